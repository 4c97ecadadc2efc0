package com.filter.photo.effect;

import android.view.View;

class ColorBalanceListener implements View.OnClickListener {
    final BackgroundEffectsActivity activity;

    ColorBalanceListener(BackgroundEffectsActivity backgroundEffectsActivity) {
        this.activity = backgroundEffectsActivity;
    }

    @Override
    public void onClick(View view) {
        // Each click builds a new filter. Rendering is requested after applyFilter so it is drawn.
        this.activity.applyFilter(EffectFactory.createFilter(this.activity, EffectType.COLOR_BALANCE));
        this.activity.gpuImageView.requestRender();
    }
}
