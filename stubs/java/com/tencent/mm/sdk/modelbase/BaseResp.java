// Stand-in for the WeChat SDK's BaseResp (a sign-in and share service that is not rebuilt here).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
	public int errCode;
}
