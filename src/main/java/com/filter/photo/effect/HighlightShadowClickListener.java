/*
 * Handles the highlight-shadow button by passing a new HIGHLIGHT_SHADOW filter to applyFilter and
 * asking gpuImageView to draw again.
 */
package com.filter.photo.effect;

import android.view.View;

class HighlightShadowClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    HighlightShadowClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        // Builds a new highlight-shadow filter; applyFilter ignores it when that filter is active.
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.HIGHLIGHT_SHADOW));
        // Comes after applyFilter, so the new frame uses whichever filter that call left active.
        activity.gpuImageView.requestRender();
    }
}
