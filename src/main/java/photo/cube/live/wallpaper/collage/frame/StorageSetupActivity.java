/*
 * Entry screen that makes sure the FlyCube folder, its CubePhoto subfolder and the six face photos
 * exist on external storage, starting CopyAssetsTask when any of them is missing. It also links
 * three text views to their click listeners and loads an interstitial ad. On Android M and later
 * it first asks for storage permissions. The storage check runs in onCreate and again after every
 * permission result, so files can be copied once access is granted; each call that finds something
 * missing starts its own task.
 */
package photo.cube.live.wallpaper.collage.frame;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;

public class StorageSetupActivity extends Activity{

	AssetManager assetManager;
	private TextView liveWallpaperText;
	private TextView cubePhotosText;
	private TextView backgroundsText;
	ProgressDialog progressDialog;
	private InterstitialAd interstitialAd;
	private String cubePhotoPath = "";
	/**
	 * Set on each copyAssetsIfMissing call from the current external storage state.
	 */
	private Boolean storageMounted = false;

	/**
	 * Relative paths under external storage; prepareDirectories and preparePhotoFiles refill them,
	 * and each storage check clears them.
	 */
	ArrayList<String> directories = new ArrayList<String>();
	ArrayList<String> photoFiles = new ArrayList<String>();

	/**
	 * Clears both lists and refills photoFiles with the six face paths, without the .nomedia entry
	 * that preparePhotoFiles adds. The copy task starts when either folder or any one of the six
	 * photos is missing, so a single deleted photo triggers it. When storage is not mounted, only
	 * a toast is shown.
	 */
	@SuppressLint("ShowToast")
	private void copyAssetsIfMissing() {
		directories.clear();
		photoFiles.clear();
		storageMounted = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		if (storageMounted) {
			String extStorage = Environment.getExternalStorageDirectory()
					+ "/FlyCube/";
			String extPhotoStorage = Environment.getExternalStorageDirectory()
					+ "/FlyCube/CubePhoto/";
			photoFiles.add("FlyCube/CubePhoto/mypic1.jpg");
			photoFiles.add("FlyCube/CubePhoto/mypic2.jpg");
			photoFiles.add("FlyCube/CubePhoto/mypic3.jpg");
			photoFiles.add("FlyCube/CubePhoto/mypic4.jpg");
			photoFiles.add("FlyCube/CubePhoto/mypic5.jpg");
			photoFiles.add("FlyCube/CubePhoto/mypic6.jpg");
			
			String pho1 = Environment.getExternalStorageDirectory()
					+ "/FlyCube/CubePhoto/mypic1.jpg";
			String pho2 = Environment.getExternalStorageDirectory()
					+ "/FlyCube/CubePhoto/mypic2.jpg";
			String pho3 = Environment.getExternalStorageDirectory()
					+ "/FlyCube/CubePhoto/mypic3.jpg";
			String pho4 = Environment.getExternalStorageDirectory()
					+ "/FlyCube/CubePhoto/mypic4.jpg";
			String pho5 = Environment.getExternalStorageDirectory()
					+ "/FlyCube/CubePhoto/mypic5.jpg";
			String pho6 = Environment.getExternalStorageDirectory()
					+ "/FlyCube/CubePhoto/mypic6.jpg";
			
			File dir1 = new File(extStorage);
			File dir2 = new File(extPhotoStorage);
			File file1 = new File(pho1);
			File file2 = new File(pho2);
			File file3 = new File(pho3);
			File file4 = new File(pho4);
			File file5 = new File(pho5);
			File file6 = new File(pho6);
			
			
			
			if (!dir1.exists() ||
				!dir2.exists()	||
				!file1.exists() ||
				!file2.exists() ||
				!file3.exists() ||
				!file4.exists() ||
				!file5.exists() ||
				!file6.exists()) {
				
				// assetManager is set before the task starts, so it is already available the first
				// time a copy is needed.
				assetManager = getAssets();

				new CopyAssetsTask(this).execute();
				

			} 

		} else {

			Toast.makeText(
					getApplicationContext(),
					"Please, Insert External Storage To Install This App.. \n Relaunch The App..",
					Toast.LENGTH_LONG).show();
			
			
		}
	}

	/**
	 * Shows the ad only when one has finished loading; otherwise it starts a load, and that call
	 * shows nothing.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Needs interstitialAd, which onCreate creates before its first call. The request is tagged
	 * for child-directed treatment and is skipped while an ad is already loaded.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	public void prepareDirectories() {
		directories.clear();
		directories.add("FlyCube/");
		directories.add("FlyCube/back/");
		directories.add("FlyCube/CubePhoto/");
		
	}

	/**
	 * Lists the seven files under CubePhoto; .nomedia is the Android marker file that keeps media
	 * scanners from adding that folder to galleries.
	 */
	public void preparePhotoFiles() {
		photoFiles.clear();
		photoFiles.add("FlyCube/CubePhoto/mypic1.jpg");
		photoFiles.add("FlyCube/CubePhoto/mypic2.jpg");
		photoFiles.add("FlyCube/CubePhoto/mypic3.jpg");
		photoFiles.add("FlyCube/CubePhoto/mypic4.jpg");
		photoFiles.add("FlyCube/CubePhoto/mypic5.jpg");
		photoFiles.add("FlyCube/CubePhoto/mypic6.jpg");
		photoFiles.add("FlyCube/CubePhoto/.nomedia");
		
	}


	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.set_manage);
		MobileAds.initialize(this, getString(R.string.APPID));
		MixerApplication.loadMutedNativeAd(this);


		// Prompt for run-time permissions in Android M and above
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Both requests are made only when write access is missing, and
            // onRequestPermissionsResult does not check request codes 1 and 2.
            if (checkSelfPermission(WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                android.support.v4.app.ActivityCompat.requestPermissions(
                        this, new String[]{WRITE_EXTERNAL_STORAGE}, 1);
                android.support.v4.app.ActivityCompat.requestPermissions(
                        this, new String[]{READ_EXTERNAL_STORAGE}, 2);
			}

		}

		// This first check does not wait for the permission dialogs, whose answers arrive later
		// through onRequestPermissionsResult.
		copyAssetsIfMissing();
		
		cubePhotoPath = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/FlyCube/CubePhoto/";

		// The ad is created after the storage check and before loadInterstitial, which
		// dereferences it.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstial));

		interstitialAd.setAdListener(new AdClosedListener(this));
		loadInterstitial();

		// txtphotoside1 to txtphotoside3 map to the live wallpaper, cube photos and backgrounds
		// texts; each gets a listener that holds this activity.
		backgroundsText = (TextView) findViewById(R.id.txtphotoside3);
		cubePhotosText = (TextView) findViewById(R.id.txtphotoside2);
		liveWallpaperText = (TextView) findViewById(R.id.txtphotoside1);

		backgroundsText.setOnClickListener(new BackgroundsClickListener(this));
		cubePhotosText.setOnClickListener(new CubePhotosClickListener(this));
		liveWallpaperText.setOnClickListener(new LiveWallpaperClickListener(this));
	}



	/**
	 * Ignores the request code and the grant results and simply runs the storage check again.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions,
				grantResults);
		copyAssetsIfMissing();
	}
}
