package photo.cube.wallpaper;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

/**
 * Hosts a GLSurfaceView inside a wallpaper engine, which draws on the engine's surface holder.
 */
public class GLWallpaperEngine extends WallpaperService.Engine {
	/**
	 * OpenGL SurfaceView
	 */
	private WallpaperGLSurfaceView glView;
	/**
	 * Extended WallpaperService
	 */
	final BaseWallpaperService service;
	/**
	 * true if the Renderer is attached, false otherwise
	 */
	private boolean rendererAttached;

	public GLWallpaperEngine(BaseWallpaperService service)
	{
		// Engine is an inner class of WallpaperService, so the outer instance is supplied this
		// way.
		service.super();
		this.service = service;
	}

	/**
	 * @param version
	 * OpenGL es version
	 * @see GLSurfaceView#setEGLContextClientVersion(int)
	 */
	protected void setEglContextVersion(int version) 
	{
		Log.d("GLEngine", "setEGLContextClientVersion(" + version + ")");
		glView.setEGLContextClientVersion(version);
	}

	/**
	 * @param renderer
	 * Renderer's instance
	 * @see GLSurfaceView#setRenderer(android.opengl.GLSurfaceView.Renderer)
	 */
	protected void setRenderer(GLSurfaceView.Renderer renderer)
	{
		Log.d("GLEngine", "setRenderer(" + renderer + ")");
		glView.setRenderer(renderer);
		// onVisibilityChanged pauses and resumes GL only after this is set. GLSurfaceView needs a
		// renderer before onPause or onResume.
		rendererAttached = true;
	}

	/**
	 * @param preserveContextOnPause
	 * @see GLSurfaceView#setPreserveEGLContextOnPause(boolean)
	 */
	protected void setPreserveContextOnPause(boolean preserveContextOnPause)
	{
		// setPreserveEGLContextOnPause exists from API 11. Older devices skip the call.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			Log.d("GLEngine", "setPreserveEGLContextOnPause(" + preserveContextOnPause + ")");
			glView.setPreserveEGLContextOnPause(preserveContextOnPause);
		}
	}

	@Override
	public void onCreate(SurfaceHolder surfaceHolder) 
	{
		Log.d("GLEngine", "onCreate(" + surfaceHolder + ")");
		super.onCreate(surfaceHolder);
		//create the opengl surfaceview
		glView = new WallpaperGLSurfaceView(service);
	}

	@Override
	public void onDestroy()
	{
		Log.d("GLEngine", "onDestroy()");
		super.onDestroy();
		glView.destroy();
	}

	@Override
	public void onVisibilityChanged(boolean visible) 
	{
		Log.d("GLEngine", "onVisibilityChanged(" + visible + ")");
		super.onVisibilityChanged(visible);
		if(rendererAttached)
		{
			if(visible)
			{
				glView.onResume();
			}
			else
			{
				glView.onPause();
			}
		}
	}

	/**
	 * GLSurfaceView that draws into the wallpaper engine's surface rather than its own window surface.
	 */
	class WallpaperGLSurfaceView extends GLSurfaceView 
	{
	    WallpaperGLSurfaceView(final Context context) 
	    {
	        // As an inner class the engine is bound before super(), whose GLSurfaceView constructor
	        // already calls getHolder().
	        super(context);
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
	    	Log.d("WallpaperGLSurfaceView", "getHolder(): returning " + GLWallpaperEngine.this.getSurfaceHolder());
	        return GLWallpaperEngine.this.getSurfaceHolder();
	    }
	}
}
