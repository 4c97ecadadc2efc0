/*
 * Maps intensity 0..100 onto 0..2, so 50 gives 1, and passes it to a.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.bz;

class ZoomAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((bz) getFilter()).a(interpolateFloat(intensity, 0.0f, 2.0f));
    }
}
