/*
 * Runs the screen for adding an appliance. The user picks an appliance type, optional details
 * (brand, model, horsepower or power, and a two-way mode) and a household account. The collected
 * values then go in a Bundle to SmartelectriclifeRquipmentAppendJDActivity for the next step. On
 * start it asks the server for the user's accounts, which a callback routes through mHandler into
 * the static mUserList; that list also decides whether the account row is shown. Each picker is a
 * bottom-docked AlertDialog whose adapter reads a Boolean flag array to show one checked row, and
 * whose item click writes the chosen text into a form field. A separate chain of methods polls an
 * infrared device through BroadlinkControlUtil and CloudCondition on background threads and lists
 * matching entries by name; a Runnable can download one of them to storage.
 */
package com.evtevia.smartelectriclife.Fragment.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.broadlink.cloudcondition.CloudCondition;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.Fragment.SmartelectriclifeIntelligent_imgFragmentTwoExpandable;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.dto.UserAccountDto;
import com.evtevia.smartelectriclife.equipment.activity.SmartelectriclifeRquipmentAppendJDActivity;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.EditVerifyTools;
import com.evtevia.smartelectriclife.util.FileUtils;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.util.broadlinkcontrol.BroadlinkControlUtil;
import com.evtevia.smartelectriclife.views.CommonSHABLADialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every view registered with setOnClickListener(this) is dispatched by its id in onClick. That
 * includes views inside the details dialog, such as imageVIewPiId and register_next_imgId. A new
 * clickable view therefore needs both the registration and a case there.
 */
public class SmartelectriclifeCompileElectricalEquipmentActivity extends Activity implements OnClickListener{
	//获取用户的所有户号
	public static List<UserAccountDto> mUserList;
	/**
	 * Compared with resultCode, not requestCode, in onActivityResult. Its initial value 0 equals
	 * Activity.RESULT_CANCELED, so a child that finishes without setting a result also lands in
	 * that branch, with null data that the branch then skips.
	 */
	public static int RG_REQUEST = 0;
	/**
	 * Request code for the next-step activity started by the add button. onActivityResult never
	 * reads requestCode, so this value only labels the call.
	 */
	private final static int REGISTER = 10010;
	private ImageView bule_left_Button;
	private TextView bule_common_title_TextView;
	private Button electricaleditorBtnId,JDAddButOk;
	private ImageView electrical_designate_imgId;
	private ImageView Imgelectrical_designate_imgId;
	private LinearLayout LinearLayoutDialogId;
	private ImageView ImageViewDialogId;
	private EditText Accountnumber_UserName;
	private EditText AccountNumber_alias;
	private EditText Accountnumber_city_name;//户号后面的editText
	private AlertDialog alertDialogImg;
	private AlertDialog JXalertDialog,PPalertDialog,PPalertWHDialog;
	private AlertDialog PSalertDialog,GLalertDialog;
	private AlertDialog mHHalertDialogImg;
	private int mChoice = 0;
	private ImageView CloseImg_Id,register_next_imgId;
	private Button dianqiButOk;
	private ImageAdapter mTmaAdapter;
	private BrandAdapter mBrandAdapter;
	private BrandWHAdapter mWHBrandAdapter;
	private HuHaoAdapter mHuHaoAdapter;
	private ImageView imageVIewPiId;
	private RelativeLayout register_next_LayoutId,pinpaiRelatId;
	private int name_mSelect = 0;
	private int mode_mSelect = 0;
	/**
	 * These dialog fields are assigned anew from the details dialog's layout each time
	 * LinearLayoutDialogIdshowDialog runs. They stay null until that dialog has been opened once,
	 * and the submit branch in onClick checks for that before reading them.
	 */
	EditText electrical_brandid,corresponding_number_electricalId;//品牌，匹数
	EditText electrical_brandreid;
	/**
	 * Set to 1 or 0 by the radio group listener in the details dialog, and to 2 when that dialog
	 * is closed with its close icon. onClick sends it as isConversion only for types 1 and 2.
	 */
	private int bianANDdian = 1;//默认变频--1
	/**
	 * showDialog sets 1 for the first row, 2 for the second and 5 for any later row. onClick opens
	 * the details dialog only for values 1 to 5, and sends the free-text brand instead of the
	 * picked brand when the value is above 2.
	 */
	private int homeDeviceType = 1;//电器类型
	private EditText model_number_electricalid;
	private TextView mPiAndGongLvid;
	private TextView tv_choose_home;
	/**
	 * Account number sent as accountNum. It is filled from the huNum extra or from the account
	 * dialog, while Accountnumber_city_name displays the account's alias instead.
	 */
	private String huhaonumber = "";
	/**
	 * Single-choice flags for the appliance-type rows, read by ImageAdapter. After a tap that
	 * leaves a box checked, exactly one entry is true. The icon list must not exceed these 11
	 * entries, since getView indexes the array by position.
	 */
	Boolean[] bl = { false, false, false, false, false, false, false,
		false, false, false, false };
	/**
	 * Same single-choice scheme for the account rows. HuHaoAdapter treats any row beyond these 11
	 * entries as unchecked.
	 */
	Boolean[] hh = { false, false, false, false, false, false, false,
			false, false, false, false };
	/**
	 * Shared by the horsepower list and the power list, so a row chosen in one shows as checked at
	 * the same index in the other. The 8 entries bound the row count of both lists.
	 */
	Boolean[] mHomo = { false, false, false, false, false, false, false, false };
	/**
	 * Shared by the air-conditioner and water-heater brand lists in the same way as mHomo. The 24
	 * entries bound the rows either brand adapter can flag.
	 */
	Boolean[] mbrand = { false, false, false, false,false, false, false, 
						 false, false, false, false,false, false, false, 
						 false, false, false,false, false, false, 
						 false, false, false,false };
	private ListView listView;
	private CommonSHABLADialog mAlertDialog;
	/**
	 * Learning thread started by Thread_handler. getButton interrupts it and clears this
	 * reference.
	 */
	private Thread mThread;
	private String mDeviceJson;
	private boolean running;
	private BroadlinkControlUtil BcUtil;
	private JSONObject jsonD;
	private LinearLayout relativeLayout;
	private LinearLayout linearLayout;
	private ImageView rotate;
	private TextView progressbar_text;
	private Button clean_button,progress_button;
	private TextView mTextView;
	private Runnable runnable;
	private RadioGroup mRadioGroupid;
	private RadioButton bianRaButId,dianRaButId;
	/**
	 * Drawable of the appliance icon at the last confirm in the details dialog. The next opening
	 * restores the saved values only when the icon still holds this same object, compared by
	 * reference.
	 */
	private Drawable previousDrawable;
	private CloudCondition condition;
	private PopupWindow popWindow;
	
	/**
	 * JSON key read for the result status both from the device replies and from the CloudCondition
	 * match reply.
	 */
	private String CODE = "code";
	private File resultFile;
	private FileUtils fileUtils;
	/**
	 * Counts one-second polling ticks in RM2Study's Runnable. It is reset to 0 when polling ends
	 * or when getJSON finds matches.
	 */
	private int time;
	/**
	 * Main-looper handler created by RM2Study. getJSON and getButton remove the polling Runnable
	 * from it, so both rely on RM2Study having run first.
	 */
	private Handler handler;
	private String mRM2code = "";
	private int code1;
	private String msg = "";
	private String match = "";
	private String name = "";
	private String download_Url = "";
	private String download_url = "";
	private String Name_Url = "";
	private String path = "";
	private String fileName = "";
	private String api_id = "api_id";
	private String command = "command";
	/**
	 * Matched remote entries, each a map with name and download_url keys. getJSON replaces the
	 * contents on the UI thread, and CommonSHABLADialogAdapter shows them while holding this same
	 * list object.
	 */
	private List<Map<String, String>> list = new ArrayList<Map<String, String>>();
	private int isConversion = 0;

