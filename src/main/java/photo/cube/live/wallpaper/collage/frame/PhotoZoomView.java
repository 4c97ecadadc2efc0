/*
 * Shows one bitmap through an image matrix that the gesture, scale and touch listeners built in
 * the constructor change through this view's package-private methods. fitImage lays down the base
 * matrix whenever the bitmap or the view size changes. zoomTo, fixTranslation and
 * checkMatrixBounds then adjust drawMatrix, and values is a shared scratch array refilled from
 * drawMatrix before each read. currentScale together with fitWidth and fitHeight gives the image's
 * size on screen without reading the matrix back. state and flingRunner are left for the listeners
 * to drive.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * ImageView that fits its image inside the view, centred, and lets the user pinch, drag, fling
 * and double-tap it. currentScale is relative to the fitted image, so minScale 1 is the fit.
 */
public class PhotoZoomView extends ImageView {
    Context context;
    GestureDetector gestureDetector;
    ScaleGestureDetector scaleDetector;
    GestureDetector.OnDoubleTapListener doubleTapListener;
    View.OnTouchListener userTouchListener;
    MatrixChangedListener matrixChangedListener;
    FlingRunner flingRunner;
    TouchState state;
    Matrix drawMatrix;
    /**
     * Scratch copy of drawMatrix's nine entries; every method here refills it with getValues
     * before reading, so no result depends on an earlier call's contents.
     */
    float[] values;
    /**
     * Stays in step with the matrix's zoom relative to the fit: 3 means the image is three times
     * fitWidth by fitHeight on screen.
     */
    float currentScale;
    float minScale;
    float maxScale;
    int viewWidth, viewHeight;
    /**
     * Size of the image on the view at currentScale 1.
     */
    private float fitWidth, fitHeight;

