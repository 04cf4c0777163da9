/*
 * A touch-played string instrument: an activity turns touch events into sample playback, and a
 * nested color layer builds the scene, loads the sounds and runs a timer thread. Pressing the
 * string area picks one of 24 positions, turns that position into a playback rate and brightens
 * its marker. A sideways stroke in one of two stroke rectangles starts a sample at that rate each
 * time the stroke changes direction. Two label columns show note names for the tuning chosen in
 * initArray, and the label nearest the pressed position turns red. The activity, the layer and the
 * thread share all their state through static fields, so a layer must be fully built before any
 * touch arrives.
 */
package com.eldetia;

import android.media.AudioManager;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;

import com.telvovo.pushdialog.PushDialog;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.particle.ParticleLoader;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;

/**
 * Every field is static, so the activity's instance helpers, the layer and the timer thread all
 * read and write the same values. The helpers reach sprites and labels only through the integer
 * pointers that Layer1 stores while it is built, and they turn those back into objects with
 * from_3.
 */
public class ErHu extends WiEngineTestActivity {

    public static Sprite more; 
    private static final long CLIENTID = 21;
    
    public static Sprite buttonMore; 
    public static Sprite buttonSina; 
    public static Sprite buttonTencent; 
    /**
     * x holds the horizontal touch position from the previous down or move event in a stroke
     * rectangle. Each move event subtracts it from the new position to get dx and then replaces
     * it, so dx is the change since the last event, not the distance from where the stroke began.
     */
    public static float x=0;
    public static float y=0;
    public static float mX,mY;
    /**
     * The move handler compares dx with plus and minus 3. For example, a finger going from x 200
     * to x 205 gives dx 5, which counts as a rightward stroke, while a 2-pixel step counts as
     * neither direction.
     */
    public static float dx,dy;
    /**
     * Set to true on the first move event; nothing in this class sets it back to false.
     */
    static boolean isMoving = false;
    /**
     * When isOpenPlusTune is true, the positions listed in sparkHideInt are drawn dimmed and can
     * be pressed. When it is false, they stay invisible until pressed and whichSparkToTap skips
     * past them. isOpenSliding swaps the per-position markers for one marker that follows the
     * finger, and in that mode tappingOnXianEnd leaves the rate unchanged. init copies both flags
     * from the layer constructor's arguments.
     */
    public static boolean isOpenPlusTune = false;
    public static boolean isOpenSliding = false;
    
	/**
	 * Filled by initRect in GL coordinates, the same space convertToGL maps touches into. xianrect
	 * covers the marker column, and downrect and uprect split the strip to its left at the height
	 * of the tips sprite.
	 */
	static WYRect xianrect;
	static WYRect downrect;
	static WYRect uprect;
	
	/**
	 * Fixed rectangles around the three button sprites, which the layer constructor places at x 50
	 * and y 1100, 1000 and 900. Moving a button means changing both places.
	 */
	static WYRect buttonRectMore;
	static WYRect buttonRectSina;
	static WYRect buttonRectTencent;
	
	/**
	 * Native node pointers taken with getPointer right after each sprite is added. A value of 0
	 * means the sprite was not created; SPARKSPRITEIDPOINTER, for example, is set only in sliding
	 * mode.
	 */
	public static int GONGIDPOINTER;
	public static int SPARKSPRITEIDPOINTER;
	public static int SPARKSPRITE1IDPOINTER;
	public static int SPARKSPRITE2IDPOINTER;
	public static int SPARKSPRITE3IDPOINTER;
	public static int SPARKSPRITE4IDPOINTER;
	public static int SPARKSPRITE5IDPOINTER;
	public static int SPARKSPRITE6IDPOINTER;
	public static int SPARKSPRITE7IDPOINTER;
	public static int SPARKSPRITE8IDPOINTER;
	public static int SPARKSPRITE9IDPOINTER;
	public static int SPARKSPRITE10IDPOINTER;
	public static int SPARKSPRITE11IDPOINTER;
	public static int SPARKSPRITE12IDPOINTER;
	public static int SPARKSPRITE13IDPOINTER;
	public static int SPARKSPRITE14IDPOINTER;
	public static int SPARKSPRITE15IDPOINTER;
	public static int SPARKSPRITE16IDPOINTER;
	public static int SPARKSPRITE17IDPOINTER;
	public static int SPARKSPRITE18IDPOINTER;
	public static int SPARKSPRITE19IDPOINTER;
	public static int SPARKSPRITE20IDPOINTER;
	public static int SPARKSPRITE21IDPOINTER;
	public static int SPARKSPRITE22IDPOINTER;
	public static int SPARKSPRITE23IDPOINTER;
	public static int SPARKSPRITE24IDPOINTER;

	//label的指针
	static int frontLabel1Pointer;
	/**
	 * Pointer 1 of each column belongs to the header label at the top. Pointers 2 to 15 belong to
	 * the labels placed down the marker column, in order. getFrontPointer and getBehindPointer
	 * read them with indexes 0 to 14.
	 */
	static int frontLabel2Pointer;
	static int frontLabel3Pointer;
	static int frontLabel4Pointer;
	static int frontLabel5Pointer;
	static int frontLabel6Pointer;
	static int frontLabel7Pointer;
	static int frontLabel8Pointer;
	static int frontLabel9Pointer;
	static int frontLabel10Pointer;
	static int frontLabel11Pointer;
	static int frontLabel12Pointer;
	static int frontLabel13Pointer;
	static int frontLabel14Pointer;
	static int frontLabel15Pointer;
	static int behindLabel1Pointer;
	static int behindLabel2Pointer;
	static int behindLabel3Pointer;
	static int behindLabel4Pointer;
	static int behindLabel5Pointer;
	static int behindLabel6Pointer;
	static int behindLabel7Pointer;
	static int behindLabel8Pointer;
	static int behindLabel9Pointer;
	static int behindLabel10Pointer;
	static int behindLabel11Pointer;
	static int behindLabel12Pointer;
	static int behindLabel13Pointer;
	static int behindLabel14Pointer;
	static int behindLabel15Pointer;

	/**
	 * Positions within each block of 12 that are hidden. Every check compares i % 12 with all four
	 * entries, so with these defaults positions 0, 2, 5, 7, 12, 14, 17 and 19 are hidden.
	 * initArray overwrites the four entries for the chosen xian.
	 */
	static int[]  sparkHideInt = new int[]{0,2,5,7};
	static int abcd = 0;
    /**
     * Maps each of the 24 positions to the 0-based index of a front label. A position that has its
     * own label maps to that label; any other maps to the label of the next labelled position
     * further down. highlightLabelLeft adds 1 to skip the header. With these values position 2
     * maps to 1, the label of position 3.
     */
    static int[] tuneLeftInt = new int[]{
    		0,0,1,1,2,3,3,4,4,5,5,6,7,7,8,8,9,10,10,11,11,12,12,13
    };
    static int[] tuneRightInt = new int[]{
    		0,0,1,1,2,3,3,4,4,5,6,6,7,7,8,8,9,10,10,11,11,12,13,13
    };
	
    /**
     * Playback multipliers indexed by position. tappingOnXian uses entry n for positions 0 to 11,
     * and twice entry n - 12 for positions 12 to 23, so position 14 gives 1.18920 × 2 = 2.3784.
     * Each entry is about 1.0595 times the one before it, up to 2.0. tappingOnXianEnd later
     * compresses the chosen value.
     */
    static float[] ascend_float = new float[]{
		1.05946f,1.12246f,1.18920f,1.25992f,1.33483f,1.41421f,1.49830f,
		1.58740f,1.68179f,1.78179f,1.88774f,2.0f,2.1f
	};
	
	static float[] descend_float=new float[]{
		0.94387f,0.89089f,0.84089f,0.79370f,0.74915f,0.70710f,0.66741f,0.62996f,0.59460f,0.56123f,0.52973f,0.5f
	};
	public static boolean isLabelLeftRed = false;	
	public static boolean isLabelRightRed = false;
	static boolean isTapingDown = false;
	static boolean isTapingUp = false;
	/**
	 * After addSparkle each counter holds the number of labels in its column, header included: 1
	 * plus 7 per block of 12. That comes to 15 for every xian table in initArray. The normalize
	 * methods whiten exactly that many labels.
	 */
	public static int indexOfFront = 0;
	public static int indexOfBehind = 0;
	
    /**
     * Vertical gap in layout units below each of the 24 positions, scaled by 1.125 wherever it is
     * used. addSparkle lays the markers out with it, whichSparkToTap finds touch bands with it,
     * and getSparkType picks each marker image from it. initArray overwrites all 24 entries.
     */
    static int[] spark_position = new int[]{
			25,40,25,40,40,25,40,25,40,40,40,50,
			15,30,15,30,30,15,30,15,30,30,30,40
	};
    /**
     * Positions within each block of 12 that carry a front label; tuneRightMainInt does the same
     * for the behind labels. In each of initArray's five tables, neither list shares a value with
     * sparkHideInt. So every listed position is visible and gets its label.
     */
    static int[] tuneLeftMainInt = new int[]{
    	1,3,4,6,8,10,11
    }; 
    static int[] tuneRightMainInt = new int[]{
    	1,3,4,6,8,9,11
    };
	/**
	 * pitch_f is the compressed rate handed to SoundPool.play. A pitch_f of 1.0 together with an
	 * ascendInt of -1 is the idle state that every lift and timeout restores. ascendInt is the
	 * position last accepted by tappingOnXianEnd, and it picks the label to turn red.
	 */
	static float pitch_f; 
	static int ascendInt;
	/**
	 * Scratch value. onTouch sets it to -1, tappingOnXian writes the position with the highest
	 * rate, and tappingOnXianEnd copies it into ascendInt.
	 */
	static int ascend;
	static boolean isPlayingSoundUp = false;
	static boolean isPlayingSoundDown = false;
	/**
	 * Raised when the pressed position or stroke rectangle changes and by the timer after a
	 * timeout. It is cleared once a sample starts, and the move handler checks it before playing.
	 */
	static boolean hasChanged = false;
	/**
	 * Countdown counters that the timer thread lowers by mt each tick. When one equals its endTime
	 * value, the matching stream is stopped and its labels are whitened. The test is exact
	 * equality, so a counter fires only if it was set to endTime plus a multiple of mt. A value of
	 * -1000 keeps it below 0 for good.
	 */
	static int timeUp = -1000;
	static int timeDown = -1000;
	static int endTimeUp = 0;
	static int endTimeDown = 0;
	/**
	 * Count-up counters that the timer thread raises by mt each tick. When one reaches exactly
	 * 40000, the thread plays that sample again and resets the counter to 0. Setting 0 starts the
	 * count; 99999 is already past 40000, so it parks the counter.
	 */
	static int soundDownPlayingTime = 99999;
	static int soundUpPlayingTime = 99999;
	
	//tuneRightInt[ascendInt]是behindLabel的标号
     
	static SoundPool soundPool = null;
	/**
	 * Stream ids returned by SoundPool.play, kept so that stop can end those streams. soundUpId
	 * and soundDownId are the loaded sample ids that loadAudio chooses.
	 */
	static int soundUpPlayingId = 0;
	static int soundDownPlayingId = 0;
	static int soundUpId;
	static int soundDownId;
	
	//Label

    static Label label1;
    static Label label2;
    static Label label3;
    static Label label4;
    static Label label5;
    static Label label6;
  
    /**
     * Direction of the latest stroke of at least 3 pixels. A stroke in one direction while the
     * other flag is set counts as a reversal, which clears that flag and starts a sample. Neither
     * flag is reset when fingers lift, so the direction carries over into the next touch.
     */
    static boolean playingleft = false;
    static boolean playingright = false;

