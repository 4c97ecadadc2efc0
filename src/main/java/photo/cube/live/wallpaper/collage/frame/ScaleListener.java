/*
 * Drives pinch zoom. Scale begin sets ZOOM state. Each scale step zooms the view by the detector's
 * factor around the focus point and notifies the matrix listener. Scale end returns the state to
 * NONE and, if the zoom overshot the minimum or maximum, animates back to that bound around the
 * view center.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.view.ScaleGestureDetector;

class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final PhotoZoomView owner;

    ScaleListener(PhotoZoomView photoZoomView) {
        this.owner = photoZoomView;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // The detector's factor is relative to the previous scale event, so 1.1 means ten percent
        // larger than the last step, not than the start of the pinch.
        owner.zoomTo(scaleFactor, detector.getFocusX(), detector.getFocusY(), true);
        if (owner.matrixChangedListener != null) {
            owner.matrixChangedListener.onMatrixChanged();
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        owner.setState(TouchState.ZOOM);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        super.onScaleEnd(detector);
        owner.setState(TouchState.NONE);
        boolean animateToZoomBoundary = false;
        float targetZoom = owner.currentScale;
        if (owner.currentScale > owner.maxScale) {
            animateToZoomBoundary = true;
            targetZoom = owner.maxScale;
        }
        else if (owner.currentScale < owner.minScale) {
            animateToZoomBoundary = true;
            targetZoom = owner.minScale;
        }
        if (animateToZoomBoundary) {
            // For example, with maxScale 3 and a pinch ending at 3.4, the view animates back to 3
            // around its center.
            ZoomAnimator zoomer = new ZoomAnimator(owner, targetZoom, owner.viewWidth / 2, owner.viewHeight / 2, true);
            owner.postRunnable(zoomer);
        }
    }
}
