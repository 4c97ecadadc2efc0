/*
 * Copies asset files to external storage on a background thread while a blocking progress dialog
 * is shown. onPreExecute creates a non-cancelable ProgressDialog and stores it on the owner
 * activity. doInBackground runs copyAssets, which has the owner fill its directories list, creates
 * each missing folder under the external storage root, then has the owner fill photoFiles and
 * copies each asset to the same relative path. onPostExecute dismisses the dialog. The owner's
 * directories, photoFiles, assetManager and progressDialog fields are the state shared between the
 * owner and this task.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Background task used to copy files from the assets directory
 * to the external storage.
 *
 */
public class CopyAssetsTask extends AsyncTask<Void, Void, Void> {
    final StorageSetupActivity owner;

    public CopyAssetsTask(StorageSetupActivity storageSetupActivity) {
        this.owner = storageSetupActivity;
    }

    protected Void copyAssets(Void... params) {
        owner.prepareDirectories();
        // create folders
        for (int i = 0; i < owner.directories.size(); i++) {

            String folderName = Environment.getExternalStorageDirectory()
                    + "/" + owner.directories.get(i);
            File folder = new File(folderName);
            // Only missing folders are created. File.mkdir makes a single level, so a nested entry
            // only succeeds if its parent already exists, for example when the parent is listed
            // earlier in directories.
            if (!folder.exists()) {
                Log.e("folder", folderName);
                folder.mkdir();
            }

        }
        owner.preparePhotoFiles();
        for (int i = 0; i < owner.photoFiles.size(); i++) {
            String fileName = owner.photoFiles.get(i);
            // The asset name is reused as the relative output path, so asset "a/b.jpg" is written
            // to the external root plus "/a/b.jpg".
            String strOutFileName = Environment
                    .getExternalStorageDirectory()
                    + "/"
                    + owner.photoFiles.get(i);

            // Both streams are closed when the try is left, also when opening the output or the
            // copy fails.
            try (InputStream myInput = owner.assetManager.open(fileName);
                 // Copy the asset to the same relative path on external storage
                 OutputStream myOutput = new FileOutputStream(strOutFileName)) {
                // Errors from the copy are printed and swallowed, so one failing file does not
                // stop the loop and the next file is still copied.
                try {
                    copyStream(myInput, myOutput);
                    myInput.close();

                    myOutput.flush();
                    myOutput.close();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return null;
    }


    /**
     * Copies in 1024-byte chunks until read reports no more bytes, then closes both streams
     * itself, so the streams passed in are closed whenever the copy returns normally.
     */
    public void copyStream(InputStream is, OutputStream os) throws IOException
    {
        Log.e("Copy", "copy");
        byte[] buffer = new byte[1024];
        int length;
        while ((length = is.read(buffer))>0)
        {
            os.write(buffer, 0, length);
        }
        is.close();
        os.close();
    }

    /**
     * Runs on the UI thread through onPostExecute and dismisses the dialog that onPreExecute
     * stored on the owner.
     */
    protected void finishCopy(Void result) {
        super.onPostExecute(result);
        this.owner.progressDialog.dismiss();

    }


    @Override
    protected Void doInBackground(Void... params) {
        return this.copyAssets(params);

    }

    @Override
    protected void onPostExecute(Void result) {
        this.finishCopy(result);

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is kept on the owner so finishCopy can reach it later. setCancelable(false)
        // stops the back key from closing it before the copy ends.
        this.owner.progressDialog = new ProgressDialog(this.owner);
        this.owner.progressDialog.setMessage("Please Wait...");
        this.owner.progressDialog.setIndeterminate(false);
        this.owner.progressDialog.setCancelable(false);
        this.owner.progressDialog.show();
    }



}
