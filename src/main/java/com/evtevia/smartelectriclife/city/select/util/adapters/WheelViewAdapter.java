package com.evtevia.smartelectriclife.city.select.util.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/*
 * Interface to get data, view to show wheel or slot machine and notifies adapter when data was changed
 */
public interface WheelViewAdapter {
	/*
	 * Gets count of items
	 */
	int getItemsCount();
	
	/*
	 * Gets view for item with index specified
	 */
	View getItem(int index, View cachedView, ViewGroup parent);
	
	/*
	 * Gets empty item view
	 */
	View getEmptyItem(View cachedView, ViewGroup parent);

	/*
	 * Assigns a new observer to adapter
	 */
	void registerDataSetObserver(DataSetObserver observer);

	/*
	 * Unregister the observer assigned to previously
	 */
	void unregisterDataSetObserver(DataSetObserver observer);
}
