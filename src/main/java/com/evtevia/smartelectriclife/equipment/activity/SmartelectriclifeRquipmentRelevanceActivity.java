/*
 * Loads the devices for the account passed in the "huhaonumber" extra and shows them in two grids:
 * one built from the response's "deviceList" array and one from its "infList" array. httpSheBie
 * sends the request through HttpUtil. The getNotificationCallback instance turns the reply into a
 * Message for mHandler, which runs on the main thread, parses the ReturnCode JSON, fills both
 * adapters and switches each grid against its empty-state text. Tapping a check box, or a row in
 * the second grid, puts the device's mac (and for the second grid its device type) in a result
 * Intent and finishes. init must run before any response arrives, because the handler uses the
 * views and adapters it creates.
 */
package com.evtevia.smartelectriclife.equipment.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.Fragment.activity.SmartelectriclifeCompileElectricalEquipmentActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.dto.DeviceDto;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.MyGridView;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The public mList and wHmList are rebuilt on every successful response. Each adapter keeps its
 * own copy, filled with addAll.
 */
public class SmartelectriclifeRquipmentRelevanceActivity extends Activity implements OnClickListener {

	private ImageView supervisoryImgId, bule_left_Button;
	private SmartelectriclifeRquipmentRelevanceADapter mAdapter;
	private MyGridView supervisory_gridview, supervisory_gridview_hw;

	private TextView bule_common_title_TextView, tv_supervisory_no_socket, tv_supervisory_no_hw;
	/**
	 * Both are null until the first response with returnFlag "0" is handled, and are replaced
	 * rather than changed in place afterwards.
	 */
	public List<DeviceDto> mList, wHmList;

	private CommonLoadingDialog mCommonLoadingDialog;

