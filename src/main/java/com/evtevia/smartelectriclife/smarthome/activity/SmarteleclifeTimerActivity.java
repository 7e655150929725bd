/*
 * Shows the bundled HTML timer page in a WebView and links it to the native title bar. The
 * title-bar back icon and the system back key share one rule: they close the activity when the
 * page title is "定时首页" or the WebView has no history, and otherwise step back one page. After each
 * page load, the title decides whether the top-right button is visible. Tapping that button runs
 * the page's own addTimer() script. The page reads device details from the launching intent's
 * extras through a bridge object registered under the name "android".
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.h5.JsInterface;
import com.evtevia.smartelectriclife.utils.WebviewUtil;

public class SmarteleclifeTimerActivity extends Activity {

    private WebView webView;
    private TextView bule_common_title_TextView;
    private Button bule_seearch_Button;
    private ImageView bckBtn;
    private String macId="31151204520259304394";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        initUi();
    }

    private void initUi() {
        bule_common_title_TextView = (TextView) findViewById(R.id.bule_common_title_TextView);
        bule_common_title_TextView.setText("定时");

        bckBtn = (ImageView) findViewById(R.id.bule_left_Button);
        // Uses the same rule as onBackPressed, so the icon and the hardware key behave the same;
        // on the home title the activity finishes even if WebView history remains.
        bckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("定时首页".equals(webView.getTitle()) || !webView.canGoBack()) {
                    finish();
                } else {
                    webView.goBack();
                }
            }
        });

        bule_seearch_Button = (Button) findViewById(R.id.bule_seearch_Button);
        ViewGroup.LayoutParams para;
        para = bule_seearch_Button.getLayoutParams();
        bule_seearch_Button.setLayoutParams(para);
        bule_seearch_Button.setBackgroundResource(R.drawable.top_list_img);
        // The button is only visible on the home page, so addTimer() is called only while that
        // page is loaded.
        bule_seearch_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls a JavaScript function that the loaded page defines; nothing is returned to
                // Java.
                webView.loadUrl("javascript:addTimer()");
            }
        });

        webView = (WebView) findViewById(R.id.webview_common);
        WebviewUtil.setCommonWebviewSettings(webView, this);
        webView.setWebViewClient(new WebViewClient() {
            // Loading the URL into the same view and returning true keeps every link inside this
            // WebView, so its history grows and the back handling can walk it.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Re-evaluated after every page load; INVISIBLE hides the button but keeps its
                // space in the title bar layout.
                if (webView.getTitle().equals("定时首页")) {
                    bule_seearch_Button.setVisibility(View.VISIBLE);
                } else {
                    bule_seearch_Button.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Loads from the app's assets folder, path timer/timer.html.
        webView.loadUrl("file:///android_asset/timer/timer.html");
        // Script on the page reaches the getters below as window.android.getMacId() and so on.
        webView.addJavascriptInterface(new myJsInterface(), "android");
    }

    @Override
    public void onBackPressed() {
        if ("定时首页".equals(webView.getTitle()) || !webView.canGoBack()) {
            finish();
        } else {
            webView.goBack();
        }
    }

    class myJsInterface extends JsInterface {
        /**
         * Extras are read once, when the bridge is built in initUi; a key missing from the intent
         * makes its getter return null to the page.
         */
        Bundle bundle = getIntent().getExtras();

        @JavascriptInterface
        public String getMacId() {
            return bundle.getString("mac");
        }

        @JavascriptInterface
        public String getConnDeviceType() {
            return bundle.getString("connDeviceType");
        }

        @JavascriptInterface
        public String getDeviceModel() {
            return bundle.getString("deviceModel");
        }

        @JavascriptInterface
        public String getDeviceType() {
            return bundle.getString("deviceType");
        }

    }

}
