/*
 * On each tap, creates a MONOCHROME filter through EffectFactory, passes it to applyFilter, and
 * requests a redraw even if no switch occurred.
 */
package com.filter.photo.effect;

import android.view.View;

class MonochromeClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    MonochromeClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.MONOCHROME));
        activity.gpuImageView.requestRender();
    }
}
