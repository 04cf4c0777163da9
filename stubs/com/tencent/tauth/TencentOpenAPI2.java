/*
 * Stand-in for the Tencent Open SDK (an outside sign-in and sharing service, not rebuilt here).
 * Sign-in succeeds at once with a new token and open id; a share is checked for what the service
 * refuses (no token, app id or open id, no title or url) and otherwise accepted. Nothing is sent.
 */
package com.tencent.tauth;

import java.util.UUID;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.tauth.http.Callback;

public class TencentOpenAPI2 {
	/** Hands the callback a Bundle with "access_token" and "openid". */
	public static void login(Context context, String appId, Callback callback) {
		Bundle values = new Bundle();
		values.putString("access_token", UUID.randomUUID().toString());
		values.putString("openid", UUID.randomUUID().toString());
		callback.onSuccess(values);
	}

	public static void sendStore(Context context, String accessToken, String appId, String openId,
			String target, Bundle params, Callback callback, Object host) {
		String missing = TextUtils.isEmpty(accessToken) ? "access_token"
				: TextUtils.isEmpty(appId) ? "oauth_consumer_key"
				: TextUtils.isEmpty(openId) ? "openid"
				: TextUtils.isEmpty(params.getString("title")) ? "title"
				: TextUtils.isEmpty(params.getString("url")) ? "url" : null;
		if (missing != null) {
			callback.onFail(-1, "missing " + missing);
		} else {
			callback.onSuccess(params);
		}
	}
}
