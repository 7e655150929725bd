/*
 * Second registration step: the user sets a login password and enters it again before moving on to
 * RegisterNextCityActivity. On submit, the entries must be non-empty, at least six characters long
 * and equal. If they pass, the phone number from RegisterActivity and the trimmed password are
 * forwarded. When the city step returns with anything but RESULT_CANCELED, this screen reports
 * RESULT_OK and finishes, which lets RegisterActivity close as well. Two checkboxes each switch
 * one field between plain and masked text.
 */
package com.evtevia.smartelectriclife.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.util.ClearEditText;
import com.evtevia.smartelectriclife.util.EditVerifyTools;

/**
 * 设置登录密码
 *
 */


public class RegisterNextActivity extends Activity implements View.OnClickListener {
	private ImageView left_Button;
	private TextView common_title_TextView;

	private ClearEditText register_next_password, register_next_confirm_password;

	private Button RegisterNextButtonId;
	private CheckBox see_password, tow_see_password;
	/**
	 * Same value as in RegisterActivity; here it serves as the request code for the city step.
	 */
	private static final int REGISTER = 10010;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_next);
		init();
	}

	public void init() {

				common_title_TextView = (TextView) findViewById(R.id.common_title_TextView);
				common_title_TextView.setText("新用户注册");

				left_Button = (ImageView) findViewById(R.id.left_Button);
				left_Button.setOnClickListener(this);

				RegisterNextButtonId = (Button) findViewById(R.id.RegisterNextButtonId);
				RegisterNextButtonId.setOnClickListener(this);

				register_next_password = (ClearEditText) findViewById(R.id.register_next_password);
				register_next_password.setHint("请设置登录密码");
				register_next_confirm_password = (ClearEditText) findViewById(R.id.register_next_confirm_password);
				register_next_confirm_password.setHint("请再次输入登录密码");
				// Both fields get the same EditVerifyTools input rule with a limit of 25.
				EditVerifyTools.inputNumEnchar(this, register_next_password, 25);
				EditVerifyTools.inputNumEnchar(this, register_next_confirm_password, 25);

				see_password = (CheckBox) findViewById(R.id.see_password);
				see_password.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// Checked shows the password as plain text; unchecked masks it again.
						if (isChecked) {
							register_next_password
									.setTransformationMethod(HideReturnsTransformationMethod
											.getInstance());
						} else {
							register_next_password
									.setTransformationMethod(PasswordTransformationMethod
											.getInstance());
						}
					}
				});

				tow_see_password = (CheckBox) findViewById(R.id.tow_see_password);
				tow_see_password
						.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
							@Override
							public void onCheckedChanged(
									CompoundButton buttonView, boolean isChecked) {
								if (isChecked) {
									register_next_confirm_password
											.setTransformationMethod(HideReturnsTransformationMethod
													.getInstance());
								} else {
									register_next_confirm_password
											.setTransformationMethod(PasswordTransformationMethod
													.getInstance());
								}
							}
						});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.RegisterNextButtonId:
			Animation shake = AnimationUtils.loadAnimation(this,R.anim.shake);
			if (TextUtils.isEmpty(register_next_password.getText().toString()
					.trim())) {
				register_next_password.startAnimation(shake);
				Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
			} else if (TextUtils.isEmpty(register_next_confirm_password
					.getText().toString().trim())) {
				register_next_confirm_password.startAnimation(shake);
				Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
			} else if (register_next_password.getText().toString().trim()
					.length() < 6) {
			 register_next_password.startAnimation(shake);
				Toast.makeText(this, "密码不能少于6位", 2).show();
			} else if (register_next_confirm_password.length() < 6) {
				register_next_confirm_password.startAnimation(shake);
				Toast.makeText(this, "两次输入的密码不一致", 2).show();
			} else if (!register_next_password.getText().toString().trim()
					.equals(register_next_confirm_password.getText().toString().trim())) {
				Toast.makeText(this, "两次输入的密码不一致", 2).show();
			} else {
				Intent intent = new Intent(RegisterNextActivity.this,
						RegisterNextCityActivity.class);
				// Passes on the phone number received from RegisterActivity under the same key.
				intent.putExtra("userName", getIntent().getStringExtra(
						"userName"));
				intent.putExtra("userPWD", register_next_password.getText()
						.toString().trim());
				startActivityForResult(intent, REGISTER);
			}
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
		}
		// Any result other than RESULT_CANCELED, including custom codes, is reported upward as
		// RESULT_OK so that RegisterActivity closes too.
		if (REGISTER == requestCode && resultCode != RESULT_CANCELED) {
			setResult(RESULT_OK);
			finish();
		}
	}

}