	/**
	 * Opens a stream for download_Url through FileUtils and writes it under path as fileName plus
	 * .gz, keeping the result in resultFile. Exceptions are printed, not rethrown, so on failure
	 * resultFile keeps its earlier value.
	 */
	Runnable downloadRun = new Runnable() {
		@Override
		public void run() {
			if (download_Url != null) {
				InputStream inputStream = null;
				try {
					inputStream = fileUtils.getInputStreamFromUrl(download_Url);
					// Both branches write the same target. The existence check on the name without
					// .gz only decides which log line can appear.
					if (fileUtils.isFileExist(path + "/" + fileName)) {
						resultFile = fileUtils.write2SDFromInput(path, fileName + ".gz", inputStream);
						Log.i("", "SD1卡，走到这里了");
					} else {
						resultFile = fileUtils.write2SDFromInput(path, fileName + ".gz", inputStream);
						if (resultFile == null) {
							Log.i("", "SD2卡，文件为空");
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// Closing in finally releases the stream whether the write succeeded or threw.
					if (inputStream != null) {
						try {
							inputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	};

	/**
	 * Creates CloudCondition and FileUtils before anything uses them and reads the mDeviceJson and
	 * huNum extras. huNum presets huhaonumber, so a submit that never opens the account dialog
	 * still sends that number. init must wire the views before HttpQuest, because the reply
	 * handled in mHandler hides register_next_LayoutId and tv_choose_home, which init looks up.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_smartelectricife_electricaleditor);
		condition = new CloudCondition();
		fileUtils = new FileUtils();
		mDeviceJson = getIntent().getStringExtra("mDeviceJson");
		String huNum = getIntent().getStringExtra("huNum");
		if(huNum != null){
			huhaonumber = huNum;
		}
		init();
		HttpQuest();
	}	
	
	/**
	 * Empties the static account list on exit. The list object is shared, so HuHaoAdapter and
	 * every other holder of that object see it empty afterwards.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mUserList != null) mUserList.clear();
	}

	
	 /**
	  * Looks up the main form views and registers this activity as their click listener.
	  * JDAddButOk is enabled only while Accountnumber_UserName has text, and onActivityResult
	  * fills that field with the returned mac.
	  */
	 public void init() {
		//大标题
		bule_common_title_TextView = (TextView)findViewById(R.id.bule_common_title_TextView);
		bule_common_title_TextView.setText("添加电器");
		//提示信息
		tv_choose_home = (TextView)findViewById(R.id.tv_choose_home);
		//返回
		bule_left_Button = (ImageView)findViewById(R.id.bule_left_Button);
		bule_left_Button.setOnClickListener(this);
		//添加
		electricaleditorBtnId = (Button)findViewById(R.id.electricaleditorBtnId);
		electricaleditorBtnId.setOnClickListener(this);
		electrical_designate_imgId = (ImageView)findViewById(R.id.electrical_designate_imgId);
		electrical_designate_imgId.setOnClickListener(this);
		Imgelectrical_designate_imgId = (ImageView)findViewById(R.id.Imgelectrical_designate_imgId);
		Imgelectrical_designate_imgId.setOnClickListener(this);
		LinearLayoutDialogId = (LinearLayout)findViewById(R.id.LinearLayoutDialogId);
		LinearLayoutDialogId.setOnClickListener(this);
		ImageViewDialogId = (ImageView)findViewById(R.id.ImageViewDialogId);
		ImageViewDialogId.setOnClickListener(this);
		Accountnumber_UserName = (EditText)findViewById(R.id.Accountnumber_UserName);
		AccountNumber_alias = (EditText)findViewById(R.id.AccountNumber_alias);//设备名
		EditVerifyTools.inputNumchar(this, AccountNumber_alias,10);
		Accountnumber_city_name = (EditText)findViewById(R.id.Accountnumber_city_name);
		// A huhao extra prefills the visible account field, which also satisfies the account check
		// in onClick.
		if(getIntent()!=null&&getIntent().getExtras()!=null&&getIntent().getExtras().getString("huhao")!=null)
			Accountnumber_city_name.setText(getIntent().getExtras().getString("huhao"));
		Accountnumber_city_name.setOnClickListener(this);
		JDAddButOk = (Button)findViewById(R.id.JDAddButOk);
		// The starting state is set here because the TextWatcher only reacts to later changes.
		// With an empty field the button starts disabled.
		if(TextUtils.isEmpty(Accountnumber_UserName.getText().toString().trim())) {
			JDAddButOk.setEnabled(false);
		}
		Accountnumber_UserName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Any non-empty text enables the button, spaces included. The initial check above
				// trims the text, but this one does not.
				JDAddButOk.setEnabled(s != null && s.length() > 0);
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});
		JDAddButOk.setOnClickListener(this);
		register_next_LayoutId = (RelativeLayout)findViewById(R.id.register_next_LayoutId);
		register_next_LayoutId.setOnClickListener(this);
	}
	/**
	 * Shows the account picker for the given list; HuHaoAdapter treats a null list as no rows.
	 * Picking a row copies its alias and account number into the form and dismisses the dialog.
	 */
	private  void mHuHaoshowDialog(List<UserAccountDto> mUserList){
		mHHalertDialogImg = new AlertDialog.Builder(this).create();
		mHHalertDialogImg.show();
		View mView = LayoutInflater.from(SmartelectriclifeCompileElectricalEquipmentActivity.this).inflate(R.layout.add_scene_control_icon_layout, null);
		TextView mTextView = (TextView)mView.findViewById(R.id.title_textId);
		mTextView.setText("选择户号");
		ListView mHuHaoListView = (ListView)mView.findViewById(R.id.icon_ListView);
		ImageView CloseImg_Id = (ImageView)mView.findViewById(R.id.CloseImg_Id);
		CloseImg_Id.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				mHHalertDialogImg.dismiss();
			}
		});
		mHuHaoAdapter = new HuHaoAdapter(SmartelectriclifeCompileElectricalEquipmentActivity.this,mUserList);
		mHuHaoListView.setAdapter(mHuHaoAdapter);
		mHuHaoListView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Toggles the row's checkbox. Only when the tap leaves it checked are the flags
				// rewritten so that just this position is true. The form fields below are set
				// either way, so tapping an already checked row still selects that account.
				CheckBox cBox = (CheckBox) view.findViewById(R.id.huhao_singleitemCheckBox);
				if (cBox.isChecked()) {
					cBox.setChecked(false);
				} else {
					Log.i("TAG", "取消该选项");
					cBox.setChecked(true);
				}
				if (cBox.isChecked()) {
					for (int i = 0; i < hh.length; i++) { //哪个被选中就定义哪个Boolean为true
						if (position == i) {
							hh[position] = true;
						} else {
							hh[i] = false;
						}
					}
					System.out.println(bl);
					mHuHaoAdapter.notifyDataSetChanged();
				}
				TextView huhao_name = (TextView) view.findViewById(R.id.huhao_electrical_designateIdTextViewid);
				TextView bieming_name = (TextView) view.findViewById(R.id.bieming_electrical_designateIdTextViewid);
				// The visible field gets the alias, while huhaonumber, which submit sends, gets
				// the account number.
				Accountnumber_city_name.setText(bieming_name.getText().toString().trim());
				huhaonumber =  huhao_name.getText().toString().trim();
				mHHalertDialogImg.dismiss();
			}
		});
		
