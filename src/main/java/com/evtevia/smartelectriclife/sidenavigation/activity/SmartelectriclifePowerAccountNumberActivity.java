/*
 * Screen for binding an electricity account number. onCreate wires the fields and calls initArea,
 * which loads the area-code-to-name map from a string resource and asks interface 1024 for the
 * user's registered district to prefill the district field. The user can change the district with
 * CityPicker, and both paths set areaCode, which is sent along with the alias and the account
 * number. onClick validates the fields before HttpQuestADD sends request 1007 behind a loading
 * dialog. getNotificationCallback relays the result to mHandler as what 3 or -1, and the handler
 * closes the dialog and finishes on success.
 */
package com.evtevia.smartelectriclife.sidenavigation.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.EditVerifyTools;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.utils.ToastUtils;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.evtevia.smartelectriclife.wheelview.util.CityPicker;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加电力户号：别名、所在区、户号
 */
public class SmartelectriclifePowerAccountNumberActivity extends Activity implements View.OnClickListener {

	private ImageView bule_left_Button;
	private TextView bule_common_title_TextView;
	private EditText AccountNumber_alias;// 户号别名
	private EditText Accountnumber_city_name;// 所在区
	private EditText Accountnumber_UserName;// 户号
	private RelativeLayout register_next_LayoutId;
	private ImageView register_next_imgId;
	private Button huhaoNextCityButtonId;// 绑定
	/**
	 * Set by the 1024 reply and by the picker, so whichever of the two runs last decides the code
	 * that is sent.
	 */
	private String areaCode;// 区域码
	private Map<String, String> areaMap;// 区域码 → "市-区"
	private CommonLoadingDialog mCommonLoadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smartelectriclife_electric_accountnumber_activity);
		init();
		initArea();
	}

	public void init() {
		bule_left_Button = (ImageView) findViewById(R.id.bule_left_Button);
		bule_left_Button.setOnClickListener(this);
		bule_common_title_TextView = (TextView) findViewById(R.id.bule_common_title_TextView);
		bule_common_title_TextView.setText("添加户号");
		AccountNumber_alias = (EditText) findViewById(R.id.AccountNumber_alias);
		EditVerifyTools.inputNumchar(this, AccountNumber_alias, 10);
		Accountnumber_city_name = (EditText) findViewById(R.id.Accountnumber_city_name);
		Accountnumber_city_name.setOnClickListener(this);
		Accountnumber_UserName = (EditText) findViewById(R.id.Accountnumber_UserName);
		register_next_LayoutId = (RelativeLayout) findViewById(R.id.register_next_LayoutId);
		register_next_LayoutId.setOnClickListener(this);
		register_next_imgId = (ImageView) findViewById(R.id.register_next_imgId);
		register_next_imgId.setOnClickListener(this);
		huhaoNextCityButtonId = (Button) findViewById(R.id.huhaoNextCityButtonId);
		huhaoNextCityButtonId.setOnClickListener(this);
	}

	/**
	 * 用户注册时所在区作为户号所在区的默认值
	 */
	private void initArea() {
		// The resource holds a JSON object that maps area codes to names. The TypeReference keeps
		// the Map<String, String> type when fastjson parses it.
		areaMap = JSONObject.parseObject(getResources().getString(R.string.areaJson),
				new TypeReference<Map<String, String>>() {});
		Map<String, String> map = new HashMap<String, String>();
		map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
		// Uses the okhttp-style callback instead of netRequest. parseNetworkResponse turns the
		// body into a ReturnCode, and onResponse receives it directly without going through
		// mHandler.
		HttpUtil.getInstance().post(1024, JSON.toJSONString(map), new com.http.okhttp.callback.Callback<ReturnCode>() {

			@Override
			public void onResponse(ReturnCode re) {
				// Any other flag is ignored, leaving the user to pick the district by hand.
				if (re.returnFlag.equals("0")) {
					// returnMsg is a JSON object whose "code" is the district. A code missing from
					// areaMap gives null, which TextView shows as empty text, so the field stays
					// blank and blocks binding even though areaCode is set.
					areaCode = JSON.parseObject(re.returnMsg).getString("code");
					Accountnumber_city_name.setText(areaMap.get(areaCode));
				}
			}

			@Override
			public void onError(Request request, Exception exception) {
				ToastUtils.showToast(SmartelectriclifePowerAccountNumberActivity.this, "网络请求失败");
			}

			@Override
			public ReturnCode parseNetworkResponse(Response response) throws Exception {
				return JSON.parseObject(response.body().string(), ReturnCode.class);
			}
		});
	}

	/**
	 * 添加户号
	 */
	public void HttpQuestADD() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
		// UserAccount is the account number and AccountName the alias, and both are trimmed before
		// sending.
		map.put("UserAccount", Accountnumber_UserName.getText().toString().trim());
		map.put("AccountName", AccountNumber_alias.getText().toString().trim());
		map.put("code", areaCode);
		mCommonLoadingDialog = new CommonLoadingDialog(this, 75, false, "");
		mCommonLoadingDialog.show();
		// Flag 3 comes back as msg.what and matches case 3 in mHandler.
		HttpUtil.getInstance().netRequest(this, JSON.toJSONString(map), 1007, new getNotificationCallback(3), "添加户号");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bule_left_Button:
			finish();
			break;
		case R.id.register_next_LayoutId:
		case R.id.register_next_imgId:
		case R.id.Accountnumber_city_name:
			initAlertDialog();
			break;
		case R.id.huhaoNextCityButtonId:
			// Checks run in order and stop at the first failure: alias, then district, then
			// account number present, then account number length. Only the alias and account
			// number fields shake; an empty district only shows a toast.
			Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
			if (TextUtils.isEmpty(AccountNumber_alias.getText().toString().trim())) {
				AccountNumber_alias.startAnimation(shake);
				Toast.makeText(this, "电力户号别名不能为空", Toast.LENGTH_SHORT).show();
			} else if (TextUtils.isEmpty(Accountnumber_city_name.getText().toString().trim())) {
				Toast.makeText(this, "所在城市不能为空", Toast.LENGTH_SHORT).show();
			} else if (TextUtils.isEmpty(Accountnumber_UserName.getText().toString().trim())) {
				Accountnumber_UserName.startAnimation(shake);
				Toast.makeText(this, "电力户号不能为空", Toast.LENGTH_SHORT).show();
			} else if (Accountnumber_UserName.length() < 10) {
				Accountnumber_UserName.startAnimation(shake);
				Toast.makeText(this, "电力户号格式不正确", Toast.LENGTH_SHORT).show();
			} else {
				HttpQuestADD();
			}
			break;
		}
	}

	/**
	 * 所在区选择弹框
	 */
	private void initAlertDialog() {
		CityPicker.showDialog(this, new CityPicker.OnPickListener() {
			@Override
			public void onPick(String code, String name) {
				areaCode = code;
				Accountnumber_city_name.setText(name);
			}
		});
	}

	/**
	 * The loading dialog is closed before any case. Case 3 finishes when returnFlag is "0" and
	 * otherwise shows returnMsg; case -1 means the request failed.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (mCommonLoadingDialog != null && mCommonLoadingDialog.isShowing()) {
				mCommonLoadingDialog.dismiss();
			}
			switch (msg.what) {
			case 3:
				ReturnCode re = (ReturnCode) msg.obj;
				if (re.returnFlag.equals("0")) {// 添加成功，回到户号列表
					finish();
				} else {
					Toast.makeText(SmartelectriclifePowerAccountNumberActivity.this, re.returnMsg, Toast.LENGTH_SHORT).show();
				}
				break;
			case -1:
				ToastUtils.showToast(SmartelectriclifePowerAccountNumberActivity.this, "网络请求失败");
				break;
			}
		}
	};

	/**
	 * On success it posts flag with the response object. On failure it posts -1 with no object, so
	 * only case 3 reads msg.obj.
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
