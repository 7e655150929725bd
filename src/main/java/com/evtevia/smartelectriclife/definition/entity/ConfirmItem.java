/*
 * Callback that receives the position of the item a user chose.
 */
package com.evtevia.smartelectriclife.definition.entity;

public interface ConfirmItem {
	void selectItem(int position);
}