	/**
	 * Handles every touch on the view. Presses in xianrect choose a position and rate, events in
	 * the stroke rectangles drive playback and move the gong sprite, and lifts reset the state.
	 * Each branch scans the pointers through convertToGL. The method always returns true, which
	 * consumes the event so that the rest of the gesture is delivered.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// pitch starts at 1.0, which is below every ascend_float value, so the first pressed
		// position always raises it. Later pointers replace it only with a higher rate.
		float pitch = 1.0f;
		ascend = -1;
		int multiTouchCount = event.getPointerCount();
		int action = event.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// Markers are first reset to their resting look, so after the loop only the positions
			// under fingers still down are shown at full strength.
			hideSpark();
			System.out.println(multiTouchCount);
			// Every pointer is checked, so with two fingers on xianrect pitch ends as the higher
			// of their two rates. A finger in a stroke rectangle also sets the stroke side.
			for (int i = 0; i < multiTouchCount; i++) {
				WYPoint point = Director.getInstance().convertToGL(event.getX(i), event.getY(i));
				if (xianrect.containsPoint(point)) {
					pitch = tappingOnXian(point, pitch);
					tappingOnXianEnd(pitch);
				}
				if (downrect.containsPoint(point)) {
					isTapingDown = true;
					isTapingUp = false;
					// Starting x for this stroke; the move handler measures dx from it.
					x = event.getX();
					y = event.getY();
				}
				if (uprect.containsPoint(point)) {
					isTapingUp = true;
					isTapingDown = false;
					x = event.getX();
					y = event.getY();
				}
				// The buttons react only in this case; the pointer-down case below does not test
				// them.
				if (buttonRectMore.containsPoint(point)) {
					PushDialog.showDialog(this, CLIENTID);
				}
				if (buttonRectSina.containsPoint(point)) {
					sinaWeibo();
				}
				if (buttonRectTencent.containsPoint(point)) {
					tencentTopic();
				}
			}
			break;
		// The last finger has lifted. Its marker returns to rest, the gong sprite jumps to it if
		// it was in a stroke rectangle, and every playback flag, counter and label goes back to
		// idle with both streams stopped.
		case MotionEvent.ACTION_UP: {
			pitch_f = 1.0f;
			ascendInt = -1;
			// With ACTION_UP only the lifting finger remains, so reading the default pointer gives
			// its position.
			WYPoint point = Director.getInstance().convertToGL(event.getX(), event.getY());
			if (xianrect.containsPoint(point)) {
				int tappingSpark = whichSparkToTap(point.y);
				hideSparkByNum(tappingSpark);
			}
			if (downrect.containsPoint(point)) {
				setTheGongPosition(point);
			}
			if (uprect.containsPoint(point)) {
				setTheGongPosition(point);
			}
			normalizeLabelsLeft();
			normalizeLabelsRight();
			pitch_f = 1.0f;
			ascendInt = -1;
			isPlayingSoundUp = false;
			isPlayingSoundDown = false;
			isTapingDown = false;
			isTapingUp = false;
			isLabelLeftRed = false;
			isLabelRightRed = false;
			hasChanged = true;
			soundPool.stop(soundDownPlayingId);
			soundPool.stop(soundUpPlayingId);
			// 99999 parks both replay counters past 40000, and -1000 keeps both timeouts below 0.
			// After the lift, the timer thread therefore neither replays nor fires.
			soundDownPlayingTime = 99999;
			soundUpPlayingTime = 99999;
			timeDown = -1000;
			timeUp = -1000;
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			WYPoint point1;
			//弓的移动距离
			for (int i = 0; i < multiTouchCount; i++) {
				point1 = Director.getInstance().convertToGL(event.getX(i), event.getY(i));
				if (uprect.containsPoint(point1) || downrect.containsPoint(point1)) {
					mX = event.getX(i);
					mY = event.getY(i);
					dx = mX - x;
					x = mX;
				}
			}
			// Markers are reset and every pressed position is measured again before the stroke is
			// judged. A finger sliding along xianrect therefore updates pitch_f and ascendInt
			// before a reversal plays.
			hideSpark();
			isMoving = true;
			for (int i = 0; i < multiTouchCount; i++) {
				point1 = Director.getInstance().convertToGL(event.getX(i), event.getY(i));
				if (xianrect.containsPoint(point1)) {
					pitch = tappingOnXian(point1, pitch);
					tappingOnXianEnd(pitch);
				}
			}
			for (int i = 0; i < multiTouchCount; i++) {
				point1 = Director.getInstance().convertToGL(event.getX(i), event.getY(i));
				// Stroke in downrect: the gong sprite follows the finger. A reversal stops both
				// streams, whitens both label columns, plays soundDownId at pitch_f and turns the
				// right column's label for ascendInt red.
				if (downrect.containsPoint(point1)) {
					setTheGongPosition(point1);
					System.out.println("Bingo!!!!");
					// Example: after a leftward step of -4 set playingleft, a step of +5 here
					// clears it and plays once. Further rightward steps do nothing until a
					// leftward step of at least 3 sets playingleft again.
					if (dx >= 3.0f) {
						playingright = true;
						if (playingleft) {
							if (xianrect.containsPoint(point1)) {
								pitch = tappingOnXian(point1, pitch);
								tappingOnXianEnd(pitch);
							}
							soundPool.stop(soundDownPlayingId);
							soundPool.stop(soundUpPlayingId);
							normalizeLabelsLeft();
							normalizeLabelsRight();
							playingleft = false;
							if (!isTapingDown && !isMoving) {
								isTapingDown = true;
								isTapingUp = false;
								hasChanged = true;
							} else {
								// 99999 is not 0 plus a multiple of 10, so timeDown never equals
								// endTimeDown from here. This timeout does not fire while the
								// stroke goes on; the sound ends on the next reversal or lift.
								timeDown = 99999;
								timeUp = -1000;
								if (hasChanged || !isPlayingSoundDown || isMoving) {
									// Left and right volume 1, priority 1, loop 0 so the sample
									// plays once, at rate pitch_f. Setting soundDownPlayingTime to
									// 0 lets the timer thread play the sample again after 40000
									// counts.
									soundDownPlayingId = soundPool.play(soundDownId, 1, 1, 1, 0, pitch_f);
									soundDownPlayingTime = 0;
									soundUpPlayingTime = 99999;
									normalizeLabelsLeft();
									// highlightLabelRight whitens the right column itself and then
									// colors one label. With ascendInt at -1, the header label is
									// the one turned red.
									highlightLabelRight(ascendInt);
									isPlayingSoundDown = true;
									hasChanged = false;
								}
							}
						}
					}
					if (dx <= -3.0f) {
						playingleft = true;
						if (playingright) {
							if (xianrect.containsPoint(point1)) {
								pitch = tappingOnXian(point1, pitch);
								tappingOnXianEnd(pitch);
							}
							soundPool.stop(soundDownPlayingId);
							soundPool.stop(soundUpPlayingId);
							normalizeLabelsLeft();
							normalizeLabelsRight();
							playingright = false;
							if (!isTapingDown && !isMoving) {
								isTapingDown = true;
								isTapingUp = false;
								hasChanged = true;
							} else {
								timeDown = 99999;
								timeUp = -1000;
								if (hasChanged || !isPlayingSoundDown || isMoving) {
									soundDownPlayingId = soundPool.play(soundDownId, 1, 1, 1, 0, pitch_f);
									soundDownPlayingTime = 0;
									soundUpPlayingTime = 99999;
									normalizeLabelsLeft();
									highlightLabelRight(ascendInt);
									isPlayingSoundDown = true;
									hasChanged = false;
								}
							}
						}
					}
				}
				// Same reversal logic for uprect, except that it plays soundUpId, starts
				// soundUpPlayingTime instead, and marks the left column.
				if (uprect.containsPoint(point1)) {
					setTheGongPosition(point1);
					System.out.println("Bingo!!!!");
					if (dx >= 3.0f) {
						playingright = true;
						if (playingleft) {
							if (xianrect.containsPoint(point1)) {
								pitch = tappingOnXian(point1, pitch);
								tappingOnXianEnd(pitch);
							}
							soundPool.stop(soundDownPlayingId);
							soundPool.stop(soundUpPlayingId);
							normalizeLabelsLeft();
							normalizeLabelsRight();
							playingleft = false;
							if (!isTapingUp && !isMoving) {
								isTapingDown = false;
								isTapingUp = true;
								hasChanged = true;
							} else {
								timeDown = -1000;
								timeUp = 99999;
								if (hasChanged || !isPlayingSoundUp || isMoving) {
									// The stream id is kept in soundDownPlayingId, the same field
									// that the reversal and lift paths pass to stop.
									soundDownPlayingId = soundPool.play(soundUpId, 1, 1, 1, 0, pitch_f);
									soundDownPlayingTime = 99999;
									soundUpPlayingTime = 0;
									normalizeLabelsRight();
									highlightLabelLeft(ascendInt);
									isPlayingSoundUp = true;
									hasChanged = false;
								}
							}
						}
					}
					if (dx <= -3.0f) {
						playingleft = true;
						if (playingright) {
							if (xianrect.containsPoint(point1)) {
								pitch = tappingOnXian(point1, pitch);
								tappingOnXianEnd(pitch);
							}
							soundPool.stop(soundDownPlayingId);
							soundPool.stop(soundUpPlayingId);
							normalizeLabelsLeft();
							normalizeLabelsRight();
							playingright = false;
							if (!isTapingUp && !isMoving) {
								isTapingDown = false;
								isTapingUp = true;
								hasChanged = true;
							} else {
								timeDown = -1000;
								timeUp = 99999;
								if (hasChanged || !isPlayingSoundUp || isMoving) {
									soundDownPlayingId = soundPool.play(soundUpId, 1, 1, 1, 0, pitch_f);
									soundDownPlayingTime = 99999;
									soundUpPlayingTime = 0;
									normalizeLabelsRight();
									highlightLabelLeft(ascendInt);
									isPlayingSoundUp = true;
									hasChanged = false;
								}
							}
						}
					}
				}
			}
			break;
		}
		// getAction() keeps the pointer index in its upper bits, so this case matches only when
		// the new pointer has index 0. The deprecated POINTER_2_DOWN and POINTER_3_DOWN cases
		// catch indexes 1 and 2.
		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_POINTER_2_DOWN:
		case MotionEvent.ACTION_POINTER_3_DOWN:
			// A further finger went down. Every pointer is scanned as in ACTION_DOWN, including
			// the ones already held, but the button rectangles are not tested.
			hideSpark();
			for (int i = 0; i < multiTouchCount; i++) {
				WYPoint point = Director.getInstance().convertToGL(event.getX(i), event.getY(i));
				if (xianrect.containsPoint(point)) {
					pitch = tappingOnXian(point, pitch);
					tappingOnXianEnd(pitch);
				}
				if (downrect.containsPoint(point)) {
					isTapingDown = true;
					isTapingUp = false;
					x = event.getX();
					y = event.getY();
				}
				if (uprect.containsPoint(point)) {
					isTapingUp = true;
					isTapingDown = false;
					x = event.getX();
					y = event.getY();
				}
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The sounding string is kept before the reset, so lifting its finger stops it.
			int soundingSpark = ascendInt;
			pitch_f = 1.0f;
			ascendInt = -1;
			for (int i = 0; i < multiTouchCount; i++) {
				WYPoint point = Director.getInstance().convertToGL(event.getX(i), event.getY(i));
				// Only pointers whose reported pressure is not above 0 go through the lift
				// handling below.
				if (!(event.getPressure(i) > 0.0f)) {
					if (xianrect.containsPoint(point)) {
						int tappingSpark = whichSparkToTap(point.y);
						hideSparkByNum(tappingSpark);
						// Playback stops only if the lifted finger was on the sounding position.
						// Lifting any other finger in xianrect just returns that finger's marker
						// to rest.
						if (soundingSpark == tappingSpark) {
							pitch_f = 1.0f;
							ascendInt = -1;
							isPlayingSoundUp = false;
							isPlayingSoundDown = false;
							isTapingDown = false;
							isTapingUp = false;
							isLabelLeftRed = false;
							isLabelRightRed = false;
							hasChanged = true;
							soundPool.stop(soundDownPlayingId);
							soundPool.stop(soundUpPlayingId);
							normalizeLabelsLeft();
							normalizeLabelsRight();
							soundDownPlayingTime = 99999;
							soundUpPlayingTime = 99999;
							timeDown = -1000;
							timeUp = -1000;
						}
					}
					// Lifting from a stroke rectangle ends that side's stroke, flags hasChanged
					// and moves the gong sprite to the lift point. No stream is stopped here.
					if (downrect.containsPoint(point)) {
						isTapingDown = false;
						hasChanged = true;
						setTheGongPosition(point);
					}
					if (uprect.containsPoint(point)) {
						isTapingUp = false;
						hasChanged = true;
						if (isLabelLeftRed) {
							normalizeLabelsLeft();
							isLabelLeftRed = false;
						}
						setTheGongPosition(point);
					}
				}
			}
			break;
		case MotionEvent.ACTION_POINTER_2_UP:
		case MotionEvent.ACTION_POINTER_3_UP:
			// ascendInt is reset before the loop. The first lifted finger in xianrect is then
			// measured again through tappingOnXian and tappingOnXianEnd. Its compressed rate is at
			// least 1.0198, more than 0.01 above the reset 1.0, so its position goes back into
			// ascendInt, the comparison below matches, and playback stops.
			pitch_f = 1.0f;
			ascendInt = -1;
			for (int i = 0; i < multiTouchCount; i++) {
				WYPoint point = Director.getInstance().convertToGL(event.getX(i), event.getY(i));
				if (!(event.getPressure(i) > 0.0f)) {
					if (xianrect.containsPoint(point)) {
						pitch = tappingOnXian(point, pitch);
						tappingOnXianEnd(pitch);
					}
					if (xianrect.containsPoint(point)) {
						int tappingSpark = whichSparkToTap(point.y);
						hideSparkByNum(tappingSpark);
						if (ascendInt == tappingSpark) {
							pitch_f = 1.0f;
							ascendInt = -1;
							isPlayingSoundUp = false;
							isPlayingSoundDown = false;
							isTapingDown = false;
							isTapingUp = false;
							isLabelLeftRed = false;
							isLabelRightRed = false;
							hasChanged = true;
							soundPool.stop(soundDownPlayingId);
							soundPool.stop(soundUpPlayingId);
							normalizeLabelsLeft();
							normalizeLabelsRight();
							soundDownPlayingTime = 99999;
							soundUpPlayingTime = 99999;
							timeDown = -1000;
							timeUp = -1000;
						}
					}
					if (downrect.containsPoint(point)) {
						isTapingDown = false;
						hasChanged = true;
						setTheGongPosition(point);
					}
					if (uprect.containsPoint(point)) {
						isTapingUp = false;
						hasChanged = true;
						if (isLabelLeftRed) {
							normalizeLabelsLeft();
							isLabelLeftRed = false;
						}
						setTheGongPosition(point);
					}
				}
			}
			break;
		default:
			break;
		}
		System.out.println("x = " + x);
		System.out.println("mX = " + mX);
		System.out.println("dx = " + dx);
		System.out.println("playingleft = " + playingleft);
		System.out.println("playingright = " + playingright);
		return true;
	}

	/** The layer's timer thread and sound pool end with the activity; a new layer makes its own. */
	@Override
	protected void onDestroy() {
		Layer1.myThread.interrupt();
		soundPool.release();
		super.onDestroy();
	}

