/*
 * Moves the zoom view's image along a fling. The constructor switches the view to FLING, reads the
 * current translation from drawMatrix and starts a FlingScroller bounded so the image edges stay
 * at or beyond the view edges. Each run applies the scroller's position change since the previous
 * frame to drawMatrix, lets the view fix the translation, pushes the matrix and reposts itself
 * until the scroller reports it is finished.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.graphics.Matrix;

/**
 * Runnable that flings the image with the given velocity within the allowed bounds.
 */
class FlingRunner implements Runnable {
    final PhotoZoomView owner;
    int lastX, lastY;

    FlingScroller flinger;

    FlingRunner(PhotoZoomView photoZoomView, int velocityX, int velocityY) {
        this.owner = photoZoomView;
        owner.setState(TouchState.FLING);
        flinger = new FlingScroller(owner, owner.context);
        owner.drawMatrix.getValues(owner.values);
        int startX = (int) owner.values[Matrix.MTRANS_X];
        int startY = (int) owner.values[Matrix.MTRANS_Y];
        int minX, maxX, minY, maxY;
        // An image wider than the view may move between viewWidth minus imageWidth and 0. For
        // example, a 1080 view and a 1620 image give x in [-540, 0]. A narrower image gets min,
        // max and start all equal, so it cannot move on that axis.
        if (owner.getImageWidth() > owner.viewWidth) {
            minX = owner.viewWidth - (int) owner.getImageWidth();
            maxX = 0;
        }
        else {
            maxX = minX = startX;
        }
        if (owner.getImageHeight() > owner.viewHeight) {
            minY = owner.viewHeight - (int) owner.getImageHeight();
            maxY = 0;
        }
        else {
            maxY = minY = startY;
        }
        flinger.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        lastX = startX;
        lastY = startY;
    }

    /**
     * Only acts while a scroller exists. After run has seen the scroller finish and nulled
     * flinger, cancel leaves the state alone.
     */
    public void cancel() {
        if (flinger != null) {
            owner.setState(TouchState.NONE);
            flinger.forceFinished(true);
        }
    }

    @Override
    public void run() {
        if (owner.matrixChangedListener != null) {
            owner.matrixChangedListener.onMatrixChanged();
        }
        if (flinger.isFinished()) {
            flinger = null;
            return;
        }
        if (flinger.computeScrollOffset()) {
            int newX = flinger.getCurrX();
            int newY = flinger.getCurrY();
            // Posting deltas rather than absolute positions keeps any adjustment that
            // fixTranslation made to drawMatrix between frames.
            int transX = newX - lastX;
            int transY = newY - lastY;
            lastX = newX;
            lastY = newY;
            owner.drawMatrix.postTranslate(transX, transY);
            owner.fixTranslation();
            owner.setImageMatrix(owner.drawMatrix);
            owner.postRunnable(this);
        }
    }
}
