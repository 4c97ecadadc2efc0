/*
 * Live wallpaper service that supplies a WallpaperRenderer, built from the application context, as
 * its GL renderer.
 */
package photo.cube.wallpaper;

import android.opengl.GLSurfaceView;

import photo.cube.live.wallpaper.collage.frame.WallpaperRenderer;

public class CubeWallpaperService extends GLWallpaperService  {

	@Override
	GLSurfaceView.Renderer createRenderer()
	{
		// The application context is used because the renderer can outlive any single engine.
		return new WallpaperRenderer(getApplicationContext());
	}
}
