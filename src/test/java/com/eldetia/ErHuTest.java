/*
 * Drives the ErHu screen with synthetic multi-touch events sent to its GL view, then checks the
 * game's static state. That state covers which string sprite is lit, which note label is red, the
 * pitch, and what the static SoundPool played, as recorded by Robolectric's shadow. ErHu keeps its
 * state in static fields and its timer threads outlive each test, so setUp starts a fresh activity
 * and parks the two replay timers before every test. Events must come in Android's order:
 * ACTION_DOWN, then POINTER_DOWN, MOVE, POINTER_UP and UP.
 */
package com.eldetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;

import com.eldetia.ErHu.Layer1;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYColor3B;

@RunWith(RobolectricTestRunner.class)
public class ErHuTest {
	/** Bow positions in GL coordinates: one in the down area, one in the up area. */
	static final float BOW_X = 200, DOWN_Y = 80, UP_Y = 300;
	/** String 3 is shown without plus tune; behind label tuneRightInt[3] + 1, front tuneLeftInt[3] + 1. */
	static final int STRING = 3;

	ErHu erhu;

	/**
	 * setup() runs create, start and resume, so onCreate has attached the engine and built the
	 * layer. ShareButtonsTest reuses this helper.
	 */
	static ErHu start() {
		return Robolectric.buildActivity(ErHu.class).setup().get();
	}