		// Docks the dialog at the bottom, at the full display width with content height. Every
		// picker in this class uses the same window setup.
		WindowManager.LayoutParams params = mHHalertDialogImg.getWindow().getAttributes();  
		params.width = getWindowManager().getDefaultDisplay().getWidth();  
		getWindowManager().getDefaultDisplay().getHeight();
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;  
		params.gravity = Gravity.BOTTOM; 
		Window window = mHHalertDialogImg.getWindow();
		window.setAttributes(params);
		// The content view is set after show(), so it replaces the layout the AlertDialog installs
		// when first shown. The second setContentView on the same window repeats the first.
		window.setContentView(mView);
		mHHalertDialogImg.getWindow().setContentView(mView);
	}
	
	/**
	 * Shows the appliance-type picker backed by ImageAdapter. A pick sets the icon image, may
	 * rename the alias, sets homeDeviceType, updates the bl flags and dismisses the dialog.
	 */
	private void showDialog(){
		alertDialogImg = new AlertDialog.Builder(this).create();
		alertDialogImg.show();
		View mView = LayoutInflater.from(SmartelectriclifeCompileElectricalEquipmentActivity.this).inflate(R.layout.add_scene_control_icon_layout, null);
		TextView mTextView = (TextView)mView.findViewById(R.id.title_textId);
		mTextView.setText("电器");
		ListView mListView = (ListView)mView.findViewById(R.id.icon_ListView);
		ImageView CloseImg_Id = (ImageView)mView.findViewById(R.id.CloseImg_Id);
		CloseImg_Id.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				alertDialogImg.dismiss();
			}
		});
		mTmaAdapter = new ImageAdapter();
		mListView.setAdapter(mTmaAdapter);
		mListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The icon comes from getModeIconsList at the tapped position, the same list
				// ImageAdapter draws from.
				Imgelectrical_designate_imgId.setImageResource(SyreTroApplication.getModeIconsList().get(position));
				String[] arr = {"空调","热水器","","","其他"};
				String[] arr1 = {"空调","热水器","其他"};
				String text = AccountNumber_alias.getText().toString().trim();
				// Keeps a default name the user has not edited in step with the type. arr is
				// indexed by homeDeviceType - 1, so types 3 and 4 map to empty names. Only if the
				// alias still equals the old type's default is it replaced by arr1 at the row id
				// (rows past its end take its last entry), which ImageAdapter makes equal to the
				// position. Example: type 1 with alias "空调", then row 1 is picked, so the alias
				// becomes "热水器".
				if (homeDeviceType>=1 && homeDeviceType<=5 && arr[homeDeviceType-1].equals(text)) {
					AccountNumber_alias.setText(arr1[Math.min((int)id, arr1.length - 1)]);
				}

				// Maps the row id to a type: row 0 gives 1, row 1 gives 2, and row 2 or later
				// gives 5, so types 3 and 4 never come from here. This runs after the rename check
				// above so that the check still sees the previous type.
				if (id>=2) {
					homeDeviceType = 5;
				}else {
					homeDeviceType = (int)id + 1;
				}
				// Same toggle-and-flag pattern as the account picker, applied to bl.
				CheckBox cBox = (CheckBox) view.findViewById(R.id.singleitemCheckBox);
				if (cBox.isChecked()) {
					cBox.setChecked(false);
				} else {
					Log.i("TAG", "取消该选项");
					cBox.setChecked(true);
				}
				if (cBox.isChecked()) {
					for (int i = 0; i < bl.length; i++) { //哪个被选中就定义哪个Boolean为true
						if (position == i) {
							bl[position] = true;
						} else {
							bl[i] = false;
						}
					}
					System.out.println(bl);
					mTmaAdapter.notifyDataSetChanged();
				}
				alertDialogImg.dismiss();
			}
		});
		
		WindowManager.LayoutParams params = alertDialogImg.getWindow().getAttributes();  
		params.width = getWindowManager().getDefaultDisplay().getWidth();  
		getWindowManager().getDefaultDisplay().getHeight();
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;  
		params.gravity = Gravity.BOTTOM; 
		Window window = alertDialogImg.getWindow();
		window.setAttributes(params);
		window.setContentView(mView);
		alertDialogImg.getWindow().setContentView(mView);
	}
	/**
	 * Air-conditioner brand picker, reached from register_next_imgId in the details dialog when
	 * homeDeviceType is 1. The tapped row's text goes into electrical_brandid, which that dialog
	 * has already assigned.
	 */
	private void BrandshowDialog(){
		PPalertDialog = new AlertDialog.Builder(this).create();
		PPalertDialog.show();
		View mView = LayoutInflater.from(SmartelectriclifeCompileElectricalEquipmentActivity.this).inflate(R.layout.listview_conditioner_brand, null);
		TextView tv_lv_brand = (TextView)mView.findViewById(R.id.tv_lv_brand);
		tv_lv_brand.setText("空调");
		ListView mListView = (ListView)mView.findViewById(R.id.brand_ListViewId);
		mBrandAdapter = new BrandAdapter();
		mListView.setAdapter(mBrandAdapter);
		mListView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				CheckBox cBox = (CheckBox) view.findViewById(R.id.lsitview_conditionerItemCheckBoxId);
				if (cBox.isChecked()) {
					cBox.setChecked(false);
				} else {
					Log.i("TAG", "取消该选项");
					cBox.setChecked(true);
				}
				if (cBox.isChecked()) {
					for (int i = 0; i < mbrand.length; i++) { //哪个被选中就定义哪个Boolean为true
						if (position == i) {
							mbrand[position] = true;
						} else {
							mbrand[i] = false;
						}
					}
					mBrandAdapter.notifyDataSetChanged();
				}
				TextView text = (TextView) view.findViewById(R.id.lsitview_conditionerItemTextViewId);
				// Copies the displayed row text, so the brand stored is exactly the string the
				// adapter drew from getEquipmentList.
				electrical_brandid.setText(text.getText().toString());
				PPalertDialog.dismiss();
			}
		});
		
		WindowManager.LayoutParams params = PPalertDialog.getWindow().getAttributes();  
		params.width = getWindowManager().getDefaultDisplay().getWidth();  
		getWindowManager().getDefaultDisplay().getHeight();
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;  
		params.gravity = Gravity.BOTTOM; 
		Window windows = PPalertDialog.getWindow();
		windows.setAttributes(params);
		windows.setContentView(mView);
		PPalertDialog.getWindow().setContentView(mView);
	}
	
	/**
	 * Water-heater counterpart of BrandshowDialog, reading getEquipmentReList. It rewrites the
	 * same mbrand flags, so the two brand lists share one checked index.
	 */
	private void BrandshowWaterHeaterDialog(){
		PPalertWHDialog = new AlertDialog.Builder(this).create();
		PPalertWHDialog.show();
		View mView = LayoutInflater.from(SmartelectriclifeCompileElectricalEquipmentActivity.this).inflate(R.layout.listview_conditioner_brand, null);
		TextView tv_lv_brand = (TextView)mView.findViewById(R.id.tv_lv_brand);
		tv_lv_brand.setText("热水器");
		ListView mListView = (ListView)mView.findViewById(R.id.brand_ListViewId);
		mWHBrandAdapter = new BrandWHAdapter();
		mListView.setAdapter(mWHBrandAdapter);
		mListView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				CheckBox cBox = (CheckBox) view.findViewById(R.id.lsitview_conditionerItemCheckBoxId);
				if (cBox.isChecked()) {
					cBox.setChecked(false);
				} else {
					Log.i("TAG", "取消该选项");
					cBox.setChecked(true);
				}
				if (cBox.isChecked()) {
					for (int i = 0; i < mbrand.length; i++) { //哪个被选中就定义哪个Boolean为true
						if (position == i) {
							mbrand[position] = true;
						} else {
							mbrand[i] = false;
						}
					}
					mWHBrandAdapter.notifyDataSetChanged();
				}
				TextView text = (TextView) view.findViewById(R.id.lsitview_conditionerItemTextViewId);
				electrical_brandid.setText(text.getText().toString());
				PPalertWHDialog.dismiss();
			}
		});
		
		WindowManager.LayoutParams params = PPalertWHDialog.getWindow().getAttributes();  
		params.width = getWindowManager().getDefaultDisplay().getWidth();  
		getWindowManager().getDefaultDisplay().getHeight();
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;  
		params.gravity = Gravity.BOTTOM; 
		Window windows = PPalertWHDialog.getWindow();
		windows.setAttributes(params);
		windows.setContentView(mView);
		PPalertWHDialog.getWindow().setContentView(mView);
	}
	
	/**
	 * Builds the details dialog for the current homeDeviceType, reassigning the form fields each
	 * time. It restores or saves their values through SyreTroApplication.user_Settings.
	 */
	private void LinearLayoutDialogIdshowDialog(){
		JXalertDialog = new AlertDialog.Builder(this).create();
		JXalertDialog.show();
		// The AlertDialog's own layout is replaced below by one with EditTexts. Clearing this flag
		// lets the soft keyboard appear for them.
		JXalertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		View mView = LayoutInflater.from(SmartelectriclifeCompileElectricalEquipmentActivity.this).inflate(R.layout.dialog_electrical_essential, null);
		electrical_brandid = (EditText)mView.findViewById(R.id.electrical_brandid);
		electrical_brandreid = (EditText)mView.findViewById(R.id.electrical_brandreid);
		imageVIewPiId = (ImageView)mView.findViewById(R.id.imageVIewPiId);
		corresponding_number_electricalId = (EditText)mView.findViewById(R.id.corresponding_number_electricalId);
		EditVerifyTools.inputNumchar(this,electrical_brandreid,10);
		// Type 1 takes horsepower from a picker and type 2 takes power from a picker. Types 3 and
		// above hide the picker icon and let the user type the power. For types 1 and 2 the key
		// listener is removed, so the picker is the only way to fill the field.
		if (homeDeviceType == 1) {
			corresponding_number_electricalId.setHint("请选择对应匹数");
			EditVerifyTools.removeListener(SmartelectriclifeCompileElectricalEquipmentActivity.this,corresponding_number_electricalId,10);
		} else if (homeDeviceType==2) {
			corresponding_number_electricalId.setHint("请选择对应功率");
			EditVerifyTools.inputNumchar(this,corresponding_number_electricalId,10);
		}
		if(homeDeviceType>=3){
			imageVIewPiId.setVisibility(View.GONE);
			corresponding_number_electricalId.setHint("请输入对应的功率");
			EditVerifyTools.inputNumchar(this,corresponding_number_electricalId,10);
		}else{
			corresponding_number_electricalId.setKeyListener(null);
		}
		imageVIewPiId.setOnClickListener(this);
		CloseImg_Id = (ImageView)mView.findViewById(R.id.CloseImg_Id);
		dianqiButOk = (Button)mView.findViewById(R.id.dianqiButOk);
		TextView mtextViewdianId = (TextView) mView.findViewById(R.id.mtextViewdianId);
		TextView mtextViewbianId = (TextView) mView.findViewById(R.id.mtextViewbianId);
		model_number_electricalid = (EditText)mView.findViewById(R.id.model_number_electricalid);
		mPiAndGongLvid = (TextView)mView.findViewById(R.id.mPiAndGongLvid);
		pinpaiRelatId = (RelativeLayout)mView.findViewById(R.id.pinpaiRelatId);
		mRadioGroupid = (RadioGroup)mView.findViewById(R.id.mRadioGroupid);
		bianRaButId = (RadioButton)mView.findViewById(R.id.bianRaButId);
		dianRaButId = (RadioButton)mView.findViewById(R.id.dianRaButId);
		// Type 1 shows the mode radio buttons with 变频 checked, plus the brand picker. Type 2 shows
		// the same buttons relabelled 直热 and 蓄热, with the second one checked. Any other type hides
		// both and shows the free-text brand field electrical_brandreid instead.
		if(homeDeviceType == 1){
			mRadioGroupid.setVisibility(View.VISIBLE);
			electrical_brandreid.setVisibility(View.GONE);
			pinpaiRelatId.setVisibility(View.VISIBLE);
			mPiAndGongLvid.setText("对应匹数:");
			mtextViewbianId.setText("变频");
			bianRaButId.setChecked(true);
			dianRaButId.setChecked(false);
			mtextViewdianId.setText("定频");
		}else if(homeDeviceType == 2){
			electrical_brandreid.setVisibility(View.GONE);
			mRadioGroupid.setVisibility(View.VISIBLE);
			pinpaiRelatId.setVisibility(View.VISIBLE);
			mtextViewbianId.setText("直热");
			mtextViewdianId.setText("蓄热");
			bianRaButId.setChecked(false);
			dianRaButId.setChecked(true);
			mPiAndGongLvid.setText("对应功率:");
		}else{
			pinpaiRelatId.setVisibility(View.GONE);
			mRadioGroupid.setVisibility(View.GONE);
			electrical_brandreid.setVisibility(View.VISIBLE);
			mPiAndGongLvid.setText("对应功率:");
		}
		
        // Keeps bianANDdian at 1 when the first button is checked and at 0 otherwise. The
        // setChecked calls above ran before this listener existed, so they did not update it.
        mRadioGroupid.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup Group, int Checkid) {
				int checkedRadioButtonId = Group.getCheckedRadioButtonId();//获得按钮的id
				if(bianRaButId.getId() == Checkid){	
					bianANDdian = 1;
				}else{
					bianANDdian = 0;
				}
			}
		});
        // Syncs bianANDdian with the defaults just applied: type 1 gives 1 and type 2 gives 0. For
        // other types it follows whatever the hidden group holds.
        bianANDdian = bianRaButId.isChecked() ? 1 : 0;
        // Restores the last confirmed values when the appliance icon still holds the drawable
        // recorded at that confirm. These setChecked calls do fire the listener, so bianANDdian
        // follows the saved BianOrDian value, which defaults to 1.
        if(previousDrawable == Imgelectrical_designate_imgId.getDrawable()){
    		electrical_brandid.setText(SyreTroApplication.user_Settings.getString("addElec_brand", ""));
    		electrical_brandreid.setText(SyreTroApplication.user_Settings.getString("addElec_brand2", ""));
    		model_number_electricalid.setText(SyreTroApplication.user_Settings.getString("addElec_model", ""));
    		corresponding_number_electricalId.setText(SyreTroApplication.user_Settings.getString("addElec_pi", ""));
    		if(SyreTroApplication.user_Settings.getInt("BianOrDian", 1) == 1) bianRaButId.setChecked(true);
    		else dianRaButId.setChecked(true);
    	}
        
        
        
        // Confirms the dialog. It records the icon's drawable for the restore check, writes the
        // five values to user_Settings with a synchronous commit, then dismisses.
        dianqiButOk.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				previousDrawable = Imgelectrical_designate_imgId.getDrawable();
				SharedPreferences.Editor editor = SyreTroApplication.user_Settings.edit();
				editor.putString("addElec_brand",electrical_brandid.getText().toString().trim());
				editor.putString("addElec_brand2",electrical_brandreid.getText().toString().trim());
				editor.putString("addElec_model",model_number_electricalid.getText().toString().trim());
				editor.putString("addElec_pi",corresponding_number_electricalId.getText().toString().trim());
				editor.putInt("BianOrDian", bianANDdian);
				editor.commit();
				JXalertDialog.dismiss();
			}
		});
		// Closing clears the brand, model and number fields, but not electrical_brandreid, and
		// sets bianANDdian to 2. A later submit for type 1 or 2 then sends isConversion 2.
		CloseImg_Id.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				electrical_brandid.setText("");
				model_number_electricalid.setText("");
				corresponding_number_electricalId.setText("");
				bianANDdian = 2;
				JXalertDialog.dismiss();
			}
		});
		
		
		// Handled in onClick, which opens a brand picker only for types 1 and 2.
		register_next_imgId = (ImageView)mView.findViewById(R.id.register_next_imgId);
		register_next_imgId.setOnClickListener(this);
		WindowManager.LayoutParams params = JXalertDialog.getWindow().getAttributes();  
		params.width = getWindowManager().getDefaultDisplay().getWidth();  
		getWindowManager().getDefaultDisplay().getHeight();
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;  
		params.gravity = Gravity.BOTTOM; 
		Window window = JXalertDialog.getWindow();
		window.setAttributes(params);
		window.setContentView(mView);
		JXalertDialog.getWindow().setContentView(mView);
	}
	/**
	 * Horsepower picker for type 1, over getHomologousList. It writes the tapped row's text into
	 * corresponding_number_electricalId, which the details dialog made read-only for typing.
	 */
	private void imageVIewPiIdDialog(){
		PSalertDialog = new AlertDialog.Builder(this).create();
		PSalertDialog.show();
		View mView = LayoutInflater.from(SmartelectriclifeCompileElectricalEquipmentActivity.this).inflate(R.layout.homologous_popupwindow_item, null);
		ImageView closeImg = (ImageView)mView.findViewById(R.id.CloseImg_Id);
		closeImg.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				PSalertDialog.dismiss();
			}
		});
		ListView mListView = (ListView)mView.findViewById(R.id.homologous_ListViewId);
		mHomologousAdapter = new HomologousAdapter();
		mListView.setAdapter(mHomologousAdapter);
		mListView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				CheckBox cBox = (CheckBox) view.findViewById(R.id.lsitview_conditionerItemCheckBoxId);
				if (cBox.isChecked()) {
					cBox.setChecked(false);
				} else {
					Log.i("TAG", "取消该选项");
					cBox.setChecked(true);
				}
				if (cBox.isChecked()) {
					for (int i = 0; i < mHomo.length; i++) { //哪个被选中就定义哪个Boolean为true
						if (position == i) {
							mHomo[position] = true;
						} else {
							mHomo[i] = false;
						}
					}
					mHomologousAdapter.notifyDataSetChanged();
				}
				TextView text = (TextView) view.findViewById(R.id.lsitview_conditionerItemTextViewId);
				// This copy is how the number field gets its value for types 1 and 2, since their
				// key listener was removed.
				corresponding_number_electricalId.setText(text.getText().toString());
				PSalertDialog.dismiss();
			}
		});
		
		WindowManager.LayoutParams params = PSalertDialog.getWindow().getAttributes();  
		params.width = getWindowManager().getDefaultDisplay().getWidth();  
		getWindowManager().getDefaultDisplay().getHeight();
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;  
		params.gravity = Gravity.BOTTOM; 
		Window window = PSalertDialog.getWindow();
		window.setAttributes(params);
		window.setContentView(mView);
		PSalertDialog.getWindow().setContentView(mView);
	}
	/**
	 * Power picker used for every type other than 1, over getHomologousGLList. It updates mHomo
	 * like the horsepower picker but does not call notifyDataSetChanged.
	 */
	private void imageVIewGLIdDialog(){
		GLalertDialog = new AlertDialog.Builder(this).create();
		GLalertDialog.show();
		View mView = LayoutInflater.from(SmartelectriclifeCompileElectricalEquipmentActivity.this).inflate(R.layout.homologous_popupwindow_item, null);
		ImageView closeImg = (ImageView)mView.findViewById(R.id.CloseImg_Id);
		closeImg.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GLalertDialog.dismiss();
			}
		});
		ListView mListView = (ListView)mView.findViewById(R.id.homologous_ListViewId);
		mHomologousAGLdapter = new HomologousGLAdapter();
		mListView.setAdapter(mHomologousAGLdapter);
		mListView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				CheckBox cBox = (CheckBox) view.findViewById(R.id.lsitview_conditionerItemCheckBoxId);
				if (cBox.isChecked()) {
					cBox.setChecked(false);
				} else {
					Log.i("TAG", "取消该选项");
					cBox.setChecked(true);
				}
				if (cBox.isChecked()) {
					for (int i = 0; i < mHomo.length; i++) { //哪个被选中就定义哪个Boolean为true
						if (position == i) {
							mHomo[position] = true;
						} else {
							mHomo[i] = false;
						}
					}
				}
				TextView text = (TextView) view.findViewById(R.id.lsitview_conditionerItemTextViewId);
				corresponding_number_electricalId.setText(text.getText().toString());
				GLalertDialog.dismiss();
			}
		});
		
		WindowManager.LayoutParams params = GLalertDialog.getWindow().getAttributes();  
		params.width = getWindowManager().getDefaultDisplay().getWidth();  
		getWindowManager().getDefaultDisplay().getHeight();
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;  
		params.gravity = Gravity.BOTTOM; 
		Window window = GLalertDialog.getWindow();
		window.setAttributes(params);
		window.setContentView(mView);
		GLalertDialog.getWindow().setContentView(mView);
	}	
	/**
	 * Dispatches clicks by view id. The icon and its image both open the type picker, and the
	 * account row and its field both open the account picker. The details row and its image both
	 * open the details dialog, which requires homeDeviceType between 1 and 5.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bule_left_Button:
			finish();
			break;
		// Submit checks run in order. The alias must be non-empty, then homeDeviceType must not be
		// 0, then an account must be shown whenever the first listed account has a non-blank
		// number.
		case R.id.electricaleditorBtnId:
			if(TextUtils.isEmpty(AccountNumber_alias.getText().toString().trim())){
				Toast.makeText(this, "请输入电器名称", Toast.LENGTH_SHORT).show();
			}else if(homeDeviceType == 0){
				Toast.makeText(this, "请先选择电器", Toast.LENGTH_SHORT).show();
			}else if((mUserList!= null && mUserList.size()>0 && mUserList.get(0) != null) && 
					(!TextUtils.isEmpty(mUserList.get(0).getUserAccount().trim()) && 
					TextUtils.isEmpty(Accountnumber_city_name.getText().toString().trim()))){
				// Reached when the first account in mUserList has a non-blank number but
				// Accountnumber_city_name is empty. A null or empty list skips this requirement
				// entirely.
				Toast.makeText(this, "请先选择户号", Toast.LENGTH_SHORT).show();
			}else{
				// Packs the form into the elecInfo bundle; the detail fields are sent as null if
				// the details dialog was never opened. For example, type 5 sends the typed
				// electrical_brandreid as homeDeviceBrand and no isConversion. Type 1 sends the
				// picked brand together with bianANDdian.
				Intent intent = new Intent(this, SmartelectriclifeRquipmentAppendJDActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("elecName", AccountNumber_alias.getText().toString().trim());
				bundle.putString("accountNum", huhaonumber);
				bundle.putInt("homeDeviceType", homeDeviceType);
				bundle.putString("homeDeviceCharge", corresponding_number_electricalId == null ? null : corresponding_number_electricalId.getText().toString());//填写的匹数
				bundle.putString("homeDeviceDetail", model_number_electricalid == null ? null : model_number_electricalid.getText().toString());
				if(homeDeviceType > 2) bundle.putString("homeDeviceBrand", electrical_brandreid == null ? null : electrical_brandreid.getText().toString());//品牌名
				else{
					bundle.putString("homeDeviceBrand", electrical_brandid == null ? null : electrical_brandid.getText().toString());//品牌名
					bundle.putInt("isConversion", bianANDdian);//变频or定频
				}
				intent.putExtra("elecInfo", bundle);
				// The child's result returns to onActivityResult, where RESULT_OK finishes this
				// screen as well.
				startActivityForResult(intent, REGISTER);
			}
			break;
		case R.id.electrical_designate_imgId:
			showDialog();
			break;
		case R.id.Imgelectrical_designate_imgId:
			showDialog();
			break;
		case R.id.LinearLayoutDialogId:
			if(homeDeviceType>0 && homeDeviceType<=5){
				LinearLayoutDialogIdshowDialog();
			}else{
				Toast.makeText(this, "请选择电器", 2).show();
			}
			break;
		case R.id.ImageViewDialogId:
			if(homeDeviceType>0 && homeDeviceType<=5){
				LinearLayoutDialogIdshowDialog();
			}else{
				Toast.makeText(this, "请选择电器", 2).show();
			}
			break;
		// mUserList is still null if the account request has not answered or has failed, and the
		// dialog then lists no rows.
		case R.id.register_next_LayoutId:
			mHuHaoshowDialog(mUserList);
			break;
		case R.id.Accountnumber_city_name:
			mHuHaoshowDialog(mUserList);
			break;
		case R.id.register_next_imgId:
			if(homeDeviceType == 1){
				BrandshowDialog();
			}else if(homeDeviceType==2){
				BrandshowWaterHeaterDialog();
			}
			break;
		// Type 1 opens the horsepower list and any other type opens the power list. The details
		// dialog hides this icon for types 3 and above.
		case R.id.imageVIewPiId:
			if(homeDeviceType == 1){
				imageVIewPiIdDialog();
			}else{
				imageVIewGLIdDialog();
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Sends the stored USER name as JSON through HttpUtil. The callback's flag 2 routes the reply
	 * to mHandler case 2, which fills mUserList.
	 */
	public void HttpQuest() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userName", SyreTroApplication.user_Settings.getString(
				"USER", ""));
		String ruiJson = JSON.toJSONString(map);
		getNotificationCallback callback = new getNotificationCallback(2);
		HttpUtil.getInstance().netRequest(this, ruiJson, 1010, callback," 查询所有的户号列表");
	}
	/**
	 * Only resultCode matters here. RG_REQUEST copies the returned mac into
	 * Accountnumber_UserName, which enables JDAddButOk through its watcher, and relabels that
	 * button for one hWDeviceType value. -1, which is RESULT_OK, closes this screen.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode==RG_REQUEST){
			if(data!=null){
				
					Accountnumber_UserName.setText(data.getExtras().getString("mac"));
					System.out.println(data.getExtras().getString("mac"));
					// hWDeviceType arrives as a string and is parsed with Integer.parseInt, so a
					// non-numeric value throws NumberFormatException here.
					if (data.getExtras().getString("hWDeviceType")!=null 
							&& Integer.parseInt(data.getExtras().getString("hWDeviceType")) == 4) {
						JDAddButOk.setText("保存");
					}
			}
			
		}else{
			System.out.println();
		}
		if(resultCode == -1) {
			finish();
		}
	}

	//---------send rm2 code broadlinkcontrol -----------
		private void Thread_handler(){
			// Starts RM2Study on a new thread for the mac in Accountnumber_UserName unless running
			// is set. The thread is kept in mThread so that getButton can interrupt it.
			if(!running){
				mThread = new Thread(new Runnable() {
					@Override
					public void run() {
						RM2Study(Accountnumber_UserName.getText().toString().trim());
					}
				});
				mThread.start();
			}
		}
		
		/**
		 * Asks the device to enter learning through studyBroadRm. When the returned JSON has code
		 * 0, it starts a poll on the main thread that calls RM2Code once a second.
		 */
		private void RM2Study(String mac) {
			JsonObject in = new JsonObject();
			JsonObject out = new JsonObject();
			in.addProperty(api_id, 132);
			in.addProperty(command, "rm2_study");
			in.addProperty("mac", mac);
			String input = in.toString();
			String outString = studyBroadRm();
			JsonObject jout = new JsonParser().parse(outString).getAsJsonObject();
			int code = jout.get(CODE).getAsInt();
			if (code == 0) {
				// Bound to the main looper, so the poll ticks run on the UI thread even though
				// RM2Study runs on mThread.
				handler = new Handler(getMainLooper());
				runnable = new Runnable() {
					@Override
					public void run() {
						 // Ticks with time below 30 raise it, re-post this Runnable for one second
						 // later and fetch a code, so starting from 0 there are 30 fetches. The
						 // next tick finds 30, resets time, stops the rotate animation and does
						 // not re-post.
						 if (time < 30) {
							 time++;
							 // Re-posting before RM2Code keeps a one-second rhythm, because
							 // RM2Code returns as soon as it has started its own thread.
							 handler.postDelayed(this, 1000);
							RM2Code(Accountnumber_UserName.getText().toString().trim(),handler);
						 }else {
							time = 0;
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									rotate.clearAnimation();
								}
							});
							
							handler.removeCallbacks(this);
						 }
					}
				};
				handler.postDelayed(runnable, 1000);
			}
		}
		
		/**
		 * studyBroadRm and codeBroadRm both build device and control JSON through BcUtil from
		 * jsonD and pass them to mBlNetwork.dnaControl. They differ only in the first argument to
		 * creatcontroljsonstring, and each returns the raw result string for the caller to parse.
		 */
		private String studyBroadRm() {
			String deviceinfojsonstring = BcUtil.devicejsonstring(jsonD);
			String dnacontrolstring = BcUtil.creatcontroljsonstring(3, 0, jsonD);
			String controlresult = SyreTroApplication.mBlNetwork.dnaControl(deviceinfojsonstring,dnacontrolstring);
			Log.i("ccc", "controlresult"+ controlresult + "deviceinfojsonstring"+ deviceinfojsonstring+ "dnacontrolstring"+ dnacontrolstring);
			return controlresult;
		}
		
		private String codeBroadRm() {
			String deviceinfojsonstring = BcUtil.devicejsonstring(jsonD);
			String dnacontrolstring = BcUtil.creatcontroljsonstring(4, 0,jsonD);
			String controlresult = SyreTroApplication.mBlNetwork.dnaControl(deviceinfojsonstring,dnacontrolstring); 
			return controlresult;
		}

		/**
		 * Each poll tick starts a new thread for one code fetch, so fetches can overlap when one
		 * takes longer than a second.
		 */
		private void RM2Code(final String mac,final Handler handler) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					JsonObject in = new JsonObject();
					JsonObject out = new JsonObject();
					JsonObject res = new JsonObject();
					JsonObject resPram = new JsonObject();
					in.addProperty(api_id, 133);
					in.addProperty(command, "rm2_code");
					in.addProperty("mac", mac);
					String input = in.toString();
					String outString = codeBroadRm();
					JsonObject jout = new JsonParser().parse(outString).getAsJsonObject();
					int code = jout.get(CODE).getAsInt();
					if (code == 0) {
						// On code 0 the learned data string is read from
						// response.rm_code_res_t.data. An empty string stops here, and the poll
						// simply tries again on the next tick.
						JsonObject rm_code_res_t = jout.get("response").getAsJsonObject().get("rm_code_res_t").getAsJsonObject();
						mRM2code = rm_code_res_t.get("data").getAsString();
						if (mRM2code !=null && !mRM2code.equals("")) {
							// The learned data is matched through CloudCondition, and the returned
							// JSON text goes to getJSON while still on this background thread.
							String conddata = condition.matchCloudACWithData(mRM2code);
							getJSON(conddata,handler);
						}
					}
				}
			}).start();

	}
	
		/**
		 * Parses the match reply, storing code and msg in fields before any check. With code 0 and
		 * a non-empty match array, names and URLs are collected and the UI is updated on the UI
		 * thread. An empty array shows the failure state through getButton, and a JSONException is
		 * printed with nothing else changed.
		 */
		private void getJSON(String v,Handler handler){
			try {
				JSONObject object = new JSONObject(v);
				code1 = object.getInt(CODE);
				msg = object.getString("msg");
				Log.i("", "====获取码＝＝＝" + code1+"==v=="+v);
				if (code1 == 0) {
					if (object.has("match")) {
						match = object.getString("match");
						if (match.length()>0) {
							JSONArray array = object.getJSONArray("match");
							if (array.length()>0) {
								// Built off the UI thread and handed to list only inside
								// runOnUiThread, so the adapter's list is never changed from this
								// background thread.
								final List<Map<String, String>> found = new ArrayList<Map<String, String>>();
								for (int i = 0; i < array.length(); i++) {
									JSONObject object2 = array.getJSONObject(i);
									name = object2.getString("name");
									download_url = object2.getString("download_url");
									Map<String, String> map = new HashMap<String, String>();
									map.put("name", name);
									map.put("download_url", download_url);
									// found replaces the contents of list on the UI thread.
									found.add(map);
								}
								// Stops polling as soon as matches are found, so no further ticks
								// fetch again.
								time = 0;
								handler.removeCallbacks(runnable);
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										list.clear();
										list.addAll(found);
										rotate.clearAnimation();
										getview();
									}
								});
							}else{
								// An empty match array means nothing was recognised; getButton
								// switches the views to the failure state and stops the poll.
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										getButton();
									}
								});
							}
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		

		
		//获取到遥控器文件Dialog
		public void getview(){
			// Shows the matched list only when the alias is non-empty. Otherwise it hides the list
			// and progress views and shows a message asking the user to cancel and retry. A new
			// CommonSHABLADialogAdapter is built over list on each call.
			if (!AccountNumber_alias.getText().toString().trim().equals("")) {
				mTextView.setText("请选择相对应电器型号");
				linearLayout.setVisibility(View.VISIBLE);
				relativeLayout.setVisibility(View.GONE);
				progressbar_text.setVisibility(View.GONE);
				CommonSHABLADialogAdapter listItemAdapter = new CommonSHABLADialogAdapter(this, list);
				listView.setAdapter(listItemAdapter);
			}else{
				relativeLayout.setVisibility(View.GONE);
				linearLayout.setVisibility(View.GONE);
				listView.setVisibility(View.GONE);
				progressbar_text.setText("控制名称不能为空，请点击取消重新操作!");
			}
		}
		
		//获取不到遥控器文件的Dialog
		private void getButton() {
			// Failure state: hides the progress views, interrupts and forgets mThread if it is
			// still set, and removes the poll Runnable. It then sets the hint text on
			// progressbar_text, which this method has just hidden.
			mTextView.setText("获取数据失败！");
			progress_button.setVisibility(View.GONE);
			relativeLayout.setVisibility(View.GONE);
			progressbar_text.setVisibility(View.GONE);
			if (mThread != null) {
				Thread dummy = mThread;
				mThread = null;
				dummy.interrupt();
				handler.removeCallbacks(runnable);
			}
			progressbar_text.setText("查看是否于红外在一个网络下或者其它原因导致错误!");
		}
		
		
		
		//适配器
		public class CommonSHABLADialogAdapter extends BaseAdapter {
			/**
			 * Replaced by the constructor's argument, so the adapter shows whatever list it was
			 * given, by reference.
			 */
			private List<Map<String, String>> list = new ArrayList<Map<String, String>>();
			private Context context;
			private LayoutInflater mInflater;
			public CommonSHABLADialogAdapter(Context context, List<Map<String, String>> list) {
				super();
				this.context = context;
				this.list = list;
				mInflater = LayoutInflater.from(context);
			}

			@Override
			public int getCount() {
				return list.size();
			}

			@Override
			public Object getItem(int position) {
				return list.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			/**
			 * Reuses convertView together with its tagged holder. Each row shows the name entry of
			 * its map in white text.
			 */
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ViewHolder holder = null;
				if (convertView == null) {
					holder = new ViewHolder();
					convertView = mInflater.inflate(R.layout.textpopadapter,null);
					
					holder.id_TextView = (TextView)convertView.findViewById(R.id.pop_text);
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				holder.id_TextView.setText(list.get(position).get("name").toString());
				holder.id_TextView.setTextColor(Color.WHITE);
				return convertView;
			}
	        class ViewHolder {
				TextView id_TextView;
			}
		}


	/**
	 * Forwards HttpUtil results to mHandler. Flag values 1 to 6 and 8 become the message's what,
	 * with the result object attached; any other flag is dropped.
	 */
	private class getNotificationCallback extends ShortConnectionResponseDAO{
		int flag;
		@Override
		public void onStart() {
		}

		public getNotificationCallback(int flag){
			this.flag=flag;
		}
		@Override
		public void onSuccess(Object object) {
			if(flag==1){
				Message msg=mHandler.obtainMessage();
				msg.what=1;
				msg.obj=object;
				mHandler.sendMessage(msg);
			}else if (flag == 2) {
				Message msg=mHandler.obtainMessage();
				msg.what=2;
				msg.obj=object;
				mHandler.sendMessage(msg);
			} else if (flag == 3) {
				Message msg=mHandler.obtainMessage();
				msg.what=3;
				msg.obj=object;
				mHandler.sendMessage(msg);
			} else if (flag == 4) {
				Message msg=mHandler.obtainMessage();
				msg.what=4;
				msg.obj=object;
				mHandler.sendMessage(msg);
			} else if (flag == 5) {
				Message msg=mHandler.obtainMessage();
				msg.what=5;
				msg.obj=object;
				mHandler.sendMessage(msg);
			}else if (flag == 8) {
				Message msg=mHandler.obtainMessage();
				msg.what=8;
				msg.obj=object;
				mHandler.sendMessage(msg);
			}else if (flag == 6) {
				Message msg=mHandler.obtainMessage();
				msg.what=6;
				msg.obj=object;
				mHandler.sendMessage(msg);
			}
		}

		@Override
		public void onFinish() {

		}

		/**
		 * A failure carries no object. mHandler has no case for -1, so a failed account request
		 * leaves the account row visible and mUserList unchanged.
		 */
		@Override
		public void onFail(Exception ex) {
			Message msg=mHandler.obtainMessage();
			msg.what=-1;
			mHandler.sendMessage(msg);
		}
	}
 		
	//无论请求成功或失败 成功的话判断状态码,根据状态码进行下一步操作
	private Handler mHandler = new Handler(){
		// Created in a field initializer with the no-argument constructor, so it runs on the
		// looper of the thread that builds the activity, the main thread. That lets these cases
		// touch views directly.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1://添加电器
				ReturnCode rc1 = (ReturnCode) msg.obj;
				// returnFlag "0" counts as success. The static shecv fragment is told to reload
				// before this screen closes; otherwise returnMsg is shown as the error.
				if(rc1.returnFlag.equals("0")){
					SmartelectriclifeIntelligent_imgFragmentTwoExpandable.shecv.initdata();
					finish();
				}else{
					Toast.makeText(SmartelectriclifeCompileElectricalEquipmentActivity.this, rc1.returnMsg, 2).show();
				}
				break;
			case 2://获取用户户号
				ReturnCode rc2 = (ReturnCode) msg.obj;
				// On success returnMsg holds a JSON array that is parsed into UserAccountDto
				// objects. On failure the static mUserList keeps its previous value.
				if(rc2.returnFlag.equals("0")){
					mUserList = new ArrayList<UserAccountDto>();
					mUserList.clear();
					mUserList = JSON.parseArray(rc2.returnMsg, UserAccountDto.class);
				}
				// With no accounts, the account row and its hint are hidden, and the submit check
				// in onClick skips the account requirement.
				if(mUserList==null || mUserList.size()==0){
					register_next_LayoutId.setVisibility(View.GONE);
					tv_choose_home.setVisibility(View.GONE);
				}
				break;
			default:
				break;
			}
		}
	};
	
	/**
	 * Rows of the appliance-type picker. The row count and icons come from getModeIconsList, and
	 * getItemId returns the position, which showDialog turns into homeDeviceType.
	 */
	private class ImageAdapter extends BaseAdapter {
		public int getCount() {
			return SyreTroApplication.getModeIconsList().size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(SmartelectriclifeCompileElectricalEquipmentActivity.this).inflate(R.layout.electrical_designate_item, null);
				holder.img = (ImageView) convertView.findViewById(R.id.electrical_designateIdImg);
				holder.name = (TextView) convertView.findViewById(R.id.electrical_designateIdTextView);
				holder.mCheckBox = (CheckBox) convertView.findViewById(R.id.singleitemCheckBox);
				// The checkbox state from bl is applied only when a row view is first inflated.
				// Recycled rows keep the checkbox state they already had.
				if (bl[position]) {
					holder.mCheckBox.setChecked(true);
				} else if (!bl[position]) {
					holder.mCheckBox.setChecked(false);
				}
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			if (mChoice == position) {
			}
			// Names are fixed for the first three rows; later rows get no name set here.
			switch (position) {
			case 0:
				holder.name.setText("空调");
				break;
			case 1:
				holder.name.setText("热水器");
				break;
			case 2:
				holder.name.setText("其他");
				break;

			default:
				break;
			}
			holder.img.setImageResource(SyreTroApplication.getModeIconsList().get(position));
			return convertView;
		}
		class ViewHolder {
			ImageView img;
			TextView name;
			CheckBox mCheckBox;
		}
	}
	//户号适配器
	private class HuHaoAdapter extends BaseAdapter {
		 /**
		  * Last computed row count. It stays at its previous value, 0 at first, while the list is
		  * null.
		  */
		 int count = 0;
		private Context context;
		private List<UserAccountDto> list;

		public HuHaoAdapter(Context context, List<UserAccountDto> mUserList) {
			this.list = mUserList;
			this.context = context;
		}

		public int getCount() {
			if(list != null){
				count = list.size();
			}
			return count;
		}

		public Object getItem(int position) {
			return list.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater
						.from(SmartelectriclifeCompileElectricalEquipmentActivity.this)
						.inflate(R.layout.huhao_electrical_designate_item, null);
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
			// Unlike the other adapters, this one applies the flag on every bind. Rows beyond the
			// 11 entries of hh show as unchecked.
			if (position < hh.length && hh[position]) {
				holder.mCheckBox.setChecked(true);
			} else {
				holder.mCheckBox.setChecked(false);
			}
			if (mChoice == position) {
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
	//空调品牌适配器	
	private class BrandAdapter extends BaseAdapter {
		/**
		 * Brand rows come from getEquipmentList; getItem and getItemId both return the position.
		 */
		public int getCount() {
			return SyreTroApplication.getEquipmentList().size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater
						.from(SmartelectriclifeCompileElectricalEquipmentActivity.this)
						.inflate(R.layout.listview_conditioner_brand_item, null);
				holder.name = (TextView) convertView
						.findViewById(R.id.lsitview_conditionerItemTextViewId);
				holder.mCheckBox = (CheckBox) convertView
						.findViewById(R.id.lsitview_conditionerItemCheckBoxId);
				// The checkbox is set only at first inflation, as in ImageAdapter, here using
				// mbrand.
				if (mbrand[position]) {
					holder.mCheckBox.setChecked(true);
				} else if (!mbrand[position]) {
					holder.mCheckBox.setChecked(false);
				}
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.name.setText(SyreTroApplication.getEquipmentList().get(position));
			return convertView;
		}

		class ViewHolder {
			TextView name;
			CheckBox mCheckBox;
		}
	}
	
	//热水器品牌适配器

		private class BrandWHAdapter extends BaseAdapter {
			/**
			 * Water-heater brands from getEquipmentReList. Otherwise identical to BrandAdapter,
			 * including the shared mbrand flags.
			 */
			public int getCount() {
				return SyreTroApplication.getEquipmentReList().size();
			}

			public Object getItem(int position) {
				return position;
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				ViewHolder holder = null;
				if (convertView == null) {
					holder = new ViewHolder();
					convertView = LayoutInflater
							.from(SmartelectriclifeCompileElectricalEquipmentActivity.this)
							.inflate(R.layout.listview_conditioner_brand_item, null);
					holder.name = (TextView) convertView
							.findViewById(R.id.lsitview_conditionerItemTextViewId);
					holder.mCheckBox = (CheckBox) convertView
							.findViewById(R.id.lsitview_conditionerItemCheckBoxId);
					if (mbrand[position]) {
						holder.mCheckBox.setChecked(true);
					} else if (!mbrand[position]) {
						holder.mCheckBox.setChecked(false);
					}
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				holder.name.setText(SyreTroApplication.getEquipmentReList().get(position));
				return convertView;
			}

			class ViewHolder {
				TextView name;
				CheckBox mCheckBox;
			}
		}
		
	//同源空调列表
	private	com.evtevia.smartelectriclife.Fragment.activity.SmartelectriclifeCompileElectricalEquipmentActivity.HomologousAdapter mHomologousAdapter;
	/**
	 * Both homologous adapters are recreated each time their dialog opens. mHomologousAGLdapter
	 * backs imageVIewGLIdDialog.
	 */
	private	com.evtevia.smartelectriclife.Fragment.activity.SmartelectriclifeCompileElectricalEquipmentActivity.HomologousGLAdapter mHomologousAGLdapter;
	/**
	 * Power rows from getHomologousGLList, with each row's checkbox set from mHomo at inflation.
	 */
	private class HomologousGLAdapter extends BaseAdapter {
		public int getCount() {
			return SyreTroApplication.getHomologousGLList().size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(SmartelectriclifeCompileElectricalEquipmentActivity.this).inflate(R.layout.listview_conditioner_brand_item, null);
				holder.name = (TextView) convertView.findViewById(R.id.lsitview_conditionerItemTextViewId);
				holder.mCheckBox = (CheckBox) convertView.findViewById(R.id.lsitview_conditionerItemCheckBoxId);
				if (mHomo[position]) {
					holder.mCheckBox.setChecked(true);
				} else if (!mHomo[position]) {
					holder.mCheckBox.setChecked(false);
				}
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.name.setText(SyreTroApplication.getHomologousGLList().get(position));
			return convertView;
		}

		class ViewHolder {
			TextView name;
			CheckBox mCheckBox;
		}
	}
	/**
	 * Horsepower rows from getHomologousList, the list imageVIewPiIdDialog shows. It shares mHomo
	 * with HomologousGLAdapter.
	 */
	private class HomologousAdapter extends BaseAdapter {
		public int getCount() {
			return SyreTroApplication.getHomologousList().size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(SmartelectriclifeCompileElectricalEquipmentActivity.this).inflate(R.layout.listview_conditioner_brand_item, null);
				holder.name = (TextView) convertView.findViewById(R.id.lsitview_conditionerItemTextViewId);
				holder.mCheckBox = (CheckBox) convertView.findViewById(R.id.lsitview_conditionerItemCheckBoxId);
				if (mHomo[position]) {
					holder.mCheckBox.setChecked(true);
				} else if (!mHomo[position]) {
					holder.mCheckBox.setChecked(false);
				}
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.name.setText(SyreTroApplication.getHomologousList().get(position));
			return convertView;
		}

		class ViewHolder {
			TextView name;
			CheckBox mCheckBox;
		}
	}
	
}
