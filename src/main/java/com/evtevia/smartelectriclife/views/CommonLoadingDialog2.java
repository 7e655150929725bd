/*
 * Shows a progress dialog with a bar and a stage text that count up once per second, closes itself
 * after a timeout and, once closed, asks the host activity to reload. onCreate looks up the views,
 * starts runnable, which reposts itself on handler every second, and schedules the timeout on
 * timer. dismiss removes runnable, cancels timer and posts message 2; handling it calls initdata
 * on the stored activity, if any. Message 1 toasts the error text on timeout.
 */
package com.evtevia.smartelectriclife.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.equipment.activity.SmartelectriclifeRquipmentAppendJDActivity;

import java.util.Timer;
import java.util.TimerTask;

public class CommonLoadingDialog2 extends ProgressDialog {

	// 定时器，用于自动关闭Dialog
	private Timer timer;
	// 默认超时时间为35秒
	private int time = 35;
	// 默认是否可以手动取消
	private Boolean isCancelable = false;
	// Context
	private Context dialogContext;
	// 接收超时的错误信息
	private String errorMsg = "";

	/**
	 * Percentage shown by the bar; starts at 2 and is read and advanced only by runnable.
	 */
	private int progress_vol = 2;
	private ProgressBar firstBar = null;
	private TextView commonContextId, rateTextId;
	private Context context;
	SmartelectriclifeRquipmentAppendJDActivity activity;

	public CommonLoadingDialog2(Context context) {
		super(context, R.style.CustomProgressDialog2);
	}

	public CommonLoadingDialog2(Context context, int time) {
		super(context, R.style.CustomProgressDialog2);
		this.time = time;
	}

	/**
	 * Only this constructor sets activity, and only when context is a
	 * SmartelectriclifeRquipmentAppendJDActivity; other hosts get no reload on close.
	 */
	public CommonLoadingDialog2(Context context, int timeOut, boolean cancelable, String msg) {
		super(context, R.style.CustomProgressDialog2);
		this.time = timeOut;
		if (context instanceof SmartelectriclifeRquipmentAppendJDActivity)
			activity = (SmartelectriclifeRquipmentAppendJDActivity) context;
		this.isCancelable = cancelable;
		this.errorMsg = msg;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.common_loading_dialog2);
		// 获取Dialog的Context
		this.dialogContext = this.getContext();
		firstBar = (ProgressBar) findViewById(R.id.firstBar);
		commonContextId = (TextView) findViewById(R.id.commonContextId);
		rateTextId = (TextView) findViewById(R.id.rateTextId);
		// Runs the first tick at once; each tick schedules the next one a second later.
		runnable.run();
		// 设置是否为不确定的
		this.setIndeterminate(false);
		// 设置是否可以按返回键取消
		this.setCancelable(isCancelable);
		// 动态获得定时器对象
		if (timer == null) {
			timer = new Timer();
		}
		// 根据传入的时间来确定关闭Dialog
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				if (!"".equals(errorMsg)) {
					mHandler.sendEmptyMessage(1);
				}
				if (isShowing()) {
					dismiss();
				}
			}
		}, time * 1000);
	}

	// 定时器销毁
	@Override
	public void dismiss() {
		super.dismiss();
		// Stops the per-second ticks; without this runnable would keep reposting itself after the
		// dialog closed.
		handler.removeCallbacks(runnable);
		// Message 2 is sent only while timer is still set, so a repeated dismiss does not ask the
		// activity to reload again.
		if (timer != null) {
			timer.cancel();
			timer = null;
			mHandler.sendEmptyMessage(2);
		}
	}

	// 超时的错误提示信息及关闭后的回调
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// Cancels any other close task still queued on the Timer before the toast is
				// shown.
				if (timer != null) {
					timer.cancel();
				}
				Toast.makeText(dialogContext, errorMsg, 2).show();
				break;
			case 2:
				getMethod();
				break;
			default:
				break;
			}
		};
	};

	private void getMethod() {
		if (activity != null)
			activity.initdata();
	}

	// 在指定秒数后关闭Dialog
	public void setTimeDismiss(int times) {
		if (timer == null) {
			timer = new Timer();
		}
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				if (isShowing()) {
					dismiss();
				}
			}
		}, times * 1000);
	}

	Handler handler = new Handler();
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// handler自带方法实现定时器
			handler.postDelayed(this, 1000);
			firstBar.setProgress(progress_vol);
			// Below 70 the first stage text shows, from 70 on the second; for example a tick at 69
			// shows the first text and advances to 70.
			if (progress_vol < 70) {
				commonContextId.setText("插座正在连接云端...");
				firstBar.setProgress(progress_vol);
			} else if (progress_vol >= 70) {
				commonContextId.setText("云端正在保存信息...");
				firstBar.setProgress(progress_vol);
			}
			if (progress_vol > 90) {
				progress_vol = (int) (progress_vol + 0.1);
			} else {
				progress_vol = (progress_vol + 1);
			}
			// The text shows the value after the increment, so the first tick sets the bar to 2
			// but reads 3%.
			rateTextId.setText("当前进度" + progress_vol + "%...");
		}
	};
}
