package com.evtevia.smartelectriclife.wheelview.util;

/**
 * Wheel adapter over the whole numbers from minValue to maxValue, shown with a format such as
 * "%02d" (7 is shown as "07"). The item at index i is minValue + i.
 */
public class NumericWheelAdapter implements WheelAdapter<String> {

	private int minValue;
	private int maxValue;
	private String format;

	public NumericWheelAdapter(int minValue, int maxValue, String format) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.format = format;
	}

	@Override
	public int getItemsCount() {
		return maxValue - minValue + 1;
	}

	@Override
	public String getItem(int index) {
		if (index >= 0 && index < getItemsCount()) {
			return format != null ? String.format(format, minValue + index) : Integer.toString(minValue + index);
		}
		return null;
	}

	@Override
	public int indexOf(String item) {
		try {
			return Integer.parseInt(item) - minValue;
		} catch (NumberFormatException e) {
			return -1;
		}
	}
}
