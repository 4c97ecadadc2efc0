/*
 * Maps intensity 0..100 onto 0..1, so 75 gives 0.75, and passes it to a.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.bq;

class SpreadAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((bq) getFilter()).a(interpolateFloat(intensity, 0.0f, 1.0f));
    }
}
