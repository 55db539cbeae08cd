/*
 * Shows a list of FrameModel entries as a grid of thumbnails, each a third of the screen wide and
 * 50 pixels taller than it is wide. Every bind loads the frame's FramePath through the image
 * loader and shows a download marker for frames whose IsAvailable flag is false. Tapping a cell
 * forwards its position to the hosting PIPGridAcivity. The constructor also sets up the shared
 * ImageLoader singleton with default options, and notifyData swaps in a new frame list.
 */
package com.telmebex.pipcameraeffects.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmebex.pipcameraeffects.PIPGridAcivity;
import com.telmebex.pipcameraeffects.R;
import com.telmebex.pipcameraeffects.model.FrameModel;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

public class PIPFrameAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	/**
	 * Holds copies of the given frame references; later changes to the caller's list show only
	 * after notifyData.
	 */
	ArrayList<FrameModel> pipList = new ArrayList<FrameModel>();
	private Context mContext;
	int width;
	ImageLoader imgLoader;
	private DisplayImageOptions defaultOptions;

	public PIPFrameAdapter(Context c, ArrayList<FrameModel> frameList,
			ImageLoader imgLoader) {
		mInflater = LayoutInflater.from(c);
		pipList.addAll(frameList);
		mContext = c;
		DisplayMetrics displayMetrics = mContext.getResources()
				.getDisplayMetrics();
		int screen_width = displayMetrics.widthPixels;
		width = screen_width / 3;
		this.imgLoader = imgLoader;
		// Must run after mContext is set, because the loader configuration is built from it. It
		// also replaces the loader passed to the constructor with the ImageLoader singleton.
		initImageLoader();
	}

	public int getCount() {
		return pipList.size();
	}

	public Object getItem(int position) {
		return pipList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A cell is inflated and sized only when there is no view to recycle; otherwise the holder
		// is read back from the tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.pip_img_raw, null);

			convertView.setLayoutParams(new AbsListView.LayoutParams(width,
					width + 50));
			holder = new ViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.ivpip_tiny);
			holder.iv_download = (ImageView) convertView
					.findViewById(R.id.iv_download);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Set on each bind; FIT_XY stretches the thumbnail to fill the cell whatever its aspect
		// ratio.
		holder.icon.setAdjustViewBounds(true);
		holder.icon.setScaleType(ImageView.ScaleType.FIT_XY);

		// No options are passed here beyond defaultOptions, so each frame uses the memory and disk
		// caching set in initImageLoader.
		imgLoader.displayImage(pipList.get(position).FramePath, holder.icon,
				defaultOptions);
		// The visibility is set in both branches, so a recycled cell never keeps the marker state
		// of the frame it showed before.
		if (pipList.get(position).IsAvailable) {
			holder.iv_download.setVisibility(View.GONE);
		} else {
			holder.iv_download.setVisibility(View.VISIBLE);
		}
		// The adapter's context must be a PIPGridAcivity, or this cast throws ClassCastException
		// when a cell is tapped.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				((PIPGridAcivity) mContext).itemClickOnGrid(position);

			}
		});

		return convertView;
	}

	class ViewHolder {
		TextView title;
		ImageView icon;
		ImageView iv_download;

	}

	/**
	 * Clears the list before copying the new entries in, so the grid shows exactly the new frames;
	 * an empty list leaves an empty grid.
	 */
	public void notifyData(ArrayList<FrameModel> updateframeList) {
		pipList.clear();
		pipList.addAll(updateframeList);
		notifyDataSetChanged();
	}

	/**
	 * RGB_565 takes two bytes per pixel instead of the four used by ARGB_8888, which halves
	 * thumbnail memory. WeakMemoryCache lets cached bitmaps be reclaimed when memory runs low, and
	 * the fade-in lasts 400 ms.
	 */
	private void initImageLoader() {
		defaultOptions = new DisplayImageOptions.Builder().cacheInMemory()
				.cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new FadeInBitmapDisplayer(400)).build();

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				mContext).memoryCache(new WeakMemoryCache())
				.defaultDisplayImageOptions(defaultOptions).build();

		imgLoader = ImageLoader.getInstance();
		imgLoader.init(config);
	}

}
