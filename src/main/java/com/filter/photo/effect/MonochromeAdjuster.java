/*
 * Casts the active filter to bh, the class EffectFactory builds for MONOCHROME, and sets it from
 * the seek bar.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.bh;

/**
 * Maps 0..100 onto 0..1, so 10 gives 0.1.
 */
class MonochromeAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((bh) getFilter()).a(interpolateFloat(intensity, 0.0f, 1.0f));
    }
}
