/*
 * Shows one saved image file, named by the "ImagePath" extra, with buttons to share, delete or go
 * back. Delete removes the file and its media store entry, then returns the "position" extra it
 * was given. The caller can then drop that grid item.
 */
package com.telmebex.pipcameraeffects;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.telmebex.pipcameraeffects.adapter.MyPIPGallaryAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class SharePipActivity extends Activity {
	ImageView btnBack, btnDelete, btnShare, iv_image;
	String ImagePath;
	int position;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_share_image);
		AdRequest adRequest = new AdRequest.Builder().build();

		AdView adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(adRequest);

		ImagePath = getIntent().getStringExtra("ImagePath");
		// The index defaults to 0 when the caller sends none. It is only passed back by delete.
		position = getIntent().getIntExtra("position", 0);
		findById();
		iv_image.setImageBitmap(BitmapFactory.decodeFile(ImagePath));
	}

	void findById() {
		iv_image = (ImageView) findViewById(R.id.iv_image);

		btnBack = (ImageView) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(onClickBack);

		btnShare = (ImageView) findViewById(R.id.btnShare);
		btnShare.setOnClickListener(onClickShare);

		btnDelete = (ImageView) findViewById(R.id.btnDelete);
		btnDelete.setOnClickListener(onClickDelete);
	}

	OnClickListener onClickBack = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// No result is set, so the caller receives RESULT_CANCELED and keeps the file.
			finish();
		}
	};

	OnClickListener onClickShare = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("image/jpeg");
			share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(ImagePath)));
			startActivity(Intent.createChooser(share, "Share Image"));
		}
	};

	OnClickListener onClickDelete = new OnClickListener() {
		@Override
		public void onClick(View v) {
			File f = new File(ImagePath);
			// The file is removed before its media store entry is.
			f.delete();
			MyPIPGallaryAdapter.deleteFileFromMediaStore(getContentResolver(), f);

			Intent intent = new Intent();
			// The caller's position is echoed back so the matching grid item can be removed.
			intent.putExtra("position", position);
			setResult(RESULT_OK, intent);
			finish();
		}
	};
}
