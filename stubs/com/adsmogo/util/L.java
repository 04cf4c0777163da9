/*
 * Stand-in for the AdsMogo ad SDK (an ad service, not rebuilt here): its logger, to android.util.Log.
 */
package com.adsmogo.util;

import android.util.Log;

public class L {
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
