/*
 * On each tap, creates a VIGNETTE filter through EffectFactory, sends it to applyFilter, and
 * requests a redraw whether or not the filter switched.
 */
package com.filter.photo.effect;

import android.view.View;

class VignetteClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    VignetteClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.VIGNETTE));
        activity.gpuImageView.requestRender();
    }
}
