/*
 * Drives both setters of the aw filter, which EffectFactory builds for HIGHLIGHT_SHADOW, from one
 * seek bar value, setting b before a.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.aw;

/**
 * Both setters get the same 0..1 value, so 40 gives 0.4 each.
 */
class HighlightShadowAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((aw) getFilter()).b(interpolateFloat(intensity, 0.0f, 1.0f));
        ((aw) getFilter()).a(interpolateFloat(intensity, 0.0f, 1.0f));
    }
}
