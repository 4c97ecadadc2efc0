/*
 * On each tap, builds an RGB_DILATION filter with EffectFactory, passes it to applyFilter, and
 * requests a redraw even when the type is already active.
 */
package com.filter.photo.effect;

import android.view.View;

class RgbDilationClickListener implements View.OnClickListener {
    final EffectsActivity activity;

    RgbDilationClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.RGB_DILATION));
        activity.gpuImageView.requestRender();
    }
}
