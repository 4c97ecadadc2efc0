/*
 * Full-screen editor that shows the bitmap held in MixerApplication.currentBitmap through a
 * GPUImageView and lets the user pick one of 25 effects from buttons whose backgrounds are
 * filtered 100 by 100 previews of that image. onCreate looks up the views, loads the image,
 * renders those previews in generateThumbnails, and then attaches one listener per control. Each
 * effect listener calls applyFilter, which swaps the view's filter, builds a fresh EffectAdjuster
 * and resets the seek bar that then drives its intensity. Listeners share state through the
 * package-private fields gpuImageView, filterAdjuster, seekBar and previewImage.
 */
package com.filter.photo.effect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

import photo.cube.live.wallpaper.collage.frame.MixerApplication;
import photo.cube.live.wallpaper.collage.frame.R;

/**
 * Covers the setBackgroundDrawable calls kept for devices below Jelly Bean in generateThumbnails.
 */
@SuppressWarnings("deprecation")
public class EffectsActivity extends Activity {

    // this is the filter adjuster
    EffectAdjuster filterAdjuster;
    // this is the filtered image
    GPUImageView gpuImageView;
    /**
     * Holds the unfiltered original; it starts INVISIBLE and CompareTouchListener makes it visible
     * only while the compare button is held.
     */
    ImageView previewImage;
    /**
     * Same bitmap object as MixerApplication.currentBitmap, read once in onCreate; it feeds the
     * GPU view, the compare overlay and the thumbnail source.
     */
    private Bitmap originalBitmap;
    /**
     * Scratch result for generateThumbnails; each block overwrites it, so after that method it
     * holds the bordered levels-minimum preview.
     */
    private Bitmap previewBitmap;
    /**
     * doneButton hands the result on; compareButton reacts to touch, not click.
     */
    ImageButton doneButton, compareButton;
    private TextView headerText;
    /**
     * Shown only when the current filter's adjuster reports an adjustable effect;
     * IntensitySeekBarListener passes its progress to filterAdjuster.
     */
    SeekBar seekBar;
    /**
     * One offscreen GPUImage reused for all 25 previews; each setFilter replaces the previous
     * filter rather than adding to it.
     */
    private GPUImage thumbnailProcessor;
    /**
     * Null until the first effect is applied; applyFilter compares its class with the incoming
     * filter's class to decide whether to switch.
     */
    private GPUImageFilter currentFilter;
    /**
     * The 25 effect buttons, found in onCreate by ids e1 to e25 in this order; adding an effect
     * needs a field here, a lookup, a preview block in generateThumbnails and a listener.
     */
    Button sepiaButton, hueButton, pixelationButton, grayscaleButton, gammaButton, posterizeButton, embossButton, highlightShadowButton, rgbButton, monochromeButton, whiteBalanceButton, vignetteButton, toneCurveButton, lookupAmatorkaButton, gaussianBlurButton, dilationButton, kuwaharaButton,
            rgbDilationButton, toonButton, bulgeDistortionButton, exposureButton, swirlButton, falseColorButton, colorBalanceButton, levelsFilterMinButton;

    /**
     * Returns a new bitmap larger by borderWidth on every side: a 100 by 100 thumbnail with a
     * border of 3 becomes 106 by 106, filled with color, with the original drawn at (3, 3) so a
     * 3-pixel frame remains. The input bitmap is not modified.
     */
    private Bitmap addBorder(Bitmap original, int borderWidth, int color) {
        int width = original.getWidth() + borderWidth * 2;
        int height = original.getHeight() + borderWidth * 2;
        Bitmap output = Bitmap.createBitmap(width, height, original.getConfig());
        Canvas canvas = new Canvas(output);
        // Fill the whole canvas first; the original drawn next covers everything except the frame.
        canvas.drawColor(color);
        canvas.drawBitmap(original, borderWidth, borderWidth, null);
        return output;
    }

    // changes the filter applied to the image
    final void applyFilter(final GPUImageFilter filter) {
        // only switch when there is no filter yet or the filter type changes
        if (currentFilter == null || filter != null && !currentFilter.getClass().equals(filter.getClass())) {
            // Because && binds tighter than ||, the switch happens when nothing is applied yet, or
            // when a non-null filter of a different class arrives. Tapping sepia twice skips the
            // second call and leaves the slider where it is; sepia then hue switches. Two effect
            // types that EffectFactory builds as the same class also count as the same here.
            currentFilter = filter;
            gpuImageView.setFilter(currentFilter);
            // A new adjuster per switch, bound to the new filter; it must be assigned before
            // setProgress below, because that call can reach IntensitySeekBarListener, which reads
            // filterAdjuster.
            filterAdjuster = new EffectAdjuster(currentFilter);
            // Filters whose adjuster has no effect hide the slider with GONE, so it takes no
            // layout space either.
            seekBar.setVisibility(filterAdjuster.hasEffect() ? View.VISIBLE : View.GONE);
            // Resets to the midpoint on every switch. If progress was 80, this change fires
            // onProgressChanged, which already sets intensity 50; if it was already 50 no change
            // callback comes, so the next line sets the intensity explicitly.
            seekBar.setProgress(50);
            filterAdjuster.setIntensity(seekBar.getProgress());
            // Redraw with the new filter; the calling listener requests another render after this
            // returns.
            gpuImageView.requestRender();
        }
    }

