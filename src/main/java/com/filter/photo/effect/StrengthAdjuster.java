/*
 * Maps intensity 0..100 linearly onto 0..5, so 20 gives 1, and passes it to a.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.h;

class StrengthAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((h) getFilter()).a(interpolateFloat(intensity, 0.0f, 5.0f));
    }
}
