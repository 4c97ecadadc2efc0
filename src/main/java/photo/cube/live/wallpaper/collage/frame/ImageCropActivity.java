/*
 * Shows a fullscreen gallery and, when a picture path comes back through the PathCallback, opens a
 * fullscreen crop dialog for it. The dialog starts a background load task for the chosen path,
 * makes its crop area a square as wide as the screen, and wires the done and rotate buttons to
 * listeners that take this activity. loadBitmap decodes a file into the shared bitmap field,
 * aiming at the screen size, or a third of it for large images, and recycles the previous bitmap
 * first. captureView renders any view into a new ARGB bitmap.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.MobileAds;

import java.io.File;

public class ImageCropActivity extends Activity implements PathCallback {

    private LinearLayout galleryLayout;
    /**
     * Static, so it outlives the activity; onCreate resets it to 0.
     */
    public static int galleryPosition;
    private AlbumPicker albumPicker;
    private File outputDir;
    public static String savedImagePath = null;
    private String imagePath;
    /**
     * Decode target size, taken fresh from the screen in loadBitmap so the divide-by-three never
     * compounds across calls.
     */
    private Point imageSize;
    /**
     * The current decoded image; loadBitmap recycles it before replacing it, so an older reference
     * must not be drawn afterwards.
     */
    Bitmap bitmap;
    RelativeLayout cropLayout;
    PhotoZoomView touchView;
    Display display;
    Point size;
    String selectedImage;
    Dialog cropDialog;
    int width, height;

    public void showCropDialog() {
        cropDialog = new Dialog(ImageCropActivity.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        cropDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        // The content view must be set before the findViewById calls below, which look up views
        // inside it.
        cropDialog.setContentView(R.layout.crop_2);

        try {
            // Decodes selectedImage in the background; a failure to start the task
            // is ignored.
            new CropImageLoadTask(ImageCropActivity.this).execute(selectedImage);
        } catch (Exception e) {
        }

        cropLayout = (RelativeLayout) cropDialog.findViewById(R.id.relDialogs);

        touchView = (PhotoZoomView) cropDialog.findViewById(R.id.touchDialogs);

        display = getWindowManager().getDefaultDisplay();

        size = new Point();
        display.getSize(size);

        width = size.x;
        height = size.y;

        // Both sides use the screen width, so on a 1080x1920 screen the crop area is 1080x1080.
        cropLayout.getLayoutParams().width = width;
        cropLayout.getLayoutParams().height = width;

        Button doneButton = (Button) cropDialog.findViewById(R.id.btn_done);
        Button rotateButton = (Button) cropDialog.findViewById(R.id.btn_redo);

        doneButton.setOnClickListener(new EditProceedClickListener(
                ImageCropActivity.this));

        rotateButton.setOnClickListener(new RotateClickListener(
                ImageCropActivity.this));

        cropDialog.show();
    }

    /**
     * A view with no measured height is measured UNSPECIFIED, laid out at the origin at that size
     * and drawn; otherwise it is drawn at its current size. Bitmap.createBitmap throws if either
     * side comes out zero.
     */
    public static Bitmap captureView(View view) {
        Bitmap returnedBitmap;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
            returnedBitmap = b;
        } else {
            Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            // Re-laying the view at its own current bounds leaves its position unchanged before it
            // is drawn.
            view.layout(view.getLeft(), view.getTop(), view.getRight(),
                    view.getBottom());
            view.draw(c);
            returnedBitmap = b;
        }
        return returnedBitmap;
    }

    /**
     * Both branches run the same steps, so isAlbum only picks one of them. Example: on a 1080x1920
     * screen, a 4000x3000 file gets a target of 360x640, while a 1200x1499 file keeps 1080x1920.
     */
    final void loadBitmap(boolean isAlbum, String selectedImagePath) {
        imageSize = null;
        imageSize = getScreenSize();

        if (isAlbum) {
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inJustDecodeBounds = true;
            // inJustDecodeBounds reads only the header; an unreadable file sets outWidth and
            // outHeight to -1, so no shrink happens.
            BitmapFactory.decodeFile(selectedImagePath, decodeOptions);
            // Shrink the target size for large images
            if ((decodeOptions.outHeight >= 1500)
                    || (decodeOptions.outWidth >= 1500)) {
                imageSize.x /= 3;
                imageSize.y /= 3;
            }

            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }
            // Every failure is caught; because bitmap was cleared just above, it stays null after
            // a failed decode, and callers must allow for that.
            try {
                bitmap = ImageDecoder.decodeFile(selectedImagePath, imageSize);
            } catch (OutOfMemoryError e) {
                if (bitmap != null) {
                    bitmap.recycle();
                    bitmap = null;
                    System.gc();
                }
            } catch (Exception e) {
            }
        } else {
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(selectedImagePath, decodeOptions);
            if ((decodeOptions.outHeight >= 1500)
                    || (decodeOptions.outWidth >= 1500)) {
                imageSize.x /= 3;
                imageSize.y /= 3;
            }

            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }
            try {
                bitmap = ImageDecoder.decodeFile(selectedImagePath, imageSize);
            } catch (OutOfMemoryError e) {
                if (bitmap != null) {
                    bitmap.recycle();
                    bitmap = null;
                    System.gc();
                }
            } catch (Exception e) {
            }
        }
    }

    @SuppressLint("NewApi")
    private Point getScreenSize() {
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        Point screen = new Point();
        try {
            display.getSize(screen);
        } catch (NoSuchMethodError e) {
            screen.x = display.getWidth();
            screen.y = display.getHeight();
        }
        return screen;
    }

    @Override
    public void onSelected(String path) {
        try {
            selectedImage = path;
            showCropDialog();
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // The cancelled result is set before finish so the caller receives it.
        setResult(RESULT_CANCELED);
        finish();
        super.onBackPressed();
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gallery_image);

        MobileAds.initialize(this, getString(R.string.APPID));
        MixerApplication.loadUnmutedNativeAd(this);

        outputDir = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/FlyCube/CubePhoto/");
        imageSize = getScreenSize();

        galleryLayout = (LinearLayout) findViewById(R.id.linear_gallery);
        // The activity is passed twice; it is also the PathCallback whose onSelected opens the
        // crop dialog.
        albumPicker = new AlbumPicker(ImageCropActivity.this, galleryLayout,
                ImageCropActivity.this);
        galleryPosition = 0;
    }

    @Override
    protected void onDestroy() {
        // Only a hint to the runtime; it frees nothing directly.
        System.gc();
        super.onDestroy();
    }
}
