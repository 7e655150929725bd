/*
 * ViewPager that asks its parent not to intercept each time it checks a touch, so swipes reach the
 * pager inside a scrolling container.
 */
package com.evtevia.smartelectriclife.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 嵌在可滑动容器里的ViewPager：手指按在它上面时，父容器不拦截滑动
 */
public class ChildViewPager extends ViewPager {

	public ChildViewPager(Context context) {
		super(context);
	}

	public ChildViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (getParent() != null) {
			// The parent clears this request when a gesture ends, so it is repeated on every
			// event.
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		return super.onInterceptTouchEvent(ev);
	}
}
