/*
 * Runs the launcher screen: onCreate starts ads, prepares an interstitial with child-directed
 * tagging, stores screen width, height and density in MixerApplication statics, creates a folder
 * on external storage, wires three image buttons and fills a WebView when a network is available.
 * Back press opens WebPageActivity when online, or else asks for exit confirmation.
 * checkStoragePermission asks for write access on Android M and later, and a denial that comes
 * back in onRequestPermissionsResult shows a permission dialog.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;

public class SplashActivity extends Activity {

    private ImageView startAppsView, rateUsView, moreAppsView;
    private WebView webView;
    /**
     * Created in onCreate; loadInterstitial uses it without a null check, so it may only run after
     * that.
     */
    InterstitialAd interstitialAd;

    /**
     * Touching outside does not close it; both buttons get the dialog, so their listeners can act
     * on it.
     */
    private void showPermissionDialog() {
        final Dialog permissionDialog = new Dialog(
                SplashActivity.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        permissionDialog.setContentView(R.layout.granted_permiss);

        permissionDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        permissionDialog.setCanceledOnTouchOutside(false);

        Button btnleft = (Button) permissionDialog.findViewById(R.id.btnleft);
        Button btnright = (Button) permissionDialog.findViewById(R.id.btnright);

        btnleft.setOnClickListener(new DialogLeftClickListener(
                SplashActivity.this, permissionDialog));
        btnright.setOnClickListener(new DialogRightClickListener(
                SplashActivity.this, permissionDialog));
        permissionDialog.show();
    }

    /**
     * If no ad is ready, nothing is shown now and a load starts, so a later call can show it.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Skips the request when an ad is already loaded, so a ready ad is never replaced.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @SuppressLint("NewApi")
    public boolean checkStoragePermission() {
        boolean retVal = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int result = SplashActivity.this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (result != PackageManager.PERMISSION_GRANTED) {
                android.support.v4.app.ActivityCompat.requestPermissions(
                        SplashActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
                retVal = false;
            }
        }
        return retVal;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onBackPressed() {
        // The network check decides between opening the web page and confirming exit; any
        // exception is swallowed and leaves the screen as it is.
        try {
            if (MixerApplication.isNetworkAvailable(getApplicationContext())) {
                Intent i = new Intent(
                        SplashActivity.this,
                        WebPageActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            } else {
                // Offline, a cancelable Yes/No dialog is shown instead, and the listeners receive
                // this activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        SplashActivity.this);
                builder.setMessage("Are you sure want to Exit ?");
                builder.setCancelable(true);

                builder.setPositiveButton("Yes",
                        new ExitYesClickListener(SplashActivity.this));
                builder.setNegativeButton("No",
                        new ExitNoClickListener(SplashActivity.this));
                AlertDialog alert = builder.create();
                alert.show();
            }
        } catch (Exception e) {
        }
    }


    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.slash);
        MobileAds.initialize(this, getString(R.string.APPID));
        MixerApplication.loadMutedInstallAd(this);

        // The unit id and close listener are set before the first load.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstial));
        interstitialAd.setAdListener(new SplashAdClosedListener(
                SplashActivity.this));
        loadInterstitial();

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        MixerApplication.screenWidth = size.x;
        MixerApplication.screenHeight = size.y;
        MixerApplication.screenDensity = getResources().getDisplayMetrics().density;

        // Created only when absent; the result of mkdirs is not checked.
        File imageFolder = new File(Environment.getExternalStorageDirectory() + "/2131230804/");

        if (!imageFolder.exists()) {
            imageFolder.mkdirs();

        }

        startAppsView = (ImageView) findViewById(R.id.startapps123);
        rateUsView = (ImageView) findViewById(R.id.rateus123);
        moreAppsView = (ImageView) findViewById(R.id.moreappss13);

        startAppsView.setOnClickListener(new OpenActivityClickListener(
                SplashActivity.this));
        rateUsView.setOnClickListener(new RateAppClickListener(
                SplashActivity.this));
        moreAppsView.setOnClickListener(new MoreAppsClickListener(
                SplashActivity.this));

        // When online, the URL is startupUrl plus the package name plus ".html", so a package
        // "a.b" loads startupUrl + "a.b.html". Offline, the view's height is set to 0 so it takes
        // no space, and errors here are swallowed.
        try {
            webView = (WebView) findViewById(R.id.webView);

            if (MixerApplication.isNetworkAvailable(getApplicationContext())) {

                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.loadUrl(MixerApplication.startupUrl + getPackageName()
                        + ".html");
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.setVisibility(View.VISIBLE);

            } else {
                webView.getLayoutParams().height = 0;
            }

        } catch (Exception e) {

        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since a single permission is requested; a cancelled
        // request gives empty arrays and shows nothing.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            showPermissionDialog();
        }
    }

    @Override
    protected void onRestart() {

        super.onRestart();

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
