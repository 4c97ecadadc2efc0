/*
 * Maps intensity 0..100 onto 0..1, so 40 gives 0.4, and passes it to a.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.ab;

class OpacityAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((ab) getFilter()).a(interpolateFloat(intensity, 0.0f, 1.0f));
    }
}
