/*
 * Checks the main menu, StorageSetupActivity. With storage mounted and the permission granted, it
 * copies the six face photos from its assets into FlyCube/CubePhoto and creates FlyCube/back. With
 * storage removed it only shows a toast. Its live wallpaper entry must ask the system preview for
 * CubeWallpaperService. The copy is not finished when setup returns, so the first test waits for
 * .nomedia to appear while it idles the main looper.
 */
package photo.cube.live.wallpaper.collage.frame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import photo.cube.wallpaper.CubeWallpaperService;

@RunWith(RobolectricTestRunner.class)
public class StorageSetupActivityTest {

    @Test
    public void openingMainMenuCopiesTheSixPhotos() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StorageSetupActivity menu = Robolectric.buildActivity(StorageSetupActivity.class).setup().get();
        File folder = new File(Environment.getExternalStorageDirectory(), "FlyCube/CubePhoto");
        // Polls up to 200 times 20 ms, about 4 seconds, until .nomedia appears, and idles the main
        // looper each round so work posted back to it can run.
        for (int i = 0; i < 200 && !new File(folder, ".nomedia").exists(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(new File(Environment.getExternalStorageDirectory(), "FlyCube/back").isDirectory());
        for (int i = 1; i <= 6; i++) {
            // Each of mypic1.jpg through mypic6.jpg must match its asset byte for byte.
            try (InputStream asset = menu.getAssets().open("FlyCube/CubePhoto/mypic" + i + ".jpg")) {
                assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(new File(folder, "mypic" + i + ".jpg").toPath()));
            }
        }
        // One more idle runs anything still posted to the main thread before the progress dialog
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(menu.progressDialog.isShowing());
    }

    @Test
    public void withoutStorageItOnlyToasts() {
        // With storage removed, the menu must stop at a toast and create no FlyCube folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        Robolectric.buildActivity(StorageSetupActivity.class).setup();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please, Insert External Storage"));
        assertFalse(new File(Environment.getExternalStorageDirectory(), "FlyCube").exists());
    }

    @Test
    public void liveWallpaperEntryAsksThePreviewForTheCube() {
        // No storage state or permission is set here; only the click is checked.
        StorageSetupActivity menu = Robolectric.buildActivity(StorageSetupActivity.class).setup().get();
        menu.findViewById(R.id.txtphotoside1).performClick();
        // Started for a result, so it must be read with getNextStartedActivityForResult;
        // getNextStartedActivity would not return it.
        ShadowActivity.IntentForResult preview = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.intent.getAction());
        // The preview must name this app's CubeWallpaperService as the live wallpaper to show.
        assertEquals(new ComponentName(menu, CubeWallpaperService.class),
                preview.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }
}
