/*
 * On click, sets MixerApplication.backgroundMode, opens ImageCropActivity and finishes the picker
 * activity, so the back key does not return to it.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.content.Intent;
import android.view.View;

class NextScreenClickListener implements View.OnClickListener {
    final WallpaperPickerActivity owner;

    NextScreenClickListener(WallpaperPickerActivity wallpaperPickerActivity) {
        this.owner = wallpaperPickerActivity;
    }

    @Override
    public void onClick(View v) {
        MixerApplication.backgroundMode = true;
        Intent i = new Intent(this.owner,
                ImageCropActivity.class);
        owner.startActivity(i);
        owner.finish();
    }
}
