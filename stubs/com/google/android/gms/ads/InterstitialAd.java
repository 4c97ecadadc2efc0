/*
 * Stand-in for Google Mobile Ads: a plain replacement that never fills, so the app runs without
 * the ad service.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Every load is answered as failed with no fill.
     */
    public void loadAd(AdRequest adRequest) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    /**
     * Always false here; the real ad returns true once a load succeeds.
     */
    public boolean isLoaded() {
        return false;
    }

    /**
     * Does nothing here; the real call shows a loaded ad full screen.
     */
    public void show() {
    }
}
