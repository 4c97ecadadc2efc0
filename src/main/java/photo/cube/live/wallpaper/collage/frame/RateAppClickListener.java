/*
 * Opens this app's store listing when a view is clicked. It builds a market: URI from the running
 * package name and fires an ACTION_VIEW intent for it.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppClickListener implements View.OnClickListener {
    final Activity activity;

    RateAppClickListener(final Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse("market://details?id=" +
                activity.getPackageName());
        openPage(uri);
    }

    /**
     * Views the page, or toasts when nothing on the device can open it.
     */
    final void openPage(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException activitynotfoundexception) {
            Toast.makeText(activity,
                    "You don't have Google Play installed",
                    Toast.LENGTH_LONG).show();
        }
    }
}
