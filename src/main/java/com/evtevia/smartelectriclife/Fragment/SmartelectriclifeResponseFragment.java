/*
 * Shows a local HTML page in a WebView and reshapes the title bar's left and right buttons after
 * every page load, based on the page title. onCreateView finds the views and sets the left button
 * to open the drawer, then initH5 installs the settings and client before loading the asset page
 * and exposing a JsInterface to page script. The client shows the shared loading dialog when a
 * page starts. When it finishes, the client chooses the back or drawer action for the left button
 * and the change-sign or share action on the right, then hides the dialog. onStart records a
 * footprint each time the fragment starts.
 */
package com.evtevia.smartelectriclife.Fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.h5.JsInterface;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.ShareHelper;
import com.evtevia.smartelectriclife.utils.WebviewUtil;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;

/**
 * 需求响应
 */
public class SmartelectriclifeResponseFragment extends Fragment {
    public String maString;
    private WebView responseWebview;
    private ImageView leftBtn;
    private Button rightBtn;
    private Button shareBtn; // 分享按钮
    private TextView commonTitle; // title
    private CommonLoadingDialog dialog2; // 加载框显示
    View view;
    String phoneNum = "13000000000";
    String mURl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_reponse_webview, container, false);
        // Created once here and shared with the WebViewClient callbacks, so it must exist before
        // initH5 starts the first page load.
        dialog2 = new CommonLoadingDialog(this.getActivity(), 30, true, "");
        commonTitle = (TextView) view
                .findViewById(R.id.bule_common_title_TextView);
        commonTitle.setText("需求响应"); // 设置标题
        leftBtn = (ImageView) view.findViewById(R.id.bule_left_Button); // 左按钮
        // The left button starts as the drawer toggle; onPageFinished may later switch it to back
        // navigation and back again.
        leftMenuDrawer();
        rightBtn = (Button) view.findViewById(R.id.bule_right_Button);// 右按钮
        shareBtn = (Button) view.findViewById(R.id.Bbule_seearch_Button);
        responseWebview = (WebView) view.findViewById(R.id.webview_reponse);
        // Runs last because page callbacks touch dialog2, leftBtn, rightBtn and shareBtn, which
        // must already be assigned.
        initH5();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sent on every onStart, including each return to this fragment, not only on first
        // creation.
        HttpUtil.getInstance().saveFootprint(4, "需求响应");
    }


    // 点开菜单
    private void leftMenuDrawer() {
        leftBtn.setBackgroundResource(R.drawable.drawer_top_img);
        // A view keeps one click listener, so this replaces any back-navigation listener set by
        // leftBack.
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the host activity to be MainActivity; any other host throws
                // ClassCastException on tap.
                MainActivity activity = (MainActivity) getActivity();
                activity.ma.toggle();
            }
        });
    }


    // 返回上一个页面
    private void leftBack() {
        leftBtn.setBackgroundResource(R.drawable.whitei_zdsh_left_img);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no history, as on the first page, the tap does nothing.
                if (responseWebview.canGoBack()) {
                    responseWebview.goBack();
                }
            }
        });
    }

    // 改签
    private void rightChangeSign() {
        // The share and change-sign buttons are never shown together; each mode hides the other.
        shareBtn.setVisibility(View.GONE);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("改签");
        // Clearing the background leaves only the text label visible.
        rightBtn.setBackgroundDrawable(null);
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs changeSign() inside the currently loaded page through a javascript: URL.
                responseWebview.loadUrl("javascript:changeSign()"); // js 方法
            }
        });
    }

    // 分享
    private void rightShare() {
        rightBtn.setVisibility(View.GONE);
        shareBtn.setVisibility(View.VISIBLE);
        // Clearing the text leaves only the share image visible.
        shareBtn.setText(null);
        shareBtn.setBackgroundResource(R.drawable.share_img);
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareHelper helper = new ShareHelper(getActivity());
                // The URL is read at tap time, so it is whatever page is showing then.
                helper.setUrl(responseWebview.getUrl());
                helper.setDes("我在使用<智电管家>,不仅能够远程控制家电,还能够节省电费,更有红包赠送");
                helper.setTitle("我是节电超人");
                helper.share();
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initH5() {
        // Settings and the client are installed before loadUrl so the first page's start and
        // finish events reach mWebViewClient.
        setSettings();
        // The JsInterface instance is exposed to page script under the name "android".
        responseWebview
                .loadUrl("file:///android_asset/demandResponse/demo.html"); // 本地文件显示
        // 添加java本地交互文件
        responseWebview.addJavascriptInterface(new JsInterface(), "android");

    }

    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same WebView; returning true tells WebView the
            // navigation was already handled.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Dismissed at the end of onPageFinished, so each shown dialog is paired with a
            // finished page.
            dialog2.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Example: a page titled "列表" gets the drawer toggle on the left and the change-sign
            // button on the right, while "我是节电超人" gets back navigation and the share button.
            String title = responseWebview.getTitle();
            // Share is hidden first; only rightShare shows it again, so every other title leaves
            // it hidden.
            shareBtn.setVisibility(View.GONE);
            // A null title is handled like "首页". A title matching no branch keeps the left and
            // right buttons as the previous page left them.
            if (title == null) {
                rightBtn.setVisibility(View.GONE);
                leftMenuDrawer();
            } else if (title.equals("首页")) {
                rightBtn.setVisibility(View.GONE);
                leftMenuDrawer();
            } else if (title.equals("改签")) {
                leftBack();
                rightBtn.setVisibility(View.GONE);
            } else if (title.equals("列表")) {
                leftMenuDrawer();
                rightChangeSign();
            } else if (title.equals("我是节电超人")) {
                leftBack();
                rightShare();
            }
            dialog2.dismiss();
        }
    };

    private void setSettings() {
        // The custom client is set after the common settings, so it is the one in effect even if
        // the helper installed another.
        WebviewUtil.setCommonWebviewSettings(responseWebview, getActivity());
        responseWebview.setWebViewClient(mWebViewClient);
    }
}
