/*
 * Handles the emboss button by asking the activity to apply a new EMBOSS filter and then
 * requesting a redraw.
 */
package com.filter.photo.effect;

import android.view.View;

class EmbossClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    EmbossClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        // Builds a new emboss filter; applyFilter ignores it when emboss is active.
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.EMBOSS));
        // Called after applyFilter, so the frame it asks for uses the filter just set.
        activity.gpuImageView.requestRender();
    }
}