	@Override
	protected Layer createLayer() {
		// Starts the layer with xian 0 and sound 0, isOpenPlusTune on and isOpenSliding off.
		return new Layer1(0,0,true,false);	
	}

	/**
	 * The scene. It builds every sprite, label and rectangle that the activity's handlers look up,
	 * fills the shared tables for the chosen xian, loads the samples and starts the timer thread.
	 */
	static class Layer1 extends ColorLayer {
	
		/**
		 * Set to 1132 by init. addTips places the tips sprite at 1280 - 1132 = 148, and initRect
		 * splits downrect from uprect at that height.
		 */
		public static float XIAN_SEPARATE; //主界面间距

		public static int xian = 0;	 //琴弦的数字（有5种，定义在initArray()中）
		public static int sound;
		static float soundUpPitch;
		static float soundDownPitch;
		static float soundUpGain;
		static float soundDownGain;
		/**
		 * Sample ids for the chosen bank, filled by loadAudio through getSoundId. sound_1_2_id and
		 * sound_1_6_id become soundUpId and soundDownId.
		 */
		static int sound_1_2_id,sound_1_6_id,sound_2_2_id,sound_2_6_id,sound_3_2_id,sound_3_6_id;
		static int soundTrim_1_2_id,soundTrim_1_6_id,soundTrim_2_2_id,soundTrim_2_6_id,soundTrim_3_2_id,soundTrim_3_6_id;
		/**
		 * SoundPool sample ids. The constructor loads the erhu_* and erhu_trim_* sets, and
		 * getSoundId maps bank indexes onto these five groups.
		 */
		static int erhu_1_2, erhu_1_6, erhu_2_2, erhu_2_6, erhu_3_2, erhu_3_6;
		static int erhu_trim_1_2, erhu_trim_1_6, erhu_trim_2_2, erhu_trim_2_6, erhu_trim_3_2, erhu_trim_3_6;
		static int erhu_long_1_2, erhu_long_1_6, erhu_long_2_2, erhu_long_2_6, erhu_long_3_2, erhu_long_3_6;
		static int erhu_mini_1_2, erhu_mini_1_6, erhu_mini_2_2, erhu_mini_2_6, erhu_mini_3_2, erhu_mini_3_6;
		static int erhu_mini_long_1_2, erhu_mini_long_1_6, erhu_mini_long_2_2, erhu_mini_long_2_6, erhu_mini_long_3_2, erhu_mini_long_3_6;
		
//Tag	
		public static final int kTagBg = 0;
		public static final int kTagGong = 10;
		public static final int kTagSpark = 10;
		public static final int kTagMusicLabel = 10;
		public static final int kTagTips = 3;
		public static final int kTagEmitter = 20;
		public static final int kTagButton = 20;
        public static final int kTagMore = 21;
		public static final int GONGID = 1;
		public static final int SPARKSPRITEID = 32;
		public static final int SPARKSPRITE1ID = 33;
		public static final int SPARKSPRITE2ID = 34;
		public static final int SPARKSPRITE3ID = 35;
		public static final int SPARKSPRITE4ID = 36;
		public static final int SPARKSPRITE5ID = 37;
		public static final int SPARKSPRITE6ID = 38;
		public static final int SPARKSPRITE7ID = 39;
		public static final int SPARKSPRITE8ID = 40;
		public static final int SPARKSPRITE9ID = 41;
		public static final int SPARKSPRITE10ID = 42;
		public static final int SPARKSPRITE11ID = 43;
		public static final int SPARKSPRITE12ID = 44;
		public static final int SPARKSPRITE13ID = 45;
		public static final int SPARKSPRITE14ID = 46;
		public static final int SPARKSPRITE15ID = 47;
		public static final int SPARKSPRITE16ID = 48;
		public static final int SPARKSPRITE17ID = 49;
		public static final int SPARKSPRITE18ID = 50;
		public static final int SPARKSPRITE19ID = 51;
		public static final int SPARKSPRITE20ID = 52;
		public static final int SPARKSPRITE21ID = 53;
		public static final int SPARKSPRITE22ID = 54;
		public static final int SPARKSPRITE23ID = 55;
		public static final int SPARKSPRITE24ID = 56;
		public static final int TIPSID = 58;
		public static final int BUTTONID = 57;
		public static final int MOREID = 59;
		public static final int FRONTLABEL1ID = 2;
		public static final int FRONTLABEL2ID = 3;
		public static final int FRONTLABEL3ID = 4;
		public static final int FRONTLABEL4ID = 5;
		public static final int FRONTLABEL5ID = 6;
		public static final int FRONTLABEL6ID = 7;
		public static final int FRONTLABEL7ID = 8;
		public static final int FRONTLABEL8ID = 9;
		public static final int FRONTLABEL9ID = 10;
		public static final int FRONTLABEL10ID = 11;
		public static final int FRONTLABEL11ID = 12;
		public static final int FRONTLABEL12ID = 13;
		public static final int FRONTLABEL13ID = 14;
		public static final int FRONTLABEL14ID = 15;
		public static final int FRONTLABEL15ID = 16;		
		public static final int BEHINDLABEL1ID = 17;
		public static final int BEHINDLABEL2ID = 18;
		public static final int BEHINDLABEL3ID = 19;
		public static final int BEHINDLABEL4ID = 20;
		public static final int BEHINDLABEL5ID = 21;
		public static final int BEHINDLABEL6ID = 22;
		public static final int BEHINDLABEL7ID = 23;
		public static final int BEHINDLABEL8ID = 24;
		public static final int BEHINDLABEL9ID = 25;
		public static final int BEHINDLABEL10ID = 26;
		public static final int BEHINDLABEL11ID = 27;
		public static final int BEHINDLABEL12ID = 28;
		public static final int BEHINDLABEL13ID = 29;
		public static final int BEHINDLABEL14ID = 30;
		public static final int BEHINDLABEL15ID = 31;			
		
		static int interval=10;  //thread 调度间隔
		/** The newest layer's timer thread; ErHu interrupts it when the activity is destroyed. */
		static MyThread myThread;
		/**
		 * mt is how far each counter moves per tick. With interval 10, the thread sleeps for the
		 * integer 10 / 2 = 5 ms, so a replay counter needs 4000 ticks, at least 20 seconds, to
		 * climb from 0 to 40000.
		 */
		static int mt=10;
	
        /**
         * Default note names that match the xian 0 table. initArray reassigns all thirty for each
         * xian from 0 to 4, and addSparkle reads them through getFrontString and getBehindString.
         */
        public static String frontString1 = "do";
        public static String frontString2 = "re";
        public static String frontString3 = "mi";
        public static String frontString4 = "fa";
        public static String frontString5 = "so";
        public static String frontString6 = "la";
        public static String frontString7 = "si";
        public static String frontString8 = "+do";
        public static String frontString9 = "+re";
        public static String frontString10 = "+mi";
        public static String frontString11 = "+fa";
        public static String frontString12 = "+so";
        public static String frontString13 = "+la";
        public static String frontString14 = "+si";
        public static String frontString15 = "++do";
        public static String behindString1 = "so";
        public static String behindString2 = "la";
        public static String behindString3 = "si";
        public static String behindString4 = "+do";
        public static String behindString5 = "+re";
        public static String behindString6 = "+mi";
        public static String behindString7 = "+fa";
        public static String behindString8 = "+so";
        public static String behindString9 = "+la";
        public static String behindString10 = "+si";
        public static String behindString11 = "++do";
        public static String behindString12 = "++re";
        public static String behindString13 = "++mi";
        public static String behindString14 = "++fa";
        public static String behindString15 = "++so";

//粒子系统		
		private ParticleSystem emitterup;
		private ParticleSystem emitterdown;	
		
//辅助参数		
		static int labelCount=0;
	
//弦的效果		
		protected  Sprite getSparkType(int i){
			// Picks the marker image from the gap under position i. Every value in the five
			// initArray tables is one of the five handled here; any other gap would give null.
			Sprite spark = null;
			switch(spark_position[i]){
			case 15:
				spark = Sprite.make(R.drawable.spark_tapping15);
				break;
			case 25:
				spark = Sprite.make(R.drawable.spark_tapping25);
				break;
			case 30:
				spark = Sprite.make(R.drawable.spark_tapping30);
				break;
			case 40:
				spark = Sprite.make(R.drawable.spark_tapping40);
				break;
			case 50:
				spark = Sprite.make(R.drawable.spark_tapping50);
				break;
			default:
				break;
			}
			return spark;
		}
			
		/***************************************
		 * 
		 * 构造函数，调用loadAudio()和init()两个函数，以及创建粒子系统等
		 * 
		 */
		public Layer1(int xian,int sound,boolean isOpenPlusTune,boolean isOpenSliding) {
			super(new WYColor4B(255, 255, 255, 255));
			setTouchEnabled(true);
		    // A pool of up to 16 simultaneous streams on the music stream. load returns each
		    // sample's id at once while decoding goes on in the background, so play can fail for a
		    // sample that has not finished loading.
		    soundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
		    erhu_1_2 =  soundPool.load(Director.getInstance().getContext(), R.raw.erhu_1_2, 1);
			erhu_1_6=  soundPool.load(Director.getInstance().getContext(), R.raw.erhu_1_6, 1);
			erhu_2_2=  soundPool.load(Director.getInstance().getContext(), R.raw.erhu_2_2, 1);
			erhu_2_6=  soundPool.load(Director.getInstance().getContext(), R.raw.erhu_2_6, 1);
			erhu_3_2=  soundPool.load(Director.getInstance().getContext(), R.raw.erhu_3_2, 1);
			erhu_3_6=  soundPool.load(Director.getInstance().getContext(), R.raw.erhu_3_6, 1);
			
			erhu_trim_1_2=  soundPool.load(Director.getInstance().getContext(), R.raw.erhu_trim_1_2, 1);
			erhu_trim_1_6=  soundPool.load(Director.getInstance().getContext(), R.raw.erhu_trim_1_6, 1);
			erhu_trim_2_2=  soundPool.load(Director.getInstance().getContext(), R.raw.erhu_trim_2_2, 1);
			erhu_trim_2_6=  soundPool.load(Director.getInstance().getContext(), R.raw.erhu_trim_2_6, 1);
			erhu_trim_3_2=  soundPool.load(Director.getInstance().getContext(), R.raw.erhu_trim_3_2, 1);
			erhu_trim_3_6=  soundPool.load(Director.getInstance().getContext(), R.raw.erhu_trim_3_6, 1);
			// The calls below run in a fixed order. init fills the tables and XIAN_SEPARATE, which
			// addSparkle and addTips read. addSparkle and addTips create the nodes whose pointers
			// initRect and initPointer fetch. loadAudio needs the load results above.
			setTouchEnabled(true);
			//环境初始化
			init(xian,sound,isOpenPlusTune,isOpenSliding);
			//工作台加载
			addGong();

			//弦效果的建立
			addSparkle();
			
			//音符等的
			addParticle();
			//提示文字
			addTips();
			//声音的加载
			loadAudio(sound);

			initRect();

			initPointer();
			//绘制字
			label1 = Label.make(" ", 35, 0, "mtcorsva.ttf");
			label2 = Label.make(" ", 35, 0, "mtcorsva.ttf");
			label3 = Label.make(" ", 35, 0, "mtcorsva.ttf");
			label4 = Label.make(" ", 35, 0, "mtcorsva.ttf");
			label5 = Label.make(" ", 35, 0, "mtcorsva.ttf");
			label6 = Label.make(" ", 35, 0, "mtcorsva.ttf");
			label1.setPosition(300, 1200);
			label2.setPosition(300, 1100);
			label3.setPosition(300, 1000);
			label4.setPosition(300, 900);
			label5.setPosition(300, 800);
			label6.setPosition(300, 700);
			addChild(label1);
			addChild(label2);
			addChild(label3);
			addChild(label4);
			addChild(label5);
			addChild(label6);
			myThread = new MyThread();
			myThread.start();

			// The sprite positions sit inside the fixed button rectangles from initRect: y 1100
			// lies within 1068 to 1168, and likewise 1000 and 900 in the two below.
			buttonMore = Sprite.make(R.drawable.more1);
			buttonMore.setPosition(50, 1100);
			addChild(buttonMore);
					
			buttonSina = Sprite.make(R.drawable.sina1);
			buttonSina.setPosition(50, 1000);
			addChild(buttonSina);
					
			buttonTencent = Sprite.make(R.drawable.qq1);
			buttonTencent.setPosition(50, 900);
			addChild(buttonTencent);
		}

