package com.filter.photo.effect;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ComparisonTouchListener implements View.OnTouchListener {
    final BackgroundEffectsActivity activity;

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Visibility 0 is VISIBLE and 4 is INVISIBLE,
        // so the view shows only while pressed.
        switch (motionEvent.getAction()) {
            case 0:
                this.activity.previewImage.setVisibility(0);
                break;
            default:
                break;
            case 1:
                this.activity.previewImage.setVisibility(4);
                break;
        }
        // Returning true for the down event is what lets the later up event arrive.
        return true;
    }

    ComparisonTouchListener(BackgroundEffectsActivity backgroundEffectsActivity) {
        this.activity = backgroundEffectsActivity;
    }
}
