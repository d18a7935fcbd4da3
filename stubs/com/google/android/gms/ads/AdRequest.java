// Stand-in for the Google Mobile Ads SDK: no ad network is reached.
package com.google.android.gms.ads;

/** An ad request; it carries nothing, since no ad network is asked. */
public final class AdRequest {
	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
