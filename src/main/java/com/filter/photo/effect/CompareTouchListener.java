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
        // 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP, so the original shows only while
        // pressed.
        switch (motionevent.getAction()) {
            case 0:
                activity.previewImage.setVisibility(View.VISIBLE);
                break;
            case 1:
                activity.previewImage.setVisibility(View.INVISIBLE);
                break;
        }
        // Consuming every event keeps the gesture on this view, so the later up event arrives
        // here.
        return true;
    }
}
