/*
 * Stand-in for the AdsMogo ad SDK (an ad service, not rebuilt here): where an adapter reports
 * whether its network gave an ad.
 */
package com.adsmogo.controller.listener;

import android.view.ViewGroup;

public interface AdsMogoCoreListener {
	void requestAdSuccess(ViewGroup adView, int adType);

	void requestAdFail(ViewGroup adView);
}
