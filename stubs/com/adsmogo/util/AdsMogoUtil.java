/*
 * Stand-in for the AdsMogo ad SDK (an ad service, not rebuilt here): its log tag.
 */
package com.adsmogo.util;

public class AdsMogoUtil {
	public static final String ADMOGO = "AdsMOGO SDK";
}
