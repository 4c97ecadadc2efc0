/*
 * Adds no behaviour of its own: all click handling comes from RateAppClickListener, given the web
 * page activity.
 */
package photo.cube.live.wallpaper.collage.frame;

/**
 * Opens the app's store page to rate it, as the splash screen's rate button does.
 */
class RateUsClickListener extends RateAppClickListener {

    RateUsClickListener(final WebPageActivity webpageactivity) {
        super(webpageactivity);
    }
}
