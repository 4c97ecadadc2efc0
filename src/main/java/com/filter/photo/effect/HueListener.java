package com.filter.photo.effect;

import android.view.View;

class HueListener implements View.OnClickListener {
    final BackgroundEffectsActivity activity;

    HueListener(BackgroundEffectsActivity backgroundEffectsActivity) {
        this.activity = backgroundEffectsActivity;
    }

    @Override
    public void onClick(View view) {
        // Each click makes a new filter. Rendering is requested after applyFilter so it shows.
        this.activity.applyFilter(EffectFactory.createFilter(this.activity, EffectType.HUE));
        this.activity.gpuImageView.requestRender();
    }
}
