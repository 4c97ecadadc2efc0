/*
 * Opens WallpaperPickerActivity from the setup screen and then calls showInterstitial on that
 * screen, in that order, on every click.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.content.Intent;
import android.view.View;

class BackgroundsClickListener implements View.OnClickListener {
    final StorageSetupActivity owner;

    BackgroundsClickListener(StorageSetupActivity storageSetupActivity) {
        this.owner = storageSetupActivity;
    }

    @Override
    public void onClick(View v) {
        // Starts WallpaperPickerActivity, then shows an interstitial; the owner activity stays
        // open.
        this.owner.startActivity(new Intent(this.owner, WallpaperPickerActivity.class));
        this.owner.showInterstitial();
    }
}
