/*
 * Opens the background picker from the main menu's third entry and checks its two kinds of choice.
 * A preset tile stores its number in preferences and closes the picker with a toast. The own-photo
 * tile switches on MixerApplication.backgroundMode and opens the crop screen.
 */
package photo.cube.live.wallpaper.collage.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPickerActivityTest {

    private Activity openFromMainMenu() {
        Activity menu = Robolectric.buildActivity(StorageSetupActivity.class).setup().get();
        menu.findViewById(R.id.txtphotoside3).performClick();
        Intent picker = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity(WallpaperPickerActivity.class, picker).setup().get();
    }

    @Test
    public void presetTapStoresItsNumber() {
        Activity picker = openFromMainMenu();
        // Tile wallbacks12 must store "12" under wallpaper_bgs, the key WallpaperRendererTest
        // shows the renderer reading.
        picker.findViewById(R.id.wallbacks12).performClick();
        assertEquals("12", picker.getSharedPreferences("SharePrefCube", Context.MODE_PRIVATE)
                .getString("wallpaper_bgs", null));
        assertEquals("Background change successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void ownPhotoOpensCropScreenInBackgroundMode() {
        // The flag is static, so it is reset first to keep another test's value from passing this
        // one.
        MixerApplication.backgroundMode = false;
        Activity picker = openFromMainMenu();
        // The tile must both set the flag and start the crop screen.
        picker.findViewById(R.id.wallbacks1).performClick();
        assertTrue(MixerApplication.backgroundMode);
        assertEquals(ImageCropActivity.class.getName(),
                shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }
}