		protected void showMore(){
		}
		
		/**
		 * Fetches the 30 label pointers by tag, so each getChild must find its label. It does
		 * because addSparkle creates the header plus 14 labels per column for each xian from 0 to
		 * 4. It must run after addSparkle.
		 */
		protected void initPointer(){

		   frontLabel1Pointer = getChild(FRONTLABEL1ID).getPointer();
		   frontLabel2Pointer = getChild(FRONTLABEL2ID).getPointer();
		   frontLabel3Pointer = getChild(FRONTLABEL3ID).getPointer();
		   frontLabel4Pointer = getChild(FRONTLABEL4ID).getPointer();
		   frontLabel5Pointer = getChild(FRONTLABEL5ID).getPointer();
		   frontLabel6Pointer = getChild(FRONTLABEL6ID).getPointer();
		   frontLabel7Pointer = getChild(FRONTLABEL7ID).getPointer();
		   frontLabel8Pointer = getChild(FRONTLABEL8ID).getPointer();
		   frontLabel9Pointer = getChild(FRONTLABEL9ID).getPointer();
		   frontLabel10Pointer = getChild(FRONTLABEL10ID).getPointer();
		   frontLabel11Pointer = getChild(FRONTLABEL11ID).getPointer();
		   frontLabel12Pointer = getChild(FRONTLABEL12ID).getPointer();
		   frontLabel13Pointer = getChild(FRONTLABEL13ID).getPointer();
		   frontLabel14Pointer = getChild(FRONTLABEL14ID).getPointer();
		   frontLabel15Pointer = getChild(FRONTLABEL15ID).getPointer();
			
		   behindLabel1Pointer = getChild(BEHINDLABEL1ID).getPointer();
		   behindLabel2Pointer = getChild(BEHINDLABEL2ID).getPointer();
		   behindLabel3Pointer = getChild(BEHINDLABEL3ID).getPointer();
		   behindLabel4Pointer = getChild(BEHINDLABEL4ID).getPointer();
		   behindLabel5Pointer = getChild(BEHINDLABEL5ID).getPointer();
		   behindLabel6Pointer = getChild(BEHINDLABEL6ID).getPointer();
		   behindLabel7Pointer = getChild(BEHINDLABEL7ID).getPointer();
		   behindLabel8Pointer = getChild(BEHINDLABEL8ID).getPointer();
		   behindLabel9Pointer = getChild(BEHINDLABEL9ID).getPointer();
		   behindLabel10Pointer = getChild(BEHINDLABEL10ID).getPointer();
		   behindLabel11Pointer = getChild(BEHINDLABEL11ID).getPointer();
		   behindLabel12Pointer = getChild(BEHINDLABEL12ID).getPointer();
		   behindLabel13Pointer = getChild(BEHINDLABEL13ID).getPointer();
		   behindLabel14Pointer = getChild(BEHINDLABEL14ID).getPointer();
		   behindLabel15Pointer = getChild(BEHINDLABEL15ID).getPointer();
			
		   }
		
	//Init函数
		protected void init(int xian,int sound,boolean isOpenPlusT,boolean isOpenSlid){

			 setTouchEnabled(true);
			isOpenPlusTune = isOpenPlusT;
			isOpenSliding = isOpenSlid;
			this.xian = xian;
			this.sound = sound;
	//数组初始化
			  initArray();
			 
			// 背景
			Sprite startBg = Sprite.make(R.drawable.startbg);
			addChild(startBg, kTagBg);
			startBg.setPosition(800 / 2.0f, 1280 / 2.0f);
			startBg.setScale(1, 1);
			
			  pitch_f = 1.0f; 
			 ascendInt = -1;
			 soundUpPitch = 1.0f;
			 soundDownPitch = 1.0f;
			 isPlayingSoundUp = false;
			 isPlayingSoundDown = false;
			 isTapingDown = false;
			 isTapingUp = false;
			 isLabelLeftRed = false;
			 isLabelRightRed = false;
			 hasChanged = true;  //弓弦位置判断是否更改
			XIAN_SEPARATE = 1132;
		}
		
		protected void initRect(){
			// Rebuilds Sprite objects from node pointers to read their positions. The first marker
			// is the highest and rightmost and marker 24 the lowest and leftmost, because
			// addSparkle steps each next marker down and to the left.
			Sprite firstSpark = Sprite.from_3(getChild(SPARKSPRITE1ID).getPointer());
			Sprite lastSpark = Sprite.from_3(getChild(SPARKSPRITE24ID).getPointer());
			Sprite tips = Sprite.from_3(getChild(TIPSID).getPointer());
			
			// A 40-unit margin on every side of the marker column. The stroke rectangles end 50
			// units left of it and split at the tips height: with tips at 148, downrect covers y 0
			// to 148 and uprect 148 to 648.
			float sx=lastSpark.getPositionX()-40;
			float ex=firstSpark.getPositionX()+40;
			float sy=lastSpark.getPositionY()-40;
			float ey=firstSpark.getPositionY()+40;
			float tipsy=tips.getPositionY();
			xianrect=WYRect.make(sx, sy, ex-sx, ey-sy);
            downrect=WYRect.make(0,0,sx-50,tipsy);
			uprect=WYRect.make(0,tipsy,sx-50,500);
			buttonRectMore=WYRect.make(18,1068,150,100);
			buttonRectSina=WYRect.make(18,968,150,100);
			buttonRectTencent=WYRect.make(18,868,150,100);
		}
	
