/*
 * Feeds one seek bar value to two setters of the m filter, which EffectFactory builds for
 * BULGE_DISTORTION, each over its own range.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.m;

/**
 * Both setters use the same intensity, so 50 gives 0.5 and 0.
 */
class BulgeDistortionAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((m) getFilter()).a(interpolateFloat(intensity, 0.00f, 1.0f));
        ((m) getFilter()).b(interpolateFloat(intensity, -1.0f, 1.0f));
    }
}
