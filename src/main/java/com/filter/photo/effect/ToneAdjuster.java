/*
 * Maps intensity 0..100 linearly onto 0..1 and passes the result to a.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.bl;

class ToneAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((bl) getFilter()).a(interpolateFloat(intensity, 0.0f, 1.0f));
    }
}
