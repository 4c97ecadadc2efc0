/*
 * Checks the launcher screen, SplashActivity, as StartApp.launch starts it: its three wired
 * buttons, the storage permission flow, the rate and more-apps links, and the two ways the back
 * key leaves it. Each test starts from a fresh launch. Robolectric records started intents and
 * permission requests on the activity's shadow. getNextStartedActivity takes them off one at a
 * time, so each read consumes an intent before the next click. refuse replays a denial by
 * answering the recorded permission request with a result.
 */
package photo.cube.live.wallpaper.collage.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Goes through the manifest's launcher intent, so a change of launcher activity makes every
     * test here fail.
     */
    private Activity startSplash() throws Exception {
        Activity splash = StartApp.launch();
        assertTrue(splash instanceof SplashActivity);
        return splash;
    }

    @Test
    public void launcherIntentStartsSplashWithItsButtonsWired() throws Exception {
        Activity splash = startSplash();
        // The manifest's application class must be the one in use as well.
        assertTrue(splash.getApplication() instanceof CollageApplication);
        assertTrue(splash.findViewById(R.id.startapps123).hasOnClickListeners());
        assertTrue(splash.findViewById(R.id.rateus123).hasOnClickListeners());
        assertTrue(splash.findViewById(R.id.moreappss13).hasOnClickListeners());
    }

    @Test
    public void startWithPermissionOpensMainMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With the permission already granted, Start goes straight on to the main menu without
        // asking.
        shadowOf(app).grantPermissions(STORAGE);
        Activity splash = startSplash();
        splash.findViewById(R.id.startapps123).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StorageSetupActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Answers the pending permission request as the system's permission screen does on a refusal.
     */
    private static void refuse(Activity splash) {
        // The request is recorded as a started intent and must be taken off the shadow before a
        // result can be sent back for it.
        Intent request = shadowOf(splash).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
    }

    @Test
    public void refusedPermissionShowsDialogWhoseButtonsWork() throws Exception {
        Activity splash = startSplash();
        splash.findViewById(R.id.startapps123).performClick();
        // The app asks for storage with request code 1.
        assertEquals(1, shadowOf(splash).getLastRequestedPermission().requestCode);

        refuse(splash);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Kept to compare by identity: a different object after the right button proves the app
        // asked again.
        Object firstRequest = shadowOf(splash).getLastRequestedPermission();
        ((Button) dialog.findViewById(R.id.btnright)).performClick();
        // btnright must both close the dialog and repeat the request.
        assertFalse(dialog.isShowing());
        assertNotSame("asked again", firstRequest, shadowOf(splash).getLastRequestedPermission());

        // A second refusal brings the dialog back, and btnleft must close it too.
        refuse(splash);
        dialog = ShadowDialog.getLatestDialog();
        ((Button) dialog.findViewById(R.id.btnleft)).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateAndMoreAppsOpenTheirPagesOrToast() throws Exception {
        Activity splash = startSplash();
        splash.findViewById(R.id.rateus123).performClick();
        Intent rate = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate link is the store's details page for the app's own package.
        assertEquals("market://details?id=" + splash.getPackageName(), rate.getDataString());

        splash.findViewById(R.id.moreappss13).performClick();
        Intent more = shadowOf(splash).getNextStartedActivity();
        // The more-apps address is list_url with the package name and ".html" appended.
        assertEquals(splash.getString(R.string.list_url) + splash.getPackageName() + ".html", more.getDataString());

        // Nothing on the device can open the pages.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, starting an intent no activity can handle throws, so this click
        // checks that the app falls back to a toast.
        splash.findViewById(R.id.moreappss13).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnlineOpensExitPageWhoseButtonsWork() throws Exception {
        Activity splash = startSplash();
        // A network is active by default, so back finishes the splash and opens WebPageActivity.
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), next.getComponent().getClassName());

        // Built from the exact intent the splash sent, so the page gets the same extras.
        Activity page = Robolectric.buildActivity(WebPageActivity.class, next).setup().get();
        page.findViewById(R.id.Reteunsapps).performClick();
        assertEquals("market://details?id=" + page.getPackageName(),
                shadowOf(page).getNextStartedActivity().getDataString());
        page.findViewById(R.id.Exitapps).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void backOfflineAsksBeforeExit() throws Exception {
        Activity splash = startSplash();
        ConnectivityManager manager = (ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, back must ask first rather than open the exit page.
        shadowOf(manager).setActiveNetworkInfo(null);
        splash.onBackPressed();
        assertNull(shadowOf(splash).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button keeps the app running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog's button handler posts the dismissal, so the main looper must run before the
        // dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(splash.isFinishing());

        splash.onBackPressed();
        // The positive button finishes the splash.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
