/*
 * Base for adjusters that each hold one filter and turn an integer intensity into that filter's
 * parameters. setFilter must be called before applyIntensity, which reads the filter back through
 * getFilter.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

abstract class FilterAdjuster {
    private GPUImageFilter filter;

    public abstract void applyIntensity(final int intensity);

    /**
     * Linear map: intensity 25 from -1 to 1 gives -1 + 2 * 25 / 100 = -0.5; values outside 0..100
     * extrapolate.
     */
    protected float interpolateFloat(final int intensity, final float from, final float to) {
        return from + (to - from) * intensity / 100.0f;
    }

    /**
     * Integer division truncates toward zero, so intensity 30 from 0 to 5 gives 150 / 100 = 1.
     */
    protected int interpolateInt(final int intensity, final int from, final int to) {
        return from + (to - from) * intensity / 100;
    }

    public FilterAdjuster setFilter(GPUImageFilter filter) {
        this.filter = filter;
        return this;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }
}
