/*
 * ViewPager that pages through a fixed list of views. start stores the views, timing and dot
 * settings, inflates one dot per page, installs the adapter and listeners, and starts the timer.
 * scrollTask moves one page forward, wrapping to 0 after the last page, and reposts itself every
 * mScrollTime ms. startTimer and stopTimer add and remove that task, and a touch pauses it until
 * the finger lifts. onPageSelected keeps curIndex and the highlighted dot in step with the page
 * shown.
 */
package com.evtevia.smartelectriclife.roll.advertisement;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

/**
 * 广告轮播图：按固定间隔自动翻页，最后一页之后回到第一页；手指按住时暂停。
 * 页面下方的圆点随当前页切换选中图。
 */
public class MyImgScroll extends ViewPager {

	private Activity mActivity;
	private List<View> mListViews;
	/**
	 * Stays 0 until start is called. A value of 0 also turns automatic paging off.
	 */
	private int mScrollTime = 0;
	private int curIndex = 0;
	private LinearLayout ovalLayout;
	private int ovalLayoutItemId;
	private int focusedId;
	private int normalId;
	/**
	 * Bound to the main looper, so the posted task and its page changes run on the UI thread
	 * whichever thread calls startTimer.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	private final Runnable scrollTask = new Runnable() {
		@Override
		public void run() {
			if (mListViews != null && mListViews.size() > 1) {
				// Example: with 3 pages and page 2 showing, (2+1)%3 = 0, so the pager wraps to the
				// first page.
				setCurrentItem((getCurrentItem() + 1) % mListViews.size(), true);
			}
			// Reposting keeps the loop going until stopTimer removes the pending run.
			handler.postDelayed(this, mScrollTime);
		}
	};

	public MyImgScroll(Context context) {
		super(context);
	}

	public MyImgScroll(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 开始轮播
	 *
	 * @param mainActivity     所在界面
	 * @param imgList          每页的视图
	 * @param scrollTime       翻页间隔（毫秒），0 表示不自动翻页
	 * @param ovalLayout       放圆点的布局，可为 null
	 * @param ovalLayoutId     单个圆点的布局
	 * @param ovalLayoutItemId 圆点布局中圆点的 id
	 * @param focusedId        当前页圆点的图片
	 * @param normalId         其他页圆点的图片
	 */
	public void start(Activity mainActivity, List<View> imgList, int scrollTime, LinearLayout ovalLayout,
			int ovalLayoutId, int ovalLayoutItemId, int focusedId, int normalId) {
		mActivity = mainActivity;
		mListViews = imgList;
		mScrollTime = scrollTime;
		this.ovalLayout = ovalLayout;
		this.ovalLayoutItemId = ovalLayoutItemId;
		this.focusedId = focusedId;
		this.normalId = normalId;
		// Old dots are removed first, so calling start again does not duplicate them. One dot is
		// inflated per page in page order, so dot child i belongs to page i.
		if (ovalLayout != null) {
			ovalLayout.removeAllViews();
			LayoutInflater inflater = LayoutInflater.from(mActivity);
			for (int i = 0; i < mListViews.size(); i++) {
				inflater.inflate(ovalLayoutId, ovalLayout);
			}
		}
		setAdapter(new ImgPagerAdapter());
		setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				curIndex = position;
				showDot(position);
			}
		});
		setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				// DOWN and MOVE cancel the pending page turn, and UP and CANCEL restart a full
				// delay. Returning false leaves the event to ViewPager, so swiping still works.
				if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
					stopTimer();
				} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
					startTimer();
				}
				return false;
			}
		});
		// Page 0 and its dot are set here directly rather than left to the page listener.
		curIndex = 0;
		setCurrentItem(0);
		showDot(0);
		startTimer();
	}

	private void showDot(int position) {
		if (ovalLayout == null) {
			return;
		}
		for (int i = 0; i < ovalLayout.getChildCount(); i++) {
			// Each child is searched for the dot view by ovalLayoutItemId, and a child without one
			// is skipped.
			View dot = ovalLayout.getChildAt(i).findViewById(ovalLayoutItemId);
			if (dot != null) {
				dot.setBackgroundResource(i == position ? focusedId : normalId);
			}
		}
	}

	/**
	 * 开始自动翻页（只有一页或间隔为 0 时不翻）
	 */
	public void startTimer() {
		// Removing the task first means repeated calls never queue two copies, which would double
		// the paging rate.
		stopTimer();
		if (mScrollTime > 0 && mListViews != null && mListViews.size() > 1) {
			handler.postDelayed(scrollTask, mScrollTime);
		}
	}

	/**
	 * 停止自动翻页
	 */
	public void stopTimer() {
		handler.removeCallbacks(scrollTask);
	}

	/**
	 * 当前显示的是第几页
	 */
	public int getCurIndex() {
		return curIndex;
	}

	private class ImgPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return mListViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View view = mListViews.get(position);
			// A view is detached from any earlier parent first, because adding a view that already
			// has a parent throws IllegalStateException.
			if (view.getParent() != null) {
				((ViewGroup) view.getParent()).removeView(view);
			}
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
