/*
 * Handles the RGB button by building an RGB filter, passing it to applyFilter and asking
 * gpuImageView to redraw.
 */
package com.filter.photo.effect;

import android.view.View;

class RgbClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    RgbClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        // Builds a new RGB filter; applyFilter ignores it when RGB is active.
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.RGB));
        // Runs after applyFilter, so the redraw uses the resulting filter.
        activity.gpuImageView.requestRender();
    }
}
