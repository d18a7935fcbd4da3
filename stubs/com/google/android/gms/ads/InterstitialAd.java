// Stand-in for the Google Mobile Ads SDK: no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad; a request never yields one, so it is never loaded. */
public class InterstitialAd {
	private String adUnitId;
	private AdRequest request;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		// never told: no ad ever loads
	}

	/**
	 * Unlike the SDK, which throws here, this stub does not first check that an ad unit ID was
	 * set.
	 */
	public void loadAd(AdRequest request) {
		// kept, but no ad network is reached
		this.request = request;
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
