/*
 * On each tap, creates a FALSE_COLOR filter through EffectFactory, hands it to applyFilter, and
 * asks gpuImageView to redraw even without a switch.
 */
package com.filter.photo.effect;

import android.view.View;

class FalseColorClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    FalseColorClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.FALSE_COLOR));
        activity.gpuImageView.requestRender();
    }
}
