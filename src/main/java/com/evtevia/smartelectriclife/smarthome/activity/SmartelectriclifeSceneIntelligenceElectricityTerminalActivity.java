/*
 * Loads a bundled HTML terminal page into a WebView and links it to native actions. initUI sets up
 * the title bar, then applies the shared WebView settings and a client that shows the loading
 * dialog when a page starts. When a page finishes, the client stores its title and shows the edit
 * button only on the home-page title. initjs then loads the asset page and registers the
 * JavaScript bridge. The stored title decides how back works: off the home page, both the back
 * button and the back key step through WebView history before closing. A scan started from the
 * page returns through onActivityResult and is passed back to the page's PowerBoxSerial function.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.h5.JsInterface;
import com.evtevia.smartelectriclife.utils.WebviewUtil;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.zxing.activity.CaptureActivity;

public class SmartelectriclifeSceneIntelligenceElectricityTerminalActivity extends Activity implements View.OnClickListener {
    /**
     * Loading dialog shared by the page-load callbacks and the bridge's startDialog and endDialog,
     * all of which run on the UI thread.
     */
    private CommonLoadingDialog dialog2;
    private WebView mWebView;
    /**
     * Title of the last finished page, read by onClick and onKeyDown; it stays null until the
     * first page finishes loading.
     */
    private String title;
    View viewLayout;
    private ImageView bule_left_Button;
    private TextView commonTitle;
    private Button bule_seearch_Button;
    private LinearLayout layoutaddId;
    public static int isCanEdit = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sceneintelligence_electricity_terminal);
        initUI();


    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initUI() {
        // Created once here and reused for every show and dismiss, so each later call acts on this
        // same dialog.
        dialog2 = new CommonLoadingDialog(SmartelectriclifeSceneIntelligenceElectricityTerminalActivity.this, 10, false, "");
        bule_left_Button = (ImageView) findViewById(R.id.bule_left_Button);
        bule_left_Button.setOnClickListener(this);
        commonTitle = (TextView) findViewById(R.id.bule_common_title_TextView);
        commonTitle.setText("智电终端");
        bule_seearch_Button = (Button) findViewById(R.id.bule_seearch_Button);
        // The edit button starts visible; onPageFinished hides it on any page whose title differs
        // from the home-page title.
        bule_seearch_Button.setVisibility(View.VISIBLE);
        bule_seearch_Button.setBackgroundResource(R.drawable.revise_icon_top);
        bule_seearch_Button.setOnClickListener(this);
        mWebView = (WebView) findViewById(R.id.webview_electricity_terminal);
        // Settings and the WebViewClient are installed before initjs issues the first loadUrl, so
        // the first page also triggers onPageStarted and onPageFinished.
        initWebSettings();
        initjs();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bule_left_Button: {
                // A null title (no page finished yet) or the home-page title closes the activity;
                // on any other page, history is popped first and the activity closes only when
                // none is left.
                if (title != null && !title.equals("终端首页")) {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        this.finish();
                    }
                } else {
                    this.finish();
                }
                break;
            }
            case R.id.bule_seearch_Button: {
                // Runs the page's own editMode() function; the button is only visible while the
                // home page is shown.
                mWebView.loadUrl("javascript:editMode()");
                break;
            }
            default:
                break;
        }
    }

    /***
     * WebView的基本设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSettings() {
        WebviewUtil.setCommonWebviewSettings(mWebView, SmartelectriclifeSceneIntelligenceElectricityTerminalActivity.this);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every page start shows the dialog, and the matching onPageFinished dismisses it.
                dialog2.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    String url) {
                // Loads every navigation in this same WebView instead of handing it to another
                // app; returning true tells the WebView the URL has been handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The title read here drives both the edit button's visibility and the back
                // handling in onClick and onKeyDown.
                title = mWebView.getTitle();
                if (title.equals("终端首页")) {
                    bule_seearch_Button.setVisibility(View.VISIBLE);
                } else {
                    bule_seearch_Button.setVisibility(View.INVISIBLE);
                }
                dialog2.dismiss();
            }
        });
    }

    /**
     * 点击物理返回键，手势返回的时候，是否执行当前activity的返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽搜索键
        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            // Returning true consumes the search key, so the activity's default handling never
            // sees it.
            return true;
        }
        // Uses the same rule as the title-bar back button, but only KEYCODE_BACK with history left
        // is intercepted; every other key goes to the default handling.
        if (title != null && !title.equals("终端首页")) {
            if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK is accepted; the only request started here is code 1
        // from openCamera.
        if (resultCode == RESULT_OK) {
            String result = data.getExtras().getString("result");
            if (result != null) {
                // 扫描结果作为脚本字符串传入页面，需转义
                String escaped = result.replace("\\", "\\\\").replace("'", "\\'")
                        .replace("\n", "\\n").replace("\r", "\\r");
                // Backslashes are escaped first, so the backslashes added for quotes and line
                // breaks are not doubled. For example, a scan of a'b becomes
                // PowerBoxSerial('a\'b'), and the quote no longer ends the string literal.
                mWebView.loadUrl("javascript:PowerBoxSerial('" + escaped + "')");
            }
        }
    }

    /**
     * 回车键收起软键盘
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and up events for Enter are consumed by returning true, so Enter never
        // reaches the focused view or the page. It only hides the soft keyboard.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The focus check is needed because the window token comes from the focused view.
            if (inputMethodManager.isActive() && getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Methods the page calls as android.openCamera(), android.startDialog() and
     * android.endDialog(). Bridge methods run off the main thread, so the dialog work is posted
     * with runOnUiThread.
     */
    final class PayJavaScriptInterface extends JsInterface {

        @JavascriptInterface
        public void openCamera() {
            Intent intent = new Intent(
                    SmartelectriclifeSceneIntelligenceElectricityTerminalActivity.this,
                    CaptureActivity.class); // 自定扫描Activity
            // Request code 1; the scan result comes back through onActivityResult.
            startActivityForResult(intent, 1);
        }

        @JavascriptInterface
        public void startDialog() {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    dialog2.show();
                    // Created inside the UI-thread runnable, so the delayed dismiss also runs on
                    // the main thread.
                    Handler handler = new Handler();
                    // Dismisses the dialog after 10000 ms (10 seconds) even if the page never
                    // calls endDialog.
                    handler.postDelayed(new Runnable() {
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

    /**
     * use： 加载JavaScript接口 后台方法映射
     */
    private void initjs() {
        // Loads the page bundled in the app's assets under terminal/.
        mWebView.loadUrl("file:///android_asset/terminal/terminal1.html");
        PayJavaScriptInterface payJavaScriptInterface = new PayJavaScriptInterface();
        // Registered under the name "android", the global object the page uses to reach these
        // methods.
        mWebView.addJavascriptInterface(payJavaScriptInterface, "android");
    }

}
