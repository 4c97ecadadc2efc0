/*
 * Ad listener whose load-failure callback ignores the error code and does nothing.
 */
package photo.cube.live.wallpaper.collage.frame;

import com.google.android.gms.ads.AdListener;

class AdFailedListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int i) {
    }
}
