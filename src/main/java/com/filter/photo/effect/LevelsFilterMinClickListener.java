/*
 * On each tap, creates a LEVELS_FILTER_MIN filter through EffectFactory, hands it to applyFilter,
 * and asks gpuImageView to redraw even without a switch.
 */
package com.filter.photo.effect;

import android.view.View;

class LevelsFilterMinClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    LevelsFilterMinClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.LEVELS_FILTER_MIN));
        activity.gpuImageView.requestRender();
    }
}
