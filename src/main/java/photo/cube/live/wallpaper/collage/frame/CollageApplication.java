/*
 * Configures the shared Universal Image Loader once at startup, with a 50 MB disk cache named by
 * MD5 hash, newest-first task order and debug logs. It then calls A.init and copies the startup
 * and list URL strings from resources into static MixerApplication fields, which WebPageActivity
 * reads when it builds its page address.
 */
package photo.cube.live.wallpaper.collage.frame;

import a.a.a.a.s.m.A;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class CollageApplication extends Application{

	public static void initImageLoader(Context context) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(3)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheSize(50 * 1024 * 1024)
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.writeDebugLogs()
				.build();
		ImageLoader.getInstance().init(config);
	}

	@Override
	public void onCreate() 
	{  super.onCreate();
	   initImageLoader(getApplicationContext());
	   A.init(this);
	   MixerApplication.startupUrl = getString(R.string.startup_url);
	   MixerApplication.listUrl = getString(R.string.list_url);
	   
	}
	
	

}