	/** One event on the GL view; points are GL {x, y} pairs, pointers without pressure are lifted. */
	static void touch(ErHu erhu, int action, float[][] points, float... pressures) {
		// Each pointer's id is its index in points, so a finger keeps its id only if it keeps its
		// place in the array.
		PointerProperties[] props = new PointerProperties[points.length];
		PointerCoords[] coords = new PointerCoords[points.length];
		for (int i = 0; i < points.length; i++) {
			props[i] = new PointerProperties();
			props[i].id = i;
			coords[i] = new PointerCoords();
			coords[i].x = points[i][0];
			// GL y grows upward from the bottom, while touch y grows downward on the 1280-high
			// screen. For example, GL y 80 becomes screen y 1200.
			coords[i].y = 1280 - points[i][1];
			// Pressures are matched to pointers by index and missing ones default to 1. So
			// touch(..., 0, 1) gives pointer 0 pressure 0 and pointer 1 pressure 1.
			coords[i].pressure = i < pressures.length ? pressures[i] : 1;
		}
		// The event goes through the view's dispatch, so it reaches the activity's onTouch
		// listener just as a real touch would.
		erhu.mGLSurfaceView.dispatchTouchEvent(
				MotionEvent.obtain(0, 0, action, points.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	static float[] at(float x, float y) {
		return new float[] { x, y };
	}

	Sprite string(int i) {
		// The engine hands out strings as native pointers, and from_3 wraps one so its position
		// and alpha can be read.
		return Sprite.from_3(erhu.getSparkSpritePointer(i));
	}

	float[] onString(int i) {
		return at(string(i).getPositionX(), string(i).getPositionY());
	}

	ShadowSoundPool sounds() {
		return shadowOf(ErHu.soundPool);
	}

	/**
	 * Only pure red (255, 0, 0) counts as the lit colour.
	 */
	static boolean red(int pointer) {
		WYColor3B c = Label.from_3(pointer).getColor();
		return c.r == 255 && c.g == 0 && c.b == 0;
	}

	/**
	 * Counts red labels across the 15 front and 15 behind labels, so the result runs from 0 to 30.
	 */
	int redLabels() {
		int n = 0;
		for (int i = 0; i < 15; i++) {
			n += (red(ErHu.getFrontPointer(i)) ? 1 : 0) + (red(erhu.getBehindPointer(i)) ? 1 : 0);
		}
		return n;
	}

	/**
	 * Turns a pitch into the SoundPool rate the code is expected to use. Pitch 1 gives rate 1,
	 * pitch 2.5 gives 1.5 and pitch 4 gives 2.
	 */
	static float rate(float pitch) {
		return (pitch - 1) / 3 + 1;
	}

	/** Bow finger 0 at y with the string finger 1 held: steps left, right, left. */
	void bowBackAndForth(float y) {
		touch(erhu, MotionEvent.ACTION_DOWN, new float[][] { at(BOW_X, y) });
		// The pointer index 1 is packed into the action bits, so this is the second finger, on the
		// string, going down while the bow finger stays.
		touch(erhu, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				new float[][] { at(BOW_X, y), onString(STRING) });
		// The bow finger moves left 10, right 10, then left 10 again, so the bow changes direction
		// twice after its first stroke.
		touch(erhu, MotionEvent.ACTION_MOVE, new float[][] { at(BOW_X - 10, y), onString(STRING) });
		touch(erhu, MotionEvent.ACTION_MOVE, new float[][] { at(BOW_X, y), onString(STRING) });
		touch(erhu, MotionEvent.ACTION_MOVE, new float[][] { at(BOW_X - 10, y), onString(STRING) });
	}

	@Before
	public void setUp() {
		erhu = start();
		// The timer thread of an earlier test's layer keeps running on the same static timers.
		ErHu.soundDownPlayingTime = 99999;
		ErHu.soundUpPlayingTime = 99999;
	}

	@Test
	public void opensTheErhuScreen() {
		// The layer made by createLayer() is the running scene's first child.
		Node layer = Director.getInstance().getRunningScene().getChildren().get(0);
		assertTrue(layer instanceof Layer1);
		String[] front = { "do", "re", "mi", "fa", "so", "la", "si", "+do", "+re", "+mi", "+fa", "+so", "+la", "+si", "++do" };
		// The behind row runs four steps higher than the front row: behind[0] "so" equals
		// front[4], and behind[14] "++so" is four steps past front[14] "++do".
		String[] behind = { "so", "la", "si", "+do", "+re", "+mi", "+fa", "+so", "+la", "+si", "++do", "++re", "++mi", "++fa", "++so" };
		for (int i = 0; i < 15; i++) {
			assertEquals(front[i], Label.from_3(ErHu.getFrontPointer(i)).getText());
			assertEquals(behind[i], Label.from_3(erhu.getBehindPointer(i)).getText());
		}
		for (int i = 0; i < 24; i++) {
			// Alpha 100 is the unlit state of every string; a pressed string goes to 255.
			assertEquals(100, string(i).getAlpha());
		}
		int emitters = 0;
		for (Node child : layer.getChildren()) {
			emitters += child instanceof ParticleSystem ? 1 : 0;
		}
		assertEquals(2, emitters);
		// The node at GONGIDPOINTER has an action running as soon as the screen opens. Bowing
		// stops it, as the down-bow test checks.
		assertNotNull(Node.from_3(ErHu.GONGIDPOINTER).getRunningAction());
		assertTrue(layer.getChildren().contains(ErHu.buttonMore));
		assertTrue(layer.getChildren().contains(ErHu.buttonSina));
		assertTrue(layer.getChildren().contains(ErHu.buttonTencent));
		Set<Integer> samples = new HashSet<Integer>();
		for (int id : new int[] { Layer1.erhu_1_2, Layer1.erhu_1_6, Layer1.erhu_2_2, Layer1.erhu_2_6,
				Layer1.erhu_3_2, Layer1.erhu_3_6, Layer1.erhu_trim_1_2, Layer1.erhu_trim_1_6,
				Layer1.erhu_trim_2_2, Layer1.erhu_trim_2_6, Layer1.erhu_trim_3_2, Layer1.erhu_trim_3_6 }) {
			// SoundPool.load returns 0 when loading fails, so a positive id shows that each sample
			// loaded. The set of 12 then shows that no two samples share an id.
			assertTrue(id > 0);
			samples.add(id);
		}
		assertEquals(12, samples.size());
		boolean timer = false;
		// Scans every live thread in the JVM, so a timer thread left over from an earlier test
		// would also count.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			timer |= t instanceof Layer1.MyThread && t.isAlive();
		}
		assertTrue(timer);
	}

	@Test
	public void pressingAStringLightsItWithItsPitch() {
		// A single finger on string 14 counts as a string press, not a bow.
		touch(erhu, MotionEvent.ACTION_DOWN, new float[][] { onString(14) });
		for (int i = 0; i < 24; i++) {
			assertEquals(i == 14 ? 255 : 100, string(i).getAlpha());
		}
		assertEquals(14, ErHu.ascendInt);
		// String 14, twelve strings above string 2, is taken at twice string 2's pitch.
		assertEquals(rate(ErHu.ascend_float[2] * 2), ErHu.pitch_f, 1e-6);

		// A new ACTION_DOWN with no lift in between moves the press straight to string 2.
		touch(erhu, MotionEvent.ACTION_DOWN, new float[][] { onString(2) });
		assertEquals(rate(ErHu.ascend_float[2]), ErHu.pitch_f, 1e-6);
	}

	@Test
	public void bowingTheDownAreaPlaysTheDownBowSample() {
		bowBackAndForth(DOWN_Y);
		// Bowing in the down area plays only the erhu_1_6 sample, at the pressed string's rate.
		List<ShadowSoundPool.Playback> played = sounds().getResourcePlaybacks(R.raw.erhu_1_6);
		int changes = played.size();
		assertTrue(changes >= 1);
		assertEquals(rate(ErHu.ascend_float[STRING]), played.get(changes - 1).rate, 1e-6);
		assertFalse(sounds().wasResourcePlayed(R.raw.erhu_1_2));
		// On a down bow, the lit label is the behind label at tuneRightInt[STRING] + 1, and it is
		// the only red one.
		assertTrue(red(erhu.getBehindPointer(ErHu.tuneRightInt[STRING] + 1)));
		assertEquals(1, redLabels());

		// Going from BOW_X - 10 to BOW_X + 20 is another direction change, so the sample plays
		// again.
		touch(erhu, MotionEvent.ACTION_MOVE, new float[][] { at(BOW_X + 20, DOWN_Y), onString(STRING) });
		assertTrue(sounds().getResourcePlaybacks(R.raw.erhu_1_6).size() > changes);
		Node gong = Node.from_3(ErHu.GONGIDPOINTER);
		assertNull(gong.getRunningAction());
		// The gong follows the bow finger: x is finger x plus 400, here 200 + 20 + 400 = 620.
		assertEquals(BOW_X + 20 + 400, gong.getPositionX(), 1e-3);
		// Rotation follows finger y: with y = 80 it is 180 × (80 − 128) × 2 / π / 800, about −6.88
		// degrees.
		assertEquals(180 * (DOWN_Y - 128) * 2 / 3.14159f / 800, gong.getRotation(), 1e-3);
	}

	@Test
	public void bowingTheUpAreaPlaysTheUpBowSample() {
		bowBackAndForth(UP_Y);
		List<ShadowSoundPool.Playback> played = sounds().getResourcePlaybacks(R.raw.erhu_1_2);
		assertTrue(played.size() >= 1);
		assertEquals(rate(ErHu.ascend_float[STRING]), played.get(played.size() - 1).rate, 1e-6);
		assertFalse(sounds().wasResourcePlayed(R.raw.erhu_1_6));
		// On an up bow the front label at tuneLeftInt[STRING] + 1 lights instead, and the gong
		// rotation is fixed at 10.
		assertTrue(red(ErHu.getFrontPointer(ErHu.tuneLeftInt[STRING] + 1)));
		assertEquals(1, redLabels());
		assertEquals(10, Node.from_3(ErHu.GONGIDPOINTER).getRotation(), 0);
	}

	@Test
	public void liftingAllFingersSilencesEverything() {
		bowBackAndForth(DOWN_Y);
		// The last finger lifting ends everything: both samples, the bow, the lit string and
		// label, and the pressed string index.
		touch(erhu, MotionEvent.ACTION_UP, new float[][] { onString(STRING) });
		assertFalse(ErHu.isPlayingSoundDown);
		assertFalse(ErHu.isPlayingSoundUp);
		assertFalse(ErHu.isTapingDown);
		assertEquals(0, redLabels());
		assertEquals(100, string(STRING).getAlpha());
		assertEquals(-1, ErHu.ascendInt);
		// The timer threads keep counting the stop timers down: at or below -1000 is idle.
		assertTrue(ErHu.timeDown <= -1000);
		// Both replay timers are back at 99999 or above, the parked value setUp also uses.
		assertTrue(ErHu.soundDownPlayingTime >= 99999 && ErHu.soundUpPlayingTime >= 99999);
	}

	@Test
	public void liftingOneFingerReleasesWhatItHeld() {
		bowBackAndForth(DOWN_Y);
		assertTrue(ErHu.isPlayingSoundDown);
		// The bow finger (index 0) lifts: the bow is let go, the string still sounds.
		touch(erhu, MotionEvent.ACTION_POINTER_UP, new float[][] { at(BOW_X - 30, DOWN_Y), onString(STRING) }, 0, 1);
		// After the bow finger lifts, the gong stays at its last x: 200 − 30 + 400 = 570.
		assertFalse(ErHu.isTapingDown);
		assertEquals(BOW_X - 30 + 400, Node.from_3(ErHu.GONGIDPOINTER).getPositionX(), 1e-3);

		bowBackAndForth(DOWN_Y);
		// The string finger (index 1) lifts while its string sounds: the note stops.
		touch(erhu, MotionEvent.ACTION_POINTER_2_UP, new float[][] { at(BOW_X, DOWN_Y), onString(STRING) }, 1, 0);
		assertFalse(ErHu.isPlayingSoundDown);
		assertEquals(100, string(STRING).getAlpha());
		assertEquals(0, redLabels());
		assertEquals(-1, ErHu.ascendInt);

		// The string finger went down first (index 0) and lifts while the bow stays: the note stops.
		float[][] fingers = { onString(STRING), at(BOW_X, DOWN_Y) };
		touch(erhu, MotionEvent.ACTION_DOWN, new float[][] { fingers[0] });
		// Steps 0, −10, 0 give one leftward and one rightward change, enough to start the down-bow
		// sound.
		for (float step : new float[] { 0, -10, 0 }) {
			touch(erhu, MotionEvent.ACTION_MOVE, new float[][] { fingers[0], at(BOW_X + step, DOWN_Y) });
		}
		assertTrue(ErHu.isPlayingSoundDown);
		touch(erhu, MotionEvent.ACTION_POINTER_UP, fingers, 0, 1);
		assertFalse(ErHu.isPlayingSoundDown);
		assertEquals(0, redLabels());
	}

	@Test
	public void aHeldUpBowNoteIsReplayedWithTheUpBowSample() throws InterruptedException {
		bowBackAndForth(UP_Y);
		// The last step was a leftward change in the up area: only the up-bow timer runs.
		assertTrue(ErHu.soundUpPlayingTime < 40000);
		assertTrue(ErHu.soundDownPlayingTime >= 99999);
		int before = sounds().getResourcePlaybacks(R.raw.erhu_1_2).size();
		// Starting just under 40000 lets the timer threads reach the replay point within a few
		// ticks. The loop waits at most 200 × 10 ms, that is 2 s.
		ErHu.soundUpPlayingTime = 39990;
		for (int i = 0; i < 200 && sounds().getResourcePlaybacks(R.raw.erhu_1_2).size() == before; i++) {
			// Two timer threads adding at once can step past 40000 unseen: wind it back.
			if (ErHu.soundUpPlayingTime > 40000) {
				ErHu.soundUpPlayingTime = 39990;
			}
			Thread.sleep(10);
		}
		List<ShadowSoundPool.Playback> played = sounds().getResourcePlaybacks(R.raw.erhu_1_2);
		assertTrue(played.size() > before);
		// The replay uses the up-bow sample at the same string's rate, and the down-bow sample
		// stays unplayed.
		assertEquals(rate(ErHu.ascend_float[STRING]), played.get(played.size() - 1).rate, 1e-6);
		assertFalse(sounds().wasResourcePlayed(R.raw.erhu_1_6));
	}

	@Test
	public void aTouchPicksTheStringWhoseBandHoldsIt() {
		for (int i = 0; i < 24; i++) {
			// Each string's own y maps back to its index, and y = 0, below every string, maps to
			// the last string, 23.
			assertEquals(i, erhu.whichSparkToTap(string(i).getPositionY()));
		}
		assertEquals(23, erhu.whichSparkToTap(0));
		// Without plus tune a hidden string (2) is passed over for the next shown one below it.
		ErHu.isOpenPlusTune = false;
		try {
			assertEquals(3, erhu.whichSparkToTap(string(2).getPositionY()));
		} finally {
			// isOpenPlusTune is static, so it is restored even on failure; otherwise later tests
			// would run with the hidden strings passed over.
			ErHu.isOpenPlusTune = true;
		}
	}

	@Test
	public void aRestingFingerDoesNotRestartTheNote() {
		bowBackAndForth(DOWN_Y);
		ErHu.ascend = STRING;
		// A finger resting 0.02 off the same string's pitch keeps the note going and is not
		// counted as a change.
		erhu.tappingOnXianEnd(ErHu.ascend_float[STRING] + 0.02f);
		assertTrue(ErHu.isPlayingSoundDown);
		assertFalse(ErHu.hasChanged);

		ErHu.ascend = STRING + 1;
		// Moving to the next string stops the down-bow sound and takes that string's index and
		// pitch.
		erhu.tappingOnXianEnd(ErHu.ascend_float[STRING + 1]);
		assertFalse(ErHu.isPlayingSoundDown);
		assertEquals(STRING + 1, ErHu.ascendInt);
		assertEquals(rate(ErHu.ascend_float[STRING + 1]), ErHu.pitch_f, 1e-6);
	}

	@Test
	public void stepsUnderThreeUnitsAreNoBowChange() {
		bowBackAndForth(DOWN_Y);
		// Parking the down timer keeps a timed replay from adding playbacks during the check.
		ErHu.soundDownPlayingTime = 99999;
		int played = sounds().getResourcePlaybacks(R.raw.erhu_1_6).size();
		// From the last position, 190, the finger goes to 192 and back to 190. Both steps are 2
		// units, under the 3-unit threshold, so no new playback follows.
		touch(erhu, MotionEvent.ACTION_MOVE, new float[][] { at(BOW_X - 8, DOWN_Y), onString(STRING) });
		touch(erhu, MotionEvent.ACTION_MOVE, new float[][] { at(BOW_X - 10, DOWN_Y), onString(STRING) });
		assertEquals(played, sounds().getResourcePlaybacks(R.raw.erhu_1_6).size());
	}
}
