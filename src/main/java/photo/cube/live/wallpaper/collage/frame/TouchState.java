/*
 * Interaction modes of the zoom view. Only NONE allows the double-tap zoom toggle.
 */
package photo.cube.live.wallpaper.collage.frame;

enum TouchState {
    NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM;
}
