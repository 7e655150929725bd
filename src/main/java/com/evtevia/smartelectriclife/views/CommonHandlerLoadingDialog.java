/*
 * Shows a loading dialog with a frame animation that closes itself after a timeout. The
 * four-argument constructor sets the timeout in seconds, whether Back cancels, and an optional
 * Handler. onCreate inflates the layout, starts the animation and schedules one Timer task. When
 * that task fires it posts message -3 to the Handler, if one was given, and then dismisses.
 * dismiss cancels the Timer, so closing early stops the pending timeout message.
 */
package com.evtevia.smartelectriclife.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.hr.smartelectriclife.perfect.R;

import java.util.Timer;
import java.util.TimerTask;

public class CommonHandlerLoadingDialog extends ProgressDialog {
	// 加载图片
	private ImageView imageView; 
	// 用于加载动画
	private AnimationDrawable animationDrawable;
	// 定时器，用于自动关闭Dialog
	private Timer timer;
	//默认超时时间为20秒
	private int time = 20; 
	//默认是否可以手动取消
	private Boolean isCancelable = false;
	//Context
	private Context dialogContext;
	//超时后通过此Handler发送消息(-3)
	private Handler handler;

	public CommonHandlerLoadingDialog(Context context){
		super(context,R.style.CustomProgressDialog);
	}
	
	/**
	 * timeOut is in seconds and is multiplied by 1000 in onCreate; for example 15 gives a 15000 ms
	 * delay.
	 */
	public CommonHandlerLoadingDialog(Context context, int timeOut, boolean cancelable, Handler handler) {
		super(context,R.style.CustomProgressDialog);
		this.time = timeOut;
		this.isCancelable = cancelable;
		this.handler = handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.common_loading_dialog);
		this.dialogContext = this.getContext();
		//获取图片资源并加载到Dialog中
		imageView = (ImageView) findViewById(R.id.loadingImageView);
		//获取动画加载对象
		animationDrawable = (AnimationDrawable) imageView.getBackground();
		//动画开始
		animationDrawable.start();
		//设置是否为不确定的
		this.setIndeterminate(false);
		//设置是否可以按返回键取消
		this.setCancelable(isCancelable);
		//动态获得定时器对象
		timer = new Timer();
		//根据传入的时间来确定关闭Dialog
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				// The task runs on the Timer thread, so it only sends -3; the Handler processes it
				// on its own looper thread.
				if (handler != null) {
					handler.sendEmptyMessage(-3);
				}
				dismiss();
			}
		}, time * 1000);
	}

	//定时器销毁
	@Override
	public void dismiss() {
		super.dismiss();
		// timer is still null if the dialog is dismissed before onCreate ran.
		if (timer != null) {
			timer.cancel();
		}
	}
	
}
