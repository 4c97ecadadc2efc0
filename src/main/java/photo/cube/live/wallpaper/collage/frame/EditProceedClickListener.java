/*
 * Handles proceed on the crop dialog: it captures the crop layout as a bitmap, chooses the effects
 * screen from MixerApplication.backgroundMode, starts that screen and closes the crop screen.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.content.Intent;
import android.view.View;

import com.filter.photo.effect.BackgroundEffectsActivity;
import com.filter.photo.effect.EffectsActivity;

class EditProceedClickListener implements View.OnClickListener {
    final ImageCropActivity activity;

    EditProceedClickListener(ImageCropActivity imageCropActivity) {
        this.activity = imageCropActivity;
    }

    @Override
    public void onClick(View v) {
        // The square is captured as shown and handed on through currentBitmap; backgroundMode
        // picks the background effects screen. The crop screen closes with its dialog.
        MixerApplication.currentBitmap = ImageCropActivity.captureView(activity.cropLayout);
        Intent intent;
        if (MixerApplication.backgroundMode)
            intent = new Intent(activity, BackgroundEffectsActivity.class);
        else
            intent = new Intent(activity, EffectsActivity.class);
        activity.startActivity(intent);
        // The dialog is dismissed before finish, so none of its windows stays attached to a
        // finished activity.
        activity.cropDialog.dismiss();
        activity.finish();
    }
}
