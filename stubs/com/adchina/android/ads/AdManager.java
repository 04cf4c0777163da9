/*
 * Stand-in for the AdChina ad SDK (an ad service, not rebuilt here): its settings. Only the
 * full-screen ad space id matters here; the other settings shape ads that are never fetched.
 */
package com.adchina.android.ads;

public class AdManager {
	private static String fullScreenAdspaceId;

	public static void setDebugMode(boolean debug) {
	}

	public static void setLogMode(boolean log) {
	}

	public static void setRefershinterval(int seconds) {
	}

	public static void setAppName(String appName) {
	}

	public static void setContentTargeting(String keywords) {
	}

	public static void setBirthday(String birthday) {
	}

	public static void setPostalCode(String postalCode) {
	}

	public static void setTelephoneNumber(String phone) {
	}

	public static void setLoadingImg(int resId) {
	}

	public static void setFullScreenTimerTextColor(int color) {
	}

	public static void setShowFullScreenTimer(boolean show) {
	}

	public static void setFullScreenAdspaceId(String adspaceId) {
		fullScreenAdspaceId = adspaceId;
	}

	static String getFullScreenAdspaceId() {
		return fullScreenAdspaceId;
	}
}
