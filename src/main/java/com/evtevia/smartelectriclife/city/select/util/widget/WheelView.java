/*
 * Draws a vertical picker by building a LinearLayout of rows from a WheelViewAdapter and painting
 * it shifted so currentItem sits in the middle band under a translucent highlight. Touch input
 * changes currentItem and the temporary scrollingOffset, and onDraw rebuilds the rows around
 * currentItem and shifts them by that offset. Listeners hear each change of currentItem from
 * setCurrentItem, a tap or a drag.
 */
package com.evtevia.smartelectriclife.city.select.util.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.city.select.util.adapters.WheelViewAdapter;

import java.util.LinkedList;
import java.util.List;

/*
 * Wheel view: shows the items of a WheelViewAdapter around the current one, which sits in the
 * middle band. Dragging moves item by item, a tap on an item above or below selects it.
 */
public class WheelView extends View {

	/* Default count of visible items */
	private static final int DEF_VISIBLE_ITEMS = 5;

	private int currentItem = 0;
	private int visibleItems = DEF_VISIBLE_ITEMS;
	private int itemHeight = 0;

	private WheelViewAdapter viewAdapter;
	private LinearLayout itemsLayout;
	private int firstItem;

	private Drawable centerDrawable;

	/* Drag state */
	private float lastTouchedY;
	private float touchDownY;
	private boolean isDragging;
	private int scrollingOffset;
	/**
	 * Pixels a finger must move from touchDownY before the gesture counts as a drag rather than a
	 * tap.
	 */
	private final int touchSlop;

	private List<OnWheelChangedListener> changingListeners = new LinkedList<OnWheelChangedListener>();

