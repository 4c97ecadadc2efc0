/*
 * Handles the posterize button: it builds a POSTERIZE filter, passes it to applyFilter and then
 * requests a redraw.
 */
package com.filter.photo.effect;

import android.view.View;

class PosterizeClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    PosterizeClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        // Builds a new posterize filter; applyFilter ignores it when posterize is active.
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.POSTERIZE));
        // Runs after applyFilter, so the redraw shows the filter that is now active.
        activity.gpuImageView.requestRender();
    }
}
