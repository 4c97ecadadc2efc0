package com.filter.photo.effect;

import android.view.View;

class GammaListener implements View.OnClickListener {
    final BackgroundEffectsActivity activity;

    GammaListener(BackgroundEffectsActivity backgroundEffectsActivity) {
        this.activity = backgroundEffectsActivity;
    }

    @Override
    public void onClick(View view) {
        // Each click makes a new filter. Rendering is requested after applyFilter so it shows.
        this.activity.applyFilter(EffectFactory.createFilter(this.activity, EffectType.GAMMA));
        this.activity.gpuImageView.requestRender();
    }
}
