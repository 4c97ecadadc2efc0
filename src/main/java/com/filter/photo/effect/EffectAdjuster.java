/*
 * Picks a FilterAdjuster subclass from the runtime class of a GPUImage filter, binds it to that
 * filter, and then forwards a single integer intensity to it through setIntensity. The instanceof
 * checks run top to bottom and the first match wins. A filter that matches no branch gets no
 * adjuster, so hasEffect returns false and setIntensity does nothing. Each adjuster casts the
 * stored filter back to the class that selected it, so a branch and its adjuster must stay paired.
 */
package com.filter.photo.effect;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.ab;
import jp.co.cyberagent.android.gpuimage.ad;
import jp.co.cyberagent.android.gpuimage.af;
import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.aq;
import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.av;
import jp.co.cyberagent.android.gpuimage.aw;
import jp.co.cyberagent.android.gpuimage.ay;
import jp.co.cyberagent.android.gpuimage.bb;
import jp.co.cyberagent.android.gpuimage.bh;
import jp.co.cyberagent.android.gpuimage.bl;
import jp.co.cyberagent.android.gpuimage.bn;
import jp.co.cyberagent.android.gpuimage.bo;
import jp.co.cyberagent.android.gpuimage.bq;
import jp.co.cyberagent.android.gpuimage.bx;
import jp.co.cyberagent.android.gpuimage.bz;
import jp.co.cyberagent.android.gpuimage.ca;
import jp.co.cyberagent.android.gpuimage.cd;
import jp.co.cyberagent.android.gpuimage.cg;
import jp.co.cyberagent.android.gpuimage.ci;
import jp.co.cyberagent.android.gpuimage.cu;
import jp.co.cyberagent.android.gpuimage.cw;
import jp.co.cyberagent.android.gpuimage.h;
import jp.co.cyberagent.android.gpuimage.l;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.p;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

public class EffectAdjuster {
    /**
     * Set once in the constructor and null when no branch matched; both public methods check for
     * null.
     */
    private final FilterAdjuster effect;

    /**
     * A null filter fails every instanceof test, so it falls through to the null branch without
     * throwing.
     */
    public EffectAdjuster(final GPUImageFilter filter) {
        // Order matters: if one listed filter class extends another, whichever check comes first
        // decides the adjuster, so add new branches with that in mind.
        if (filter instanceof ca) {
            // setFilter returns the adjuster itself, so creating and binding happen in one
            // expression.
            effect = new HueRangeAdjuster().setFilter(filter);
        } else if (filter instanceof bz) {
            effect = new ZoomAdjuster().setFilter(filter);
        } else if (filter instanceof v) {
            effect = new ContrastAdjuster().setFilter(filter);
        } else if (filter instanceof ap) {
            effect = new GammaAdjuster().setFilter(filter);
        } else if (filter instanceof l) {
            effect = new BrightnessAdjuster().setFilter(filter);
        } else if (filter instanceof cd) {
            effect = new LevelAdjuster().setFilter(filter);
        } else if (filter instanceof ad) {
            effect = new EmbossAdjuster().setFilter(filter);
        } else if (filter instanceof h) {
            effect = new StrengthAdjuster().setFilter(filter);
        } else if (filter instanceof ay) {
            effect = new HueAdjuster().setFilter(filter);
        } else if (filter instanceof bo) {
            effect = new SharpnessAdjuster().setFilter(filter);
        } else if (filter instanceof bn) {
            effect = new PixelationAdjuster().setFilter(filter);
        } else if (filter instanceof bx) {
            effect = new SepiaAdjuster().setFilter(filter);
        } else if (filter instanceof af) {
            effect = new ExposureAdjuster().setFilter(filter);
        } else if (filter instanceof aw) {
            effect = new HighlightShadowAdjuster().setFilter(filter);
        } else if (filter instanceof bh) {
            effect = new MonochromeAdjuster().setFilter(filter);
        } else if (filter instanceof bl) {
            effect = new ToneAdjuster().setFilter(filter);
        } else if (filter instanceof bq) {
            effect = new SpreadAdjuster().setFilter(filter);
        } else if (filter instanceof cw) {
            effect = new WhiteBalanceAdjuster().setFilter(filter);
        } else if (filter instanceof cu) {
            effect = new VignetteAdjuster().setFilter(filter);
        } else if (filter instanceof ab) {
            effect = new OpacityAdjuster().setFilter(filter);
        } else if (filter instanceof aq) {
            effect = new GaussianBlurAdjuster().setFilter(filter);
        } else if (filter instanceof w) {
            effect = new EdgeBlurAdjuster().setFilter(filter);
        } else if (filter instanceof m) {
            effect = new BulgeDistortionAdjuster().setFilter(filter);
        } else if (filter instanceof as) {
            effect = new RgbAdjuster().setFilter(filter);
        } else if (filter instanceof av) {
            effect = new TwoAxisRangeAdjuster().setFilter(filter);
        } else if (filter instanceof cg) {
            effect = new SecondaryRatioAdjuster().setFilter(filter);
        } else if (filter instanceof ci) {
            effect = new SwirlAdjuster().setFilter(filter);
        } else if (filter instanceof p) {
            effect = new ColorBalanceAdjuster().setFilter(filter);
        } else if (filter instanceof bb) {
            effect = new LevelsMinAdjuster().setFilter(filter);
        } else {
            // No effect for this type.
            effect = null;
        }
    }

    /**
     * The value is passed on unchanged, and the adjusters map 0 and 100 onto the ends of their
     * ranges; for example, 50 on a HueRangeAdjuster gives -4 + 8 * 50 / 100 = 0.
     */
    public void setIntensity(final int value) {
        if (effect != null) {
            effect.applyIntensity(value);
        }
    }

    /**
     * Lets callers find out in advance whether setIntensity will have any effect for this filter.
     */
    public boolean hasEffect() {
        return effect != null;
    }
}
