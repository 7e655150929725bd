/*
 * Holds only the Type enum, whose values name which date and time fields a picker offers.
 */
package com.evtevia.smartelectriclife.wheelview.util;

/**
 * 时间选择器：选择器的类型决定 WheelTime 显示哪些轮子、字号多大
 */
public class TimePickerView {

	/**
	 * 四种选择模式：年月日时分、年月日、时分、月日时分、年月
	 */
	public enum Type {
		ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH
	}
}
