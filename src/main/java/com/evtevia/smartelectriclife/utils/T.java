/*
 * Short alias that shows a message through ToastUtils.
 */
package com.evtevia.smartelectriclife.utils;

import android.content.Context;

public class T {

	public static void showShort(Context context, String msg) {
		ToastUtils.showToast(context, msg);
	}
}
