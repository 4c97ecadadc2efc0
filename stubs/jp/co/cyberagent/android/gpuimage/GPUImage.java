/*
 * Stand-in for GPUImage's GPUImage class: renders nothing on the GPU;
 * getBitmapWithFilterApplied returns the image unfiltered.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {
    public GPUImage(Context context) {
    }

    /**
     * The filter is not applied, so it is not kept.
     */
    public void setFilter(GPUImageFilter filter) {
    }

    /**
     * Returns a copy of the image, unfiltered.
     */
    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        // Mutable copy; GPUImage instead renders it through the filter.
        return bitmap.copy(bitmap.getConfig(), true);
    }
}
