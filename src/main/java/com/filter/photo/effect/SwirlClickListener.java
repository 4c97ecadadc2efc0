/*
 * On each tap, builds a SWIRL filter with EffectFactory, passes it to applyFilter, and requests a
 * redraw even when the current filter is kept.
 */
package com.filter.photo.effect;

import android.view.View;

class SwirlClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    SwirlClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.SWIRL));
        activity.gpuImageView.requestRender();
    }
}
