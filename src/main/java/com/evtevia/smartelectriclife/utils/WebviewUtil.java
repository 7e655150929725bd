/*
 * Applies shared WebView settings: JavaScript and DOM storage on, UTF-8 as the default encoding,
 * and links opened in the same WebView. The three-argument form first applies those settings, then
 * adds a WebChromeClient that copies each page title into a TextView.
 */
package com.evtevia.smartelectriclife.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

/**
 * WebView 通用设置
 */
public class WebviewUtil {

	@SuppressLint("SetJavaScriptEnabled")
	public static void setCommonWebviewSettings(WebView webView, Activity activity) {
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setDefaultTextEncodingName("UTF-8");
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the URL here and returning true keeps navigation inside this WebView
				// instead of handing it to another app.
				view.loadUrl(url);
				return true;
			}
		});
	}

	/**
	 * 同上，并把网页标题显示在 title 上
	 */
	public static void setCommonWebviewSettings(WebView webView, Activity activity, final TextView title) {
		setCommonWebviewSettings(webView, activity);
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String text) {
				// Runs whenever the page reports its title, so the TextView follows page changes.
				title.setText(text);
			}
		});
	}
}
