/*
 * Stand-in for GPUImage's GPUImageView: a plain ImageView that renders nothing on the GPU; it
 * shows the image unfiltered, keeps the filter it is given, and returns the image when captured.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GPUImageView extends ImageView {
    private Bitmap image;
    private GPUImageFilter filter;

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Width over height; the ImageView keeps the image's proportions by itself.
     */
    public void setRatio(float ratio) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        setImageBitmap(bitmap);
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    /**
     * Nothing to draw again, as the image is shown unfiltered.
     */
    public void requestRender() {
    }

    /**
     * Returns the shown image.
     */
    public Bitmap capture() throws InterruptedException {
        // The same object given to setImage, null before it; GPUImage's capture instead reads back
        // a new rendered bitmap.
        return image;
    }
}
