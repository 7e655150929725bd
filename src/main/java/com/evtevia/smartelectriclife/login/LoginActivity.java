package com.evtevia.smartelectriclife.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.definition.Adapter.BaseActivity;
import com.evtevia.smartelectriclife.definition.Adapter.CustemObject;
import com.evtevia.smartelectriclife.definition.Adapter.CustemSpinerAdapter;
import com.evtevia.smartelectriclife.definition.entity.UserLoginBean;
import com.evtevia.smartelectriclife.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {
	public static String WX_APP_ID = "YOUR_WX_APP_ID";

	private EditText login_UserName;// 手机号
	private EditText login_password;// 密码
	private ImageView select_username;// 展开已保存的账号
	private PopupWindow userPopup;
	private CustemSpinerAdapter userAdapter;
	private List<UserLoginBean> userList = new ArrayList<UserLoginBean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_main_layout);
		login_UserName = (EditText) findViewById(R.id.login_UserName);
		login_password = (EditText) findViewById(R.id.login_password);
		select_username = (ImageView) findViewById(R.id.select_username);
		initUserPopup();
		userNameList();
		List<CustemObject> names = new ArrayList<CustemObject>();
		for (UserLoginBean user : userList) {
			CustemObject object = new CustemObject();
			object.data = user.getName();
			object.isSavePW = user.getIsSavePW();
			names.add(object);
		}
		userAdapter.refreshData(names, 0);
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
		userPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		select_username.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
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
		userList = SharedPreferencesUtil.getSingleTon().getLoginName();
		if (userList.isEmpty() && userPopup.isShowing()) {
			userPopup.dismiss();
		}
	}

	private void showUser(UserLoginBean user) {
		login_UserName.setText(user.getName());
		login_password.setText(user.getIsSavePW() ? user.getPassword() : "");
	}
}
