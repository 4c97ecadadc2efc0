/*
 * Casts the active filter to aq, the class EffectFactory builds for GAUSSIAN_BLUR, and sets it
 * from the seek bar.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.aq;

/**
 * Maps 0..100 onto 0..1, so 30 gives 0.3.
 */
class GaussianBlurAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((aq) getFilter()).a(interpolateFloat(intensity, 0.0f, 1.0f));
    }
}
