/*
 * Gives the tests their shared steps: launch the app the way the manifest's launcher entry says,
 * read the rows the home list would show, tap a row, and open the page screen with the intent that
 * tap started. tap takes the next started intent off the queue, so each tap must be read before
 * the next. open needs that intent not to be null.
 */
package com.talbetor.sexlife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android's launcher does and prints the home rows; with -Drow=N it taps
 * row N and prints the URL that the page screen loads.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/** Launches the manifest's launcher entry. */
	static ActivityController<? extends Activity> launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Gives null when the manifest has no launcher entry, and the next line then throws a
		// NullPointerException.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() moves the activity through create, start and resume and makes it visible.
		return Robolectric.buildActivity(main, launch).setup();
	}

	static Activity home() throws Exception {
		// The controller is dropped here, so tests that need more lifecycle steps call launch()
		// instead.
		return launch().get();
	}

	/** The home list's rows, as they show. */
	static String[] rows(Activity home) {
		ListView list = (ListView) home.findViewById(R.id.list123);
		String[] rows = new String[list.getAdapter().getCount()];
		for (int i = 0; i < rows.length; i++)
			rows[i] = ((TextView) list.getAdapter().getView(i, null, list)).getText().toString();
		return rows;
	}

	/** Taps the given row and answers the intent that the tap started. */
	static Intent tap(Activity home, int row) {
		shadowOf((ListView) home.findViewById(R.id.list123)).performItemClick(row);
		// Gives null if the tap started nothing.
		return shadowOf(home).getNextStartedActivity();
	}

	/** Opens the page screen with the intent that a tap on the given row started. */
	static ActivityController<Webview> open(Activity home, int row) {
		return Robolectric.buildActivity(Webview.class, tap(home, row)).setup();
	}

	@Test
	public void start() throws Exception {
		Activity home = home();
		String[] rows = rows(home);
		for (int i = 0; i < rows.length; i++)
			System.out.println(i + " " + rows[i]);
		// Set with -Drow=N. A value that is not a number makes parseInt throw.
		String row = System.getProperty("row");
		if (row != null) {
			Webview page = open(home, Integer.parseInt(row)).get();
			System.out.println(shadowOf((android.webkit.WebView) page.findViewById(R.id.webView2)).getLastLoadedUrl());
		}
	}
}
