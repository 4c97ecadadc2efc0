/*
 * Robolectric tests of BackgroundEffectsActivity, the effect screen for the user's own background:
 * a slider tied to the chosen filter, and the done button that saves Back.jpg, selects background
 * "1" and goes on to the wallpaper picker. open() puts a 120x80 bitmap in
 * MixerApplication.currentBitmap before building the activity, as the crop screen would.
 */
package com.filter.photo.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.ay;
import photo.cube.live.wallpaper.collage.frame.MixerApplication;
import photo.cube.live.wallpaper.collage.frame.R;
import photo.cube.live.wallpaper.collage.frame.WallpaperPickerActivity;

@RunWith(RobolectricTestRunner.class)
public class BackgroundEffectsActivityTest {

    /**
     * Opens the screen on a 120x80 photo, which the crop screen leaves in MixerApplication.
     */
    private static BackgroundEffectsActivity open() {
        MixerApplication.currentBitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        return Robolectric.buildActivity(BackgroundEffectsActivity.class).setup().get();
    }

    @Test
    public void aBackgroundEffectsSliderSetsItsFilter() {
        BackgroundEffectsActivity activity = open();
        activity.findViewById(R.id.e2).performClick();
        assertEquals(View.VISIBLE, activity.seekBar.getVisibility());

        activity.seekBar.setProgress(25);
        // Progress 25 must give 90 in the filter's field a; the cast fails if e2 set a filter of
        // another type.
        assertEquals(90.0f, ((ay) activity.gpuImageView.getFilter()).a, 0.001f);
    }

    @Test
    public void saveWritesBackJpgAndChoosesTheOwnPhoto() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The main menu makes this folder when the app starts.
        File folder = new File(Environment.getExternalStorageDirectory(), "FlyCube/back");
        folder.mkdirs();
        // Static flag, shared across tests; the assertion below also checks that done clears it.
        MixerApplication.backgroundMode = true;
        BackgroundEffectsActivity activity = open();
        activity.findViewById(R.id.done).performClick();

        // Width 120 shows the photo is saved at its own size, not rescaled.
        Bitmap saved = BitmapFactory.decodeFile(new File(folder, "Back.jpg").getPath());
        assertEquals(120, saved.getWidth());
        // "1" is the value WallpaperRenderer reads as the user's own photo.
        assertEquals("1", activity.getSharedPreferences("SharePrefCube", Context.MODE_PRIVATE)
                .getString("wallpaper_bgs", null));
        assertFalse(MixerApplication.backgroundMode);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperPickerActivity.class.getName(), next.getComponent().getClassName());
    }
}
