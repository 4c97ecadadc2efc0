/*
 * Value holder for a zoom view's scale, position and scale type, with a reference to the view they
 * came from. All fields are public and mutable.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.widget.ImageView;

class SavedState {
    final PhotoZoomView owner;
    public float scale;
    public float posX;
    public float posY;
    public ImageView.ScaleType mScaleType;

    public SavedState(PhotoZoomView photoZoomView, float currentScale, float currentX, float currentY, ImageView.ScaleType scaleType) {
        this.owner = photoZoomView;
        this.scale = currentScale;
        this.posX = currentX;
        this.posY = currentY;
        this.mScaleType = scaleType;
    }
}
