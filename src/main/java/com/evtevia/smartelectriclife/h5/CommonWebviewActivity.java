/*
 * Generic web page screen configured entirely by intent extras: path is the URL, push selects
 * launch behaviour and share adds a share button. The enterBrower helpers build those intents.
 * When sharing is on, a dialog offers WeChat chat, WeChat Moments, QQ and Qzone. Each share uses
 * the page URL with its query string removed and the WebView's current title, but one specific
 * page title is swapped for a fixed campaign title and summary. Back navigation walks WebView
 * history first; when launched with push 1, it opens MainActivity before closing.
 */
package com.evtevia.smartelectriclife.h5;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.utils.ToastUtils;
import com.evtevia.smartelectriclife.view.ShareDialog;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * @Description 通用网页浏览页面，可带分享按钮
 */
public class CommonWebviewActivity extends BaseWebviewActivity {
	private ShareDialog dialog;
	private MyShareListener listener;
	private View layout;
	private final String shareSummary = "#节能减排，从智能插座做起#“智电管家”用户都有机会领取智能插座一个，还等什么，拿起手机，行动起来吧~";

	@Override
	protected String setPath() {
		// Every enterBrower variant puts path, so the extras Bundle exists for intents built here.
		return getIntent().getExtras().getString("path");
	}

	@Override
	protected boolean useTitle() {
		return true;
	}
	
