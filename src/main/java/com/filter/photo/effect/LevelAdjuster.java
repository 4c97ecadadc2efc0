/*
 * Maps intensity 0..100 linearly onto 0..5 and passes the result to a.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.cd;

class LevelAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((cd) getFilter()).a(interpolateFloat(intensity, 0.0f, 5.0f));
    }
}
