/*
 * Taps the ErHu screen's share buttons through the same GL touch path as ErHuTest and checks what
 * each leads to. "More" opens the app list dialog, Sina signs in and posts the share text, and QQ
 * signs in and shares. Results are read from Robolectric's records of dialogs, started intents,
 * toasts and log output. Weibo's singleton token is cleared before each test, so each Sina tap
 * starts signed out.
 */
package com.eldetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.weibo.net.Weibo;

@RunWith(RobolectricTestRunner.class)
public class ShareButtonsTest {
	ErHu erhu;

	@Before
	public void setUp() {
		erhu = ErHuTest.start();
		// Weibo.getInstance() is shared across tests, so a token left from an earlier test would
		// let sinaWeibo() skip authorize.
		Weibo.getInstance().setAccessToken(null);
	}

	void tap(float x, float y) {
		ErHuTest.touch(erhu, MotionEvent.ACTION_DOWN, new float[][] { ErHuTest.at(x, y) });
	}

	void tapMore() {
		// GL coordinates, flipped by ErHuTest.touch: more at y 1100, Sina at 1000, QQ at 900, all
		// at x 50.
		tap(50, 1100);
	}

	void tapSina() {
		tap(50, 1000);
	}

	void tapQq() {
		tap(50, 900);
	}

	static ViewGroup list(Dialog dialog) {
		// The dialog's content frame holds the LinearLayout that PushDialog sets as its content
		// view.
		return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
	}

	static View item(Dialog dialog, int i) {
		return list(dialog).getChildAt(i);
	}

	@Test
	public void moreShowsTheMakersAppsAndOpensTheChosenOnesStorePage() {
		tapMore();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Four apps, then cancel.
		assertEquals(5, list(dialog).getChildCount());
		item(dialog, 1).performClick();
		Intent store = shadowOf(erhu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().contains("feeltraining"));
		// The only variable part of the link after an '=' is clientid, so this checks the client
		// id the screen passes.
		assertTrue(store.getDataString().contains("=21"));
		assertFalse(dialog.isShowing());

		tapMore();
		dialog = ShadowDialog.getLatestDialog();
		// Index 4 is cancel: the dialog closes and no activity is started.
		item(dialog, 4).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(null, shadowOf(erhu).getNextStartedActivity());
	}

	@Test
	public void withNoStoreAppTheUserIsTold() {
		// With activity checks on, Robolectric throws ActivityNotFoundException for an intent
		// nothing resolves, which reaches PushDialog's toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		tapMore();
		item(ShadowDialog.getLatestDialog(), 0).performClick();
		assertEquals(erhu.getString(R.string.toast_noApp), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sinaSignsInAndPostsTheShareText() {
		tapSina();
		assertEquals(erhu.getString(R.string.weibosdk_send_sucess), ShadowToast.getTextOfLatestToast());
		assertNotNull(Weibo.getInstance().getAccessToken());
		boolean posted = false;
		// The post is found in the "Weibo" log, and it must hold both parts of the status that
		// shareToWeibo builds.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Weibo")) {
			posted |= item.msg.contains(AddShareClickListener.COMMENT) && item.msg.contains(AddShareClickListener.URL);
		}
		assertTrue(posted);
	}

	@Test
	public void aWeiboPostTheServiceRefusesIsReportedAsFailed() {
		Weibo.getInstance().setAccessToken("");
		tapSina();
		// The refusal text is appended to the send-failed string, as the WeiboException handler in
		// shareToWeibo does.
		assertEquals(erhu.getString(R.string.weibosdk_send_failed) + "invalid_access_token",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void qqSignsInAndShares() {
		tapQq();
		assertNotNull(erhu.mAccessToken);
		assertNotNull(erhu.mOpenId);
		// The QQ share reports success with this toast text.
		assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aQqShareTheServiceRefusesIsReportedAsFailed() {
		tapQq();
		String token = erhu.mAccessToken;
		// The second tap already has a token and open id, so it skips login and goes straight to
		// sharing with no app id. The unchanged token shows that no new login happened.
		erhu.mAppid = null;
		tapQq();
		assertEquals(token, erhu.mAccessToken);
		assertEquals("分享失败missing oauth_consumer_key", ShadowToast.getTextOfLatestToast());
	}
}
