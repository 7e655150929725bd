/*
 * Runs the first step of a password reset. The user enters a phone number, requests a verification
 * code, and then moves on to FindPassNextWordActivity. The verify button validates the number,
 * sends request 1002, disables itself and starts a Timer that drives a once-a-second resend
 * countdown. Network results and timer ticks are both posted to mHandler, so view changes happen
 * on the main thread. A successful code request stores returnMsg in mCode, which the next button
 * compares against the typed code. The next screen is started for a result, and RESULT_OK from it
 * closes this screen too.
 */
package com.evtevia.smartelectriclife.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.ClearEditText;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.utils.ToastUtils;
import com.syretro.net.utils.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FindPassWordActivity extends Activity implements View.OnClickListener {

	private TextView common_title_TextView,tv_contact_register,verify_button;
	private ImageView left_Button;
	private EditText username;
	private ClearEditText yancodeid;
	private Button RegisterButtonId;
	/**
	 * Request code used when starting the next step. onActivityResult here looks only at
	 * resultCode, not at this value.
	 */
	private static final int REGISTER = 10010;
	private LinearLayout ll_readAndAgree_register;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		init();
	}
 
	public void init() {
		tv_contact_register= (TextView) findViewById(R.id.tv_contact_register);
		tv_contact_register.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		tv_contact_register.setOnClickListener(this);
		ll_readAndAgree_register= (LinearLayout) findViewById(R.id.ll_readAndAgree_register);
		ll_readAndAgree_register.setVisibility(View.GONE);
		left_Button = (ImageView) findViewById(R.id.left_Button);
		left_Button.setOnClickListener(this);
		common_title_TextView = (TextView) findViewById(R.id.common_title_TextView);
		common_title_TextView.setText("密码重置");
		RegisterButtonId = (Button) findViewById(R.id.RegisterButtonId);
		RegisterButtonId.setOnClickListener(this);
		verify_button = (TextView) findViewById(R.id.verify_button);
		verify_button.setOnClickListener(this);
		username = (EditText) findViewById(R.id.username);
		yancodeid = (ClearEditText) findViewById(R.id.yancodeid);
		username.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Runs after every edit: the next button is enabled and restyled only while the
				// phone field is non-empty, and disabled and greyed otherwise.
				if (username.length() != 0) {
					RegisterButtonId.setEnabled(true);
					RegisterButtonId.setTextColor(getResources().getColor(R.color.white));
					RegisterButtonId.setBackgroundResource(R.drawable.button_selector);
				} else {
					RegisterButtonId.setEnabled(false);
					RegisterButtonId.setTextColor(getResources().getColor(R.color.common_top_background));
					RegisterButtonId.setBackgroundResource(R.drawable.null_button_selector);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_contact_register:
			// Dials the number from R.string.tell_phone with dashes removed. ACTION_DIAL opens the
			// dialer with the number filled in but does not place the call.
			Intent Intentdg = new Intent("android.intent.action.DIAL", Uri.parse("tel:"+getString(R.string.tell_phone).replace("-", "").trim()));
			startActivity(Intentdg);
			break;
		case R.id.RegisterButtonId:

			Animation shake=AnimationUtils.loadAnimation(this, R.anim.shake);
			  // Checks stop at the first failure via break, in this order: phone empty, code
			  // empty, code mismatch.
			  if(TextUtils.isEmpty(username.getText().toString().trim())){
				  username.startAnimation(shake);
				  Toast.makeText(FindPassWordActivity.this, "用户名不能为空",Toast.LENGTH_SHORT).show();
				  break;
			   }
			   if(TextUtils.isEmpty(yancodeid.getText().toString().trim())){
				  yancodeid.startAnimation(shake);
				  Toast.makeText(FindPassWordActivity.this, "验证码不能为空",Toast.LENGTH_SHORT).show();
				  break;
			   }
			   
			   // mCode stays null until a code request succeeds, and equals with null is false, so
			   // any typed code is rejected before then. The typed text is compared untrimmed.
			   if (!yancodeid.getText().toString().equals(mCode)) {
					Toast.makeText(FindPassWordActivity.this, "验证码输入错误",Toast.LENGTH_SHORT).show();
					break;
			}
			   
			Intent mIntent = new Intent(FindPassWordActivity.this, FindPassNextWordActivity.class);
			mIntent.putExtra("mobilephone", username.getText().toString().trim());
			mIntent.putExtra("yancodeid",  yancodeid.getText().toString());
			// The typed code goes on as yancodeid; the next screen sends it again together with
			// the new password.
			startActivityForResult(mIntent, REGISTER);
			break;
		case R.id.left_Button:
			finish();
			break;
		//发送验证码
		case R.id.verify_button:
			// When network_Identification returns 0, the abnormal-network message is shown and
			// nothing is sent.
			if (Utils.network_Identification(FindPassWordActivity.this) == 0) {
				Toast.makeText(FindPassWordActivity.this, getString(R.string.abnormal_net), Toast.LENGTH_LONG).show();
				break;
			}
			// Accepts exactly 11 digits starting with 1. For example, 12345678901 passes, while
			// 22345678901 or the 10-digit 1234567890 fails.
			Pattern p = Pattern.compile("^(1[0-9]{10}$)");
			Matcher m = p.matcher(username.getText().toString().trim());
			if (!m.matches()) {
				Toast.makeText(FindPassWordActivity.this, "请填写正确的手机号", Toast.LENGTH_LONG).show();
				break;
			}
			Map<String, Object> map = new HashMap<String, Object>();
			 map.put("mobilephone", username.getText().toString().trim());
			 map.put("codeContants", "2");
			String ruiJson = JSON.toJSONString(map);
			final getNotificationCallback ballback = new getNotificationCallback(1);
			HttpUtil.getInstance().netRequest(this, ruiJson, 1002, ballback,"验证码");
			// Disabled right after sending. Only mHandler's tick handling turns it back on, once
			// the countdown ends.
			verify_button.setEnabled(false);
			verify_button.setTextColor(getResources().getColor(R.color.common_grayColor));
			timer= new Timer();
			// First tick after 500 ms, then one every 1000 ms.
			timer.schedule(new MyTimeTask(), 500, 1000);
			break;
		}
	}
	
	
	
	private Timer timer;
	/**
	 * Countdown value, starting at 60. The Timer thread changes it, and mHandler reads it on the
	 * main thread when each tick message is handled.
	 */
	private int t=60;
	/**
	 * Each run decrements t and posts what=2. After the decrement that brings t to 1, it cancels
	 * the timer and resets t to 60, so a full countdown posts 59 ticks, showing 59 down to 1.
	 */
	public class MyTimeTask extends TimerTask {
		@Override
		public void run() {
			Message msg=new Message();
			msg.what=2;
			t--;
			mHandler.sendMessage(msg);
			if (1==t) {
				timer.cancel();
				t=60;
			}
		}
	}
	/**
	 * Holds the code returned by the last successful request 1002; onClick compares the typed code
	 * against it.
	 */
	private  String mCode=null; 
	private Handler mHandler = new Handler(){
		ReturnCode re;
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);		
			switch (msg.what) {
			case -1:
				ToastUtils.showToast(FindPassWordActivity.this, "验证码发送失败，请重试");
				break;
			case 1:
				re = (ReturnCode) msg.obj;
				// On returnFlag "0", returnMsg is kept as the expected code. Otherwise returnMsg
				// is shown as the error text.
				if (re.returnFlag.equals("0")) {
					mCode=re.returnMsg;
				}else{
					ToastUtils.showToast(FindPassWordActivity.this, re.returnMsg);
				} 
				break;
			case 2:
				// Both 1 and 60 end the countdown. The last tick may be handled after MyTimeTask
				// has already reset t to 60, and either value restores the button.
				if (1==t||t==60) {
					verify_button.setTextColor(getResources().getColor(R.color.common_top_background));
					verify_button.setText("发送验证码");
					verify_button.setEnabled(true);
				}else{
					// Mid-countdown the button shows the seconds left, e.g. 42 after 18 ticks.
					verify_button.setText("重新发送("+t+")");
				}
				break;
			case 3:
				re = (ReturnCode) msg.obj;
				if (re.returnFlag.equals("0")) {
					Intent mIntent = new Intent(FindPassWordActivity.this,FindPassNextWordActivity.class);
					mIntent.putExtra("mobilephone", username.getText().toString().trim());
					mIntent.putExtra("rePassword",  yancodeid.getText().toString());
					startActivityForResult(mIntent, REGISTER);
				}
				break;
			}
		}
	};


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only resultCode is checked. RESULT_OK, which the next step sets after a successful
		// reset, closes this screen as well.
		switch (resultCode) {
		case RESULT_OK:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Stops the countdown so no more ticks are posted to mHandler once the activity is
		// destroyed.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}
	
	
	/**
	 * Forwards each response to mHandler with what equal to flag for flags 1, 3, 4, 5 and 6. A
	 * failure posts what=-1, which shows the send-failed toast.
	 */
	private class getNotificationCallback extends ShortConnectionResponseDAO {
		int flag;

		@Override
		public void onStart() {

		}

		public getNotificationCallback(int flag) {
			this.flag = flag;
		}

		@Override
		public void onSuccess(Object object) {
			if (flag == 1) {
				Message msg = mHandler.obtainMessage();
				msg.what = 1;
				msg.obj = object;
				mHandler.sendMessage(msg);
			} else if (flag == 6) {
				Message msg = mHandler.obtainMessage();
				msg.what = 6;
				msg.obj = object;
				mHandler.sendMessage(msg);
			} else if (flag == 3) {
				Message msg = mHandler.obtainMessage();
				msg.what = 3;
				msg.obj = object;
				mHandler.sendMessage(msg);
			} else if (flag == 4) {
				Message msg = mHandler.obtainMessage();
				msg.what = 4;
				msg.obj = object;
				mHandler.sendMessage(msg);
			} else if (flag == 5) {
				Message msg = mHandler.obtainMessage();
				msg.what = 5;
				msg.obj = object;
				mHandler.sendMessage(msg);
			}
		}

		@Override
		public void onFinish() {

		}

		@Override
		public void onFail(Exception e) {
			Message msg = mHandler.obtainMessage();
			msg.what = -1;
			mHandler.sendMessage(msg);
		}
	}
	
}
