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
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(main, launch).setup();
	}

	static Activity home() throws Exception {
		return launch().get();
	}

	/** Opens the page screen with the intent that a tap on the given row started. */
	static ActivityController<Webview> open(Activity home, int row) {
		ListView list = (ListView) home.findViewById(R.id.list123);
		shadowOf(list).performItemClick(row);
		Intent started = shadowOf(home).getNextStartedActivity();
		return Robolectric.buildActivity(Webview.class, started).setup();
	}

	@Test
	public void start() throws Exception {
		Activity home = home();
		ListView list = (ListView) home.findViewById(R.id.list123);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			TextView row = (TextView) list.getAdapter().getView(i, null, list);
			System.out.println(i + " " + row.getText());
		}
		String row = System.getProperty("row");
		if (row != null) {
			Webview page = open(home, Integer.parseInt(row)).get();
			System.out.println(shadowOf((android.webkit.WebView) page.findViewById(R.id.webView2)).getLastLoadedUrl());
		}
	}
}
