/*
 * Makes the activity's preview image visible while a finger is down on this view and hides it
 * again when the finger lifts.
 */
package com.filter.photo.effect;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ComparisonTouchListener implements View.OnTouchListener {
    final BackgroundEffectsActivity activity;

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The view shows only while pressed.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.activity.previewImage.setVisibility(View.VISIBLE);
                break;
            default:
                break;
            case MotionEvent.ACTION_UP:
                this.activity.previewImage.setVisibility(View.INVISIBLE);
                break;
        }
        // Returning true consumes ACTION_DOWN, which Android needs in order to keep delivering the
        // rest of the gesture, including the ACTION_UP that hides the image.
        return true;
    }

    ComparisonTouchListener(BackgroundEffectsActivity backgroundEffectsActivity) {
        this.activity = backgroundEffectsActivity;
    }
}
