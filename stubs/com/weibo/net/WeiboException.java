/*
 * Stand-in for the Sina Weibo SDK (an outside sign-in and sharing service, not rebuilt here): the
 * error a refused request raises.
 */
package com.weibo.net;

public class WeiboException extends Exception {
	public WeiboException(String message) {
		super(message);
	}
}
