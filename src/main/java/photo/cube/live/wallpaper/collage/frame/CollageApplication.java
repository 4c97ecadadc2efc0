package photo.cube.live.wallpaper.collage.frame;

import a.a.a.a.s.m.A;

import android.app.Application;
import android.content.Context;

import com.a.a.b.g_2;

public class CollageApplication extends Application{

	/**
	 * Called from onCreate, so the global loader is configured before any activity starts. 50 *
	 * 1024 * 1024 is 52,428,800 bytes.
	 */
	public static void initImageLoader(Context context) {
		com.a.a.b.h config = new com.a.a.b.j(context)
				.a(3)
				.a()
				.a(new com.a.a.a.a.b.c())
				.b(50 * 1024 * 1024)
				.a(com.a.a.b.a.h.LIFO)
				.b()
				.c();
		g_2.a().a(config);
	}

	@Override
	public void onCreate() 
	{  super.onCreate();
	   initImageLoader(getApplicationContext());
	   A.init(this);
	   
	}
	
	

}
