/*
 * Stand-in for WiEngine's layer (a native game engine, not rebuilt here): a node that can take
 * touches. The touches themselves reach the activity's OnTouchListener, so nothing is kept.
 */
package com.wiyun.engine.nodes;

public class Layer extends Node {
	public void setTouchEnabled(boolean enabled) {
	}
}
