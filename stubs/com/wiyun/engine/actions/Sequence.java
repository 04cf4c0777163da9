/*
 * Stand-in for WiEngine's Sequence (a native game engine, not rebuilt here): actions that run one
 * after another.
 */
package com.wiyun.engine.actions;

public class Sequence extends IntervalAction {
	private final IntervalAction[] actions;

	protected Sequence(IntervalAction[] actions) {
		this.actions = actions;
	}

	public static Sequence make(IntervalAction... actions) {
		return new Sequence(actions);
	}
}
