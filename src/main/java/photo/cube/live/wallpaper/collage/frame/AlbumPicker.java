/*
 * Fills a layout with one thumbnail per image. The constructor queries every image file path, adds
 * a square ImageView for each row and gives each view to ImageLoader. The path is stored in the
 * view's tag, which onClick reads back and passes to the callback.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Not an Activity: fills a LinearLayout with a thumbnail of every image in the device's
 * MediaStore. Tapping a thumbnail hands its file path to the callback.
 */
class AlbumPicker implements View.OnClickListener {
    final PathCallback callback;

    AlbumPicker(ImageCropActivity activity, LinearLayout layout, PathCallback pathCallback) {
        this.callback = pathCallback;
        // Four thumbnails fit across the screen.
        int size = activity.getResources().getDisplayMetrics().widthPixels / 4;
        // Only the DATA column is requested, with no selection and the default order, so column 0
        // below is the file path.
        Cursor cursor = activity.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            ImageView imageView = new ImageView(activity);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setTag(path);
            imageView.setOnClickListener(this);
            layout.addView(imageView);
            ImageLoader.getInstance().displayImage("file://" + path, imageView);
        }
        // Closed once every row has been read; after this the views keep only their path strings.
        cursor.close();
    }

    @Override
    public void onClick(View v) {
        callback.onSelected((String) v.getTag());
    }
}
