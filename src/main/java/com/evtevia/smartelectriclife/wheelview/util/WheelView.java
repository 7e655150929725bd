/*
 * Custom-drawn wheel picker. Items come from a WheelAdapter and are drawn around currentItem. A
 * drag passes each move's pixel distance to scrollBy, which changes currentItem whenever the
 * offset passes half a row. A fling runs through a Scroller that onDraw advances one frame at a
 * time. When motion stops, the leftover offset is cleared so the chosen row sits centered.
 */
package com.evtevia.smartelectriclife.wheelview.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.hr.smartelectriclife.perfect.R;

/**
 * 滚轮选择控件：上下拖动或快速滑动选择一项，松手后停在最近的一项上。
 * 中间一行是选中项，上下各显示三行。
 */
public class WheelView extends View {

	/**
	 * An odd count keeps one row in the middle with three above and three below.
	 */
	private static final int VISIBLE_ITEMS = 7;

	private WheelAdapter adapter;
	private int currentItem;
	private boolean cyclic;
	private float textSize;
	private int gravity = Gravity.CENTER;

	private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint paintOut = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint paintDivider = new Paint();

	/** 拖动中尚未换算成整行的偏移（像素），向上拖为正 */
	private float scrollOffset;
	/**
	 * Finger Y at the previous touch event, used to turn each move into a pixel delta.
	 */
	private float lastY;
	private final Scroller scroller;
	private final GestureDetector gestureDetector;
	/**
	 * Scroller position already applied, so each frame passes scrollBy only the change since the
	 * last one.
	 */
	private int lastScrollerY;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The default text size is 20sp converted to pixels.
		textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
		paintCenter.setColor(getResources().getColor(R.color.pickerview_wheelview_textcolor_center));
		paintOut.setColor(getResources().getColor(R.color.pickerview_wheelview_textcolor_out));
		paintDivider.setColor(getResources().getColor(R.color.pickerview_wheelview_textcolor_divider));
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// Each fling starts the scroller at 0, so the tracked position is reset along with
				// it.
				lastScrollerY = 0;
				// Velocity is negated because the offset grows when content moves up, which is a
				// negative finger velocity; the ±100000 bounds leave the fling nearly unlimited,
				// and scrollBy enforces the list ends.
				scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -100000, 100000);
				invalidate();
				return true;
			}
		});
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		requestLayout();
		invalidate();
	}

	/**
	 * 设置选中项；超出范围时循环模式下取模，否则停在首项或末项
	 */
	public void setCurrentItem(int index) {
		// Clears any partial drag offset so the new item is drawn centered.
		currentItem = normalize(index);
		scrollOffset = 0;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	/**
	 * 字号，单位为像素
	 */
	public void setTextSize(float size) {
		if (size > 0) {
			textSize = size;
			requestLayout();
			invalidate();
		}
	}

	/**
	 * 文字在控件内的水平对齐：Gravity.LEFT、Gravity.RIGHT 或居中
	 */
	public void setGravity(int gravity) {
		this.gravity = gravity;
		invalidate();
	}

	private int count() {
		return adapter == null ? 0 : adapter.getItemsCount();
	}

	/**
	 * In cyclic mode a double modulo also wraps negatives: with 5 items, -1 becomes 4. Otherwise
	 * the index is clamped, so 7 becomes 4.
	 */
	private int normalize(int index) {
		int n = count();
		// With an empty adapter every index maps to 0.
		if (n == 0) {
			return 0;
		}
		if (cyclic) {
			return ((index % n) + n) % n;
		}
		return Math.max(0, Math.min(n - 1, index));
	}

	private int itemHeight() {
		// Each row is twice the text size: 20px text gives 40px rows and a 280px view before
		// padding.
		return (int) (textSize * 2);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		paintCenter.setTextSize(textSize);
		// The minimum width fits four digits at the center text size; resolveSize lets the
		// parent's specs override both sizes.
		int width = getPaddingLeft() + getPaddingRight() + (int) paintCenter.measureText("0000");
		int height = getPaddingTop() + getPaddingBottom() + itemHeight() * VISIBLE_ITEMS;
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int n = count();
		if (n == 0) {
			return;
		}
		// Sizes are set on every draw because setTextSize can change them; outer rows use 85% of
		// the size.
		paintCenter.setTextSize(textSize);
		paintOut.setTextSize(textSize * 0.85f);
		int h = itemHeight();
		// centerY is the middle of the padded area; the two divider lines frame the middle row.
		float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
		float top = centerY - h / 2f;
		float bottom = centerY + h / 2f;
		canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, paintDivider);
		canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, paintDivider);
		int half = VISIBLE_ITEMS / 2;
		// i runs from -4 to 4, one row past each visible edge, so rows sliding in during a scroll
		// are already painted.
		for (int i = -half - 1; i <= half + 1; i++) {
			int index = currentItem + i;
			if (cyclic) {
				// In cyclic mode indexes wrap around; otherwise rows past either end are left
				// blank.
				index = ((index % n) + n) % n;
			} else if (index < 0 || index >= n) {
				continue;
			}
			Object item = adapter.getItem(index);
			if (item == null) {
				continue;
			}
			String text = item.toString();
			// The middle row uses the highlight paint only while the offset is less than half a
			// row.
			Paint paint = i == 0 && Math.abs(scrollOffset) < h / 2f ? paintCenter : paintOut;
			// Rows shift up by the current offset: with 40px rows and an offset of 10, row 1 sits
			// 30px below center.
			float y = centerY + i * h - scrollOffset;
			float textWidth = paint.measureText(text);
			float x;
			int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
			if (horizontal == Gravity.LEFT) {
				x = getPaddingLeft();
			} else if (horizontal == Gravity.RIGHT) {
				x = getWidth() - getPaddingRight() - textWidth;
			} else {
				x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - textWidth) / 2f;
			}
			Paint.FontMetrics fm = paint.getFontMetrics();
			// Subtracting half of ascent plus descent centers the glyphs vertically on y instead
			// of placing the baseline there.
			canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2f, paint);
		}
		// Each frame moves an active fling by the Scroller's change since the last frame, then
		// schedules another draw. When the fling finishes, snap centers the row.
		if (scroller.computeScrollOffset()) {
			int y = scroller.getCurrY();
			scrollBy(y - lastScrollerY);
			lastScrollerY = y;
			if (scroller.isFinished()) {
				snap();
			}
			postInvalidate();
		}
	}

	/** 按像素滚动，满半行就换到相邻项；非循环模式在两端停住 */
	private void scrollBy(float dy) {
		int h = itemHeight();
		scrollOffset += dy;
		// Each half row crossed moves one item: with 40px rows an offset of 50 becomes the next
		// item with 10. At a non-cyclic end the offset is held at half a row and the fling stops.
		while (scrollOffset > h / 2f) {
			if (!cyclic && currentItem >= count() - 1) {
				scrollOffset = Math.min(scrollOffset, h / 2f);
				scroller.forceFinished(true);
				break;
			}
			currentItem = normalize(currentItem + 1);
			scrollOffset -= h;
		}
		// Mirror of the loop above for downward motion toward the first item.
		while (scrollOffset < -h / 2f) {
			if (!cyclic && currentItem <= 0) {
				scrollOffset = Math.max(scrollOffset, -h / 2f);
				scroller.forceFinished(true);
				break;
			}
			currentItem = normalize(currentItem - 1);
			scrollOffset += h;
		}
	}

	private void snap() {
		// Drops the leftover fraction; the current item is already the nearest one, because
		// scrollBy switches items at half a row.
		scrollOffset = 0;
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A recognized fling uses up the event, which skips the drag handling below, including the
		// snap on release.
		if (gestureDetector.onTouchEvent(event)) {
			return true;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A new touch stops any running fling so the finger takes over.
			scroller.forceFinished(true);
			lastY = event.getY();
			if (getParent() != null) {
				// Keeps a scrolling parent from taking the vertical drag.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// A finger moving up gives a positive delta, which brings later items toward the
			// center.
			scrollBy(lastY - event.getY());
			lastY = event.getY();
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// If a fling is still running, onDraw snaps when it ends; otherwise the wheel snaps
			// now.
			if (scroller.isFinished()) {
				snap();
			}
			break;
		}
		// Claims every event so the whole gesture stays with the wheel.
		return true;
	}
}
