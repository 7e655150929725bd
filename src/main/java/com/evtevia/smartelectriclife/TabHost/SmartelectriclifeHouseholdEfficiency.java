/*
 * Shows a placeholder household efficiency screen: on creation it builds one TextView in code with
 * a fixed label as the whole content view.
 */
package com.evtevia.smartelectriclife.TabHost;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 家庭能效页
 *
 */
public class SmartelectriclifeHouseholdEfficiency extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textview = new TextView(this);
        textview.setText("家庭能效");
        setContentView(textview);
    }
}
