/*
 * Stand-in for Google's ad banner (Google Mobile Ads), an ad service that is not rebuilt here.
 * It is an empty view that the layouts can hold; loadAd shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Empty here; the real AdView requests and shows an ad.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
