/*
 * On each tap, builds a TOON filter with EffectFactory, passes it to applyFilter, then requests a
 * redraw even if nothing changed.
 */
package com.filter.photo.effect;

import android.view.View;

class ToonClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    ToonClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.TOON));
        activity.gpuImageView.requestRender();
    }
}
