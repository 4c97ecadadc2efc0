/*
 * On each tap, creates a TONE_CURVE filter through EffectFactory, hands it to applyFilter, and
 * asks gpuImageView to redraw even without a switch.
 */
package com.filter.photo.effect;

import android.view.View;

class ToneCurveClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    ToneCurveClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.TONE_CURVE));
        activity.gpuImageView.requestRender();
    }
}
