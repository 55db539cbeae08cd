/*
 * Shows image files from a list of paths as a grid of thumbnails, each with a delete button. The
 * cell size is worked out once in the constructor, and each cell is recycled through a ViewHolder
 * kept in the view tag. Tapping a thumbnail passes its position and path to the hosting StartPip
 * activity. Deleting asks for confirmation, then removes the file from disk, its MediaStore row
 * and the adapter's own list, in that order.
 */
package com.telmebex.pipcameraeffects.adapter;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.telmebex.pipcameraeffects.R;
import com.telmebex.pipcameraeffects.StartPip;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class MyPIPGallaryAdapter extends BaseAdapter {

	private final Context mContext;
	private LayoutInflater infalter;

	String id;
	String bucket;
	/**
	 * Holds copies of the given path references, so removals here leave the caller's list as it
	 * was.
	 */
	ArrayList<String> data = new ArrayList<String>();

	int width = 0;
	ImageLoader imageLoader;

	public MyPIPGallaryAdapter(Context c, ArrayList<String> imgList,
			ImageLoader imgloader) {
		mContext = c;
		infalter = (LayoutInflater) c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		data.addAll(imgList);

		this.imageLoader = imgloader;
		DisplayMetrics displayMetrics = mContext.getResources()
				.getDisplayMetrics();
		int screen_width = displayMetrics.widthPixels;
		// Cell side in pixels is a third of the screen width, with integer division; a 1080 px
		// wide screen gives 360, so each cell is 360 wide and 420 tall.
		width = (screen_width / 3);

	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Throws IndexOutOfBoundsException if pos is outside the list, before any refresh happens.
	 */
	public void remove(int pos) {
		data.remove(pos);
		notifyDataSetChanged();
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new cell is inflated and sized only when there is no view to recycle; a recycled view
		// already carries its holder and layout params.
		if (convertView == null) {
			convertView = infalter.inflate(R.layout.mypip_row, null);
			holder = new ViewHolder();
			holder.ivThumb = (ImageView) convertView
					.findViewById(R.id.ivImageThumb);
			holder.btnDel = (Button) convertView.findViewById(R.id.btnDelete);
			convertView.setLayoutParams(new AbsListView.LayoutParams(width,
					width +60));

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showStubImage(R.color.trans).showImageForEmptyUri(R.color.trans)
				.cacheInMemory().cacheOnDisc()
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.bitmapConfig(Bitmap.Config.ARGB_8888)
				.delayBeforeLoading(200).displayer(new SimpleBitmapDisplayer())
				.build();
		imageLoader.displayImage("file://" + data.get(position),
				holder.ivThumb);

		// Listeners are set again on every bind, so a recycled cell acts on the position it now
		// shows rather than the one it was created for.
		holder.ivThumb.setOnClickListener(new View.OnClickListener() {

			// The adapter's context must be a StartPip activity, or this cast throws
			// ClassCastException.
			@Override
			public void onClick(View v) {
				((StartPip) mContext).callIntent(position, data.get(position));
			}
		});

		holder.btnDel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// One listener serves both dialog buttons, and only the positive button leads to a
				// deletion.
				DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case DialogInterface.BUTTON_POSITIVE:
							// Yes button clicked
							deletePhoto(position);
							break;

						case DialogInterface.BUTTON_NEGATIVE:
							// No button clicked
							break;
						}
					}
				};

				AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
				builder.setMessage("Delete this Photo?")
						.setPositiveButton("Yes", dialogClickListener)
						.setNegativeButton("No", dialogClickListener).show();
			}
		});
		return convertView;
	}

	private class ViewHolder {
		ImageView ivThumb;
		Button btnDel;
	}

	/**
	 * The file, its media index row and its grid entry are removed only when the file still exists
	 * on disk, while the toast is shown in both cases; pos must be a valid index into data.
	 */
	public void deletePhoto(int pos) {

		String filepath = data.get(pos);
		File f = new File(filepath);

		if (f.exists()) {
			f.delete();
			deleteFileFromMediaStore(mContext.getContentResolver(), f);
			remove(pos);
			notifyDataSetChanged();

		}

		Toast.makeText(mContext, "Delete Successfully..", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Deletes the MediaStore row whose DATA column equals the file's path. It tries the canonical
	 * path first, and if no row matched and the absolute path is a different string, as with a
	 * path through a symbolic link, it tries again with the absolute path.
	 */
	public static void deleteFileFromMediaStore(
			final ContentResolver contentResolver, final File file) {
		String canonicalPath;
		try {
			canonicalPath = file.getCanonicalPath();
		} catch (IOException e) {
			// Canonical resolution can fail with an I/O error, so the absolute path is used as the
			// first key instead.
			canonicalPath = file.getAbsolutePath();
		}
		// The files table of the external volume holds rows for all media types, so one delete
		// covers images as well.
		final Uri uri = MediaStore.Files.getContentUri("external");
		final int result = contentResolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?",
				new String[] { canonicalPath });
		if (result == 0) {
			final String absolutePath = file.getAbsolutePath();
			if (!absolutePath.equals(canonicalPath)) {
				contentResolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?",
						new String[] { absolutePath });
			}
		}
	}

}
