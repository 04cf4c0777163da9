/*
 * Stand-in for the AdsMogo ad SDK (an ad service, not rebuilt here): the targeting the app gave the
 * SDK. Nothing sets it here, so each value is empty.
 */
package com.adsmogo.util;

public class AdsMogoTargeting {
	private static String appName;
	private static String keywords;
	private static String birthday;
	private static String postalCode;

	public static String getAppName() {
		return appName;
	}

	public static String getKeywords() {
		return keywords;
	}

	public static String getBirthday() {
		return birthday;
	}

	public static String getPostalCode() {
		return postalCode;
	}
}
