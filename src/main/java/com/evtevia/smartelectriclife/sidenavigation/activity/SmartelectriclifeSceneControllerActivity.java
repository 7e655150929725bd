/*
 * Hosts the scene-control page from the app's bundled assets in a WebView under a native header
 * bar, and lets page scripts drive that header and a loading dialog through the object registered
 * as "android". The WebViewClient shows the dialog when a page starts loading and dismisses it
 * when the page finishes. It also copies each page title into the header and shows the right-hand
 * button only on the page titled 场景控制, where a tap calls the page's header() function. The back
 * key and the back arrow both step back through WebView history, except on that titled page, where
 * the activity's default handling applies.
 */
package com.evtevia.smartelectriclife.sidenavigation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.h5.JsInterface;
import com.evtevia.smartelectriclife.utils.WebviewUtil;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;

public class SmartelectriclifeSceneControllerActivity extends Activity {

	private WebView mWebView;
	private ImageView backBtn;
	private TextView commonTitle;
	private RelativeLayout header;
	private Button rightBtn;

	private CommonLoadingDialog dialog2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		initUI();
	}

	/**
	 * Methods here are callable from page scripts, which invoke them off the UI thread, so each
	 * view change is posted through runOnUiThread.
	 */
	class myJsInterface extends JsInterface {
		@JavascriptInterface
		public void hideHeader() {
			runOnUiThread(new Runnable() {
				public void run() {
			header.setVisibility(View.GONE);
				}
			});
		}

		@JavascriptInterface
		public void addBack() {
			runOnUiThread(new Runnable() {
				public void run() {
			header.setVisibility(View.VISIBLE);
				}
			});
		}

		@JavascriptInterface
		public void saveBtn() {

		}

		@JavascriptInterface
		public void startDialog() {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					// The dismiss below is scheduled 10000 ms after showing, so the dialog closes
					// even if the page never calls endDialog.
					dialog2.show();
					// 10秒后自动关闭加载框
					new Handler().postDelayed(new Runnable() {
						public void run() {
							if (dialog2 != null) {
								dialog2.dismiss();
							}
						}
					}, 10000);
				}
			});
		}

		@JavascriptInterface
		public void endDialog() {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (dialog2 != null) {
						dialog2.dismiss();
					}
				}
			});
		}

	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// History navigation is skipped on the 場景 page titled 场景控制 and when there is no history;
		// both cases fall through to the default Activity handling of the key.
		if (!("场景控制".equals(mWebView.getTitle())) && keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("JavascriptInterface")
	private void initUI() {
		mWebView = (WebView) findViewById(R.id.webview_common);
		commonTitle = (TextView) findViewById(R.id.bule_common_title_TextView);
		backBtn = (ImageView) findViewById(R.id.bule_left_Button);
		rightBtn = (Button) findViewById(R.id.bule_seearch_Button);
		
		rightBtn.setBackgroundResource(R.drawable.revise_icon_top);
		rightBtn.setVisibility(View.VISIBLE);

		header = (RelativeLayout) findViewById(R.id.common_topbar_layout);

		commonTitle.setText("场景控制");
		backBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same rule as onKeyDown, so the arrow and the hardware back key behave alike,
				// except that the arrow calls finish() directly.
				if (!("场景控制".equals(mWebView.getTitle())) && mWebView.canGoBack()) {
					mWebView.goBack();
				} else {
					finish();
				}
			}
		});

		// One dialog instance shared by the page-load callbacks and the script methods.
		dialog2 = new CommonLoadingDialog(this, 10, false, "");

		WebviewUtil.setCommonWebviewSettings(mWebView, this);
		mWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every link is loaded into this same WebView rather than handed to another app,
				// so in-page navigation builds the history that the back handling uses.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				dialog2.show();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// The header text follows the page title, and the right button is bound only when
				// that title is 场景控制; on every other page it stays hidden but keeps its layout
				// space.
				String title = mWebView.getTitle();
				commonTitle.setText(title);

				if ("场景控制".equals(title)) {
					rightBtn.setVisibility(View.VISIBLE);
					rightBtn.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							mWebView.loadUrl("javascript:header()");
						}
					});
				} else {
					rightBtn.setVisibility(View.INVISIBLE);
				}
				dialog2.dismiss();
			}
		});
		mWebView.loadUrl("file:///android_asset/sceneController/cj1.html");

		// Exposes the myJsInterface methods to page scripts under the name android.
		mWebView.addJavascriptInterface(new myJsInterface(), "android");
	}
}
