/*
 * Maps intensity 0..100 linearly onto 0..1 and passes the result to the filter's b.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.cg;

class SecondaryRatioAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((cg) getFilter()).b(interpolateFloat(intensity, 0.0f, 1.0f));
    }
}
