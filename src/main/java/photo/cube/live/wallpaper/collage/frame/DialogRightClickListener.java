/*
 * Reuses the parent's dialog handling but first calls checkStoragePermission on the splash
 * activity.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.app.Dialog;
import android.view.View;

class DialogRightClickListener extends DialogLeftClickListener {

    DialogRightClickListener(final SplashActivity splashactivity, final Dialog dialog) {
        super(splashactivity, dialog);
    }

    @Override
    public void onClick(View view) {
        // Asks for the storage permission again and closes the dialog.
        activity.checkStoragePermission();
        // The parent's onClick is the step that dismisses the dialog.
        super.onClick(view);
    }
}
