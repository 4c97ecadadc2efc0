package photo.cube.live.wallpaper.collage.frame;

/**
 * Callback for when the image in the view is repositioned, zoomed, or panned.
 *
 */
public interface MatrixChangedListener {
	/**
	 * Callback triggered by touch events, dragging, flinging, scaling and animated zoom.
	 */
    void onMatrixChanged();
}