		//数组初始化，定义各把弦（二胡）的标号
		//xian是琴弦的数字（有5种）
		protected void initArray() {
			int[] positionInt;
			// The five branches differ only in their data. Each fills all 24 gaps, both
			// seven-entry main lists, the four hidden positions, both 24-entry label maps and the
			// thirty names.
			if (xian == 0) {

				positionInt = new int[] {
						25, 40, 25, 40, 40, 25, 40, 25, 40, 40, 40, 50, 15,
						30, 15, 30, 30, 15, 30, 15, 30, 30, 30, 40
				};
				for (int i = 0; i < 24; i++) {
					spark_position[i] = positionInt[i];
				}
				int[] tuneLeftMain_Int = new int[]{
			    	 1,3,4,6,8,10,11
			    }; 
				for (int i=0;i<7;i++){
					tuneLeftMainInt[i] = tuneLeftMain_Int[i];
				}
				int[] tuneRightMain_Int = new int[]{
			    	 1,3,4,6,8,9,11
			    };
				for (int i=0;i<7;i++){
					tuneRightMainInt[i] = tuneRightMain_Int[i];
				}
		    
			int[] sparkHide_Int = new int[]{0,2,5,7};
			for (int i=0;i<4;i++){
				sparkHideInt[i] = sparkHide_Int[i];
			}
			
			// Entries not assigned stay 0 from the new array, so positions 0 and 1 both map to the
			// first label in this table.
			int[] tuneLeft_Int = new int[24];			
			tuneLeft_Int[2]=1;
			tuneLeft_Int[3]=1;
			tuneLeft_Int[4]=2;
			tuneLeft_Int[5]=3;
			tuneLeft_Int[6]=3;
			tuneLeft_Int[7]=4;
			tuneLeft_Int[8]=4;
			tuneLeft_Int[9]=5;
			tuneLeft_Int[10]=5;
			tuneLeft_Int[11]=6;
			tuneLeft_Int[12]=7;
			tuneLeft_Int[13]=7;
			tuneLeft_Int[14]=8;
			tuneLeft_Int[15]=8;
			tuneLeft_Int[16]=9;
			tuneLeft_Int[17]=10;
			tuneLeft_Int[18]=10;
			tuneLeft_Int[19]=11;
			tuneLeft_Int[20]=11;
			tuneLeft_Int[21]=12;
			tuneLeft_Int[22]=12;
			tuneLeft_Int[23]=13;
			for (int i=0;i<24;i++){
				tuneLeftInt[i] = tuneLeft_Int[i];
			}
			int[] tuneRight_Int = new int[24];			
			tuneRight_Int[2]=1;
			tuneRight_Int[3]=1;
			tuneRight_Int[4]=2;
			tuneRight_Int[5]=3;
			tuneRight_Int[6]=3;
			tuneRight_Int[7]=4;
			tuneRight_Int[8]=4;
			tuneRight_Int[9]=5;
			tuneRight_Int[10]=6;
			tuneRight_Int[11]=6;
			tuneRight_Int[12]=7;
			tuneRight_Int[13]=7;
			tuneRight_Int[14]=8;
			tuneRight_Int[15]=8;
			tuneRight_Int[16]=9;
			tuneRight_Int[17]=10;
			tuneRight_Int[18]=10;
			tuneRight_Int[19]=11;
			tuneRight_Int[20]=11;
			tuneRight_Int[21]=12;
			tuneRight_Int[22]=13;
			tuneRight_Int[23]=13;
			for (int i=0;i<24;i++){
				tuneRightInt[i] = tuneRight_Int[i];
			}
			
    		frontString1 = "do";
    		frontString2 = "re";
			frontString3 = "mi";
			frontString4 = "fa";
			frontString5 = "so";
			frontString6 = "la";
     		frontString7 = "si";
			frontString8 = "+do";
			frontString9 = "+re";
			frontString10 = "+mi";
			frontString11 = "+fa";
			frontString12 = "+so";
			frontString13 = "+la";
			frontString14 = "+si";
			frontString15 = "++do";
	        behindString1 = "so";
	        behindString2 = "la";
	        behindString3 = "si";
	         behindString4 = "+do";
	         behindString5 = "+re";
	        behindString6 = "+mi";
	         behindString7 = "+fa";
	         behindString8 = "+so";
	         behindString9 = "+la";
	         behindString10 = "+si";
	        behindString11 = "++do";
	        behindString12 = "++re";
	        behindString13 = "++mi";
	        behindString14 = "++fa";
	        behindString15 = "++so";
			
			} else if (xian == 1) {
				
				positionInt = new int[] {
						25,40,40,40,40,25,40,25,40,40,25,50,15,30,30,30,30,15,30,15,30,30,15,40
				};
				
				for (int i = 0; i < 24; i++) {
					spark_position[i] = positionInt[i];
				}
							
				int[] tuneLeftMain_Int = new int[]{
			    		1,2,4,6,8,9,11
			    }; 
				for (int i=0;i<7;i++){
					tuneLeftMainInt[i] = tuneLeftMain_Int[i];
				}
				int[] tuneRightMain_Int = new int[]{
						 1,3,4,6,8,9,11
				    };
					for (int i=0;i<7;i++){
						tuneRightMainInt[i] = tuneRightMain_Int[i];
					}
    				
			int[] sparkHide_Int = new int[]{0,5,7,10};
			for (int i=0;i<4;i++){
				sparkHideInt[i] = sparkHide_Int[i];
			}
			
			int[] tuneLeft_Int = new int[24];			
			tuneLeft_Int[2]=1;
			tuneLeft_Int[3]=2;
			tuneLeft_Int[4]=2;
			tuneLeft_Int[5]=3;
			tuneLeft_Int[6]=3;
			tuneLeft_Int[7]=4;
			tuneLeft_Int[8]=4;
			tuneLeft_Int[9]=5;
			tuneLeft_Int[10]=6;
			tuneLeft_Int[11]=6;
			tuneLeft_Int[12]=7;
			tuneLeft_Int[13]=7;
			tuneLeft_Int[14]=8;
			tuneLeft_Int[15]=9;
			tuneLeft_Int[16]=9;
			tuneLeft_Int[17]=10;
			tuneLeft_Int[18]=10;
			tuneLeft_Int[19]=11;
			tuneLeft_Int[20]=11;
			tuneLeft_Int[21]=12;
			tuneLeft_Int[22]=13;
			tuneLeft_Int[23]=13;
			for (int i=0;i<24;i++){
				tuneLeftInt[i] = tuneLeft_Int[i];
			}
			int[] tuneRight_Int = new int[24];			
			tuneRight_Int[2]=1;
			tuneRight_Int[3]=1;
			tuneRight_Int[4]=2;
			tuneRight_Int[5]=3;
			tuneRight_Int[6]=3;
			tuneRight_Int[7]=4;
			tuneRight_Int[8]=4;
			tuneRight_Int[9]=5;
			tuneRight_Int[10]=6;
			tuneRight_Int[11]=6;
			tuneRight_Int[12]=7;
			tuneRight_Int[13]=7;
			tuneRight_Int[14]=8;
			tuneRight_Int[15]=8;
			tuneRight_Int[16]=9;
			tuneRight_Int[17]=10;
			tuneRight_Int[18]=10;
			tuneRight_Int[19]=11;
			tuneRight_Int[20]=11;
			tuneRight_Int[21]=12;
			tuneRight_Int[22]=13;
			tuneRight_Int[23]=13;
			for (int i=0;i<24;i++){
				tuneRightInt[i] = tuneRight_Int[i];
			}			
			
    		frontString1 = "-so";
    		frontString2 = "-la";
			frontString3 = "-si";
			frontString4 = "do";
			frontString5 = "re";
			frontString6 = "mi";
     		frontString7 = "fa";
			frontString8 = "so";
			frontString9 = "la";
			frontString10 = "si";
			frontString11 = "+do";
			frontString12 = "+re";
			frontString13 = "+mi";
			frontString14 = "+fa";
			frontString15 = "+so";
	        behindString1 = "re";
	        behindString2 = "mi";
	        behindString3 = "fa";
	         behindString4 = "so";
	         behindString5 = "la";
	        behindString6 = "si";
	         behindString7 = "+do";
	         behindString8 = "+re";
	         behindString9 = "+mi";
	         behindString10 = "+fa";
	        behindString11 = "+so";
	        behindString12 = "+la";
	        behindString13 = "+si";
	        behindString14 = "++do";
	        behindString15 = "++re";   								
			
			} else if (xian == 2) {
				
				positionInt = new int[] {
						40,40,40,25,40,25,40,40,25,40,25,50, 30,30,30,15,30,15,30,30,15,30,15,40
				};
				
				for (int i = 0; i < 24; i++) {
					spark_position[i] = positionInt[i];
				}
									
				int[] tuneLeftMain_Int = new int[]{
			    		1,2,4,6,7,9,11
			    }; 
				for (int i=0;i<7;i++){
					tuneLeftMainInt[i] = tuneLeftMain_Int[i];
				}
				int[] tuneRightMain_Int = new int[]{
						 0,2,4,6,7,9,11
				    };
					for (int i=0;i<7;i++){
						tuneRightMainInt[i] = tuneRightMain_Int[i];
					}
    				
			int[] sparkHide_Int = new int[]{3,5,8,10};
			for (int i=0;i<4;i++){
				sparkHideInt[i] = sparkHide_Int[i];
			}
			int[] tuneLeft_Int = new int[24];			
			tuneLeft_Int[2]=1;
			tuneLeft_Int[3]=2;
			tuneLeft_Int[4]=2;
			tuneLeft_Int[5]=3;
			tuneLeft_Int[6]=3;
			tuneLeft_Int[7]=4;
			tuneLeft_Int[8]=5;
			tuneLeft_Int[9]=5;
			tuneLeft_Int[10]=6;
			tuneLeft_Int[11]=6;
			tuneLeft_Int[12]=7;
			tuneLeft_Int[13]=7;
			tuneLeft_Int[14]=8;
			tuneLeft_Int[15]=9;
			tuneLeft_Int[16]=9;
			tuneLeft_Int[17]=10;
			tuneLeft_Int[18]=10;
			tuneLeft_Int[19]=11;
			tuneLeft_Int[20]=12;
			tuneLeft_Int[21]=12;
			tuneLeft_Int[22]=13;
			tuneLeft_Int[23]=13;
						
			for (int i=0;i<24;i++){
				tuneLeftInt[i] = tuneLeft_Int[i];
			}
			int[] tuneRight_Int = new int[24];			
			// Position 1 maps to 1 because position 0 has its own behind label in this table, so
			// the next labelled position down is 2.
			tuneRight_Int[1] = 1;
			tuneRight_Int[2]=1;
			tuneRight_Int[3]=2;
			tuneRight_Int[4]=2;
			tuneRight_Int[5]=3;
			tuneRight_Int[6]=3;
			tuneRight_Int[7]=4;
			tuneRight_Int[8]=5;
			tuneRight_Int[9]=5;
			tuneRight_Int[10]=6;
			tuneRight_Int[11]=6;
			tuneRight_Int[12]=7;
			tuneRight_Int[13]=8;
			tuneRight_Int[14]=8;
			tuneRight_Int[15]=9;
			tuneRight_Int[16]=9;
			tuneRight_Int[17]=10;
			tuneRight_Int[18]=10;
			tuneRight_Int[19]=11;
			tuneRight_Int[20]=12;
			tuneRight_Int[21]=12;
			tuneRight_Int[22]=13;
			tuneRight_Int[23]=13;
			for (int i=0;i<24;i++){
				tuneRightInt[i] = tuneRight_Int[i];
			}			
			
    		frontString1 = "-la";
    		frontString2 = "-si";
			frontString3 = "do";
			frontString4 = "re";
			frontString5 = "mi";
			frontString6 = "fa";
     		frontString7 = "so";
			frontString8 = "la";
			frontString9 = "si";
			frontString10 = "+do";
			frontString11 = "+re";
			frontString12 = "+mi";
			frontString13 = "+fa";
			frontString14 = "+so";
			frontString15 = "+la";
	        behindString1 = "mi";
	        behindString2 = "fa";
	        behindString3 = "so";
	         behindString4 = "la";
	         behindString5 = "si";
	        behindString6 = "+do";
	         behindString7 = "+re";
	         behindString8 = "+mi";
	         behindString9 = "+fa";
	         behindString10 = "+so";
	        behindString11 = "+la";
	        behindString12 = "+si";
	        behindString13 = "++do";
	        behindString14 = "++re";
	        behindString15 = "++mi";   
			
			} else if (xian == 3) {
				
				positionInt = new int[] {
						40,25,40,25,40,40,40,40,25,40,25,50,30,15,30,15,30,30,30,30,15,30,15,40
				};

				for (int i = 0; i < 24; i++) {
					spark_position[i] = positionInt[i];
				}
							
				int[] tuneLeftMain_Int = new int[]{
			    		 0,2,4,6,7,9,11
			    };
					for (int i=0;i<7;i++){
						tuneLeftMainInt[i] = tuneLeftMain_Int[i];
					}
					
				int[] tuneRightMain_Int = new int[]{
						 0,2,4,5,7,9,11
				    };
					for (int i=0;i<7;i++){
						tuneRightMainInt[i] = tuneRightMain_Int[i];
					}
    				
			int[] sparkHide_Int = new int[]{1,3,8,10};
			for (int i=0;i<4;i++){
				sparkHideInt[i] = sparkHide_Int[i];
			}
			
			int[] tuneLeft_Int = new int[24];			
			tuneLeft_Int[2]=1;
			tuneLeft_Int[3]=2;
			tuneLeft_Int[4]=2;
			tuneLeft_Int[5]=3;
			tuneLeft_Int[6]=3;
			tuneLeft_Int[7]=4;
			tuneLeft_Int[8]=4;
			tuneLeft_Int[9]=5;
			tuneLeft_Int[10]=6;
			tuneLeft_Int[11]=6;
			tuneLeft_Int[12]=7;
			tuneLeft_Int[13]=7;					
			tuneLeft_Int[14]=8;
			tuneLeft_Int[15]=9;
			tuneLeft_Int[16]=9;
			tuneLeft_Int[17]=10;
			tuneLeft_Int[18]=10;
			tuneLeft_Int[19]=11;
			tuneLeft_Int[20]=11;
			tuneLeft_Int[21]=12;
			tuneLeft_Int[22]=13;
			tuneLeft_Int[23]=13;
			for (int i=0;i<24;i++){
				tuneLeftInt[i] = tuneLeft_Int[i];
			}
			int[] tuneRight_Int = new int[24];			
			tuneRight_Int[1]=1;
			tuneRight_Int[2]=1;
			tuneRight_Int[3]=2;
			tuneRight_Int[4]=2;
			tuneRight_Int[5]=3;
			tuneRight_Int[6]=4;
			tuneRight_Int[7]=4;
			tuneRight_Int[8]=5;
			tuneRight_Int[9]=5;
			tuneRight_Int[10]=6;
			tuneRight_Int[11]=6;
			tuneRight_Int[12]=7;
			tuneRight_Int[13]=8;
			tuneRight_Int[14]=8;
			tuneRight_Int[15]=9;
			tuneRight_Int[16]=9;
			tuneRight_Int[17]=10;
			tuneRight_Int[18]=11;
			tuneRight_Int[19]=11;
			tuneRight_Int[20]=12;
			tuneRight_Int[21]=12;
			tuneRight_Int[22]=13;
			tuneRight_Int[23]=13;
			for (int i=0;i<24;i++){
				tuneRightInt[i] = tuneRight_Int[i];
			}			
			
    		frontString1 = "-mi";
    		frontString2 = "-fa";
			frontString3 = "-so";
			frontString4 = "-la";
			frontString5 = "-si";
			frontString6 = "do";
     		frontString7 = "re";
			frontString8 = "mi";
			frontString9 = "fa";
			frontString10 = "so";
			frontString11 = "la";
			frontString12 = "si";
			frontString13 = "+do";
			frontString14 = "+re";
			frontString15 = "+mi";
	        behindString1 = "-si";
	        behindString2 = "do";
	        behindString3 = "re";
	         behindString4 = "mi";
	         behindString5 = "fa";
	        behindString6 = "so";
	         behindString7 = "la";
	         behindString8 = "si";
	         behindString9 = "+do";
	         behindString10 = "+re";
	        behindString11 = "+mi";
	        behindString12 = "+fa";
	        behindString13 = "+so";
	        behindString14 = "+la";
	        behindString15 = "+si";   
			
			} else if (xian == 4) {
				
				positionInt = new int[] {
						25,40,40,25,40,25,40,40,40,40,25,50,15,30,30,15,30,15,30,30,30,30,15,40
				};

				for (int i = 0; i < 24; i++) {
					spark_position[i] = positionInt[i];
				}
							
				int[] tuneLeftMain_Int = new int[]{
			    		 1,2,4,6,8,9,11
			    };
					for (int i=0;i<7;i++){
						tuneLeftMainInt[i] = tuneLeftMain_Int[i];
					}
					
				int[] tuneRightMain_Int = new int[]{
						 1,2,4,6,7,9,11
				    };
					for (int i=0;i<7;i++){
						tuneRightMainInt[i] = tuneRightMain_Int[i];
					}
    				
			int[] sparkHide_Int = new int[]{0,3,5,10};
			for (int i=0;i<4;i++){
				sparkHideInt[i] = sparkHide_Int[i];
			}
			
			int[] tuneLeft_Int = new int[24];			
			tuneLeft_Int[2]=1;
			tuneLeft_Int[3]=2;
			tuneLeft_Int[4]=2;
			tuneLeft_Int[5]=3;
			tuneLeft_Int[6]=3;
			tuneLeft_Int[7]=4;
			tuneLeft_Int[8]=4;
			tuneLeft_Int[9]=5;
			tuneLeft_Int[10]=6;
			tuneLeft_Int[11]=6;
			tuneLeft_Int[12]=7;
			tuneLeft_Int[13]=7;
			tuneLeft_Int[14]=8;
			tuneLeft_Int[15]=9;
			tuneLeft_Int[16]=9;
			tuneLeft_Int[17]=10;
			tuneLeft_Int[18]=10;
			tuneLeft_Int[19]=11;
			tuneLeft_Int[20]=11;
			tuneLeft_Int[21]=12;
			tuneLeft_Int[22]=13;
			tuneLeft_Int[23]=13;
			for (int i=0;i<24;i++){
				tuneLeftInt[i] = tuneLeft_Int[i];
			}
			int[] tuneRight_Int = new int[24];			
			tuneRight_Int[2]=1;
			tuneRight_Int[3]=2;
			tuneRight_Int[4]=2;
			tuneRight_Int[5]=3;
			tuneRight_Int[6]=3;
			tuneRight_Int[7]=4;
			tuneRight_Int[8]=5;
			tuneRight_Int[9]=5;
			tuneRight_Int[10]=6;
			tuneRight_Int[11]=6;
			tuneRight_Int[12]=7;
			tuneRight_Int[13]=7;
			tuneRight_Int[14]=8;
			tuneRight_Int[15]=9;
			tuneRight_Int[16]=9;
			tuneRight_Int[17]=10;
			tuneRight_Int[18]=10;
			tuneRight_Int[19]=11;
			tuneRight_Int[20]=12;
			tuneRight_Int[21]=12;
			tuneRight_Int[22]=13;
			tuneRight_Int[23]=13;
			for (int i=0;i<24;i++){
				tuneRightInt[i] = tuneRight_Int[i];
			}			
			
    		frontString1 = "-re";
    		frontString2 = "-mi";
			frontString3 = "-fa";
			frontString4 = "-so";
			frontString5 = "-la";
			frontString6 = "-si";
     		frontString7 = "do";
			frontString8 = "re";
			frontString9 = "mi";
			frontString10 = "fa";
			frontString11 = "so";
			frontString12 = "la";
			frontString13 = "si";
			frontString14 = "+do";
			frontString15 = "+re";
	        behindString1 = "-la";
	        behindString2 = "-si";
	        behindString3 = "do";
	         behindString4 = "re";
	         behindString5 = "mi";
	        behindString6 = "fa";
	         behindString7 = "so";
	         behindString8 = "la";
	         behindString9 = "si";
	         behindString10 = "+do";
	        behindString11 = "+re";
	        behindString12 = "+mi";
	        behindString13 = "+fa";
	        behindString14 = "+so";
	        behindString15 = "+la";   
			
			}
		}
		
