/*
 * On each tap, builds a LOOKUP_AMATORKA filter with EffectFactory, passes it to applyFilter, and
 * requests a redraw whether or not the filter changed.
 */
package com.filter.photo.effect;

import android.view.View;

class LookupAmatorkaClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    LookupAmatorkaClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.LOOKUP_AMATORKA));
        activity.gpuImageView.requestRender();
    }
}
