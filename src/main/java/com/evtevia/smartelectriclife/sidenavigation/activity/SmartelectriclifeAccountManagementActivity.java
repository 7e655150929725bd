/*
 * Account screen driven by the stored session in SyreTroApplication.user_Settings. The name shows
 * WxNickName when WxFlag is "1" and the phone number under USER otherwise, and the avatar URL
 * under headicon is loaded with Glide. The back button finishes the screen and the password row
 * opens FindPassWordActivity.
 */
package com.evtevia.smartelectriclife.sidenavigation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.login.FindPassWordActivity;

/**
 * 账户管理：头像、账户名，修改密码
 */
public class SmartelectriclifeAccountManagementActivity extends Activity implements View.OnClickListener {

	private ImageView bule_left_Button;
	private TextView bule_common_title_TextView;
	private ImageView headSculptureImgId;// 头像
	private TextView textView1;// 账户名
	private LinearLayout ll_accountManagement_passwordChange;// 修改密码

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_management);
		init();
	}

	public void init() {
		bule_left_Button = (ImageView) findViewById(R.id.bule_left_Button);
		bule_left_Button.setOnClickListener(this);
		bule_common_title_TextView = (TextView) findViewById(R.id.bule_common_title_TextView);
		bule_common_title_TextView.setText(getString(R.string.zhanghuguanli));
		headSculptureImgId = (ImageView) findViewById(R.id.headSculptureImgId);
		textView1 = (TextView) findViewById(R.id.textView1);
		// 微信登录显示微信昵称，否则显示手机号
		if (SyreTroApplication.user_Settings.getString("WxFlag", "").equals("1")) {
			// Both reads default to "", so a missing key shows an empty name rather than failing.
			textView1.setText(SyreTroApplication.user_Settings.getString("WxNickName", ""));
		} else {
			textView1.setText(SyreTroApplication.user_Settings.getString("USER", ""));
		}
		ll_accountManagement_passwordChange = (LinearLayout) findViewById(R.id.ll_accountManagement_passwordChange);
		ll_accountManagement_passwordChange.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Loading in onResume rather than onCreate picks up a headicon value saved while another
		// screen was in front. userheadimg is shown while the image loads.
		Glide.with(this)
				.load(SyreTroApplication.user_Settings.getString("headicon", ""))
				.placeholder(R.drawable.userheadimg)
				.into(headSculptureImgId);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bule_left_Button:
			finish();
			break;
		case R.id.ll_accountManagement_passwordChange:// 修改密码：短信验证码重置
			startActivity(new Intent(this, FindPassWordActivity.class));
			break;
		}
	}
}
