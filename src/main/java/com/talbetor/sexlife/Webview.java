/*
 * Shows one page in a WebView, loading the URL that MainActivity puts in the "jassy" extra, with
 * the same two banners and interstitial as the list screen. onCreate sets up the ads first and
 * then loads the page. loadAds runs on creation, on restart and on back press, each time replacing
 * the listener and requesting a new interstitial that shows as soon as it loads.
 */
package com.talbetor.sexlife;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Webview extends Activity {
	private WebView webView;

	InterstitialAd interstitialAds;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.webview);

		interstitialAds = new InterstitialAd(this);

		interstitialAds.setAdUnitId(Global.interid);
		AdView mAdView = new AdView(this);
		AdView mAdView1 = new AdView(this);
		mAdView.setAdUnitId(Global.bannerid);

		mAdView1.setAdUnitId(Global.topbannerid);

		mAdView.setAdSize(AdSize.BANNER);
		mAdView1.setAdSize(AdSize.BANNER);

		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
		RelativeLayout layout1 = (RelativeLayout) findViewById(R.id.mainLayout1);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);
		layout1.addView(mAdView1, params1);
		mAdView.loadAd(new AdRequest.Builder().build());
		mAdView1.loadAd(new AdRequest.Builder().build());
		loadAds();

		webView = (WebView) findViewById(R.id.webView2);
		Intent i = getIntent();

		// Requires a "jassy" extra; if the activity is started with no extras, getExtras() returns
		// null and this line throws.
		String web = i.getExtras().getString("jassy");

		webView.loadUrl(web);

	}

	public void loadAds() {

		interstitialAds.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (interstitialAds.isLoaded()) {
					interstitialAds.show();
				}
			}
		});
		interstitialAds.loadAd(new AdRequest.Builder().build());
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		this.loadAds();
	}

	@Override
	public void onBackPressed() {

		// super.onBackPressed starts finishing this activity before the new interstitial request
		// is sent.
		super.onBackPressed();
		this.loadAds();
	}
}
