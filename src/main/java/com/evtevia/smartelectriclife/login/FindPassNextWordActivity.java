/*
 * Runs the second step of a password reset. The user types a new password twice, and after local
 * checks the activity sends a JSON request. That request carries the phone number and verification
 * code passed in by the caller, plus an MD5 hash of the password. Responses reach
 * getNotificationCallback, which posts a Message to mHandler, so the result is handled on the main
 * thread. mHandler dismisses the loading dialog that onClick created. On returnFlag "0" it sets
 * RESULT_OK and finishes, which lets FindPassWordActivity close as well.
 */
package com.evtevia.smartelectriclife.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.ClearEditText;
import com.evtevia.smartelectriclife.util.EditVerifyTools;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.syretro.net.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class FindPassNextWordActivity extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	private TextView common_title_TextView;
	private ImageView  left_Button;
        private Button     RegisterNextButtonId;
	private ClearEditText register_next_password,register_next_confirm_password;
	private CheckBox see_password ,tow_see_password;
	/**
	 * Created on each submit in onClick and dismissed by mHandler. It is null until the first
	 * submit, which is why the handler checks it before dismissing.
	 */
	private CommonLoadingDialog mCommonLoadingDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_next);
		init();
	}
	
	
	 public void init(){
		 common_title_TextView = (TextView) findViewById(R.id.common_title_TextView);
		 common_title_TextView.setText("密码重置");
			left_Button 		  = (ImageView) findViewById(R.id.left_Button);
			left_Button.setOnClickListener(this);
		 
		 RegisterNextButtonId = (Button) findViewById(R.id.RegisterNextButtonId);
		 RegisterNextButtonId.setOnClickListener(this);
		 RegisterNextButtonId.setText("完成");
		 
		register_next_password=(ClearEditText) findViewById(R.id.register_next_password);
		// Applies EditVerifyTools.inputNumEnchar with a limit of 25 to the field; what it allows
		// is decided inside that helper.
		EditVerifyTools.inputNumEnchar(FindPassNextWordActivity.this,register_next_password, 25);
		register_next_confirm_password=(ClearEditText) findViewById(R.id.register_next_confirm_password);
		EditVerifyTools.inputNumEnchar(FindPassNextWordActivity.this,register_next_password, 25);
		EditVerifyTools.inputNumEnchar(FindPassNextWordActivity.this,register_next_confirm_password, 25);
		
		see_password=(CheckBox) findViewById(R.id.see_password);
		tow_see_password=(CheckBox) findViewById(R.id.tow_see_password);
		
		see_password.setOnCheckedChangeListener(this);
		tow_see_password.setOnCheckedChangeListener(this);
	 }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.RegisterNextButtonId:
			 Animation shake=AnimationUtils.loadAnimation(this, R.anim.shake);
			  // Checks run in order, and the first failure ends with break, so only one toast
			  // shows per click. The order is: confirm field empty, new password length, confirm
			  // length, then equality.
			  if(TextUtils.isEmpty(register_next_confirm_password.getText().toString().trim())){
				  register_next_confirm_password.startAnimation(shake);
				  Toast.makeText(FindPassNextWordActivity.this, "密码不能为空",Toast.LENGTH_SHORT).show();
				  break;
			   }
			   // Length is measured after trim, so "  12345 " counts as 5 and is rejected.
			   if (register_next_password.getText().toString().trim().length()<6) {
						register_next_password.startAnimation(shake);
						Toast.makeText(FindPassNextWordActivity.this, "密码不能少于6位", 2).show();
						break;
					}
			   // This length is taken on the raw field without trim, so surrounding spaces count
			   // toward the 6.
			   if (register_next_confirm_password.length()<6) {
					register_next_confirm_password.startAnimation(shake);
					Toast.makeText(FindPassNextWordActivity.this, "两次输入的密码不一致", 2).show();
					break;
			}
			   // Both sides are trimmed before comparing, so "abc123 " and "abc123" count as equal
			   // here.
			   if (!register_next_password.getText().toString().trim().equals(register_next_confirm_password.getText().toString().trim())) 
				 {
					Toast.makeText(FindPassNextWordActivity.this, "两次输入的密码不一致", 2).show();
					break;
			}
			 
			 Map<String, Object> map = new HashMap<String, Object>();
			 // Both extras come from the Intent built by FindPassWordActivity: mobilephone is its
			 // trimmed phone field, and yancodeid is the code as typed.
			 map.put("userName", getIntent().getStringExtra("mobilephone"));
			 // The hash is taken of the untrimmed text, so spaces that passed the trimmed checks
			 // above become part of the hashed value.
			 map.put("password", Utils.md5(register_next_password.getText().toString()));
			 map.put("verificationCode",  getIntent().getStringExtra("yancodeid"));
			 String ruiJson = JSON.toJSONString(map);
			 
			 // Shown before the request goes out; only mHandler's cases 1 and -1 dismiss it.
			 mCommonLoadingDialog = new CommonLoadingDialog(FindPassNextWordActivity.this, 75, false,"");
			 mCommonLoadingDialog.show();
			 // Flag 1 makes onSuccess post what=1, the success case mHandler handles.
			 final getNotificationCallback ballback = new getNotificationCallback(1);
			 // Request type 1004 selects the call inside HttpUtil; the reply is delivered to
			 // ballback, not returned here.
			 HttpUtil.getInstance().netRequest(this, ruiJson, 1004, ballback,"忘记密码");
			break;
		case R.id.left_Button:
			finish();
			break;
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case RESULT_OK:
			finish();
			break;

		default:
			break;
		}
		// A result for request code 10010 closes this screen whatever resultCode it carries.
		if(10010==requestCode)
		{
			finish();
		}
	}
	
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Each checkbox toggles only its own field. Checked shows plain text via
		// HideReturnsTransformationMethod, and unchecked masks it again with
		// PasswordTransformationMethod.
		switch (buttonView.getId()) {
		case R.id.see_password:
			if(isChecked){
				register_next_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); 
			}else{
				register_next_password.setTransformationMethod(PasswordTransformationMethod.getInstance()); 
			}
			break;
		case R.id.tow_see_password:
			if(isChecked){
				register_next_confirm_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); 
			}else{
				register_next_confirm_password.setTransformationMethod(PasswordTransformationMethod.getInstance()); 
			}
			break;
		}
	}

	
	/**
	 * Moves network callbacks onto mHandler. onSuccess forwards the response object with what
	 * equal to flag for flags 1, 3, 4, 5 and 6, and drops any other flag. onFail posts what=-1
	 * with no object.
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

	/**
	 * Handles messages on the Looper of the thread that builds the activity, so dialog and toast
	 * calls run there rather than on the callback's thread.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				if (mCommonLoadingDialog!=null&&mCommonLoadingDialog.isShowing()) {
					mCommonLoadingDialog.dismiss();
				}
				// msg.obj is cast to ReturnCode, so request 1004 must deliver one. A returnFlag of
				// "0" counts as success, and any other value shows returnMsg.
				ReturnCode re = (ReturnCode) msg.obj;
				if (re.returnFlag.equals("0")) {
					setResult(RESULT_OK);
					finish();
				}else{
					Toast.makeText(FindPassNextWordActivity.this, re.returnMsg, Toast.LENGTH_SHORT).show();
				}
				break;
			case -1:
				if (mCommonLoadingDialog!=null&&mCommonLoadingDialog.isShowing()) {
					mCommonLoadingDialog.dismiss();
				}
				Toast.makeText(FindPassNextWordActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
				break;
			}
		};
	};

}