		//**********************************************************************
		//下面几个get函数，获得label的id，与其string信息
		
		protected static int getFrontId(int i){
			int id = 0;
			switch (i){
			case 0:
				id = FRONTLABEL1ID;
				break;
			case 1:
				id = FRONTLABEL2ID;
				break;
			case 2:
				id = FRONTLABEL3ID;
				break;	
			case 3:
				id = FRONTLABEL4ID;
				break;
			case 4:
				id = FRONTLABEL5ID;
				break;
			case 5:
				id = FRONTLABEL6ID;
				break;
			case 6:
				id = FRONTLABEL7ID;
				break;
			case 7:
				id = FRONTLABEL8ID;
				break;
			case 8:
				id = FRONTLABEL9ID;
				break;
			case 9:
				id = FRONTLABEL10ID;
				break;	
			case 10:
				id = FRONTLABEL11ID;
				break;
			case 11:
				id = FRONTLABEL12ID;
				break;
			case 12:
				id = FRONTLABEL13ID;
				break;
			case 13:
				id = FRONTLABEL14ID;
				break;
			case 14:
				id = FRONTLABEL15ID;
				break;				
				
			}
			return id;
		}
		
		/**
		 * Returns null for an index outside 0 to 14; addSparkle only passes 1 to 14.
		 */
		protected String getFrontString(int i){
			String str = null;
			switch (i){
			case 0:
				str = frontString1;
				break;
			case 1:
				str = frontString2;
				break;
			case 2:
				str = frontString3;
				break;	
			case 3:
				str = frontString4;
				break;
			case 4:
				str = frontString5;
				break;
			case 5:
				str = frontString6;
				break;
			case 6:
				str = frontString7;
				break;
			case 7:
				str = frontString8;
				break;
			case 8:
				str = frontString9;
				break;
			case 9:
				str = frontString10;
				break;	
			case 10:
				str = frontString11;
				break;
			case 11:
				str = frontString12;
				break;
			case 12:
				str = frontString13;
				break;
			case 13:
				str = frontString14;
				break;
			case 14:
				str = frontString15;
				break;	
		}
			return str;
		}
		
		protected int getBehindId(int i){
			int id = 0;
			switch (i){
			case 0:
				id = BEHINDLABEL1ID;
				break;
			case 1:
				id = BEHINDLABEL2ID;
				break;
			case 2:
				id = BEHINDLABEL3ID;
				break;	
			case 3:
				id = BEHINDLABEL4ID;
				break;
			case 4:
				id = BEHINDLABEL5ID;
				break;
			case 5:
				id = BEHINDLABEL6ID;
				break;
			case 6:
				id = BEHINDLABEL7ID;
				break;
			case 7:
				id = BEHINDLABEL8ID;
				break;
			case 8:
				id = BEHINDLABEL9ID;
				break;
			case 9:
				id = BEHINDLABEL10ID;
				break;	
			case 10:
				id = BEHINDLABEL11ID;
				break;
			case 11:
				id = BEHINDLABEL12ID;
				break;
			case 12:
				id = BEHINDLABEL13ID;
				break;
			case 13:
				id = BEHINDLABEL14ID;
				break;
			case 14:
				id = BEHINDLABEL15ID;
				break;				
				
			}
			return id;
		}
		
		protected String getBehindString(int i){
			String str = null;
			switch (i){
			case 0:
				str = behindString1;
				break;
			case 1:
				str = behindString2;
				break;
			case 2:
				str = behindString3;
				break;	
			case 3:
				str = behindString4;
				break;
			case 4:
				str = behindString5;
				break;
			case 5:
				str = behindString6;
				break;
			case 6:
				str = behindString7;
				break;
			case 7:
				str = behindString8;
				break;
			case 8:
				str = behindString9;
				break;
			case 9:
				str = behindString10;
				break;	
			case 10:
				str = behindString11;
				break;
			case 11:
				str = behindString12;
				break;
			case 12:
				str = behindString13;
				break;
			case 13:
				str = behindString14;
				break;
			case 14:
				str = behindString15;
				break;	
		}
			return str;
		}
		
		/**
		 * Adds marker i under its own tag and stores its pointer at once. Indexes outside 0 to 23
		 * add nothing.
		 */
		protected void addSparkSpriteByNum(int i, Sprite s){
			switch (i) {
			case 0:
			addChild(s, kTagSpark, SPARKSPRITE1ID);
			SPARKSPRITE1IDPOINTER = getChild(SPARKSPRITE1ID).getPointer();
				break;
			case 1:
			addChild(s, kTagSpark, SPARKSPRITE2ID);
			SPARKSPRITE2IDPOINTER = getChild(SPARKSPRITE2ID).getPointer();
				break;
			case 2:
			addChild(s, kTagSpark, SPARKSPRITE3ID);
			SPARKSPRITE3IDPOINTER = getChild(SPARKSPRITE3ID).getPointer();
				break;
			case 3:
			addChild(s, kTagSpark, SPARKSPRITE4ID);
			SPARKSPRITE4IDPOINTER = getChild(SPARKSPRITE4ID).getPointer();
				break;
			case 4:
			addChild(s, kTagSpark, SPARKSPRITE5ID);
			SPARKSPRITE5IDPOINTER = getChild(SPARKSPRITE5ID).getPointer();
				break;
			case 5:
			addChild(s, kTagSpark, SPARKSPRITE6ID);
			SPARKSPRITE6IDPOINTER = getChild(SPARKSPRITE6ID).getPointer();
				break;
			case 6:
			addChild(s, kTagSpark, SPARKSPRITE7ID);
			SPARKSPRITE7IDPOINTER = getChild(SPARKSPRITE7ID).getPointer();
				
				break;
			case 7:
			addChild(s, kTagSpark, SPARKSPRITE8ID);
			SPARKSPRITE8IDPOINTER = getChild(SPARKSPRITE8ID).getPointer();
				break;
			case 8:
			addChild(s, kTagSpark, SPARKSPRITE9ID);
			SPARKSPRITE9IDPOINTER = getChild(SPARKSPRITE9ID).getPointer();
				break;
			case 9:
			addChild(s, kTagSpark, SPARKSPRITE10ID);
			SPARKSPRITE10IDPOINTER = getChild(SPARKSPRITE10ID).getPointer();
				break;
			case 10:
			addChild(s, kTagSpark, SPARKSPRITE11ID);
			SPARKSPRITE11IDPOINTER = getChild(SPARKSPRITE11ID).getPointer();
				break;
			case 11:
			addChild(s, kTagSpark, SPARKSPRITE12ID);
			SPARKSPRITE12IDPOINTER = getChild(SPARKSPRITE12ID).getPointer();
				break;
			case 12:
			addChild(s, kTagSpark, SPARKSPRITE13ID);
			SPARKSPRITE13IDPOINTER = getChild(SPARKSPRITE13ID).getPointer();
				break;
				
			case 13:
			addChild(s, kTagSpark, SPARKSPRITE14ID);
			SPARKSPRITE14IDPOINTER = getChild(SPARKSPRITE14ID).getPointer();
				break;
			case 14:
			addChild(s, kTagSpark, SPARKSPRITE15ID);
			SPARKSPRITE15IDPOINTER = getChild(SPARKSPRITE15ID).getPointer();
				break;
			case 15:
			addChild(s, kTagSpark, SPARKSPRITE16ID);
			SPARKSPRITE16IDPOINTER = getChild(SPARKSPRITE16ID).getPointer();
				break;
			case 16:
			addChild(s, kTagSpark, SPARKSPRITE17ID);
			SPARKSPRITE17IDPOINTER = getChild(SPARKSPRITE17ID).getPointer();
				break;
			case 17:
			addChild(s, kTagSpark, SPARKSPRITE18ID);
			SPARKSPRITE18IDPOINTER = getChild(SPARKSPRITE18ID).getPointer();
				break;
			case 18:
			addChild(s, kTagSpark, SPARKSPRITE19ID);
			SPARKSPRITE19IDPOINTER = getChild(SPARKSPRITE19ID).getPointer();
				break;
			case 19:
			addChild(s, kTagSpark, SPARKSPRITE20ID);
			SPARKSPRITE20IDPOINTER = getChild(SPARKSPRITE20ID).getPointer();
				break;
			case 20:
			addChild(s, kTagSpark, SPARKSPRITE21ID);
			SPARKSPRITE21IDPOINTER = getChild(SPARKSPRITE21ID).getPointer();
				break;
			case 21:
			addChild(s, kTagSpark, SPARKSPRITE22ID);
			SPARKSPRITE22IDPOINTER = getChild(SPARKSPRITE22ID).getPointer();
				break;
			case 22:
			addChild(s, kTagSpark, SPARKSPRITE23ID);
			SPARKSPRITE23IDPOINTER = getChild(SPARKSPRITE23ID).getPointer();
				break;
			case 23:
			addChild(s, kTagSpark, SPARKSPRITE24ID);
			SPARKSPRITE24IDPOINTER = getChild(SPARKSPRITE24ID).getPointer();
				break;
			default:
				break;
			
			}		
		}
		
		/**
		 * The gong sprite starts at y 128 and slides 800 - 229 = 571 units right over 2 seconds
		 * and back, forever. setTheGongPosition stops all its actions on the first stroke.
		 */
		protected void addGong() {
			Sprite gong;
				gong = Sprite.make(R.drawable.gong);
			gong.setScale(1.0f,1.0f);
			gong.setPosition(800/2, 128);
			addChild(gong, kTagGong, GONGID);
			// The pointer is kept so setTheGongPosition can reach the sprite from the activity.
			GONGIDPOINTER = getChild(GONGID).getPointer();
			IntervalAction move = (IntervalAction) MoveBy.make(2, 800-229, 0).autoRelease();
			IntervalAction back = (IntervalAction) MoveBy.make(2, -(800-229), 0).autoRelease();
			IntervalAction seq = (IntervalAction) Sequence.make(move, back).autoRelease();
			Action repeat1 = RepeatForever.make(seq).autoRelease(); //循环做
		    gong.runAction(repeat1);

		}
		
		protected void addTips(){
			Sprite tip = Sprite.make(R.drawable.tips);
			addChild(tip, kTagTips, TIPSID);
			// Placed at 1280 - XIAN_SEPARATE, which is 148. initRect uses its y as the boundary
			// between downrect and uprect, so it must be added before initRect runs.
			tip.setPosition(300, 1280 - XIAN_SEPARATE);
			
		}
		
        //粒子系统的建立
		protected void addParticle(){
			
			//Up
			emitterup = ParticleLoader.load(R.raw.blue_eilptical);
	    	// Both emitters use the same particle file. The one at y 198 falls inside uprect and
	    	// the one at y 98 inside downrect.
	    	addChild(emitterup,kTagEmitter);
	    	emitterup.setPosition(30,198 );

			//Down
			emitterdown = ParticleLoader.load(R.raw.blue_eilptical);
	    	addChild(emitterdown,kTagEmitter);
	    	emitterdown.setPosition(30,98 );
		
	}
		
