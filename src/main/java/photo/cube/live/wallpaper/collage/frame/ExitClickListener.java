/*
 * Closes the WebPageActivity it was built with when its view is clicked.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final WebPageActivity activity;

    ExitClickListener(final WebPageActivity webpageactivity) {
        super();
        activity = webpageactivity;
    }

    @Override
    public void onClick(View view) {
        // The splash finished before this page opened, so closing it leaves the app.
        activity.finish();
    }
}
