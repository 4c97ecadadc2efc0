/*
 * When clicked, captures the filtered image from the GPU view, keeps it in a static field on the
 * application class and saves it as Back.jpg. It then sets a preference flag, shows a toast,
 * clears the background mode flag, opens the wallpaper picker and closes this screen.
 */
package com.filter.photo.effect;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import photo.cube.live.wallpaper.collage.frame.MixerApplication;
import photo.cube.live.wallpaper.collage.frame.WallpaperPickerActivity;

class SaveWallpaperListener implements View.OnClickListener {
    final BackgroundEffectsActivity activity;

    SaveWallpaperListener(BackgroundEffectsActivity backgroundEffectsActivity) {
        this.activity = backgroundEffectsActivity;
    }

    @Override
    public void onClick(View view) {
        // capture can throw InterruptedException; if it does, none of the later steps run, so
        // nothing is saved and the screen stays open.
        try {
            MixerApplication.currentBitmap = this.activity.gpuImageView.capture();
            this.activity.saveBitmap(MixerApplication.currentBitmap, "Back.jpg");
            this.activity.prefsEditor.putString("wallpaper_bgs", "1");
            // commit writes the preference synchronously before the next activity is started.
            this.activity.prefsEditor.commit();
            Toast.makeText(this.activity.getApplicationContext(), "Background change successfully", Toast.LENGTH_SHORT).show();
            MixerApplication.backgroundMode = false;
            Intent intent = new Intent(this.activity, WallpaperPickerActivity.class);
            this.activity.startActivity(intent);
            // finish removes this activity, so pressing back from the picker does not return to
            // it.
            this.activity.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
