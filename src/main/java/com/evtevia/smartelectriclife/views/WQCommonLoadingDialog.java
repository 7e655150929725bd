/*
 * Shows a styled loading dialog whose progress bar advances once per second from onStart until the
 * dialog is dismissed, and which closes itself after a timeout. onCreate schedules the timeout on
 * a Timer. If the dialog is still showing at that point, the task posts a timeout toast through
 * mHandler and dismisses; a non-empty errorMsg adds its own toast. setTimeDismiss can add further
 * timeouts on the same Timer, and dismiss stops the progress loop and cancels the Timer.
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

import java.util.Timer;
import java.util.TimerTask;

/**
 * 加载转动页面
 */
public class WQCommonLoadingDialog extends ProgressDialog {
	
	private Timer timer;
	private Context c ;
	/**
	 * Timeout in seconds: 20 unless a constructor supplies another value.
	 */
	private int time = 20;
	private Boolean isCancelable = false;

	private TextView commonContextId;
	public WQCommonLoadingDialog(Context context) {
		super(context, R.style.CustomProgressDialog2);
	}

	
	public WQCommonLoadingDialog(Context context, int timeOut) {
		super(context, R.style.CustomProgressDialog2);
		time = timeOut;
	}
	public WQCommonLoadingDialog(Context context, int timeOut, boolean cancelable, String msg ) {
		super(context, R.style.CustomProgressDialog2);
		time = timeOut;
		this.isCancelable=cancelable;
		this.errorMsg=msg;
	}
	
	private int progress_vol  = 0 ;
	private ProgressBar firstBar = null;
	private String errorMsg = "";
	
	/**
	 * Bound to the looper of the thread that constructs the dialog, so tasks on the Timer thread
	 * reach the toasts through it.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				//请求出错,直接提示msg
				Toast.makeText(c, errorMsg, 2).show();
				break;
				
			case 2:
				//请求超时,请检查设备或者当前网络
				Toast.makeText(c, "请求超时,请检查设备或者当前网络", 2).show();
				break;

			default:
				break;
			}
		};
	};
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wq_common_loading_dialog);
	
		c = getContext();
		firstBar = (ProgressBar) findViewById(R.id.firstBar);
		commonContextId = (TextView) findViewById(R.id.commonContextId);
		// The progress loop starts in onStart, which follows onCreate; it reposts itself every
		// second until dismiss removes it.
		setIndeterminate(false);
		setCancelable(isCancelable);
		
		if (timer == null) {
			timer = new Timer();
		}
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				// The error toast is sent whether or not the dialog is still showing.
				if(!"".equals(errorMsg)){
					mHandler.sendEmptyMessage(1);
				}
				
				if (isShowing())
					{
						mHandler.sendEmptyMessage(2);
						dismiss();
					}
			}
		}, time*1000);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Removing first leaves a single self-reposting chain when onStart runs again.
		handler.removeCallbacks(runnable);
		runnable.run();
	}
	
	  Handler handler=new Handler();  
	  Runnable runnable=new Runnable() {   
	         @Override   
	         public void run() {   
	             handler.postDelayed(this, 1000);  
	             firstBar.setProgress(progress_vol);
	             if (progress_vol<70) {
	            	 firstBar.setSecondaryProgress (progress_vol) ;//设置次进度 
				}else if(progress_vol>=70){
					  firstBar.setSecondaryProgress (progress_vol) ;//设置次进度 
					
				}
	             // (int)(v + 1.5) truncates, so the value grows by 1 per tick: 0, 1, 2 and so on.
	             // ProgressBar clamps values past its maximum.
	             progress_vol = (int) (progress_vol+1.5);
	         }
	     };  
      
	/**
	 * Any dismiss after onCreate, timed or not, cancels the timer; only timed dismisses post the timeout toast.
	 */
	@Override
	public void dismiss() {
		super.dismiss();
		handler.removeCallbacks(runnable);
		if(timer !=null){
			timer.cancel();
			// Nulling the timer lets setTimeDismiss or a later onCreate create a fresh one,
			// because a cancelled Timer can't schedule tasks.
			timer = null;
		}
	}
	
	
	/**
	 * 设置自动消失的时间
	 * @param times 秒
	 */
	public void setTimeDismiss(int times){
		// If this is called before show, onCreate reuses this timer, so both timeouts share it.
		// Whichever fires first while the dialog is showing dismisses it, and dismiss cancels the
		// other.
		if (timer == null) {
			timer = new Timer();
		}
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (isShowing())
					{
					mHandler.sendEmptyMessage(2);
					dismiss();
					}
			}
		}, times*1000);
	}

}
