/*
 * Opens PhotoPickerActivity from the setup screen and then calls showInterstitial on that screen,
 * in that order, on every click.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.content.Intent;
import android.view.View;

class CubePhotosClickListener implements View.OnClickListener {
    final StorageSetupActivity owner;

    CubePhotosClickListener(StorageSetupActivity storageSetupActivity) {
        this.owner = storageSetupActivity;
    }

    @Override
    public void onClick(View v) {
        // Starts PhotoPickerActivity, then shows an interstitial; the owner activity stays open.
        this.owner.startActivity(new Intent(this.owner, PhotoPickerActivity.class));
        this.owner.showInterstitial();
    }
}
