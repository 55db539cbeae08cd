/*
 * Stand-in for Google's ad request (Google Mobile Ads), an ad service that is not rebuilt here.
 * It holds only what PIP Camera Effects calls; it asks for no ad.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
