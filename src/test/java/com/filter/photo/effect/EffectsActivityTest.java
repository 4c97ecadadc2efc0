/*
 * Robolectric tests of EffectsActivity opened on a 120x80 bitmap placed in
 * MixerApplication.currentBitmap. They cover the thumbnail strip, the slider shown only for
 * effects that have one, the press-and-hold compare view, and the hand-off to PhotoPickerActivity.
 * The photo field is kept, so the last test can check by identity that done passes on the very
 * bitmap the screen was opened with.
 */
package com.filter.photo.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.cyberagent.android.gpuimage.bx;
import photo.cube.live.wallpaper.collage.frame.MixerApplication;
import photo.cube.live.wallpaper.collage.frame.PhotoPickerActivity;
import photo.cube.live.wallpaper.collage.frame.R;

@RunWith(RobolectricTestRunner.class)
public class EffectsActivityTest {

    private final Bitmap photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);

    /**
     * Opens the screen on the photo, which the crop screen leaves in MixerApplication.
     */
    private EffectsActivity open() {
        MixerApplication.currentBitmap = photo;
        return Robolectric.buildActivity(EffectsActivity.class).setup().get();
    }

    private static float sepiaValue(EffectsActivity activity) {
        // Reads field a of the current filter cast to bx; the cast fails with ClassCastException
        // if another kind of filter is active.
        return ((bx) activity.gpuImageView.getFilter()).a;
    }

    @Test
    public void everyEffectButtonShowsAFramedThumbnail() {
        ViewGroup strip = (ViewGroup) open().findViewById(R.id.e1).getParent();
        // One child per effect button, all in the same parent as e1.
        assertEquals(25, strip.getChildCount());
        for (int i = 0; i < strip.getChildCount(); i++) {
            Drawable background = strip.getChildAt(i).getBackground();
            // 100x100 thumbnails with a 3-pixel frame
            assertEquals(106, ((BitmapDrawable) background).getBitmap().getWidth());
        }
    }

    @Test
    public void anEffectWithAnAdjusterShowsTheSliderWhichSetsItsValue() {
        EffectsActivity activity = open();
        activity.findViewById(R.id.e1).performClick();
        assertEquals(View.VISIBLE, activity.seekBar.getVisibility());
        // The three checked points, 1.0 at first, 1.5 at progress 75 and 1.6 at 80, all fit
        // progress divided by 50.
        assertEquals(1.0f, sepiaValue(activity), 0.001f);

        activity.seekBar.setProgress(75);
        assertEquals(1.5f, sepiaValue(activity), 0.001f);
    }

    @Test
    public void anEffectWithoutAnAdjusterHidesTheSlider() {
        EffectsActivity activity = open();
        activity.findViewById(R.id.e1).performClick();
        activity.findViewById(R.id.e4).performClick();
        // GONE, not INVISIBLE: the hidden slider takes no space in the layout.
        assertEquals(View.GONE, activity.seekBar.getVisibility());
    }

    @Test
    public void choosingTheSameEffectAgainKeepsTheSlider() {
        EffectsActivity activity = open();
        activity.findViewById(R.id.e1).performClick();
        activity.seekBar.setProgress(80);
        // Choosing e1 a second time must leave both the slider position and the filter value as
        // they were.
        activity.findViewById(R.id.e1).performClick();
        assertEquals(80, activity.seekBar.getProgress());
        assertEquals(1.6f, sepiaValue(activity), 0.001f);
    }

    @Test
    public void compareShowsTheOriginalOnlyWhileHeld() {
        EffectsActivity activity = open();
        View compare = activity.findViewById(R.id.compare);
        // previewImage holds the original photo from the start, only hidden; compare shows it on
        // press and hides it on release.
        assertSame(photo, ((BitmapDrawable) activity.previewImage.getDrawable()).getBitmap());
        assertEquals(View.INVISIBLE, activity.previewImage.getVisibility());

        // obtain takes down time, event time, action, x, y and meta state.
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.VISIBLE, activity.previewImage.getVisibility());
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(View.INVISIBLE, activity.previewImage.getVisibility());
    }

    @Test
    public void doneHandsTheShownBitmapToTheCubePhotosScreen() {
        EffectsActivity activity = open();
        // Cleared first, so the assertions prove that done wrote the bitmap and the mode itself.
        MixerApplication.currentBitmap = null;
        MixerApplication.editMode = 0;
        activity.findViewById(R.id.done).performClick();

        assertSame(photo, MixerApplication.currentBitmap);
        assertEquals(1, MixerApplication.editMode);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), next.getComponent().getClassName());
        // The screen finishes itself, so going back from the picker does not return here.
        assertTrue(activity.isFinishing());
    }
}
