/*
 * Stand-in for WiEngine, a native game engine that is not rebuilt here: an in-memory node with
 * the state the project sets and reads. Nothing is drawn.
 */
package com.wiyun.engine.nodes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYColor3B;

public class Node {
	private static final Map<Integer, Node> POINTERS = new HashMap<Integer, Node>();

	private final List<Node> children = new ArrayList<Node>();
	private int zOrder;
	private int tag = -1;
	private int pointer;
	private float x, y, rotation;
	private int alpha = 255;
	private WYColor3B color = WYColor3B.make(255, 255, 255);
	private Action action;

	/** The node for a handle from getPointer(); 0 or an unknown handle gives null. */
	public static Node from_3(int pointer) {
		synchronized (POINTERS) {
			return POINTERS.get(pointer);
		}
	}

	public int getPointer() {
		synchronized (POINTERS) {
			if (pointer == 0) {
				pointer = POINTERS.size() + 1;
				POINTERS.put(pointer, this);
			}
			return pointer;
		}
	}

	public void addChild(Node child) {
		addChild(child, 0);
	}

	public void addChild(Node child, int z) {
		addChild(child, z, -1);
	}

	/** Children stay ordered by z; a child joins after those with the same z. */
	public void addChild(Node child, int z, int tag) {
		child.zOrder = z;
		child.tag = tag;
		int i = children.size();
		while (i > 0 && children.get(i - 1).zOrder > z) {
			i--;
		}
		children.add(i, child);
	}

	public Node getChild(int tag) {
		for (Node child : children) {
			if (child.tag == tag) {
				return child;
			}
		}
		return null;
	}

	public List<Node> getChildren() {
		return children;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getPositionX() {
		return x;
	}

	public float getPositionY() {
		return y;
	}

	/** Nothing is drawn, so scale is not kept. */
	public void setScale(float scaleX, float scaleY) {
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public float getRotation() {
		return rotation;
	}

	/** Nothing is drawn, so visibility is not kept. */
	public void setVisible(boolean visible) {
	}

	public void setAlpha(int alpha) {
		this.alpha = alpha;
	}

	public int getAlpha() {
		return alpha;
	}

	public void setColor(WYColor3B color) {
		this.color = color;
	}

	public WYColor3B getColor() {
		return color;
	}

	public void runAction(Action action) {
		this.action = action;
	}

	public Action getRunningAction() {
		return action;
	}

	public void stopAllActions() {
		action = null;
	}
}
