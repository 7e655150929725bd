/*
 * Date string helpers in the yyyyMMdd form: yesterday's date from the device clock, and reducing a
 * yyyyMMdd date to year and month.
 */
package com.evtevia.smartelectriclife.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期格式转换
 */
public class TransformTimeUtil {

	/**
	 * 昨天的日期 yyyyMMdd
	 */
	public static String GetDay_1() {
		Calendar calendar = Calendar.getInstance();
		// Calendar.add rolls across month and year bounds, so on the first of a month this gives
		// the previous month's last day.
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(calendar.getTime());
	}

	/**
	 * yyyyMMdd 转为 yyyy-MM
	 */
	public static String yyyyMMddToyyyy_MM(String yyyyMMdd) {
		try {
			return new SimpleDateFormat("yyyy-MM", Locale.CHINA)
					.format(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(yyyyMMdd));
		} catch (ParseException e) {
			// Input that cannot be parsed is returned unchanged instead of failing.
			return yyyyMMdd;
		}
	}
}