    public PhotoZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        gestureDetector = new GestureDetector(context, new GestureListener(this));
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        drawMatrix = new Matrix();
        values = new float[9];
        currentScale = 1;
        minScale = 1;
        maxScale = 3;
        // MATRIX makes the view draw with the matrix given to setImageMatrix instead of laying the
        // image out itself.
        setScaleType(ScaleType.MATRIX);
        setState(TouchState.NONE);
        setOnTouchListener(new TouchListener(this));
    }

    void setState(TouchState state) {
        this.state = state;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        fitImage();
    }

    /**
     * Scales the image to fit inside the view and centres it, back at currentScale 1. Waits until
     * both the image and the view size are known.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || viewWidth == 0 || viewHeight == 0)
            return;
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        // The smaller ratio wins, so the whole image fits: a 400x300 image in a 1080x1080 view
        // gives min(2.7, 3.6) = 2.7, shown 1080x810 at offset (0, 135).
        float scale = Math.min((float) viewWidth / drawableWidth, (float) viewHeight / drawableHeight);
        fitWidth = scale * drawableWidth;
        fitHeight = scale * drawableHeight;
        // setScale below replaces the whole matrix, dropping any earlier zoom or pan, so the scale
        // goes back to 1 to match.
        currentScale = 1;
        drawMatrix.setScale(scale, scale);
        drawMatrix.postTranslate((viewWidth - fitWidth) / 2, (viewHeight - fitHeight) / 2);
        setImageMatrix(drawMatrix);
    }

    float getImageWidth() {
        return fitWidth * currentScale;
    }

    float getImageHeight() {
        return fitHeight * currentScale;
    }

    /**
     * A drag moves the image along an axis only where it is larger than the view.
     */
    float clampTranslation(float delta, int viewSize, float contentSize) {
        // An exactly equal size also counts as not larger, so a fitted image cannot be dragged
        // along the axis it fills.
        if (contentSize <= viewSize)
            return 0;
        return delta;
    }

    /**
     * Moves the image back so that no gap shows at an edge where it is larger than the view, and
     * so that it stays inside the view where it is smaller.
     */
    void fixTranslation() {
        drawMatrix.getValues(values);
        float fixTransX = fixOffset(values[Matrix.MTRANS_X], viewWidth, getImageWidth());
        float fixTransY = fixOffset(values[Matrix.MTRANS_Y], viewHeight, getImageHeight());
        drawMatrix.postTranslate(fixTransX, fixTransY);
    }

    private static float fixOffset(float trans, int viewSize, float contentSize) {
        // Range allowed for the left or top offset: for content wider than the view, [view -
        // content, 0], so no gap opens; for narrower content, [0, view - content], so it stays
        // inside. E.g. view 1080, content 3240 gives [-2160, 0], and a trans of 100 returns the
        // correction -100, which the caller adds.
        float minTrans = Math.min(0, viewSize - contentSize);
        float maxTrans = Math.max(0, viewSize - contentSize);
        if (trans < minTrans)
            return minTrans - trans;
        if (trans > maxTrans)
            return maxTrans - trans;
        return 0;
    }

    /**
     * After a zoom, keeps the image without gaps and centres it along an axis where it is smaller
     * than the view.
     */
    void checkMatrixBounds() {
        fixTranslation();
        drawMatrix.getValues(values);
        // The offset is overwritten rather than clamped, so a narrower axis always ends centred,
        // e.g. 810 high in a 1080 view gives 135.
        if (getImageWidth() < viewWidth)
            values[Matrix.MTRANS_X] = (viewWidth - getImageWidth()) / 2;
        if (getImageHeight() < viewHeight)
            values[Matrix.MTRANS_Y] = (viewHeight - getImageHeight()) / 2;
        drawMatrix.setValues(values);
    }

    /**
     * Multiplies the scale by deltaScale around (focusX, focusY). Without stretchToBounds the
     * result is held within [minScale, maxScale]; with it, a pinch may pass them, and ScaleListener
     * animates back when the pinch ends.
     */
    void zoomTo(double deltaScale, float focusX, float focusY, boolean stretchToBounds) {
        float origScale = currentScale;
        currentScale *= deltaScale;
        if (!stretchToBounds) {
            if (currentScale > maxScale) {
                currentScale = maxScale;
                // deltaScale is recomputed so the matrix lands exactly on the limit: from 2, a
                // request of 2x gives 4, capped at 3, so the matrix is scaled by 1.5.
                deltaScale = maxScale / origScale;
            }
            else if (currentScale < minScale) {
                currentScale = minScale;
                deltaScale = minScale / origScale;
            }
        }
        // Scaling about the focus keeps that image point under the fingers; checkMatrixBounds may
        // then move the image to close gaps or centre it.
        drawMatrix.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
        checkMatrixBounds();
    }

    void postRunnable(Runnable runnable) {
        // Runs the runnable just before the next frame, which suits animations that advance one
        // step per frame.
        postOnAnimation(runnable);
    }

    /**
     * Maps a point on the view to the image's own pixels; with clip, onto the image's edge when it
     * falls outside.
     */
    PointF getPointOnImage(float x, float y, boolean clip) {
        drawMatrix.getValues(values);
        // Inverts only the scale and translate entries, the only kinds of change this class
        // applies; e.g. with offset 135 and scale 2.7, view y 405 maps to image y 100.
        float imageX = (x - values[Matrix.MTRANS_X]) / values[Matrix.MSCALE_X];
        float imageY = (y - values[Matrix.MTRANS_Y]) / values[Matrix.MSCALE_Y];
        if (clip) {
            imageX = Math.min(Math.max(imageX, 0), getDrawable().getIntrinsicWidth());
            imageY = Math.min(Math.max(imageY, 0), getDrawable().getIntrinsicHeight());
        }
        return new PointF(imageX, imageY);
    }

    /**
     * Maps a point in the image's own pixels to the view.
     */
    PointF transformPoint(float imageX, float imageY) {
        drawMatrix.getValues(values);
        // Forward form of getPointOnImage's unclipped mapping, so the two round-trip a point.
        return new PointF(values[Matrix.MTRANS_X] + imageX * values[Matrix.MSCALE_X],
                values[Matrix.MTRANS_Y] + imageY * values[Matrix.MSCALE_Y]);
    }
}
