/*
 * Rotates the crop screen's bitmap a quarter turn on each click and shows the result; four clicks
 * bring it back to its first orientation.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateClickListener implements View.OnClickListener {
    final ImageCropActivity activity;

    RotateClickListener(ImageCropActivity imageCropActivity) {
        this.activity = imageCropActivity;
    }

    @Override
    public void onClick(View v) {
        // The bitmap itself is turned 90 degrees clockwise, and the crop view fits it anew.
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // Width and height swap, so 400x300 becomes 300x400; the final true turns on filtering,
        // and the field is replaced, so later steps use the turned bitmap.
        activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(),
                activity.bitmap.getHeight(), matrix, true);
        activity.touchView.setImageBitmap(activity.bitmap);
    }
}
