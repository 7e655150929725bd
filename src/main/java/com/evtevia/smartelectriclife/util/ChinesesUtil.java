/*
 * Tests whether a string contains at least one CJK ideograph in the range U+4E00 to U+9FA5; null
 * yields false.
 */
package com.evtevia.smartelectriclife.util;

import java.util.regex.Pattern;

/**
 * 中文字符判断工具
 */
public class ChinesesUtil {

	private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");

	/**
	 * 判断字符串中是否含有中文
	 * 
	 * @return true 含有中文字符
	 */
	public static boolean isContains(String str) {
		if (str == null) {
			return false;
		}
		// find needs a single match anywhere, so "abc中" is true and "abc" is false.
		return CHINESE.matcher(str).find();
	}
}
