/*
 * Callback that receives the index of a page once it is selected.
 */
package com.evtevia.smartelectriclife.gridview;

public interface MyPageChangeListener
{
    void 	onPageSelected (int position) ;
}
