/*
 * Maps each EffectType to a newly built GPUImage filter. The click listeners call createFilter and
 * pass the result to EffectsActivity.applyFilter. Each adjuster later casts that same filter back
 * to the class chosen here, so a case and its adjuster must name the same class.
 */
package com.filter.photo.effect;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.ad;
import jp.co.cyberagent.android.gpuimage.af;
import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.aq;
import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.aw;
import jp.co.cyberagent.android.gpuimage.ay;
import jp.co.cyberagent.android.gpuimage.bb;
import jp.co.cyberagent.android.gpuimage.bh;
import jp.co.cyberagent.android.gpuimage.bn;
import jp.co.cyberagent.android.gpuimage.bx;
import jp.co.cyberagent.android.gpuimage.ci;
import jp.co.cyberagent.android.gpuimage.cu;
import jp.co.cyberagent.android.gpuimage.cw;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.p;

/**
 * Makes the filter of each effect, a new one on every call. The types with an adjuster get the
 * filter class that EffectAdjuster matches to it; the others get filters of their own.
 */
public class EffectFactory {

    /**
     * Nothing is cached, so two calls for the same type return two separate filter objects.
     */
    public static GPUImageFilter createFilter(final Context context, final EffectType type) {
        // A null type throws NullPointerException at the switch, before any case runs.
        switch (type) {
            case SEPIA:
                // SepiaAdjuster casts to bx, so changing the class built here breaks that cast.
                return new bx();
            case HUE:
                return new ay();
            case PIXELATION:
                return new bn();
            case GRAYSCALE:
                return new GPUImageGrayscaleFilter();
            case GAMMA:
                // GammaAdjuster casts to ap.
                return new ap();
            case POSTERIZE:
                return new GPUImagePosterizeFilter();
            case EMBOSS:
                return new ad();
            case HIGHLIGHT_SHADOW:
                return new aw();
            case RGB:
                return new as();
            case MONOCHROME:
                return new bh();
            case WHITE_BALANCE:
                return new cw();
            case VIGNETTE:
                return new cu();
            case TONE_CURVE:
                return new GPUImageToneCurveFilter();
            case LOOKUP_AMATORKA:
                return new GPUImageLookupFilter();
            case GAUSSIAN_BLUR:
                return new aq();
            case DILATION:
                return new GPUImageDilationFilter();
            case KUWAHARA:
                return new GPUImageKuwaharaFilter();
            case RGB_DILATION:
                return new GPUImageRGBDilationFilter();
            case TOON:
                return new GPUImageToonFilter();
            case BULGE_DISTORTION:
                // BulgeDistortionAdjuster casts to m. The same pairing holds for every type with
                // an adjuster, for example p for COLOR_BALANCE and bb for LEVELS_FILTER_MIN.
                return new m();
            case EXPOSURE:
                return new af();
            case SWIRL:
                return new ci();
            case FALSE_COLOR:
                return new GPUImageFalseColorFilter();
            case COLOR_BALANCE:
                return new p();
            case LEVELS_FILTER_MIN:
                return new bb();
            default:
                // Reached by any EffectType value that has no case above, so adding an enum value
                // without a case makes every call for it throw.
                throw new IllegalStateException("No filter of type " + type);
        }
    }
}
