/*
 * Sets the ay filter, which EffectFactory builds for HUE, from the seek bar value.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.ay;

/**
 * Maps 0..100 onto 0..360, so 25 gives 90.
 */
class HueAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((ay) getFilter()).a(interpolateFloat(intensity, 0.0f, 360.0f));
    }
}
