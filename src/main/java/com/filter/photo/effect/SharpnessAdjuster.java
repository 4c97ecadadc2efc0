/*
 * Casts the active filter to bo and sets it from the seek bar; any other filter class throws
 * ClassCastException.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.bo;

/**
 * Centred on zero: 0 gives -4, 50 gives 0, and 100 gives 4.
 */
class SharpnessAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((bo) getFilter()).a(interpolateFloat(intensity, -4.0f, 4.0f));
    }
}
