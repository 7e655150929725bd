/*
 * Non-cancelable progress dialog: onCreate sets dialog_progress, binds the text, bar and percent
 * views, and starts at 0%. setTvContent and setProgressbar write to those views, so they work only
 * after the dialog has been shown once.
 */
package com.evtevia.smartelectriclife.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;

/**
 * 升级进度框：一行说明文字、一条进度条和百分比。不能被返回键或点外部关闭。
 */
public class ProgressDialog extends Dialog {

	private TextView tvContent;
	private ProgressBar progressbar;
	private TextView tvProgress;

	public ProgressDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_progress);
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		tvContent = (TextView) findViewById(R.id.tv_content);
		progressbar = (ProgressBar) findViewById(R.id.progressbar);
		// With a maximum of 100 the progress value is a percentage, matching the label.
		progressbar.setMax(100);
		tvProgress = (TextView) findViewById(R.id.tv_progress);
		setProgressbar(0);
	}

	/**
	 * 说明文字，如“正在升级:MCU固件(1/2)”
	 */
	public void setTvContent(String content) {
		tvContent.setText(content);
	}

	/**
	 * 进度 0～100
	 */
	public void setProgressbar(int progress) {
		progressbar.setProgress(progress);
		// The label shows the given number as-is, so 42 shows "42%".
		tvProgress.setText(progress + "%");
	}
}
