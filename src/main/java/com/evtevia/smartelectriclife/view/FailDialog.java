/*
 * Dialog that only sets the fail_dialog layout with the given theme; the caller adds button
 * handling.
 */
package com.evtevia.smartelectriclife.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.hr.smartelectriclife.perfect.R;

/**
 * 设备配置失败提示框，确定按钮为 fail_dialog_yes，由调用者设置点击事件
 */
public class FailDialog extends Dialog {

	public FailDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views exist only after this runs, so look them up after show() has created the dialog.
		setContentView(R.layout.fail_dialog);
	}
}
