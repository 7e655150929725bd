/*
 * Lets the user edit a device's name and its account number, then sends the change to the server.
 * onCreate fills the two fields from intent extras and requests the user's account list. Each
 * reply goes through getNotificationCallback to mHandler, whose message code picks the branch. A
 * successful list reply stores the accounts in mUserList, which the bottom picker dialog shows;
 * picking a row copies its account number into the account field. The confirm button needs a
 * non-empty name, then sends the update and closes the screen when the reply arrives.
 */
package com.evtevia.smartelectriclife.editor.electrical;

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
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.dto.UserAccountDto;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.EditVerifyTools;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.utils.ToastUtils;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles clicks itself for the back button, the account-picker arrow and the confirm button.
 */
public class SmartelectriclifeRquipmentRelevanceSBGDeleterLActivity extends Activity implements View.OnClickListener {
	private EditText update_NameEdittextId;//设备名称
	private EditText update_Accountnumber_city_name;//户号名称
	/**
	 * Each request creates and shows a new loading dialog in this field. The handler dismisses
	 * whichever one is current when a reply or failure arrives.
	 */
	private CommonLoadingDialog mCommonLoadingDialog;
	//titleBar
	private ImageView bule_left_Button;
	private TextView bule_common_title_TextView;
	private AlertDialog mHHalertDialogImg;//户号选择对话框
	private ImageView mRegister_next_imgId;
	private HuHaoAdapter mHuHaoAdapter;
	/**
	 * Set only by a list reply whose returnFlag is "0"; until then it keeps whatever value it
	 * already had. It is passed to the picker dialog.
	 */
	public static List<UserAccountDto> mUserList;
	private String huhaonumber = "";
	private Button update_Equipment_ConfigureBtnId;//确认修改
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sbgl_rquipment_update_append);
		// The fields are set up before the list request starts, so the request begins as soon as
		// the screen is built.
		initUI();
		HttpQuest();
	}
	
	private void initUI() {
		bule_left_Button=(ImageView)findViewById(R.id.bule_left_Button);
		bule_left_Button.setOnClickListener(this);
		bule_common_title_TextView=(TextView)findViewById(R.id.bule_common_title_TextView);
		bule_common_title_TextView.setText("修改设备信息");
		
		update_Accountnumber_city_name=(EditText)findViewById(R.id.update_Accountnumber_city_name);
		update_NameEdittextId=(EditText)findViewById(R.id.update_NameEdittextId);
		EditVerifyTools.inputNumchar(this, update_NameEdittextId, 10);
		mRegister_next_imgId=(ImageView)findViewById(R.id.mRegister_next_imgId);
		mRegister_next_imgId.setOnClickListener(this);
		
		update_Equipment_ConfigureBtnId=(Button)findViewById(R.id.update_Equipment_ConfigureBtnId);
		update_Equipment_ConfigureBtnId.setOnClickListener(this);
		
		// Each extra is copied only when present; a missing extra leaves the field's layout text.
		if(getIntent().getStringExtra("deviceName")!=null){
			update_NameEdittextId.setText(getIntent().getStringExtra("deviceName"));
		}
		if(getIntent().getStringExtra("userAccount")!=null){
			update_Accountnumber_city_name.setText(getIntent().getStringExtra("userAccount"));
		}
		
	}
	/**
	 * 查询所有的户号列表
	 */
	public void HttpQuest(){
		mCommonLoadingDialog = new CommonLoadingDialog(
				SmartelectriclifeRquipmentRelevanceSBGDeleterLActivity.this, 75, false,
				"");
		mCommonLoadingDialog.show();
	Map<String, Object>map=new HashMap<String, Object>();
	// The logged-in user name is read under key "USER", with an empty string when absent.
	map.put("userName",SyreTroApplication.user_Settings.getString("USER", ""));
	String ruiJson = JSON.toJSONString(map);
	// Flag 1 makes the reply arrive at handler case 1; 1010 is the request code handed to
	// HttpUtil.
	getNotificationCallback ballback = new getNotificationCallback(1);
	HttpUtil.getInstance().netRequest(this,ruiJson, 1010, ballback, " 查询所有的户号列表");
	}
	/**
	 * 修改电器
	 */
	public void HttpQuestUpdate(){
		mCommonLoadingDialog = new CommonLoadingDialog(
				SmartelectriclifeRquipmentRelevanceSBGDeleterLActivity.this, 75, false,
				"");
		mCommonLoadingDialog.show();
	Map<String, Object>map=new HashMap<String, Object>();
	map.put("userName",SyreTroApplication.user_Settings.getString("USER", ""));
	// The account number and device name are sent trimmed, while mac comes unchanged from the
	// intent.
	map.put("userAccount",update_Accountnumber_city_name.getText().toString().trim());
	map.put("deviceName",update_NameEdittextId.getText().toString().trim());
	map.put("mac",getIntent().getStringExtra("mac"));
	
	String ruiJson = JSON.toJSONString(map);
	// Flag 2 routes this reply to handler case 2.
	getNotificationCallback ballback = new getNotificationCallback(2);
	HttpUtil.getInstance().netRequest(this,ruiJson, 1107, ballback, "修改电器");
	}
	
	/**
	 * Checked state of each account row, indexed by list position. After a tap that leaves a row
	 * checked, only that position is true. It has at least 11 entries and grows to fit the list.
	 */
	Boolean[]bl={false,false,false,false,false,false,false,false,false,false,false};

	/**
	 * Binds each UserAccountDto to a row showing its account number and account name, with the
	 * checkbox taken from bl.
	 */
	private class HuHaoAdapter extends BaseAdapter {
		private List<UserAccountDto> list;
	
		private Context context;
		private int count = 0;

		public HuHaoAdapter(Context context, List<UserAccountDto> userList) {
			this.list = userList;
			this.context = context;
			if (userList != null && userList.size() > bl.length) {
				// Arrays.copyOf pads a Boolean[] with null, and unboxing null in getView would
				// throw, so the new tail is filled with false. For example, with 14 accounts bl
				// becomes 14 long and entries 11 to 13 are false.
				Boolean[] grown = Arrays.copyOf(bl, userList.size());
				Arrays.fill(grown, bl.length, grown.length, false);
				bl = grown;
			}
		}

		@Override
		public int getCount() {
			// With a null list the last stored count is returned, which is 0 for a new adapter.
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
		public long getItemId(int position) {
			// The row position doubles as the item id.
			return position;
		}

		
		@Override
		public View getView(final int position, View convertView,ViewGroup parent) {
			ViewHolder holder ;
			
				// The holder is stored in the row's tag, so findViewById runs once per inflated
				// row and recycled rows reuse it.
				if (convertView == null) {
					holder =new ViewHolder();
		
					convertView = LayoutInflater.from(SmartelectriclifeRquipmentRelevanceSBGDeleterLActivity.this).inflate(
							R.layout.huhao_electrical_designate_item, null);
					
					holder.huhao_name = (TextView) convertView.
							findViewById(R.id.huhao_electrical_designateIdTextViewid);
					
					holder.mCheckBox = (CheckBox) convertView.findViewById(R.id.huhao_singleitemCheckBox);
					holder.bieming_name=(TextView) convertView.
							findViewById(R.id.bieming_electrical_designateIdTextViewid);
					
					convertView.setTag(holder);
			}else {
				holder = (ViewHolder) convertView.getTag();
			}
			// The checkbox state from bl is applied on every bind, so recycled rows match
			// their position.
			if(bl[position]){
			holder.mCheckBox.setChecked(true);
			}else if(!bl[position]) {
				holder.mCheckBox.setChecked(false);
			}
			holder.huhao_name.setText(list.get(position).getUserAccount());
			holder.bieming_name.setText(list.get(position).getAccountName());
			return convertView;
		}

		class ViewHolder {
			TextView huhao_name;
			TextView bieming_name;
			CheckBox mCheckBox;
		}

	}
	

	/**
	 * Turns network callbacks into messages on mHandler, so every reply and failure is handled in
	 * handleMessage.
	 */
	private class getNotificationCallback extends
			ShortConnectionResponseDAO {
		int flag;

		public getNotificationCallback(int flag) {
			this.flag = flag;
		}

		@Override
		public void onStart() {

		}
		@Override
		public void onSuccess(Object object) {
			// The flag picks the handler branch: 1 for the account list reply, 2 for the update
			// reply. onFail sends -1 whatever the flag, which the handler treats as a failed
			// request.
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
			}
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
	
	/**
	 * Created while the activity is built, so it runs on the main thread's looper and may touch
	 * views and show toasts.
	 */
	private Handler mHandler = new Handler() {
		// Shared by cases 1 and 2; each case overwrites it with its own reply.
		ReturnCode re;

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				if (mCommonLoadingDialog != null
						&& mCommonLoadingDialog.isShowing()) {
					mCommonLoadingDialog.dismiss();
				}
				re = (ReturnCode) msg.obj;
				// A returnFlag of "0" means success. In that case returnMsg holds a JSON array
				// that is parsed into the account list; otherwise returnMsg is shown as an error
				// message.
				if (re.returnFlag.equals("0")) {
					mUserList=new ArrayList<UserAccountDto>();
					mUserList.clear();
					mUserList = com.alibaba.fastjson.JSON.parseArray(re.returnMsg, UserAccountDto.class);
					
				} else {
					Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGDeleterLActivity.this,
							re.returnMsg, 2).show();
				}
				break;
			case 2:
				if (mCommonLoadingDialog != null
						&& mCommonLoadingDialog.isShowing()) {
					mCommonLoadingDialog.dismiss();
				}
				re = (ReturnCode) msg.obj;
				// Both outcomes show the server's returnMsg and close the activity, so a failed
				// update also leaves the screen.
				if (re.returnFlag.equals("0")) {
					Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGDeleterLActivity.this,
							re.returnMsg, 2).show();
					SmartelectriclifeRquipmentRelevanceSBGDeleterLActivity.this.finish();
				} else {
					Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGDeleterLActivity.this,
							re.returnMsg, 2).show();
					SmartelectriclifeRquipmentRelevanceSBGDeleterLActivity.this.finish();
				}
				break;
			// Sent by onFail; only the loading dialog is dismissed and a generic network-failure
			// message is shown.
			case -1:
				if (mCommonLoadingDialog != null
						&& mCommonLoadingDialog.isShowing()) {
					mCommonLoadingDialog.dismiss();
				}
				Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGDeleterLActivity.this,
						"网络请求失败", Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};
	/**
	 * 显示户号
	 */
	@SuppressWarnings("deprecation")
	private void mHuHaoshowDialog(List<UserAccountDto> mUserList) {

		// The dialog is shown first; its window then gets the custom layout and a full-width,
		// bottom-anchored placement.
		mHHalertDialogImg = new AlertDialog.Builder(this).create();
		mHHalertDialogImg.show();

		View mView = LayoutInflater.from(this).inflate(
				R.layout.add_scene_control_icon_layout, null);
		TextView title_textId=(TextView)mView.findViewById(R.id.title_textId);
		title_textId.setText("设备户号");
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

		// A new adapter is made on each opening, so bl is resized to the current list before rows
		// bind.
		mHuHaoAdapter = new HuHaoAdapter(this, mUserList);
		mHuHaoListView.setAdapter(mHuHaoAdapter);

		mHuHaoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 改变CheckBox的正选与反选的状态
				CheckBox cBox = (CheckBox) view.findViewById(R.id.huhao_singleitemCheckBox);
				// Toggles the tapped row's checkbox. If it ends up checked, bl is rewritten so
				// only this position is true, and the list is redrawn. For example, tapping row 2
				// sets bl[2] true and every other entry false. Unchecking leaves bl as it was.
				if (cBox.isChecked()) {
					cBox.setChecked(false);
				} else {
					Log.i("TAG", "取消该选项");
					cBox.setChecked(true);
				}
				if (cBox.isChecked()) {
					for(int i=0;i<bl.length;i++){
						if(position==i){
							bl[position]=true;
						}else{
							bl[i]=false;
						}
					}
			    System.out.println(bl);
				mHuHaoAdapter.notifyDataSetChanged();
				}
				// Whether the row was checked or unchecked, its account number goes into the
				// account field and the dialog closes.
				TextView huhao_name = (TextView) view.findViewById(R.id.huhao_electrical_designateIdTextViewid);
				TextView view1 =(TextView) view.findViewById(R.id.bieming_electrical_designateIdTextViewid);
				update_Accountnumber_city_name.setText(huhao_name.getText().toString().trim());
				huhaonumber=huhao_name.getText().toString().trim();
				mHHalertDialogImg.dismiss();
			}
		});
		

		WindowManager.LayoutParams params = mHHalertDialogImg.getWindow()
				.getAttributes();
		// The width is the full display width and the height wraps the content.
		params.width = getWindowManager().getDefaultDisplay().getWidth();
		int height = getWindowManager().getDefaultDisplay().getHeight();
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		
		params.gravity = Gravity.BOTTOM;
		Window window = mHHalertDialogImg.getWindow();

		window.setAttributes(params);
		window.setContentView(mView);
		mHHalertDialogImg.getWindow().setContentView(mView);

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.mRegister_next_imgId://选择户号
			// The picker opens only when the isAssociated extra equals "0"; for any other value
			// the tap does nothing.
			if(getIntent().getExtras().getString("isAssociated").equals("0")){//未关联
			//打开选择户号对话框
			 mHuHaoshowDialog(mUserList);
			}
			break;
			
		case R.id.update_Equipment_ConfigureBtnId:
			// A name that is empty after trimming shows a message and sends nothing. The account
			// field is not checked here.
			if(TextUtils.isEmpty(update_NameEdittextId.getText().toString().trim())){
				ToastUtils.showToast(this, "设备名称不能为空");
				return;
			}
			HttpQuestUpdate();
			break;
		case R.id.bule_left_Button://返回退出页面
			finish();
			break;
		}
	}
	
}
