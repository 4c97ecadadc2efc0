/*
 * On each tap, creates a DILATION filter through EffectFactory, sends it to applyFilter, and
 * requests a redraw even when the type is already active.
 */
package com.filter.photo.effect;

import android.view.View;

class DilationClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    DilationClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.DILATION));
        activity.gpuImageView.requestRender();
    }
}