    // it creates the small thumbnails
    @SuppressLint("NewApi")
    public void generateThumbnails() {
        // extractThumbnail scales and center-crops the original to exactly 100 by 100, so every
        // preview is the same size, and 106 by 106 once bordered.
        Bitmap thumbImage = ThumbnailUtils.extractThumbnail(originalBitmap, 100, 100);
        // A new GPUImage on the application context is created on each call and kept in
        // thumbnailProcessor.
        thumbnailProcessor = new GPUImage(getApplicationContext());
        // Each of the 25 blocks follows one pattern: set the effect's filter, render the shared
        // thumbnail through it, add a 3-pixel white border, and use the result as that effect's
        // button background.
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.SEPIA));
        // getBitmapWithFilterApplied returns a new bitmap and leaves thumbImage as it was, so the
        // same source serves every block.
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        // setBackground exists only from API 16 (Jelly Bean); older versions fall back to the
        // deprecated setBackgroundDrawable, which the NewApi and deprecation suppressions cover.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            sepiaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            sepiaButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        // Replacing the filter means hue is rendered from the plain thumbnail, not on top of the
        // sepia result.
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.HUE));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            hueButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            hueButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.PIXELATION));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            pixelationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            pixelationButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.GRAYSCALE));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            grayscaleButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            grayscaleButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.GAMMA));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            gammaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            gammaButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.POSTERIZE));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            posterizeButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            posterizeButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.EMBOSS));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            embossButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            embossButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.HIGHLIGHT_SHADOW));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            highlightShadowButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            highlightShadowButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.RGB));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            rgbButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            rgbButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.MONOCHROME));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            monochromeButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            monochromeButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.WHITE_BALANCE));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            whiteBalanceButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            whiteBalanceButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.VIGNETTE));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            vignetteButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            vignetteButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.TONE_CURVE));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            toneCurveButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            toneCurveButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.LOOKUP_AMATORKA));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            lookupAmatorkaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            lookupAmatorkaButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.GAUSSIAN_BLUR));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            gaussianBlurButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            gaussianBlurButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.DILATION));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            dilationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            dilationButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.KUWAHARA));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            kuwaharaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            kuwaharaButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.RGB_DILATION));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            rgbDilationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            rgbDilationButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.TOON));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            toonButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            toonButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.BULGE_DISTORTION));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            bulgeDistortionButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            bulgeDistortionButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.EXPOSURE));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            exposureButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            exposureButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.SWIRL));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            swirlButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            swirlButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.FALSE_COLOR));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            falseColorButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            falseColorButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.COLOR_BALANCE));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            colorBalanceButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            colorBalanceButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        // Last block, for button e25; previewBitmap keeps this result after the method returns.
        thumbnailProcessor.setFilter(EffectFactory.createFilter(this, EffectType.LEVELS_FILTER_MIN));
        previewBitmap = thumbnailProcessor.getBitmapWithFilterApplied(thumbImage);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            levelsFilterMinButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
        else
            levelsFilterMinButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; requesting a window feature once content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing FLAG_FULLSCREEN as both value and mask changes only that flag, hiding the status
        // bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_effects);

        // Initializes the Mobile Ads SDK with the app id from string resources, then hands this
        // activity to MixerApplication.loadUnmutedNativeAd.
        MobileAds.initialize(this, getString(R.string.APPID));
        MixerApplication.loadUnmutedNativeAd(this);

        // initialization of all the views
        gpuImageView = (GPUImageView) findViewById(R.id.gpuimage);
        doneButton = (ImageButton) findViewById(R.id.done);
        seekBar = (SeekBar) findViewById(R.id.seek);
        // Set before the seek bar listener is attached further down, so no callback fires here;
        // filterAdjuster is still null at this point anyway.
        seekBar.setProgress(50);
        headerText = (TextView) findViewById(R.id.headertext);
        compareButton = (ImageButton) findViewById(R.id.compare);
        previewImage = (ImageView) findViewById(R.id.image1);
        sepiaButton = (Button) findViewById(R.id.e1);
        hueButton = (Button) findViewById(R.id.e2);
        pixelationButton = (Button) findViewById(R.id.e3);
        grayscaleButton = (Button) findViewById(R.id.e4);
        gammaButton = (Button) findViewById(R.id.e5);
        posterizeButton = (Button) findViewById(R.id.e6);
        embossButton = (Button) findViewById(R.id.e7);
        highlightShadowButton = (Button) findViewById(R.id.e8);
        rgbButton = (Button) findViewById(R.id.e9);
        monochromeButton = (Button) findViewById(R.id.e10);
        whiteBalanceButton = (Button) findViewById(R.id.e11);
        vignetteButton = (Button) findViewById(R.id.e12);
        toneCurveButton = (Button) findViewById(R.id.e13);
        lookupAmatorkaButton = (Button) findViewById(R.id.e14);
        gaussianBlurButton = (Button) findViewById(R.id.e15);
        dilationButton = (Button) findViewById(R.id.e16);
        kuwaharaButton = (Button) findViewById(R.id.e17);
        rgbDilationButton = (Button) findViewById(R.id.e18);
        toonButton = (Button) findViewById(R.id.e19);
        bulgeDistortionButton = (Button) findViewById(R.id.e20);
        exposureButton = (Button) findViewById(R.id.e21);
        swirlButton = (Button) findViewById(R.id.e22);
        falseColorButton = (Button) findViewById(R.id.e23);
        colorBalanceButton = (Button) findViewById(R.id.e24);
        levelsFilterMinButton = (Button) findViewById(R.id.e25);

        // Precondition: MixerApplication.currentBitmap must be set before this activity starts,
        // since the next lines read its size at once.
        originalBitmap = MixerApplication.currentBitmap;
        // The float cast keeps the fraction: a 1200 by 800 image gives a ratio of 1.5, where
        // integer division would give 1.
        gpuImageView.setRatio((float) originalBitmap.getWidth()
                / originalBitmap.getHeight());
        gpuImageView.setImage(originalBitmap);

        // The compare overlay shows the same unfiltered bitmap and stays hidden until the compare
        // button is pressed.
        previewImage.setImageBitmap(originalBitmap);
        previewImage.setVisibility(View.INVISIBLE);
        // Runs after originalBitmap and all 25 buttons are assigned, since it reads both; all 25
        // previews are rendered before onCreate returns.
        generateThumbnails();
        // Each listener keeps a reference to this activity and calls applyFilter with its own
        // effect type.
        sepiaButton.setOnClickListener(new SepiaClickListener(this));
        hueButton.setOnClickListener(new HueClickListener(this));
        pixelationButton.setOnClickListener(new PixelationClickListener(this));
        grayscaleButton.setOnClickListener(new GrayscaleClickListener(this));
        gammaButton.setOnClickListener(new GammaClickListener(this));
        posterizeButton.setOnClickListener(new PosterizeClickListener(this));
        embossButton.setOnClickListener(new EmbossClickListener(this));
        highlightShadowButton.setOnClickListener(new HighlightShadowClickListener(this));
        rgbButton.setOnClickListener(new RgbClickListener(this));
        monochromeButton.setOnClickListener(new MonochromeClickListener(this));
        whiteBalanceButton.setOnClickListener(new WhiteBalanceClickListener(this));
        vignetteButton.setOnClickListener(new VignetteClickListener(this));
        toneCurveButton.setOnClickListener(new ToneCurveClickListener(this));
        lookupAmatorkaButton.setOnClickListener(new LookupAmatorkaClickListener(this));
        gaussianBlurButton.setOnClickListener(new GaussianBlurClickListener(this));
        dilationButton.setOnClickListener(new DilationClickListener(this));
        kuwaharaButton.setOnClickListener(new KuwaharaClickListener(this));
        rgbDilationButton.setOnClickListener(new RgbDilationClickListener(this));
        toonButton.setOnClickListener(new ToonClickListener(this));
        bulgeDistortionButton.setOnClickListener(new BulgeDistortionClickListener(this));
        exposureButton.setOnClickListener(new ExposureClickListener(this));
        swirlButton.setOnClickListener(new SwirlClickListener(this));
        falseColorButton.setOnClickListener(new FalseColorClickListener(this));
        colorBalanceButton.setOnClickListener(new ColorBalanceClickListener(this));
        levelsFilterMinButton.setOnClickListener(new LevelsFilterMinClickListener(this));
        // Attached only after the earlier setProgress(50), so that call triggered nothing.
        seekBar.setOnSeekBarChangeListener(new IntensitySeekBarListener(this));
        doneButton.setOnClickListener(new DoneClickListener(this));
        // Touch rather than click, so the original can show on press and hide on release.
        compareButton.setOnTouchListener(new CompareTouchListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
