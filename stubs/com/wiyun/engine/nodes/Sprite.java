/*
 * Stand-in for WiEngine's sprite (a native game engine, not rebuilt here): a node holding the
 * drawable it shows. Nothing is drawn.
 */
package com.wiyun.engine.nodes;

import android.graphics.drawable.Drawable;

public class Sprite extends Node {
	private final Drawable texture;

	protected Sprite(Drawable texture) {
		this.texture = texture;
	}

	public static Sprite make(int resId) {
		return new Sprite(Director.getInstance().getContext().getResources().getDrawable(resId));
	}

	public static Sprite from_3(int pointer) {
		return (Sprite) Node.from_3(pointer);
	}
}
