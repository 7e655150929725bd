/*
 * Declares an Activity that implements View.OnClickListener, with an empty onClick as its only
 * member.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import android.app.Activity;
import android.view.View;

/**
 * 智电终端
 */
public class SmartelectriclifeSceneIntelligenceElectricityTerminalListViewActivity extends Activity implements View.OnClickListener {

    @Override
    public void onClick(View arg0) {

    }

}
