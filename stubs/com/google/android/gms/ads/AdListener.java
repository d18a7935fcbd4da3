// Stand-in for the Google Mobile Ads SDK: no ad network is reached.
package com.google.android.gms.ads;

/** Told when an ad has finished loading. */
public abstract class AdListener {
	public void onAdLoaded() {
	}
}
