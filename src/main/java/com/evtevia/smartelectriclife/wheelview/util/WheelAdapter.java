package com.evtevia.smartelectriclife.wheelview.util;

/**
 * Adapter interface
 */
public interface WheelAdapter<T> {

    /**
     * @return the items count
     */
    int getItemsCount();

    /**
     * @param index
     * @return the item, or null if position is invalid
     */
    T getItem(int index);

    /**
     * 获取当前文字所对应的索引
     * @param item
     * @return the index of the item
     */
    int indexOf(T item);
}
