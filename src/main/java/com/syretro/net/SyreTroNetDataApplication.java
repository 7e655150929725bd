/*
 * Holds process-wide static state (login fields, client id, connection and heartbeat flags) and a
 * Timer that sends a heartbeat when the network check reports a connection. onCreate stores the
 * application as the static context that the timer task reads, so startTimer is meant to run after
 * the application is created. cancerTimer stops the timer.
 */
package com.syretro.net;

import android.app.Application;
import android.content.Context;

import com.syretro.net.network.HttpUtils;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.Utils;

import java.util.Timer;
import java.util.TimerTask;

public class SyreTroNetDataApplication extends Application{
	
	private static Timer timer=null;
	private static TimerTask task ;
	public static  boolean timerIsStart=false;
	/**
	 * 标记是否首次链接上服务器
	 */
	public static  boolean isConnectServer=false;
	/**
	 * 用户的登录名
	 */
	public static String username = null;
	/**
	 * 用户的密码
	 */
	public static String password = null;
	/**
	 * 客户端的ID号
	 */
	public static String clientID = null;
	/**
	 * 控制是否发送心跳包
	 */
	public static boolean isCanSendHeartbeat = true;
	public static int ISDOWNLOADCERTSUCCESS = -1;

	public static Context context;
	
	@Override
	public void onCreate() {
		super.onCreate();
		context = this;

	}
	
	public static final void startTimer(){
		 timer= new Timer(); 
		  if (timer!=null) {
			task=new TimerTask() {
					
					@Override
					public void run() {
						LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
						int state = Utils.network_Identification(SyreTroNetDataApplication.context);
						// A state of 0 skips the tick and leaves the heartbeat flag as it is.
						if (state != 0) {
							// Clearing isCanSendHeartbeat skips exactly one connected tick,
							// because that tick only sets the flag back to true, and the next
							// connected tick sends.
							if (!SyreTroNetDataApplication.isCanSendHeartbeat) {
								LogUtil.d("", "\ufffd\ufffd\u01f0\ufffd\ufffd\ufffd\u8de2\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
								SyreTroNetDataApplication.isCanSendHeartbeat = true;
							} else {
								HttpUtils.getInstance().sendHeartbeat(SyreTroNetDataApplication.context);
							}
						}
					}
				};

			// 3分钟后开始，每6分钟发送一次心跳
			timer.schedule(task, 3*60* 1000,6* 60 * 1000);
			timerIsStart=true;
		}
		
	}
	
	public static final void cancerTimer(){
		timerIsStart=false;
		// When no timer has been started, only the flag is cleared.
		if(timer!=null){
			timer.cancel();
			timer=null;
			task.cancel();
		}
	}

}
