/*
 * Bottom-anchored DialogFragment for choosing a whole-degree temperature. onCreateView reads the
 * starting value from the arguments and clamps it. The minus and plus buttons then step it within
 * the limits and redraw the label. Confirm dismisses the dialog and passes the number to the
 * listener, and cancel only dismisses. onStart widens the window to full width at the screen
 * bottom with a transparent background.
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
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;

/**
 * 底部弹出的温度选择：减、加按钮在 16～30℃ 之间调整，确定后把温度数字交给监听器。
 * 初始温度从参数 "temp" 读取。
 */
public class TempDialog extends DialogFragment implements View.OnClickListener {

    private static final int MIN_TEMP = 16;
    private static final int MAX_TEMP = 30;

    private TxtChangeListener changeListener;
    private TextView tvTemp;
    /**
     * The value 26 is kept when there are no arguments or no "temp" key.
     */
    private int temp = 26;

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window is available once the fragment starts, so its position and width are
        // set here.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // A fully transparent window background removes the default dialog frame, so only the
        // layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this comes first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getArguments() != null) {
            // Clamps into 16–30: an argument of 35 becomes 30, and 10 becomes 16.
            temp = Math.max(MIN_TEMP, Math.min(MAX_TEMP, getArguments().getInt("temp", temp)));
        }
        View view = inflater.inflate(R.layout.dialog_temp, container, false);
        tvTemp = (TextView) view.findViewById(R.id.tv_temp);
        view.findViewById(R.id.iv_decrese).setOnClickListener(this);
        view.findViewById(R.id.iv_increse).setOnClickListener(this);
        view.findViewById(R.id.tv_no).setOnClickListener(this);
        view.findViewById(R.id.tv_yes).setOnClickListener(this);
        showTemp();
        return view;
    }

    private void showTemp() {
        tvTemp.setText(temp + "℃");
    }

    /**
     * Set this before the user confirms; with no listener the choice is dropped.
     */
    public void setChangeListener(TxtChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_decrese:
                // Each button stops at its limit, so temp stays within 16–30 however many times it
                // is tapped.
                if (temp > MIN_TEMP) {
                    temp--;
                    showTemp();
                }
                break;
            case R.id.iv_increse:
                if (temp < MAX_TEMP) {
                    temp++;
                    showTemp();
                }
                break;
            case R.id.tv_yes:
                // The listener gets digits only, such as "26", without the degree sign.
                dismiss();
                if (changeListener != null) {
                    changeListener.changed(String.valueOf(temp));
                }
                break;
            case R.id.tv_no:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 选定的温度，只有数字，如 "26"
     */
    public interface TxtChangeListener {
        void changed(String s);
    }
}
