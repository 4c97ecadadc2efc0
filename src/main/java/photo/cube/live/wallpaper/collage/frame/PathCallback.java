/*
 * Callback type whose one method carries a chosen path, as a string, back to whoever asked for it.
 */
package photo.cube.live.wallpaper.collage.frame;

/**
 * Receives the path of the image the user picked.
 */
public interface PathCallback {
    void onSelected(String path);
}
