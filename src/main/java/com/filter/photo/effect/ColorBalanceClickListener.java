/*
 * On each tap, builds a COLOR_BALANCE filter with EffectFactory, hands it to applyFilter, then
 * asks gpuImageView to redraw, even if no switch happened.
 */
package com.filter.photo.effect;

import android.view.View;

class ColorBalanceClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    ColorBalanceClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.COLOR_BALANCE));
        activity.gpuImageView.requestRender();
    }
}
