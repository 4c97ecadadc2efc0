/*
 * Ends editing: captures the filtered image from gpuImageView into MixerApplication.currentBitmap,
 * sets the shared editMode and openEffects values, opens PhotoPickerActivity and closes this
 * screen.
 */
package com.filter.photo.effect;

import android.content.Intent;
import android.view.View;

import photo.cube.live.wallpaper.collage.frame.MixerApplication;
import photo.cube.live.wallpaper.collage.frame.PhotoPickerActivity;

class DoneClickListener implements View.OnClickListener
{
    final EffectsActivity activity;

    DoneClickListener(final EffectsActivity effectsActivity) {
        activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            // If capture is interrupted, the catch prints the trace and nothing below runs, so the
            // flags stay unset and this screen stays open.
            MixerApplication.currentBitmap = activity.gpuImageView.capture();
            MixerApplication.editMode = 1;
            MixerApplication.openEffects = true;
            final Intent intent = new Intent(activity, PhotoPickerActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
        catch (InterruptedException interruptedexception) {
            interruptedexception.printStackTrace();
        }
    }
}
