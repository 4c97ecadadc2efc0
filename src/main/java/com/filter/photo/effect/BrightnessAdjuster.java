/*
 * Maps intensity 0 to -1 and 100 to 1, so 50 gives 0, and passes it to a.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.l;

class BrightnessAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((l) getFilter()).a(interpolateFloat(intensity, -1.0f, 1.0f));
    }
}
