/*
 * Tests AdChinaAdapter under Robolectric by playing the AdsMogo SDK's part: each test makes a
 * layout of a given ad type and a ration with a key, hands the adapter a core listener, then calls
 * handle(). The listener appends every report to one list, so the tests can check which callback
 * fired, with what, and how often. Type 21 is a banner and 128 a full-screen ad. An empty key
 * means there is no ad space, which must end in a failure report.
 */
package com.adsmogo.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adchina.android.ads.views.AdView;
import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.controller.listener.AdsMogoCoreListener;
import com.adsmogo.model.obj.Ration;

@RunWith(RobolectricTestRunner.class)
public class AdChinaAdapterTest {
	/** What the core listener got: "success" with the view and type, or "fail" with the view. */
	final List<Object> reports = new ArrayList<Object>();
	AdsMogoLayout layout;
	Ration ration = new Ration();

	/**
	 * Each call builds a fresh activity and layout. A success report adds three entries and a
	 * failure adds two, so reports.size() tells which fired and how many times.
	 */
	AdChinaAdapter handle(int adType, String key) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		layout = new AdsMogoLayout(activity, adType);
		ration.key = key;
		AdChinaAdapter adapter = new AdChinaAdapter(layout, ration);
		adapter.setAdsMogoCoreListener(new AdsMogoCoreListener() {
			@Override
			public void requestAdSuccess(ViewGroup adView, int adType) {
				reports.add("success");
				reports.add(adView);
				reports.add(adType);
			}

			@Override
			public void requestAdFail(ViewGroup adView) {
				reports.add("fail");
				reports.add(adView);
			}
		});
		adapter.handle();
		return adapter;
	}

	@Test
	public void aBannerIsCentredInTheLayoutAndReportedOnce() {
		handle(21, "abc");
		assertEquals(1, layout.getChildCount());
		AdView adView = (AdView) layout.getChildAt(0);
		int[] rules = ((RelativeLayout.LayoutParams) adView.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_IN_PARENT]);
		assertEquals(3, reports.size());
		assertEquals("success", reports.get(0));
		assertSame(adView, reports.get(1));
		assertEquals(21, reports.get(2));

		// Starting the banner again makes the view refresh and report again. The size staying at 3
		// shows that the adapter passes on only the first success.
		adView.start();
		assertEquals(3, reports.size());
	}

	@Test
	public void aBannerWithoutAdIsReportedAsFailed() {
		// With an empty key the banner view is still placed in the layout (child 0), and that same
		// view is sent with the failure.
		handle(21, "");
		assertEquals(2, reports.size());
		assertEquals("fail", reports.get(0));
		assertSame(layout.getChildAt(0), reports.get(1));
	}

	@Test
	public void aFullScreenAdIsShownAndReportedWithoutView() {
		handle(128, "abc");
		assertEquals(0, layout.getChildCount());
		assertEquals(3, reports.size());
		assertEquals("success", reports.get(0));
		assertNull(reports.get(1));
		// A full-screen success is reported with type 21, not the layout's 128, and with no view,
		// since nothing is added to the layout.
		assertEquals(21, reports.get(2));
	}

	@Test
	public void aFullScreenAdWithoutAdSpaceIsReportedAsFailed() {
		handle(128, "");
		assertEquals(2, reports.size());
		assertEquals("fail", reports.get(0));
		assertNull(reports.get(1));
	}

	@Test
	public void finishRemovesTheBannerAndClickGivesTheRation() {
		AdChinaAdapter adapter = handle(21, "abc");
		// finish() takes the banner out of the layout and drops the core listener. click() still
		// returns the ration given at construction.
		adapter.finish();
		assertEquals(0, layout.getChildCount());
		assertNull(adapter.adsMogoCoreListener);
		assertSame(ration, adapter.click());
	}
}
