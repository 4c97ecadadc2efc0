/*
 * Maps intensity 0..100 linearly onto 0..4 and passes the result to the filter's b.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.ad;

class EmbossAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((ad) getFilter()).b(interpolateFloat(intensity, 0.0f, 4.0f));
    }
}
