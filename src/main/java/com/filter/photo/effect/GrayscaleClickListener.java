/*
 * Handles the grayscale button: it builds a GRAYSCALE filter, passes it to applyFilter and asks
 * the view to redraw.
 */
package com.filter.photo.effect;

import android.view.View;

class GrayscaleClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    GrayscaleClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        // Builds a new grayscale filter; applyFilter ignores it when grayscale is active.
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.GRAYSCALE));
        // Runs after applyFilter, so the redraw uses the filter just chosen.
        activity.gpuImageView.requestRender();
    }
}
