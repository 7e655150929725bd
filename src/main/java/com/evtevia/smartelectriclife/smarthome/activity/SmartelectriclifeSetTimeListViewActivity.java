/*
 * Shows a device's timer periods as a checkable list, and lets the user toggle one period or open
 * the detail screen to add or edit one. initHttp asks the server for the device's timer tasks, and
 * getNotificationCallback passes each reply to handler on the main thread. The handler flattens
 * every task's periods into mSpperilist, which backs SetTimeAdapter, and keeps the tasks in
 * listEntity. Ticking a row's checkbox calls isHttpRequet, which sends the row's whole task with
 * that one enable changed. On success, controlstatus replays the same JSON to the device through
 * the Broadlink network library, and the list is reloaded.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.broadlink.networkapi.NetworkAPI;

import com.alibaba.fastjson.JSON;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.definition.entity.SetTimeEntity;
import com.evtevia.smartelectriclife.definition.entity.SlmsDeviceTimerTaskDto;
import com.evtevia.smartelectriclife.definition.entity.SpperiodtDto;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.util.broadlinkcontrol.BroadlinkControlUtil;
import com.evtevia.smartelectriclife.view.LHBListVIew;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens both for the two title-bar buttons and for taps on list rows.
 */
public class SmartelectriclifeSetTimeListViewActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
	private LHBListVIew set_times_list;
	private Button bule_seearch_Button;
	private ImageView bule_left_Button;
	private TextView bule_common_title_TextView;
	/**
	 * Built over mSpperilist itself, so clearing and refilling that list and then calling
	 * notifyDataSetChanged is enough to redraw the rows.
	 */
	private SetTimeAdapter adapter;
	// 定时实体
	private SetTimeEntity entity;
	// 子定时实体
	private SpperiodtDto spEntity;

	private CommonLoadingDialog SP2dialog;

	/**
	 * listEntity holds one entry per server task in reply order, and mSpperilist holds copies of
	 * those tasks' periods laid out flat in the same order; locatePeriod depends on the two
	 * staying aligned.
	 */
	public List<SetTimeEntity> listEntity = new ArrayList<SetTimeEntity>();
	public List<SpperiodtDto> mSpperilist = new ArrayList<SpperiodtDto>();
	private ImageView nullTextImgId;
	private ScrollView scrollviewbacimgId;
	int mchSize = 1;

	/**
	 * Holds the JSON of the last update request, so the handler can send it on to the device once
	 * the server accepts it.
	 */
	String mJsondeleteTimeInit = "";
	private BroadlinkControlUtil blc;
	/**
	 * Stays null when the "dev_Json" extra does not parse, because the JSONException is only
	 * printed.
	 */
	JSONObject devJson;
	private NetworkAPI mBlNetwork;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview_settime);
		initUI();
		initHttp();
	}

	/**
	 * Assigned in initUI, so onClick, onItemClick and isHttpRequet read the "mac", "phone" and
	 * "deviceModel" extras only after initUI has run.
	 */
	Intent intent;

	public void initUI() {
		try {
			devJson = new JSONObject(getIntent().getStringExtra("dev_Json"));
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		blc = new BroadlinkControlUtil();
		//SP2 控制使用的博联网络库
		mBlNetwork = SyreTroApplication.mBlNetwork;
		intent = getIntent();
		bule_common_title_TextView = (TextView) findViewById(R.id.bule_common_title_TextView);
		bule_common_title_TextView.setText("定时");
		bule_seearch_Button = (Button) findViewById(R.id.bule_seearch_Button);
		bule_seearch_Button.setVisibility(View.VISIBLE);
		bule_seearch_Button.setBackgroundResource(R.drawable.top_list_img);
		bule_seearch_Button.setOnClickListener(this);
		bule_left_Button = (ImageView) findViewById(R.id.bule_left_Button);
		bule_left_Button.setOnClickListener(this);

		set_times_list = (LHBListVIew) findViewById(R.id.set_times_list);
		set_times_list.setOnItemClickListener(this);
		nullTextImgId = (ImageView) findViewById(R.id.nullTextImgId);
		scrollviewbacimgId = (ScrollView) findViewById(R.id.scrollviewbacimgId);
		adapter = new SetTimeAdapter(SmartelectriclifeSetTimeListViewActivity.this, mSpperilist);
		set_times_list.setAdapter(adapter);

	}

	public void initHttp() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
		map.put("mac", getIntent().getExtras().getString("mac"));
		String ruiJson = JSON.toJSONString(map);
		getNotificationCallback sendVal = new getNotificationCallback(1);
		// A dialog still open from an earlier request is reused, so a reload right after an update
		// keeps one spinner up until the query reply dismisses it.
		if (SP2dialog == null || !SP2dialog.isShowing()) {
			SP2dialog = new CommonLoadingDialog(SmartelectriclifeSetTimeListViewActivity.this);
			SP2dialog.show();
		}
		// Request code 1116 is the timer-list query; flag 1 sends its reply to handler case 1.
		HttpUtil.getInstance().netRequest(SmartelectriclifeSetTimeListViewActivity.this, ruiJson,
				1116, sendVal, " 定时列表查询");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bule_seearch_Button://跳转定时详情
			Intent intent3 = new Intent(SmartelectriclifeSetTimeListViewActivity.this,
					SmartelectriclifeSetTimeListViewDetailedActivity.class);
			intent3.putExtra("dev_Json", getIntent().getStringExtra("dev_Json"));
			intent3.putExtra("mac", intent.getSerializableExtra("mac"));
			intent3.putExtra("phone", intent.getSerializableExtra("phone"));
			intent3.putExtra("add", "add");
			// The current task list is passed only when there is at least one task, so on an empty
			// list the detail screen gets no "spListString" extra.
			if (listEntity.size() > 0) {
				intent3.putExtra("spListString", (Serializable) listEntity);
			}
			intent3.putExtra("deviceModel", intent.getSerializableExtra("deviceModel"));
			startActivity(intent3);
			break;
		case R.id.bule_left_Button:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent3 = new Intent(SmartelectriclifeSetTimeListViewActivity.this,
				SmartelectriclifeSetTimeListViewDetailedActivity.class);
		intent3.putExtra("where", "upDate");
		// The row position is mapped onto the task and period it came from in mSpperilist.
		int[] at = locatePeriod(position);
		SpperiodtDto period = listEntity.get(at[0]).Spperiodt.get(at[1]);
		intent3.putExtra("dateofhour", period.off_hour);
		intent3.putExtra("dateofmin", period.off_min);
		intent3.putExtra("dateonhour", period.on_hour);
		intent3.putExtra("dateonmin", period.on_min);
		intent3.putExtra("enables", period.enable);
		intent3.putExtra("dateWeek", period.week);
		// The week bitmask is written as binary digits and zero-padded to seven places; for
		// example, week 5 gives "101", then the number 101, then "0000101".
		DecimalFormat df = new DecimalFormat("0000000");
		String StringWeek = df.format(Integer.parseInt(Integer.toBinaryString(period.week)));
		intent3.putExtra("StringWeek", StringWeek);
		intent3.putExtra("dev_Json", getIntent().getStringExtra("dev_Json"));
		intent3.putExtra("mac", intent.getSerializableExtra("mac"));
		intent3.putExtra("phone", intent.getSerializableExtra("phone"));
		if (listEntity.size() > 0) {
			intent3.putExtra("spListString", (Serializable) listEntity);
		}
		intent3.putExtra("deviceModel", intent.getSerializableExtra("deviceModel"));
		startActivity(intent3);
	}

	/**
	 * Wraps the device description from devJson and the update JSON into Broadlink control strings
	 * and sends them with dnaControl. The reply is only parsed and printed, so nothing here
	 * depends on whether the device accepted it.
	 */
	private void controlstatus(String registerJson) {
		String deviceinfojsonstring = blc.devicejsonstring(devJson);
		String dnacontrolstring = blc.creatcontroljsonstring(devJson, registerJson);
		String refreshresult = mBlNetwork.dnaControl(deviceinfojsonstring, dnacontrolstring);
		try {
			JSONObject contolresult = new JSONObject(refreshresult);
			String code = contolresult.getString("code");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		System.out.println(refreshresult);
	}

	/**
	 * Draws one row per SpperiodtDto in the shared list, showing the time, a day summary and an
	 * enable checkbox that calls back into the activity.
	 */
	class SetTimeAdapter extends BaseAdapter implements View.OnClickListener {
		public List<SpperiodtDto> list;
		public Context context;
		public int count = 0;

		public SetTimeAdapter(Context context, List<SpperiodtDto> list) {
			this.context = context;
			this.list = list;
		}

		@Override
		public int getCount() {
			// If the list is null, the count from the previous call is returned again.
			if (list != null) {
				count = list.size();
			}
			return count;
		}

		@Override
		public Object getItem(int position) {

			return list.get(position);
		}

		@Override
		public long getItemId(int index) {
			return index;
		}

		class ViewHolder {
			TextView S_times;
			TextView S_Statics;
			TextView S_Datas;
			CheckBox settimesCheckBoxId;

		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			int[] arr = new int[list.size()];
			final int index = position;
			arr[position] = position;

			ViewHolder viewHolder;
			// A recycled row keeps its ViewHolder in the view tag, so the child views are looked
			// up only when the row is first inflated.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.set_time_item, null);
				viewHolder.S_times = (TextView) convertView.findViewById(R.id.S_times);
				viewHolder.S_Statics = (TextView) convertView.findViewById(R.id.S_Statics);
				viewHolder.S_Datas = (TextView) convertView.findViewById(R.id.S_Datas);
				viewHolder.settimesCheckBoxId = (CheckBox) convertView.findViewById(R.id.settimesCheckBoxId);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// An off_hour of 61 makes the row show the on time and use the 开 (on) labels below;
			// any other value shows the off time with the 关 (off) labels. Hours and minutes are
			// joined unpadded.
			if (Integer.parseInt(list.get(position).off_hour) == 61) {
				viewHolder.S_times.setText(list.get(position).on_hour + ":" + list.get(position).on_min);
			} else {
				viewHolder.S_times.setText(list.get(position).off_hour + ":" + list.get(position).off_min);
			}
			if (list.get(position).enable == 1) {
				viewHolder.settimesCheckBoxId.setChecked(true);
			} else {
				viewHolder.settimesCheckBoxId.setChecked(false);

			}
			// 解析星期
			String mStringWeek = "";
			String StringWeek;
			String dayName = "";
			DecimalFormat df = new DecimalFormat("0000000");
			StringWeek = df.format(Integer.parseInt(Integer.toBinaryString(list.get(position).week)));
			// Reversing the string makes index i match bit i of week: bit 0 is 周日 (Sunday) and bit
			// 6 is 周六 (Saturday). For example, week 65 gives "1000001", which lists 周日 and 周六.
			String StringWeek2 = new StringBuilder(StringWeek).reverse().toString();
			List<String> mListString = new ArrayList<String>();
			for (int i = 0; i < StringWeek2.length(); i++) {
				if (Integer.parseInt(String.valueOf(StringWeek2.charAt(i))) == 1) {
					mListString.add(i + "");
					switch (i) {
					case 0:
						dayName = "周日";
						break;
					case 1:
						dayName = "周一";
						break;
					case 2:
						dayName = "周二";
						break;
					case 3:
						dayName = "周三";
						break;
					case 4:
						dayName = "周四";
						break;
					case 5:
						dayName = "周五";
						break;
					case 6:
						dayName = "周六";
						break;

					default:
						break;
					}
					mStringWeek += " " + dayName;
				}
			}
			// Strips the spaces and 周 to leave day characters in bit order. For example, week 62
			// gives "一二三四五", which matches smTime and is shown as 工作日 (workdays); week 127 matches
			// smrTime and is shown as 每天 (every day).
			String mmstringtime = mStringWeek.replace(" ", "").replace("周", "");
			String smTime = "一二三四五";
			String smrTime = "日一二三四五六";
			if (Integer.parseInt(list.get(position).off_hour) == 61) {
				// Week 0 leaves mStringWeek empty, which is shown as a one-time timer (单次).
				if (mStringWeek.length() <= 0) {
					viewHolder.S_Datas.setText("单次开");
				} else if (smTime.replace(" ", "").equals(mmstringtime)) {
					viewHolder.S_Datas.setText("定时开:工作日");
				} else if (smrTime.replace(" ", "").equals(mmstringtime)) {
					viewHolder.S_Datas.setText("定时开: 每天");
				} else {
					viewHolder.S_Datas.setText("定时开:" + mStringWeek);
				}
			} else {
				if (mStringWeek.length() <= 0) {
					viewHolder.S_Datas.setText("单次关");
				} else if (smTime.replace(" ", "").equals(mmstringtime)) {
					viewHolder.S_Datas.setText("定时关:工作日");
				} else if (smrTime.replace(" ", "").equals(mmstringtime)) {
					viewHolder.S_Datas.setText("定时关:每天");
				} else {
					viewHolder.S_Datas.setText("定时关:" + mStringWeek);
				}
			}

			// A new listener is set on each bind, so a recycled checkbox always acts on the row it
			// is drawing now. The new state is read after the click: checked sends enable 1,
			// unchecked sends 0.
			viewHolder.settimesCheckBoxId.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Log.d("de", arr[index] + "测试111111111");
					Log.d("position", position + "position测试");
					int mtaskStatus = 0;
					CheckBox cb = (CheckBox) v;
					if (cb.isChecked()) {
						mtaskStatus = 1;
					}
					isHttpRequet(position, mtaskStatus);
				}
			});

			mchSize++;
			return convertView;
		}

		@Override
		public void onClick(View view) {
		}
	}

	/**
	 * Created on the main thread, so replies are handled there, after any click handler that is
	 * still running has returned.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:// 定时 查询
				if (SP2dialog != null && SP2dialog.isShowing()) {
					SP2dialog.dismiss();
				}
				ReturnCode returnCode3 = (ReturnCode) msg.obj;
				if ("0".equals(returnCode3.returnFlag)) {
					// The old data is dropped first, so repeated queries from onCreate and
					// onResume never duplicate rows.
					mchSize = 1;
					listEntity.clear();
					mSpperilist.clear();
					List<SlmsDeviceTimerTaskDto> deviceAddDtoList = JSON.parseArray(returnCode3.returnMsg,
							SlmsDeviceTimerTaskDto.class);
					if (deviceAddDtoList != null && deviceAddDtoList.size() > 0) {
						scrollviewbacimgId.setVisibility(View.VISIBLE);
						nullTextImgId.setVisibility(View.GONE);
						for (int i = 0; i < deviceAddDtoList.size(); i++) {
							SlmsDeviceTimerTaskDto mdeviceAddDto = deviceAddDtoList.get(i);
							List<SpperiodtDto> mspperiodtDtoList = deviceAddDtoList.get(i).Spperiodt;
							// Tasks with no period list add no rows but still add an entry to
							// listEntity; locatePeriod skips them for the same reason.
							if (mspperiodtDtoList != null) {
								for (int j = 0; j < mspperiodtDtoList.size(); j++) {
									spEntity = new SpperiodtDto();
									spEntity.off_hour = mspperiodtDtoList.get(j).off_hour;
									spEntity.off_min = mspperiodtDtoList.get(j).off_min;
									spEntity.on_hour = mspperiodtDtoList.get(j).on_hour;
									spEntity.on_min = mspperiodtDtoList.get(j).on_min;
									spEntity.week = mspperiodtDtoList.get(j).week;
									spEntity.enable = mspperiodtDtoList.get(j).enable;
									spEntity.done = mspperiodtDtoList.get(j).done;
									spEntity.reserve = mspperiodtDtoList.get(j).reserve;
									spEntity.start = mspperiodtDtoList.get(j).start;
									mSpperilist.add(spEntity);
								}
							}
							entity = new SetTimeEntity();
							entity.DateWeek = mdeviceAddDto.DateWeek;
							entity.executeDate = mdeviceAddDto.executeDate;
							entity.operaterType = mdeviceAddDto.operaterType;
							entity.taskStatus = mdeviceAddDto.taskStatus;
							entity.taskControlId = mdeviceAddDto.taskControlId;
							entity.deviceType = mdeviceAddDto.deviceType;
							entity.taskStatus = mdeviceAddDto.taskStatus;
							entity.connDeviceType = mdeviceAddDto.connDeviceType;
							entity.Spperiodt = mdeviceAddDto.Spperiodt;
							entity.id = mdeviceAddDto.id;
							listEntity.add(entity);
						}
						adapter.notifyDataSetChanged();
					} else {
						scrollviewbacimgId.setVisibility(View.GONE);
						nullTextImgId.setVisibility(View.VISIBLE);
						adapter.notifyDataSetChanged();
					}
				} else {
					Toast.makeText(SmartelectriclifeSetTimeListViewActivity.this, returnCode3.returnMsg, 2)
							.show();
				}
				break;
			case 2:// 定时 修改 状态
				ReturnCode returnCode2 = (ReturnCode) msg.obj;
				if ("0".equals(returnCode2.returnFlag)) {
					// mJsondeleteTimeInit was already set, because isHttpRequet finishes before
					// this queued message is handled.
					controlstatus(mJsondeleteTimeInit);
					// Reloads the list so the checkboxes match the server; the loading dialog
					// stays open until case 1 dismisses it.
					initHttp();
				} else {
					if (SP2dialog != null && SP2dialog.isShowing()) {
						SP2dialog.dismiss();
					}
					Toast.makeText(SmartelectriclifeSetTimeListViewActivity.this, returnCode2.returnMsg, 2)
							.show();
				}
				break;
			case -1:// 请求失败
				if (SP2dialog != null && SP2dialog.isShowing()) {
					SP2dialog.dismiss();
				}
				Toast.makeText(SmartelectriclifeSetTimeListViewActivity.this, "网络请求失败", Toast.LENGTH_SHORT)
						.show();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Runs after onCreate too, and again on every return from the detail screen, so edits made
	 * there appear without a manual refresh.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		initHttp();
	}

	/**
	 * Turns a flat row position into {task index, period index} by subtracting each task's period
	 * count. For example, with tasks of 2 and 3 periods, position 3 gives 3−2=1, which falls in
	 * the second task, so the result is {1, 1}.
	 */
	private int[] locatePeriod(int position) {
		for (int i = 0; i < listEntity.size(); i++) {
			List<SpperiodtDto> periods = listEntity.get(i).Spperiodt;
			if (periods == null) {
				continue;
			}
			if (position < periods.size()) {
				return new int[] { i, position };
			}
			position -= periods.size();
		}
		// A position past every period falls back to task 0 with the leftover offset.
		return new int[] { 0, position };
	}

	/**
	 * Rebuilds the row's whole task with its current fields and posts it as an update. The
	 * position must map to a task whose period list is not null, and that task's executeDate must
	 * have at least five characters for the substring calls.
	 */
	public void isHttpRequet(int position, int mtaskStatus) {
		SlmsDeviceTimerTaskDto mTimerTaskAddDtoU = new SlmsDeviceTimerTaskDto();
		List<SpperiodtDto> listarrSpperiodtDto = new ArrayList<SpperiodtDto>();
		int[] at = locatePeriod(position);
		SetTimeEntity task = listEntity.get(at[0]);
		// Copies every period of the toggled row's task, changing only enable at that row, because
		// the update request carries the whole period list.
		for (int i = 0; i < task.Spperiodt.size(); i++) {
			SpperiodtDto mspperiodtDtoU = new SpperiodtDto();
			mspperiodtDtoU.off_hour = task.Spperiodt.get(i).off_hour;
			mspperiodtDtoU.off_min = task.Spperiodt.get(i).off_min;
			mspperiodtDtoU.off_sec = task.Spperiodt.get(i).off_sec;
			mspperiodtDtoU.on_hour = task.Spperiodt.get(i).on_hour;
			mspperiodtDtoU.on_min = task.Spperiodt.get(i).on_min;
			mspperiodtDtoU.on_sec = task.Spperiodt.get(i).on_sec;
			mspperiodtDtoU.done = task.Spperiodt.get(i).done;
			if (i == at[1]) {
				mspperiodtDtoU.enable = mtaskStatus;
			} else {
				mspperiodtDtoU.enable = task.Spperiodt.get(i).enable;
			}
			mspperiodtDtoU.start = task.Spperiodt.get(i).start;
			mspperiodtDtoU.week = task.Spperiodt.get(i).week;
			mspperiodtDtoU.reserve = task.Spperiodt.get(i).reserve;
			listarrSpperiodtDto.add(mspperiodtDtoU);
		}
		Log.d("sd", "" + listarrSpperiodtDto);
		mTimerTaskAddDtoU.connDeviceType = task.connDeviceType;
		mTimerTaskAddDtoU.Spperiodt = listarrSpperiodtDto;
		// executeDate is "HH:mm" as the detail screen saves it; "08:30" is sent as "08:30".
		mTimerTaskAddDtoU.executeDate = task.executeDate.substring(0, 2) + ":"
				+ task.executeDate.substring(3, 5);
		mTimerTaskAddDtoU.DateWeek = task.DateWeek;
		mTimerTaskAddDtoU.deviceType = task.deviceType;
		mTimerTaskAddDtoU.operaterType = task.operaterType;
		mTimerTaskAddDtoU.taskStatus = task.taskStatus;
		mTimerTaskAddDtoU.mac = (String) intent.getSerializableExtra("mac");
		mTimerTaskAddDtoU.deviceModel = (String) intent.getSerializableExtra("deviceModel");
		mTimerTaskAddDtoU.userName = (String) intent.getSerializableExtra("phone");
		mTimerTaskAddDtoU.id = task.id;
		String registerJson2 = JSON.toJSONString(mTimerTaskAddDtoU);

		// Request code 1117 is the timer update; flag 2 sends its reply to handler case 2.
		getNotificationCallback sendVal = new getNotificationCallback(2);
		if (SP2dialog == null || !SP2dialog.isShowing()) {
			SP2dialog = new CommonLoadingDialog(SmartelectriclifeSetTimeListViewActivity.this);
			SP2dialog.show();
		}
		HttpUtil.getInstance().netRequest(SmartelectriclifeSetTimeListViewActivity.this, registerJson2,
				1117, sendVal, " 修改定时");
		// Stored after netRequest is called, which is still before the reply message can be
		// handled on the main thread.
		mJsondeleteTimeInit = registerJson2;
	}

	/**
	 * Forwards each reply to the handler with flag as msg.what; the handler acts on 1 (query),
	 * 2 (update) and -1 (failure).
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
			if (flag == 1) {// 定时 查询
				Message msg = handler.obtainMessage();
				msg.what = 1;
				msg.obj = object;
				handler.sendMessage(msg);

			} else if (flag == 2) {// 定时 修改
				Message msg = handler.obtainMessage();
				msg.what = 2;
				msg.obj = object;
				handler.sendMessage(msg);

			} else if (flag == 3) {
				Message msg = handler.obtainMessage();
				msg.what = 3;
				msg.obj = object;
				handler.sendMessage(msg);
			} else if (flag == 4) {
				Message msg = handler.obtainMessage();
				msg.what = 4;
				msg.obj = object;
				handler.sendMessage(msg);
			} else if (flag == 5) {
				Message msg = handler.obtainMessage();
				msg.what = 5;
				msg.obj = object;
				handler.sendMessage(msg);
			} else if (flag == 8) {
				Message msg = handler.obtainMessage();
				msg.what = 8;
				msg.obj = object;
				handler.sendMessage(msg);
			} else if (flag == 6) {
				Message msg = handler.obtainMessage();
				msg.what = 6;
				msg.obj = object;
				handler.sendMessage(msg);
			}
		}

		@Override
		public void onFinish() {
		}

		@Override
		public void onFail(Exception e) {
			// A failure message carries no object; handler case -1 only dismisses the dialog and
			// shows a toast.
			Message msg = handler.obtainMessage();
			msg.what = -1;
			handler.sendMessage(msg);

		}

	}
}
