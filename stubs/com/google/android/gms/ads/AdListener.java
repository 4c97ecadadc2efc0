/*
 * Stand-in for Google Mobile Ads: a plain replacement that never fills, so the app runs without
 * the ad service.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
