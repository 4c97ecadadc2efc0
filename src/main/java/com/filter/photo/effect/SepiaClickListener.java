/*
 * On each tap, creates a SEPIA filter through EffectFactory, sends it to applyFilter, then asks
 * gpuImageView to redraw whether or not it switched.
 */
package com.filter.photo.effect;

import android.view.View;

class SepiaClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    SepiaClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.SEPIA));
        activity.gpuImageView.requestRender();
    }
}
