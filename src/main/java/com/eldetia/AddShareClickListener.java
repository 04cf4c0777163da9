/*
 * Builds a bundle with a fixed title, download link and comment, then shares it through
 * TencentOpenAPI2.sendStore as soon as the object is constructed. The activity supplies the access
 * token, app id and open id. The callback shows a toast on success or failure and does nothing on
 * cancel.
 */
package com.eldetia;

import android.os.Bundle;

import com.tencent.tauth.TencentOpenAPI2;
import com.tencent.tauth.http.Callback;

public class AddShareClickListener{
	/** The link and text that go to QQ, and to Sina Weibo too. */
	static final String URL = "http://android.myapp.com/android/down.jsp?appid=YOUR_APP_ID";
	static final String COMMENT = "#二胡#很神奇的一款手机游戏，可以在手机上拉二胡，而且音色和真实的二胡一样，有木有很羡慕呀？";

	/**
	 * Supplies the context, the credentials and the toast display used by the share.
	 */
	private WiEngineTestActivity mActivity;
	
	public AddShareClickListener(WiEngineTestActivity activity) {
		mActivity = activity;
		final Bundle bundle = new Bundle();
		bundle.putString("title", "应用分享");
		bundle.putString("url", URL);
		bundle.putString("comment", COMMENT);
		TencentOpenAPI2.sendStore(mActivity.getApplicationContext(),
				mActivity.mAccessToken, mActivity.mAppid, mActivity.mOpenId,
				"_self", bundle, new Callback() {
					@Override
					public void onSuccess(Object result) {
						mActivity.showToast("分享成功！");
					}

					@Override
					public void onFail(int ret, final String fail) {
						mActivity.showToast("分享失败" + fail);
					}

					@Override
					public void onCancel(int flag) {

					}
				}, null);
	}
}
