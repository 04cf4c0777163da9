/*
 * Connects the ad layout to the AdChina SDK for one ad request. handle() takes the layout and
 * activity from weak references and sets global AdManager options and targeting values. It then
 * starts either a full-screen ad or a banner AdView centred in the layout. The SDK answers through
 * the AdListener callbacks, and each outcome goes through sendResult. sendResult reports to
 * adsMogoCoreListener and then clears it, so only the first result reaches the core listener.
 */
package com.adsmogo.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adchina.android.ads.AdEngine;
import com.adchina.android.ads.AdListener;
import com.adchina.android.ads.AdManager;
import com.adchina.android.ads.views.AdView;
import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.model.obj.Ration;
import com.adsmogo.util.AdsMogoTargeting;
import com.adsmogo.util.AdsMogoUtil;
import com.adsmogo.util.L;
import com.eldetia.R;

/**
 * adchina广告适配器<br/>
 */
public class AdChinaAdapter extends AdsMogoAdapter implements
		AdListener {

	/**
	 * Set in handle(); the callbacks call isFinishing on it, so they expect handle() to have run
	 * first.
	 */
	private Activity activity;
	/**
	 * Banner view created on the non-full-screen path; it stays unset when the full-screen ad is
	 * used.
	 */
	private AdView adView;
	/**
	 * Set to true before each banner start and cleared by onRefreshAd, so only the first refresh
	 * after a start reports success.
	 */
	private boolean firstRefreshPending = true;
	

	public AdChinaAdapter(AdsMogoLayout adMogoLayout, Ration ration) {
		super(adMogoLayout, ration);
	}

	@Override
	public void handle() {
		// If the layout has already been collected, nothing is requested and no result is ever
		// sent.
		AdsMogoLayout adMogoLayout = adMogoLayoutReference.get();
		if (adMogoLayout == null) {
			return;
		}
		activity = adMogoLayout.activityReference.get();
		if (activity == null) {
			return;
		}
		// AdManager is set up through static calls, so these options are in place before either ad
		// path starts.
		AdManager.setDebugMode(false);
		AdManager.setLogMode(false);
		AdManager.setRefershinterval(-1);

		// The one variable is reused for each targeting value. TextUtils.isEmpty treats null and
		// "" the same way, so unset values are never passed on.
		String ad = AdsMogoTargeting.getAppName();
		if (!TextUtils.isEmpty(ad)) {
			AdManager.setAppName(ad);
		}
		ad = AdsMogoTargeting.getKeywords();
		if (!TextUtils.isEmpty(ad)) {
			AdManager.setContentTargeting(ad);
		}
		ad = AdsMogoTargeting.getBirthday();
		if (!TextUtils.isEmpty(ad)) {
			AdManager.setBirthday(ad);
		}
		ad = AdsMogoTargeting.getPostalCode();
		if (!TextUtils.isEmpty(ad)) {
			AdManager.setPostalCode(ad);
		}
		String phone;
		TelephonyManager telephonyManager = (TelephonyManager) activity
				.getSystemService(Context.TELEPHONY_SERVICE);
		phone = telephonyManager.getLine1Number();
		if (!TextUtils.isEmpty(phone)) {
			AdManager.setTelephoneNumber(phone);
		}
		try {
			// 128: full screen ad type
			if (adMogoLayout.configCenter.getAdType() == 128) {

				// The engine is initialised with the activity before the listener and the display
				// options are set. The outcome arrives in onReceiveFullScreenAd or
				// onFailedToReceiveFullScreenAd.
				AdEngine.initAdEngine(activity);
				AdManager.setLoadingImg(R.drawable.icon_eguitar_iphone);
				AdEngine.setAdListener(this);
				AdManager.setFullScreenTimerTextColor(Color.WHITE);
				AdManager.setShowFullScreenTimer(true);
				AdManager.setFullScreenAdspaceId(getRation().key);
				AdEngine.getAdEngine().startFullScreenAd();
			} else {
				AdEngine.setAdListener(this);
				// The ration key is passed as the ad space id.
				adView = new AdView(activity, getRation().key, true, false);

				RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				adViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT,
						RelativeLayout.TRUE);
				
				adMogoLayout.addView(adView, adViewLayoutParams);

				// Reset just before start, so the next onRefreshAd counts as this request's
				// result.
				firstRefreshPending = true;
				adView.start();
			}
		} catch (IllegalArgumentException ex) {
			// An IllegalArgumentException from either path is reported as a failure with no view.
			sendResult(false, null);
		}
	}

	@Override
	public boolean OnRecvSms(AdView adView, String content) {
		// Every SMS callback gets false.
		return false;
	}

	@Override
	public void onFailedToPlayVideoAd() {
		L.d(AdsMogoUtil.ADMOGO, "AdChina onFailedToPlayVideoAd");
	}

	@Override
	public void onReceiveAd(AdView adView) {
		L.d(AdsMogoUtil.ADMOGO, "AdChina BannerAd success");
		AdEngine.getAdEngine().setAdListener(null);
		if (!activity.isFinishing()) {
			sendResult(true, adView);
		}
	}

	@Override
	public void onFailedToReceiveAd(AdView adView) {
		L.d(AdsMogoUtil.ADMOGO, "AdChina onFailedToReceiveAd");
		AdEngine.getAdEngine().setAdListener(null);

		// No isFinishing check is needed here, because sendResult checks the activity itself.
		sendResult(false, adView);
		adView.destroyDrawingCache();
	}

	@Override
	public void onFailedToReceiveVideoAd() {
		L.d(AdsMogoUtil.ADMOGO, "AdChina onFailedToReceiveVideoAd");
		AdEngine.getAdEngine().setAdListener(null);
		if (!activity.isFinishing()) {
			AdsMogoLayout adMogoLayout = adMogoLayoutReference.get();
			if (null == adMogoLayout) {
				return;
			}
			sendResult(false, adView);
			adView.destroyDrawingCache();
			adView = null;
		}
	}

	@Override
	public void onFailedToRefreshAd(AdView adView) {
	}

	@Override
	public void onPlayVideoAd() {
		L.d(AdsMogoUtil.ADMOGO, "AdChina PlayVideoAd success");
	}

	@Override
	public void onReceiveVideoAd() {

	}

	@Override
	public void onRefreshAd(AdView adView) {

		// Only the first refresh after start reports a result
		if (firstRefreshPending) {
			L.d(AdsMogoUtil.ADMOGO, "AdChina onRefreshAd");
			// Clearing the flag before reporting keeps later refreshes of the same view from
			// calling sendResult.
			firstRefreshPending = false;
			AdEngine.getAdEngine().setAdListener(null);
			if (!activity.isFinishing()) {
				sendResult(true, adView);
			}
		}
	}

	@Override
	public void finish() {
		AdsMogoLayout adMogoLayout =  adMogoLayoutReference.get();
		// Takes the banner out of the layout and drops the core listener, so any later sendResult
		// returns without reporting.
		adMogoLayout.removeView(adView);
		L.d(AdsMogoUtil.ADMOGO, "AdChina Finished");
		if (adView != null) {
			adView = null;
		}
		if (this.adsMogoCoreListener != null) {
			this.adsMogoCoreListener = null;
		}
	}

	@Override
	public void onDisplayFullScreenAd() {
	}

	@Override
	public void onEndFullScreenLandpage() {
		
	}

	@Override
	public void onFailedToReceiveFullScreenAd() {
		L.d(AdsMogoUtil.ADMOGO, "AdChina onFailedToReceiveFullScreenAd");
		AdEngine.getAdEngine().setAdListener(null);
		if (!activity.isFinishing()) {
			sendResult(false, null);
		}
	}

	@Override
	public void onReceiveFullScreenAd() {
		L.d(AdsMogoUtil.ADMOGO, "AdChina FullScreenAd success");
		AdEngine.setAdListener(null);
		if (!activity.isFinishing()) {			
			AdsMogoLayout adMogoLayout = adMogoLayoutReference.get();
			if (null == adMogoLayout) {
				return;
			}
			// The ad is shown first, then success is reported with a null view because no banner
			// view exists.
			AdEngine.getAdEngine().showFullScreenAd(null);
			sendResult(true, null);
		}
	}

	@Override
	public void onStartFullScreenLandPage() {
		
	}

	@Override
	public Ration click() {
		return getRation();
	}

	/**
	 * Reports only while the layout and activity are alive, the activity is not finishing and the
	 * core listener is still set. Clearing the listener afterwards makes the first call win. For
	 * example, if onReceiveAd and then onRefreshAd both fire, the second call finds the listener
	 * null and returns.
	 */
	private void sendResult(boolean isSucceed, ViewGroup adView) {
		AdEngine.setAdListener(null);
		AdsMogoLayout adsMogoLayout = adMogoLayoutReference.get();
		if (adsMogoLayout == null) {
			return;
		}
		Activity activity = adsMogoLayout.activityReference.get();
		if (activity == null) {
			return;
		}

		if (activity.isFinishing()||adsMogoCoreListener == null) {
			return;
		}
		if (!isSucceed) {
			adsMogoCoreListener.requestAdFail(adView);
		} else {
			// 21: AdChina network type
			adsMogoCoreListener.requestAdSuccess(adView, 21);
		}

		adsMogoCoreListener = null;
	}
}
