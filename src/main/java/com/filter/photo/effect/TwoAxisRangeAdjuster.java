/*
 * Sets a and b to the same value between -0.3 and 0.3; intensity 50 gives 0 for both.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.av;

class TwoAxisRangeAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((av) getFilter()).a(interpolateFloat(intensity, -0.3f, 0.3f));
        ((av) getFilter()).b(interpolateFloat(intensity, -0.3f, 0.3f));
    }
}
