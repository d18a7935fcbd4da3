/*
 * Holds the ad unit ids that both activities read to configure their banners and interstitial.
 */
package com.talbetor.sexlife;

import android.app.Application;

public class Global extends Application {
	public static String bannerid="YOUR_BANNER_AD_UNIT_ID";
	public static String topbannerid="YOUR_TOP_BANNER_AD_UNIT_ID";
	public static String interid="YOUR_INTERSTITIAL_AD_UNIT_ID";
}
