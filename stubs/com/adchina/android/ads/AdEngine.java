/*
 * Stand-in for the AdChina ad SDK (an ad service, not rebuilt here): the full-screen ad engine and
 * the listener new ads report to. A full-screen ad with no ad space id fails; otherwise it is
 * received at once. Nothing is fetched or shown.
 */
package com.adchina.android.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

public class AdEngine {
	private static final AdEngine ENGINE = new AdEngine();
	private static AdListener listener;
	private static Context context;

	public static void initAdEngine(Context context) {
		AdEngine.context = context;
	}

	public static AdEngine getAdEngine() {
		return ENGINE;
	}

	public static void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public static AdListener getAdListener() {
		return listener;
	}

	public void startFullScreenAd() {
		if (TextUtils.isEmpty(AdManager.getFullScreenAdspaceId())) {
			listener.onFailedToReceiveFullScreenAd();
		} else {
			listener.onReceiveFullScreenAd();
		}
	}

	public void showFullScreenAd(View view) {
		Log.i("AdChina", "full-screen ad " + AdManager.getFullScreenAdspaceId() + " shown on " + context);
	}
}
