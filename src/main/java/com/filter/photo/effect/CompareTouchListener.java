/*
 * Shows the unfiltered original over the edited image while the compare button is held, making
 * previewImage VISIBLE on ACTION_DOWN and INVISIBLE again on ACTION_UP.
 */
package com.filter.photo.effect;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class CompareTouchListener implements View.OnTouchListener {
    final EffectsActivity activity;

    CompareTouchListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionevent) {
        // The original shows only while pressed.
        switch (motionevent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.previewImage.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_UP:
                activity.previewImage.setVisibility(View.INVISIBLE);
                break;
        }
        // Returning true claims the gesture; without it the view would not receive the later
        // ACTION_UP that hides the image again.
        return true;
    }
}
