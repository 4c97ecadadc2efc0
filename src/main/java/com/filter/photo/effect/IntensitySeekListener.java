/*
 * Forwards each seek bar progress change to the activity's current filter adjuster and then asks
 * the GPU view to redraw.
 */
package com.filter.photo.effect;

import android.widget.SeekBar;

class IntensitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final BackgroundEffectsActivity activity;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    IntensitySeekListener(BackgroundEffectsActivity activity) {
        this.activity = activity;
    }

    /**
     * fromUser is ignored, so progress set by code also changes the filter.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // No adjuster may be set yet, so progress is forwarded only when one exists, but the
        // redraw still happens.
        if (this.activity.filterAdjuster != null) {
            this.activity.filterAdjuster.setIntensity(progress);
        }
        this.activity.gpuImageView.requestRender();
    }
}
