/*
 * Supplies the view for the tab at a given position.
 */
package com.evtevia.smartelectriclife.views;

import android.view.View;

public interface TabAdapter {
    View getView(int pos);
}
