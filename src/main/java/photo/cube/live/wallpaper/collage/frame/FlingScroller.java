/*
 * Wraps either Scroller or OverScroller behind one fling API. The choice is made once in the
 * constructor from the running SDK level and kept in useLegacyScroller. Every method forwards to
 * whichever scroller was created, and the other field stays null.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(9)
class FlingScroller {
    final PhotoZoomView owner;
    boolean useLegacyScroller;
    Scroller scroller;
    OverScroller overScroller;

    public FlingScroller(PhotoZoomView photoZoomView, Context context) {
        this.owner = photoZoomView;
        // OverScroller exists only from API 9 (Gingerbread), so older devices get the plain
        // Scroller. @TargetApi(9) covers the OverScroller references.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            useLegacyScroller = true;
            scroller = new Scroller(context);
        }
        else {
            useLegacyScroller = false;
            overScroller = new OverScroller(context);
        }
    }

    /**
     * The min and max values are the positions the fling may reach on each axis. Equal min and max
     * pin that axis at its start.
     */
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        if (useLegacyScroller)
            scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        else
            overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    public void forceFinished(boolean abortAnimation) {
        if (useLegacyScroller)
            scroller.forceFinished(abortAnimation);
        else
            overScroller.forceFinished(abortAnimation);
    }

    public boolean isFinished() {
        if (useLegacyScroller)
            return scroller.isFinished();
        else
            return overScroller.isFinished();
    }

    /**
     * Returns true while the animation still runs and updates the values that getCurrX and
     * getCurrY return. FlingRunner stops reposting itself once this returns false.
     */
    public boolean computeScrollOffset() {
        if (useLegacyScroller) {
            return scroller.computeScrollOffset();
        }
        else {
            return overScroller.computeScrollOffset();
        }
    }

    public int getCurrX() {
        if (useLegacyScroller)
            return scroller.getCurrX();
        else
            return overScroller.getCurrX();
    }

    public int getCurrY() {
        if (useLegacyScroller)
            return scroller.getCurrY();
        else
            return overScroller.getCurrY();
    }
}
