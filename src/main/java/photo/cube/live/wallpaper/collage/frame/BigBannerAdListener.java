/*
 * When a native app-install ad finishes loading, inflates the big banner layout, fills it through
 * MixerApplication.populateAdView and puts it in the activity's ad placeholder frame as its only
 * child. It differs from the small banner listener only in the layout and the populate helper.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

class BigBannerAdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

    private final Activity activity;

    BigBannerAdListener(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);
        NativeAppInstallAdView adView =
                (NativeAppInstallAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_app_install_big_banner, null);
        MixerApplication.populateAdView(nativeAppInstallAd, adView);
        // Clearing first means a later ad load replaces the earlier ad view instead of adding a
        // second one.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
