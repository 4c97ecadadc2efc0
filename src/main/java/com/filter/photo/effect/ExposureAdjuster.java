/*
 * Casts the active filter to af, the class EffectFactory builds for EXPOSURE, and sets it from the
 * seek bar.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.af;

/**
 * Centred on zero: 0 gives -10, 50 gives 0, and 100 gives 10.
 */
class ExposureAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((af) getFilter()).a(interpolateFloat(intensity, -10.0f, 10.0f));
    }
}
