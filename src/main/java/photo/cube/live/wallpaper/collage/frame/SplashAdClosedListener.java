/*
 * Keeps an interstitial coming on the splash screen by tying the ads library's close callback to
 * the activity's loadInterstitial.
 */
package photo.cube.live.wallpaper.collage.frame;

import com.google.android.gms.ads.AdListener;

class SplashAdClosedListener extends AdListener {
    final SplashActivity owner;

    SplashAdClosedListener(final SplashActivity splashactivity) {
        super();
        owner = splashactivity;
    }

    /**
     * Requests a new interstitial each time the current one closes.
     */
    @Override
    public void onAdClosed() {
        owner.loadInterstitial();
    }
}
