/*
 * Shows a share dialog and sends the stored url, title and description to the target the user
 * picks: WeChat chat, WeChat timeline, QQ or Qzone. The constructor wires an inner listener into
 * the dialog. Each listener callback first dismisses the dialog and then builds the request for
 * its target. The callbacks read url, title and des when the user taps, not when share() is
 * called, so set them before the tap.
 */
package com.evtevia.smartelectriclife.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.utils.ToastUtils;
import com.evtevia.smartelectriclife.view.ShareDialog;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class ShareHelper {
	private ShareDialog dialog;
	private MyShareListener listener;
	private Context context;
	/**
	 * 详情地址
	 */
	private String url;
	/**
	 * 详情描述
	 */
	private String des;
	/**
	 * 详情标题
	 */
	private String title;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public ShareHelper(Context context) {
		this.context = context;
		dialog = new ShareDialog(context, R.style.CustomProgressDialog);
		listener = new MyShareListener();
		dialog.setShareListener(listener);
	}

	public void share() {
		dialog.show();
	}

	private class MyShareListener implements ShareDialog.ShareListener {

		@Override
		public void wx() {
			dialog.dismiss();
			// Scene 0 is the WeChat SDK's session scene, which sends to a single chat; friends()
			// passes 1, the timeline scene.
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
			params.putString("title", title);// 标题
			params.putString("summary", des);// 摘要
			params.putString("targetUrl", url);// 内容地址
			params.putString("imageUrl",
					"https://mmbiz.qlogo.cn/mmbiz_png/DhWfUl6D4TV8yGpkokZ5wPB9QAkSIIuEFWFNhibuV0aMaEO3sJqzdKlGaVc9xByNMegc9pSONx1knPcpR1fgwMw/0?wx_fmt=png");// 分享的图片URL
			params.putString("appName", "智电管家");// 手机QQ客户端顶部，替换“返回”字样
			// The cast requires that the helper was built with an Activity context. The null
			// listener means no share result comes back.
			SyreTroApplication.mTencent.shareToQQ((Activity) context, params,
					null);
		}

		@Override
		public void qZone() {
			dialog.dismiss();
			ArrayList<String> imageUrls = new ArrayList<String>();
			imageUrls.add("https://mmbiz.qlogo.cn/mmbiz_png/DhWfUl6D4TV8yGpkokZ5wPB9QAkSIIuEFWFNhibuV0aMaEO3sJqzdKlGaVc9xByNMegc9pSONx1knPcpR1fgwMw/0?wx_fmt=png");// 设置分享的图片URL的集合
			Bundle params = new Bundle();
			params.putInt("req_type", 1);
			params.putString("title", title);// 标题
			params.putString("summary", des);// 摘要
			params.putString("targetUrl", url);// 内容地址
			params.putStringArrayList("imageUrl",
					imageUrls);// 分享的图片URL集合
			// Qzone takes the image as a list under imageUrl, while shareToQQ takes a single
			// string.
			SyreTroApplication.mTencent.shareToQzone((Activity) context,
					params, null);
		}

		@Override
		public void cancle() {
			dialog.dismiss();
		}

		private void wxShare(int scene) {
			// When the WeChat package is not installed, only a toast is shown and no request is
			// built.
			if (!isWebchatAvaliable()) {
				ToastUtils.showToast(context, "请先安装微信");
			} else {
				WXWebpageObject webpage = new WXWebpageObject();
				webpage.webpageUrl = url;
				WXMediaMessage msg = new WXMediaMessage(webpage);
				msg.title = title;
				msg.description = des;
				Bitmap bmp = BitmapFactory.decodeResource(context
						.getResources(), com.ericssonlabs.R.drawable.ic_launcher);
				// The thumbnail is the launcher icon encoded as PNG. bmpToByte recycles the
				// bitmap, so it must not be used after this call.
				msg.thumbData = bmpToByte(bmp);
				SendMessageToWX.Req req = new SendMessageToWX.Req();
				req.transaction = String.valueOf(SystemClock
						.currentThreadTimeMillis());
				req.message = msg;
				req.scene = scene;
				SyreTroApplication.api.sendReq(req);
			}
		}
	}

	private boolean isWebchatAvaliable() {
		try {
			// getPackageInfo throws NameNotFoundException when the package is absent, and the
			// catch turns that into false.
			context.getPackageManager().getPackageInfo("com.tencent.mm",
					PackageManager.GET_ACTIVITIES);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private byte[] bmpToByte(Bitmap bmp) {
		ByteArrayOutputStream bao = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value of 100 has no effect. Recycling is done only after
		// compress, once the pixels are already written into bao.
		bmp.compress(Bitmap.CompressFormat.PNG, 100, bao);
		bmp.recycle();
		byte[] array = bao.toByteArray();
		try {
			bao.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return array;
	}
}
