/*
 * Sets the ap filter, which EffectFactory builds for GAMMA, from the seek bar value.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.ap;

/**
 * Maps 0..100 onto 0..3, so 50 gives 1.5.
 */
class GammaAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((ap) getFilter()).a(interpolateFloat(intensity, 0.0f, 3.0f));
    }
}
