/*
 * Stand-in for WiEngine's GL surface view (a native game engine, not rebuilt here): a plain view
 * that takes the touches; nothing is rendered on it.
 */
package com.wiyun.engine.opengl;

import android.content.Context;
import android.view.View;

public class WYGLSurfaceView extends View {
	public WYGLSurfaceView(Context context) {
		super(context);
	}
}
