/*
 * Stand-in for WiEngine's text label (a native game engine, not rebuilt here): a node holding its
 * text and the typeface loaded from the font file in assets. Nothing is drawn.
 */
package com.wiyun.engine.nodes;

import android.graphics.Typeface;

public class Label extends Node {
	private final String text;
	private final Typeface typeface;

	protected Label(String text, Typeface typeface) {
		this.text = text;
		this.typeface = typeface;
	}

	public static Label make(String text, float fontSize, int style, String fontPath) {
		Typeface font = Typeface.createFromAsset(Director.getInstance().getContext().getAssets(), fontPath);
		return new Label(text, Typeface.create(font, style));
	}

	public static Label from_3(int pointer) {
		return (Label) Node.from_3(pointer);
	}

	public String getText() {
		return text;
	}
}
