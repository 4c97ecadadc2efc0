/*
 * Video lifecycle callback whose end handler only calls the default implementation.
 */
package photo.cube.live.wallpaper.collage.frame;

import com.google.android.gms.ads.VideoController;

class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
