/*
 * Stand-in for Google Mobile Ads: a plain replacement that never fills, so the app runs without
 * the ad service.
 */
package com.google.android.gms.ads;

public class VideoController {
    /**
     * Here the callbacks are dropped; the real controller calls them as the video plays.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public void mute(boolean muted) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
