/*
 * Drives the face picker the way a user reaches it, from the main menu, and checks that a new
 * photo for the chosen face is saved as mypicN.jpg, shown in that face's view and flagged in
 * preferences. Both tests first call chooseFace, whose click leaves the face number in
 * MixerApplication.selectedFace. They then build a fresh PhotoPickerActivity that reads that
 * number. The first test sets the static fields the effects screen leaves behind; the second feeds
 * a crop result to onActivityResult. MixerApplication's static fields outlive a test, so
 * mountStorage resets openEffects before each one.
 */
package photo.cube.live.wallpaper.collage.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerActivityTest {

    private File faces;

    @Before
    public void mountStorage() {
        // With this false, the pickers built in chooseFace start normally instead of taking
        // currentBitmap as a finished photo from the effects screen.
        MixerApplication.openEffects = false;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // assertFace reads every saved face back from this folder.
        faces = new File(Environment.getExternalStorageDirectory(), "FlyCube/CubePhoto");
        faces.mkdirs();
    }

    /**
     * Opens the picker from the main menu and chooses a face, which opens the crop screen.
     */
    private void chooseFace(int viewId) {
        Activity menu = Robolectric.buildActivity(StorageSetupActivity.class).setup().get();
        menu.findViewById(R.id.txtphotoside2).performClick();
        // The menu's click starts the picker, and its intent is reused so the picker gets exactly
        // what the menu sent.
        Intent picker = shadowOf(menu).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(PhotoPickerActivity.class, picker).setup().get();
        activity.findViewById(viewId).performClick();
        // Choosing a face must lead on to the crop screen; the tests then build a new picker to
        // play the return from it.
        assertEquals(ImageCropActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static Bitmap solid(int color) {
        // 40 by 30 pixels, so assertFace expects a saved width of 40.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private void assertFace(PhotoPickerActivity picker, int n, int viewId, Bitmap expected) {
        // For face 3 this decodes mypic3.jpg.
        Bitmap saved = BitmapFactory.decodeFile(new File(faces, "mypic" + n + ".jpg").getPath());
        assertEquals(expected.getWidth(), saved.getWidth());
        // JPEG is lossy, so the red channel at one pixel may differ from the source by up to 8.
        assertEquals(Color.red(expected.getPixel(5, 5)), Color.red(saved.getPixel(5, 5)), 8);
        ImageView view = picker.findViewById(viewId);
        // The view must hold the very bitmap object passed in, not a copy decoded from the file.
        assertSame(expected, ((BitmapDrawable) view.getDrawable()).getBitmap());
        // WallpaperRendererTest shows the renderer reloads on this "true" and then sets it back to
        // "false".
        assertEquals("true", picker.getSharedPreferences("SharePrefCube", Context.MODE_PRIVATE)
                .getString("changeinsidephoto", null));
    }

    @Test
    public void photoFromEffectsScreenReplacesChosenFace() {
        chooseFace(R.id.ChangePhotoCube3);
        assertEquals(3, MixerApplication.selectedFace);

        // What the effects screen's done leaves behind.
        MixerApplication.currentBitmap = solid(Color.RED);
        // With these set, the new picker takes currentBitmap as the photo for face 3 while it is
        // being created.
        MixerApplication.editMode = 1;
        MixerApplication.openEffects = true;
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class).setup().get();
        assertFace(picker, 3, R.id.CubePhoto3, MixerApplication.currentBitmap);
        // The picker must clear the flag once it has used the photo.
        assertFalse(MixerApplication.openEffects);
    }

    @Test
    public void cropAppResultReplacesChosenFace() {
        chooseFace(R.id.ChangePhotoCube5);
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class).setup().get();
        Bitmap cropped = solid(Color.BLUE);
        // The picker's result handler expects request code 3 and the cropped bitmap under the
        // "data" extra; face 5 comes from chooseFace.
        picker.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        assertFace(picker, 5, R.id.CubePhoto5, cropped);
    }
}
