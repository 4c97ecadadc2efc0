/*
 * Sets the bb filter, built for LEVELS_FILTER_MIN, with the first and last arguments fixed and
 * only the middle one taken from the seek bar.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.bb;

/**
 * Only the middle argument varies, so 50 gives 0, 0.5 and 1.
 */
class LevelsMinAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((bb) getFilter()).a(0.0f, interpolateFloat(intensity, 0.0f, 1.0f), 1.0f);
    }
}
