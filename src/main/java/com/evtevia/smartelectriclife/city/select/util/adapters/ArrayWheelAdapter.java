/*
 * Turns each list element into a centered single-line TextView for a wheel, with String.valueOf of
 * the element as its text. getItem and getEmptyItem both style their rows through textView, so
 * real and blank rows get the same size, padding and color and measure to the same height.
 * Observers registered through the adapter are held in a DataSetObservable.
 */
package com.evtevia.smartelectriclife.city.select.util.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/*
 * Wheel adapter over a list of items, each shown as one line of text.
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

	private static final int TEXT_SIZE = 18;
	private static final int PADDING = 8;

	private final Context context;
	private final List<T> items;
	private final DataSetObservable observable = new DataSetObservable();

	public ArrayWheelAdapter(Context context, List<T> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		return items.size();
	}

	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		TextView view = textView(cachedView);
		view.setText(String.valueOf(items.get(index)));
		return view;
	}

	@Override
	public View getEmptyItem(View cachedView, ViewGroup parent) {
		TextView view = textView(cachedView);
		view.setText("");
		return view;
	}

	private TextView textView(View cachedView) {
		// A cached view is reused only if it is a TextView; otherwise a new one is made. Styling
		// is reapplied either way.
		TextView view = cachedView instanceof TextView ? (TextView) cachedView : new TextView(context);
		view.setGravity(Gravity.CENTER);
		view.setSingleLine(true);
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
		// PADDING is in dp: at density 2.0 it gives 16 px above and below the text.
		int padding = (int) (PADDING * context.getResources().getDisplayMetrics().density);
		view.setPadding(0, padding, 0, padding);
		view.setTextColor(0xFF333333);
		return view;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		observable.registerObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		observable.unregisterObserver(observer);
	}
}
