/*
 * Runs an animated zoom over 500 ms on an accelerate-decelerate curve. The constructor sets
 * ANIMATE_ZOOM and records the focus in image coordinates, along with its start and end screen
 * points. Each run scales by a factor relative to the current scale, shifts the focus along its
 * path, checks bounds, pushes drawMatrix and notifies the listener. It reposts itself until the
 * time fraction reaches 1, then returns the state to NONE.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Runnable that animates an automatic zoom. It may be zooming in or out.
 * <p>
 * While zooming, the focus point is moved toward the center of the view.
 */
class ZoomAnimator implements Runnable {
    final PhotoZoomView owner;
    private float startScale, targetScale;
    private long startTime;
    private PointF startPoint, endPoint;
    private float focusX, focusY;
    private boolean stretchToBounds;
    private AccelerateDecelerateInterpolator interpolator;

    ZoomAnimator(PhotoZoomView photoZoomView, float targetZoom, float centerX, float centerY, boolean stretchImageToSuper) {
        this.owner = photoZoomView;
        interpolator = new AccelerateDecelerateInterpolator();
        owner.setState(TouchState.ANIMATE_ZOOM);
        startTime = System.currentTimeMillis();
        startScale = owner.currentScale;
        targetScale = targetZoom;
        stretchToBounds = stretchImageToSuper;
        PointF canvasPoint = owner.getPointOnImage(centerX, centerY, false);
        focusX = canvasPoint.x;
        focusY = canvasPoint.y;
        startPoint = owner.transformPoint(focusX, focusY);
        endPoint = new PointF(owner.viewWidth / 2, owner.viewHeight / 2);
    }

    private float elapsedFraction() {
        // This is the fraction of 500 ms elapsed, capped at 1. At 250 ms it is 0.5, which the
        // symmetric interpolator maps to 0.5.
        float elapsedTimeFraction = Math.min(1, (float) (System.currentTimeMillis() - startTime) / 500);
        return interpolator.getInterpolation(elapsedTimeFraction);
    }

    private void translateToPoint(float fraction) {
        // The focus point's target screen position is linear in the fraction. The matrix is then
        // shifted by the gap between that target and where the focus currently lands.
        float transX = startPoint.x + fraction * (endPoint.x - startPoint.x);
        float transY = startPoint.y + fraction * (endPoint.y - startPoint.y);
        PointF currentImagePoint = owner.transformPoint(focusX, focusY);
        owner.drawMatrix.postTranslate(transX - currentImagePoint.x, transY - currentImagePoint.y);
    }

    private double interpolateScale(float fraction) {
        // Gives zoomTo a factor, as ScaleListener does, rather than an absolute scale. For
        // example, start 1, target 3, fraction 0.5 and current 1.5 give 2 / 1.5 ≈ 1.33.
        return (double) (startScale + fraction * (targetScale - startScale)) / owner.currentScale;
    }

    @Override
    public void run() {
        float elapsedFraction = elapsedFraction();
        double deltaScale = interpolateScale(elapsedFraction);
        owner.zoomTo(deltaScale, focusX, focusY, stretchToBounds);
        translateToPoint(elapsedFraction);
        owner.checkMatrixBounds();
        owner.setImageMatrix(owner.drawMatrix);
        if (owner.matrixChangedListener != null) {
            owner.matrixChangedListener.onMatrixChanged();
        }
        // The last frame runs with the fraction exactly 1, so the target scale and end point are
        // reached before the state goes back to NONE.
        if (elapsedFraction < 1)
            owner.postRunnable(this);
        else
            owner.setState(TouchState.NONE);
    }
}
