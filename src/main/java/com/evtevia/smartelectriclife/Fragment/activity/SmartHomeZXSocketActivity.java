/*
 * Shows one smart socket's on/off state and its power readings, and lets the user switch it or
 * open its timer screen. onCreate reads the device from the intent, binds the views and starts a
 * status query. HttpQuest and HttpQuestControl each send a JSON request through HttpUtil with a
 * callback whose flag becomes the msg.what handled by mHandler. A control reply always leads to a
 * new status query, and a status reply updates mOnOff and the views. The loading dialog in
 * SP2dialog is shared by both requests.
 */
package com.evtevia.smartelectriclife.Fragment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.dto.DeviceDto;
import com.evtevia.smartelectriclife.dto.GetDeviceStateBean;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.smarthome.activity.SmarteleclifeTimerActivity;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 智能插座控制
 * 
 */
public class SmartHomeZXSocketActivity extends Activity implements
		View.OnClickListener {

	private TextView today_electricity;

	private TextView month_electricity;

	private TextView current_power;

	private TextView commonTitle;

	private ImageView socket_left_Button;

	private ImageView bule_seearch_Button;

	private RelativeLayout SocketSmarthomeRelatviewLayoutId;

	private TextView SocketSmarthomeTextViewId;

	private Button SocketSmarthomeCheckBoxId;

	private Button LauncherButtonId;

	/**
	 * Both request methods create and show this dialog only when none is showing, so a second
	 * request reuses the visible one. It is dismissed only by a status reply or a failure.
	 */
	private CommonLoadingDialog SP2dialog;

	/**
	 * Every request and the timer intent read from this, so it must be set before initUI and
	 * HttpQuest run.
	 */
	private DeviceDto mDeviceDto;

	/**
	 * Holds the last "0" or "1" stored by setSocketState and stays null until the first such
	 * status reply, which keeps the switch button inert.
	 */
	String mOnOff = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_socket_smarthomecontrol_smartelectriclife);
		// The caller must put a DeviceDto under "listDeviceDto", because HttpQuest dereferences it
		// two lines below.
		mDeviceDto = (DeviceDto) getIntent().getSerializableExtra("listDeviceDto");
		initUI();
		// The status is fetched each time the screen is created, so the views show their layout
		// defaults until the reply arrives.
		HttpQuest();
	}

	private void initUI() {
		today_electricity = (TextView) findViewById(R.id.today_electricity);
		month_electricity = (TextView) findViewById(R.id.month_electricity);
		current_power = (TextView) findViewById(R.id.current_power);

		commonTitle = (TextView) findViewById(R.id.socket_common_title_TextView);
		// This assumes the intent carries extras, including "homeDeviceName".
		commonTitle.setText(getIntent().getExtras().getString("homeDeviceName"));
		socket_left_Button = (ImageView) findViewById(R.id.socket_left_Button);
		socket_left_Button.setOnClickListener(this);
		bule_seearch_Button = (ImageView) findViewById(R.id.mbule_seearch_Button);
		bule_seearch_Button.setOnClickListener(this);
		// 开关状态
		SocketSmarthomeTextViewId = (TextView) findViewById(R.id.SocketSmarthomeTextViewId);
		LauncherButtonId = (Button) findViewById(R.id.LauncherButtonId);
		LauncherButtonId.setOnClickListener(this);
		SocketSmarthomeRelatviewLayoutId = (RelativeLayout) findViewById(R.id.SocketSmarthomeRelatviewLayoutId);
		SocketSmarthomeCheckBoxId = (Button) findViewById(R.id.SocketSmarthomeCheckBoxId);
		SocketSmarthomeCheckBoxId.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.socket_left_Button:
			finish();
			break;
		case R.id.bule_seearch_Button:
			HttpQuest();
			break;
		case R.id.LauncherButtonId:
			Intent setTimerIntent = new Intent(this,
					SmarteleclifeTimerActivity.class);
			setTimerIntent.putExtra("mac", mDeviceDto.getMac());
			setTimerIntent.putExtra("connDeviceType",
					mDeviceDto.getConnDeviceType());
			setTimerIntent.putExtra("deviceModel", mDeviceDto.getDeviceModel());
			setTimerIntent.putExtra("deviceType", mDeviceDto.getDeviceType());
			// There is no break here, so control drops into the next case and refreshes the status
			// after opening the timer screen.
			startActivity(setTimerIntent);
			// 继续执行：刷新设备状态
		case R.id.mbule_seearch_Button:
			HttpQuest();
			break;
		case R.id.SocketSmarthomeCheckBoxId:
			// A toggle needs a known current state, because HttpQuestControl picks its action from
			// mOnOff.
			if (mOnOff != null) {
				HttpQuestControl();
			}
			break;
		}
	}

	// 设备状态查询
	public void HttpQuest() {
		Map<String, Object> parammap = new HashMap<String, Object>();
		// The user name comes from the stored "USER" setting and is an empty string when that
		// setting is absent.
		parammap.put("userName", SyreTroApplication.user_Settings.getString(
				"USER", ""));
		parammap.put("deviceModel", mDeviceDto.getDeviceModel());
		parammap.put("mac", mDeviceDto.getMac());
		parammap.put("connDeviceType", mDeviceDto.getConnDeviceType());
		parammap.put("deviceType", mDeviceDto.getDeviceType());
		String ruiJson = JSON.toJSONString(parammap);
		// Flag 1 makes onSuccess post msg.what 1, which mHandler handles as a status reply.
		getNotificationCallback ballback = new getNotificationCallback(1);
		if (SP2dialog == null || !SP2dialog.isShowing()) {
			SP2dialog = new CommonLoadingDialog(this);
			SP2dialog.show();
		}
		// Request code 1113 is used for the status query, and the result comes back through the
		// callback above.
		HttpUtil.getInstance().netRequest(this, ruiJson,
				1113, ballback, " 开关状态查询");
	}

	// 控制接口
	public void HttpQuestControl() {
		// Asks for the opposite of the current state. The reply arrives as msg.what 2 and triggers
		// a fresh status query while the screen is open.
		Map<String, Object> parammap = new HashMap<String, Object>();
		parammap.put("userName", SyreTroApplication.user_Settings.getString(
				"USER", ""));
		parammap.put("deviceModel", mDeviceDto.getDeviceModel());
		parammap.put("mac", mDeviceDto.getMac());
		// For example, mOnOff "1" sends actionId "0", while "0" (or any other non-null value)
		// sends "2".
		if ("1".equals(mOnOff)) {
			parammap.put("actionId", "0");
		} else {
			parammap.put("actionId", "2");
		}
		// Only the control request carries the device token; the status query does not.
		parammap.put("token", mDeviceDto.getToken());

		String ruiJson = JSON.toJSONString(parammap);
		getNotificationCallback ballback = new getNotificationCallback(2);

		if (SP2dialog == null || !SP2dialog.isShowing()) {
			SP2dialog = new CommonLoadingDialog(this);
			SP2dialog.show();
		}
		// Request code 1112 is used for control, and its reply returns through the callback with
		// flag 2.
		HttpUtil.getInstance().netRequest(this, ruiJson,
				1112, ballback, "控制");
	}

	/**
	 * Maps each request's flag onto msg.what. Flags not listed below post nothing. Failures post
	 * -1, which mHandler answers by closing the loading dialog with a toast.
	 */
	private class getNotificationCallback extends ShortConnectionResponseDAO {

		/**
		 * The flag is fixed at construction and decides which msg.what a successful reply is
		 * posted under.
		 */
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
			} else if (flag == 2) {
				Message msg = mHandler.obtainMessage();
				msg.what = 2;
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
			} else if (flag == 8) {
				Message msg = mHandler.obtainMessage();
				msg.what = 8;
				msg.obj = object;
				mHandler.sendMessage(msg);
			} else if (flag == 6) {
				Message msg = mHandler.obtainMessage();
				msg.what = 6;
				msg.obj = object;
				mHandler.sendMessage(msg);
			}
		}

		@Override
		public void onFinish() {

		}

		@Override
		public void onFail(Exception e) {

			// A failure posts -1 with no object, so the handler must not read msg.obj in that
			// case.
			Message msg = mHandler.obtainMessage();
			msg.what = -1;
			mHandler.sendMessage(msg);

		}

	}

	/**
	 * The Handler is built without a Looper on the thread that creates the activity, so
	 * handleMessage runs there and may touch the views.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:// 设备状态查询
				// The dialog is closed before the reply is inspected, so error replies also remove
				// it.
				if (SP2dialog != null && SP2dialog.isShowing()) {
					SP2dialog.dismiss();
				}

				ReturnCode returnCode = (ReturnCode) msg.obj;
				// A returnFlag of "0" means returnMsg holds GetDeviceStateBean JSON; any other
				// flag shows returnMsg itself as a toast.
				if (returnCode.returnFlag.equals("0")) {
					GetDeviceStateBean devicestate = JSON.parseObject(
							returnCode.returnMsg, GetDeviceStateBean.class);
					// An empty status disables both the timer and the switch buttons and blanks
					// the readings, leaving mOnOff unchanged.
					if(TextUtils.isEmpty(devicestate.getDeviceStatus())){
						Toast.makeText(SmartHomeZXSocketActivity.this, "查询设备状态失败，请删除重新添加！", Toast.LENGTH_SHORT).show();
						LauncherButtonId.setClickable(false);
						SocketSmarthomeCheckBoxId.setClickable(false);
						current_power.setText("--");
						today_electricity.setText("--");
						month_electricity.setText("--");
						if (SP2dialog != null && SP2dialog.isShowing()) {
							SP2dialog.dismiss();
						}
						
					}else{
					// 通过查询结果用户相应操作
					if ("0".equals(devicestate.getLastInst())) {
						// In the off state the buttons work, but the readings are shown as "--".
						setSocketState(devicestate.getLastInst());

						LauncherButtonId.setClickable(true);
						SocketSmarthomeCheckBoxId.setClickable(true);
						current_power.setText("--");
						today_electricity.setText("--");
						month_electricity.setText("--");

					} else if ("1".equals(devicestate.getLastInst())) {
						
						LauncherButtonId.setClickable(true);
						SocketSmarthomeCheckBoxId.setClickable(true);

						// In the on state the readings come from the bean. A lastInst other than
						// "0" or "1" changes no view and keeps the previous mOnOff.
						setSocketState(devicestate.getLastInst());
						current_power.setText(devicestate.getCurrentPower());
						today_electricity.setText(devicestate.getSocketOut_W());
						month_electricity.setText(devicestate
								.getSocketOutMonth());

					}
					}
				} else {
					Toast.makeText(SmartHomeZXSocketActivity.this,
							returnCode.returnMsg, Toast.LENGTH_SHORT).show();
				}

				break;
			case 2:// 控制
				ReturnCode returnCode1 = (ReturnCode) msg.obj;
				// Both branches re-query so the display follows the device's actual state even
				// when the command fails. A closed screen queries nothing.
				if (isFinishing()) {
					break;
				}
				// The dialog is not dismissed in this case; HttpQuest finds it still showing and
				// reuses it, and the status reply closes it.
				if (returnCode1.returnFlag.equals("0")) {
					HttpQuest();
				} else {
					HttpQuest();
					Toast.makeText(SmartHomeZXSocketActivity.this,
							returnCode1.returnMsg, Toast.LENGTH_SHORT).show();
				}

				break;
			case -1:// 请求失败
				if (SP2dialog != null && SP2dialog.isShowing()) {
					SP2dialog.dismiss();
				}
				Toast.makeText(SmartHomeZXSocketActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
				break;
			}

		}
	};

	// 开关状态设置
	private void setSocketState(String OnOff) {
		// The value is stored whatever it is; only "0" and "1" change the views.
		mOnOff = OnOff;
		Log.e("aa", "设置空调的状态-----------");
		// "0" sets the label to OFF with on_img_icon on the button and no_img behind it.
		if ("0".equals(OnOff)) {
			SocketSmarthomeTextViewId.setText("OFF");
			SocketSmarthomeCheckBoxId.setBackgroundResource(R.drawable.on_img_icon);
			SocketSmarthomeRelatviewLayoutId.setBackgroundResource(R.drawable.no_img);
		} else if ("1".equals(OnOff)) {
			SocketSmarthomeTextViewId.setText("ON");
			SocketSmarthomeRelatviewLayoutId.setBackgroundResource(R.drawable.off_img);
			SocketSmarthomeCheckBoxId.setBackgroundResource(R.drawable.off_img_icon);
		}
	}
}
