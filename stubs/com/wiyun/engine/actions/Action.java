/*
 * Stand-in for WiEngine's actions (a native game engine, not rebuilt here): an action only
 * describes a motion; the node running it keeps it, and nothing steps it.
 */
package com.wiyun.engine.actions;

public class Action {
	/** Native objects are released by the engine; here it hands the action back. */
	public Action autoRelease() {
		return this;
	}
}
