/*
 * On each tap, creates a HUE filter through EffectFactory, sends it to applyFilter, and requests a
 * redraw even if nothing switched.
 */
package com.filter.photo.effect;

import android.view.View;

class HueClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    HueClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.HUE));
        activity.gpuImageView.requestRender();
    }
}
