/*
 * Robolectric tests for the page screen, always reached by tapping a home row through Start.open,
 * so the intent is the one the home list really starts. They check which asset URL the screen
 * loads and its interstitial requests, and that a back press leaves the screen.
 */
package com.talbetor.sexlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebviewTest {

	@Test
	public void tapOnRowOpensItsPage() throws Exception {
		Webview page = Start.open(Start.home(), 2).get();
		// Row 2 is expected to point at this asset. The same string must come both in the jassy
		// extra and as the URL the WebView last loaded.
		String url = "file:///android_asset/Sextipsinhindi22.html";
		assertEquals(url, page.getIntent().getStringExtra("jassy"));
		assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView2)).getLastLoadedUrl());
	}

	@Test
	public void interstitialAttemptsOnPage() throws Exception {
		ActivityController<Webview> controller = Start.open(Start.home(), 0);
		Webview page = controller.get();
		// Read before the swap, because CountingAd declares no request field.
		assertNotNull(MainActivityTest.field(MainActivityTest.field(page, "interstitialAds"), "request"));
		MainActivityTest.CountingAd ad = MainActivityTest.countAds(page);
		// Returning after the stop counts as one request and the back press as a second, which
		// gives 2. Finishing the load then shows the ad once.
		controller.pause().stop().restart();
		page.onBackPressed();
		assertEquals(2, ad.requests);
		ad.finishLoading();
		assertEquals(1, ad.shows);
	}

	@Test
	public void backLeavesThePage() throws Exception {
		Webview page = Start.open(Start.home(), 0).get();
		page.onBackPressed();
		assertTrue(page.isFinishing());
	}
}
