/*
 * Answers no on the splash exit dialog by cancelling the dialog, which leaves SplashActivity open.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.content.DialogInterface;

class ExitNoClickListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    ExitNoClickListener(final SplashActivity splashactivity) {
        super();
        activity = splashactivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
