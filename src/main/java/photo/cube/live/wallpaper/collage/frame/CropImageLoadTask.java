/*
 * Loads one image for the crop screen in two steps on two threads.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.os.AsyncTask;

/**
 * Decodes the picked image off the UI thread into activity.bitmap, then shows it in the crop
 * view.
 */
class CropImageLoadTask extends AsyncTask<String, Void, Void> {
    final ImageCropActivity activity;

    CropImageLoadTask(ImageCropActivity imageCropActivity) {
        this.activity = imageCropActivity;
    }

    @Override
    protected Void doInBackground(String... paths) {
        // Only paths[0] is used, and executing with no path throws ArrayIndexOutOfBoundsException.
        activity.loadBitmap(true, paths[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs on the UI thread after doInBackground, so it can read the bitmap loadBitmap stored
        // and update the view.
        activity.touchView.setImageBitmap(activity.bitmap);
    }
}
