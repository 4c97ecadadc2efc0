/*
 * Turns detected gestures into zoom view actions. A double tap toggles between minimum and maximum
 * zoom through a ZoomAnimator. A fling starts a FlingRunner after cancelling any running one. A
 * long press and a confirmed single tap become the view's long click and click. When a user
 * double-tap listener is set, it sees the tap events first.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final PhotoZoomView owner;

    GestureListener(PhotoZoomView photoZoomView) {
        this.owner = photoZoomView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        boolean consumed = false;
        if (owner.doubleTapListener != null) {
            consumed = owner.doubleTapListener.onDoubleTap(e);
        }
        // Zoom toggles only when no other gesture is running. Any scale not exactly equal to
        // minScale goes back to minScale, so a pinched 1.7x zooms out to the minimum, not up to
        // the maximum.
        if (owner.state == TouchState.NONE) {
            float targetZoom = (owner.currentScale == owner.minScale) ? owner.maxScale : owner.minScale;
            ZoomAnimator zoomer = new ZoomAnimator(owner, targetZoom, e.getX(), e.getY(), false);
            owner.postRunnable(zoomer);
            consumed = true;
        }
        return consumed;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        if (owner.doubleTapListener != null) {
            return owner.doubleTapListener.onDoubleTapEvent(e);
        }
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (owner.flingRunner != null) {
            owner.flingRunner.cancel();
        }
        // The old runner is force-finished before the field is replaced, so at its next frame it
        // sees the scroller finished and stops moving the image.
        owner.flingRunner = new FlingRunner(owner, (int) velocityX, (int) velocityY);
        owner.postRunnable(owner.flingRunner);
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        owner.performLongClick();
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (owner.doubleTapListener != null) {
            return owner.doubleTapListener.onSingleTapConfirmed(e);
        }
        // Without a user listener, the tap falls back to the view's own click handling.
        return owner.performClick();
    }
}
