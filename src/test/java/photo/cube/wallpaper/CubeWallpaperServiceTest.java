/*
 * Checks that the wallpaper service's engine sets WallpaperRenderer as its renderer on a device
 * that reports OpenGL ES 2.0. The engine's GL setup is seen only through its log, so the test
 * looks for a "GLEngine" line that starts with setRenderer( and the renderer's class name. It does
 * not inspect the engine itself.
 */
package photo.cube.wallpaper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import photo.cube.live.wallpaper.collage.frame.WallpaperRenderer;

@RunWith(RobolectricTestRunner.class)
public class CubeWallpaperServiceTest {

    @Test
    public void engineOnGlEs2DeviceGetsTheRenderer() {
        CubeWallpaperService service = Robolectric.setupService(CubeWallpaperService.class);
        ConfigurationInfo info = new ConfigurationInfo();
        // Set before the engine is created, so its check of the device's GL ES version sees this
        // value.
        info.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) service.getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(info);

        WallpaperService.Engine engine = service.onCreateEngine();
        // onCreate is called by hand with the engine's own surface holder, as the system would do
        // after creating the engine.
        engine.onCreate(engine.getSurfaceHolder());
        try {
            boolean rendererSet = false;
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GLEngine")) {
                // Any one matching line is enough; the |= keeps the flag true once it is found.
                rendererSet |= item.msg.startsWith("setRenderer(" + WallpaperRenderer.class.getName());
            }
            assertTrue(rendererSet);
        } finally {
            // Done in finally so the engine is torn down even when the assertion fails.
            engine.onDestroy();
        }
    }
}
