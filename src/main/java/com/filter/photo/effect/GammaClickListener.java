/*
 * Handles the gamma button by building a GAMMA filter, handing it to applyFilter and then asking
 * the view to draw.
 */
package com.filter.photo.effect;

import android.view.View;

class GammaClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    /**
     * Keeps the activity so that each click reaches its applyFilter and gpuImageView.
     */
    GammaClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        // Builds a new gamma filter; applyFilter ignores it when gamma is active.
        activity.applyFilter(EffectFactory.createFilter(activity, EffectType.GAMMA));
        activity.gpuImageView.requestRender();
    }
}
