/*
 * Sets the bn filter, built for PIXELATION, from the seek bar; 100 gives 100, the top of the
 * range.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.bn;

/**
 * The range starts at 1, not 0, so 0 gives 1 and 50 gives 50.5.
 */
class PixelationAdjuster extends FilterAdjuster {
    @Override
    public void applyIntensity(int intensity) {
        ((bn) getFilter()).a(interpolateFloat(intensity, 1.0f, 100.0f));
    }
}
