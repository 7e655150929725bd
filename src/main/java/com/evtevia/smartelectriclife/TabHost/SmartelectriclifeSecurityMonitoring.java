/*
 * Shows a placeholder security monitoring screen: on creation it builds one TextView in code with
 * a fixed label as the whole content view.
 */
package com.evtevia.smartelectriclife.TabHost;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 安防监控页
 *
 */
public class SmartelectriclifeSecurityMonitoring extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textview = new TextView(this);
        textview.setText("安防监控");
        setContentView(textview);
    }

}
