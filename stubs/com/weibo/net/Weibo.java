/*
 * Stand-in for the Sina Weibo SDK (an outside sign-in and sharing service, not rebuilt here).
 * Sign-in succeeds at once with a new token; a status update is checked for what the service
 * refuses (no token, empty text), logged and otherwise accepted. Nothing is sent.
 */
package com.weibo.net;

import java.util.UUID;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public class Weibo {
	public static final String SERVER = "https://api.weibo.com/2/";
	private static final Weibo INSTANCE = new Weibo();

	private String appKey;
	private String accessToken;

	public static Weibo getInstance() {
		return INSTANCE;
	}

	public void setupConsumerConfig(String appKey, String appSecret) {
		this.appKey = appKey;
	}

	public void authorize(Activity activity, WeiboDialogListener listener) {
		accessToken = UUID.randomUUID().toString();
		Bundle values = new Bundle();
		values.putString("access_token", accessToken);
		listener.onComplete(values);
	}

	public boolean isSessionValid() {
		return accessToken != null;
	}

	public String getAccessToken() {
		return accessToken;
	}

	/** A token the service no longer accepts can be handed in here. */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/** Answers statuses/update.json with the posted status. */
	public String request(Context context, String url, Bundle params, String httpMethod, String token)
			throws WeiboException {
		String status = params.getString("status");
		if (TextUtils.isEmpty(token)) {
			throw new WeiboException("invalid_access_token");
		}
		if (TextUtils.isEmpty(status)) {
			throw new WeiboException("content is null");
		}
		Log.i("Weibo", appKey + " statuses/update: " + status);
		return "{\"text\":\"" + status + "\"}";
	}
}
