/*
 * On each tap, builds a KUWAHARA filter with EffectFactory, passes it to applyFilter, then
 * requests a redraw even when the type is unchanged.
 */
package com.filter.photo.effect;

import android.view.View;

class KuwaharaClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    KuwaharaClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.KUWAHARA));
        activity.gpuImageView.requestRender();
    }
}
