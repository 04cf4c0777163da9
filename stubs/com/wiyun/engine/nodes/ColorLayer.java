/*
 * Stand-in for WiEngine's colour layer (a native game engine, not rebuilt here): a layer that
 * keeps its fill colour. Nothing is drawn.
 */
package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYColor4B;

public class ColorLayer extends Layer {
	public ColorLayer(WYColor4B color) {
		setColor(WYColor3B.make(color.r, color.g, color.b));
		setAlpha(color.a);
	}
}
