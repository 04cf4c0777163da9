/*
 * Stand-in for the AdChina ad SDK (an ad service, not rebuilt here): a banner view for one ad
 * space. start() reports to the listener set when it was made: a failure for an empty ad space
 * id, otherwise its first refresh. Nothing is fetched or drawn.
 */
package com.adchina.android.ads.views;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.adchina.android.ads.AdEngine;
import com.adchina.android.ads.AdListener;

public class AdView extends RelativeLayout {
	private final String adspaceId;
	private final AdListener listener;

	/** The two display options are not used by the stand-in. */
	public AdView(Context context, String adspaceId, boolean option1, boolean option2) {
		super(context);
		this.adspaceId = adspaceId;
		this.listener = AdEngine.getAdListener();
	}

	public void start() {
		if (TextUtils.isEmpty(adspaceId)) {
			listener.onFailedToReceiveAd(this);
		} else {
			listener.onRefreshAd(this);
		}
	}
}
