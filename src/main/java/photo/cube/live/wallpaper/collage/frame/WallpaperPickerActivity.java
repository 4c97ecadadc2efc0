/*
 * Screen offering fifteen background thumbnails, each given its own click listener that receives
 * this activity. The first view gets NextScreenClickListener, and views 2 to 15 get the matching
 * Background2ClickListener to Background15ClickListener. onCreate also opens the "SharePrefCube"
 * preferences and keeps one editor in a package-visible field.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.MobileAds;

public class WallpaperPickerActivity extends Activity{

	private ImageView wallpaperView1, wallpaperView2, wallpaperView3, wallpaperView4, wallpaperView5,
	wallpaperView6, wallpaperView7, wallpaperView8, wallpaperView9, wallpaperView10, wallpaperView11,
	wallpaperView12, wallpaperView13, wallpaperView14, wallpaperView15;
	private SharedPreferences prefs;
	/**
	 * Created once in onCreate and kept for the life of the screen; edits made through it stay
	 * pending until commit or apply is called on it.
	 */
	SharedPreferences.Editor prefsEditor;	


	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{  super.onCreate(savedInstanceState);
	
	   // Has to come before setContentView, since Android rejects window features requested after
	   // the content is set.
	   requestWindowFeature(Window.FEATURE_NO_TITLE);
	   getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	   WindowManager.LayoutParams.FLAG_FULLSCREEN);

	   setContentView(R.layout.set_bg);

       // Ads are initialised with the app id before the muted native ad is loaded.
       MobileAds.initialize(this, getString(R.string.APPID));
	   
	   MixerApplication.loadMutedNativeAd(this);


       // Uses the same preference file name as PhotoPickerActivity, so both screens read and write
       // one set of values.
       prefs = getSharedPreferences("SharePrefCube",Context.MODE_PRIVATE);
		
		prefsEditor = prefs.edit();
		
	   // View ids wallbacks1 to wallbacks15 map in order to wallpaperView1 to wallpaperView15; if
	   // an id were missing from the layout, the listener setup below would throw on a null view.
	   wallpaperView1=(ImageView)this.findViewById(R.id.wallbacks1);
	   wallpaperView2=(ImageView)this.findViewById(R.id.wallbacks2);
	   wallpaperView3=(ImageView)this.findViewById(R.id.wallbacks3);
	   wallpaperView4=(ImageView)this.findViewById(R.id.wallbacks4);
	   wallpaperView5=(ImageView)this.findViewById(R.id.wallbacks5);
	   wallpaperView6=(ImageView)this.findViewById(R.id.wallbacks6);
	   wallpaperView7=(ImageView)this.findViewById(R.id.wallbacks7);
	   wallpaperView8=(ImageView)this.findViewById(R.id.wallbacks8);
	   wallpaperView9=(ImageView)this.findViewById(R.id.wallbacks9);
	   wallpaperView10=(ImageView)this.findViewById(R.id.wallbacks10);
	   wallpaperView11=(ImageView)this.findViewById(R.id.wallbacks11);
	   wallpaperView12=(ImageView)this.findViewById(R.id.wallbacks12);
	   wallpaperView13=(ImageView)this.findViewById(R.id.wallbacks13);
	   wallpaperView14=(ImageView)this.findViewById(R.id.wallbacks14);
	   wallpaperView15=(ImageView)this.findViewById(R.id.wallbacks15);
	   
	   // Only the first thumbnail uses a differently named listener; every listener gets this
	   // activity as its context.
	   wallpaperView1.setOnClickListener(new NextScreenClickListener(this));
	   wallpaperView2.setOnClickListener(new Background2ClickListener(this));
	   wallpaperView3.setOnClickListener(new Background3ClickListener(this));
	   wallpaperView4.setOnClickListener(new Background4ClickListener(this));
	   wallpaperView5.setOnClickListener(new Background5ClickListener(this));
	   wallpaperView6.setOnClickListener(new Background6ClickListener(this));
	   wallpaperView7.setOnClickListener(new Background7ClickListener(this));
	   wallpaperView8.setOnClickListener(new Background8ClickListener(this));
	   wallpaperView9.setOnClickListener(new Background9ClickListener(this));
	   wallpaperView10.setOnClickListener(new Background10ClickListener(this));
	   wallpaperView11.setOnClickListener(new Background11ClickListener(this));
	   wallpaperView12.setOnClickListener(new Background12ClickListener(this));
	   wallpaperView13.setOnClickListener(new Background13ClickListener(this));
	   wallpaperView14.setOnClickListener(new Background14ClickListener(this));
	   wallpaperView15.setOnClickListener(new Background15ClickListener(this));
	   
	}
	
	
}
