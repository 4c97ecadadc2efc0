/*
 * Closes the given dialog and does nothing else. The SplashActivity it keeps is used by
 * DialogRightClickListener, which extends this class.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.app.Dialog;
import android.view.View;

class DialogLeftClickListener implements View.OnClickListener {
    final SplashActivity activity;
    final Dialog dialog;

    DialogLeftClickListener(final SplashActivity splashactivity, final Dialog dialog) {
        super();
        activity = splashactivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
