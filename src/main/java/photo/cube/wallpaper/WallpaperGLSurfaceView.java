package photo.cube.wallpaper;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.SurfaceHolder;

/**
 * GLSurfaceView that draws into the wallpaper engine's surface rather than its own window surface.
 */
class WallpaperGLSurfaceView extends GLSurfaceView 
{
	/**
     * Engine whose surface holder this view draws on
     */
    final GLWallpaperEngine engine;

    WallpaperGLSurfaceView(final GLWallpaperEngine wallpaperService, final Context context) 
    {
        super(context);
        this.engine = wallpaperService;
        Log.d("WallpaperGLSurfaceView", "WallpaperGLSurfaceView(" + context + ")");
    }

    /**
     * Free the SurfaceView
     */
    public void destroy()
    {
    	Log.d("WallpaperGLSurfaceView", "onDestroy()");
		// The view is not added to a window here. Calling this directly stops its GL thread.
		super.onDetachedFromWindow();
    }

    /**
     * @return the engine's surface holder
     * @see GLWallpaperEngine#getSurfaceHolder()
     */
    @Override
    public SurfaceHolder getHolder() 
    {
    	// GLSurfaceView reaches its surface through getHolder(), so EGL renders onto the
    	// wallpaper.
    	Log.d("WallpaperGLSurfaceView", "getHolder(): returning " + engine.getSurfaceHolder());
        return engine.getSurfaceHolder();
    }
}
