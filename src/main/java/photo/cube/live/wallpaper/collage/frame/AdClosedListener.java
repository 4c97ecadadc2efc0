/*
 * Ad listener that asks the owning StorageSetupActivity to load the next interstitial as soon as
 * the current one is closed.
 */
package photo.cube.live.wallpaper.collage.frame;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final StorageSetupActivity owner;

    AdClosedListener(StorageSetupActivity storageSetupActivity) {
        this.owner = storageSetupActivity;
    }

    @Override
    public void onAdClosed() {
        this.owner.loadInterstitial();
    }
}
