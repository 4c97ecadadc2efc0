/*
 * Passes the seek bar position to the current EffectAdjuster as its intensity and requests a
 * redraw on every progress change, whether made by the user or by code.
 */
package com.filter.photo.effect;

import android.widget.SeekBar;

class IntensitySeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    final EffectsActivity activity;

    IntensitySeekBarListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
        // filterAdjuster is null until applyFilter first runs; the redraw below still happens.
        if (activity.filterAdjuster != null)
            activity.filterAdjuster.setIntensity(i);
        activity.gpuImageView.requestRender();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
    }
}
