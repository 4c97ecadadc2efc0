/*
 * Wallpaper service whose engines request GL ES; subclasses supply the renderer through
 * createRenderer().
 */
package photo.cube.wallpaper;

import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;

public abstract class GLWallpaperService extends BaseWallpaperService
{
	abstract GLSurfaceView.Renderer createRenderer();

	@Override
	public WallpaperService.Engine onCreateEngine() 
	{
		// Each call returns a new engine that receives this service, so every engine can ask for
		// its own renderer.
		return new ReqGlesWallpaperEngine(this);
	}
}
