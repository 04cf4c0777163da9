/*
 * Stand-in for WiEngine's timed action (a native game engine, not rebuilt here).
 */
package com.wiyun.engine.actions;

public class IntervalAction extends Action {
}
