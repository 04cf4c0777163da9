/*
 * Stand-in for the AdChina ad SDK (an ad service, not rebuilt here): what its banner and
 * full-screen ads report to.
 */
package com.adchina.android.ads;

import com.adchina.android.ads.views.AdView;

public interface AdListener {
	boolean OnRecvSms(AdView adView, String content);

	void onFailedToPlayVideoAd();

	void onReceiveAd(AdView adView);

	void onFailedToReceiveAd(AdView adView);

	void onFailedToReceiveVideoAd();

	void onFailedToRefreshAd(AdView adView);

	void onPlayVideoAd();

	void onReceiveVideoAd();

	void onRefreshAd(AdView adView);

	void onDisplayFullScreenAd();

	void onEndFullScreenLandpage();

	void onFailedToReceiveFullScreenAd();

	void onReceiveFullScreenAd();

	void onStartFullScreenLandPage();
}
