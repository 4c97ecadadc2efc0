/*
 * Handles the pixelation button: it builds a PIXELATION filter, gives it to applyFilter and then
 * requests a redraw.
 */
package com.filter.photo.effect;

import android.view.View;

class PixelationClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    PixelationClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        // Builds a new pixelation filter; applyFilter ignores it when pixelation is active.
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.PIXELATION));
        // Runs after applyFilter, so the redraw shows the filter that is now active.
        activity.gpuImageView.requestRender();
    }
}
