// Stand-in for the QQ open SDK's Tencent entry point (a share service that is not rebuilt here).
package com.tencent.tauth;

import android.content.Context;

public class Tencent {
	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}
}
