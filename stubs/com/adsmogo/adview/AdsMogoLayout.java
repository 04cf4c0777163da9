/*
 * Stand-in for the AdsMogo ad SDK (an ad service, not rebuilt here): the layout the ads sit in,
 * with the Activity it belongs to and the ad type it is configured for.
 */
package com.adsmogo.adview;

import java.lang.ref.WeakReference;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdsMogoLayout extends RelativeLayout {
	public WeakReference<Activity> activityReference;
	public ConfigCenter configCenter;

	public AdsMogoLayout(Activity activity, int adType) {
		super(activity);
		activityReference = new WeakReference<Activity>(activity);
		configCenter = new ConfigCenter(adType);
	}

	public static class ConfigCenter {
		private final int adType;

		ConfigCenter(int adType) {
			this.adType = adType;
		}

		/** 128 is a full-screen ad; other values are banners. */
		public int getAdType() {
			return adType;
		}
	}
}
