/*
 * First registration step: the user enters a phone number, requests an SMS code, enters that code
 * and accepts the agreement, then moves on to RegisterNextActivity with the number as userName.
 * Tapping verify_button checks the number, sends a JSON request through HttpUtil and starts a
 * Timer. The callback's result reaches mHandler as a message, which stores the code the server
 * returned and the time it arrived. MyTimeTask posts a message every second that drives the resend
 * label. The register button accepts the entry only if it matches the stored code, the number is
 * unchanged and no more than five minutes have passed.
 */
package com.evtevia.smartelectriclife.login;

import android.annotation.SuppressLint;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.ClearEditText;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

/**
 * 新用户注册界面
 *
 */


public class RegisterActivity extends Activity implements View.OnClickListener {
	private ImageView left_Button;
	private TextView common_title_TextView;

	private ClearEditText yancodeid;

	private Button RegisterButtonId;

	private EditText username;

	private TextView verify_button;

	/**
	 * Created anew on each code request; cancelled when the countdown reaches 1 or in onDestroy.
	 */
	private Timer timer;

	/**
	 * Request code for the next step, checked in onActivityResult.
	 */
	private static final int REGISTER = 10010;
	private String mCode = null;// 用于存放验证码
	/**
	 * Milliseconds at which the server reported the code as sent; zero until then.
	 */
	private long startTime = 0;
	private String previousPhoneNum;// 记录用户最开始输入的手机号
	private TextView tv_agreement_register;
	private CheckBox cb_agree_regiter;
	private TextView tv_contact_register;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		init();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (timer != null) {
			timer.cancel();
		}
		mHandler.removeCallbacksAndMessages(null);
	}

	
	/**
	 * Seconds left before a new code may be requested. MyTimeTask decrements it on the timer
	 * thread, and mHandler reads it on the main thread.
	 */
	private int t = 60;
	/**
	 * 监听 处理发送短信后回调的数据
	 */
	private Handler mHandler = new Handler() {
		ReturnCode re;

		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// what=1 comes from getNotificationCallback.onSuccess with flag 1, and obj is cast to
			// ReturnCode.
			case 1:
				re = (ReturnCode) msg.obj;
				// 获取验证码是否成功
				if (re.returnFlag.equals("0")) {// 验证码发送成功
					// The server's returnMsg becomes the expected code that the register button
					// compares the user's entry against.
					mCode = re.returnMsg;
					startTime = System.currentTimeMillis();
				} else {// 验证码发送失败
					Toast.makeText(RegisterActivity.this, re.returnMsg, 2).show();
				}
				break;
			// what=-1 is sent by onFail for any failed request.
			case -1:
				Toast.makeText(RegisterActivity.this, "获取验证码失败，请稍后重试", Toast.LENGTH_SHORT).show();
				break;
			case 2:
				// MyTimeTask resets t to 60 right after it reaches 1, so the handler may see
				// either value on the final tick; both restore the button.
				if (1 == t || t == 60) {
					verify_button.setTextColor(getResources().getColor(
							R.color.common_top_background));
					verify_button.setText("发送验证码");
					verify_button.setEnabled(true);
				} else {
					verify_button.setText("重新发送(" + t + ")");
				}
				
				break;
			}

		};
	};

	public void init() {
		tv_contact_register=(TextView)findViewById(R.id.tv_contact_register);
		tv_contact_register.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		tv_contact_register.setOnClickListener(this);
		tv_agreement_register=(TextView)findViewById(R.id.tv_agreement_register);
		tv_agreement_register.setOnClickListener(this);
		cb_agree_regiter=(CheckBox)findViewById(R.id.cb_agree_regiter);
		left_Button = (ImageView) findViewById(R.id.left_Button);
		left_Button.setOnClickListener(this);

		common_title_TextView = (TextView) findViewById(R.id.common_title_TextView);
		common_title_TextView.setText("新用户注册");

		RegisterButtonId = (Button) findViewById(R.id.RegisterButtonId);
		RegisterButtonId.setOnClickListener(this);
		verify_button = (TextView) findViewById(R.id.verify_button);
		verify_button.setOnClickListener(this);
		username = (EditText) findViewById(R.id.username);
		yancodeid = (ClearEditText) findViewById(R.id.yancodeid);
		//协议的监听
		cb_agree_regiter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@SuppressLint("ResourceAsColor")
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
										 boolean isChecked) {
				// Register is enabled only when the phone field is non-empty and the box is
				// checked. The text watcher repeats this check, so a change to either input
				// updates the button.
				if (username.length() == 0||!cb_agree_regiter.isChecked()) {
					RegisterButtonId.setEnabled(false);
					RegisterButtonId.setTextColor(getResources().getColor(R.color.common_top_background));
					RegisterButtonId.setBackgroundResource(R.drawable.null_button_selector);
				} else {
					RegisterButtonId.setEnabled(true);
					RegisterButtonId.setTextColor(getResources().getColor(R.color.white));
					RegisterButtonId.setBackgroundResource(R.drawable.button_selector);
				}
			}
		});
		username.addTextChangedListener(new TextWatcher() {

			@SuppressLint("ResourceAsColor")
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (username.length() == 0||!cb_agree_regiter.isChecked()) {
					RegisterButtonId.setEnabled(false);
					RegisterButtonId.setTextColor(getResources().getColor(R.color.common_top_background));
					RegisterButtonId.setBackgroundResource(R.drawable.null_button_selector);
				} else {
					RegisterButtonId.setEnabled(true);
					RegisterButtonId.setTextColor(getResources().getColor(R.color.white));
					RegisterButtonId.setBackgroundResource(R.drawable.button_selector);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.verify_button:
				// A result of 0 from Utils.network_Identification is treated as no connection.
				if (Utils.network_Identification(this) == 0) {
					Toast.makeText(this, getString(R.string.abnormal_net), 2)
							.show();
				} else {
					// Remembered so that a later register attempt rejects a code requested for a
					// different number.
					previousPhoneNum = username.getText().toString().trim();
					// Accepts exactly 11 digits where the first is 1, after trimming surrounding
					// spaces.
					Pattern p = Pattern.compile("^[1][0-9]{10}$");
					if (p.matcher(username.getText().toString().trim()).matches()) {
						String name = username.getText().toString().trim();
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("mobilephone", name);
						map.put("codeContants", "1");
						String ruiJson = JSON.toJSONString(map);
						getNotificationCallback ballback = new getNotificationCallback(
								1);
						// The callback flag 1 makes the response arrive in mHandler as what=1.
						HttpUtil.getInstance().netRequest(this, ruiJson, 1002,
								ballback, "验证码");
						// Stays disabled until the countdown ends. The first tick comes after 500
						// ms, then one follows every second, so the label runs 59 down to 2.
						verify_button.setEnabled(false);
						verify_button.setTextColor(getResources().getColor(
								R.color.common_grayColor));
						timer = new Timer();
						timer.schedule(new MyTimeTask(), 500, 1000);
					} else {
						Toast.makeText(this, "请填写正确的手机号", 2).show();
					}
				}

				break;
			case R.id.tv_agreement_register:
				Intent agreeAcIntent=new Intent(RegisterActivity.this,AgreementActivity.class);
				startActivity(agreeAcIntent);

				break;
			case R.id.RegisterButtonId:
				Animation shake = AnimationUtils.loadAnimation(this,R.anim.shake);
				if (TextUtils.isEmpty(username.getText().toString().trim())) {
					username.startAnimation(shake);
					Toast.makeText(this, "用户名不能为空", Toast.LENGTH_SHORT).show();
				} else if (TextUtils.isEmpty(yancodeid.getText().toString()
						.trim())) {
					yancodeid.startAnimation(shake);
					Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
				} else {
					Intent intent = new Intent(RegisterActivity.this,
							RegisterNextActivity.class);
					// If no code was ever received, mCode is null, the first comparison fails, and
					// previousPhoneNum is never read.
					if (yancodeid.getText().toString().equals(mCode)
							&& previousPhoneNum.equals(username.getText()
							.toString().trim())) {
						long endTime = System.currentTimeMillis();
						// 5 * 60 * 1000 = 300000 ms, so a code is accepted for five minutes after
						// the send succeeded.
						if ((endTime - startTime) > 5 * 60 * 1000) {
							Toast.makeText(this, "验证码超时，请重新获取",
									Toast.LENGTH_SHORT).show();
							return;
						} else {
							intent.putExtra("userName", username.getText()
									.toString().trim());
							startActivityForResult(intent, REGISTER);
						}

					} else {

						Toast.makeText(this, "验证码输入错误", Toast.LENGTH_SHORT)
								.show();
						return;
					}
				}
				break;
			case R.id.tv_contact_register:
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri
						.parse("tel:4000000000"));
				startActivity(intent);
				break;
			case R.id.left_Button:
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any RESULT_OK closes this screen, so it goes away once the later registration steps
		// report success.
		switch (resultCode) {
			case RESULT_OK:
				finish();
				break;
			default:
				break;
		}
		if (REGISTER == requestCode && RESULT_OK == resultCode) {
			finish();
		}
	}

	/**
	 * Runs on the Timer's background thread, so it only posts what=2 messages and leaves view
	 * changes to mHandler. When t reaches 1 it cancels the timer and resets t to 60 for the next
	 * request.
	 */
	public class MyTimeTask extends TimerTask {
		public MyTimeTask() {
		}

		public void run() {
			Message msg = new Message();
			msg.what = 2;
			t--;
			mHandler.sendMessage(msg);
			if (1 == t) {

				timer.cancel();
				t = 60;
			}
		}
	}

	/**
	 * Forwards a successful response to mHandler with what set to the flag given at construction.
	 * A failure becomes what=-1 whatever the flag.
	 */
	private class getNotificationCallback extends ShortConnectionResponseDAO {
		int flag;

		public getNotificationCallback(int flag) {
			this.flag = flag;
		}

		@Override
		public void onStart() {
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
