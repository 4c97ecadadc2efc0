/*
 * Sets the bx filter, which EffectFactory builds for SEPIA, from the seek bar value.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.bx;

/**
 * Maps 0..100 onto 0..2, so 50 gives 1.0.
 */
class SepiaAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((bx) getFilter()).a(interpolateFloat(intensity, 0.0f, 2.0f));
    }
}
