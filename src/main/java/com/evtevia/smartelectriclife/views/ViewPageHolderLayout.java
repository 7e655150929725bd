/*
 * LinearLayout that passes the touches it receives to a registered ViewPager, so swipes on the
 * area around the pager also turn pages.
 */
package com.evtevia.smartelectriclife.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * ViewPager的外层容器：容器上的触摸都交给里面的ViewPager，页面两侧露出的部分也能滑动
 */
public class ViewPageHolderLayout extends LinearLayout {

	private ViewPager child_viewpager;

	public ViewPageHolderLayout(Context context) {
		super(context);
	}

	public ViewPageHolderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Until this is set, touches fall back to normal LinearLayout handling.
	 */
	public void setChild_viewpager(ViewPager child_viewpager) {
		this.child_viewpager = child_viewpager;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (child_viewpager != null) {
			// Returning the pager's result means that when the pager takes the down event, the
			// rest of the gesture keeps coming here and is forwarded too.
			return child_viewpager.dispatchTouchEvent(event);
		}
		return super.onTouchEvent(event);
	}
}
