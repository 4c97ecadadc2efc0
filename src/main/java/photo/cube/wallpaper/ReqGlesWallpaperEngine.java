/*
 * Engine that attaches a renderer only when the device reports GL ES 2.0 or higher.
 */
package photo.cube.wallpaper;

import android.app.ActivityManager;
import android.content.Context;
import android.view.SurfaceHolder;

class ReqGlesWallpaperEngine extends GLWallpaperEngine
{
	final GLWallpaperService wallpaperService;

	ReqGlesWallpaperEngine(final GLWallpaperService glwallpaperservice)
	{
		super(glwallpaperservice);
		this.wallpaperService = glwallpaperservice;
	}

	@Override
	public void onCreate(SurfaceHolder surfaceHolder) 
	{
		super.onCreate(surfaceHolder);
		
		// reqGlEsVersion keeps the major version in the upper 16 bits. For example, 0x30000 (3.0)
		// passes the check, while 0x10001 (1.1) fails, leaving rendererAttached false so
		// visibility changes never resume the view.
		final int version = ((ActivityManager)wallpaperService.getSystemService(Context.ACTIVITY_SERVICE)).
				getDeviceConfigurationInfo().reqGlEsVersion;
		
		
		//if opengl es 2.0 is supported
		 if (version >= 0x20000 /*2.0*/) 
		 {
			// The context version and pause setting must be applied before setRenderer, because
			// GLSurfaceView reads them when the renderer is attached.
			setEglContextVersion(2);
			setPreserveContextOnPause(true);
			setRenderer(wallpaperService.createRenderer());
		 }
	}
}