		/**
		 * Builds the 24 markers down the column and, for visible positions, their note labels. The
		 * header pair takes index 1 of each column, so indexOfFront and indexOfBehind start at 1
		 * and end up as the label counts.
		 */
		protected void addSparkle() {
			indexOfFront = 1;
			indexOfBehind = 1;

			// The header pair shows the first name of each list at index 0 of its column. The
			// highlight methods turn it red when they get no position.
			Label frontLabel = Label.make(frontString1, 35, 0, "mtcorsva.ttf");
			Label behindLabel = Label.make(behindString1, 35, 0, "mtcorsva.ttf");
			frontLabel.setPosition(655, 1280-135);
			behindLabel.setPosition(780, 1280-135);

			addChild(frontLabel, kTagMusicLabel, FRONTLABEL1ID);
			addChild(behindLabel, kTagMusicLabel, BEHINDLABEL1ID);
			
			// Marker 1 sits at (696, 1134); each later marker is placed relative to the one before
			// it.
			WYPoint p = WYPoint.make(696, 1134);
			
			boolean isFrontTips;
			boolean isBehindTips;
		
			boolean isHiding;  //是否遮住
			
			// In sliding mode one hidden marker is added for tappingOnXian to move, and the 24
			// per-position sprites all use the same image.
			if (isOpenSliding){
				Sprite sparkSprite = Sprite.make(R.drawable.spark_tapping40);
				sparkSprite.setVisible(false);
				addChild(sparkSprite,kTagSpark,SPARKSPRITEID);
				SPARKSPRITEIDPOINTER = getChild(SPARKSPRITEID).getPointer();
				
			}
			for (int i = 0; i < 24; i++) {
				Sprite sparktemp = getSparkType(i);
				if (isOpenSliding){
					sparktemp = Sprite.make(R.drawable.hengxian);
				}
				sparktemp.setPosition(p.x, p.y);
				sparktemp.setScale(1.0f, 1.0f);
				addSparkSpriteByNum(i,sparktemp);
				isFrontTips = false;
				isBehindTips = false;
				isHiding = false;
				// Position within its block of 12; this is the index that sparkHideInt and the
				// main lists use.
				int spark_num = i%12;

					for (int j=0;j<4;j++){
					if ( spark_num == sparkHideInt[j]){
						isHiding = true;
					}	
				}
				
				// With isOpenPlusTune, hidden positions are dimmed to alpha 100; otherwise they
				// are made invisible. Visible positions also rest at alpha 100, and showSpark
				// raises a pressed one to 255.
				if (isHiding){
					//被遮住了
					if (isOpenPlusTune){
						sparktemp.setAlpha(100);
					} else {
						sparktemp.setVisible(false);
					}
				}else {
					sparktemp.setAlpha(100);

					for (int j=0;j<7;j++){
						if ( spark_num == tuneLeftMainInt[j]){
							isFrontTips = true;
						}	
					}
					//隐藏的不显示任何标注
					if (isFrontTips){
						// Labels take the next unused name and tag in order, so they are numbered
						// from the top. The front label sits 50 units left of the marker and the
						// behind label 80 units right of it.
						String frontString = getFrontString(indexOfFront);
						int frontid = getFrontId(indexOfFront);
			    		indexOfFront ++;
			    		Label frontLabeltemp = Label.make(frontString,30, 0, "mtcorsva.ttf");
			    		addChild(frontLabeltemp, kTagMusicLabel, frontid);
						frontLabeltemp.setPosition(p.x-50, p.y + 3);
					}
					
					for (int j=0;j<7;j++){
						if ( spark_num == tuneRightMainInt[j]){
							isBehindTips = true;
						}	
					}
					if (isBehindTips){
						String behindString = getBehindString(indexOfBehind);
						int behindid = getBehindId(indexOfBehind);
			    		indexOfBehind ++;
			    		Label behindLabeltemp = Label.make(behindString,30, 0, "mtcorsva.ttf");
			    		addChild(behindLabeltemp, kTagMusicLabel, behindid);
			    		behindLabeltemp.setPosition(p.x+80, p.y -3);	}
					}			
				
				if (i < 23) {
					// The integer arithmetic happens before the scale. For gaps 25 and 40, -(65) /
					// 2 is -32, and times 1.125 that gives dy -36 and dx -3, so marker 2 sits at
					// (693, 1098). Each step moves one unit left for every 12 units down.
					float dy = - (spark_position[i] + spark_position[i + 1]) / 2 * 1.125f;
					float dx = dy / 12;

					p.x += dx;
					p.y += dy;
				}
			}// end i
			isLabelLeftRed = false;
			isLabelRightRed = false;
		}
	
//*********************声音的加载******************************************
	/**
	 * 加载声音
	 */
	   protected void loadAudio(int sound) {
	     // sound * 10 picks a bank of six in getSoundId: 0 for erhu_*, 10 for erhu_long_*, 20 for
	     // erhu_mini_* and 30 for erhu_mini_long_*. The trim set always comes from 40 to 45, and
	     // the up and down bows use the first pair of the bank.
	     sound_1_2_id = getSoundId(sound * 10); // 声音1的id
	     sound_1_6_id = getSoundId(sound * 10 + 1); // 声音1的id
			
	     sound_2_2_id = getSoundId(sound * 10 + 2); // 声音2的id
	     sound_2_6_id = getSoundId(sound * 10 + 3); // 声音2的id

	     sound_3_2_id = getSoundId(sound * 10 + 4); // 声音3的id
	     sound_3_6_id = getSoundId(sound * 10 + 5); // 声音3的id
			
	     soundTrim_1_2_id = getSoundId(40); // 声音4的id
	     soundTrim_1_6_id = getSoundId(41); // 声音4的id
	     soundTrim_2_2_id = getSoundId(42); // 声音5的id
	     soundTrim_2_6_id = getSoundId(43); // 声音5的id
	     soundTrim_3_2_id = getSoundId(44); // 声音6的id
	     soundTrim_3_6_id = getSoundId(45); // 声音6的id
			
	     soundUpId = sound_1_2_id;
	     soundDownId = sound_1_6_id;
	   }
		    

		/**
		 * Bank index to sample id: 0 to 5, 10 to 15, 20 to 25, 30 to 35 and 40 to 45 each name six
		 * samples. Any other index returns 0.
		 */
		protected int getSoundId(int index) {
			int id = 0; 
			switch (index) {
			case 0:
			    id = erhu_1_2;  
				break;
			case 1:
			    id = erhu_1_6; 
				break;
			case 2:
			    id = erhu_2_2;
					break;
			case 3:
			    id = erhu_2_6;
				break;
			case 4:
			    id = erhu_3_2;
				break;
			case 5:
			    id = erhu_3_6;
				break;
			case 10:
			    id = erhu_long_1_2;
				break;
			case 11:
			    id = erhu_long_1_6;
				break;
			case 12:
			    id = erhu_long_2_2;
					break;
			case 13:
			    id = erhu_long_2_6;
				break;
			case 14:
			    id = erhu_long_3_2;
				break;
			case 15:
			    id = erhu_long_3_6;
				break;
			case 20:
			    id = erhu_mini_1_2;
				break;
			case 21:
			    id = erhu_mini_1_6;
				break;
			case 22:
			    id = erhu_mini_2_2;
					break;
			case 23:
			    id = erhu_mini_2_6;
				break;
			case 24:
			    id = erhu_mini_3_2;
				break;
			case 25:
			    id = erhu_mini_3_6;
				break;	
			case 30:
			    id = erhu_mini_long_1_2;
				break;
			case 31:
			    id = erhu_mini_long_1_6;
				break;
			case 32:
			    id = erhu_mini_long_2_2;
					break;
			case 33:
			    id = erhu_mini_long_2_6;
				break;
			case 34:
			    id = erhu_mini_long_3_2;
				break;
			case 35:
			    id = erhu_mini_long_3_6;
				break;
			case 40:
			    id = erhu_trim_1_2;
				break;
			case 41:
			    id = erhu_trim_1_6;
				break;
			case 42:
			    id = erhu_trim_2_2;
					break;
			case 43:
			    id = erhu_trim_2_6;
				break;
			case 44:
			    id = erhu_trim_3_2;
				break;
			case 45:
			    id = erhu_trim_3_6;
				break;				
			}
			return id;
		}
//***********************************************************************

	/**
	 * 定时停止声音、复位标注颜色，并循环播放声音
	 */
	static class MyThread extends Thread{
		@Override
		public void run(){
			// Loops until interrupted. Each tick runs the stop checks before the replay checks,
			// then moves all four counters by mt. The interrupt is acted on only inside sleep, so
			// one that arrives mid-tick is seen at the next sleep, which then throws at once.
			while(true){
				try{
					// timeUp at exactly endTimeUp: stops the up stream, whitens all front labels
					// and returns the rate and position to idle, so the next stroke starts fresh.
					if (timeUp == endTimeUp){
			    		soundPool.stop(soundUpPlayingId);
			    		normalLeftLabel();
			    		pitch_f = 1.0f; 
			    		ascendInt = -1;
			    		soundUpPitch = 1.0f;
			    		isLabelLeftRed = false;
			    		isPlayingSoundUp = false;
			    		soundUpPlayingTime = 99999;
			    		hasChanged = true;
				    }
					// timeDown at exactly endTimeDown does the same for the down stream and the
					// behind labels.
					if (timeDown == endTimeDown){
						soundPool.stop(soundDownPlayingId);
			    		normalRightLabel();
			    		pitch_f = 1.0f; 
			    		ascendInt = -1;
			    		soundDownPitch = 1.0f;
			    		isLabelRightRed = false;
			    		isPlayingSoundDown = false;
			    		soundDownPlayingTime = 99999;
			    		hasChanged = true;
					   }
					
					// Replays the sample at the current pitch_f once its count reaches exactly
					// 40000, then counts again from 0. A parked value of 99999 never matches.
					if ((soundDownPlayingTime == 40000) ){
						soundDownPlayingId = soundPool.play(soundDownId, 1, 1, 1, 0, pitch_f);
						soundDownPlayingTime = 0;		
					}
					
					if ((soundUpPlayingTime == 40000) ){
						soundUpPlayingId = soundPool.play(soundUpId, 1, 1, 1, 0, pitch_f);
						soundUpPlayingTime = 0;
							
					}
					
					// The counters change by mt even while parked, so a parked 99999 keeps growing
					// and -1000 keeps falling with each tick.
					timeUp -= mt;
					timeDown -= mt;
					soundDownPlayingTime += mt;
					soundUpPlayingTime += mt;
					sleep(interval/2);
					}catch(InterruptedException e){		
						// Interrupted at destroy: the thread ends.
						return;
					}
				}
			}
		
		/**
		 * Whitens all 15 front labels, header included, straight from the stored pointers. Unlike
		 * normalizeLabelsLeft, it ignores indexOfFront and leaves isLabelLeftRed to the caller.
		 */
		protected void normalLeftLabel(){
			WYColor3B white = WYColor3B.make(255, 255, 255);
		    Label label1 = Label.from_3(frontLabel1Pointer);
		    Label label2 = Label.from_3(frontLabel2Pointer);
		    Label label3 = Label.from_3(frontLabel3Pointer);
		    Label label4 = Label.from_3(frontLabel4Pointer);
		    Label label5 = Label.from_3(frontLabel5Pointer);
		    Label label6 = Label.from_3(frontLabel6Pointer);
		    Label label7 = Label.from_3(frontLabel7Pointer);
		    Label label8 = Label.from_3(frontLabel8Pointer);
		    Label label9 = Label.from_3(frontLabel9Pointer);
		    Label label10 = Label.from_3(frontLabel10Pointer);
		    Label label11 = Label.from_3(frontLabel11Pointer);
		    Label label12 = Label.from_3(frontLabel12Pointer);
		    Label label13 = Label.from_3(frontLabel13Pointer);
		    Label label14 = Label.from_3(frontLabel14Pointer);
		    Label label15 = Label.from_3(frontLabel15Pointer);
		    label1.setColor(white);
		    label2.setColor(white);
		    label3.setColor(white);
		    label4.setColor(white);
		    label5.setColor(white);
		    label6.setColor(white);
		    label7.setColor(white);
		    label8.setColor(white);
		    label9.setColor(white);
		    label10.setColor(white);
		    label11.setColor(white);
		    label12.setColor(white);
		    label13.setColor(white);
		    label14.setColor(white);
		    label15.setColor(white);

		}
		
