/*
 * Sets two parameters together from one intensity: 50 gives a 0.03 and b 0.003.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.w;

class EdgeBlurAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((w) getFilter()).a(interpolateFloat(intensity, 0.00f, 0.06f));
        ((w) getFilter()).b(interpolateFloat(intensity, 0.00f, 0.006f));
    }
}
