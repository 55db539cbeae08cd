/*
 * Lists the JPEG images in an app-named folder on external storage as a grid and offers camera or
 * gallery as ways to pick a new base image. onCreate loads a banner ad, chooses where the camera
 * should write its photo, wires the buttons, sets up the ImageLoader singleton, then starts
 * loadPipImage. That task builds imgList off the UI thread and hands it to the grid adapter.
 * Camera and gallery results close this screen and open PIP_Frame_Activity, passing the picked
 * image through the static Utils.selectedImageUri. The camera path clears that field, leaving the
 * photo in mFileTemp.
 */
package com.telmebex.pipcameraeffects;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.telmebex.pipcameraeffects.adapter.MyPIPGallaryAdapter;
import com.telmebex.pipcameraeffects.bitmapUtils.Utils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class StartPip extends Activity {
ImageView btn_mypip,btn_Gallary,btn_Camera;
ArrayList<String> imgList;
MyPIPGallaryAdapter imageadapter;
GridView gdImageList;
PopupWindow pwindo;
/**
 * Static, so it outlives this instance; onCreate reassigns it before any camera launch can read
 * it.
 */
public static File mFileTemp;
Bitmap OrientationImage;
	
	Uri selectedImageUri;

	
	ImageLoader imgLoader ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_pip);
		AdRequest adRequest = new AdRequest.Builder().build();
		
		AdView adView = (AdView)findViewById(R.id.adView);
		adView.loadAd(adRequest);
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			mFileTemp = new File(Environment.getExternalStorageDirectory(),
					Utils.TEMP_FILE_NAME);
		} else {
			// Falls back to the app's internal files directory when external storage is not
			// mounted.
			mFileTemp = new File(getFilesDir(), Utils.TEMP_FILE_NAME);
		}
		
		findById();
		initImageLoader();
		// Must run after findById and initImageLoader, because onPostExecute uses both gdImageList
		// and imgLoader.
		new loadPipImage().execute();
	}

	void findById() {

		gdImageList = (GridView) findViewById(R.id.gdImageList);
		btn_mypip = (ImageView) findViewById(R.id.btn_mypip);
		btn_mypip.setOnClickListener(onclickMypip);

		btn_Gallary = (ImageView) findViewById(R.id.btn_gallery);
		btn_Gallary.setOnClickListener(onClickGallery);

		btn_Camera = (ImageView) findViewById(R.id.btn_Camera);
		btn_Camera.setOnClickListener(onClickCamera);

	}

	/**
	 * Used as request codes: onActivityResult switches on requestCode against these values.
	 */
	public static final int RESULT_FROM_PIP_CAMERA = 1;
	public static final int RESULT_FROM_PIP_GALLERY = 2;
	public static final int RESULT_FROM_DELETE_PIP = 3;

	OnClickListener onClickGallery = new OnClickListener() {
		@Override
		public void onClick(View arg0) {

			Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
			photoPickerIntent.setType("image/*");
			startActivityForResult(photoPickerIntent,
					StartPip.RESULT_FROM_PIP_GALLERY);
		}

	};
	OnClickListener onClickCamera = new OnClickListener() {
		@Override
		public void onClick(View arg0) {

			try {
				// Blocks the UI thread for 500 ms before the camera is launched.
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			Intent cameraIntent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			// With EXTRA_OUTPUT the photo is written to mFileTemp, so the camera case never reads
			// the returned intent.
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(mFileTemp));

			startActivityForResult(cameraIntent,
					StartPip.RESULT_FROM_PIP_CAMERA);

		}

	};
	
	OnClickListener onclickMypip = new OnClickListener() {
		@Override
		public void onClick(View v) {
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Any result other than RESULT_OK, such as a cancel, is ignored and this screen stays
		// open.
		if (resultCode == RESULT_OK) {

			switch (requestCode) {

			case RESULT_FROM_PIP_CAMERA:
				// finish only marks the activity for closing, so the startActivity call after it
				// still runs.
				finish();
				Utils.selectedImageUri = null;
				Intent newIntent = new Intent(StartPip.this,
						PIP_Frame_Activity.class);
				startActivity(newIntent);
				break;

			case RESULT_FROM_PIP_GALLERY:
			
				selectedImageUri = data.getData();
				Utils.selectedImageUri = selectedImageUri;
				finish();
				Intent newIntentGallery = new Intent(StartPip.this,
						PIP_Frame_Activity.class);
				startActivity(newIntentGallery);
				break;
			case RESULT_FROM_DELETE_PIP:
				// A missing extra defaults to 0, so the first grid item would be removed.
				int pos = data.getIntExtra("position", 0);
				imageadapter.remove(pos);
				break;
			}
		}
	}

	@Override
	public void onActionModeFinished(ActionMode mode) {
		finish();

	}

	public void onBackPressed() {
		finish();
		System.gc();

	}
	
	@Override
	protected void onStop() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		if (imgLoader != null) {
			// Clears both caches of the shared singleton, so thumbnails are decoded again on the
			// next visit.
			imgLoader.clearDiscCache();
			imgLoader.clearMemoryCache();
		}
		super.onDestroy();
	}
	

	private void initImageLoader() {

		Log.d("test", "init image loader");

		// RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, halving thumbnail memory.
		// The weak memory cache lets the garbage collector reclaim bitmaps.
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
				.cacheInMemory().cacheOnDisc().bitmapConfig(Config.RGB_565)
				.displayer(new FadeInBitmapDisplayer(400)).build();

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext()).memoryCache(new WeakMemoryCache())
				.defaultDisplayImageOptions(defaultOptions).build();

		imgLoader = ImageLoader.getInstance();
		imgLoader.init(config);

	}

	/**
	 * The position sent here comes back in the RESULT_FROM_DELETE_PIP result and picks the adapter
	 * entry to remove.
	 */
	public void callIntent(int position, String ImagePath) {
		Intent intent = new Intent(getApplicationContext(),
				SharePipActivity.class);
		intent.putExtra("ImagePath", ImagePath);
		intent.putExtra("position", position);
		startActivityForResult(intent, StartPip.RESULT_FROM_DELETE_PIP);
	}
	class loadPipImage extends AsyncTask<Void, Void, Boolean> {
		Cursor ecursor = null;
		ProgressDialog pd = null;

		@Override
		protected void onPreExecute() {
			// Skips the dialog when the activity is already finishing, since there is no live
			// window to show it on.
			if (!isFinishing()) {
				pd = new ProgressDialog(StartPip.this);
				pd.setMessage("Loading...");
				pd.setCancelable(false);
				pd.show();
			}
		}

		@Override
		protected Boolean doInBackground(Void... arg0) {

			String targetPath = Environment.getExternalStorageDirectory().getPath()+"/"+getResources().getString(R.string.app_name);
			imgList = new ArrayList<String>();

			File file = new File(targetPath);
			if (file.exists()) {
				String list[] = file.list();
				for (String imgFileName : list) {
					File imgFile = new File(file.getPath() + "/" + imgFileName);
					// The match is case-sensitive and needs no dot, so "photo.JPG" is skipped
					// while "xjpg" is kept.
					if(imgFile.getName().endsWith("jpg"))
					imgList.add(imgFile.getPath());
				}
				// Sorts full paths in reverse string order: "img_20.jpg" comes before
				// "img_100.jpg" because '2' sorts after '1'.
				Collections.sort(imgList, Collections.reverseOrder());
			}

			// Always returns true, and onPostExecute does not read the result.
			return true;
		}

		@Override
		protected void onPostExecute(Boolean result) {

			if (pd != null && pd.isShowing()) {
				pd.dismiss();
			}
			// If the folder does not exist, imgList is empty and the grid shows no items.
			imageadapter = new MyPIPGallaryAdapter(StartPip.this, imgList,
					imgLoader);
			gdImageList.setAdapter(imageadapter);
		}
	}
}
