/*
 * Handles the twelfth background choice: it saves "12" as the wallpaper_bgs preference through the
 * picker's editor, confirms with a toast and closes the picker.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.view.View;
import android.widget.Toast;

class Background12ClickListener implements View.OnClickListener {
    final WallpaperPickerActivity owner;

    Background12ClickListener(WallpaperPickerActivity wallpaperPickerActivity) {
        this.owner = wallpaperPickerActivity ;
    }

    @Override
    public void onClick(View v) {
        // Stores "12" under wallpaper_bgs. commit writes synchronously, before the toast shows and
        // the picker closes.
        this.owner.prefsEditor.putString("wallpaper_bgs",
                "12");
        this.owner.prefsEditor.commit();
        Toast.makeText(this.owner.getApplicationContext(), "Background change successfully", Toast.LENGTH_SHORT).show();
        // Closing the picker returns to whichever screen started it.
        this.owner.finish();
    }
}
