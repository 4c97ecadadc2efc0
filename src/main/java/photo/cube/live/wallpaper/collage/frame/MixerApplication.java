/*
 * Holds process-wide values in static fields that screens write and read directly. They last as
 * long as the process, and nothing here resets them. It also wraps native app-install ad loading:
 * three public loaders choose a listener and a mute setting and share loadAd, while populateAdView
 * and populateMutedAdView fill an ad layout once an ad arrives.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

/**
 * Shared state of the screens, kept in statics, and the native ad helpers they call.
 */
public class MixerApplication {

    public static int screenWidth, screenHeight;
    public static float screenDensity;
    /**
     * The cube face (1 to 6) being replaced.
     */
    public static int selectedFace;
    public static int editMode;
    public static boolean openEffects;
    /**
     * True while the user's own photo is made into the background.
     */
    public static boolean backgroundMode;
    /**
     * Written by EditProceedClickListener with the captured crop just before an effects screen
     * starts; the static reference keeps the bitmap alive until it is replaced.
     */
    public static Bitmap currentBitmap;
    /**
     * Bases of the promotion pages, set from the strings when the app starts.
     */
    public static String startupUrl, listUrl;

    /**
     * Returns false when there is no active network, and also when a network exists but is not
     * connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Asks for a native app-install ad for the activity's fl_adplaceholder, its video muted or not.
     */
    private static void loadAd(Activity activity, NativeAppInstallAd.OnAppInstallAdLoadedListener listener, boolean muted) {
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(muted).build();
        // The ad unit comes from R.string.nativead, and load failures go to a new
        // AdFailedListener.
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.nativead))
                .forAppInstallAd(listener)
                .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                .withAdListener(new AdFailedListener())
                .build();
        // Returns at once; the chosen listener is called later, when an ad has loaded.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void loadMutedInstallAd(Activity activity) {
        loadAd(activity, new AppInstallBannerListener(activity), true);
    }

    /**
     * Uses the same listener class as loadUnmutedNativeAd; the two differ only in whether the
     * video starts muted.
     */
    public static void loadMutedNativeAd(Activity activity) {
        loadAd(activity, new BigBannerAdListener(activity), true);
    }

    public static void loadUnmutedNativeAd(Activity activity) {
        loadAd(activity, new BigBannerAdListener(activity), false);
    }

    public static void populateAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        // The headline and body views must be TextViews and the call-to-action view a Button, or
        // the casts below throw ClassCastException.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        nativeAppInstallAd.getVideoController().setVideoLifecycleCallbacks(new VideoEndCallback());
        // Set last, so the ad is bound to views that are already registered and filled.
        adView.setNativeAd(nativeAppInstallAd);
    }

    public static void populateMutedAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        populateAdView(nativeAppInstallAd, adView);
        VideoController videoController = nativeAppInstallAd.getVideoController();
        // Mutes the ad's own video controller after populateAdView has bound the ad.
        videoController.mute(true);
    }
}