	@Override
	protected void initView() {
		super.initView();
		layout=findViewById(R.id.toolBar);
		// getInt returns 0 when push is absent, so a plain launch takes neither branch. push 1
		// replaces the left button listener set in bindView so that it runs back(); push 11 hides
		// the whole toolbar.
		if(getIntent().getExtras().getInt("push")==1){
			/*
			 * 推送进入web时 点击左上角按钮回到首页
			 */
			leftBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					back();
				}
			});
		}else if (getIntent().getExtras().getInt("push")==11) {
			layout.setVisibility(View.GONE);
		}
		// getBoolean defaults to false, so the share button keeps its layout state unless share
		// was passed as true.
		if(getIntent().getExtras().getBoolean("share")){
			noBckBtn.setVisibility(View.VISIBLE);
			noBckBtn.setBackgroundResource(R.drawable.share_img);
			noBckBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//分享网页
					dialog = new ShareDialog(CommonWebviewActivity.this, R.style.CustomProgressDialog);

					// A new dialog and listener are made on each tap; the listener dismisses
					// whatever the dialog field holds, which is the latest dialog.
					listener = new MyShareListener();
					dialog.setShareListener(listener);
					dialog.show();
				}
			});
		}
	}
	
	public static void enterBrower(Context activity, String path) {
		Intent intent = new Intent(activity, CommonWebviewActivity.class);
		intent.putExtra("path", path);
		activity.startActivity(intent);
	}	
	
	/**
	 * i is stored as the push extra; initView and back act only on the values 1 and 11.
	 */
	public static void enterBrower(Context activity, String path,int i) {
		/*
		 * 从推送启动
		 */
		Intent intent = new Intent(activity, CommonWebviewActivity.class);
		intent.putExtra("push", i);
		intent.putExtra("path", path);
		activity.startActivity(intent);
	}
	
	public static void enterBrower(Context activity, String path,boolean share) {
		/*
		 * 还有分享按钮
		 */
		Intent intent = new Intent(activity, CommonWebviewActivity.class);
		intent.putExtra("path", path);
		intent.putExtra("share", share);
		activity.startActivity(intent);
	}

	public void onBackPressed() {

		back();
	}
	
	private void back(){
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			/*
			 * 判断是否是从推送启动的 是则进入主界面
			 */
			if(getIntent().getExtras().getInt("push")==1){
				// With push 1 and no history left, MainActivity is started first and this screen
				// then closes.
				Intent intent= new Intent(this,MainActivity.class);
				startActivity(intent);
				finish();
			}else {
				this.finish();
			}
		}
	}

	/**
	 * Turns the share dialog's choices into SDK share calls; every choice dismisses the dialog
	 * before acting.
	 */
	private class MyShareListener implements ShareDialog.ShareListener{

		@Override
		public void wx() {
			dialog.dismiss();			
			wxShare(0);
		}

		@Override
		public void friends() {
			dialog.dismiss();
			wxShare(1);
		}

		@Override
		public void qq() {
			dialog.dismiss();
			Bundle params = new Bundle();
		    params.putInt("req_type", 1);
		    // Only the exact title 我是节电超人 gets the fixed campaign title and summary; any other
		    // page shares its own title with no summary.
		    if("我是节电超人".equals(webView.getTitle())){
		    	params.putString("title", "我在参加“智电管家免费领智能插座”活动");
		    	params.putString("summary", shareSummary);
		    }else {
		    	params.putString("title", webView.getTitle());
			}
		    // split keeps only the text before the first question mark, so a/b?x=1 becomes a/b; a
		    // path with no question mark is kept whole.
		    params.putString("targetUrl", getIntent().getExtras().getString("path").split("\\?")[0]);
		    params.putString("imageUrl", "https://mmbiz.qlogo.cn/mmbiz_png/DhWfUl6D4TV8yGpkokZ5wPB9QAkSIIuEFWFNhibuV0aMaEO3sJqzdKlGaVc9xByNMegc9pSONx1knPcpR1fgwMw/0?wx_fmt=png");
		    params.putString("appName", "智电管家");
		    // The listener argument is null, so the share result is not reported back here.
		    SyreTroApplication.mTencent.shareToQQ(CommonWebviewActivity.this, params, null);

		}

		@Override
		public void qZone() {
			dialog.dismiss();
			// Qzone takes its image as a list under imageUrl, whereas the QQ share passes a single
			// string.
			final ArrayList<String> imageUrls = new ArrayList<String>();
			imageUrls.add("https://mmbiz.qlogo.cn/mmbiz_png/DhWfUl6D4TV8yGpkokZ5wPB9QAkSIIuEFWFNhibuV0aMaEO3sJqzdKlGaVc9xByNMegc9pSONx1knPcpR1fgwMw/0?wx_fmt=png");
			Bundle params = new Bundle();
			params.putInt("req_type", 1);
		    if("我是节电超人".equals(webView.getTitle())){
		    	params.putString("title", "我在参加“智电管家免费领智能插座”活动");
		    	params.putString("summary", shareSummary);
		    }else {
		    	params.putString("title", webView.getTitle());
			}
		    params.putString("targetUrl", getIntent().getExtras().getString("path").split("\\?")[0]);
		    params.putStringArrayList("imageUrl",imageUrls);
		    SyreTroApplication.mTencent.shareToQzone(CommonWebviewActivity.this, params, null);
		}

		@Override
		public void cancle() {
			dialog.dismiss();
		}
		
		private void wxShare(int i) {
			// When WeChat is not installed, only a toast is shown and nothing is sent.
			if (!isWebchatAvaliable()) {
				ToastUtils.showToast(CommonWebviewActivity.this, "请先安装微信");
			}else {
				WXWebpageObject webpage = new WXWebpageObject();
				webpage.webpageUrl = getIntent().getExtras().getString("path").split("\\?")[0];
				WXMediaMessage msg = new WXMediaMessage(webpage);
			if("我是节电超人".equals(webView.getTitle())){
		    	msg.title =  "我在参加“智电管家免费领智能插座”活动";
		    	msg.description = shareSummary;
		    }else {
		    	msg.title =  webView.getTitle();
			}
				// The thumbnail is the launcher icon from another module's R class, turned into
				// PNG bytes by bmpToByte.
				Bitmap thumb = BitmapFactory.decodeResource(getResources(), com.ericssonlabs.R.drawable.ic_launcher);
				msg.thumbData = bmpToByte(thumb);

				SendMessageToWX.Req req = new SendMessageToWX.Req();
				// The transaction tag is the calling thread's CPU time in milliseconds, written as
				// text.
				req.transaction = "" + SystemClock.currentThreadTimeMillis();
				req.message = msg;
				req.scene = i;
				SyreTroApplication.api.sendReq(req);
			}
		}
	}

	private boolean isWebchatAvaliable() {
		try {
			// getPackageInfo throws when the package is not installed, and the catch turns that
			// into false.
			getPackageManager().getPackageInfo("com.tencent.mm", 1);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private byte[] bmpToByte(Bitmap bmp) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 has no effect on the output.
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);// 将图片转变并压缩成PNG格式的
		// The bitmap is recycled here, so the caller must not use it after this call.
		bmp.recycle();

		byte[] result = output.toByteArray(); // 转换成功了 把该图片变成字节数据。

		try {
			// Closing a ByteArrayOutputStream does nothing, and result was already copied out
			// above.
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
