/*
 * Stand-in for WiEngine's rectangle type (a native game engine, not rebuilt here): origin at the
 * lower left in GL coordinates.
 */
package com.wiyun.engine.types;

public class WYRect {
	public WYPoint origin;
	public WYSize size;

	public static WYRect make(float x, float y, float width, float height) {
		WYRect r = new WYRect();
		r.origin = WYPoint.make(x, y);
		r.size = WYSize.make(width, height);
		return r;
	}

	/** The lower and left edges belong to the rectangle, the upper and right ones don't. */
	public boolean containsPoint(WYPoint p) {
		return p.x >= origin.x && p.x < origin.x + size.width
				&& p.y >= origin.y && p.y < origin.y + size.height;
	}
}
