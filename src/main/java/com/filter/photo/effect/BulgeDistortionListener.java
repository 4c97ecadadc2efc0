package com.filter.photo.effect;

import android.view.View;

class BulgeDistortionListener implements View.OnClickListener {
    final BackgroundEffectsActivity activity;

    BulgeDistortionListener(BackgroundEffectsActivity backgroundEffectsActivity) {
        this.activity = backgroundEffectsActivity;
    }

    @Override
    public void onClick(View view) {
        // Each click builds a new filter. The render request comes after applyFilter so the new
        // filter is drawn.
        this.activity.applyFilter(EffectFactory.createFilter(this.activity, EffectType.BULGE_DISTORTION));
        this.activity.gpuImageView.requestRender();
    }
}
