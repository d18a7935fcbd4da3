/*
 * Robolectric tests for the home screen. Each test launches it through Start's helpers, then reads
 * private fields by reflection: mTitles, interstitialAds, and each ad's adUnitId and request.
 * countAds swaps interstitialAds for a CountingAd, so loads and shows can be counted and a load
 * can be finished on demand. Any ad-field read must come before that swap, because CountingAd
 * declares no such fields of its own. Dialog buttons are clicked and then the main looper is
 * idled, so the work they post has run before the asserts.
 */
package com.talbetor.sexlife;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** An interstitial that counts its requests and shows, and loads when told to. */
	static class CountingAd extends InterstitialAd {
		/**
		 * Raised once for each loadAd call; nothing is sent on.
		 */
		int requests;
		int shows;
		boolean loaded;
		/**
		 * The last listener the activity set; the parent class drops it, so it is kept here.
		 */
		AdListener listener;

		CountingAd(Context context) {
			super(context);
		}

		@Override
		public void setAdListener(AdListener listener) {
			this.listener = listener;
		}

		/** The request finishes later, as a real one does. */
		void finishLoading() {
			// Set before the listener runs, so a listener that checks isLoaded() before show()
			// sees true. The listener must already be set, or this throws a NullPointerException.
			loaded = true;
			listener.onAdLoaded();
		}

		@Override
		public void loadAd(AdRequest request) {
			requests++;
		}

		@Override
		public boolean isLoaded() {
			return loaded;
		}

		@Override
		public void show() {
			shows++;
		}
	}

	static Field declared(Object o, String name) throws Exception {
		// Looks only in the object's own class, not its superclasses, so a field declared on a
		// parent class is not found.
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	static Object field(Object o, String name) throws Exception {
		return declared(o, name).get(o);
	}

	static CountingAd countAds(Activity a) throws Exception {
		CountingAd ad = new CountingAd(a);
		// The activity's class must itself declare interstitialAds. Any load or listener set up
		// before this swap stays with the old ad.
		declared(a, "interstitialAds").set(a, ad);
		return ad;
	}

	/** The bannerid ad sits in mainLayout and the topbannerid ad in mainLayout1, both loaded. */
	static void assertBanners(Activity a) throws Exception {
		int[] layouts = { R.id.mainLayout, R.id.mainLayout1 };
		String[] ids = { Global.bannerid, Global.topbannerid };
		for (int i = 0; i < layouts.length; i++) {
			// Child 0 of each layout must be an AdView, or the cast throws. Index 0 pairs
			// mainLayout with bannerid, and index 1 pairs mainLayout1 with topbannerid.
			AdView ad = (AdView) ((ViewGroup) a.findViewById(layouts[i])).getChildAt(0);
			assertEquals(ids[i], field(ad, "adUnitId"));
			// A non-null request means loadAd was called on the banner.
			assertNotNull(field(ad, "request"));
		}
	}

	static AlertDialog back(Activity home) {
		home.onBackPressed();
		// This is the last dialog shown in the test, so it is null if the back press opened none.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Runs the work the click posted on the main looper, such as the dismiss or a finish,
		// before the caller checks the result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launcherOpensHomeInGlobal() throws Exception {
		// Start.home() follows the manifest's launcher intent, so this passes only if that entry
		// is MainActivity.
		assertTrue(Start.home() instanceof MainActivity);
		assertTrue(RuntimeEnvironment.getApplication() instanceof Global);
	}

	@Test
	public void homeListShowsTitlesInOrderBetweenBanners() throws Exception {
		Activity home = Start.home();
		// Lets the pending main-looper work run before sizes and positions are read.
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) home.findViewById(R.id.list123);
		String[] rows = Start.rows(home);
		assertEquals(40, rows.length);
		assertArrayEquals((String[]) field(home, "mTitles"), rows);
		View top = home.findViewById(R.id.mainLayout1);
		View bottom = home.findViewById(R.id.mainLayout);
		assertTrue(top.getHeight() > 0 && bottom.getHeight() > 0);
		assertTrue(list.getHeight() > 0);
		// The list must lie fully between the top banner's bottom edge and the bottom banner's top
		// edge.
		assertTrue(list.getTop() >= top.getBottom() && list.getBottom() <= bottom.getTop());
	}

	@Test
	public void everyRowOpensAPageInTheAssets() throws Exception {
		Activity home = Start.home();
		for (int i = 0; i < 40; i++) {
			Intent started = Start.tap(home, i);
			assertEquals(Webview.class.getName(), started.getComponent().getClassName());
			String url = started.getStringExtra("jassy");
			// Opening throws an IOException when no asset has that path, which fails the test; the
			// stream is closed at once.
			home.getAssets().open(url.replace("file:///android_asset/", "")).close();
		}
	}

	@Test
	public void bannersOnBothScreens() throws Exception {
		Activity home = Start.home();
		assertBanners(home);
		assertBanners(Start.open(home, 0).get());
	}

	@Test
	public void interstitialAttemptsOnHome() throws Exception {
		ActivityController<? extends Activity> controller = Start.launch();
		Activity home = controller.get();
		// Read before countAds, since the CountingAd that replaces the ad declares no request
		// field.
		assertNotNull(field(field(home, "interstitialAds"), "request"));
		CountingAd ad = countAds(home);
		// Coming back after a stop counts as one request. Tapping the exit dialog's negative
		// button counts as a second, so 2 is expected. No show happens because the ad never
		// finishes loading.
		controller.pause().stop().restart();
		assertEquals(1, ad.requests);
		click(back(home), DialogInterface.BUTTON_NEGATIVE);
		assertEquals(2, ad.requests);
		assertEquals(0, ad.shows);
	}

	@Test
	public void loadedInterstitialIsShown() throws Exception {
		MainActivity home = (MainActivity) Start.home();
		CountingAd ad = countAds(home);
		home.loadAds();
		assertEquals(0, ad.shows);
		// The swapped ad starts with no listener, so loadAds must set one, or finishLoading
		// throws. The show comes from that listener: shows goes from 0 to 1.
		ad.finishLoading();
		assertEquals(1, ad.shows);
	}

	@Test
	public void exitDialogAsksBeforeLeaving() throws Exception {
		Activity home = Start.home();
		AlertDialog dialog = back(home);
		ShadowAlertDialog shadow = shadowOf(dialog);
		assertEquals(home.getString(R.string.app_name), shadow.getTitle().toString());
		assertEquals("Do you want to exit?", shadow.getMessage().toString());
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());
		click(back(home), DialogInterface.BUTTON_POSITIVE);
		assertTrue(home.isFinishing());
	}

	@Test
	public void rateUsOpensTheStorePage() throws Exception {
		Activity home = Start.home();
		click(back(home), DialogInterface.BUTTON_NEUTRAL);
		Intent market = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.talbetor.sexlife", market.getDataString());
	}

	@Test
	public void rateUsWithoutAStoreShowsAToast() throws Exception {
		Activity home = Start.home();
		// With this set, starting an activity that nothing resolves throws an
		// ActivityNotFoundException, so the store intent fails and the toast path runs.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		click(back(home), DialogInterface.BUTTON_NEUTRAL);
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
	}

	@Test
	public void listenerRefreshesRows() throws Exception {
		MainActivity home = (MainActivity) Start.home();
		// A one-element array, so the anonymous observer can write to a local that must stay
		// effectively final.
		boolean[] changed = new boolean[1];
		home.list.getAdapter().registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				changed[0] = true;
			}
		});
		// Calls the listener directly with the list as the view, so no button is clicked.
		home.listener.onClick(home.list);
		assertTrue(changed[0]);
	}

	@Test
	public void destroyTakesTheAdapterOff() throws Exception {
		ActivityController<? extends Activity> controller = Start.launch();
		MainActivity home = (MainActivity) controller.get();
		controller.pause().stop().destroy();
		assertNull(home.list.getAdapter());
	}
}
