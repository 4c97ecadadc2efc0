package photo.cube.live.wallpaper.collage.frame;

/**
 * Opens the app's store page to rate it, as the splash screen's rate button does.
 */
class LaunchClickListener extends RateAppClickListener {

    LaunchClickListener(final WebPageActivity webpageactivity) {
        super(webpageactivity);
    }
}
