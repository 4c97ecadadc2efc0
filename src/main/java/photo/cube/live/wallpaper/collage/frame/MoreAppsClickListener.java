/*
 * Handles a click by handing the inherited openPage an address built from MixerApplication.listUrl
 * and the running app's package name, using the activity field it inherits.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.net.Uri;
import android.view.View;

class MoreAppsClickListener extends RateAppClickListener {

    MoreAppsClickListener(final SplashActivity splashactivity) {
        super(splashactivity);
    }

    @Override
    public void onClick(View view) {
        // The maker's app list page is listUrl + package name + ".html".
        openPage(Uri.parse(MixerApplication.listUrl + activity.getPackageName() + ".html"));
    }
}
