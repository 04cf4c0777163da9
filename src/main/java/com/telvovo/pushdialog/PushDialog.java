/*
 * Shows a dialog listing four of the maker's apps, plus a cancel button, built in code from three
 * parallel arrays. Tapping an app closes the dialog and opens that app's store page through a
 * market: link that also carries the caller's clientId. If no app on the device can open the link,
 * a toast says so instead.
 */
package com.telvovo.pushdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 推荐应用对话框：列出本公司的其他应用，点击后打开应用市场中该应用的页面。
 */
public class PushDialog {
	/**
	 * APPS, NAMES and ICONS are read with the same index, so entry i of each describes one app.
	 * The loop runs to APPS.length, so every app added needs an entry in all three.
	 */
	private static final String[] APPS = { "drawingmaster", "feeltraining", "growth", "icreate" };
	private static final String[] NAMES = { "Drawing Master", "Feel Training", "Growth", "iCreate" };
	private static final int[] ICONS = { R.drawable.icon_drawingmaster, R.drawable.icon_feeltraining,
			R.drawable.icon_growth, R.drawable.icon_icreate };

	/**
	 * Shows the apps; the store link of each carries clientId, so the store can tell which app
	 * sent the user.
	 */
	public static void showDialog(final Activity activity, long clientId) {
		final Dialog dialog = new Dialog(activity, R.style.PushDialogTheme);
		dialog.setTitle(R.string.prompt_new_message);
		LinearLayout list = new LinearLayout(activity);
		list.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < APPS.length; i++) {
			final Uri link = Uri.parse("market://details?id=com.telvovo." + APPS[i] + "&clientid=" + clientId);
			TextView app = new TextView(activity);
			app.setText(NAMES[i]);
			app.setCompoundDrawablesWithIntrinsicBounds(ICONS[i], 0, 0, 0);
			app.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The dialog closes first, so it is gone whether the store page opens or the
					// toast appears.
					dialog.dismiss();
					try {
						activity.startActivity(new Intent(Intent.ACTION_VIEW, link));
					} catch (ActivityNotFoundException e) {
						Toast.makeText(activity, R.string.toast_noApp, Toast.LENGTH_SHORT).show();
					}
				}
			});
			list.addView(app);
		}
		Button cancel = new Button(activity);
		cancel.setText(R.string.text_cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// Cancel is added after the loop, so it is always the last child, at index APPS.length.
		list.addView(cancel);
		dialog.setContentView(list);
		dialog.show();
	}
}
