/*
 * Shows a loading dialog with a frame animation while a scene-mode request is sent, and reports
 * its outcome to a caller's Handler. onCreate wraps sceneModuleId in a SceneModuleDto, serializes
 * it with fastjson and hands it to HttpUtil.SceneMode2 with a SendMsgTask as callback, then
 * schedules a 20-second timeout. Callback and timeout share one message scheme on mHandler: what 1
 * carries the result, what -1 an error text, what 0 marks the end, and arg1 a flag. The finish,
 * fail and timeout paths cancel the Timer and dismiss.
 */
package com.evtevia.smartelectriclife.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.definition.entity.SceneModuleDto;
import com.evtevia.smartelectriclife.model.EncodeRequestParams;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;

import java.util.Timer;
import java.util.TimerTask;

public class CommonLoadingSendDialog extends ProgressDialog {
	// 加载图片
	private ImageView imageView;
	// 用于加载动画
	private AnimationDrawable animationDrawable;
	// 定时器，用于自动关闭Dialog
	private Timer timer;
	/**
	 * Optional second flag from the int array; stays 0 when the array has one element, and is
	 * copied into arg1 of success and timeout messages.
	 */
	private int flag1 = 0;
	private Context context;
	private EncodeRequestParams params;
	private int functionName, flag;
	private String sceneModuleId;
	private Handler mHandler;

	public CommonLoadingSendDialog(Context context) {
		super(context, R.style.CustomProgressDialog);
		this.context = context;
		// Without a caller Handler, messages go to one bound to the context's main looper.
		this.mHandler = new Handler(context.getMainLooper());
	}

	public CommonLoadingSendDialog(Context context, Handler mHandler, EncodeRequestParams params, int functionName,
			int[] flag) {
		super(context, R.style.CustomProgressDialog);
		this.context = context;
		this.mHandler = mHandler;
		this.params = params;
		this.functionName = functionName;
		// flag must hold at least one element; an empty array throws here.
		this.flag = flag[0];
		if (flag.length > 1) {
			this.flag1 = flag[1];
		}
	}

	public CommonLoadingSendDialog(Context context, String sceneModuleId, Handler mHandler, int[] flag) {
		super(context, R.style.CustomProgressDialog);
		this.context = context;
		this.sceneModuleId = sceneModuleId;
		this.mHandler = mHandler;
		if (flag.length > 1) {
			this.flag1 = flag[1];
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_loading_dialog);
		// 获取图片资源并加载到Dialog中
		imageView = (ImageView) findViewById(R.id.loadingImageView);
		// 获取动画加载对象
		animationDrawable = (AnimationDrawable) imageView.getBackground();
		// 动画开始
		animationDrawable.start();

		setIndeterminate(false);
		setCancelable(false);

		SendMsgTask sendVal = new SendMsgTask();
		SceneModuleDto entity = new SceneModuleDto();
		entity.setSceneModuleId(sceneModuleId);
		String json = JSON.toJSONString(entity);
		HttpUtil.getInstance().SceneMode2(context, json, sendVal, 2);

		// 动态获得定时器对象
		timer = new Timer();
		// 20秒后按超时处理并关闭Dialog
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				// The timeout mirrors onFail's message shape: what -1 with the text in obj, but
				// arg1 taken from flag1.
				Exception e = new Exception("请求超时");
				Message msg = mHandler.obtainMessage();
				msg.what = -1;
				msg.obj = e.getMessage();
				msg.arg1 = flag1;
				mHandler.sendMessage(msg);
				dismiss();
			}
		}, 20000);
	}

	// 定时器销毁
	@Override
	public void dismiss() {
		super.dismiss();
		if (timer != null) {
			timer.cancel();
		}
	}

	/**
	 * 场景模式请求的异步回调，结果通过mHandler转发。
	 */
	private class SendMsgTask extends ShortConnectionResponseDAO {

		private int flag = 0;

		public void setFlag(int flag) {
			this.flag = flag;
		}

		@Override
		public void onStart() {
			// 不需要业务逻辑
		}

		@Override
		public void onSuccess(Object object) {
			// Success cancels the timeout but does not dismiss; the dialog closes in onFinish or
			// onFail.
			timer.cancel();
			Message msg = mHandler.obtainMessage();
			msg.obj = object;
			msg.what = 1;
			msg.arg1 = flag1;
			mHandler.sendMessage(msg);
		}

		@Override
		public void onFinish() {
			Message msg = mHandler.obtainMessage();
			// what 0 has no payload; it only tells the caller the request has ended.
			msg.what = 0;
			mHandler.sendMessage(msg);
			if (timer != null)
				timer.cancel();
			dismiss();
		}

		@Override
		public void onFail(Exception e) {
			Message msg = mHandler.obtainMessage();
			msg.what = -1;
			msg.obj = e.getMessage();
			// This flag is the task's own field, which stays 0 unless setFlag is called.
			msg.arg1 = flag;
			mHandler.sendMessage(msg);
			if (timer != null)
				timer.cancel();
			dismiss();
		}

	}
}
