// Stand-in for the WeChat SDK's WXAPIFactory: hands out an API object that records its app id.
// Sign-in (SendAuth.Req) answers at once with the WeChat user the run chooses (system property
// wx.user), delivered to the app's wxapi.WXEntryActivity as the SDK does; shares are taken as sent.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendAuth;

public class WXAPIFactory {

	private static final String AUTH_USER = "wx_auth_user";
	/** the last request the service took */
	public static BaseReq taken;

	public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String id) {
				return appId == null ? id != null : appId.equals(id);
			}

			// 分享服务替身：收下请求即视为已发出
			@Override
			public boolean sendReq(BaseReq req) {
				taken = req;
				if (req instanceof SendAuth.Req) {
					Intent intent = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity");
					intent.putExtra(AUTH_USER, System.getProperty("wx.user", "wx_user"));
					context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				}
				return true;
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (!intent.hasExtra(AUTH_USER)) {
					return false;
				}
				SendAuth.Resp resp = new SendAuth.Resp();
				resp.code = intent.getStringExtra(AUTH_USER);
				handler.onResp(resp);
				return true;
			}
		};
	}
}
