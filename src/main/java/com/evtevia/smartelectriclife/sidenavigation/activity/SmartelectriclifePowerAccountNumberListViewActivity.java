/*
 * Lists the power account numbers bound to the logged-in user, lets them delete entries in an edit
 * mode, and shows an add form when none are bound. onResume calls HttpQuest, whose callback posts
 * the server reply to mHandler; on success the handler builds a new adapter over mUserList,
 * otherwise it swaps the list for the add form. A delete (HttpQuestSC) or add (HttpQuestADD) reply
 * goes through the same handler and, on success, triggers HttpQuest again, so the list is always
 * rebuilt from the server. isCanEdit and isboolean hold the edit mode, shared by the title button,
 * the adapter rows and item clicks. areaCode, needed by the add request, comes from the server in
 * initArea or from the city picker.
 */
package com.evtevia.smartelectriclife.sidenavigation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.dto.UserAccountDto;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.EditVerifyTools;
import com.evtevia.smartelectriclife.util.MatricUtil;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.utils.ToastUtils;
import com.evtevia.smartelectriclife.view.MyConfirmDialog;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.evtevia.smartelectriclife.wheelview.util.CityPicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Serves as the click listener for the title buttons, the footer add button, the city field and
 * the add-form controls, and as the list's item click listener.
 */
public class SmartelectriclifePowerAccountNumberListViewActivity extends Activity implements View.OnClickListener,AdapterView.OnItemClickListener{
	private ListView mListViewElectricAccountnumberId;
	private SmartelectriclifePowerAccountNumberListViewAdapter mAdapter;
	LayoutInflater inflater;
	

	/**
	 * Made visible by the handler when the list query does not return success, and hidden again
	 * when it does.
	 */
	private ScrollView addHuhaoNuberId;//没有户号时显示的添加户号布局

	private ImageView bule_left_Button;//左边返回
	private Button bule_seearch_Button;//右边编辑按钮
	private TextView bule_common_title_TextView;//头部标题
	private Button liehuhaoNextCityButtonId;//增加完户号下一步
	private ImageView item_listviw_electric_accountnumberId;
	/**
	 * 增加户号
	 */
	private EditText lieAccountNumber_alias;//户号别名
	private EditText lieAccountnumber_UserName;//户号
	/**
	 * 已经关联的户号
	 */
	public static List<UserAccountDto> mUserList;
	private CommonLoadingDialog mCommonLoadingDialog;
	public int isCanEdit = 0;///是否是编辑状态 0 不是编辑状态 1编辑状态
	View view;
	View viewLayout;//添加用户按钮尾部布局
	private LinearLayout layoutaddId;//添加用户按钮
	/**
	 * Boolean twin of the edit mode: true while editing, and onItemClick opens the detail screen
	 * only then.
	 */
	private boolean isboolean = false;
	//以下内容为 城市的
	private EditText lieAccountnumber_city_name;//取城市名称
	private RelativeLayout lieregister_next_LayoutId;//下一步按钮的布局
	private CityPicker citypicker;//城市的弹出窗 