	private SmartelectriclifeRquipmentRelevanceAHWDapter hWAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The layout must be set first, since init looks up every view in it.
		setContentView(R.layout.guanlian_activity_supervisory_unit);
		getIntent().getStringExtra("huhaonumber");
		init();
		// The request is sent after init because the success case in mHandler touches the adapters
		// and text views that init assigns.
		httpSheBie();

	}

	public void init() {
		bule_common_title_TextView = (TextView) findViewById(R.id.bule_common_title_TextView);
		bule_common_title_TextView.setText("添加设备");

		supervisoryImgId = (ImageView) findViewById(R.id.supervisoryImgId);
		supervisoryImgId.setOnClickListener(this);

		bule_left_Button = (ImageView) findViewById(R.id.bule_left_Button);
		bule_left_Button.setOnClickListener(this);

		supervisory_gridview = (MyGridView) findViewById(R.id.supervisory_gridview);

		mAdapter = new SmartelectriclifeRquipmentRelevanceADapter(this);
		supervisory_gridview.setAdapter(mAdapter);

		supervisory_gridview_hw = (MyGridView) findViewById(R.id.supervisory_gridview_hw);

		hWAdapter = new SmartelectriclifeRquipmentRelevanceAHWDapter(this);
		supervisory_gridview_hw.setAdapter(hWAdapter);
		supervisory_gridview_hw.setOnItemClickListener(myClickListener);

		tv_supervisory_no_socket = (TextView) findViewById(R.id.tv_supervisory_no_socket);
		tv_supervisory_no_hw = (TextView) findViewById(R.id.tv_supervisory_no_hw);

	}

	/**
	 * Sends the saved "USER" preference (or "" when absent) as userName and the "huhaonumber"
	 * extra as userAccount, serialized by fastjson into one JSON object. Each call creates and
	 * shows a new loading dialog.
	 */
	public void httpSheBie() {
		// 创建json对象
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
		map.put("userAccount", getIntent().getStringExtra("huhaonumber"));
		String ruiJson = JSON.toJSONString(map);
		// The field is overwritten on each call; mHandler dismisses whatever dialog the field
		// holds when the reply arrives.
		mCommonLoadingDialog = new CommonLoadingDialog(SmartelectriclifeRquipmentRelevanceActivity.this,
				35, false, "");
		// When already on the main thread, as in onCreate, runOnUiThread runs the Runnable at
		// once.
		runOnUiThread(new Runnable() {
			public void run() {
				mCommonLoadingDialog.show();
			}
		});

		getNotificationCallback ballback = new getNotificationCallback(1);
		// Flag 1 makes the callback post message 1, the only success message mHandler handles.
		HttpUtil.getInstance().netRequest(SmartelectriclifeRquipmentRelevanceActivity.this, ruiJson, 1108, ballback,
				"未被绑定设备列表");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// onRestart runs when the activity comes back from being stopped, for example after the
		// add screen opened from onClick. The list is then fetched again after 200 ms, posted
		// through mHandler so it runs on the main thread.
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				httpSheBie();
			}
		}, 200);
	}

	/**
	 * myClickListener below subclasses this and overrides onItemClick, so the grid wired in init
	 * runs only the override.
	 */
	class ItemClickListener implements android.widget.AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent mIntent = new Intent();
			mIntent.putExtra("mac", mList.get(position).getMac());
			mIntent.putExtra("hWDeviceType", wHmList.get(position).getDeviceType());
			setResult(RESULT_OK, mIntent);
			finish();
		}
	}

	/**
	 * Attached only to the second grid. position indexes wHmList, which holds the same items as
	 * hWAdapter because both come from the same response. The result code is RG_REQUEST, not
	 * RESULT_OK, so the caller has to test for that code.
	 */
	public ItemClickListener myClickListener = new ItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent mIntent = new Intent();
			// 把返回数据存入Intent
			mIntent.putExtra("mac", wHmList.get(position).getMac());
			mIntent.putExtra("hWDeviceType", wHmList.get(position).getDeviceType());

			// 设置返回数据
			setResult(SmartelectriclifeCompileElectricalEquipmentActivity.RG_REQUEST, mIntent);

			finish();
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.supervisoryImgId:
			// The account and name are passed twice: as top-level extras and inside the "elecInfo"
			// bundle.
			Intent intent = new Intent(this, SmartelectriclifeRquipmentAppendJDActivity.class);
			intent.putExtra("huhaonumber", getIntent().getStringExtra("huhaonumber"));
			intent.putExtra("name", getIntent().getStringExtra("name"));
			// The add screen reads its account and name from the "elecInfo" bundle.
			Bundle elecInfo = new Bundle();
			elecInfo.putString("accountNum", getIntent().getStringExtra("huhaonumber"));
			elecInfo.putString("elecName", getIntent().getStringExtra("name"));
			intent.putExtra("elecInfo", elecInfo);
			startActivity(intent);

			break;

		case R.id.bule_left_Button:
			finish();

			break;
		}

	}

	/**
	 * Message 1 (the device list response) and -1 from onFail have cases here; the other codes
	 * the callback can send fall through, and the loading dialog is dismissed in cases 1 and
	 * -1.
	 */
	private Handler mHandler = new Handler() {

		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {

			case -1:
				if (mCommonLoadingDialog != null && mCommonLoadingDialog.isShowing()) {
					mCommonLoadingDialog.dismiss();
				}
				Toast.makeText(SmartelectriclifeRquipmentRelevanceActivity.this, "获取设备列表失败", Toast.LENGTH_SHORT).show();
				break;

			case 1:
				if (mCommonLoadingDialog != null && mCommonLoadingDialog.isShowing()) {
					mCommonLoadingDialog.dismiss();
				}
				ReturnCode returnCode = (ReturnCode) msg.obj;
				// Only returnFlag "0" is parsed. Any other flag dismisses the dialog and leaves
				// both grids as they were.
				if (returnCode.returnFlag.equals("0")) {
					// returnMsg is parsed as a JSON object here, and parsed again to read
					// "infList".
					JSONArray jsonArray = JSONObject.parseObject(returnCode.returnMsg).getJSONArray("deviceList");

					mList = new ArrayList<DeviceDto>();
					// An empty array hides the grid and shows tv_supervisory_no_socket.
					// setSourceData is only called when at least one item was read.
					if (jsonArray.size() > 0) {
						for (int i = 0; i < jsonArray.size(); i++) {
							DeviceDto mDeviceDto = new DeviceDto();
							JSONObject jsonObject2 = jsonArray.getJSONObject(i);

							// fastjson's getString yields null for a missing key. A null
							// deviceName makes the adapter show connDeviceType instead.
							mDeviceDto.setId(jsonObject2.getString("id"));
							mDeviceDto.setMac(jsonObject2.getString("mac"));
							mDeviceDto.setConnDeviceType(jsonObject2.getString("connDeviceType"));
							mDeviceDto.setDeviceJson(jsonObject2.getString("deviceJson"));
							mDeviceDto.setDeviceModel(jsonObject2.getString("deviceModel"));
							mDeviceDto.setDeviceName(jsonObject2.getString("deviceName"));
							mDeviceDto.setDeviceType(jsonObject2.getString("deviceType"));
							mDeviceDto.setUserAccount(jsonObject2.getString("userAccount"));
							mDeviceDto.setUserName(jsonObject2.getString("userName"));

							mList.add(mDeviceDto);

						}
						mAdapter.setSourceData(mList);
						supervisory_gridview.setVisibility(View.VISIBLE);
						tv_supervisory_no_socket.setVisibility(View.GONE);
					} else {
						supervisory_gridview.setVisibility(View.GONE);
						tv_supervisory_no_socket.setVisibility(View.VISIBLE);
					}

					// The second array is handled the same way, filling wHmList, hWAdapter and the
					// second grid's visibility.
					JSONArray jsonArray2 = JSONObject.parseObject(returnCode.returnMsg).getJSONArray("infList");

					wHmList = new ArrayList<DeviceDto>();
					if (jsonArray2.size() > 0) {
						for (int i = 0; i < jsonArray2.size(); i++) {
							DeviceDto mDeviceDto = new DeviceDto();
							JSONObject jsonObject2 = jsonArray2.getJSONObject(i);

							mDeviceDto.setId(jsonObject2.getString("id"));
							mDeviceDto.setMac(jsonObject2.getString("mac"));
							mDeviceDto.setConnDeviceType(jsonObject2.getString("connDeviceType"));
							mDeviceDto.setDeviceJson(jsonObject2.getString("deviceJson"));
							mDeviceDto.setDeviceModel(jsonObject2.getString("deviceModel"));
							mDeviceDto.setDeviceName(jsonObject2.getString("deviceName"));
							mDeviceDto.setDeviceType(jsonObject2.getString("deviceType"));
							mDeviceDto.setUserAccount(jsonObject2.getString("userAccount"));
							mDeviceDto.setUserName(jsonObject2.getString("userName"));
							wHmList.add(mDeviceDto);
						}
						hWAdapter.setSourceData(wHmList);
						supervisory_gridview_hw.setVisibility(View.VISIBLE);
						tv_supervisory_no_hw.setVisibility(View.GONE);
					} else {
						supervisory_gridview_hw.setVisibility(View.GONE);
						tv_supervisory_no_hw.setVisibility(View.VISIBLE);
					}

				}
				break;
			}

		};
	};

	/**
	 * onSuccess sends a message whose what equals the flag, for flags 1 to 6 and 8. onFail always
	 * sends -1 whatever the flag. Going through mHandler moves all result handling onto the main
	 * thread.
	 */
	private class getNotificationCallback extends ShortConnectionResponseDAO {
		int flag;

		public getNotificationCallback(int flag) {
			super();
			this.flag = flag;

		}

		@Override
		public void onSuccess(Object object) {
			if (this.flag == 1) {

				// obtainMessage takes a pooled Message whose target is already mHandler.
				Message msg = mHandler.obtainMessage();
				msg.what = 1;
				msg.obj = object;
				mHandler.sendMessage(msg);

			} else if (this.flag == 2) {
				Message msg = mHandler.obtainMessage();
				msg.what = 2;
				msg.obj = object;
				mHandler.sendMessage(msg);
			} else if (this.flag == 3) {
				Message msg = mHandler.obtainMessage();
				msg.what = 3;
				msg.obj = object;
				mHandler.sendMessage(msg);
			} else if (this.flag == 4) {
				Message msg = mHandler.obtainMessage();
				msg.what = 4;
				msg.obj = object;
				mHandler.sendMessage(msg);
			} else if (this.flag == 5) {
				Message msg = mHandler.obtainMessage();
				msg.what = 5;
				msg.obj = object;
				mHandler.sendMessage(msg);
			} else if (this.flag == 8) {
				Message msg = mHandler.obtainMessage();
				msg.what = 8;
				msg.obj = object;
				mHandler.sendMessage(msg);
			} else if (this.flag == 6) {
				Message msg = mHandler.obtainMessage();
				msg.what = 6;
				msg.obj = object;
				mHandler.sendMessage(msg);
			}
		}

		/**
		 * Left empty: the loading dialog is shown in httpSheBie and dismissed in mHandler instead.
		 */
		@Override
		public void onStart() {

		}

		@Override
		public void onFinish() {

		}

		@Override
		public void onFail(Exception arg0) {
			// No obj is attached; case -1 only dismisses the dialog and shows a toast.
			Message msg = mHandler.obtainMessage();
			msg.what = -1;

			mHandler.sendMessage(msg);
		};
	}

	/**
	 * Adapter for the "deviceList" grid. Each cell inflates activity_supervisory_unit_item once
	 * and reuses it through the ViewHolder stored as the view's tag. The cell's icon is chosen
	 * from connDeviceType.
	 */
	public class SmartelectriclifeRquipmentRelevanceADapter extends BaseAdapter {

		private List<DeviceDto> mList = new ArrayList<DeviceDto>();
		private Context mContext;
		private int count = 0;

		public SmartelectriclifeRquipmentRelevanceADapter(Context context) {
			this.mContext = context;// 上下文
		}

		/**
		 * 初始化数据
		 * 
		 * @param tempSceneControlList
		 */
		public void setSourceData(List<DeviceDto> tempSceneControlList) {

			// A null list is ignored. Otherwise the contents are replaced, not appended: five
			// items followed by a call with three leaves three. Copying with addAll means later
			// changes to the caller's list don't reach the adapter.
			if (tempSceneControlList != null) {
				if (mList != null && mList.size() > 0)
					mList.clear();
				mList.addAll(tempSceneControlList);
				notifyDataSetChanged();

			}
		}

		@Override
		public int getCount() {
			// mList starts as an empty list and is only cleared or extended, so this always
			// returns its current size.
			if (mList != null) {
				count = mList.size();
			}
			return count;
		}

		@Override
		public Object getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row position doubles as the item id.
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			// A null convertView means no view is being recycled, so the cell is inflated and its
			// holder is built. Otherwise the stored holder is reused.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_supervisory_unit_item, null);

				holder.img = (ImageView) convertView.findViewById(R.id.supervisory_imgId);
				holder.name = (TextView) convertView.findViewById(R.id.supervisory_imgTextVieId);
				holder.supervisory_imgcheckBoxId = (CheckBox) convertView
						.findViewById(R.id.supervisory_imgcheckBoxId);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			

			// The listener is set again on every bind so it captures this call's position. A
			// recycled view would otherwise return the mac of the row it showed before.
			holder.supervisory_imgcheckBoxId.setEnabled(true);
			holder.supervisory_imgcheckBoxId.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
				
					 
					 
					 Bundle bundle = new Bundle();  
					  
					// Only "mac" is returned from this grid, with no "hWDeviceType".
					bundle.putString("mac", mList.get(position).getMac());
					  Intent mIntent = new Intent();  
					  mIntent.putExtras(bundle);  
					  
					  setResult(SmartelectriclifeCompileElectricalEquipmentActivity.RG_REQUEST,mIntent);  
					
					finish();
				}
			});

			// A null device name falls back to the connection device type, which may itself be
			// null.
			if (mList.get(position).getDeviceName() != null) {
				holder.name.setText(mList.get(position).getDeviceName());
			} else {
				holder.name.setText(mList.get(position).getConnDeviceType());
			}

			// String.valueOf turns a null type into "null", which matches no case, so the switch
			// cannot throw. Any unmatched type leaves the image background unchanged.
			switch (String.valueOf(mList.get(position).getConnDeviceType())) {
			case "智能插座10A":
				holder.img.setBackgroundResource(R.drawable.addele_broadlink_xiao);
				break;
			case "智能插座16A":
				holder.img.setBackgroundResource(R.drawable.zhixin_img);
				break;
			case "智能红外插座10A":
				holder.img.setBackgroundResource(R.drawable.addele_jingyi);

				break;
			case "智能红外插座":
				holder.img.setBackgroundResource(R.drawable.wanqian);

				break;

			case "智能红外插座16A":
				holder.img.setBackgroundResource(R.drawable.addele_jingyi16);

				break;

			}

			
			return convertView;
		}

		class ViewHolder {
			ImageView img;
			TextView name;
			CheckBox supervisory_imgcheckBoxId;
		}

	}

	/**
	 * Mirror of the adapter above for the "infList" grid, with its own copy kept in wHmList. Only
	 * the "红外设备" type gets an icon.
	 */
	public class SmartelectriclifeRquipmentRelevanceAHWDapter extends BaseAdapter {

		private List<DeviceDto> wHmList = new ArrayList<DeviceDto>();
		private Context mContext;
		private int count = 0;

		public SmartelectriclifeRquipmentRelevanceAHWDapter(Context context) {
			this.mContext = context;// 上下文
		}

		/**
		 * 初始化数据
		 * 
		 * @param tempSceneControlList
		 */
		public void setSourceData(List<DeviceDto> tempSceneControlList) {

			// Same rules as the first adapter: null is ignored, and the old items are replaced by
			// a copy of the new ones.
			if (tempSceneControlList != null) {
				if (wHmList != null && wHmList.size() > 0)
					wHmList.clear();
				wHmList.addAll(tempSceneControlList);
				notifyDataSetChanged();

			}
		}

		@Override
		public int getCount() {
			if (wHmList != null) {
				count = wHmList.size();
			}
			return count;
		}

		@Override
		public Object getItem(int position) {
			return wHmList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_supervisory_unit_item, null);

				holder.img = (ImageView) convertView.findViewById(R.id.supervisory_imgId);
				holder.name = (TextView) convertView.findViewById(R.id.supervisory_imgTextVieId);
				holder.supervisory_imgcheckBoxId = (CheckBox) convertView
						.findViewById(R.id.supervisory_imgcheckBoxId);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Rebound on each call for the same reason as in the first adapter, so the captured
			// position matches the row shown.
			holder.supervisory_imgcheckBoxId.setEnabled(true);
			holder.supervisory_imgcheckBoxId.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
				
					Bundle bundle = new Bundle();  
					// The extra keys "mac" and "hWDeviceType" match myClickListener, so the caller
					// gets the same result whether the row or its check box was tapped.
					bundle.putString("mac", wHmList.get(position).getMac());
					bundle.putString("hWDeviceType", wHmList.get(position).getDeviceType());
					Intent mIntent = new Intent();  
					mIntent.putExtras(bundle);  
					
					setResult(SmartelectriclifeCompileElectricalEquipmentActivity.RG_REQUEST,mIntent);  
								
					finish();
				}
			});

			// Same name fallback as the first grid: connDeviceType is shown when deviceName is
			// null.
			if (wHmList.get(position).getDeviceName() != null) {
				holder.name.setText(wHmList.get(position).getDeviceName());
			} else {
				holder.name.setText(wHmList.get(position).getConnDeviceType());
			}

			// A null type becomes "null" and matches no case, so the background is left as it was.
			switch (String.valueOf(wHmList.get(position).getConnDeviceType())) {
			case "红外设备":
				holder.img.setBackgroundResource(R.drawable.red_yaokong_img);
				break;
			}

			return convertView;
		}

		class ViewHolder {
			ImageView img;
			TextView name;
			CheckBox supervisory_imgcheckBoxId;
		}

	}

}
