/*
 * Stand-in for WiEngine's MoveBy (a native game engine, not rebuilt here): a move by (x, y) over
 * a duration in seconds.
 */
package com.wiyun.engine.actions;

public class MoveBy extends IntervalAction {
	private final float duration;
	private final float x;
	private final float y;

	protected MoveBy(float duration, float x, float y) {
		this.duration = duration;
		this.x = x;
		this.y = y;
	}

	public static MoveBy make(float duration, float x, float y) {
		return new MoveBy(duration, x, y);
	}
}
