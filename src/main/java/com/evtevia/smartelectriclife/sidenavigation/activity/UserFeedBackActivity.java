/*
 * Shows the bundled user-feedback page in a WebView under a header titled 用户反馈, with the base
 * JsInterface registered for page scripts under the name "android". The back arrow closes the
 * activity directly instead of moving back through web history.
 */
package com.evtevia.smartelectriclife.sidenavigation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.h5.JsInterface;
import com.evtevia.smartelectriclife.utils.WebviewUtil;

public class UserFeedBackActivity extends Activity{
	
	private WebView webView;
	private TextView commonTitle;
	private ImageView backBtn;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		initUI();
	}
	
	private void initUI() {
		webView = (WebView) findViewById(R.id.webview_common);
		commonTitle = (TextView) findViewById(R.id.bule_common_title_TextView);
		backBtn = (ImageView) findViewById(R.id.bule_left_Button);
		
		commonTitle.setText("用户反馈");
		backBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Settings are applied before the first loadUrl, so the feedback page loads with them in
		// place.
		setWebSettings();
		webView.loadUrl("file:///android_asset/about/userFeedBack/userFeedBack.html");
		webView.addJavascriptInterface(new JsInterface(), "android");
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	private void setWebSettings() {
		WebviewUtil.setCommonWebviewSettings(webView, this);
	}
}
