/*
 * Loads the photo at the activity's photoPath off the UI thread, then saves it and shows it on one
 * cube face. onPreExecute shows a LoadingDialog, doInBackground calls loadBitmap on a worker
 * thread, and onPostExecute hands control to showImage on the UI thread. The worker returns null,
 * so showImage reads the activity's photoBitmap field instead of the task's result. It then picks
 * the face from MixerApplication.selectedFace, sets the "changeinsidephoto" flag and dismisses the
 * dialog.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
    LoadingDialog progressDialog;
    final PhotoPickerActivity activity;

    ImageLoadTask(final PhotoPickerActivity photopickeractivity) {
        super();
        activity = photopickeractivity;
    }

    /**
     * Runs on the worker thread. The path array passed to execute() is not read here; only
     * activity.photoPath is used.
     */
    protected Bitmap loadImage(String[] args) {
        activity.loadBitmap(true,
                activity.photoPath);
        return null;
    }

    /**
     * Runs on the UI thread, which is why the image views can be updated here.
     */
    protected void showImage(Bitmap bitmap) {
        // selectedFace 1 to 6 picks the cube face. For example, 3 saves "mypic3.jpg" and fills
        // cubePhotoView3. Other values update no face.
        switch (MixerApplication.selectedFace) {
            case 1:
                activity.savePhoto(activity.photoBitmap, "mypic1.jpg");
                activity.cubePhotoView1.setImageBitmap(activity.photoBitmap
                );
                break;
            case 2:
                activity.savePhoto(activity.photoBitmap, "mypic2.jpg");
                activity.cubePhotoView2.setImageBitmap(activity.photoBitmap
                );
                break;
            case 3:
                activity.savePhoto(activity.photoBitmap, "mypic3.jpg");
                activity.cubePhotoView3.setImageBitmap(activity.photoBitmap
                );
                break;
            case 4:
                activity.savePhoto(activity.photoBitmap, "mypic4.jpg");
                activity.cubePhotoView4.setImageBitmap(activity.photoBitmap
                );
                break;
            case 5:
                activity.savePhoto(activity.photoBitmap, "mypic5.jpg");
                activity.cubePhotoView5.setImageBitmap(activity.photoBitmap
                );
                break;
            case 6:
                activity.savePhoto(activity.photoBitmap, "mypic6.jpg");
                activity.cubePhotoView6.setImageBitmap(activity.photoBitmap
                );
                break;
        }

        // Set for every selectedFace, including values outside 1 to 6.
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putString("changeinsidephoto", "true");
        editor.commit();

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        return loadImage(paths);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        showImage(bitmap);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Created in onPreExecute, which runs on the UI thread before doInBackground starts, so
        // showImage can dismiss the dialog once the work is done.
        progressDialog = new LoadingDialog(activity);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
    }
}
