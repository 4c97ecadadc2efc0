package photo.cube.live.wallpaper.collage.frame;

import android.app.Dialog;
import android.view.View;

class DialogRightClickListener implements View.OnClickListener {
    final SplashActivity activity;
    final Dialog dialog;

    DialogRightClickListener(final SplashActivity splashactivity, final Dialog dialog) {
        super();
        activity = splashactivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Asks for the storage permission again and closes the dialog.
        activity.checkStoragePermission();
        dialog.dismiss();
    }
}
