/*
 * Phone-number login screen. onCreate wires the inputs and buttons, loads the saved accounts from
 * SharedPreferencesUtil into userList and the drop-down adapter, and pre-fills the fields from the
 * first saved account. login() checks the fields and sends request 1003. LoginCallback passes the
 * outcome to mHandler as what 1 with the response object, or what -1 with the error message. When
 * returnFlag is "0", the handler writes the session into user_Settings, moves the account to the
 * front of the saved list through saveUser, and opens MainActivity. userList, userPopup and
 * userAdapter are shared by the drop-down and the saved-account code.
 */
package com.evtevia.smartelectriclife.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.definition.Adapter.BaseActivity;
import com.evtevia.smartelectriclife.definition.Adapter.CustemObject;
import com.evtevia.smartelectriclife.definition.Adapter.CustemSpinerAdapter;
import com.evtevia.smartelectriclife.definition.entity.UserLoginBean;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.SharedPreferencesUtil;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.utils.ToastUtils;
import com.syretro.net.utils.Utils;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {
	public static String WX_APP_ID = "YOUR_WX_APP_ID";

	private EditText login_UserName;// 手机号
	private EditText login_password;// 密码
	private ImageView select_username;// 展开已保存的账号
	/**
	 * Its checked state decides whether the password is kept, both under "PWD" in user_Settings
	 * and in the saved-account list.
	 */
	private CheckBox auto_login;// 记住密码
	private PopupWindow userPopup;
	private CustemSpinerAdapter userAdapter;
	/**
	 * Saved accounts in the order saveUser wrote them, with the latest login first. userNameList
	 * replaces this reference instead of changing the list it held.
	 */
	private List<UserLoginBean> userList = new ArrayList<UserLoginBean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_main_layout);
		login_UserName = (EditText) findViewById(R.id.login_UserName);
		login_password = (EditText) findViewById(R.id.login_password);
		select_username = (ImageView) findViewById(R.id.select_username);
		auto_login = (CheckBox) findViewById(R.id.auto_login);
		((CheckBox) findViewById(R.id.see_password)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// HideReturnsTransformationMethod shows the password as plain text and
				// PasswordTransformationMethod masks it, so the checkbox toggles visibility
				// without touching the text.
				login_password.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
						: PasswordTransformationMethod.getInstance());
			}
		});
		findViewById(R.id.LoginButtonId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				login();
			}
		});
		findViewById(R.id.RegisterButtonId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
			}
		});
		findViewById(R.id.weixinLoginId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starts WeChat authorization through the shared SyreTroApplication.api with
				// user-info scope. WeChat echoes the state string back with its response.
				SendAuth.Req req = new SendAuth.Req();
				req.scope = "snsapi_userinfo";
				req.state = "smartelectriclife";
				SyreTroApplication.api.sendReq(req);
			}
		});
		findViewById(R.id.forgetPwd).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(LoginActivity.this, FindPassWordActivity.class));
			}
		});
		// initUserPopup must run before userNameList, because userNameList calls
		// userPopup.isShowing(), and userAdapter must exist before refreshData below.
		initUserPopup();
		userNameList();
		// Builds one CustemObject per saved account in userList order, so adapter position n
		// matches userList.get(n) in the item click listener.
		List<CustemObject> names = new ArrayList<CustemObject>();
		for (UserLoginBean user : userList) {
			CustemObject object = new CustemObject();
			object.data = user.getName();
			object.isSavePW = user.getIsSavePW();
			names.add(object);
		}
		userAdapter.refreshData(names, 0);
		// With no saved account the fields stay empty. Otherwise the most recent login, index 0,
		// is pre-filled.
		if (!userList.isEmpty()) {
			showUser(userList.get(0));
		}
	}

	private void initUserPopup() {
		userAdapter = new CustemSpinerAdapter(this);
		View view = LayoutInflater.from(this).inflate(R.layout.spiner_window_layout, null);
		ListView listView = (ListView) view.findViewById(R.id.listview);
		listView.setAdapter(userAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				showUser(userList.get(position));
				userPopup.dismiss();
			}
		});
		// Width matches the parent and height wraps the list. The popup is focusable, so it takes
		// input while it is shown.
		userPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		select_username.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Nothing drops down when there is no saved account.
				if (!userList.isEmpty()) {
					userPopup.showAsDropDown(login_UserName);
				}
			}
		});
	}

	/**
	 * 重新读取已保存的账号（下拉列表删除一项后回调）
	 */
	public void userNameList() {
		// Reads the saved accounts again and closes an open drop-down once the last one is gone.
		// Neither the adapter nor the input fields are refreshed here.
		userList = SharedPreferencesUtil.getSingleTon().getLoginName();
		if (userList.isEmpty() && userPopup.isShowing()) {
			userPopup.dismiss();
		}
	}

	private void showUser(UserLoginBean user) {
		login_UserName.setText(user.getName());
		// An account saved without remember-password gets an empty password field and an unchecked
		// box.
		login_password.setText(user.getIsSavePW() ? user.getPassword() : "");
		auto_login.setChecked(user.getIsSavePW());
	}

	/**
	 * 手机号密码登录（1003）
	 */
	private void login() {
		// The phone number is trimmed, but the password is taken exactly as typed, so leading or
		// trailing spaces are part of it.
		String userName = login_UserName.getText().toString().trim();
		String password = login_password.getText().toString();
		if (TextUtils.isEmpty(userName)) {
			ToastUtils.showToast(this, "请输入手机号");
			return;
		}
		if (TextUtils.isEmpty(password)) {
			ToastUtils.showToast(this, "请输入密码");
			return;
		}
		// The password goes out only as its Utils.md5 hash. loginType "pt" and phoneType "1" are
		// sent unchanged on every phone login, together with the device id and the OS release.
		Map<String, Object> userMap = new HashMap<String, Object>();
		userMap.put("userName", userName);
		userMap.put("loginType", "pt");
		userMap.put("password", Utils.md5(password));
		userMap.put("phoneType", "1");
		userMap.put("imei", ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getDeviceId());
		userMap.put("version", Build.VERSION.RELEASE);
		// Request code 1003 selects the login interface. LoginCallback hands the result to
		// mHandler, so the UI work is done in handleMessage.
		HttpUtil.getInstance().netRequest(this, JSON.toJSONString(userMap), 1003, new LoginCallback(), "登录");
	}

	/**
	 * Converts HttpUtil callbacks into mHandler messages: what 1 carries the response object and
	 * what -1 the exception message. onStart and onFinish do nothing.
	 */
	private class LoginCallback extends ShortConnectionResponseDAO {
		@Override
		public void onStart() {
		}

		@Override
		public void onSuccess(Object retData) {
			mHandler.obtainMessage(1, retData).sendToTarget();
		}

		@Override
		public void onFail(Exception e) {
			super.onFail(e);
			mHandler.obtainMessage(-1, e.getMessage()).sendToTarget();
		}

		@Override
		public void onFinish() {
		}
	}

	/**
	 * Created while the activity is being constructed, so it is bound to that thread's looper.
	 * what -1 means failure; any other message is cast to ReturnCode.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == -1) {
				ToastUtils.showToast(LoginActivity.this, "登录失败请稍后重试");
				return;
			}
			ReturnCode re = (ReturnCode) msg.obj;
			// returnFlag "0" means success. Otherwise returnMsg is shown as the error text. On
			// success returnMsg holds a JSON object with userAccount, imgUrl and
			// carouselFigureDtos.
			if (!"0".equals(re.returnFlag)) {
				ToastUtils.showToast(LoginActivity.this, re.returnMsg);
				return;
			}
			// The fields are read again when the reply arrives, so the values saved are the ones
			// on screen at that moment.
			String userName = login_UserName.getText().toString().trim();
			String password = login_password.getText().toString();
			JSONObject mJson = JSONObject.parseObject(re.returnMsg);
			// PTFlag "1" with WxFlag "0" marks a phone login, and the account screen reads WxFlag
			// to choose between WxNickName and USER. commit writes synchronously, so the values
			// are stored before MainActivity starts.
			SyreTroApplication.user_Settings.edit().putString("USER", userName).putString("PWD", auto_login.isChecked() ? password : "")
					.putString("PTFlag", "1").putString("WxFlag", "0")
					.putString("USERACCOUNT", mJson.getString("userAccount"))
					.putString("headicon", mJson.getString("imgUrl"))
					.putString("", mJson.getString("carouselFigureDtos")).commit();
			// finish removes the login screen, so going back from MainActivity does not return
			// here.
			saveUser(userName, password);
			startActivity(new Intent(LoginActivity.this, MainActivity.class));
			finish();
		}
	};

	/**
	 * 把本次登录的账号存到已保存账号的最前面
	 */
	private void saveUser(String userName, String password) {
		// The new list starts with this login. Every previously saved account with a different
		// name is then appended and marked not logged in, while an old entry with the same name is
		// dropped, so names stay unique. Example: saved [B, A, C], logging in as A gives [A, B,
		// C].
		ArrayList<UserLoginBean> saved = new ArrayList<UserLoginBean>();
		UserLoginBean user = new UserLoginBean();
		user.setName(userName);
		user.setPassword(auto_login.isChecked() ? password : "");
		user.setIsLogin(true);
		user.setIsSavePW(auto_login.isChecked());
		saved.add(user);
		for (UserLoginBean old : SharedPreferencesUtil.getSingleTon().getLoginName()) {
			if (!userName.equals(old.getName())) {
				old.setIsLogin(false);
				saved.add(old);
			}
		}
		SharedPreferencesUtil.getSingleTon().setLoginName(saved);
	}
}
