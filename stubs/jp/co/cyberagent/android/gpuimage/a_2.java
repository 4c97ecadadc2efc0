/*
 * Stand-in for GPUImage's GPUImage class, under its obfuscated name: renders nothing on the GPU;
 * b returns the image unfiltered.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class a_2 {
    public a_2(Context context) {
    }

    /**
     * The filter is not applied, so it is not kept.
     */
    public void a(ah filter) {
    }

    /**
     * Returns a copy of the image, unfiltered.
     */
    public Bitmap b(Bitmap bitmap) {
        return bitmap.copy(bitmap.getConfig(), true);
    }
}
