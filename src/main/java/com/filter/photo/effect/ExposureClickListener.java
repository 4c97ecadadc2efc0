/*
 * On each tap, builds an EXPOSURE filter with EffectFactory, passes it to applyFilter, then
 * requests a redraw whether or not the filter changed.
 */
package com.filter.photo.effect;

import android.view.View;

class ExposureClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    ExposureClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.EXPOSURE));
        activity.gpuImageView.requestRender();
    }
}
