/*
 * Shows a placeholder equipment screen: on creation it builds one TextView in code with a fixed
 * label and makes it the entire content view.
 */
package com.evtevia.smartelectriclife.TabHost;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 设备页
 *
 */
public class SmartelectriclifeEquipmentManage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textview = new TextView(this);
        textview.setText("设备管理");
        setContentView(textview);
    }

}
