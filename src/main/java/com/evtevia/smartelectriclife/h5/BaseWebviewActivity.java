/*
 * Base screen that hosts one WebView under a toolbar with a title and buttons. onCreate inflates
 * the shared layout and binds the views. It then lets a subclass adjust them in initView, asks the
 * subclass for the URL through setPath, and configures and loads the WebView. The left button, the
 * hardware back key and the page's finish1 bridge call all step back through WebView history
 * first. They close the activity only when no history remains.
 */
package com.evtevia.smartelectriclife.h5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.utils.WebviewUtil;

public abstract class BaseWebviewActivity extends Activity implements View.OnClickListener {

	protected Button noBckBtn;
	protected Button commonRigthBtn;
	protected Button wideRigthBtn;
	protected ImageView leftBtn;
	protected TextView title;
	protected WebView webView;
	protected String path;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		// bindView must run before initView, because subclasses use bound fields such as title and
		// noBckBtn there.
		bindView();
		initView();
		// path is assigned after initView, so inside initView a subclass can use the views but
		// path is still null.
		path = setPath();
		webSet(path);
	}
	
	protected void initView(){
		
	}
	
	protected abstract String setPath();
	protected boolean useTitle(){
		return false;
	}
	
	/** 
	 * webview settings
	 */
	private void webSet(String path) {
		// When a subclass overrides useTitle to return true, the title TextView is also passed to
		// the settings helper.
		if (useTitle()) {
			WebviewUtil.setCommonWebviewSettings(this.webView, this, this.title);
		} else {
			WebviewUtil.setCommonWebviewSettings(this.webView, this);
		}
		this.webView.loadUrl(path);
		// The bridge object is exposed to page scripts under the name android, so a page calls
		// android.finish1().
		this.webView.addJavascriptInterface(setJsInterface(), "android");
	}

	private void bindView(){
		this.leftBtn=$(R.id.bule_left_Button);
		this.title=$(R.id.bule_common_title_TextView);
		this.commonRigthBtn=$(R.id.bule_seearch_Button);
		this.wideRigthBtn=$(R.id.bule_right_Button);
		this.noBckBtn=$(R.id.Bbule_seearch_Button);
		this.leftBtn.setOnClickListener(this);
		this.commonRigthBtn.setOnClickListener(this);
		this.wideRigthBtn.setOnClickListener(this);
		this.noBckBtn.setOnClickListener(this);
        this.webView=(WebView) this.$(R.id.webview_common);
	}
	
	/**
	 * The cast is unchecked: the caller's target type decides T, so a mismatched id and view type
	 * fails with ClassCastException at the assignment.
	 */
	protected <T extends View> T $(int res) {
		return (T) this.findViewById(res);
	}

	class MyJsInterface extends JsInterface {

		@JavascriptInterface
		public void finish1() {
			// The page calls this on the bridge thread; the WebView is only touched on the UI thread.
			runOnUiThread(new Runnable() {
				public void run() {
					if (BaseWebviewActivity.this.webView.canGoBack()) {
						BaseWebviewActivity.this.webView.goBack();
					} else
						BaseWebviewActivity.this.finish();
				}
			});
		}
	}
	
	/**
	 * Called once from webSet; subclasses may override it to expose a different bridge object.
	 */
	protected JsInterface setJsInterface() {
		return new MyJsInterface();
	}

	/**
	 * Only the left button is handled here; the other three buttons use this listener but fall
	 * through the switch unless a subclass overrides onClick or replaces their listener.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bule_left_Button:
			if (webView.canGoBack()) {
				webView.goBack();
			} else
				finish();
			break;
		}
	}

	@Override
	public void onBackPressed() {

		if (this.webView.canGoBack()) {

			this.webView.goBack();

		} else
			this.finish();
	}

}
