/*
 * Opens the system live wallpaper preview for CubeWallpaperService. If no activity handles that
 * intent, it falls back to the generic live wallpaper chooser, and then to a custom action. If all
 * three fail, the click does nothing.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import photo.cube.wallpaper.CubeWallpaperService;

class LiveWallpaperClickListener implements View.OnClickListener {

    final StorageSetupActivity owner;

    LiveWallpaperClickListener(StorageSetupActivity storageSetupActivity) {
        this.owner = storageSetupActivity;
    }

    @Override
    public void onClick(View v) {
        try {
            ComponentName cn = new ComponentName(this.owner, CubeWallpaperService.class);
            Intent i = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            i.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, cn);

            // Both result-returning attempts use request code 1, so the owner's result handling
            // gets the same code whichever screen opened.
            this.owner.startActivityForResult(i, 1);
        }
        catch (ActivityNotFoundException e) {
            try {
                this.owner.startActivityForResult(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), 1);
            }
            catch (ActivityNotFoundException ex) {
                try {
                    Intent i = new Intent();
                    i.setAction("com.example.mydemo.Wallpaper_Activity");
                    // This last fallback uses startActivity, so no result comes back to the owner
                    // for it.
                    this.owner.startActivity(i);
                }
                catch (ActivityNotFoundException exc) {
                }
            }
        }
    }
}
