/*
 * On each tap, builds a MONOCHROME filter with EffectFactory for BackgroundEffectsActivity, sends
 * it to that activity's applyFilter, then asks its gpuImageView to redraw.
 */
package com.filter.photo.effect;

import android.view.View;

class MonochromeBackgroundClickListener implements View.OnClickListener
{
    final BackgroundEffectsActivity activity;

    MonochromeBackgroundClickListener(final BackgroundEffectsActivity backgroundEffectsActivity) {
        activity = backgroundEffectsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.MONOCHROME));
        activity.gpuImageView.requestRender();
    }
}
