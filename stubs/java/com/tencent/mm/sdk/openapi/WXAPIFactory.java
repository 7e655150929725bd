// Stand-in for the WeChat SDK's WXAPIFactory: hands out an API object that records its app id.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

	public static IWXAPI createWXAPI(Context context, final String appId, boolean checkSignature) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String id) {
				return appId == null ? id != null : appId.equals(id);
			}
		};
	}
}
