/*
 * Stand-in for WiEngine's Director (a native game engine, not rebuilt here): it holds the GL view
 * it is attached to and the running scene, and converts touch points to GL coordinates. There is
 * no render loop.
 */
package com.wiyun.engine.nodes;

import android.content.Context;
import android.view.View;

import com.wiyun.engine.types.WYPoint;

public class Director {
	private static final Director INSTANCE = new Director();

	private View view;
	private Scene runningScene;

	public static Director getInstance() {
		return INSTANCE;
	}

	public void attachInView(View view) {
		this.view = view;
	}

	public Context getContext() {
		return view.getContext();
	}

	/** GL's y axis points up from the bottom of the view, Android's down from the top. */
	public WYPoint convertToGL(float x, float y) {
		return WYPoint.make(x, view.getHeight() - y);
	}

	public void runWithScene(Scene scene) {
		runningScene = scene;
	}

	public Scene getRunningScene() {
		return runningScene;
	}
}
