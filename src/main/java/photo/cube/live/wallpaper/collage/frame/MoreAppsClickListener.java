package photo.cube.live.wallpaper.collage.frame;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MoreAppsClickListener implements View.OnClickListener {
    final SplashActivity activity;

    MoreAppsClickListener(final SplashActivity splashactivity) {
        super();
        activity = splashactivity;
    }

    @Override
    public void onClick(View view) {
        // The maker's app list page is listUrl + package name + ".html".
        Uri uri = Uri.parse(MixerApplication.listUrl + activity.getPackageName() + ".html");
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
