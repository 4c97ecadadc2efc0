/*
 * On each tap, builds an RGB filter with EffectFactory for BackgroundEffectsActivity, hands it to
 * that activity's applyFilter, then asks its gpuImageView to redraw.
 */
package com.filter.photo.effect;

import android.view.View;

class RgbBackgroundClickListener implements View.OnClickListener
{
    final BackgroundEffectsActivity activity;

    RgbBackgroundClickListener(final BackgroundEffectsActivity backgroundEffectsActivity) {
        activity = backgroundEffectsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.RGB));
        activity.gpuImageView.requestRender();
    }
}
