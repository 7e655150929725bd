/*
 * Shows R.layout.common_listview_layout as a title-less dialog fragment docked to the bottom of
 * the screen, at full width over a transparent background. onCreateView strips the title and
 * inflates the layout, and onStart, which runs once the dialog window exists, then adjusts that
 * window.
 */
package com.evtevia.smartelectriclife.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.hr.smartelectriclife.perfect.R;

public class BottomTimerDialog extends DialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;

        //让Dialog宽度充满整个屏幕
        params.width = -1;
        // Width -1 equals WindowManager.LayoutParams.MATCH_PARENT; the changed params take effect
        // only once they are written back here.
        window.setAttributes(params);

        //设置Dialog的背景
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));//Color.TRANSPARENT
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去掉Dialog的标题,需要在setContentView()之前
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        return inflater.inflate(R.layout.common_listview_layout, container, false);
    }
}
