// Stand-in for the WeChat SDK's WXAPIFactory: hands out an API object that records its app id.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {

	public static IWXAPI createWXAPI(Context context, final String appId, boolean checkSignature) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String id) {
				return appId == null ? id != null : appId.equals(id);
			}

			// 分享服务替身：收下请求即视为已发出
			@Override
			public boolean sendReq(BaseReq req) {
				return true;
			}
		};
	}
}
