/*
 * Makes EffectsActivity into the screen for editing a background photo. onCreate lets the parent
 * build the screen first, opens an editor on the SharePrefCube preferences, and then swaps most
 * button listeners for listener classes built with this activity. The done button goes to
 * SaveWallpaperListener, the seek bar to IntensitySeekListener and the compare button to a touch
 * listener. saveBitmap writes a bitmap as a JPEG into a fixed folder under external storage, and
 * only the file name varies.
 */
package com.filter.photo.effect;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The effects screen for the user's own background photo: the same layout and filters, but done
 * saves the result as FlyCube/back/Back.jpg and returns to the background screen.
 */
public class BackgroundEffectsActivity extends EffectsActivity {

    // editor of "SharePrefCube", where the chosen background is stored
    SharedPreferences.Editor prefsEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before the replacements below, so any listener the parent sets is overwritten;
        // reversing the order would let the parent's listeners win.
        super.onCreate(savedInstanceState);
        // Only an editor is kept here, and nothing reaches the preferences file until commit or
        // apply is called on it.
        prefsEditor = getSharedPreferences("SharePrefCube", Context.MODE_PRIVATE).edit();

        // Replaces the listeners set by EffectsActivity; posterize, emboss and toon keep theirs.
        sepiaButton.setOnClickListener(new SepiaListener(this));
        hueButton.setOnClickListener(new HueListener(this));
        pixelationButton.setOnClickListener(new PixelationListener(this));
        grayscaleButton.setOnClickListener(new GrayscaleListener(this));
        gammaButton.setOnClickListener(new GammaListener(this));
        highlightShadowButton.setOnClickListener(new HighlightShadowBackgroundClickListener(this));
        rgbButton.setOnClickListener(new RgbBackgroundClickListener(this));
        monochromeButton.setOnClickListener(new MonochromeBackgroundClickListener(this));
        whiteBalanceButton.setOnClickListener(new WhiteBalanceListener(this));
        vignetteButton.setOnClickListener(new VignetteListener(this));
        toneCurveButton.setOnClickListener(new ToneCurveListener(this));
        lookupAmatorkaButton.setOnClickListener(new AmatorkaLookupListener(this));
        gaussianBlurButton.setOnClickListener(new GaussianBlurListener(this));
        dilationButton.setOnClickListener(new DilationListener(this));
        kuwaharaButton.setOnClickListener(new KuwaharaListener(this));
        rgbDilationButton.setOnClickListener(new RgbDilationListener(this));
        bulgeDistortionButton.setOnClickListener(new BulgeDistortionListener(this));
        exposureButton.setOnClickListener(new ExposureListener(this));
        swirlButton.setOnClickListener(new SwirlListener(this));
        falseColorButton.setOnClickListener(new FalseColorListener(this));
        colorBalanceButton.setOnClickListener(new ColorBalanceListener(this));
        levelsFilterMinButton.setOnClickListener(new LevelsMinListener(this));
        seekBar.setOnSeekBarChangeListener(new IntensitySeekListener(this));
        doneButton.setOnClickListener(new SaveWallpaperListener(this));
        // A touch listener receives every touch event, press and release alike, instead of a
        // single click.
        compareButton.setOnTouchListener(new ComparisonTouchListener(this));
    }

    /**
     * Writes a JPEG at quality 100 into FlyCube/back/, which the main menu creates, replacing any
     * file with that name. Failures are only printed.
     */
    void saveBitmap(Bitmap bitmap, String name) {
        try {
            // The folder is not created here, so if it is missing or storage is unavailable the
            // constructor throws and nothing is written.
            FileOutputStream outputStream = new FileOutputStream(
                    new File(Environment.getExternalStorageDirectory() + "/FlyCube/back/", name));
            // Quality 100 is the top of the 0 to 100 JPEG scale, and the boolean that compress
            // returns is not checked.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            // Callers get no sign that the save failed.
            e.printStackTrace();
        }
    }
}
