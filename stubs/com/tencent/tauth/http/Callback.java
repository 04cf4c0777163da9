/*
 * Stand-in for the Tencent Open SDK (an outside sign-in and sharing service, not rebuilt here):
 * the callback its calls answer through.
 */
package com.tencent.tauth.http;

public interface Callback {
	void onSuccess(Object result);

	void onFail(int ret, String msg);

	void onCancel(int flag);
}
