/*
 * On each tap, builds a WHITE_BALANCE filter with EffectFactory, passes it to applyFilter, then
 * asks gpuImageView to redraw even when the type is unchanged.
 */
package com.filter.photo.effect;

import android.view.View;

class WhiteBalanceClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    WhiteBalanceClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.WHITE_BALANCE));
        activity.gpuImageView.requestRender();
    }
}
