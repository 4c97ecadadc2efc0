/*
 * Stores background choice "4" under the "wallpaper_bgs" preference when its view is clicked,
 * shows a confirmation toast, and closes the picker activity it holds.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.view.View;
import android.widget.Toast;

class Background4ClickListener implements View.OnClickListener {
    final WallpaperPickerActivity activity;

    Background4ClickListener(final WallpaperPickerActivity wallpaperpickeractivity) {
        super();
        activity = wallpaperpickeractivity;
    }

    @Override
    public void onClick(View view) {
        activity.prefsEditor.putString("wallpaper_bgs", "4");
        // commit() writes synchronously, so the value is saved before finish() closes the
        // activity.
        activity.prefsEditor.commit();

        Toast.makeText(activity.getApplicationContext(),
                "Background change successfully", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
