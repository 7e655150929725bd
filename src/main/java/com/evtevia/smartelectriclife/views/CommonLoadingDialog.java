/*
 * Shows a loading dialog with a frame animation that closes itself after a timeout and can toast
 * an error text when that timeout fires. The constructors set the timeout in seconds, whether Back
 * cancels, and the error text. onCreate starts the animation and schedules the timeout on a Timer
 * that setTimeDismiss may already have created. The timer task runs on the Timer thread, so it
 * posts message 1 to mHandler, which shows the toast on the thread the dialog was built on.
 * dismiss cancels and clears the Timer.
 */
package com.evtevia.smartelectriclife.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.Toast;

import com.hr.smartelectriclife.perfect.R;

import java.util.Timer;
import java.util.TimerTask;

public class CommonLoadingDialog extends ProgressDialog {
	
	//加载图片
	private ImageView imageView; 
	//用于加载动画
	private AnimationDrawable animationDrawable;
	//定时器，用于自动关闭Dialog
	private Timer timer;
	//默认超时时间为20秒
	private int time = 20; 
	//默认是否可以手动取消
	private Boolean isCancelable = false;
	//Context
	private Context dialogContext;
	//接收超时的错误信息
	private String errorMsg = "";
	
	public CommonLoadingDialog(Context context){
		super(context,R.style.CustomProgressDialog );
	}
	
	public CommonLoadingDialog(Context context, int time) {
		super(context,R.style.CustomProgressDialog );
		this.time = time;
	}
	
	public CommonLoadingDialog(Context context, int timeOut, boolean cancelable, String msg) {
		super(context,R.style.CustomProgressDialog);
		this.time = timeOut;
		this.isCancelable = cancelable;
		this.errorMsg = msg;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.common_loading_dialog);
		//获取Dialog的Context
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
		if (timer == null) {
			timer = new Timer();
		}
		//根据传入的时间来确定关闭Dialog
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				// An empty errorMsg, the default for the first two constructors, means no toast on
				// timeout.
				if (!"".equals(errorMsg)) {
					mHandler.sendEmptyMessage(1);
				}
				// The isShowing check keeps the second of two close tasks from dismissing a dialog
				// that is already closed.
				if (isShowing()) {
					dismiss();
				}
			}
		}, time * 1000);
	}
	
	//定时器销毁
	@Override
	public void dismiss() {
		super.dismiss();
		if (timer != null) {
			timer.cancel();
			// Nulling timer lets onCreate or setTimeDismiss make a fresh Timer, because a
			// cancelled Timer refuses new tasks.
			timer = null;
		}
	}
	
	//专门用于解决超时设置的错误提示信息
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				Toast.makeText(dialogContext, errorMsg, 2).show();
				break;
			default:
				break;
			}
		};
	};
	
	//在指定秒数后关闭Dialog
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
}
