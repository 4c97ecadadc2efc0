/*
 * Builds the three-element array for the p setter b from one intensity. Integer division truncates
 * before mapping, so 7 gives 7, 3 and 2.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.p;

/**
 * Integer division runs before mapping, so 100 gives 1.0, 0.5 and 0.33.
 */
class ColorBalanceAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((p) getFilter()).b(new float[]{interpolateFloat(intensity, 0.0f, 1.0f)
                , interpolateFloat(intensity / 2, 0.0f, 1.0f)
                , interpolateFloat(intensity / 3, 0.0f, 1.0f)});
    }
}
