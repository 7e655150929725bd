/*
 * Shows a smart socket's switch state and power readings, and lets the user toggle the socket or
 * open its timer screen. The device comes from the host activity's intent extra "listDeviceDto".
 * Each onResume sends a state query (request 1113), and a switch tap sends a control request
 * (request 1112). Replies pass through getNotificationCallback, which forwards them to mHandler
 * tagged with its flag, so the views are updated on the handler's thread. A control reply, whether
 * it succeeds or fails, triggers a fresh state query. setSocketState keeps mOnOff, which decides
 * the next action, in step with what is shown.
 */
package com.evtevia.smartelectriclife.smarthome.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public class SmartelectriclifeSmartHomeControlActivitySocketFragment extends Fragment implements View.OnClickListener{
	/**
	 * 今日用电量，本月用电量，当前功率TextView
	 */
	private TextView today_electricity, month_electricity, current_power;
	/**
	 * 定时按钮
	 */
	private Button LauncherButtonId;

	/**
	 * 显示开关状态的TextView
	 */
	private TextView SocketSmarthomeTextViewId;

	/**
	 * 背景图片
	 */
	private RelativeLayout SocketSmarthomeRelatviewLayoutId;

	/**
	 * 开关按钮
	 */
	private Button SocketSmarthomeCheckBoxId;

	/**
	 * Called from onCreateView once the view is inflated and its controls are wired.
	 */
	private CompletedListener listener;
	private View view;

	public interface CompletedListener {
		void completed();
	}

	DeviceDto mHomeben;
	/**
	 * Stays null until the first state reply, and onClick ignores switch taps until then.
	 */
	String mOnOff = null;    // 开关状态
	/**
	 * 0 until the first reply with an empty status and 1 after it, so only repeated empty replies
	 * show a toast.
	 */
	int mNunBer = 0;
	private CommonLoadingDialog SP2dialog;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		view = inflater.inflate(
				R.layout.fragment_jy_socket_smarthomecontrol_smartelectriclife,
				container, false);
		// Requires a serialized DeviceDto under "listDeviceDto" in the host intent; HttpQuest,
		// HttpQuestControl and onClick all read it.
		mHomeben = (DeviceDto) this.getActivity().getIntent().getExtras().getSerializable("listDeviceDto");
		System.out.println(mHomeben);
		// Must run after view is assigned, since every lookup in initUI goes through it.
		initUI();
		if (null != listener) {
			listener.completed();
		}
		return view;
	}

	public void setCompletedListener(CompletedListener listener) {
		this.listener = listener;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-queries on every resume, so returning from the timer screen refreshes the switch and
		// readings.
		HttpQuest();
	}




	public void initUI() {
		today_electricity = (TextView) view.findViewById(R.id.today_electricity);
		month_electricity = (TextView) view.findViewById(R.id.month_electricity);
		current_power = (TextView) view.findViewById(R.id.current_power);
		LauncherButtonId = (Button) view.findViewById(R.id.LauncherButtonId);
		LauncherButtonId.setOnClickListener(this);

		SocketSmarthomeTextViewId = (TextView) view
				.findViewById(R.id.SocketSmarthomeTextViewId);
		SocketSmarthomeRelatviewLayoutId = (RelativeLayout) view
				.findViewById(R.id.SocketSmarthomeRelatviewLayoutId);
		SocketSmarthomeCheckBoxId = (Button) view
				.findViewById(R.id.SocketSmarthomeCheckBoxId);
		SocketSmarthomeCheckBoxId.setOnClickListener(this);
	}
	public void HttpQuest() {

		Map<String, Object> map = new HashMap<String, Object>();

		// Falls back to an empty string when no user has been stored.
		map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
		map.put("deviceModel", mHomeben.getDeviceModel());
		map.put("mac", mHomeben.getMac());
		map.put("connDeviceType", mHomeben.getConnDeviceType());
		map.put("deviceType", "2");
		String ruiJson = JSON.toJSONString(map);
		getNotificationCallback ballback = new getNotificationCallback(1);

		// A new dialog is created only when none is showing, so back-to-back queries share one
		// dialog, which case 1 or case -1 dismisses.
		if (SP2dialog == null || !SP2dialog.isShowing()) {
			SP2dialog = new CommonLoadingDialog(getActivity());
			SP2dialog.show();
		}
		// Callback flag 1 routes this reply to case 1 of mHandler.
		HttpUtil.getInstance().netRequest(getActivity(), ruiJson, 1113,
				ballback, " 开关状态查询");
	}

	public void HttpQuestControl() {

		Map<String, Object> map = new HashMap<String, Object>();

		map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
		map.put("deviceModel", mHomeben.getDeviceModel());
		map.put("mac", mHomeben.getMac());

		// The requested action is the inverse of the shown state: "1" (on) sends actionId "0", and
		// any other value sends "2". onClick guarantees mOnOff is non-null here.
		if (mOnOff.equals("1") == true) {

			map.put("actionId", "0");
		} else {
			map.put("actionId", "2");
		}

		map.put("token",mHomeben.getToken());

		String ruiJson = JSON.toJSONString(map);
		getNotificationCallback ballback = new getNotificationCallback(2);

		// Unlike HttpQuest, the request is sent only when no dialog is showing, so a tap while a
		// request is pending sends nothing.
		if (SP2dialog == null || !SP2dialog.isShowing()) {
			SP2dialog = new CommonLoadingDialog(getActivity());
			SP2dialog.show();
			HttpUtil.getInstance().netRequest(getActivity(), ruiJson, 1112,
					ballback, "控制");
		}
	}


	/**
	 * The flag fixed at construction becomes the message's what; this class creates only flags 1
	 * and 2.
	 */
	private class getNotificationCallback extends ShortConnectionResponseDAO {

		int flag;

		public getNotificationCallback(int flag) {
			this.flag = flag;
		}

		@Override
		public void onStart() {

		}

		@SuppressWarnings("unused")
		@Override
		public void onSuccess(Object object) {

			// mHandler acts on what 1, 2 and -1; any other what falls to its default branch.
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

		/**
		 * Failures arrive as what -1, which closes the loading dialog, so the views keep their last state.
		 */
		@Override
		public void onFail(Exception e) {
			Message msg = mHandler.obtainMessage();
			msg.what = -1;
			mHandler.sendMessage(msg);

		}
	}
	/**
	 * Created without a Looper argument, so it runs on the looper of the thread that constructs
	 * the fragment.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				if (SP2dialog != null && SP2dialog.isShowing()) {
					SP2dialog.dismiss();
				}
				ReturnCode returnCode = (ReturnCode) msg.obj;

				// Flag "0" marks success, and returnMsg then holds the device state as JSON.
				if (returnCode.returnFlag.equals("0")) {

					GetDeviceStateBean devicestate = JSON.parseObject(
							returnCode.returnMsg, GetDeviceStateBean.class);
					// An empty status disables both buttons and shows off with dashes; the toast
					// appears only from the second such reply, because the first one only sets
					// mNunBer to 1.
					if (TextUtils.isEmpty(devicestate.getDeviceStatus())) {
						if(mNunBer>0 && getActivity() != null){
							Toast.makeText(getActivity(), "查询设备状态失败，请删除重新添加！",
									Toast.LENGTH_SHORT).show();
						}
						mNunBer = 1;
						setSocketState("0");
						LauncherButtonId.setClickable(false);
						SocketSmarthomeCheckBoxId.setClickable(false);
						current_power.setText("--");
						today_electricity.setText("--");
						month_electricity.setText("--");
					} else {

						// OnOff "0" enables the buttons but shows dashes; "1" fills the readings.
						// Any other value leaves the views as they were.
						if("0".equals(devicestate.getOnOff())){

							LauncherButtonId.setClickable(true);
							SocketSmarthomeCheckBoxId.setClickable(true);
							setSocketState("0");
							current_power.setText("--");
							today_electricity.setText("--");
							month_electricity.setText("--");

						}else if("1".equals(devicestate.getOnOff())){
							LauncherButtonId.setClickable(true);
							SocketSmarthomeCheckBoxId.setClickable(true);
							setSocketState(devicestate.getOnOff());
							current_power.setText(devicestate.getCurrentPower());
							today_electricity.setText(devicestate.getSocketOut_W());
							month_electricity.setText(devicestate.getSocketOutMonth());

						}

					}



				} else if (getActivity() != null) {
					Toast.makeText(getActivity(), returnCode.returnMsg,
							Toast.LENGTH_SHORT).show();
				}

				break;

			case 2:

				ReturnCode returnCod = (ReturnCode) msg.obj;
				// Both branches re-query, so the switch shows the device's actual state even after
				// a failed control. A screen that has closed queries nothing.
				if (getActivity() == null) {
					break;
				}
				if (returnCod.returnFlag.equals("0")) {

					HttpQuest();
				} else {
					HttpQuest();
					Toast.makeText(getActivity(), returnCod.returnMsg,
							Toast.LENGTH_SHORT).show();

				}
				break;

			case -1:
				if (SP2dialog != null && SP2dialog.isShowing()) {
					SP2dialog.dismiss();
				}
				if (getActivity() != null) {
					Toast.makeText(getActivity(), "网络异常，请稍后重试",
							Toast.LENGTH_SHORT).show();
				}
				break;

			default:
				break;
			}
		};
	};


	/**
	 * 设置开关状态
	 */
	private void setSocketState(String OnOff) {
		// mOnOff is stored first so the next tap acts on this state; values other than "0" and "1"
		// update mOnOff but leave the views unchanged.
		this.mOnOff = OnOff;
		Log.e("aa", "设置空调的状态-----------");
		if ("0".equals(OnOff) == true) {
			SocketSmarthomeTextViewId.setText("OFF");
			SocketSmarthomeCheckBoxId.setBackgroundResource(R.drawable.on_img_icon);
			SocketSmarthomeRelatviewLayoutId.setBackgroundResource(R.drawable.no_img);
		}else if("1".equals(OnOff)){
			SocketSmarthomeTextViewId.setText("ON");
			SocketSmarthomeRelatviewLayoutId.setBackgroundResource(R.drawable.off_img);
			SocketSmarthomeCheckBoxId.setBackgroundResource(R.drawable.off_img_icon);
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.LauncherButtonId:
			// The timer screen gets the device's mac, connection type, model and type as extras.
			Intent intent = new Intent(getActivity(), SmarteleclifeTimerActivity.class);
			intent.putExtra("mac",mHomeben.getMac());
			intent.putExtra("connDeviceType",mHomeben.getConnDeviceType());
			intent.putExtra("deviceModel",mHomeben.getDeviceModel());
			intent.putExtra("deviceType",mHomeben.getDeviceType());
			startActivity(intent);
			break;
		case R.id.SocketSmarthomeCheckBoxId:
			// Ignores taps until a state reply has set mOnOff, since HttpQuestControl compares it.
			if(mOnOff!=null) {
				HttpQuestControl();
			}
			break;
		}
	}
}
