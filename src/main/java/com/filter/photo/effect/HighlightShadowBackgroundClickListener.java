/*
 * On each tap, builds a HIGHLIGHT_SHADOW filter with EffectFactory for BackgroundEffectsActivity,
 * passes it to that activity's applyFilter, then asks its gpuImageView to redraw.
 */
package com.filter.photo.effect;

import android.view.View;

class HighlightShadowBackgroundClickListener implements View.OnClickListener
{
    final BackgroundEffectsActivity activity;

    HighlightShadowBackgroundClickListener(final BackgroundEffectsActivity backgroundEffectsActivity) {
        activity = backgroundEffectsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.HIGHLIGHT_SHADOW));
        activity.gpuImageView.requestRender();
    }
}
