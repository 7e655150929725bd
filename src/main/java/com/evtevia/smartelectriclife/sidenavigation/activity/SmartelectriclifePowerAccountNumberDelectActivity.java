/*
 * Shows one electricity account's alias, district and number, all taken from intent extras, and
 * deletes the account once the user confirms. The district name is found by looking up the "Code"
 * extra in a code-to-name JSON map held in a string resource. Confirming sends the stored user
 * name and the account number through HttpUtil and shows a loading dialog. The network callback
 * turns each outcome into a Message for mHandler, which closes the dialog and then either finishes
 * the screen or shows a toast.
 */
package com.evtevia.smartelectriclife.sidenavigation.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.utils.ToastUtils;
import com.evtevia.smartelectriclife.view.MyConfirmDialog;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 户号详情：显示一个电力户号（别名、所在区、户号），可删除
 */
public class SmartelectriclifePowerAccountNumberDelectActivity extends Activity implements View.OnClickListener {

	private ImageView bule_left_Button;
	private TextView bule_common_title_TextView;
	private TextView AccountNumber_alias;// 户号别名
	private TextView Accountnumber_city_name;// 所在区
	private TextView Accountnumber_UserName;// 户号
	private Button huhaoNextCityButtonId;// 删除
	/**
	 * Created afresh for each delete request in HttpQuestSC and dismissed by mHandler on every
	 * reply, so it stays null until the first delete.
	 */
	private CommonLoadingDialog mCommonLoadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_power_accountnumber);
		init();
	}

	public void init() {
		bule_left_Button = (ImageView) findViewById(R.id.bule_left_Button);
		bule_left_Button.setOnClickListener(this);
		bule_common_title_TextView = (TextView) findViewById(R.id.bule_common_title_TextView);
		bule_common_title_TextView.setText("户号详情");
		AccountNumber_alias = (TextView) findViewById(R.id.AccountNumber_alias);
		AccountNumber_alias.setText(getIntent().getStringExtra("AccountName"));
		Accountnumber_UserName = (TextView) findViewById(R.id.Accountnumber_UserName);
		Accountnumber_UserName.setText(getIntent().getStringExtra("UserAccount"));
		Accountnumber_city_name = (TextView) findViewById(R.id.Accountnumber_city_name);
		// The resource string is parsed into a code-to-name map on every init; a code that is
		// absent from the map makes get return null for the district text.
		Map<String, String> areaMap = JSONObject.parseObject(getResources().getString(R.string.areaJson),
				new TypeReference<Map<String, String>>() {});
		Accountnumber_city_name.setText(areaMap.get(getIntent().getStringExtra("Code")));
		huhaoNextCityButtonId = (Button) findViewById(R.id.huhaoNextCityButtonId);
		huhaoNextCityButtonId.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bule_left_Button:
			finish();
			break;
		case R.id.huhaoNextCityButtonId:
			// Declared final so the anonymous listener below can dismiss this same dialog.
			final MyConfirmDialog dialog = new MyConfirmDialog(this, R.style.MyDialog);
			dialog.title("是否确定删除该户号？");
			dialog.setOpListener(new MyConfirmDialog.OpListener() {
				@Override
				public void ok() {
					dialog.dismiss();
					// The account number is read again from the intent extra, not from the
					// TextView, so the request carries exactly the value that was passed in.
					HttpQuestSC(getIntent().getStringExtra("UserAccount"));
				}

				@Override
				public void no() {
					dialog.dismiss();
				}
			});
			dialog.show();
			break;
		}
	}

	/**
	 * 户号删除
	 */
	public void HttpQuestSC(String UserAccount) {
		Map<String, Object> map = new HashMap<String, Object>();
		// The user name comes from the shared settings under key "USER" and defaults to an empty
		// string.
		map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
		map.put("UserAccount", UserAccount);
		mCommonLoadingDialog = new CommonLoadingDialog(this, 75, false, "");
		mCommonLoadingDialog.show();
		// The callback flag 2 becomes msg.what in onSuccess, which selects case 2 in mHandler;
		// 1009 is passed through to HttpUtil unchanged.
		HttpUtil.getInstance().netRequest(this, JSON.toJSONString(map), 1009, new getNotificationCallback(2), " 户号删除");
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that creates the activity, which
	 * is the main thread, so the view and toast work below runs there.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The loading dialog is closed first, so it goes away on success and failure alike.
			if (mCommonLoadingDialog != null && mCommonLoadingDialog.isShowing()) {
				mCommonLoadingDialog.dismiss();
			}
			switch (msg.what) {
			case 2:
				ReturnCode re = (ReturnCode) msg.obj;
				// A returnFlag of "0" means the delete succeeded; returnFlag must be non-null
				// because equals is called on it.
				if (re.returnFlag.equals("0")) {// 删除成功，回到户号列表
					finish();
				} else {
					Toast.makeText(SmartelectriclifePowerAccountNumberDelectActivity.this, re.returnMsg, Toast.LENGTH_SHORT).show();
				}
				break;
			// Posted by onFail, carries no obj.
			case -1:
				ToastUtils.showToast(SmartelectriclifePowerAccountNumberDelectActivity.this, "网络请求失败");
				break;
			}
		}
	};

	/**
	 * Adapts the network callbacks to handler messages; onStart and onFinish do nothing, so only
	 * success and failure reach the UI.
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
			// The flag given at construction becomes the message code, so one callback class can
			// serve several request kinds.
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
			// Every failure maps to -1 whatever the exception, and the exception itself is
			// dropped.
			msg.what = -1;
			mHandler.sendMessage(msg);
		}
	}
}
