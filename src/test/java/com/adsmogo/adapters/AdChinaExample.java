package com.adsmogo.adapters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.view.ViewGroup;

import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.controller.listener.AdsMogoCoreListener;
import com.adsmogo.model.obj.Ration;

/**
 * The example: does the AdsMogo SDK's part for AdChinaAdapter and prints what the adapter reports.
 * Run: mvn -q test -Dtest=AdChinaExample -Dad.type=21 -Dad.key=abc (ad type 128 is full screen).
 */
@RunWith(RobolectricTestRunner.class)
public class AdChinaExample {
	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final AdsMogoLayout layout = new AdsMogoLayout(activity, Integer.parseInt(System.getProperty("ad.type", "21")));
		activity.setContentView(layout);
		Ration ration = new Ration();
		ration.key = System.getProperty("ad.key", "");
		AdChinaAdapter adapter = new AdChinaAdapter(layout, ration);
		adapter.setAdsMogoCoreListener(new AdsMogoCoreListener() {
			@Override
			public void requestAdSuccess(ViewGroup adView, int adType) {
				System.out.println("requestAdSuccess: " + adView + ", type " + adType
						+ ", views in the layout: " + layout.getChildCount());
			}

			@Override
			public void requestAdFail(ViewGroup adView) {
				System.out.println("requestAdFail: " + adView);
			}
		});
		adapter.handle();
	}
}
