/*
 * When a native app-install ad finishes loading, inflates the small banner layout, fills it
 * through MixerApplication.populateMutedAdView and puts it in the activity's ad placeholder frame
 * as its only child.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

class AppInstallBannerListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

    private final Activity activity;

    AppInstallBannerListener(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);
        NativeAppInstallAdView adView =
                (NativeAppInstallAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_app_install_banner, null);
        MixerApplication.populateMutedAdView(nativeAppInstallAd, adView);
        // Clearing first means a later ad load swaps out the earlier ad view instead of stacking a
        // second one beside it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
