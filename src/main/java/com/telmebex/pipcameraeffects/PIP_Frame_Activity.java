/*
 * Puts a photo inside a chosen frame. onCreate decodes the gallery Uri kept in
 * Utils.selectedImageUri, or StartPip.mFileTemp when there is none, and setPip paints that photo
 * into the window of the frame art. The frame and gallery buttons start activities for a result,
 * and onActivityResult swaps the frame index or the photo before repainting. Save writes a JPEG of
 * the whole editor layout into a folder named after the app on external storage. Saving, closing,
 * pressing back and an unreadable photo all lead to openStartPip, which leaves this activity.
 */
package com.telmebex.pipcameraeffects;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.telmebex.pipcameraeffects.bitmapUtils.Utils;
import com.telmebex.pipcameraeffects.dimensions.PIPFrameDimensions;
import com.telmebex.pipcameraeffects.model.PIPModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PIP_Frame_Activity extends Activity {
	ImageView btnSave, btngallery, btnPip, btnClose, iv_zoom, iv_fullImage;
	FrameLayout fl_Editor;
	/**
	 * Full, uncropped decoded photo. It is non-null whenever setPip runs: onCreate returns early
	 * on null, and onActivityResult only replaces it with a non-null bitmap.
	 */
	Bitmap photo;
	/**
	 * Index into PIPFrameDimensions.models and into frames/<n>.png. It stays 0 until the frame
	 * chooser returns a value.
	 */
	int frame = 0;

	/**
	 * These are request codes given to startActivityForResult and matched in onActivityResult, not
	 * result codes.
	 */
	public static final int RESULT_FROM_PIP_FRAME = 1;
	public static final int RESULT_FROM_GALLERY = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pip_editor);
		// The new instance is discarded, so only side effects of its construction can matter.
		// setPip reads PIPFrameDimensions.models later.
		new PIPFrameDimensions();
		findById();

		// A gallery pick wins; otherwise the photo comes from the camera's temp file.
		if (Utils.selectedImageUri != null) {
			photo = decodePhoto(Utils.selectedImageUri);
		} else {
			photo = decodePhoto(Uri.fromFile(StartPip.mFileTemp));
		}
		// setPip would fail without a photo, so the editor goes back to the start screen.
		// decodePhoto has already shown a toast.
		if (photo == null) {
			openStartPip();
			return;
		}
		setPip();
	}

	void findById() {
		fl_Editor = (FrameLayout) findViewById(R.id.fl_Editor);
		iv_zoom = (ImageView) findViewById(R.id.iv_zoom);
		iv_fullImage = (ImageView) findViewById(R.id.iv_fullImage);

		btnSave = (ImageView) findViewById(R.id.btnSave);
		btnSave.setOnClickListener(onClickSave);

		btngallery = (ImageView) findViewById(R.id.btngallery);
		btngallery.setOnClickListener(onClickGallery);

		btnPip = (ImageView) findViewById(R.id.btnPip);
		btnPip.setOnClickListener(onClickPip);

		btnClose = (ImageView) findViewById(R.id.btnClose);
		btnClose.setOnClickListener(onClickClose);
	}

	/**
	 * For example, position 13 gives "frames/13.png", which is relative to the assets folder and
	 * used by getAssets().open.
	 */
	public static String framePath(int position) {
		return "frames/" + position + ".png";
	}

	// decodes the photo, scaled down by powers of 2 until it fits the screen;
	// null, with a Toast, when it can't be opened or decoded
	Bitmap decodePhoto(Uri uri) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			InputStream in = getContentResolver().openInputStream(uri);
			BitmapFactory.decodeStream(in, null, options);
			in.close();

			DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
			options.inSampleSize = 1;
			// The sample size doubles while halving the image once more would still leave it at
			// least screen-sized in some dimension. For a 4000x3000 photo on a 1080x1920 screen,
			// 4000/2 ≥ 1080 gives 2, then 1000 < 1080 and 750 < 1920 stop the loop, so the photo
			// decodes at 2000x1500.
			while (options.outWidth / (options.inSampleSize * 2) >= displayMetrics.widthPixels
					|| options.outHeight / (options.inSampleSize * 2) >= displayMetrics.heightPixels) {
				options.inSampleSize *= 2;
			}
			options.inJustDecodeBounds = false;
			in = getContentResolver().openInputStream(uri);
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			in.close();
			// decodeStream returns null for data that isn't an image, such as text. Throwing here
			// routes that case to the same toast-and-null path.
			if (bitmap == null) {
				throw new IOException("Not a picture: " + uri);
			}
			return bitmap;
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(this, "Can't open the photo", Toast.LENGTH_SHORT)
					.show();
			return null;
		}
	}

	// the frame's art with the photo drawn into its window, bordered in the model's color
	void setPip() {
		// The full photo is shown before the frame art loads, so it still appears if the asset
		// can't be read.
		iv_fullImage.setImageBitmap(photo);

		PIPModel model = PIPFrameDimensions.models.get(frame);
		Bitmap pip;
		try {
			InputStream in = getAssets().open(framePath(frame));
			// Bitmaps decoded from assets are immutable, and a Canvas needs a mutable bitmap, so
			// the art is copied.
			pip = BitmapFactory.decodeStream(in).copy(Config.ARGB_8888, true);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		// For 300-pixel-wide art with scale 0.65, side is 195 and left is (300 − 195)/2 + x = 52 +
		// x.
		int side = (int) (model.scale * pip.getWidth());
		int left = (pip.getWidth() - side) / 2 + model.x;
		int top = (pip.getHeight() - side) / 2 + model.y;
		// For the 300-pixel art, the border is 10.
		int border = pip.getWidth() / 30;

		Canvas canvas = new Canvas(pip);
		Paint paint = new Paint();
		paint.setColor(model.color);
		// The rectangle is filled first, and the photo drawn next covers its inside. Only a
		// border-wide ring of the model's colour remains around the window.
		canvas.drawRect(left - border, top - border, left + side + border, top
				+ side + border, paint);

		// This is a centred square crop. A 640x480 photo gives crop 480, cropLeft 80 and cropTop
		// 0, which is then scaled to side x side.
		int crop = Math.min(photo.getWidth(), photo.getHeight());
		int cropLeft = (photo.getWidth() - crop) / 2;
		int cropTop = (photo.getHeight() - crop) / 2;
		canvas.drawBitmap(photo, new Rect(cropLeft, cropTop, cropLeft + crop,
				cropTop + crop), new Rect(left, top, left + side, top + side),
				null);
		iv_zoom.setImageBitmap(pip);
	}

	OnClickListener onClickPip = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(PIP_Frame_Activity.this,
					PIPGridAcivity.class);
			startActivityForResult(intent, RESULT_FROM_PIP_FRAME);
		}
	};

	OnClickListener onClickGallery = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
			photoPickerIntent.setType("image/*");
			startActivityForResult(photoPickerIntent, RESULT_FROM_GALLERY);
		}
	};

	OnClickListener onClickSave = new OnClickListener() {
		@Override
		public void onClick(View v) {
			File dir = new File(Environment.getExternalStorageDirectory(),
					getResources().getString(R.string.app_name));
			// The return value is ignored. If the folder can't be made, the FileOutputStream below
			// throws, and the save fails with a toast.
			dir.mkdirs();

			// This captures what the editor layout shows at its current size, not the pip bitmap
			// itself.
			Bitmap bitmap = Bitmap.createBitmap(fl_Editor.getWidth(),
					fl_Editor.getHeight(), Config.ARGB_8888);
			fl_Editor.draw(new Canvas(bitmap));
			try {
				FileOutputStream out = new FileOutputStream(new File(dir,
						System.currentTimeMillis() + ".jpg"));
				bitmap.compress(CompressFormat.JPEG, 100, out);
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(PIP_Frame_Activity.this, "Save failed",
						Toast.LENGTH_SHORT).show();
				return;
			}
			// The start screen is reached only after the JPEG has been written.
			openStartPip();
		}
	};

	OnClickListener onClickClose = new OnClickListener() {
		@Override
		public void onClick(View v) {
			openStartPip();
		}
	};

	void openStartPip() {
		// finish() keeps the editor off the back stack, so the user can't return to it.
		startActivity(new Intent(PIP_Frame_Activity.this, StartPip.class));
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled chooser or gallery does nothing, and the shown PIP bitmap stays the same
		// object.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case RESULT_FROM_PIP_FRAME:
				frame = data.getIntExtra("position", 0);
				break;
			case RESULT_FROM_GALLERY:
				Bitmap picked = decodePhoto(data.getData());
				// On a failed decode the old photo stays, and setPip repaints with it.
				if (picked != null) {
					photo = picked;
				}
				break;
			}
			setPip();
		}
	}

	/**
	 * Back goes to the start screen instead of the previous activity.
	 */
	public void onBackPressed() {
		openStartPip();
	}
}
