package com.evtevia.smartelectriclife.city.select.util.widget;

/*
 * Numeric Wheel adapter
 */
public interface WheelAdapter {

	/*
	 *
	 * @return the item count
	 */
	int getItemsCount();

	/*
	 *
	 * @param index the item index
	 * @return the wheel item text
	 */
	String getItem(int index);

	/*
	 *
	 * @return the maximum length of item in dictionary
	 */
	int getMaximumLength();
}
