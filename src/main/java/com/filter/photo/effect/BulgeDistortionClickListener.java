/*
 * On each tap, builds a BULGE_DISTORTION filter with EffectFactory, passes it to applyFilter, and
 * requests a redraw even when applyFilter keeps the current filter.
 */
package com.filter.photo.effect;

import android.view.View;

class BulgeDistortionClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    BulgeDistortionClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.BULGE_DISTORTION));
        activity.gpuImageView.requestRender();
    }
}
