package com.eldetia;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.tencent.tauth.TencentOpenAPI2;
import com.tencent.tauth.http.Callback;
import com.weibo.net.Weibo;
import com.weibo.net.WeiboDialogListener;
import com.weibo.net.WeiboException;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.WYGLSurfaceView;

/**
 * Runs the engine in a full-screen GL view whose touches come to onTouch, with the layer from
 * createLayer() in the running scene, and shares the app to QQ and Sina Weibo.
 */
public abstract class WiEngineTestActivity extends Activity implements View.OnTouchListener {
	/** Sina Weibo app key and secret: placeholders, like YOUR_APP_ID in the share link. */
	static final String SINA_APP_KEY = "YOUR_SINA_APP_KEY";
	static final String SINA_APP_SECRET = "YOUR_SINA_APP_SECRET";

	/** The QQ sign-in keeps its token and open id here; mAppid is the app's id at Tencent. */
	public String mAccessToken;
	public String mAppid = "YOUR_APP_ID";
	public String mOpenId;

	protected WYGLSurfaceView mGLSurfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mGLSurfaceView = new WYGLSurfaceView(this);
		mGLSurfaceView.setOnTouchListener(this);
		setContentView(mGLSurfaceView);
		// Layer1 loads its sounds and images through the Director's context, so it is attached
		// before createLayer() runs.
		Director.getInstance().attachInView(mGLSurfaceView);
		Scene scene = Scene.make();
		scene.addChild(createLayer());
		Director.getInstance().runWithScene(scene);
	}

	protected abstract Layer createLayer();

	/**
	 * Signs in to Tencent once, keeping the token and open id, then shares the app.
	 */
	protected void tencentTopic() {
		if (mAccessToken != null && mOpenId != null) {
			new AddShareClickListener(this);
			return;
		}
		TencentOpenAPI2.login(this, mAppid, new Callback() {
			@Override
			public void onSuccess(Object result) {
				Bundle values = (Bundle) result;
				mAccessToken = values.getString("access_token");
				mOpenId = values.getString("openid");
				new AddShareClickListener(WiEngineTestActivity.this);
			}

			@Override
			public void onFail(int ret, String msg) {
				showToast("登录失败" + msg);
			}

			@Override
			public void onCancel(int flag) {
			}
		});
	}

	/**
	 * Signs in to Sina Weibo when there is no session yet, then posts the app's share text.
	 */
	protected void sinaWeibo() {
		final Weibo weibo = Weibo.getInstance();
		weibo.setupConsumerConfig(SINA_APP_KEY, SINA_APP_SECRET);
		if (weibo.isSessionValid()) {
			shareToWeibo(weibo);
			return;
		}
		weibo.authorize(this, new WeiboDialogListener() {
			@Override
			public void onComplete(Bundle values) {
				shareToWeibo(weibo);
			}

			@Override
			public void onWeiboException(WeiboException e) {
				showToast(getString(R.string.weibosdk_send_failed) + e.getMessage());
			}

			@Override
			public void onCancel() {
			}
		});
	}

	private void shareToWeibo(Weibo weibo) {
		Bundle params = new Bundle();
		params.putString("status", AddShareClickListener.COMMENT + " " + AddShareClickListener.URL);
		try {
			weibo.request(this, Weibo.SERVER + "statuses/update.json", params, "POST", weibo.getAccessToken());
			showToast(getString(R.string.weibosdk_send_sucess));
		} catch (WeiboException e) {
			showToast(getString(R.string.weibosdk_send_failed) + e.getMessage());
		}
	}

	/** Posted through runOnUiThread so that it reaches the UI thread from a callback. */
	void showToast(final String text) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast toast = Toast.makeText(WiEngineTestActivity.this, text, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
		});
	}
}
