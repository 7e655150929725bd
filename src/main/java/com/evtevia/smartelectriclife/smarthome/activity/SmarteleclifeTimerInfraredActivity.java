/*
 * Lists the air-conditioner timers stored on the server for one device (identified by the "mac"
 * intent extra), lets each timer be switched on or off, and opens SmarteleclifeTimerAddActivity to
 * add or edit one. onCreate builds the views and calls query(), which posts request 1134, turns
 * each returned AcTimer into a display row in datas, and then sets a new TimerAdapter. Toggling a
 * row's checkbox updates datas and calls Update(), which posts request 1133 with the new task
 * status. onRestart queries again, so the list is reloaded when the user comes back from the add
 * or edit screen. The field call holds the most recent request, and onStop cancels it.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hr.smartelectriclife.perfect.R;
import com.http.okhttp.callback.Callback;
import com.http.okhttp.request.RequestCall;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.model.AcTimer;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.model.TimerInfraredItem;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.utils.ToastUtils;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class SmarteleclifeTimerInfraredActivity extends Activity implements View.OnClickListener {

	private ListView lv_timer;
	private Button right_button;
	private TextView title;
	private TimerAdapter adapter;
	/**
	 * Display rows shared by query(), TimerAdapter and the item click handler; a position in the
	 * list view is an index into this list.
	 */
	private List<TimerInfraredItem> datas = new ArrayList<TimerInfraredItem>();
	private TextView empty;
	private RequestCall call;
	private CommonLoadingDialog dialog;

	/**
	 * Index 0 is shown for server value "1" and index 1 for "0", because getDetail reads it as 1 -
	 * value.
	 */
	private final String[] ON_Off = { "打开", "关闭" };
	private final String[] WIND_TXTS = { "自动", "微风", "中风", "大风" };
	private final String[] MODE_TXTS = { "自动", "制冷", "制热", "除湿" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_timer_infrared);
		initUI();
		query();
	}

	private void initData() {
		datas.add(new TimerInfraredItem("1", "19:30", "打开,制冷,微风,26℃", "周一到周五",
				true));
		datas.add(new TimerInfraredItem("2", "8:10", "打开,制冷,微风,28℃", "周末", true));
		datas.add(new TimerInfraredItem("3", "3:30", "关闭", "周一到周五", false));
	}

	private void initUI() {
		title = (TextView) findViewById(R.id.bule_common_title_TextView);
		title.setText("定时");
		right_button = (Button) findViewById(R.id.bule_right_Button);
		right_button.setVisibility(View.VISIBLE);
		right_button.setText("添加");
		right_button.setOnClickListener(this);
		lv_timer = (ListView) findViewById(R.id.lv_timer);
		empty = (TextView) findViewById(R.id.tv_empty);
		findViewById(R.id.bule_left_Button).setOnClickListener(this);
		lv_timer.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Opens the editor for an existing timer: besides the device extras it passes the
				// timer id plus the time and day text that are shown in the row. "dateWeek" is the
				// joined display string from getStringFromList, not the raw day list.
				Intent intent = new Intent(
						SmarteleclifeTimerInfraredActivity.this,
						SmarteleclifeTimerAddActivity.class);
				intent.putExtra("time", datas.get(position).getTime());
				intent.putExtra("userAccount", getIntent().getStringExtra("userAccount"));
				intent.putExtra("mac", getIntent().getStringExtra("mac"));
				intent.putExtra("deviceModel", getIntent().getStringExtra("deviceModel"));
				intent.putExtra("id", datas.get(position).getId());
				intent.putExtra("dateWeek", datas.get(position).getData());
				startActivity(intent);
			}
		});
	}

	/**
	 * The loading dialog stays up until either callback dismisses it.
	 */
	private void query() {
		dialog = new CommonLoadingDialog(
				SmarteleclifeTimerInfraredActivity.this,
				2, true, "");
		dialog.show();
		Map<String, String> map = new HashMap<String, String>();
		map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
		map.put("mac", getIntent().getStringExtra("mac"));
		String json = JSON.toJSONString(map);
		call = HttpUtil.getInstance().post(1134, json, new Callback<ReturnCode>() {

					@Override
					public void onError(Request arg0, Exception arg1) {
						dialog.dismiss();
						ToastUtils.showToast(SmarteleclifeTimerInfraredActivity.this, "网络出错");
					}

					@Override
					public void onResponse(ReturnCode returnCode) {
						dialog.dismiss();
						// Only flag "0" means success; in that case returnMsg holds a JSON array
						// of AcTimer objects. On any other flag, returnMsg is shown to the user as
						// the error text.
						if (returnCode.returnFlag.equals("0")) {
							List<AcTimer> timers = JSON.parseArray(returnCode.returnMsg, AcTimer.class);
							// The list is cleared only after a successful reply, so a failed
							// request leaves the old rows on screen.
							datas.clear();
							for(AcTimer timer:timers){
								String time = timer.getExecuteDate();
								String detail = getDetail(timer);
								String data = getStringFromList(timer.getDateWeek());
								// Task status "1" marks the timer as enabled; any other value
								// shows an unchecked box.
								boolean isOn = timer.getTaskStatus().equals("1");
								TimerInfraredItem tii = new TimerInfraredItem(timer.getId(), time, detail, data, isOn);
								datas.add(tii);
							}
							// With no timers, the list is hidden and the empty-state text is shown
							// in its place.
							if (datas == null || datas.size() <= 0) {
								lv_timer.setVisibility(View.GONE);
								empty.setVisibility(View.VISIBLE);
							} else {
								lv_timer.setVisibility(View.VISIBLE);
								empty.setVisibility(View.GONE);
								adapter = new TimerAdapter();
								lv_timer.setAdapter(adapter);
							}
						} else {
							ToastUtils.showToast(SmarteleclifeTimerInfraredActivity.this, returnCode.returnMsg);
						}
					}

					@Override
					public ReturnCode parseNetworkResponse(Response response)
							throws Exception {
						String json = response.body().string();
						ReturnCode returnCode = JSON.parseObject(json,
								ReturnCode.class);
						return returnCode;
					}
				});
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		query();
	}

	class TimerAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return datas.size();
		}

		@Override
		public Object getItem(int position) {
			return datas.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder viewHolder = null;
			if (null == convertView) {
				viewHolder = new ViewHolder();
				convertView = LayoutInflater.from(
						SmarteleclifeTimerInfraredActivity.this).inflate(
						R.layout.set_time_item, null);
				viewHolder.time = (TextView) convertView
						.findViewById(R.id.S_times);
				viewHolder.detail = (TextView) convertView
						.findViewById(R.id.S_Statics);
				viewHolder.detail.setTextSize(14);
				viewHolder.data = (TextView) convertView
						.findViewById(R.id.S_Datas);
				viewHolder.checkBox = (CheckBox) convertView
						.findViewById(R.id.settimesCheckBoxId);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			viewHolder.time.setText(datas.get(position).getTime());
			viewHolder.detail.setText(datas.get(position).getDetail());
			viewHolder.data.setText(datas.get(position).getData());
			// 复用的行先移除旧监听，避免 setChecked 触发上一条的更新
			viewHolder.checkBox.setOnCheckedChangeListener(null);
			viewHolder.checkBox.setChecked(datas.get(position).isOn());
			viewHolder.checkBox
					.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(
								CompoundButton buttonView, boolean isChecked) {
							// Rows are immutable, so the checked state is saved by replacing the
							// row with a copy that carries the new flag. When the row is redrawn,
							// the checkbox then shows this value.
							TimerInfraredItem item = datas.get(position);
							datas.set(position, new TimerInfraredItem(item.getId(), item.getTime(),
									item.getDetail(), item.getData(), isChecked));
							// Sends "1" for on and "0" for off, the same encoding query() reads
							// back from getTaskStatus.
							Update(isChecked ? "1" : "0", item.getId());
						}

					});

			return convertView;
		}

	}

	/**
	 * Sends one timer's new on/off state together with the user and device identity taken from the
	 * application settings and the intent extras. No dialog is shown, and only a non-"0" reply
	 * flag produces a message.
	 */
	private void Update(String checked, String id) {
		AcTimer acTimer = new AcTimer();
		acTimer.setUserName(SyreTroApplication.user_Settings.getString("USER", ""));
		acTimer.setUserAccount(getIntent().getStringExtra("userAccount"));
		acTimer.setMac(getIntent().getStringExtra("mac"));
		acTimer.setDeviceModel(getIntent().getStringExtra("deviceModel"));
		acTimer.setId(id);
		acTimer.setTaskStatus(checked);
		String json = JSONObject.toJSONString(acTimer);
		call = HttpUtil.getInstance().post(
				1133, json, new Callback<ReturnCode>() {
					@Override
					public void onError(Request arg0, Exception arg1) {
						ToastUtils.showToast(SmarteleclifeTimerInfraredActivity.this, "网络出错");
					}

					@Override
					public void onResponse(ReturnCode retunCode) {
						if (!retunCode.returnFlag.equals("0")) {
							ToastUtils.showToast(SmarteleclifeTimerInfraredActivity.this, retunCode.returnMsg);
						}
					}

					@Override
					public ReturnCode parseNetworkResponse(Response response) throws Exception {
						String string = response.body().string();
						ReturnCode returnCode = JSON.parseObject(string,ReturnCode.class);
						return returnCode;
					}

				});
	}

	class ViewHolder {
		TextView time;
		TextView data;
		TextView detail;
		CheckBox checkBox;
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (call != null)
			call.cancel();
	}

	/**
	 * Builds text such as "打开,制冷,微风,26℃". Each part is skipped when its field is "F". For example,
	 * airCodition "1", pattern "1", windSpeed "1" and temperature "26" select ON_Off[0],
	 * MODE_TXTS[1] and WIND_TXTS[1]. Any exception, for instance from a non-numeric value or an
	 * index out of range, leaves the whole result as "".
	 */
	private String getDetail(AcTimer acTimer) {
		String detail = "";
		try {
			detail = 
				(acTimer.getAirCodition().equals("F") ? "" : ON_Off[1 - Integer.parseInt(acTimer.getAirCodition())] + ",")
				+ (acTimer.getPattern().equals("F") ? "" : MODE_TXTS[Integer.parseInt(acTimer.getPattern())] + ",")
				+ (acTimer.getWindSpeed().equals("F") ? "" : WIND_TXTS[Integer.parseInt(acTimer.getWindSpeed())] + ",")
				+ (acTimer.getTemperature().equals("F") ? "" : acTimer.getTemperature() + "℃");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return detail;
	}

	/**
	 * A null or empty day list gives "执行一次", and seven or more entries give "每天". Otherwise the
	 * entries are joined with commas, so ["周一","周三"] gives "周一,周三".
	 */
	private String getStringFromList(List<String> result) {
		String data = "";
		if (result == null || result.size() == 0) {
			data = "执行一次";
		} else if (result.size() >= 7) {
			data = "每天";
		} else {
			for (int i = 0; i < result.size(); i++) {
				if (i != result.size() - 1) {
					data += result.get(i) + ",";
				} else {
					data += result.get(i);
				}
			}
		}
		return data;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bule_left_Button:
			finish();
			break;
		// The add button passes only the device extras and no id, so the editor opens without an
		// existing timer.
		case R.id.bule_right_Button:
			Intent intent = new Intent(
					SmarteleclifeTimerInfraredActivity.this,
					SmarteleclifeTimerAddActivity.class);
			intent.putExtra("userAccount", getIntent().getStringExtra("userAccount"));
			intent.putExtra("mac", getIntent().getStringExtra("mac"));
			intent.putExtra("deviceModel", getIntent().getStringExtra("deviceModel"));
			startActivity(intent);
			break;
		}
	}

}
