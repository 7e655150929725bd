/*
 * Declares a single callback, onPageSelected, which receives a page position as an int.
 */
package com.syretro.net.utils;

public interface MyPageChangeListener {
    public void onPageSelected(int position);
}
