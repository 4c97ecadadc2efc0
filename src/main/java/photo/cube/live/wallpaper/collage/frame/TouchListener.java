/*
 * Handles each touch on the zoom view. It first passes the event to the gesture and scale
 * detectors. Then, in NONE, DRAG or FLING state, it does one-finger dragging by moving drawMatrix
 * by the clamped finger delta. After every event it pushes drawMatrix to the view, forwards the
 * event to an optional user listener, notifies the matrix listener and consumes the event.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {
    final PhotoZoomView owner;
    private PointF lastTouch;

    TouchListener(PhotoZoomView photoZoomView) {
        this.owner = photoZoomView;
        lastTouch = new PointF();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detectors see the event before the state check, so a scale begin here can switch the
        // state to ZOOM before the drag code runs.
        owner.gestureDetector.onTouchEvent(event);
        owner.scaleDetector.onTouchEvent(event);
        PointF currentTouch = new PointF(event.getX(), event.getY());
        // ZOOM and ANIMATE_ZOOM skip dragging, so panning does not fight a pinch or a running zoom
        // animation.
        if (owner.state == TouchState.NONE || owner.state == TouchState.DRAG || owner.state == TouchState.FLING) {
            switch (event.getAction()) {
                // A new finger stops any running fling and starts a drag from this point.
                case MotionEvent.ACTION_DOWN:
                    lastTouch.set(currentTouch);
                    if (owner.flingRunner != null)
                        owner.flingRunner.cancel();
                    owner.setState(TouchState.DRAG);
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Only DRAG moves the image. A move seen while in NONE or FLING is ignored.
                    if (owner.state == TouchState.DRAG) {
                        float deltaX = currentTouch.x - lastTouch.x;
                        float deltaY = currentTouch.y - lastTouch.y;
                        float fixTransX = owner.clampTranslation(deltaX, owner.viewWidth, owner.getImageWidth());
                        float fixTransY = owner.clampTranslation(deltaY, owner.viewHeight, owner.getImageHeight());
                        owner.drawMatrix.postTranslate(fixTransX, fixTransY);
                        owner.fixTranslation();
                        // lastTouch is updated on every move, so each delta is measured from the
                        // previous event, not from the down.
                        lastTouch.set(currentTouch.x, currentTouch.y);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    owner.setState(TouchState.NONE);
                    break;
            }
        }
        owner.setImageMatrix(owner.drawMatrix);

        if (owner.userTouchListener != null) {
            owner.userTouchListener.onTouch(v, event);
        }
        if (owner.matrixChangedListener != null) {
            owner.matrixChangedListener.onMatrixChanged();
        }
        return true;
    }
}
