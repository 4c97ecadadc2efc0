/*
 * Sets the ci filter, which EffectFactory builds for SWIRL, through b from the seek bar.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.ci;

/**
 * Maps 0..100 onto 0..2, so 50 gives 1.0.
 */
class SwirlAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((ci) getFilter()).b(interpolateFloat(intensity, 0.0f, 2.0f));
    }
}
