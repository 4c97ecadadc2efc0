/*
 * Sets the cu filter, which EffectFactory builds for VIGNETTE, through a from the seek bar.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.cu;

/**
 * Maps 0..100 onto 0..1, so 90 gives 0.9.
 */
class VignetteAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((cu) getFilter()).a(interpolateFloat(intensity, 0.0f, 1.0f));
    }
}
