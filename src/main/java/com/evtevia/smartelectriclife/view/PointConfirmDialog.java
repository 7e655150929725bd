/*
 * Themed dialog that only sets the point_dialog_my_confirm layout; its views exist once onCreate
 * has run during the first show().
 */
package com.evtevia.smartelectriclife.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.hr.smartelectriclife.perfect.R;

/**
 * 单按钮提示框：空调状态还未获取到时提示用户。布局里的按钮 btn_dialog_no 由调用方
 * 在 show() 之后通过 getWindow().findViewById 取得并绑定关闭。
 */
public class PointConfirmDialog extends Dialog {

	public PointConfirmDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The caller can look up and bind the button only after this call.
		setContentView(R.layout.point_dialog_my_confirm);
	}
}
