/*
 * Sets the cw filter, built for WHITE_BALANCE, from the seek bar; 100 gives 8000, the top of the
 * range.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.cw;

/**
 * The range starts at 2000, so 0 gives 2000 and 50 gives 5000.
 */
class WhiteBalanceAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((cw) getFilter()).a(interpolateFloat(intensity, 2000.0f, 8000.0f));
    }
}
