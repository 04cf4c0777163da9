/*
 * Starts ErHu under Robolectric through create, start and resume, then prints what it built. It
 * prints the window size, both rows of 15 note labels, how many of the 24 string sprites exist,
 * whether the gong node has a running action, and whether the three buttons exist. It asserts
 * nothing, so it only shows the screen's state for a person to read.
 */
package com.eldetia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;

/**
 * The start command: launches ErHu as Android does (create, start, resume) on an 800x1280
 * portrait screen and prints what the screen then holds. Run: mvn -q test -Dtest=StartErHu
 */
@RunWith(RobolectricTestRunner.class)
public class StartErHu {
	@Test
	public void start() {
		ErHu erhu = Robolectric.buildActivity(ErHu.class).setup().get();
		StringBuilder front = new StringBuilder();
		StringBuilder behind = new StringBuilder();
		for (int i = 0; i < 15; i++) {
			front.append(' ').append(Label.from_3(ErHu.getFrontPointer(i)).getText());
			behind.append(' ').append(Label.from_3(erhu.getBehindPointer(i)).getText());
		}
		int strings = 0;
		for (int i = 0; i < 24; i++) {
			// Counts string slots whose pointer gives a non-null sprite wrapper, out of 24.
			strings += Sprite.from_3(erhu.getSparkSpritePointer(i)) != null ? 1 : 0;
		}
		Node gong = Node.from_3(ErHu.GONGIDPOINTER);
		// The decor view's size is the screen the activity was laid out on.
		System.out.println("ErHu started: " + erhu.getWindow().getDecorView().getWidth() + "x"
				+ erhu.getWindow().getDecorView().getHeight());
		System.out.println("front labels:" + front);
		System.out.println("behind labels:" + behind);
		// "Bow sliding" is printed as true while the gong node has an action running.
		System.out.println("strings: " + strings + ", bow sliding: " + (gong.getRunningAction() != null));
		System.out.println("buttons: more " + (ErHu.buttonMore != null) + ", sina " + (ErHu.buttonSina != null)
				+ ", qq " + (ErHu.buttonTencent != null));
	}
}
