/*
 * Shows a placeholder demand response screen: on creation it builds one TextView in code with a
 * fixed label as the whole content view.
 */
package com.evtevia.smartelectriclife.TabHost;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 需求响应页
 *
 */
public class SmartelectriclifeRequirementRespond extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textview = new TextView(this);
        textview.setText("需求响应");
        setContentView(textview);
    }
}
