/*
 * Shows a list of titles and, when a row is tapped, opens the asset page at the same index in the
 * Webview activity, passing its URL in the "jassy" extra. onCreate places two banner ads into two
 * layouts from activity_main, starts an interstitial load, then binds the titles to the list
 * through LazyAdapter. The single interstitialAds object is reused by loadAds, which runs on
 * creation, on restart and when the exit dialog is answered No; each run requests a new ad that
 * shows itself as soon as it loads. Back presses open an exit dialog instead of closing the
 * activity.
 */
package com.talbetor.sexlife;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Only asks the adapter to redraw its rows; it reads adapter at click time, so it depends on
	 * onCreate having assigned adapter first.
	 */
	public View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			adapter.notifyDataSetChanged();

		}
	};
	ListView list;
	LazyAdapter adapter;
	/**
	 * Created in onCreate before the first loadAds call; loadAds dereferences it, so it must be
	 * set before any caller of loadAds runs.
	 */
	InterstitialAd interstitialAds;
	// Titles shown in the list; each index matches the page in mPages
	private String[] mTitles = {

	"\u0938\u0947\u0915\u094d\u0938 \u091f\u093f\u092a\u094d\u0938 1", "\u0938\u0947\u0915\u094d\u0938 \u091f\u093f\u092a\u094d\u0938 2", "\u0938\u0947\u0915\u094d\u0938 \u091f\u093f\u092a\u094d\u0938 3",
			"\u0938\u0915\u0902\u0921\u094b\u092e \u092a\u0939\u0928\u0928\u0947 \u0915\u093e \u0938\u0939\u0940 \u0924\u0930\u0940\u0915",
			"\u0939\u0930 \u0930\u094b\u091c\u093c \u092a\u0942\u0930\u0940 \u090a\u0930\u094d\u091c\u093e \u0915\u0947 \u0938\u093e\u0925 \u0915\u0948\u0938\u0947 \u0915\u0930\u0947\u0902 \u0938\u0902\u092d\u094b\u0917",
			"\u0930\u094b\u0936\u0928\u0940 \u092e\u0947\u0902 \u0915\u0930\u0947\u0902 \u0938\u0902\u092d\u094b\u0917 \u0906\u090f\u0917\u093e \u0926\u0941\u0917\u0928\u093e \u092e\u091c\u093e",
			"\u0938\u0941\u0939\u093e\u0917\u0930\u093e\u0924 \u0915\u0947 \u0932\u093f\u090f \u0905\u0902\u0924: \u0935\u0938\u094d\u200d\u0924\u094d\u0930\u094b\u0902 \u0915\u093e \u091a\u092f\u0928",
			"\u0938\u093e\u0925\u0940 \u0915\u094b \u0909\u0924\u094d\u200d\u0924\u0947\u091c\u093f\u0924 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0924\u0930\u0940\u0915\u0947", "\u092a\u0939\u0932\u0940 \u092c\u093e\u0930 \u0938\u0902\u092d\u094b\u0917 \u0915\u093f\u0938 \u0909\u092e\u094d\u0930 \u092e\u0947\u0902",
			"\u092e\u0939\u093f\u0932\u093e\u0913\u0902 \u0915\u0947 \u0905\u0902\u0924:\u0935\u0938\u094d\u200d\u0924\u094d\u0930 \u0914\u0930 \u0938\u0947\u0915\u094d\u200d\u0938", "\u092f\u094c\u0928 \u0915\u094d\u0930\u093f\u092f\u093e \u0915\u0947 \u092c\u093e\u0926 \u0915\u094d\u200d\u092f\u093e \u091a\u093e\u0939\u0924\u0940 \u0939\u0948\u0902 \u092e\u0939\u093f\u0932\u093e\u090f\u0902",
			"\u0916\u0942\u092c\u093f\u092f\u093e\u0902 \u091c\u094b \u092a\u0941\u0930\u0941\u0937\u094b\u0902 \u0915\u094b \u0915\u0930\u0924\u0940 \u0939\u0948\u0902 \u0906\u0915\u0930\u094d\u0937\u093f\u0924", "\u0938\u092c\u0947\u0939\u0924\u0930 \u0938\u0947\u0915\u094d\u0938 \u0915\u0947 \u0932\u093f\u090f \u092e\u0939\u093f\u0932\u093e\u0913\u0902 \u0915\u094b \u0909\u092a\u093e\u092f",
			"\u091a\u0941\u0902\u092c\u0928 \u0932\u0947\u0928\u093e", "\u0938\u0947\u0915\u094d\u0938 \u0915\u0930\u0928\u093e", "\u0932\u0921\u093c\u0915\u093f\u092f\u094b\u0902 \u0915\u0947 \u0932\u093f\u090f \u0938\u0941\u091d\u093e\u0935", "\u0932\u0921\u093c\u0915\u094b\u0902 \u0915\u0947 \u0932\u093f\u090f \u0938\u0941\u091d\u093e\u0935",
			"\u0938\u092e\u0928\u093e \u0915\u0930\u0928\u093e \u092f\u093e \u2018\u2018\u0928\u093e\u2019\u2019 \u092c\u094b\u0932\u0928\u093e", "\u0932\u0921\u093c\u0915\u0940 \u0915\u0947 \u0938\u093e\u0925 \u0938\u0902\u092d\u094b\u0917 \u0915\u0930\u0928\u093e", "\u0938\u0915\u094d\u0938\u0947\u0938\u092b\u0941\u0932 SEX \u0932\u093e\u0907\u092b \u0915\u0947 \u0932\u093f\u090f \u0938\u093f\u0902\u092a\u0932 Tips",
			"\u0938\u0941\u0939\u093e\u0917\u0930\u093e\u0924 \u0915\u0940 \u091f\u093f\u092a\u094d\u0938", "\u0938\u0947\u0915\u094d\u0938 \u0915\u0947 \u0932\u093f\u090f \u0938\u0941\u0928\u0939\u0930\u0947 \u0928\u093f\u092f\u092e",
			"\u0938\u0902\u092d\u094b\u0917 \u0915\u0947 \u0932\u093f\u090f \u092a\u093e\u0902\u091a \u092a\u0938\u0902\u0926\u0940\u0926\u093e \u091c\u0917\u0939", "\u0915\u092c \u0915\u0930\u0947\u0902 \u0938\u0947\u0915\u094d\u200d\u0938",
			"\u091f\u093f\u092a\u094d\u200d\u0938 \u0938\u0947 \u0909\u0924\u094d\u200d\u0924\u0947\u091c\u093f\u0924 \u0915\u0930\u0947\u0902", "\u092e\u0939\u093f\u0932\u093e\u0913\u0902 \u0915\u0947 \u092a\u0938\u0902\u0926\u0940\u0926\u093e \u0938\u0947\u0915\u094d\u200d\u0938 \u092a\u094b\u091c\u093f\u0936\u0928", "\u092e\u0939\u093f\u0932\u093e \u0936\u0930\u0940\u0930 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940",
			"\u092a\u0941\u0930\u0941\u0937 \u0936\u0930\u0940\u0930 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940", "\u092f\u094c\u0928 \u0909\u0924\u094d\u0924\u0947\u091c\u0928\u093e \u0914\u0930 \u0906\u0930\u094d\u0917\u0948\u091c\u093c\u094d\u092e \u092f\u093e \u091a\u0930\u092e \u0906\u0928\u0902\u0926",
			"\u0932\u0921\u093c\u0915\u093f\u092f\u094b\u0902 \u092e\u0947\u0902 \u091a\u0930\u092e \u0906\u0928\u0902\u0926 \u092f\u093e \u0906\u0930\u094d\u0917\u0948\u091c\u093c\u094d\u092e", "\u0932\u0921\u093c\u0915\u094b\u0902 \u0915\u093e \u091a\u0930\u092e \u0906\u0928\u0902\u0926 \u092f\u093e \u0906\u0930\u094d\u0917\u0948\u091c\u093c\u094d\u092e",
			"'\u092a\u0947\u0928\u093f\u0938' \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u091c\u093e\u0928\u0947\u0902 5 \u092c\u093e\u0924\u0947\u0902", "\u092a\u094d\u0930\u0947\u0917\u0928\u0947\u0902\u091f \u0939\u094b\u0928\u093e \u0939\u0948 \u0924\u094b \u0910\u0938\u0947 \u0915\u0930\u0947\u0902 \u0938\u0947\u0915\u094d\u0938",
			"\u0915\u093f\u0938: \u0915\u094d\u092f\u093e \u0915\u0930\u0947\u0902 \u0915\u094d\u092f\u093e \u0928 \u0915\u0930\u0947\u0902", "\u0938\u0947\u0915\u094d\u0938 \u092e\u0947\u0902 \u092c\u0930\u0924\u0947\u0902 \u0938\u092e\u091d\u0926\u093e\u0930\u0940",
			"4 \u092c\u0947\u0938\u094d\u091f \u0915\u093e\u092e\u0938\u0942\u0924\u094d\u0930 \u0938\u0947\u0915\u094d\u0938 \u092a\u094b\u091c\u093f\u0936\u0928", "\u0910\u0938\u0947 \u0907\u0902\u091c\u0949\u092f \u0915\u0930\u0947\u0902 \u092b\u0930\u094d\u0938\u094d\u091f \u091f\u093e\u0907\u092e \u0938\u0947\u0915\u094d\u0938",
			"\u0935\u0930\u094d\u091c\u093f\u0928\u093f\u091f\u0940 \u091c\u093e\u0928\u0928\u0947 \u0915\u093e \u0924\u0930\u0940\u0915\u093e", "\u0910\u0938\u0947 \u0915\u0930\u0947\u0902 \u0938\u0947\u0915\u094d\u0938 \u092e\u0947\u0902 \u092a\u0948\u0930\u094b\u0902 \u0915\u093e \u0907\u0938\u094d\u0924\u0947\u092e\u093e\u0932",
			"\u0938\u0947\u0915\u094d\u0938 \u0915\u0947 \u092c\u093e\u0926 \u0915\u0930\u0947\u0902 \u092f\u0947 10 \u0930\u094b\u092e\u093e\u0902\u091f\u093f\u0915 \u091a\u0940\u091c\u0947\u0902" };

	/**
	 * Asset page for each title in mTitles, matched by index. Both arrays hold 40 entries and
	 * must keep the same length and order, or a row opens the wrong page or throws. The file
	 * numbers are not in list order; for example, index 2 opens Sextipsinhindi22.html.
	 */
	private String[] mPages = new String[] {

	"file:///android_asset/Sextipsinhindi1.html",
			"file:///android_asset/Sextipsinhindi2.html",
			"file:///android_asset/Sextipsinhindi22.html",
			"file:///android_asset/Sextipsinhindi3.html",
			"file:///android_asset/Sextipsinhindi4.html",
			"file:///android_asset/Sextipsinhindi5.html",
			"file:///android_asset/Sextipsinhindi6.html",
			"file:///android_asset/Sextipsinhindi7.html",
			"file:///android_asset/Sextipsinhindi8.html",
			"file:///android_asset/Sextipsinhindi9.html",
			"file:///android_asset/Sextipsinhindi10.html",
			"file:///android_asset/Sextipsinhindi11.html",
			"file:///android_asset/Sextipsinhindi12.html",
			"file:///android_asset/Sextipsinhindi13.html",
			"file:///android_asset/Sextipsinhindi14.html",
			"file:///android_asset/Sextipsinhindi15.html",
			"file:///android_asset/Sextipsinhindi16.html",
			"file:///android_asset/Sextipsinhindi17.html",
			"file:///android_asset/Sextipsinhindi18.html",
			"file:///android_asset/Sextipsinhindi19.html",
			"file:///android_asset/Sextipsinhindi20.html",
			"file:///android_asset/Sextipsinhindi21.html",

			"file:///android_asset/Sexfactsinhindi12.html",
			"file:///android_asset/Sexfactsinhindi13.html",
			"file:///android_asset/Sexfactsinhindi14.html",
			"file:///android_asset/Sexfactsinhindi15.html",
			"file:///android_asset/Sexfactsinhindi21.html",
			"file:///android_asset/Sexfactsinhindi22.html",
			"file:///android_asset/Sexfactsinhindi23.html",
			"file:///android_asset/Sexfactsinhindi24.html",
			"file:///android_asset/Sexfactsinhindi25.html",
			"file:///android_asset/Sexfactsinhindi28.html",
			"file:///android_asset/Sextipsinhindi24.html",
			"file:///android_asset/Sextipsinhindi25.html",
			"file:///android_asset/Sextipsinhindi26.html",
			"file:///android_asset/Sextipsinhindi27.html",
			"file:///android_asset/Sextipsinhindi28.html",
			"file:///android_asset/Sextipsinhindi29.html",
			"file:///android_asset/Sextipsinhindi30.html",
			"file:///android_asset/Sextipsinhindi31.html"

	};

	/**
	 * Builds the screen in a fixed order: window feature, layout, ads, then the list.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must run before setContentView, since Android rejects window
		// features once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		// Created here so that loadAds below, and later onRestart and the exit dialog, have an
		// object to load into.
		interstitialAds = new InterstitialAd(this);

		interstitialAds.setAdUnitId(Global.interid);
		// Two banners, each given its own unit id from Global and the standard banner size; both
		// must be set before loadAd is called on the view.
		AdView mAdView = new AdView(this);
		AdView mAdView1 = new AdView(this);
		mAdView.setAdUnitId(Global.bannerid);

		mAdView1.setAdUnitId(Global.topbannerid);

		mAdView.setAdSize(AdSize.BANNER);
		mAdView1.setAdSize(AdSize.BANNER);

		// Each banner goes into its own container from activity_main: mAdView with bannerid into
		// mainLayout, mAdView1 with topbannerid into mainLayout1.
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
		RelativeLayout layout1 = (RelativeLayout) findViewById(R.id.mainLayout1);
		// Full width and only as tall as the banner it holds; a separate params object is made for
		// each view.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);
		layout1.addView(mAdView1, params1);
		// Each banner sends its own request and fills in asynchronously, so the list below is set
		// up without waiting for ads.
		mAdView.loadAd(new AdRequest.Builder().build());
		mAdView1.loadAd(new AdRequest.Builder().build());
		// Starts the first interstitial request, so an ad can appear over the list soon after
		// launch.
		loadAds();
		list = (ListView) findViewById(R.id.list123);

		// The adapter shows mTitles only. mPages is used only when a row is tapped.
		adapter = new LazyAdapter(this, mTitles);
		list.setAdapter(adapter);

		// The activity itself receives taps, through onItemClick below.
		list.setOnItemClickListener(this);

	}

	@Override
	public void onDestroy() {
		this.list.setAdapter(null); // free, unbind, release the data
		super.onDestroy();
	}

	/**
	 * Row position is used directly as an index into mPages, so the list and the array must stay
	 * aligned.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The key "jassy" must match the one Webview reads in its onCreate, or the page URL is not
		// found there.
		Intent i = new Intent(this, Webview.class);
		i.putExtra("jassy", mPages[position]);
		startActivity(i);

	}

	/**
	 * Starts a new interstitial request on each call. Loading is asynchronous, so the ad is shown
	 * when its listener hears that it has loaded.
	 */
	public void loadAds() {

		// The listener is replaced on every call, so only the most recent one reacts; it shows the
		// ad the moment the request succeeds.
		interstitialAds.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Checked again before show so show is called only with a ready ad.
				if (interstitialAds.isLoaded()) {
					interstitialAds.show();
				}
			}
		});
		// Sends the request; no failure callback is overridden, so a failed load shows nothing and
		// is not retried until loadAds runs again.
		interstitialAds.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Called when the activity comes back after being stopped, for example on returning from
	 * Webview, so each return starts another interstitial load.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		this.loadAds();
	}

	/**
	 * super is not called, so back never closes this screen directly; leaving goes through the
	 * dialog's Yes button.
	 */
	@Override
	public void onBackPressed() {
		Exitdialog_message("Do you want to exit?");
	}

	/**
	 * Builds a new three-button dialog on each call. The deprecated setButton, setButton2 and
	 * setButton3 map to the positive, negative and neutral buttons, which hold Yes, No and Rate
	 * Us.
	 */
	public void Exitdialog_message(String message) {
		final AlertDialog alertDialog = new AlertDialog.Builder(
				MainActivity.this).create();
		// The title comes from the app_name string resource; the message is the caller's text.
		alertDialog.setTitle(getResources().getString(
				R.string.app_name));
		alertDialog.setMessage(message);
		alertDialog.setButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.dismiss();
				// moveTaskToBack(true) sends the whole task to the background, then finish ends
				// this activity so it is not kept on the back stack.
				MainActivity.this.moveTaskToBack(true);
				MainActivity.this.finish();
			}
		});
		alertDialog.setButton2("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				// Choosing to stay starts a fresh interstitial load, so an ad can follow the
				// dialog closing.
				MainActivity.this.loadAds();
				alertDialog.dismiss();
			}
		});

		alertDialog.setButton3("Rate Us",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Uri uri = Uri.parse("market://details?id="
								+ getPackageName());
						Intent myAppLinkToMarket = new Intent(
								Intent.ACTION_VIEW, uri);
						// If no installed app handles the market: scheme, startActivity throws
						// ActivityNotFoundException; it is caught and a toast is shown instead.
						try {
							startActivity(myAppLinkToMarket);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(MainActivity.this,
									"You don't have Google Play installed",
									Toast.LENGTH_LONG).show();
						}
					}
				});

		// Nothing is shown until this call; the dialog is not kept in a field, so each back press
		// builds a new one.
		alertDialog.show();
	}
}
