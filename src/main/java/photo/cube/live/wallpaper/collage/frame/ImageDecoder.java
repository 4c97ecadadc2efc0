/*
 * Loads an image file as a bitmap scaled down for the screen and turned upright. decodeFile first
 * reads only the bounds, reads the EXIF orientation, picks a sample size with
 * calculateInSampleSize, decodes the pixels, then passes the result to rotateByExif, which rotates
 * by 90, 180 or 270 degrees when the EXIF tag asks for it. A file that cannot be opened gives null
 * instead of an exception.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ImageDecoder {
    /**
     * Takes the smaller of the rounded height and width ratios, then cuts it down to 1, 2, 4, 8 or
     * 16. For 90 and 270 degree images the required sizes are swapped, because the stored pixels
     * are turned. Example: a 4000x3000 photo with request 1080x1920 and normal orientation gives
     * heightRatio round(3000/1920)=2 and widthRatio round(4000/1080)=4, so it returns 2. A ratio
     * can round to 0 (width 500 against 1080), and BitmapFactory treats 0 as 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, int orientation) {
        int inSampleSize;
        final int height = options.outHeight;
        final int width = options.outWidth;

        if ((height > reqWidth || width > reqHeight) && (orientation == ExifInterface.ORIENTATION_ROTATE_270 || orientation == ExifInterface.ORIENTATION_ROTATE_90)) {
            final int heightRatio = Math.round((float) height
                    / (float) reqWidth);
            final int widthRatio = Math.round((float) width
                    / (float) reqHeight);

            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        } else if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height
                    / (float) reqHeight);
            final int widthRatio = Math.round((float) width
                    / (float) reqWidth);

            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        } else
            inSampleSize = 1;

        // Snaps down to a power of two: 3 or 4 give 2, 5 to 8 give 4, 9 to 16 give 8, and anything
        // above 16 gives 16.
        if (inSampleSize > 16)
            return 16;
        if (inSampleSize > 8)
            return 8;
        if (inSampleSize > 4)
            return 4;
        if (inSampleSize > 2)
            return 2;
        return inSampleSize;
    }

    /**
     * Returns src unchanged for normal or undefined orientation, or when EXIF cannot be read.
     * Otherwise it returns a new rotated bitmap and recycles src, so callers must use only the
     * returned bitmap.
     */
    public static Bitmap rotateByExif(Bitmap src, String filePath) {
        Bitmap bitmapImage = src;
        try {
            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            float angle = 0;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                angle = 90;
            }
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                angle = 180;
            }
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                angle = 270;
            }

            if (angle != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(angle);
                bitmapImage = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
                src.recycle();
            }
        }
        catch (Exception e) {
        }
        return bitmapImage;
    }

    public static Bitmap decodeFile(String filePath, Point screensize) {
        try {
            Bitmap b;
            File f = new File(filePath);
            FileInputStream fis = new FileInputStream(filePath);
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The bounds-only pass fills outWidth and outHeight without allocating pixels, so the
            // sample size is known before the real decode.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(fis, null, o);
            try {
                fis.close();
            } catch (IOException e) {
            }
            int orientation = ExifInterface.ORIENTATION_UNDEFINED;
            try {
                // A missing tag gives ORIENTATION_NORMAL and a failed read leaves
                // ORIENTATION_UNDEFINED; neither swaps axes in calculateInSampleSize.
                ExifInterface exif = new ExifInterface(f.getPath());
                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            } catch (IOException e) {
            }
            o.inSampleSize = ImageDecoder.calculateInSampleSize(o, screensize.x, screensize.y, orientation);
            o.inJustDecodeBounds = false;
            // A new stream is opened because the first one was read during the bounds pass and
            // then closed.
            InputStream inputStream = new FileInputStream(f);
            b = BitmapFactory.decodeStream(inputStream, null, o);
            // rotateByExif may recycle b and return a different bitmap, so b must be reassigned.
            b = rotateByExif(b, filePath);
            try {
                inputStream.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
            return b;

        }
        catch (FileNotFoundException e) {
        }
        // Reached when either FileInputStream cannot open the file.
        return null;
    }
}
