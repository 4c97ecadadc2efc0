/*
 * Sets the as filter, which EffectFactory builds for RGB, through its b setter from the seek bar.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.as;

/**
 * Maps 0..100 onto 0..1, so 75 gives 0.75.
 */
class RgbAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((as) getFilter()).b(interpolateFloat(intensity, 0.0f, 1.0f));
    }
}
