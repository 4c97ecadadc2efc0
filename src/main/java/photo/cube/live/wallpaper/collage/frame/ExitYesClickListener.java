/*
 * Answers yes on the splash exit dialog by finishing SplashActivity.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.content.DialogInterface;

class ExitYesClickListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    ExitYesClickListener(final SplashActivity splashactivity) {
        super();
        activity = splashactivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
