/*
 * Second registration step, where the user picks a district and submits. The register button sends
 * request 1001 with the user name, the MD5 of the password passed in as the extras "userName" and
 * "userPWD", and the chosen area code. A loading dialog is shown while the request runs.
 * getNotificationCallback relays the outcome to mHandler, which closes the dialog, then either
 * finishes with RESULT_OK when returnFlag is "0" or shows the error text.
 */
package com.evtevia.smartelectriclife.login;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.utils.ToastUtils;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.evtevia.smartelectriclife.wheelview.util.CityPicker;
import com.syretro.net.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 新用户注册：选择所在区并注册
 *
 */
public class RegisterNextCityActivity extends Activity implements View.OnClickListener {
	private ImageView left_Button;
	private TextView common_title_TextView;
	private RelativeLayout register_next_LayoutId;
	private ImageView register_next_imgId;
	private EditText register_next_city_password;// 所在区
	private Button RegisterNextCityButtonId;
	/**
	 * Set only by the city picker. It stays null until a district is picked, and while null the
	 * register button sends nothing.
	 */
	private String areaCode;// 所在区的区域码
	private CommonLoadingDialog mCommonLoadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_next_city);
		init();
	}

	public void init() {
		common_title_TextView = (TextView) findViewById(R.id.common_title_TextView);
		common_title_TextView.setText("新用户注册");
		left_Button = (ImageView) findViewById(R.id.left_Button);
		left_Button.setOnClickListener(this);
		register_next_LayoutId = (RelativeLayout) findViewById(R.id.register_next_LayoutId);
		register_next_LayoutId.setOnClickListener(this);
		register_next_imgId = (ImageView) findViewById(R.id.register_next_imgId);
		register_next_imgId.setOnClickListener(this);
		register_next_city_password = (EditText) findViewById(R.id.register_next_city_password);
		// The district field is a click target, so tapping it opens the picker.
		register_next_city_password.setOnClickListener(this);
		RegisterNextCityButtonId = (Button) findViewById(R.id.RegisterNextCityButtonId);
		RegisterNextCityButtonId.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.register_next_LayoutId:
		case R.id.register_next_imgId:
		case R.id.register_next_city_password:
			initAlertDialog();
			break;
		case R.id.RegisterNextCityButtonId:
			// Without a picked district, only a toast is shown and break leaves the switch before
			// any request is built.
			if (TextUtils.isEmpty(areaCode)) {
				Toast.makeText(this, "请选择所在区", Toast.LENGTH_SHORT).show();
				break;
			}
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("userName", getIntent().getStringExtra("userName"));
			// The plain password arrives from the previous screen as an extra, and only its
			// Utils.md5 hash goes into the body.
			map.put("password", Utils.md5(getIntent().getStringExtra("userPWD")));
			map.put("Address", areaCode);
			String ruiJson = JSON.toJSONString(map);
			// A new dialog is created on each submit. mHandler closes it for both outcomes.
			mCommonLoadingDialog = new CommonLoadingDialog(this, 75, false, "");
			mCommonLoadingDialog.show();
			// Flag 1 comes back as msg.what and matches case 1 in mHandler.
			HttpUtil.getInstance().netRequest(this, ruiJson, 1001, new getNotificationCallback(1), "注册");
			break;
		case R.id.left_Button:
			finish();
			break;
		}
	}

	/*
	 * 所在区选择弹框
	 */
	private void initAlertDialog() {
		CityPicker.showDialog(this, new CityPicker.OnPickListener() {
			@Override
			public void onPick(String code, String name) {
				// Keeps the code for the request and shows the readable name in the field.
				areaCode = code;
				register_next_city_password.setText(name);
			}
		});
	}

	/**
	 * Bound to the looper of the thread that builds the activity. The loading dialog is dismissed
	 * before either outcome is handled.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (mCommonLoadingDialog != null && mCommonLoadingDialog.isShowing()) {
				mCommonLoadingDialog.dismiss();
			}
			switch (msg.what) {
			case 1:
				ReturnCode re = (ReturnCode) msg.obj;
				if (re.returnFlag.equals("0")) {
					ToastUtils.showToast(RegisterNextCityActivity.this, "注册成功");
					// RESULT_OK tells a caller that started this screen for a result that
					// registration succeeded.
					setResult(RESULT_OK);
					finish();
				} else {
					ToastUtils.showToast(RegisterNextCityActivity.this, re.returnMsg);
				}
				break;
			case -1:
				ToastUtils.showToast(RegisterNextCityActivity.this, "注册失败，请检查网络");
				break;
			}
		}
	};

	/**
	 * On success it posts flag as msg.what with the response as msg.obj. On failure it posts -1
	 * with no object, so the handler reads msg.obj only in the success case.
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
			Message msg = mHandler.obtainMessage();
			msg.what = flag;
			msg.obj = object;
			mHandler.sendMessage(msg);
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
