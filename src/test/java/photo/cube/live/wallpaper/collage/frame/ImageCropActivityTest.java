/*
 * Robolectric tests of the crop screen, from gallery strip to hand-off. listPhoto stores a red
 * JPEG through the MediaStore so the strip finds it, pickPhoto opens the screen and taps the
 * thumbnail, and waitFor drives the main looper so asynchronous loads and animations finish. The
 * tests check the fitted matrix, double-tap zoom and bounded dragging on PhotoZoomView, rotation,
 * the square handed on in MixerApplication.currentBitmap, the decode size, and one path through
 * the menu screens. MixerApplication.backgroundMode is static and shared, so a test that changes
 * it sets it back.
 */
package photo.cube.live.wallpaper.collage.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.filter.photo.effect.BackgroundEffectsActivity;
import com.filter.photo.effect.EffectsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Native graphics, so that the captured square holds the pixels as drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCropActivityTest {

    /**
     * Puts a red JPEG (400x300 unless given) on external storage, listed in the MediaStore.
     */
    private static void listPhoto() throws Exception {
        listPhoto(400, 300);
    }

    private static File listPhoto(int width, int height) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The row is inserted first so that the provider assigns the file path, read back from
        // DATA below.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // The provider names the file.
        File file;
        try (Cursor row = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            file = new File(row.getString(0));
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 90 keeps the red clearly red, which the done test's channel thresholds rely
            // on.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Opens the crop screen and taps the photo's thumbnail once it shows.
     */
    private static ImageCropActivity pickPhoto() throws Exception {
        ImageCropActivity activity = Robolectric.buildActivity(ImageCropActivity.class).setup().get();
        LinearLayout strip = activity.findViewById(R.id.linear_gallery);
        // Exactly one thumbnail, since each test lists a single photo.
        assertEquals(1, strip.getChildCount());
        ImageView thumbnail = (ImageView) strip.getChildAt(0);
        // The thumbnail's image arrives asynchronously, so the tap waits until it is there.
        assertTrue(waitFor(() -> thumbnail.getDrawable() != null));
        thumbnail.performClick();
        // touchView is created and filled only after the tap, so both are checked.
        assertTrue(waitFor(() -> activity.touchView != null && activity.touchView.getDrawable() != null));
        return activity;
    }

    /**
     * Runs the main looper, and with it image loads, tasks and animations, until done or about 9 s.
     */
    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 10 ms of real time for background threads, then advances the looper
        // clock 20 ms so posted and delayed messages run.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Returns the final check, so the caller's assertTrue fails on a timeout instead of
        // hanging.
        return done.getAsBoolean();
    }

    private static void touch(PhotoZoomView view, int action, long time, float x, float y) {
        // Down time 0 and the given event time, which the gesture detectors use to time taps.
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
    }

    private static float[] matrixValues(PhotoZoomView view) {
        float[] values = new float[9];
        // Copies the nine entries of the view's image matrix, indexed with constants such as
        // Matrix.MTRANS_X.
        view.getImageMatrix().getValues(values);
        return values;
    }

    @Test
    public void tappedThumbnailShowsFittedInTheSquare() throws Exception {
        listPhoto();
        ImageCropActivity activity = pickPhoto();
        PhotoZoomView view = activity.touchView;
        assertTrue(activity.cropDialog.isShowing());
        // The 400x300 photo in a square of the screen's width: full width, centred vertically.
        int side = view.getWidth();
        assertEquals(side, view.getHeight());
        float[] values = matrixValues(view);
        assertEquals(side / 400f, values[Matrix.MSCALE_X], 1e-4);
        assertEquals(0, values[Matrix.MTRANS_X], 1e-3);
        // (side - 0.75 side) / 2 is side / 8, e.g. 135 for a 1080 side.
        assertEquals((side - 300 * side / 400f) / 2, values[Matrix.MTRANS_Y], 1e-3);
    }

    @Test
    public void doubleTapZoomsAndDragMovesWithinBounds() throws Exception {
        listPhoto();
        PhotoZoomView view = pickPhoto().touchView;
        float side = view.getWidth();
        long t = SystemClock.uptimeMillis();
        // Two taps 150 ms apart at the centre make a double tap; the zoom animates, so the test
        // waits for state NONE.
        touch(view, MotionEvent.ACTION_DOWN, t, side / 2, side / 2);
        touch(view, MotionEvent.ACTION_UP, t + 50, side / 2, side / 2);
        touch(view, MotionEvent.ACTION_DOWN, t + 150, side / 2, side / 2);
        touch(view, MotionEvent.ACTION_UP, t + 200, side / 2, side / 2);
        assertTrue(waitFor(() -> view.state == TouchState.NONE));
        assertEquals(view.maxScale, view.currentScale, 0);
        // Zoomed 3x around the centre: 3*side wide, 2.25*side high.
        float[] zoomed = matrixValues(view);
        // Zooming 3x about side/2 maps offset o to side/2 + 3(o - side/2): x 0 becomes -side, and
        // the fitted top side/8 becomes -0.625 side, both inside the allowed ranges.
        assertEquals(-side, zoomed[Matrix.MTRANS_X], 1e-2);
        assertEquals(-0.625f * side, zoomed[Matrix.MTRANS_Y], 1e-2);

        t = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, t, 100, 100);
        touch(view, MotionEvent.ACTION_MOVE, t + 100, 120, 130);
        float[] dragged = matrixValues(view);
        // The 20, 30 move passes through whole: the image is larger than the view on both axes and
        // the new offsets stay within range.
        assertEquals(zoomed[Matrix.MTRANS_X] + 20, dragged[Matrix.MTRANS_X], 1e-2);
        assertEquals(zoomed[Matrix.MTRANS_Y] + 30, dragged[Matrix.MTRANS_Y], 1e-2);
        // Dragged far past the top-left corner, the image stops at the view's edges.
        touch(view, MotionEvent.ACTION_MOVE, t + 200, 120 + 5 * side, 130 + 5 * side);
        touch(view, MotionEvent.ACTION_UP, t + 400, 120 + 5 * side, 130 + 5 * side);
        float[] stopped = matrixValues(view);
        // Unchecked, x would reach -side + 20 + 5 side; fixOffset brings both offsets back to
        // their upper limit 0.
        assertEquals(0, stopped[Matrix.MTRANS_X], 1e-2);
        assertEquals(0, stopped[Matrix.MTRANS_Y], 1e-2);
    }

    @Test
    public void rotateTurnsThePhoto() throws Exception {
        listPhoto();
        ImageCropActivity activity = pickPhoto();
        activity.cropDialog.findViewById(R.id.btn_redo).performClick();
        Bitmap shown = ((BitmapDrawable) activity.touchView.getDrawable()).getBitmap();
        // A quarter turn makes the 400x300 photo 300x400, so refitted into the square its height
        // now fills the view.
        assertEquals(300, shown.getWidth());
        assertEquals(400, shown.getHeight());
        assertEquals(activity.touchView.getHeight(), activity.touchView.getImageHeight(), 1e-2);
    }

    @Test
    public void doneHandsTheSquareToTheEffectsScreen() throws Exception {
        listPhoto();
        // Run once per mode, since backgroundMode decides which effects screen comes next; it is
        // reset after the loop because it is static.
        for (boolean background : new boolean[]{false, true}) {
            MixerApplication.backgroundMode = background;
            ImageCropActivity activity = pickPhoto();
            int side = activity.touchView.getWidth();
            activity.cropDialog.findViewById(R.id.btn_done).performClick();
            Bitmap square = MixerApplication.currentBitmap;
            // The output is the view's full square side, not the photo's 400x300.
            assertEquals(side, square.getWidth());
            assertEquals(side, square.getHeight());
            // The photo fills the middle; the band above it stays empty.
            int middle = square.getPixel(side / 2, side / 2);
            // Thresholds instead of exact red allow for JPEG error.
            assertTrue(Color.red(middle) > 200 && Color.green(middle) < 60 && Color.blue(middle) < 60);
            // Fitted to the square, the 400x300 photo starts side/8 down, so row 1 lies in the
            // transparent band.
            assertEquals(0, Color.alpha(square.getPixel(side / 2, 1)));
            assertEquals((background ? BackgroundEffectsActivity.class : EffectsActivity.class).getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
            assertFalse(activity.cropDialog.isShowing());
        }
        MixerApplication.backgroundMode = false;
    }

    @Test
    public void largePhotoIsDecodedForAThirdOfTheScreen() throws Exception {
        String path = listPhoto(2000, 1500).getPath();
        ImageCropActivity activity = pickPhoto();
        Point screen = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screen);
        // The test decodes the same file itself at both sizes: the activity's bitmap must match
        // the third-of-screen decode, and that must be narrower than a full-screen decode, so the
        // 2000x1500 photo really is reduced.
        Bitmap full = ImageDecoder.decodeFile(path, screen);
        Bitmap third = ImageDecoder.decodeFile(path, new Point(screen.x / 3, screen.y / 3));
        assertTrue(third.getWidth() < full.getWidth());
        assertEquals(third.getWidth(), activity.bitmap.getWidth());
        assertEquals(third.getHeight(), activity.bitmap.getHeight());
    }

    @Test
    public void faceEditAfterBackingOutOfOwnBackgroundReachesEffects() throws Exception {
        listPhoto();
        // Each next screen is built from the intent the previous one started. Done must lead to
        // EffectsActivity, not BackgroundEffectsActivity, even though the crop screen was first
        // reached through the wallbacks1 button and left with Back.
        Activity menu = Robolectric.buildActivity(StorageSetupActivity.class).setup().get();
        menu.findViewById(R.id.txtphotoside3).performClick();
        Activity backgrounds = Robolectric.buildActivity(WallpaperPickerActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        backgrounds.findViewById(R.id.wallbacks1).performClick();
        Robolectric.buildActivity(ImageCropActivity.class, shadowOf(backgrounds).getNextStartedActivity())
                .setup().get().onBackPressed();
        menu.findViewById(R.id.txtphotoside2).performClick();
        Activity faces = Robolectric.buildActivity(PhotoPickerActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        faces.findViewById(R.id.ChangePhotoCube3).performClick();
        ImageCropActivity crop = pickPhoto();
        crop.cropDialog.findViewById(R.id.btn_done).performClick();
        assertEquals(EffectsActivity.class.getName(),
                shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
    }
}
