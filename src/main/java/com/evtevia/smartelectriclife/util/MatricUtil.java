/*
 * Converts dp and sp sizes to whole pixels using the screen's density factors.
 */
package com.evtevia.smartelectriclife.util;

import android.content.Context;

/**
 * 尺寸单位换算
 */
public class MatricUtil {

	public static int Dp2Px(Context context, float dp) {
		// The added 0.5 rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5 = 5.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int sp2px(Context context, int sp) {
		return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
	}
}