		protected void normalRightLabel(){
			WYColor3B white = WYColor3B.make(255, 255, 255);
		    Label label1 = Label.from_3(behindLabel1Pointer);
		    Label label2 = Label.from_3(behindLabel2Pointer);
		    Label label3 = Label.from_3(behindLabel3Pointer);
		    Label label4 = Label.from_3(behindLabel4Pointer);
		    Label label5 = Label.from_3(behindLabel5Pointer);
		    Label label6 = Label.from_3(behindLabel6Pointer);
		    Label label7 = Label.from_3(behindLabel7Pointer);
		    Label label8 = Label.from_3(behindLabel8Pointer);
		    Label label9 = Label.from_3(behindLabel9Pointer);
		    Label label10 = Label.from_3(behindLabel10Pointer);
		    Label label11 = Label.from_3(behindLabel11Pointer);
		    Label label12 = Label.from_3(behindLabel12Pointer);
		    Label label13 = Label.from_3(behindLabel13Pointer);
		    Label label14 = Label.from_3(behindLabel14Pointer);
		    Label label15 = Label.from_3(behindLabel15Pointer);
		    label1.setColor(white);
		    label2.setColor(white);
		    label3.setColor(white);
		    label4.setColor(white);
		    label5.setColor(white);
		    label6.setColor(white);
		    label7.setColor(white);
		    label8.setColor(white);
		    label9.setColor(white);
		    label10.setColor(white);
		    label11.setColor(white);
		    label12.setColor(white);
		    label13.setColor(white);
		    label14.setColor(white);
		    label15.setColor(white);

		}
	}
	
	} // class Layer1

/**
 * Stops the gong's back-and-forth action and places it at x + 400 on its fixed line at y 128,
 * tilted according to the touch height. It must run only after addGong has stored GONGIDPOINTER.
 */
protected void setTheGongPosition(WYPoint point){
		Sprite gong;
		gong = Sprite.from_3(GONGIDPOINTER);
		gong.stopAllActions();
		gong.setPosition(point.x+400, 128);	
		// Above y 195 the tilt is a fixed 10. Below that, it scales linearly with dy: y 160 gives
		// dy 32 and 180 × 32 × 2 / 3.14159 / 800 ≈ 4.58. y 195 gives about 9.6, close to the fixed
		// value. A touch below 128 tilts the other way.
		if (point.y > 195){
			gong.setRotation(10);
		} else {			
			float dy = point.y - 128;
			float rotation = 180 * dy *2/3.14159f /(800);
		gong.setRotation(rotation);
		}
}

/**
 * Maps a marker index 0 to 23 to its stored pointer; any other index gives 0. Case 21 runs on into
 * default, whose break still returns the value just set.
 */
protected int getSparkSpritePointer(int i){
	int id = 0;
	switch (i) {
	case 0:
		id = SPARKSPRITE1IDPOINTER;

		break;
	case 1:
		id = SPARKSPRITE2IDPOINTER;
			break;
	case 2:
		id = SPARKSPRITE3IDPOINTER;
	
			break;
	case 3:
		id = SPARKSPRITE4IDPOINTER;
		break;
	case 4:
		id = SPARKSPRITE5IDPOINTER;

			break;
	case 5:
		id = SPARKSPRITE6IDPOINTER;

			break;
	case 6:
		id = SPARKSPRITE7IDPOINTER;
			break;
	case 7:
		id = SPARKSPRITE8IDPOINTER;

			break;
	case 8:
		id = SPARKSPRITE9IDPOINTER;

			break;
	case 9:
		id = SPARKSPRITE10IDPOINTER;

			break;
	case 10:
		id = SPARKSPRITE11IDPOINTER;

			break;
	case 11:
		id = SPARKSPRITE12IDPOINTER;
		break;
	case 12:
		id = SPARKSPRITE13IDPOINTER;

			break;
	case 13:
		id = SPARKSPRITE14IDPOINTER;
			break;
	case 14:
		id = SPARKSPRITE15IDPOINTER;
			break;
	case 15:
		id = SPARKSPRITE16IDPOINTER;

			break;
	case 16:
		id = SPARKSPRITE17IDPOINTER;

			break;
	case 17:
		id = SPARKSPRITE18IDPOINTER;

			break;
	case 18:
		id = SPARKSPRITE19IDPOINTER;
			break;
	case 19:
		id = SPARKSPRITE20IDPOINTER;
			break;
	case 20:
		id = SPARKSPRITE21IDPOINTER;
			break;
	case 21:
		id = SPARKSPRITE22IDPOINTER;
	default:
		break;
	case 22:
		id = SPARKSPRITE23IDPOINTER;

			break;
	case 23:
		id = SPARKSPRITE24IDPOINTER;
}

	return id;
}
/**
 * Puts one marker back to its resting look, using the same hidden rule as addSparkle.
 * whichSparkToTap always returns 0 to 23, so the num < 24 test passes for its results.
 */
protected void hideSparkByNum(int num){
	boolean isHiding;
	if (num<24){
	int id = getSparkSpritePointer(num);
	Sprite sprite = Sprite.from_3(id);
		int spark_num = num%12;
		isHiding = false;

		for (int j=0;j<4;j++){
		if ( spark_num == sparkHideInt[j]){
			isHiding = true;
		}	
	}
	if (isHiding){
		if (isOpenPlusTune){
			sprite.setAlpha(100);
		} else {
			sprite.setVisible(false);
		}
	} else {
		sprite.setAlpha(100);
	}
	
	}
	
}
/**
 * In sliding mode only the moving marker is hidden; otherwise all 24 markers return to their
 * resting look.
 */
protected void hideSpark(){
	if (isOpenSliding){						

			Sprite sparkSprite = Sprite.from_3(SPARKSPRITEIDPOINTER);
			sparkSprite.setVisible(false);

	}else {

		for (int i = 0; i < 24; i++) {
			int id = getSparkSpritePointer(i);
				Sprite s = Sprite.from_3(id);
		
			int spark_num = i%12;
			boolean isHiding = false;

			for (int j=0;j<4;j++){
				if ( spark_num == sparkHideInt[j]){
					isHiding = true;
				}	
			}
			if (isHiding){
				if (isOpenPlusTune){
					s.setAlpha(100);
				} else {
					s.setVisible(false);
				}
			} else {
				s.setAlpha(100);
			}
			
			}
		
	}

}
/**
 * Raises one marker to full alpha, or makes a hidden one visible when isOpenPlusTune is off. In
 * sliding mode it also shows the moving marker.
 */
protected void showSpark(int num) {
	boolean isHiding;
	Sprite sparkSprite = Sprite.from_3(SPARKSPRITEIDPOINTER);
	if (isOpenSliding){		
		sparkSprite.setVisible(true);
	
		}
	if (num<24){
		int id = getSparkSpritePointer(num);
		Sprite sprite = Sprite.from_3(id);
		int spark_num = num%12;
		isHiding = false;

		for (int j=0;j<4;j++){
			if ( spark_num == sparkHideInt[j]){
				isHiding = true;
			}	
		}
		if (isHiding){
			if (isOpenPlusTune){
				sprite.setAlpha(255);
			} else {
				sprite.setVisible(true);
			}
		} else {
			sprite.setAlpha(255);
		}
		
}
}

/**
 * 根据触摸point的y值，求出点中哪一个弦了
 * @param y
 * @return
 */
protected int whichSparkToTap(float y) {
	// Walks down the column from marker 1, band by band, and returns the first position whose
	// lower edge lies below y, skipping hidden positions unless isOpenPlusTune is on. Example,
	// xian 0 with that flag off and a touch at y 1125: y_now starts at 1134 - (25 / 2) × 1.125 =
	// 1120.5 with integer division. Position 0 is hidden, so it drops by 40 × 1.125 to 1075.5 and
	// returns 1.
	int j = -1;
	Sprite sp1 = Sprite.from_3(SPARKSPRITE1IDPOINTER);
	float y_now = sp1.getPositionY() - spark_position[0]/2*1.125f;
	for (int i = 0; i < 24; i++) { //检查到24个弦	

		if (y_now < y) {
			if (isOpenPlusTune){
				j = i;
				break;
				
			}	else {
				int spark_num = i%12;
				boolean isHiding = false;
				if (spark_num == sparkHideInt[0] || spark_num == sparkHideInt[1] || spark_num == sparkHideInt[2] || spark_num == sparkHideInt[3]) {					
					isHiding = true;
				}
				if (!isHiding){
					j = i;
					break;
				}
			}
			
		}
		if (i != 23){
			y_now -= spark_position[i + 1] * 1.125f;
		}
		
	}
	// A touch below every band falls back to position 23.
	if (j < 0) {
		j = 23;
	}
	return j;
}

/**
 * 选择右边(behindLabel)哪一个值变红
 * @param num
 */
protected void highlightLabelRight(int num) {
	// Whitens the behind labels, then turns one red. Position num maps through tuneRightInt to a
	// label index, plus 1 to skip the header; a negative num turns the header red instead. Example
	// for xian 0: num 5 gives tuneRightInt 3, so behindLabel5Pointer.
	normalizeLabelsRight();
	WYColor3B red = WYColor3B.make(255, 0, 0);
	int id;
	Label label;
	if (num >= 0) {
	    id = getBehindPointer(tuneRightInt[num]+1);
		 label = Label.from_3(id);
		label.setColor(red);
	} else {
	    id = getBehindPointer(0);
		 label = Label.from_3(id);
		label.setColor(red);
	}
}

/**
 * Compresses a rate into pitch_f with (pitch - 1) / 3 + 1, so the largest value, 2 × 2.0 = 4.0,
 * maps to 2.0, and position 0's 1.05946 maps to about 1.0198. Only a change above 0.01 accepts the
 * new position, stops both streams and flags hasChanged. Does nothing in sliding mode.
 */
protected void tappingOnXianEnd(float pitch) {
	float dp;
	if (!isOpenSliding){
		dp = Math.abs(pitch_f - ((pitch-1)/3+1));
		if (dp  > 0.01) {
			ascendInt = ascend;		
			pitch_f = (pitch-1)/3+1;
			hasChanged = true;
			isPlayingSoundDown = false;
			isPlayingSoundUp = false;
			soundPool.stop(soundDownPlayingId);
			soundPool.stop(soundUpPlayingId);
		}
	}
}
/**
 * 求pitch，返回值保证最大
 * @param point
 * @return
 */
protected float tappingOnXian(WYPoint point,float pitch) {
	// Finds the pressed position, shows its marker and returns the larger of pitch and that
	// position's rate. It records the position in ascend only when it wins, so across one call per
	// pointer, ascend ends on the highest-rated position.
	float new_pitch_f;
	int tappingSpark = whichSparkToTap(point.y); //何处被点住
	showSpark(tappingSpark);
	// Positions 12 to 23 reuse entries 0 to 11 doubled; position 12, for example, gives 2.11892.
	if ((tappingSpark >= 12 && tappingSpark != 24) ){
		new_pitch_f = ascend_float[tappingSpark-12]*2;
	} else {
		new_pitch_f = ascend_float[tappingSpark];
	}
	if (new_pitch_f > pitch) {//max
		pitch = new_pitch_f;	
	    ascend = tappingSpark;
		// In sliding mode the moving marker goes to the touch height and shifts left by one
		// twelfth of its drop below marker 1. That is the same slope addSparkle lays the column
		// on.
		if (isOpenSliding){		
				float tempx;
				float tempy;

				Sprite sparkSprite = Sprite.from_3(SPARKSPRITEIDPOINTER);
				Sprite sparkSprite1 = Sprite.from_3(SPARKSPRITE1IDPOINTER);
				tempy = sparkSprite1.getPositionY()- point.y;
				tempx = tempy/12;
				sparkSprite.setPosition(sparkSprite1.getPositionX()-tempx, point.y);
				
			}
	}
	return pitch;
}	

/**
 * 选择左边(frontLabel)哪一个值变红
 * @param num
 */
protected void highlightLabelLeft(int num) {
	// Mirror of highlightLabelRight for the front column, through tuneLeftInt. For xian 0, num 2
	// gives index 1 + 1 = 2, frontLabel3Pointer, the label of position 3.
	normalizeLabelsLeft();
	WYColor3B red = WYColor3B.make(255, 0, 0);
	int id;
	Label label;
	if (num >= 0) {
	    id = getFrontPointer(tuneLeftInt[num]+1);
		 label = Label.from_3(id);
		label.setColor(red);
	} else {
	    id = getFrontPointer(0);
		 label = Label.from_3(id);
		label.setColor(red);
	}
}

/**
 * Whitens the first indexOfBehind labels through getBehindPointer, starting with the header.
 */
protected void normalizeLabelsRight() {
	int count = indexOfBehind;
	WYColor3B white = WYColor3B.make(255, 255, 255);
	for (int i = 0; i < count; i++) {
		int id = getBehindPointer(i);
		Label label = Label.from_3(id);
		label.setColor(white);
	}
	isLabelRightRed = false;
}

protected void normalizeLabelsLeft() {
	int count = indexOfFront;
	WYColor3B white = WYColor3B.make(255, 255, 255);
	for (int i = 0; i < count; i++) {
		int id = getFrontPointer(i);
		Label label = Label.from_3(id);
		label.setColor(white);
	}
	isLabelLeftRed = false;
}

/**
 * Maps a label index 0 to 14 to its stored pointer; any other index gives 0. getBehindPointer does
 * the same for the behind labels.
 */
protected static int getFrontPointer(int i){
	int id = 0;
	switch (i) {
	case 0:
		id = frontLabel1Pointer;
		break;
	case 1:
		id = frontLabel2Pointer;
		break;
	case 2:
		id = frontLabel3Pointer;
		break;
	case 3:
		id = frontLabel4Pointer;
		break;
	case 4:
		id = frontLabel5Pointer;
		break;
	case 5:
		id = frontLabel6Pointer;
		break;
	case 6:
		id = frontLabel7Pointer;
		break;
	case 7:
		id = frontLabel8Pointer;
		break;
	case 8:
		id = frontLabel9Pointer;
		break;
	case 9:
		id = frontLabel10Pointer;
		break;
	case 10:
		id = frontLabel11Pointer;
		break;
	case 11:
		id = frontLabel12Pointer;
		break;
	case 12:
		id = frontLabel13Pointer;
		break;
	case 13:
		id = frontLabel14Pointer;
		break;
	case 14:
		id = frontLabel15Pointer;
		break;
	default:
		break;
	}
	return id;
}

protected int getBehindPointer(int i){
	int id = 0;
	switch (i) {
	case 0:
		id = behindLabel1Pointer;
		break;
	case 1:
		id = behindLabel2Pointer;
		break;
	case 2:
		id = behindLabel3Pointer;
		break;
	case 3:
		id = behindLabel4Pointer;
		break;
	case 4:
		id = behindLabel5Pointer;
		break;
	case 5:
		id = behindLabel6Pointer;
		break;
	case 6:
		id = behindLabel7Pointer;
		break;
	case 7:
		id = behindLabel8Pointer;
		break;
	case 8:
		id = behindLabel9Pointer;
		break;
	case 9:
		id = behindLabel10Pointer;
		break;
	case 10:
		id = behindLabel11Pointer;
		break;
	case 11:
		id = behindLabel12Pointer;
		break;
	case 12:
		id = behindLabel13Pointer;
		break;
	case 13:
		id = behindLabel14Pointer;
		break;
	case 14:
		id = behindLabel15Pointer;
		break;
	default:
		break;
	}
	return id;
}

}
