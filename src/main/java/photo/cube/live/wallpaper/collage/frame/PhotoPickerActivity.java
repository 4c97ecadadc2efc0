/*
 * Shows six cube-face thumbnails decoded from mypic1.jpg to mypic6.jpg in FlyCube/CubePhoto on
 * external storage and lets the user replace one. A tap stores the face number in
 * MixerApplication.selectedFace, opens ImageCropActivity and finishes this screen. The new picture
 * comes back in one of two ways: through onActivityResult with request code 3, or on a fresh
 * onCreate when MixerApplication.openEffects is set and editMode is 1, in which case
 * MixerApplication.currentBitmap is used. Both paths overwrite the face file through savePhoto,
 * show the bitmap and set "changeinsidephoto" to "true" in the "SharePrefCube" preferences.
 * savePhoto depends on photoDir, which only onCreate sets.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class PhotoPickerActivity extends Activity implements View.OnClickListener{


	private ImageView changeButton1, changeButton2, changeButton3, changeButton4,
	changeButton5, changeButton6;	
	ImageView cubePhotoView1, cubePhotoView2, cubePhotoView3, cubePhotoView4,
	cubePhotoView5,cubePhotoView6;	
	private int selectedCube;
	/**
	 * Names the same folder as photoDir, but as a string ending in a slash so that face file names
	 * can be appended directly.
	 */
	private String photoFolder;
	/**
	 * Target folder for savePhoto; it stays null until onCreate sets it.
	 */
	private File photoDir;
	private OutputStream outputStream;
	private Point screenSize;
	/**
	 * Bitmap produced by loadBitmap; it is null after a failed decode, because the old one is
	 * recycled and cleared first.
	 */
	Bitmap photoBitmap;
	/**
	 * Path handed to ImageLoadTask in onCreate; it is taken from the "path" extra only when the
	 * intent also carries a "frame" key.
	 */
	String photoPath;
	SharedPreferences prefs;


	/**
	 * Returns the default display size in pixels. Older API levels lack Display.getSize, and
	 * calling it there throws NoSuchMethodError, so the catch falls back to getWidth and
	 * getHeight.
	 */
	@SuppressLint("NewApi")
	private Point getScreenSize() 
	{ 
		WindowManager w = (WindowManager) getSystemService( Context.WINDOW_SERVICE ); 
		Display d = w.getDefaultDisplay(); 
		Point p = new Point(); 
		try 
		{ 
			d.getSize(p); 
		} 
		catch (NoSuchMethodError e) 
		{ 
			p.x = d.getWidth(); 
			p.y = d.getHeight(); 
		} 
		return p;
	}

	/**
	 * Decodes the photo into photoBitmap with a size limit taken from the screen, reduced to a
	 * third when the source is large. Any failure, including running out of memory, is swallowed
	 * and leaves photoBitmap null.
	 */
	void loadBitmap(boolean borderCube, String photoPath ) 
	{

        // screenSize is fetched again on every call because the division below changes it in
        // place; reusing the old value would shrink the target by another third for each large
        // photo.
        this.screenSize = null;

		    this.screenSize = getScreenSize();



        if(borderCube) {

            // inJustDecodeBounds reads only the width and height into o, without allocating
            // pixels. If either side is 1500 or more the target shrinks to a third, so a 1080x1920
            // screen gives 360x640; integer division drops any remainder.
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(this.photoPath, o);
            if(o.outHeight >= 1500|| o.outWidth >= 1500)
            {
                this.screenSize.x /= 3;
                this.screenSize.y /= 3;
            }

            // The previous bitmap is recycled before decoding so that its memory is free for the
            // new one.
            if ( this.photoBitmap != null )
            {
                this.photoBitmap.recycle();
                this.photoBitmap = null;
            }

            try
            {
                this.photoBitmap = ImageDecoder.decodeFile(photoPath, this.screenSize);
            }
            catch (OutOfMemoryError e)
            {
                // After a failed decode photoBitmap stays null, since it was cleared above before
                // the call.
                if ( this.photoBitmap != null )
                {
                    this.photoBitmap.recycle();
                    this.photoBitmap = null;
                    System.gc();
                }
            }
            catch (Exception e)
            {
            }
        } else {

            // Runs the same steps as the branch above: the bounds check, the one-third reduction
            // for sides of 1500 or more, the recycle, then the decode.
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(this.photoPath, o);
            if(o.outHeight >= 1500|| o.outWidth >= 1500)
            {
                this.screenSize.x /= 3;
                this.screenSize.y /= 3;
            }
            if ( this.photoBitmap != null )
            {
                this.photoBitmap.recycle();
                this.photoBitmap = null;
            }

            try
            {
                this.photoBitmap = ImageDecoder.decodeFile(photoPath, this.screenSize);
            }
            catch (OutOfMemoryError e)
            {
                if ( this.photoBitmap != null )
                {
                    this.photoBitmap.recycle();
                    this.photoBitmap = null;
                    System.gc();
                }
            }
            catch (Exception e)
            {
            }

        }
		
	}

	/**
	 * Writes b as a JPEG at quality 100 to photoDir/photoName, replacing any existing file. Errors
	 * such as a missing folder or a null bitmap are printed and swallowed, so callers still show
	 * the image even when nothing was written.
	 */
	public void savePhoto(Bitmap b, String photoName){
		try{
			outputStream = new FileOutputStream(new File(photoDir, photoName));
			b.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
			outputStream.flush();
			outputStream.close();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Handles request code 3 only. The "data" bitmap is saved and shown for the face in
	 * MixerApplication.selectedFace, and
	 * values outside 1 to 6 save nothing. The "changeinsidephoto" flag is set whenever data is
	 * non-null, even if there are no extras.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);

		try 
		{


			if (requestCode == 3 && data != null) 
			{
				Bundle extras = data.getExtras();

				if (extras != null) 
				{
					// The crop result carries its bitmap in the "data" extra. If that extra is
					// absent, croppedBitmap is null, savePhoto fails inside its own catch, and the
					// face view is cleared.
					Bitmap croppedBitmap = extras.getParcelable("data");


					switch(MixerApplication.selectedFace)
					{

					case 1:savePhoto(croppedBitmap,"mypic1.jpg");
					cubePhotoView1.setImageBitmap(croppedBitmap);
					break;

					case 2:savePhoto(croppedBitmap,"mypic2.jpg");
					cubePhotoView2.setImageBitmap(croppedBitmap);
					break;

					case 3:savePhoto(croppedBitmap,"mypic3.jpg");
					cubePhotoView3.setImageBitmap(croppedBitmap);
					break;

					case 4:savePhoto(croppedBitmap,"mypic4.jpg");
					cubePhotoView4.setImageBitmap(croppedBitmap);
					break;

					case 5:savePhoto(croppedBitmap,"mypic5.jpg");
					cubePhotoView5.setImageBitmap(croppedBitmap);
					break;

					case 6:savePhoto(croppedBitmap,"mypic6.jpg");
					cubePhotoView6.setImageBitmap(croppedBitmap);
					break;

					}





				}


				SharedPreferences.Editor  prefsEditor = prefs.edit();
				prefsEditor.putString("changeinsidephoto", "true");
				prefsEditor.commit();


			}
		} 
		catch (Exception e) 
		{
			// Any exception raised elsewhere in the block, for example by a view or by the
			// preferences, lands here and shows this message whatever its cause.
			Toast.makeText(this,"Can not find image crop app",Toast.LENGTH_SHORT).show();
		}
	}




	/**
	 * Records the chosen face (1 to 6) in MixerApplication.selectedFace, which onCreate later uses to
	 * pick the file to overwrite. An unknown id keeps the old selectedFace but still opens the crop
	 * screen.
	 */
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.ChangePhotoCube1:
			MixerApplication.selectedFace=1;
			break;

		case R.id.ChangePhotoCube2:
			MixerApplication.selectedFace=2;
			break;

		case R.id.ChangePhotoCube3:
			MixerApplication.selectedFace=3;
			break;

		case R.id.ChangePhotoCube4:
			MixerApplication.selectedFace=4;
			break;

		case R.id.ChangePhotoCube5:
			MixerApplication.selectedFace=5;
			break;

		case R.id.ChangePhotoCube6:
			MixerApplication.selectedFace=6;
			break;

		}


		// A face edit, even after backing out of the own-background crop, which leaves it set.
		MixerApplication.backgroundMode = false;
		// finish() removes this screen, so returning to it runs a fresh onCreate, which reloads
		// the six files and handles the openEffects result.
		startActivity(new Intent(PhotoPickerActivity.this,ImageCropActivity.class));
		finish();
	}




	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{

		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setContentView(R.layout.set_photo);              


        MobileAds.initialize(this, getString(R.string.APPID));



        MixerApplication.loadMutedInstallAd(this);
		this.screenSize = getScreenSize();       


		// WallpaperPickerActivity opens the same "SharePrefCube" file; this screen writes the
		// "changeinsidephoto" key into it.
		prefs = getSharedPreferences(
				"SharePrefCube", Context.MODE_PRIVATE);


		cubePhotoView1 = (ImageView) findViewById(R.id.CubePhoto1);
		cubePhotoView2 = (ImageView) findViewById(R.id.CubePhoto2);
		cubePhotoView3 = (ImageView) findViewById(R.id.CubePhoto3);
		cubePhotoView4 = (ImageView) findViewById(R.id.CubePhoto4);
		cubePhotoView5 = (ImageView) findViewById(R.id.CubePhoto5);
		cubePhotoView6 = (ImageView) findViewById(R.id.CubePhoto6);



		changeButton1 = (ImageView)findViewById(R.id.ChangePhotoCube1);
		changeButton1.setOnClickListener(this);
		changeButton2 = (ImageView)findViewById(R.id.ChangePhotoCube2);
		changeButton2.setOnClickListener(this);
		changeButton3 = (ImageView)findViewById(R.id.ChangePhotoCube3);
		changeButton3.setOnClickListener(this);
		changeButton4 = (ImageView)findViewById(R.id.ChangePhotoCube4);
		changeButton4.setOnClickListener(this);
		changeButton5 = (ImageView)findViewById(R.id.ChangePhotoCube5);
		changeButton5.setOnClickListener(this);
		changeButton6 = (ImageView)findViewById(R.id.ChangePhotoCube6);
		changeButton6.setOnClickListener(this);





		// photoDir and photoFolder name the same folder, and the six face file names below have to
		// match the names that savePhoto writes.
		photoDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/FlyCube/CubePhoto/");


		photoFolder = Environment.getExternalStorageDirectory().getAbsolutePath()+"/FlyCube/CubePhoto/";

		String pho1 = photoFolder+"mypic1.jpg";
		String pho2 = photoFolder+"mypic2.jpg";
		String pho3 = photoFolder+"mypic3.jpg";
		String pho4 = photoFolder+"mypic4.jpg";
		String pho5 = photoFolder+"mypic5.jpg";
		String pho6 = photoFolder+"mypic6.jpg";



		// decodeFile returns null for a missing or unreadable file, and setImageBitmap(null) then
		// leaves that face view empty.
		Bitmap b1 = BitmapFactory.decodeFile(pho1);
		Bitmap b2 = BitmapFactory.decodeFile(pho2);
		Bitmap b3 = BitmapFactory.decodeFile(pho3);
		Bitmap b4 = BitmapFactory.decodeFile(pho4);
		Bitmap b5 = BitmapFactory.decodeFile(pho5);
		Bitmap b6 = BitmapFactory.decodeFile(pho6);



		cubePhotoView1.setImageBitmap(b1);
		cubePhotoView2.setImageBitmap(b2);
		cubePhotoView3.setImageBitmap(b3);
		cubePhotoView4.setImageBitmap(b4);
		cubePhotoView5.setImageBitmap(b5);
		cubePhotoView6.setImageBitmap(b6);

		// Any exception in the result handling below is ignored, leaving the thumbnails loaded
		// above in place.
		try {
			// When returning from effects with editMode 1, currentBitmap overwrites the face in
			// selectedFace. openEffects is then cleared so the next create does not save it again.
			if(MixerApplication.openEffects)
			{
				if(MixerApplication.editMode == 1)
				{

					switch(MixerApplication.selectedFace)
					{

					case 1:savePhoto(MixerApplication.currentBitmap,"mypic1.jpg");
					cubePhotoView1.setImageBitmap(MixerApplication.currentBitmap);
					break;

					case 2:savePhoto(MixerApplication.currentBitmap,"mypic2.jpg");
					cubePhotoView2.setImageBitmap(MixerApplication.currentBitmap);
					break;

					case 3:savePhoto(MixerApplication.currentBitmap,"mypic3.jpg");
					cubePhotoView3.setImageBitmap(MixerApplication.currentBitmap);
					break;

					case 4:savePhoto(MixerApplication.currentBitmap,"mypic4.jpg");
					cubePhotoView4.setImageBitmap(MixerApplication.currentBitmap);
					break;

					case 5:savePhoto(MixerApplication.currentBitmap,"mypic5.jpg");
					cubePhotoView5.setImageBitmap(MixerApplication.currentBitmap);
					break;

					case 6:savePhoto(MixerApplication.currentBitmap,"mypic6.jpg");
					cubePhotoView6.setImageBitmap(MixerApplication.currentBitmap);
					break;

					}


					// The flag is written on every editMode 1 path, even when selectedFace is
					// outside 1 to 6 and nothing was saved.
					SharedPreferences.Editor  prefsEditor = prefs.edit();
					prefsEditor.putString("changeinsidephoto", "true");
					prefsEditor.commit();

					MixerApplication.openEffects = false;

				}
				else
				{Bundle extras = getIntent().getExtras();
				if(extras != null)if (extras.containsKey("frame"))
				{



					photoPath = extras.getString("path");
				}
				ImageLoadTask task = new ImageLoadTask(this);
				task.execute(photoPath);
				}
			}
		}
		catch(Exception e) { }
		
		

	


		


	}

}
