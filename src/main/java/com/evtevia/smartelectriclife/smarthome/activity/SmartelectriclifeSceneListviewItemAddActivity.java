/*
 * Shows the static layout activity_smartelectricli_fescene_add, which the scene list's footer
 * opens, with no further logic.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import android.app.Activity;
import android.os.Bundle;

import com.hr.smartelectriclife.perfect.R;

public class SmartelectriclifeSceneListviewItemAddActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smartelectricli_fescene_add);
    }
}