	/**
	 * When the adapter's data changes, currentItem is pulled back to the last index, or to 0 for
	 * an empty adapter, before relayout.
	 */
	private DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			if (viewAdapter != null && currentItem >= viewAdapter.getItemsCount()) {
				currentItem = Math.max(0, viewAdapter.getItemsCount() - 1);
			}
			requestLayout();
			invalidate();
		}

		@Override
		public void onInvalidated() {
			onChanged();
		}
	};

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		setBackgroundResource(R.drawable.wheel_bg);
		centerDrawable = getResources().getDrawable(R.drawable.wheel_val);
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
		invalidate();
	}

	public WheelViewAdapter getViewAdapter() {
		return viewAdapter;
	}

	public void setViewAdapter(WheelViewAdapter viewAdapter) {
		if (this.viewAdapter != null) {
			this.viewAdapter.unregisterDataSetObserver(dataObserver);
		}
		this.viewAdapter = viewAdapter;
		if (this.viewAdapter != null) {
			this.viewAdapter.registerDataSetObserver(dataObserver);
			if (currentItem >= this.viewAdapter.getItemsCount()) {
				currentItem = Math.max(0, this.viewAdapter.getItemsCount() - 1);
			}
		}
		scrollingOffset = 0;
		requestLayout();
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void removeChangingListener(OnWheelChangedListener listener) {
		changingListeners.remove(listener);
	}

	protected void notifyChangingListeners(int oldValue, int newValue) {
		for (OnWheelChangedListener listener : changingListeners) {
			listener.onChanged(this, oldValue, newValue);
		}
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
			return;
		}
		// Clamps into range: with 10 items, -3 becomes 0 and 15 becomes 9. Listeners fire only on
		// an actual change.
		index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			scrollingOffset = 0;
			notifyChangingListeners(old, currentItem);
			invalidate();
		}
	}

	/*
	 * Fills the items layout with the current item and the items around it, then measures it.
	 */
	private void buildItems(int width) {
		if (itemsLayout == null) {
			itemsLayout = new LinearLayout(getContext());
			itemsLayout.setOrientation(LinearLayout.VERTICAL);
		}
		itemsLayout.removeAllViews();
		// With 5 visible items half is 3, so for currentItem 10 the rows built are 7 to 13. There
		// is one spare row at each edge, so a partly dragged row is already there. Out-of-range
		// indexes get the adapter's empty item.
		int half = visibleItems / 2 + 1;
		firstItem = currentItem - half;
		for (int i = currentItem - half; i <= currentItem + half; i++) {
			View view = null;
			if (viewAdapter != null && i >= 0 && i < viewAdapter.getItemsCount()) {
				view = viewAdapter.getItem(i, null, itemsLayout);
			} else if (viewAdapter != null) {
				view = viewAdapter.getEmptyItem(null, itemsLayout);
			}
			if (view == null) {
				view = new View(getContext());
			}
			itemsLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		itemsLayout.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		itemsLayout.layout(0, 0, itemsLayout.getMeasuredWidth(), itemsLayout.getMeasuredHeight());
		int h = itemsLayout.getChildCount() > 0 ? itemsLayout.getChildAt(0).getMeasuredHeight() : 0;
		for (int i = 0; i < itemsLayout.getChildCount(); i++) {
			h = Math.max(h, itemsLayout.getChildAt(i).getMeasuredHeight());
		}
		// The tallest row sets itemHeight. If every row measures 0, 40 dp is used so the wheel
		// still has a nonzero row pitch.
		itemHeight = h > 0 ? h : (int) (40 * getResources().getDisplayMetrics().density);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		buildItems(widthMode == MeasureSpec.UNSPECIFIED ? 0 : widthSize);
		int width = widthMode == MeasureSpec.UNSPECIFIED ? itemsLayout.getMeasuredWidth() : widthSize;
		// Wanted height is whole rows plus padding: 5 rows of 40 px give 200 px before padding,
		// then EXACTLY or AT_MOST limits apply.
		int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
		if (heightMode == MeasureSpec.EXACTLY) {
			height = heightSize;
		} else if (heightMode == MeasureSpec.AT_MOST) {
			height = Math.min(height, heightSize);
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Rows are rebuilt at the current width on every draw, so they always match currentItem
		// and the adapter.
		buildItems(getWidth());
		// Example: the view is 200 px tall, rows are 40 px and half is 3. Then top is 3*40+20-100
		// = 40, so row 3 (y 120 to 160) is drawn at 80 to 120, centered on 100. A positive
		// scrollingOffset moves the rows down.
		int center = getHeight() / 2;
		// the current item is the (currentItem - firstItem)-th row of the items layout
		int top = (currentItem - firstItem) * itemHeight + itemHeight / 2 - center - scrollingOffset;
		canvas.save();
		canvas.translate(0, -top);
		itemsLayout.draw(canvas);
		canvas.restore();

		centerDrawable.setBounds(0, center - itemHeight / 2, getWidth(), center + itemHeight / 2);
		centerDrawable.setAlpha(96);
		centerDrawable.draw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Events are consumed even when the wheel cannot move, so they never reach views below it.
		if (!isEnabled() || viewAdapter == null || viewAdapter.getItemsCount() == 0 || itemHeight == 0) {
			return true;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (getParent() != null) {
				// Stops a scrolling parent from taking the vertical gesture away from the wheel.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			touchDownY = lastTouchedY = event.getY();
			isDragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (!isDragging && Math.abs(event.getY() - touchDownY) > touchSlop) {
				isDragging = true;
			}
			if (isDragging) {
				// The offset adds up the finger's movement since the last event; followDrag then
				// turns each half-row crossed into an item step.
				scrollingOffset += (int) (event.getY() - lastTouchedY);
				lastTouchedY = event.getY();
				followDrag();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (!isDragging) {
				// a tap on an item above or below the band selects it
				float distance = event.getY() - getHeight() / 2f;
				// Rounded rows from the center: with height 200 and rows of 40, y 170 gives 70/40
				// = 1.75, rounded to 2, so currentItem + 2. y 115 rounds to 0 and does nothing.
				int items = Math.round(distance / itemHeight);
				if (items != 0) {
					setCurrentItem(currentItem + items);
				}
			}
			// fall through
		case MotionEvent.ACTION_CANCEL:
			// Both up and cancel clear the drag state and the offset, so the wheel snaps back onto
			// the current row.
			isDragging = false;
			scrollingOffset = 0;
			invalidate();
			break;
		}
		return true;
	}

	/*
	 * Turns the drag offset into item changes: half an item dragged moves to the next item.
	 */
	private void followDrag() {
		int count = viewAdapter.getItemsCount();
		int old = currentItem;
		// With rows of 40, an offset of 25 exceeds 20, so currentItem drops by one and the offset
		// becomes -15. A downward drag moves toward earlier items.
		while (scrollingOffset > itemHeight / 2 && currentItem > 0) {
			currentItem--;
			scrollingOffset -= itemHeight;
		}
		while (scrollingOffset < -itemHeight / 2 && currentItem < count - 1) {
			currentItem++;
			scrollingOffset += itemHeight;
		}
		// no dragging past the first and the last item
		if (currentItem == 0 && scrollingOffset > 0 || currentItem == count - 1 && scrollingOffset < 0) {
			scrollingOffset = 0;
		}
		if (old != currentItem) {
			// Listeners get one call per move event, with the first and last item, even if several
			// rows were crossed.
			notifyChangingListeners(old, currentItem);
		}
		invalidate();
	}
}
