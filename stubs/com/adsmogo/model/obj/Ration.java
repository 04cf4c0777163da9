/*
 * Stand-in for the AdsMogo ad SDK (an ad service, not rebuilt here): one network's share of the
 * ads, with the key (ad space id) the network knows the app by.
 */
package com.adsmogo.model.obj;

public class Ration {
	public String key;
}
