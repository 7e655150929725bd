package com.evtevia.smartelectriclife;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test support: a WebView without a script engine that still loads its pages. A page (an asset or
 * an http page of the stand-in) is fetched, its title is the page's &lt;title&gt;, and the clients
 * hear onPageStarted, onReceivedTitle and onPageFinished as after a real load (also after goBack).
 * "javascript:" URLs are only recorded. Use with @Config(shadows = WebPages.class).
 */
@Implements(WebView.class)
public class WebPages extends ShadowWebView {

	@RealObject
	private WebView view;
	private final Map<String, String> pages = new HashMap<String, String>();
	/** the scripts the app ran on its pages, in order */
	public final List<String> scripts = new ArrayList<String>();

	public static WebPages of(WebView view) {
		return (WebPages) Shadow.extract(view);
	}

	@Implementation
	@Override
	protected void loadUrl(String url) {
		if (url.startsWith("javascript:")) {
			scripts.add(url.substring("javascript:".length()));
			return;
		}
		pages.put(url, fetch(url));
		super.loadUrl(url);
		pushEntryToHistory(url);
		loaded(url);
	}

	@Implementation
	@Override
	protected void goBack() {
		boolean back = canGoBack();
		super.goBack();
		if (back) {
			loaded(getUrl());
		}
	}

	@Implementation
	@Override
	protected String getTitle() {
		Matcher m = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL).matcher(html());
		return m.find() ? m.group(1).trim() : null;
	}

	/** the source of the page showing now */
	public String html() {
		String html = pages.get(getUrl());
		return html == null ? "" : html;
	}

	/** the text of the page showing now, without tags */
	public String text() {
		return html().replaceAll("(?s)<head>.*?</head>|<script.*?</script>", "").replaceAll("<[^>]*>", " ")
				.replaceAll("&amp;", "&").replaceAll("\\s+", " ").trim();
	}

	/** whether the page showing now defines the script function a "javascript:" URL calls */
	public boolean defines(String function) {
		return html().contains("function " + function + "(");
	}

	/** a tap on a link of the page showing now (or its script going there): the client may take the URL, else the view loads it */
	public void follow(String href) {
		if (!html().contains("\"" + href + "\"")) {
			throw new AssertionError("no link " + href + " on " + getUrl());
		}
		String url = href.contains("://") ? href : getUrl().substring(0, getUrl().lastIndexOf('/') + 1) + href;
		if (getWebViewClient() == null || !getWebViewClient().shouldOverrideUrlLoading(view, url)) {
			view.loadUrl(url);
		}
	}

	private void loaded(final String url) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (getWebViewClient() != null) {
					getWebViewClient().onPageStarted(view, url, null);
				}
				if (getWebChromeClient() != null) {
					getWebChromeClient().onReceivedTitle(view, getTitle());
				}
				if (getWebViewClient() != null) {
					getWebViewClient().onPageFinished(view, url);
				}
			}
		});
	}

	private static String fetch(String url) {
		try {
			InputStream in;
			if (url.startsWith("file:///android_asset/")) {
				in = RuntimeEnvironment.getApplication().getAssets().open(url.substring("file:///android_asset/".length()));
			} else {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				if (connection.getResponseCode() != 200) {
					return "";
				}
				in = connection.getInputStream();
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			in.close();
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		} catch (Exception e) {
			return "";
		}
	}
}
