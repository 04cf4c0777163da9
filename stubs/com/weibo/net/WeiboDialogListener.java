/*
 * Stand-in for the Sina Weibo SDK (an outside sign-in and sharing service, not rebuilt here): what
 * the sign-in reports to.
 */
package com.weibo.net;

import android.os.Bundle;

public interface WeiboDialogListener {
	void onComplete(Bundle values);

	void onWeiboException(WeiboException e);

	void onCancel();
}