	/**
	 * Sent as "code" by HttpQuestADD; set from the server reply in initArea or from the picker's
	 * confirm button.
	 */
	private String areaCode;//区域码
	private AlertDialog alertDialog;//城市选择的弹出窗口
	private String areaJson;//组成的区域
	private Map<String, String> areaMap;//区域明细

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listviw_smartelectriclife_electric_accountnumber);
		init();
		// The list query only starts in onResume, after onCreate, so at this point the visibility
		// is still whatever the layout file declares.
		if(addHuhaoNuberId.getVisibility()==View.GONE) {
			//如果有户号则进行如下的初始化
			initArea();
		}
		
	}
	
	/**
	 * Loads the code-to-city-name map from a string resource, then asks the server (request 1024)
	 * for this user's area code and shows the matching city name in the city field.
	 */
	private void initArea() {
		areaJson = getResources().getString(R.string.areaJson);
		try {
			areaMap = JSONObject.parseObject(areaJson, new TypeReference<Map<String, String>>(){});
		} catch (Exception e1) {
			// If the resource does not parse, no request is made, and areaCode stays unset until
			// the user picks a city.
			return;
		}
		
		Map<String,String> map = new HashMap<String,String>();
		// The user name comes from the shared settings key "USER", with an empty string when
		// missing.
		map.put("userName",SyreTroApplication.user_Settings.getString("USER", ""));
		String ruiJson = JSON.toJSONString(map);		
		HttpUtil.getInstance().post(1024, ruiJson, new com.http.okhttp.callback.Callback<ReturnCode>() {
			
			@Override
			public void onResponse(ReturnCode re) {
				String flag = re.returnFlag;
				String msg = re.returnMsg;
				// A flag of "0" means success, and returnMsg is then a JSON object whose "code"
				// field holds the user's area code.
				if (flag.equals("0")) {
					JSONObject json = JSON.parseObject(msg);
					areaCode = json.getString("code");
					
					//按区域码显示城市名称
					lieAccountnumber_city_name.setText(areaMap.get(areaCode));
				}
			}
			
			@Override
			public void onError(Request request, Exception exception) {
				ToastUtils.showToast(SmartelectriclifePowerAccountNumberListViewActivity.this, "网络请求失败");
			}

			@Override
			public ReturnCode parseNetworkResponse(Response response) throws Exception {
				// Reads the whole response body as a string and maps it onto ReturnCode, which
				// onResponse then receives.
				ReturnCode re=JSON.parseObject(response.body().string(),ReturnCode.class);
				return re;
			}
		});
	}
	
	
	
	
	/**
	 * 初始化
	 */
	public void init() {
		inflater = LayoutInflater.from(this);
		bule_left_Button=(ImageView)findViewById(R.id.bule_left_Button);
		bule_left_Button.setOnClickListener(this);

		bule_seearch_Button = (Button)findViewById(R.id.bule_seearch_Button);
		bule_seearch_Button.setVisibility(View.VISIBLE);
		bule_seearch_Button.setBackgroundResource(R.drawable.revise_icon_top);
		bule_seearch_Button.setOnClickListener(this);
		liehuhaoNextCityButtonId = (Button)findViewById(R.id.liehuhaoNextCityButtonId);
		lieAccountNumber_alias = (EditText)findViewById(R.id.lieAccountNumber_alias);
		//限制别名的输入内容和长度
		EditVerifyTools.inputNumchar(this,lieAccountNumber_alias,10);
		lieAccountnumber_UserName = (EditText)findViewById(R.id.lieAccountnumber_UserName);
		
		lieAccountnumber_city_name = (EditText)findViewById(R.id.lieAccountnumber_city_name);
		lieAccountnumber_city_name.setOnClickListener(this);
		lieregister_next_LayoutId = (RelativeLayout)findViewById(R.id.lieregister_next_LayoutId);
		lieregister_next_LayoutId.setOnClickListener(this);//下一布局的点击
		liehuhaoNextCityButtonId.setOnClickListener(this);//下一步的按钮
		//没有关联的户号
		addHuhaoNuberId = (ScrollView)findViewById(R.id.addHuhaoNuberId);
		//添加
		viewLayout = inflater.inflate(R.layout.list_footerview, mListViewElectricAccountnumberId, false);
		layoutaddId = (LinearLayout)viewLayout.findViewById(R.id.layoutaddId);
		layoutaddId.setOnClickListener(this);

		bule_common_title_TextView = (TextView)findViewById(R.id.bule_common_title_TextView);
		bule_common_title_TextView.setText("电力户号绑定");
		// The list is looked up only here, after the footer has been inflated.
		mListViewElectricAccountnumberId = (ListView)findViewById(R.id.ListViewElectricAccountnumberId);
		mListViewElectricAccountnumberId.setOnItemClickListener(this);
		// Only a footer is added, so rows 0 to n-1 line up with mUserList indices and the footer
		// comes after them.
		mListViewElectricAccountnumberId.addFooterView(viewLayout);//底部加一条添加户号的布局
		//编辑键的初始化
		
		ViewGroup.LayoutParams params = bule_seearch_Button.getLayoutParams();
		// A new activity starts with isCanEdit at 0, so on creation the first branch sets up the
		// 40dp icon button with the footer add button visible.
		if(isCanEdit==0){
			params.width = MatricUtil.Dp2Px(this, 40f);
			bule_seearch_Button.setLayoutParams(params);
			bule_seearch_Button.setBackgroundResource(R.drawable.revise_icon_top);
			bule_seearch_Button.setText("");
			layoutaddId.setVisibility(View.VISIBLE);
		
		}else if(isCanEdit==1){
			params.width = MatricUtil.Dp2Px(this, 70f);
			bule_seearch_Button.setLayoutParams(params);
			bule_seearch_Button.setBackground(null);
			
			bule_seearch_Button.setTextColor(Color.WHITE);
			bule_seearch_Button.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
			bule_seearch_Button.setText("完成");
			layoutaddId.setVisibility(View.GONE);
		}
		
	}
	
		/**
		 * Runs on the thread that built the activity, so the callbacks below can touch views
		 * through it. what 1 is the list query, 2 is a delete and 3 is an add. -1 is a failure
		 * from onFail, and other codes have no case.
		 */
		@SuppressLint("HandlerLeak")
		private Handler mHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				switch (msg.what) {
				case 1:
					// Dismissed before the flag is checked, so the spinner closes on both
					// outcomes.
					if (mCommonLoadingDialog != null && mCommonLoadingDialog.isShowing()) {
						mCommonLoadingDialog.dismiss();
					}
					ReturnCode returnCode1 = (ReturnCode) msg.obj;
					// returnMsg holds a JSON array of UserAccountDto on success.
					if (returnCode1.returnFlag.equals("0")) {
						bule_seearch_Button.setVisibility(View.VISIBLE);
						
						mListViewElectricAccountnumberId.setVisibility(View.VISIBLE);
						addHuhaoNuberId.setVisibility(View.GONE);
						mUserList = new ArrayList<UserAccountDto>();
						mUserList.clear();
						// The parsed list replaces the empty one, and the new adapter holds this
						// same list object, so mUserList and the adapter's rows stay in step.
						mUserList = JSON.parseArray(returnCode1.returnMsg, UserAccountDto.class);
						mAdapter = new SmartelectriclifePowerAccountNumberListViewAdapter(SmartelectriclifePowerAccountNumberListViewActivity.this,mUserList);
						mListViewElectricAccountnumberId.setAdapter(mAdapter);
						mAdapter.notifyDataSetChanged();
					}
					else {
						// Any flag other than "0" is shown as having no accounts: the edit button
						// is hidden and the add form replaces the list.
						bule_seearch_Button.setVisibility(View.INVISIBLE);
						mListViewElectricAccountnumberId.setVisibility(View.GONE);
						addHuhaoNuberId.setVisibility(View.VISIBLE);
					}
					break; //查询所有户号
				case 2:
					if (mCommonLoadingDialog != null && mCommonLoadingDialog.isShowing()) {
						mCommonLoadingDialog.dismiss();
					}
					ReturnCode returnCode = (ReturnCode) msg.obj;
					if (returnCode.returnFlag.equals("0")) {
						//删除成功
						
						HttpQuest();
					}
					else {
						Toast.makeText(SmartelectriclifePowerAccountNumberListViewActivity.this, returnCode.returnMsg, 2).show();
					}
					break; //户号删除
				case 3:
					// No loading dialog is dismissed here because HttpQuestADD never shows one.
					ReturnCode returnCode2 = (ReturnCode) msg.obj;
					if (returnCode2.returnFlag.equals("0")) {
						bule_seearch_Button.setVisibility(View.VISIBLE);
						//关联成功
						mListViewElectricAccountnumberId.setVisibility(View.VISIBLE);
						addHuhaoNuberId.setVisibility(View.GONE);
						
						// The add form is hidden first, and the re-query then fills the list
						// including the new account.
						HttpQuest();
					}
					else {
						Toast.makeText(SmartelectriclifePowerAccountNumberListViewActivity.this, returnCode2.returnMsg, 2).show();
					}
					break;  //添加户号
				// onFail attaches no object, so this case reads nothing from msg.obj.
				case -1:
					if (mCommonLoadingDialog != null && mCommonLoadingDialog.isShowing()) {
						mCommonLoadingDialog.dismiss();
					}
					ToastUtils.showToast(SmartelectriclifePowerAccountNumberListViewActivity.this, "网络请求失败");
					break;
					
				}

			}

		};
	
		/**
		 * 查询所有已绑定的户号
		 */
		public void HttpQuest() {
			 
			// The query sends only the user name; request 1010 with callback flag 1 lands in the
			// handler's case 1.
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
			String ruiJson = JSON.toJSONString(map);
			
			getNotificationCallback ballback = new getNotificationCallback(1);
			// The handler dismisses whichever dialog this field holds when the reply arrives.
			mCommonLoadingDialog = new CommonLoadingDialog(this, 75, false, "");
			mCommonLoadingDialog.show();
			
			HttpUtil.getInstance().netRequest(this, ruiJson, 1010, ballback, " 查询所有的电器列表");		
		}
			
		/**
		 * 户号删除
		 * 
		 */	
		public void HttpQuestSC(String UserAccount) {
			 
			// Deletes one account by its account number for the current user (request 1009); flag
			// 2 routes the reply to case 2.
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
			map.put("UserAccount", UserAccount);

			String ruiJson = JSON.toJSONString(map);
			
			getNotificationCallback ballback = new getNotificationCallback(2);
			mCommonLoadingDialog = new CommonLoadingDialog(this, 75, false, "");
			mCommonLoadingDialog.show();
			
			HttpUtil.getInstance().netRequest(this, ruiJson, 1009, ballback, " 户号删除");		
		}
		
		/**
		 * 添加户号信息
		 * 
		 */	
		public void HttpQuestADD() {
			 
			// Builds the add request (1007) from the trimmed alias and account fields plus the
			// current areaCode; flag 3 routes the reply to case 3.
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
			map.put("UserAccount", lieAccountnumber_UserName.getText().toString().trim());
			map.put("AccountName", lieAccountNumber_alias.getText().toString().trim());
			map.put("code", areaCode);		
			
			String ruiJson = JSON.toJSONString(map);
			
			getNotificationCallback ballback = new getNotificationCallback(3);
			HttpUtil.getInstance().netRequest(this, ruiJson, 1007, ballback, "添加户号");		
		}
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.bule_seearch_Button://编辑
				// Toggles the edit mode. For example, from 0 a tap widens the button to 70dp,
				// shows "完成", hides the footer add button and sets isCanEdit 1 and isboolean true;
				// the next tap restores the 40dp icon and both flags.
				ViewGroup.LayoutParams params = bule_seearch_Button.getLayoutParams();
				if(isCanEdit==1){
					params.width = MatricUtil.Dp2Px(this, 40f);
					bule_seearch_Button.setLayoutParams(params);
					bule_seearch_Button.setBackgroundResource(R.drawable.revise_icon_top);
					bule_seearch_Button.setText("");
					isCanEdit = 0;
					isboolean = false;
					layoutaddId.setVisibility(View.VISIBLE);
				}else if(isCanEdit==0){
					params.width = MatricUtil.Dp2Px(this, 70f);
					bule_seearch_Button.setLayoutParams(params);
					bule_seearch_Button.setBackground(null);
					
					bule_seearch_Button.setTextColor(Color.WHITE);
					bule_seearch_Button.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
					bule_seearch_Button.setText("完成");
					isCanEdit = 1;
					isboolean = true;
					layoutaddId.setVisibility(View.GONE);
				}
				//列表未加载完成时还没有适配器
				if (mAdapter != null) {
					// Rebinding makes getView show or hide each row's delete icon according to the
					// new isCanEdit.
					mAdapter.notifyDataSetChanged();
				}
				break;
			case R.id.layoutaddId://添加一个户号
				// New accounts added on that screen show up when this activity resumes, because
				// onResume re-queries the list.
				Intent intentf = new Intent(this, SmartelectriclifePowerAccountNumberActivity.class);
				startActivity(intentf);
				break;
			case R.id.bule_left_Button:
				finish();
				break;
			// Both the next-step layout and the city field open the same city picker.
			case R.id.lieregister_next_LayoutId://下一个按钮布局的点击
				initAlertDialog();
				break;
			case R.id.lieAccountnumber_city_name://点击输入框城市
				/**弹出城市选择的界面 **/
				initAlertDialog();
				break;
			case R.id.liehuhaoNextCityButtonId://下一步的按钮		
				// Checks run in order (alias, city, account, account length), and only the first
				// failure is reported. For example, a 9-character account number passes the empty
				// check but fails the length check with a format error.
				Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
				if (TextUtils.isEmpty((lieAccountNumber_alias.getText().toString().trim()))) {
					lieAccountNumber_alias.startAnimation(shake);
					Toast.makeText(this, "电力户号别名不能为空", 2).show();
				} else if (TextUtils.isEmpty((lieAccountnumber_city_name.getText().toString().trim()))) {
					Toast.makeText(this, "所在城市不能为空", 2).show();
				}else if (TextUtils.isEmpty((lieAccountnumber_UserName.getText().toString().trim()))) {
					lieAccountnumber_UserName.startAnimation(shake);
					Toast.makeText(this, "电力户号不能为空", 2).show();
				}else if (lieAccountnumber_UserName.length() < 10) {
					lieAccountnumber_UserName.startAnimation(shake);
					Toast.makeText(this, "电力户号格式不正确", 2).show();
				} else {
					// Only reached when all four checks pass.
					HttpQuestADD();
				}
				break;
			}
		}
		/**
		 * 调用自定义的弹出窗口
		 */
		private void initAlertDialog() {
			// A new picker view and dialog are built on each call; the alertDialog field always
			// holds the latest one, and both buttons close that one.
			View view = LayoutInflater.from(this).inflate(R.layout.city_pop_menu, null);
			citypicker = (CityPicker) view.findViewById(R.id.citypicker);
			/**
			 * 响应确定按钮
			 */
			view.findViewById(R.id.btnConfirm).setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The picker's code goes into areaCode for HttpQuestADD, while the field shows
					// the city name.
					areaCode = citypicker.getCity_code_string();
					showSelectedResult(citypicker.getCity_code_string());
					alertDialog.dismiss();
				}
			});
			/**
			 * 响应取消按钮
			 */
			view.findViewById(R.id.btnCancel).setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					alertDialog.dismiss();
				}
			});
			//得到AlertDialog对象
			alertDialog = new AlertDialog.Builder(this).create();
			// The window attributes and content are set after show. setContentView replaces the
			// whole dialog layout with the picker, and full display width with bottom gravity
			// docks it at the bottom of the screen.
			alertDialog.show();
			//获取对话框窗体的属性
			WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
			params.width = getWindowManager().getDefaultDisplay().getWidth();
			getWindowManager().getDefaultDisplay().getHeight();
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			params.gravity = Gravity.BOTTOM;
			//将属性设置给窗体
			Window window = alertDialog.getWindow();
			window.setAttributes(params);
			window.setContentView(view);
			alertDialog.getWindow().setContentView(view);
			
		}
		
		private void showSelectedResult(String City_code_string) {
			// Displays the picker's city name; the code itself is kept in areaCode by the caller.
			lieAccountnumber_city_name.setText(citypicker.getCity_string());
		}
		@Override
		protected void onResume() {
			super.onResume();
			// Runs on first launch and every time the activity returns to the foreground, so the
			// list is reloaded after the add or detail screens close.
			HttpQuest();
		}
		 
		@Override
		protected void onPause() {
			super.onPause();
		}
		
		@Override
		protected void onRestart() {
			super.onRestart();
		}
		/**
		 * Keeps the list reference it was given rather than a copy, and reads the activity's
		 * isCanEdit on every bind.
		 */
		private class SmartelectriclifePowerAccountNumberListViewAdapter extends BaseAdapter {

			class ViewHolder {
				TextView name;
				TextView phone;
				ImageView item_listviw_electric_accountnumberId;
			}

			private List<UserAccountDto> list;
			private Context context;
			private int count = 0;

			public SmartelectriclifePowerAccountNumberListViewAdapter(Context context, final List<UserAccountDto> mUserList) {
				super();
				this.list = mUserList;
				this.context = context;
			}

			@Override
			public int getCount() {
				// With a null list the cached count keeps its last value, which starts at 0.
				if (list != null)
					count = list.size();
				return count;
			}

			@Override
			public Object getItem(int position) {
				return list.get(position);
			}

			@Override
			public long getItemId(int position) {
				// Row ids are simply positions; nothing here uses the account's own id for them.
				return position;
			}

			@Override
			public View getView(final int position, View convertView, ViewGroup parent) {
				final ViewHolder holder;
				// Rows are inflated once and their child views cached in a ViewHolder tag, so
				// recycled rows skip the lookups.
				if (convertView == null) {
					holder = new ViewHolder();
					convertView = LayoutInflater.from(context).inflate(R.layout.item_listviw_smartelectriclife_electric_accountnumber, null);
					holder.phone = (TextView) convertView.findViewById(R.id.item_listview_electric_accountnumber_phoneid);
					holder.name = (TextView) convertView.findViewById(R.id.item_listview_electric_accountnumber_nameid);	
					holder.item_listviw_electric_accountnumberId = (ImageView)convertView.findViewById(R.id.itemdele_listviw_electric_accountnumberId);
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				// Set on every bind because a recycled row keeps the visibility of the row it last
				// showed.
				if(isCanEdit==1){
					holder.item_listviw_electric_accountnumberId.setVisibility(View.VISIBLE);
				}else{
					holder.item_listviw_electric_accountnumberId.setVisibility(View.GONE);
				}
				// A new listener is attached on each bind so it captures this bind's position, and
				// a recycled row deletes the account it now shows.
				holder.item_listviw_electric_accountnumberId.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// Asks for confirmation before HttpQuestSC runs.
						dialog(list.get(position).getUserAccount());
					}
				});
				holder.name.setText(list.get(position).getAccountName());
				holder.phone.setText(list.get(position).getUserAccount());
				return convertView;
			}

		}
		
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Active only in edit mode; passes the row's id, name, account number and code to the
			// detail screen.
			if(isboolean) {
				Intent intent = new Intent(this, SmartelectriclifePowerAccountNumberDelectActivity.class);
				intent.putExtra("id",mUserList.get(position).getId());
				intent.putExtra("AccountName", mUserList.get(position).getAccountName());
				intent.putExtra("UserAccount",mUserList.get(position).getUserAccount());
				intent.putExtra("Code", mUserList.get(position).getCode());
				startActivity(intent);
			}
		}
		

		/**
		 * 删除户号
		 * @param UserAccount
		 */
		public void dialog(final String UserAccount) {
			// Not cancellable by back or outside touch, so only its two buttons close it.
			final Dialog dialog = new MyConfirmDialog(SmartelectriclifePowerAccountNumberListViewActivity.this, R.style.MyDialog);
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
			Window window = dialog.getWindow();
			Button btnYes = (Button) window.findViewById(R.id.btn_dialog_yes);
			Button btnNo = (Button) window.findViewById(R.id.btn_dialog_no);
			btnYes.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The delete request starts and edit mode is left at once, without waiting for
					// the reply. The icon button and footer return to normal mode, and the
					// handler's case 2 then reloads the list.
					HttpQuestSC(UserAccount);
					isCanEdit = 0;
					isboolean = false;
					layoutaddId.setVisibility(View.VISIBLE);
					ViewGroup.LayoutParams params = bule_seearch_Button.getLayoutParams();
					params.width = MatricUtil.Dp2Px(SmartelectriclifePowerAccountNumberListViewActivity.this, 40f);
					bule_seearch_Button.setLayoutParams(params);
					bule_seearch_Button.setBackgroundResource(R.drawable.revise_icon_top);
					bule_seearch_Button.setText("");
					// The delete icon exists only in rows of a built adapter, so mAdapter is set
					// whenever this runs.
					mAdapter.notifyDataSetChanged();
					dialog.dismiss();
				}
			});
			btnNo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}
		/**
		 * Another delete confirmation, built from the delete_dialog layout on a dialog window made
		 * 40% opaque. Its message warns that bound appliances and smart devices are deleted along
		 * with the account.
		 */
		public void dialog2(final String UserAccount) {
			// 实例化Builder
			AlertDialog alertDialog = 
			new AlertDialog.Builder(this,R.style.dialog2).create();
			// 显示dialog
			alertDialog.show();
			
		    alertDialog.setCanceledOnTouchOutside(false);
			alertDialog.setCancelable(false);
			// 关键在下面的两行,使用window.setContentView,替换整个对话框窗口的布局
			Window window = alertDialog.getWindow();

			WindowManager.LayoutParams lp = window.getAttributes();
			lp.alpha = 0.4f;
			window.setAttributes(lp);
			window.setContentView(R.layout.delete_dialog);
			TextView dialogTextViewId = (TextView)window.findViewById(R.id.tv_message);
			dialogTextViewId.setText("是否确定删除！\r\n已经绑定的电器与智能设备将一并删除");
			
			// 为确认按钮添加事件,执行删除户号操作
			Button dialogOkId = (Button)window.findViewById(R.id.dialogOkId);
			dialogOkId.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// As in dialog, the delete is sent at once and the list refresh comes from the
					// handler's case 2.
					HttpQuestSC(UserAccount);
					isCanEdit = 0;
					layoutaddId.setVisibility(View.VISIBLE);
					mAdapter.notifyDataSetChanged();

					
					alertDialog.dismiss();
				}
			});

			// 取消按钮事件监听
			Button dialogOUTId = (Button)window.findViewById(R.id.dialogOUTId);
			dialogOUTId.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					alertDialog.dismiss();
				}
			});
			alertDialog.setCanceledOnTouchOutside(false);
			//屏蔽搜索键
			alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					// The search key is consumed so it has no effect while the dialog is open;
					// other keys return false and are handled normally.
					if (keyCode == KeyEvent.KEYCODE_SEARCH) {
						return true;
					}
					return false;
				}
			});
		}
		
		/**
		 * 回调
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
				if (flag == 1) {
					// obtainMessage takes a pooled message bound to mHandler, and sendMessage
					// queues it. The view updates therefore run on the handler's thread, whichever
					// thread calls onSuccess.
					Message msg = mHandler.obtainMessage();
					msg.what = 1;
					msg.obj = object;
					mHandler.sendMessage(msg);
				} 

				else if (flag == 2) {
					Message msg = mHandler.obtainMessage();
					msg.what = 2;
					msg.obj = object;
					mHandler.sendMessage(msg);
				} 
				else if (flag == 3) {
					Message msg = mHandler.obtainMessage();
					msg.what = 3;
					msg.obj = object;
					mHandler.sendMessage(msg);
				} 
				else if (flag == 4) {
					Message msg = mHandler.obtainMessage();
					msg.what = 4;
					msg.obj = object;
					mHandler.sendMessage(msg);
				} 
				else if (flag == 5) {
					Message msg = mHandler.obtainMessage();
					msg.what = 5;
					msg.obj = object;
					mHandler.sendMessage(msg);
				} 
				else if (flag == 8) {
					Message msg = mHandler.obtainMessage();
					msg.what = 8;
					msg.obj = object;
					mHandler.sendMessage(msg);
				} 
				else if (flag == 6) {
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
				// No result object is attached, and the handler's case -1 reports the failure.
				Message msg = mHandler.obtainMessage();
				msg.what = -1;
				mHandler.sendMessage(msg);
			}
		}
}
