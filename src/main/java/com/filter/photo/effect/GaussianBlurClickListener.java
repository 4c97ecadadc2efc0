/*
 * On each tap, builds a GAUSSIAN_BLUR filter with EffectFactory, passes it to applyFilter, and
 * requests a redraw even when the current filter is kept.
 */
package com.filter.photo.effect;

import android.view.View;

class GaussianBlurClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    GaussianBlurClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.GAUSSIAN_BLUR));
        activity.gpuImageView.requestRender();
    }
}
