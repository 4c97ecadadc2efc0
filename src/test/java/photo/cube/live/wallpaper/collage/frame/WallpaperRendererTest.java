/*
 * Drives WallpaperRenderer by hand, without a GL surface, to check that it reloads when
 * SharedPreferences say something changed, and only then. The test writes six face JPEGs and an
 * own background photo, creates and sizes the surface, then changes changeinsidephoto and
 * wallpaper_bgs between onDrawFrame calls. After each change it reads the renderer's background
 * and ownPhotoModified fields.
 */
package photo.cube.live.wallpaper.collage.frame;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class WallpaperRendererTest {

    /**
     * A blank 8 by 8 JPEG is enough, since the test checks what is loaded and when, not how it
     * looks.
     */
    private static void writeJpeg(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void reloadsWhatThePreferencesChange() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        for (int i = 1; i <= 6; i++) {
            writeJpeg("FlyCube/CubePhoto/mypic" + i + ".jpg");
        }
        writeJpeg("FlyCube/back/Back.jpg");
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("SharePrefCube", Context.MODE_PRIVATE);

        WallpaperRenderer renderer = new WallpaperRenderer(context);
        // Null GL arguments: the test relies on the renderer not using them here.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 480, 800);
        renderer.onDrawFrame(null);
        // With no wallpaper_bgs stored yet, the renderer starts on background "2".
        assertEquals("2", renderer.background);

        // Marks the face photos changed and picks background "1", the one that tracks Back.jpg
        // below.
        prefs.edit().putString("changeinsidephoto", "true").putString("wallpaper_bgs", "1").commit();
        renderer.onDrawFrame(null);
        // By the second frame the change must be applied and the flag set back to "false".
        renderer.onDrawFrame(null);
        assertEquals("false", prefs.getString("changeinsidephoto", null));
        assertEquals("1", renderer.background);

        // A second own photo saved over the first is loaded on the next frame, and only then.
        File back = new File(Environment.getExternalStorageDirectory(), "FlyCube/back/Back.jpg");
        // After loading Back.jpg, the renderer has stored its lastModified time.
        assertEquals(back.lastModified(), renderer.ownPhotoModified);
        writeJpeg("FlyCube/back/Back.jpg");
        // Moved 2 seconds ahead so the new time differs from the stored one even where file times
        // are coarse.
        back.setLastModified(back.lastModified() + 2000);
        prefs.edit().putString("wallpaper_bgs", "1").commit();
        renderer.onDrawFrame(null);
        assertEquals(back.lastModified(), renderer.ownPhotoModified);
        long loaded = renderer.ownPhotoModified;
        // A frame with nothing changed must not reload, so the stored time stays the same.
        renderer.onDrawFrame(null);
        assertEquals(loaded, renderer.ownPhotoModified);

        // Switching to a preset must be picked up on the very next frame.
        prefs.edit().putString("wallpaper_bgs", "15").commit();
        renderer.onDrawFrame(null);
        assertEquals("15", renderer.background);
    }
}
