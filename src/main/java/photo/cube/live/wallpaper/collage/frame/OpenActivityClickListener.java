/*
 * Opens StorageSetupActivity from the splash screen when the activity's storage permission check
 * passes, then shows an interstitial. If the check fails, the click does nothing here.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.content.Intent;
import android.view.View;

class OpenActivityClickListener implements View.OnClickListener {
    final SplashActivity activity;

    OpenActivityClickListener(final SplashActivity splashactivity) {
        super();
        activity = splashactivity;
    }

    @Override
    public void onClick(View view) {
        // Any exception from the permission check, the activity start or the interstitial is
        // caught and dropped, so the handler just returns.
        try {
            if (activity.checkStoragePermission()) {
                // CLEAR_TOP with SINGLE_TOP reuses an instance already on the task stack instead
                // of stacking a new one.
                activity.startActivity(
                        new Intent(activity,StorageSetupActivity.class)
                                .setFlags(
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                                )
                );

                activity.showInterstitial();
            }
        }catch (Exception e){}
    }
}
