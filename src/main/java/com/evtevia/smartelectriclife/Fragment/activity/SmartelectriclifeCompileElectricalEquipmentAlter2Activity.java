/*
 * Edits one home appliance. initData reads the device and the account list from the intent extras,
 * fills in the device name and the current account alias, and hides the account picker when the
 * device has no account. Tapping the account field or its row opens a bottom dialog listing the
 * accounts through HuHaoAdapter; picking a row copies its alias into the field and its account
 * number into huhaonumber. Save sends the device id, the user name, huhaonumber and the trimmed
 * name as JSON request 1102. getNotificationCallback turns the result into a Handler message,
 * which closes the loading dialog and then either finishes the screen or shows a failure toast.
 */
package com.evtevia.smartelectriclife.Fragment.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.dto.HomeDeviceDto;
import com.evtevia.smartelectriclife.dto.UserAccountDto;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.EditVerifyTools;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述: 家电编辑
 */
public class SmartelectriclifeCompileElectricalEquipmentAlter2Activity extends Activity
		implements View.OnClickListener {

	private EditText Accountnumber_city_name;
	private EditText AccountNumber_alias;
	private TextView tv_choose_home;
	private RelativeLayout register_next_LayoutId;
	/**
	 * The same list reference is handed to each HuHaoAdapter, so row positions in the dialog line
	 * up with indexes into checkedItems.
	 */
	private List<UserAccountDto> mUserList;
	private ImageView mRegister_next_imgId;
	private HomeDeviceDto mHomeben;// 接收家电列表实体类
	/**
	 * One checked flag per account row, indexed by list position. After a tap that ends checked,
	 * exactly one entry is true. getView reads checkedItems[position], so initData grows the array
	 * when the list holds more than 11 accounts.
	 */
	Boolean[] checkedItems = new Boolean[] { false, false, false, false,
			false, false, false, false, false, false, false };

	private HuHaoAdapter mHuHaoAdapter;

	/** 标题 */
	private TextView toolBarTitle;
	/** 返回按钮 */
	private ImageView toolBarLeftBtn;
	private Button saveBtn;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_smartelectricife_electricaleditor_new);
		// initView must run first because initData writes text into the views found there and
		// hides some of them.
		initView();
		initData();

	}

	@Override
	protected void onDestroy() {
		// The loading dialog is built in initData. Removing the pending messages keeps
		// handleMessage from dismissing or finishing after the activity is destroyed.
		super.onDestroy();
		// 关闭对话框
		mCommonLoadingDialog.dismiss();
		// 释放handler中的消息
		mHandler.removeCallbacksAndMessages(null);
	}

	/** 请求数据loading框 */
	private CommonLoadingDialog mCommonLoadingDialog;

	/**
	 * 初始化数据
	 */
	private void initData() {
		Bundle bundle = getIntent().getExtras();
		// The device comes in under the key "mUserListHome" and the account list under
		// "mUserList".
		mHomeben = (HomeDeviceDto) bundle.getSerializable("mUserListHome");
		mUserList = (List<UserAccountDto>) bundle
				.getSerializable("mUserList");
		// A fresh array is filled with false, so unboxing in getView never meets a null entry.
		// With 14 accounts the array becomes 14 slots, all false; with 5 accounts the 11-slot
		// default is kept and slots 5 to 10 go unused.
		if (mUserList != null && mUserList.size() > checkedItems.length) {
			checkedItems = new Boolean[mUserList.size()];
			Arrays.fill(checkedItems, false);
		}
		AccountNumber_alias.setText(mHomeben.getHomeDeviceName());
		huhaonumber = mHomeben.getUserAccount();
		// If the device has no account (null or empty), the label and the picker row are hidden,
		// and save later sends that empty huhaonumber unchanged.
		if (TextUtils.isEmpty(huhaonumber)) {
			tv_choose_home.setVisibility(View.GONE);
			register_next_LayoutId.setVisibility(View.GONE);
		} else {
			// Bundle.getInt returns 0 when "position" is absent, so the first account's alias
			// would be shown.
			int position = bundle.getInt("position");
			Accountnumber_city_name.setText(mUserList.get(position)
					.getAccountName());
		}
		// 加载数据效果
		mCommonLoadingDialog = new CommonLoadingDialog(this, 10, true, "请求超时");
	}

	/**
	 * 自定义控件
	 */
	private void initView() {
		toolBarTitle = (TextView) findViewById(R.id.bule_common_title_TextView);

		toolBarTitle.setText("编辑电器");

		toolBarLeftBtn = (ImageView) findViewById(R.id.bule_left_Button);
		toolBarLeftBtn.setOnClickListener(this);

		tv_choose_home = (TextView) findViewById(R.id.tv_choose_home);
		AccountNumber_alias = (EditText) findViewById(R.id.AccountNumber_alias);
		//限制字符串个数
		EditVerifyTools.inputNumchar(this, AccountNumber_alias, 10);
		Accountnumber_city_name = (EditText) findViewById(R.id.Accountnumber_city_name);
		saveBtn = (Button) findViewById(R.id.JDAddButOk);
		saveBtn.setOnClickListener(this);
		register_next_LayoutId = (RelativeLayout) findViewById(R.id.register_next_LayoutId);
		register_next_LayoutId.setOnClickListener(this);
		Accountnumber_city_name.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The three cases open the same account picker over mUserList.
		switch (v.getId()) {
		case R.id.register_next_LayoutId: {// 户号
			mHuHaoshowDialog(mUserList);
		}
			break;
		case R.id.Accountnumber_city_name: {// 户号
			mHuHaoshowDialog(mUserList);
		}
			break;

		case R.id.mRegister_next_imgId: {// 户号
			mHuHaoshowDialog(mUserList);
		}
			break;
		case R.id.JDAddButOk: {

			//保存电器信息，去掉多余的空格
			//家电设备名称
			if(TextUtils.isEmpty(AccountNumber_alias.getText().toString().trim())){
				//提示输入名称
				Toast.makeText(this,"请输入电器名称",Toast.LENGTH_SHORT).show();
				// A blank or all-space name stops here, before the loading dialog is shown or any
				// request is made.
				return;
			}
			Map<String,Object> map = new HashMap<String, Object>();
			map.put("id", mHomeben.getId());
			map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
			// huhaonumber holds the device's own account unless a row was picked in the dialog,
			// which overwrites it.
			map.put("userAccount", huhaonumber);
			map.put("homeDeviceName", AccountNumber_alias.getText().toString().trim());
			String ruiJson = JSON.toJSONString(map);
			// The dialog is shown before the request and is dismissed by mHandler on both success
			// and failure.
			mCommonLoadingDialog.show();
			// Flag 1 equals mHandlerRenovate, so a successful save reaches the case that finishes
			// the screen.
			getNotificationCallback ballback = new getNotificationCallback(1);
			HttpUtil.getInstance().netRequest(this, ruiJson, 1102, ballback, " 修改家电设备");
		}
			break;
		case R.id.bule_left_Button: {
			finish();
		}
			break;
		}
	}

	/** 更新 */
	private static final int mHandlerRenovate = 1;
	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the activity, so
	 * the dismiss, finish and toast calls run on that thread whichever thread the callback uses.
	 */
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			// Only what == 1 (a successful save) closes the dialog and the screen. The -1 sent by
			// onFail closes the dialog and shows a failure notice.
			case mHandlerRenovate:
				ReturnCode obj = (ReturnCode)msg.obj;
				mCommonLoadingDialog.dismiss();
				finish();
				break;
			case -1:
				mCommonLoadingDialog.dismiss();
				Toast.makeText(SmartelectriclifeCompileElectricalEquipmentAlter2Activity.this,
						"修改失败", Toast.LENGTH_SHORT).show();
				break;
			default : break;
			}
		}
	};
	

	/**
	 * 户号提示对话框
	 */
	private AlertDialog mHHalertDialogImg;

	private void mHuHaoshowDialog(List<UserAccountDto> mUserList) {
		// Each opening builds a new dialog; the field keeps only the latest one so the close icon
		// and row taps can dismiss it.
		mHHalertDialogImg = new AlertDialog.Builder(this).create();
		// The custom layout is set on the window after show(), so it is what stays visible.
		mHHalertDialogImg.show();
		View mView = LayoutInflater.from(this).inflate(
				R.layout.add_scene_control_icon_layout, null);
		TextView title_textId = (TextView) mView
				.findViewById(R.id.title_textId);
		title_textId.setText("户号选择");
		ListView mHuHaoListView = (ListView) mView
				.findViewById(R.id.icon_ListView);
		ImageView CloseImg_Id = (ImageView) mView
				.findViewById(R.id.CloseImg_Id);
		CloseImg_Id.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				mHHalertDialogImg.dismiss();
			}
		});
		// checkedItems belongs to the activity, so the marked row carries over when the dialog is
		// reopened.
		mHuHaoAdapter = new HuHaoAdapter(this, mUserList);
		mHuHaoListView.setAdapter(mHuHaoAdapter);
		mHuHaoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				CheckBox cBox = (CheckBox) view
						.findViewById(R.id.huhao_singleitemCheckBox);
				// The tap flips the box. Tapping the already-checked row unchecks it, leaves
				// checkedItems as it was, and still copies that row's values below.
				if (cBox.isChecked() == true) {
					cBox.setChecked(false);
				} else {
					Log.i("TAG", "取消该选项");
					cBox.setChecked(true);
				}
				if (cBox.isChecked()) {
					// Only the tapped position is set true; every other slot is cleared. With rows
					// 0 and 3 and a tap on 3, the result is [false, false, false, true, false, …].
					for (int i = 0; i < checkedItems.length; i++) {
						if (position == i) {
							checkedItems[position] = true;
						} else {
							checkedItems[i] = false;
						}
					}
					System.out.println(checkedItems);
					// A nonzero huhaoFlag stops getView from marking the device's original account
					// again on later binds.
					huhaoFlag++;
					mHuHaoAdapter.notifyDataSetChanged();
				}
				// The alias and account number are read back from the tapped row's text views,
				// which getView filled from list.get(position).
				TextView huhao_name = (TextView) view
						.findViewById(R.id.huhao_electrical_designateIdTextViewid);
				TextView bieming_name = (TextView) view
						.findViewById(R.id.bieming_electrical_designateIdTextViewid);
				// 户号别名
				Accountnumber_city_name.setText(bieming_name.getText()
						.toString().trim());
				// 户号
				huhaonumber = huhao_name.getText().toString().trim();
				mHHalertDialogImg.dismiss();
			}
		});
		WindowManager.LayoutParams params = mHHalertDialogImg.getWindow()
				.getAttributes();
		// The dialog spans the full display width, sizes its height to its content, and sits at
		// the bottom of the screen.
		params.width = this.getWindowManager().getDefaultDisplay().getWidth();
		int Height = this.getWindowManager().getDefaultDisplay().getHeight();
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		Window window = mHHalertDialogImg.getWindow();
		window.setAttributes(params);
		window.setContentView(mView);
		mHHalertDialogImg.getWindow().setContentView(mView);
	}

	// 户号标识
	private int huhaoFlag;
	// 户号信息
	private String huhaonumber;

	/**
	 * Binds one row per account, showing its account number and alias, with a check box driven by
	 * checkedItems.
	 */
	private class HuHaoAdapter extends BaseAdapter {
		private Context context;

		public HuHaoAdapter(Context context, List<UserAccountDto> mUserList) {
			this.list = mUserList;
			this.context = context;
		}

		private List<UserAccountDto> list;
		private int count = 0;

		@Override
		public int getCount() {
			// With a null list, count stays 0 and the dialog shows no rows.
			if (list != null) {
				count = list.size();
			}
			return this.count;
		}

		@Override
		public Object getItem(int position) {
			return this.list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
							final ViewGroup parent) {
			ViewHolder holder;
			// Check state is applied every time a row view is bound, including recycled views.
			if (convertView == null) {

				holder = new ViewHolder();
				convertView = LayoutInflater.from(SmartelectriclifeCompileElectricalEquipmentAlter2Activity.this).inflate(
						R.layout.huhao_electrical_designate_item, null);
				holder.huhao_name = (TextView) convertView
						.findViewById(R.id.huhao_electrical_designateIdTextViewid);
				holder.mCheckBox = (CheckBox) convertView
						.findViewById(R.id.huhao_singleitemCheckBox);
				holder.bieming_name = (TextView) convertView
						.findViewById(R.id.bieming_electrical_designateIdTextViewid);
				convertView.setTag(holder);
			} else {

				holder = (ViewHolder) convertView.getTag();
			}
			// 显示默认的
			if (huhaoFlag == 0) {
				// Until a row has been picked, the row whose account equals the device's account
				// is marked. With device account "A" and list [B, A], index 1 becomes true. Other
				// entries keep their current value.
				if (mHomeben.getUserAccount().equals(
						list.get(position).getUserAccount())) {
					checkedItems[position] = true;
				}
			}
			if (checkedItems[position]) {
				holder.mCheckBox.setChecked(true);
			} else if (!checkedItems[position]) {
				holder.mCheckBox.setChecked(false);
			}
			holder.huhao_name.setText(list.get(position).getUserAccount());
			holder.bieming_name.setText(list.get(position).getAccountName());

			return convertView;
		}
		/** 解决之间重复加载view，提高效率 */
		class ViewHolder {
			TextView huhao_name;
			CheckBox mCheckBox;
			TextView bieming_name;
		}
	}
	/**
	 * Reports the network result to mHandler. onSuccess posts the flag given at construction, and
	 * onFail posts -1. onStart and onFinish do nothing.
	 */
	private class getNotificationCallback
			extends ShortConnectionResponseDAO {

		int flag;
		public getNotificationCallback(int flag) {
			this.flag = flag;
		}

		@Override
		public void onStart() {

		}

		@Override
		public void onSuccess(Object object) {
			// obtainMessage takes a message from the shared pool already targeted at mHandler.
			// Only what is set, and obj stays null.
			Message msg = mHandler.obtainMessage();
			msg.what = flag;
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
