// Stand-in for the Google Mobile Ads SDK: no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner: a plain empty view of its ad size; loading it reaches no network. */
public class AdView extends View {
	private String adUnitId;
	private AdRequest request;
	private AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
		requestLayout();
	}

	/**
	 * This stub makes no check, unlike the SDK's AdView, whose loadAd throws an
	 * IllegalStateException if the ad size or ad unit ID is not set yet.
	 */
	public void loadAd(AdRequest request) {
		// kept, but no ad network is reached
		this.request = request;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (adSize == null) {
			setMeasuredDimension(0, 0);
			return;
		}
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(
				resolveSize(Math.round(adSize.width * density), widthMeasureSpec),
				resolveSize(Math.round(adSize.height * density), heightMeasureSpec));
	}
}
