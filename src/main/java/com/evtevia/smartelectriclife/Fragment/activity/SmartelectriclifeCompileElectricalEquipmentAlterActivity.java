/*
 * Edits one stored home appliance record and sends the changed record back to the server. The
 * record arrives as a serialized HomeDeviceDto under the intent extra "mUserListHome". onCreate
 * first requests the user's account list, then init fills the name, icon and linked-device fields
 * from the record; the account reply arrives later through mHandler and fills in the account
 * alias. Bottom-anchored dialogs let the user pick the appliance icon (which sets homeDeviceType),
 * an account, and the brand, model and power or horsepower details, writing choices into shared
 * fields and a LinkedHashMap cache. addHttpQuest merges those choices with the record's old values
 * into a JSON request, and a successful reply refreshes the appliance list and closes this screen.
 */
package com.evtevia.smartelectriclife.Fragment.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.Fragment.SmartelectriclifeIntelligent_imgFragmentTwoExpandable;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.dto.HomeDeviceDto;
import com.evtevia.smartelectriclife.dto.UserAccountDto;
import com.evtevia.smartelectriclife.equipment.activity.SmartelectriclifeRquipmentRelevanceActivity;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.EditVerifyTools;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述        智能用电---电器编辑(电器详情)
 */

public class SmartelectriclifeCompileElectricalEquipmentAlterActivity extends Activity implements
		View.OnClickListener {
	/**
	 * Each show method builds a new dialog and stores it here, so its item and close listeners can
	 * dismiss the one currently on screen.
	 */
	private AlertDialog alertDialogImg, PPalertDialog, JXalertDialog, PSalertDialog,PPalertWHDialog;
	private TextView tv_choose_home, mtextViewbianId, mtextViewdianId,
			mPiAndGongLvid;
	private RadioButton bianRaButId, dianRaButId;
	private Button JDAddButOk, dianqiButOk;
	private ImageView bule_left_Button;
	private TextView bule_common_title_TextView;
	private EditText Accountnumber_UserName, AccountNumber_alias,
			Accountnumber_city_name;
	private TextView chooseElecTv;
	private ImageView Imgelectrical_designate_imgId;
	private Button electricaleditorBtnId;
	private ImageView electrical_designate_imgId, imageVIewPiId,
			register_next_imgId, CloseImg_Id;
	private RadioGroup mRadioGroupid;
	private RelativeLayout register_next_LayoutId, pinpaiRelatId;
	private LinearLayout LinearLayoutDialogId;
	private ImageView ImageViewDialogId;
	private EditText electrical_brandreid;
	EditText electrical_brandid, corresponding_number_electricalId;
	private EditText model_number_electricalid;
	/**
	 * bianANDdian is 1 when the first radio button is checked, 0 for the second, and 2 while
	 * untouched; addHttpQuest treats 2 as no choice. homeDeviceType holds 1, 2 or 5 and decides
	 * which fields and pickers the details dialog shows.
	 */
	private int mChoice = 0, isConversion = 0, bianANDdian = 2,
			homeDeviceType = 1;
	private ImageAdapter mTmaAdapter;
	private HomologousAdapter mHomologousAdapter;
	private BrandAdapter mBrandAdapter;
	private BrandWHAdapter mWHBrandAdapter;
	private HuHaoAdapter mHuHaoAdapter;
	/**
	 * Account number sent as userAccount and handed to the relevance screen. It is set from the
	 * record when the account list arrives and replaced when the user picks a row.
	 */
	private String huhaonumber = "";
	/**
	 * Both stay 0 until the user picks a row; while they are 0, ImageAdapter and HuHaoAdapter
	 * preselect the row matching the stored record.
	 */
	private int imgFlag = 0, huhaoFlag = 0;

	private PopupWindow popWindow;
	/**
	 * Passed as the request code to startActivityForResult, and compared with the result code in
	 * onActivityResult.
	 */
	public static int RG_REQUEST = 0;
	/**
	 * Selection state is kept per row position. Each list shown must fit its array: 11 rows for
	 * icons, 8 for the power lists, 24 for brands; the account array grows to fit its list.
	 */
	Boolean[] imageChecked = { false, false, false, false, false, false, false,
			false, false, false, false };
	/**
	 * Selection per account row; HuHaoAdapter's constructor grows it when more than 11 accounts
	 * arrive.
	 */
	Boolean[] huhaoChecked = { false, false, false, false, false, false, false,
			false, false, false, false };
	/**
	 * Shared by both power lists (horsepower and water-heater power), so a pick in either list
	 * clears the other list's mark.
	 */
	Boolean[] mHomo = { false, false, false, false, false, false, false, false };
	/**
	 * Shared in the same way by the air-conditioner and water-heater brand lists.
	 */
	Boolean[] mbrand = { false, false, false, false, false, false, false,
			false, false, false, false, false, false, false, false, false,
			false, false, false, false, false, false, false, false };
	/**
	 * The record being edited. init, the adapters, onClick and addHttpQuest all dereference it, so
	 * those paths need it to be present.
	 */
	HomeDeviceDto mHomeben;
	/**
	 * Static, so the last parsed account list stays visible to every instance of this activity; it
	 * is written by mHandler case 2.
	 */
	public static List<UserAccountDto> mUserList;
	private AlertDialog mHHalertDialogImg;
	/**
	 * Cache of the details dialog. The OK button writes the keys addElec_brand, addElec_brand2,
	 * addElec_model, addElec_pi and BianOrDian, and they are read back when the dialog reopens
	 * with the same type.
	 */
	Map<String, String> map = new LinkedHashMap<String, String>();
	/**
	 * Type at the time the cache was last saved. It starts at 0 and homeDeviceType is never 0, so
	 * the first opening of the details dialog never reads the empty cache.
	 */
	int preType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_smartelectricife_electricaleditor);
		// getExtras returns null when the intent carries no extras, so the caller must put the
		// record in. A missing key leaves mHomeben null, which init tolerates but later methods do
		// not.
		mHomeben = (HomeDeviceDto) getIntent().getExtras().getSerializable(
				"mUserListHome");

		// The reply is delivered through mHandler, which was created on the main thread. It is
		// therefore handled only after onCreate returns, by which time init has bound the views it
		// writes to.
		HttpQuest();
		init();

	}

	/**
	 * Binds views and listeners, then fills the name, icon and linked-device fields from the
	 * record. It must run before any dialog or submit, since they all read these views.
	 */
	public void init() {
		bule_common_title_TextView = (TextView) findViewById(R.id.bule_common_title_TextView);
		bule_common_title_TextView.setText("编辑电器");
		chooseElecTv = (TextView) findViewById(R.id.tv_chooseElec_elecEditor);
		// Hidden, but it keeps its space in the layout, as INVISIBLE does.
		chooseElecTv.setVisibility(View.INVISIBLE);
		tv_choose_home = (TextView) findViewById(R.id.tv_choose_home);
		bule_left_Button = (ImageView) findViewById(R.id.bule_left_Button);
		bule_left_Button.setOnClickListener(this);
		electricaleditorBtnId = (Button) findViewById(R.id.electricaleditorBtnId);
		electricaleditorBtnId.setText("修改关联设备");
		electricaleditorBtnId.setOnClickListener(this);
		electrical_designate_imgId = (ImageView) findViewById(R.id.electrical_designate_imgId);
		electrical_designate_imgId.setOnClickListener(this);

		Imgelectrical_designate_imgId = (ImageView) findViewById(R.id.Imgelectrical_designate_imgId);
		Imgelectrical_designate_imgId.setOnClickListener(this);
		LinearLayoutDialogId = (LinearLayout) findViewById(R.id.LinearLayoutDialogId);
		LinearLayoutDialogId.setOnClickListener(this);
		ImageViewDialogId = (ImageView) findViewById(R.id.ImageViewDialogId);
		ImageViewDialogId.setOnClickListener(this);
		Accountnumber_UserName = (EditText) findViewById(R.id.Accountnumber_UserName);
		AccountNumber_alias = (EditText) findViewById(R.id.AccountNumber_alias);
		EditVerifyTools.inputNumchar(this, AccountNumber_alias, 10);

		Accountnumber_city_name = (EditText) findViewById(R.id.Accountnumber_city_name);
		register_next_LayoutId = (RelativeLayout) findViewById(R.id.register_next_LayoutId);
		register_next_LayoutId.setOnClickListener(this);
		Accountnumber_city_name.setOnClickListener(this);
		JDAddButOk = (Button) findViewById(R.id.JDAddButOk);
		JDAddButOk.setOnClickListener(this);
		// Switching on a String throws if getHomeDeviceType returns null. Types other than "1",
		// "2" and "5" keep the default homeDeviceType of 1 and the layout's own icon.
		if (mHomeben != null) {
			AccountNumber_alias.setText(mHomeben.getHomeDeviceName());
			switch (mHomeben.getHomeDeviceType()) {
			case "1":
				Imgelectrical_designate_imgId
						.setImageResource(R.drawable.air_conditioner_img);
				homeDeviceType = 1;
				break;
			case "2":
				Imgelectrical_designate_imgId
						.setImageResource(R.drawable.water_heater_img);
				homeDeviceType = 2;
				break;
			case "5":
				Imgelectrical_designate_imgId
						.setImageResource(R.drawable.qita);
				homeDeviceType = 5;
				break;

			default:
				break;
			}
			// getDeviceDto must not be null here. addHttpQuest compares the name shown here again
			// to decide which mac to send.
			Accountnumber_UserName.setText(mHomeben.getDeviceDto().getDeviceName());
		}

	}

	/**
	 * 户号Dialog
	 * 
	 * @param mUserList
	 */
	private void mHuHaoshowDialog(List<UserAccountDto> mUserList) {
		// show() runs before the content view is set. The custom view installed at the end then
		// replaces the dialog's default view rather than being replaced by it.
		mHHalertDialogImg = new AlertDialog.Builder(this).create();
		mHHalertDialogImg.show();
		View mView = LayoutInflater.from(this).inflate(
				R.layout.add_scene_control_icon_layout, null);
		final TextView mtitle_textId = (TextView) mView
				.findViewById(R.id.title_textId);
		mtitle_textId.setText("户号选择");
		final ListView mHuHaoListView = (ListView) mView
				.findViewById(R.id.icon_ListView);
		ImageView CloseImg_Id = (ImageView) mView
				.findViewById(R.id.CloseImg_Id);
		CloseImg_Id.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				mHHalertDialogImg.dismiss();
			}
		});

		// A new adapter is made on each opening, and its constructor may enlarge huhaoChecked to
		// fit the list.
		mHuHaoAdapter = new HuHaoAdapter(this, mUserList);
		mHuHaoListView.setAdapter(mHuHaoAdapter);
		mHuHaoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
						// Tapping toggles the row's box, and the selection is rewritten only when
						// the box ends up checked: tapping row 2 gives huhaoChecked true at index
						// 2 and false elsewhere. Tapping a checked row unchecks it and leaves the
						// array as it was, but the row's values are still taken below.
						CheckBox cBox = (CheckBox) view.findViewById(R.id.huhao_singleitemCheckBox);
						if (cBox.isChecked()) {
							cBox.setChecked(false);
						} else {
							Log.i("TAG", "取消该选项");
							cBox.setChecked(true);
						}
						if (cBox.isChecked()) {
							for (int i = 0; i < huhaoChecked.length; i++) {
								if (position == i) {
									huhaoChecked[position] = true;

								} else {
									huhaoChecked[i] = false;
								}
							}
							System.out.println(huhaoChecked);
							// Any nonzero value stops HuHaoAdapter from preselecting the record's
							// account.
							huhaoFlag++;
							mHuHaoAdapter.notifyDataSetChanged();
						}
						TextView huhao_name = (TextView) view.findViewById(R.id.huhao_electrical_designateIdTextViewid);
						TextView bieming_name = (TextView) view.findViewById(R.id.bieming_electrical_designateIdTextViewid);
						// The alias fills the visible field, while the account number goes into
						// huhaonumber, which addHttpQuest sends and the relevance screen receives.
						Accountnumber_city_name.setText(bieming_name.getText().toString().trim());
						huhaonumber = huhao_name.getText().toString().trim();
						mHHalertDialogImg.dismiss();
					}
				});

		// Full display width, content height, pinned to the bottom edge; every dialog in this
		// class ends with the same window setup.
		WindowManager.LayoutParams params = mHHalertDialogImg.getWindow().getAttributes();
		params.width = this.getWindowManager().getDefaultDisplay().getWidth();													
		int windowsHeight = this.getWindowManager().getDefaultDisplay().getHeight();
		params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		Window window = mHHalertDialogImg.getWindow();
		window.setAttributes(params);
		window.setContentView(mView);

		mHHalertDialogImg.getWindow().setContentView(mView);

	}

	/**
	 * 电器名称Dialog
	 */
	private void showDialog() {
		// Icon list for choosing the appliance kind; picking a row sets both the icon and
		// homeDeviceType.
		alertDialogImg = new AlertDialog.Builder(this).create();
		alertDialogImg.show();
		View mView = LayoutInflater.from(this).inflate(
				R.layout.add_scene_control_icon_layout, null);

		final ListView mListView = (ListView) mView
				.findViewById(R.id.icon_ListView);
		ImageView CloseImg_Id = (ImageView) mView
				.findViewById(R.id.CloseImg_Id);
		CloseImg_Id.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				alertDialogImg.dismiss();
			}
		});

		mTmaAdapter = new ImageAdapter();
		mListView.setAdapter(mTmaAdapter);
		mListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Icon and type follow the tapped position. The type change decides what
						// the details dialog shows the next time it opens.
						Imgelectrical_designate_imgId
								.setImageResource((Integer) SyreTroApplication
										.getModeIconsList().get(position));
						// Maps the picked row to a device type. Row 0 gives 1, row 1 gives 2, and
						// every row from 2 up gives 5.
						if (position >= 2) {
							homeDeviceType = 5;
						} else {
							homeDeviceType = position + 1;
						}
						// Same toggle as the account dialog: only a box that ends up checked
						// rewrites imageChecked, and the dialog closes either way.
						CheckBox cBox = (CheckBox) view
								.findViewById(R.id.singleitemCheckBox);
						if (cBox.isChecked()) {
							cBox.setChecked(false);
						} else {
							Log.i("TAG", "取消该选项");
							cBox.setChecked(true);
						}
						if (cBox.isChecked()) {
							for (int i = 0; i < imageChecked.length; i++) {
								if (position == i) {
									imageChecked[position] = true;

								} else {
									imageChecked[i] = false;
								}
							}
							System.out.println(imageChecked.toString());
							// A nonzero value stops ImageAdapter from preselecting the stored
							// type's row.
							imgFlag++;
							mTmaAdapter.notifyDataSetChanged();
						}
						alertDialogImg.dismiss();
					}
				});
		WindowManager.LayoutParams params = alertDialogImg.getWindow()
				.getAttributes();
		params.width = this.getWindowManager().getDefaultDisplay().getWidth();
		int windowsHeight = this.getWindowManager().getDefaultDisplay()
				.getHeight();
		params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		Window window = alertDialogImg.getWindow();
		window.setAttributes(params);
		window.setContentView(mView);
		alertDialogImg.getWindow().setContentView(mView);

	}

	/**
	 * 空调品牌
	 */
	private void BrandshowDialog() {
		// Air-conditioner brand list, built from SyreTroApplication.getEquipmentList.
		PPalertDialog = new AlertDialog.Builder(this).create();
		PPalertDialog.show();
		View mView = LayoutInflater.from(this).inflate(
				R.layout.listview_conditioner_brand, null);
		final ListView mListView = (ListView) mView
				.findViewById(R.id.brand_ListViewId);
		mBrandAdapter = new BrandAdapter();
		mListView.setAdapter(new BrandAdapter());
		mListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						CheckBox cBox = (CheckBox) view
								.findViewById(R.id.lsitview_conditionerItemCheckBoxId);
						if (cBox.isChecked()) {
							cBox.setChecked(false);
						} else {
							Log.i("TAG", "取消该选项");
							cBox.setChecked(true);
						}
						if (cBox.isChecked()) {
							for (int i = 0; i < mbrand.length; i++) {
								if (position == i) {
									mbrand[position] = true;

								} else {
									mbrand[i] = false;
								}
							}
							mBrandAdapter.notifyDataSetChanged();
						}
						TextView text = (TextView) view
								.findViewById(R.id.lsitview_conditionerItemTextViewId);
						// Reachable only from register_next_imgId inside the details dialog, so
						// electrical_brandid already points at that dialog's brand field.
						electrical_brandid.setText(text.getText().toString());
						PPalertDialog.dismiss();
					}
				});
		WindowManager.LayoutParams params = PPalertDialog.getWindow()
				.getAttributes();
		params.width = this.getWindowManager().getDefaultDisplay().getWidth();
		int windowsHeight = this.getWindowManager().getDefaultDisplay()
				.getHeight();
		params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		Window windows = PPalertDialog.getWindow();
		windows.setAttributes(params);
		windows.setContentView(mView);
		PPalertDialog.getWindow().setContentView(mView);

	}

	/**
	 * Details dialog for brand, model, power and the two-way radio choice, laid out according to
	 * homeDeviceType.
	 */
	private void LinearLayoutDialogIdshowDialog() {
		JXalertDialog = new AlertDialog.Builder(this).create();
		JXalertDialog.show();
		// Clearing this flag after show lets the EditTexts in the custom view below raise the soft
		// keyboard.
		JXalertDialog.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);// 显示软键盘
		View mView = LayoutInflater.from(this).inflate(
				R.layout.dialog_electrical_essential, null);
		// The field views are rebound on every opening and stay referenced after the dialog
		// closes, so addHttpQuest reads whatever the last opened dialog holds. Before the first
		// opening they are null, which addHttpQuest checks.
		electrical_brandid = (EditText) mView
				.findViewById(R.id.electrical_brandid);
		imageVIewPiId = (ImageView) mView.findViewById(R.id.imageVIewPiId);
		imageVIewPiId.setOnClickListener(this);
		CloseImg_Id = (ImageView) mView.findViewById(R.id.CloseImg_Id);
		dianqiButOk = (Button) mView.findViewById(R.id.dianqiButOk);
		model_number_electricalid = (EditText) mView
				.findViewById(R.id.model_number_electricalid);
		corresponding_number_electricalId = (EditText) mView
				.findViewById(R.id.corresponding_number_electricalId);
		mRadioGroupid = (RadioGroup) mView.findViewById(R.id.mRadioGroupid);
		bianRaButId = (RadioButton) mView.findViewById(R.id.bianRaButId);
		dianRaButId = (RadioButton) mView.findViewById(R.id.dianRaButId);
		pinpaiRelatId = (RelativeLayout) mView.findViewById(R.id.pinpaiRelatId);
		electrical_brandreid = (EditText) mView
				.findViewById(R.id.electrical_brandreid);
		EditVerifyTools.inputNumchar(this, electrical_brandreid, 10);

		// Labels whose text switches below between the air-conditioner and water-heater wording.
		mtextViewbianId = (TextView) mView.findViewById(R.id.mtextViewbianId);
		mtextViewdianId = (TextView) mView.findViewById(R.id.mtextViewdianId);
		mPiAndGongLvid = (TextView) mView.findViewById(R.id.mPiAndGongLvid);
// Type at opening time, compared with preType to decide whether the cache is restored.
int nowType=homeDeviceType;
		// 设备不为空
		if (mHomeben != null) {
			// True when the current type still equals the record's stored type. Only then are the
			// stored brand, model and charge prefilled, so a type changed through the icon dialog
			// opens with blank details.
			Boolean flag = mHomeben.getHomeDeviceType().equals(
					homeDeviceType + "");
			// Type 5 gets a typed power value with the picker hidden. Types 1 and 2 lose their key
			// listener, so the value can only come from the picker dialogs.
			if (homeDeviceType >= 3) {
				imageVIewPiId.setVisibility(View.GONE);
				corresponding_number_electricalId.setHint("请输入对应的功率");
				EditVerifyTools.inputNumchar(this,
						corresponding_number_electricalId, 10);
			} else {
				EditVerifyTools.removeListener(this,
						corresponding_number_electricalId, 10);
				corresponding_number_electricalId.setKeyListener(null);
			}
			// Air-conditioner layout: the radio group and brand picker are shown and the free-text
			// brand field is hidden.
			if (homeDeviceType == 1) {
				mRadioGroupid.setVisibility(View.VISIBLE);
				electrical_brandreid.setVisibility(View.GONE);
				pinpaiRelatId.setVisibility(View.VISIBLE);
				mPiAndGongLvid.setText("对应匹数:");
				mtextViewbianId.setText("变频");
				mtextViewdianId.setText("定频");

				if (flag) {
					electrical_brandid.setText(mHomeben.getHomeDeviceBrand());
					model_number_electricalid.setText(mHomeben
							.getHomeDeviceDetail());
					corresponding_number_electricalId.setText(mHomeben
							.getHomeDeviceCharge());

					if (mHomeben.getIsConversion() != null) {

						// parseInt throws on a non-numeric stored value; 1 checks the first button
						// and any other number checks the second.
						if (Integer.parseInt(mHomeben.getIsConversion()) == 1) {
							bianRaButId.setChecked(true);
						} else {
							dianRaButId.setChecked(true);
						}
					}
				}
			} else if (homeDeviceType == 2) {

				// Water-heater layout: the same radio group with its own labels, and a power
				// label.
				electrical_brandreid.setVisibility(View.GONE);
				mRadioGroupid.setVisibility(View.VISIBLE);
				pinpaiRelatId.setVisibility(View.VISIBLE);
				mtextViewbianId.setText("直热");
				mtextViewdianId.setText("蓄热");
				mPiAndGongLvid.setText("对应功率:");
				if (flag) {
					electrical_brandid.setText(mHomeben.getHomeDeviceBrand());
					model_number_electricalid.setText(mHomeben
							.getHomeDeviceDetail());
					corresponding_number_electricalId.setText(mHomeben
							.getHomeDeviceCharge());

					if (mHomeben.getIsConversion() != null) {

						if (Integer.parseInt(mHomeben.getIsConversion()) == 1) {
							bianRaButId.setChecked(true);
						} else {
							dianRaButId.setChecked(true);
						}
					}
				}

			} else {
				// Any other type hides the brand picker and radio group and takes the brand as
				// free text in electrical_brandreid.
				pinpaiRelatId.setVisibility(View.GONE);
				mRadioGroupid.setVisibility(View.GONE);
				electrical_brandid.setVisibility(View.GONE);
				electrical_brandreid.setVisibility(View.VISIBLE);
				mPiAndGongLvid.setText("对应功率:");
				if (flag) {
					electrical_brandreid.setText(mHomeben.getHomeDeviceBrand());
					model_number_electricalid.setText(mHomeben
							.getHomeDeviceDetail());
					corresponding_number_electricalId.setText(mHomeben
							.getHomeDeviceCharge());

				}
			}
		}

		// Set after the prefill above, so prefilled checks leave bianANDdian at 2 and addHttpQuest
		// falls back to the record's stored value. Only check changes made after this point update
		// it.
		mRadioGroupid
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup Group, int Checkid) {
						Group.getCheckedRadioButtonId();
						if (bianRaButId.getId() == Checkid) {
							bianANDdian = 1;
						} else {
							bianANDdian = 0;
						}

					}
				});
		

		
		// After an OK with the same type, the saved entries override the prefill. preType is set
		// only by OK, so every key, including BianOrDian, exists when this runs. A saved
		// BianOrDian of "2" checks neither button.
		if(preType==nowType){
			electrical_brandid.setText(map.get("addElec_brand"));
			electrical_brandreid.setText(map.get("addElec_brand2"));
			model_number_electricalid.setText(map.get("addElec_model"));
			corresponding_number_electricalId.setText(map.get("addElec_pi"));

			if (map.get("BianOrDian").equals("1")) {
				bianRaButId.setChecked(true);
			} 
			else if (map.get("BianOrDian").equals("0")) {
				dianRaButId.setChecked(true);
			}

		}
		// Saves the current entries and type. The dialog's views stay bound, so addHttpQuest reads
		// them directly and the cache serves only the next opening.
		dianqiButOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				preType=homeDeviceType;
				map.put("addElec_brand", electrical_brandid.getText().toString()
						.trim());
				map.put("addElec_brand2", electrical_brandreid.getText()
						.toString().trim());
				map.put("addElec_model", model_number_electricalid.getText()
						.toString().trim());
				map.put("addElec_pi", corresponding_number_electricalId
						.getText().toString().trim());
				map.put("BianOrDian", bianANDdian + "");
				JXalertDialog.dismiss();
			}
		});

		// Clears three fields and resets bianANDdian to 2 but leaves the cache and
		// electrical_brandreid as they are. Blank fields make addHttpQuest fall back to the
		// record's values when the type is unchanged, or null when it changed.
		CloseImg_Id.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				electrical_brandid.setText("");
				model_number_electricalid.setText("");
				corresponding_number_electricalId.setText("");
				bianANDdian = 2;
				JXalertDialog.dismiss();
			}
		});

		// Opens the brand list for the current type through onClick.
		register_next_imgId = (ImageView) mView
				.findViewById(R.id.register_next_imgId);
		register_next_imgId.setOnClickListener(this);
		WindowManager.LayoutParams params = JXalertDialog.getWindow()
				.getAttributes();
		params.width = this.getWindowManager().getDefaultDisplay().getWidth();
		int windowsHeight = this.getWindowManager().getDefaultDisplay()
				.getHeight();
		params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		Window window = JXalertDialog.getWindow();
		window.setAttributes(params);
		window.setContentView(mView);
		JXalertDialog.getWindow().setContentView(mView);

	}

	/**
	 * 同源类型
	 */
	private void imageVIewPiIdDialog() {
		// Horsepower picker for air conditioners, listing SyreTroApplication.getHomologousList;
		// the picked text goes into the power field.
		PSalertDialog = new AlertDialog.Builder(this).create();
		PSalertDialog.show();
		View mView = LayoutInflater.from(this).inflate(
				R.layout.homologous_popupwindow_item, null);
		final ListView mListView = (ListView) mView
				.findViewById(R.id.homologous_ListViewId);
		ImageView CloseImg_Id = (ImageView) mView
				.findViewById(R.id.CloseImg_Id);
		CloseImg_Id.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PSalertDialog.dismiss();
			}
		});

		mHomologousAdapter = new HomologousAdapter();
		mListView.setAdapter(mHomologousAdapter);
		mListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Same toggle rule as the other pickers: the row text is copied and the
						// dialog closed even when the tap unchecked the box.
						CheckBox cBox = (CheckBox) view
								.findViewById(R.id.lsitview_conditionerItemCheckBoxId);
						if (cBox.isChecked()) {
							cBox.setChecked(false);
						} else {
							Log.i("TAG", "取消该选项");
							cBox.setChecked(true);
						}
						if (cBox.isChecked()) {
							for (int i = 0; i < mHomo.length; i++) {
								if (position == i) {
									mHomo[position] = true;

								} else {
									mHomo[i] = false;
								}
							}
							mHomologousAdapter.notifyDataSetChanged();
						}
						TextView text = (TextView) view
								.findViewById(R.id.lsitview_conditionerItemTextViewId);
						// Overwrites any typed value. For types 1 and 2 this picker is the only
						// input, since the field's key listener was removed.
						corresponding_number_electricalId.setText(text.getText()
								.toString());
						PSalertDialog.dismiss();
					}
				});

		WindowManager.LayoutParams params = PSalertDialog.getWindow()
				.getAttributes();
		params.width = this.getWindowManager().getDefaultDisplay().getWidth();
		int windowsHeight = this.getWindowManager().getDefaultDisplay()
				.getHeight();
		params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		Window window = PSalertDialog.getWindow();
		window.setAttributes(params);
		window.setContentView(mView);
		PSalertDialog.getWindow().setContentView(mView);

	}

	/**
	 * 按钮点击事件
	 * 
	 * @param v
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.Imgelectrical_designate_imgId:
			showDialog();
			break;

		case R.id.electrical_designate_imgId:
			showDialog();
			break;

		case R.id.Accountnumber_city_name:
			// The account picker opens only when the linked device has no mac; getDeviceDto must
			// not be null here.
			if (mHomeben.getDeviceDto().getMac() == null) {
				mHuHaoshowDialog(mUserList);
			}
			break;

		// 品牌选择
		case R.id.register_next_imgId:
			// Type 5 has no brand list; its brand is typed into electrical_brandreid.
			if (homeDeviceType == 1) {
				BrandshowDialog();
			} else if (homeDeviceType == 2) {
				BrandshowWaterHeaterDialog();
			}
			break;

		case R.id.imageVIewPiId:
			// Air conditioners pick horsepower and water heaters pick power; the button is hidden
			// for other types.
			if (homeDeviceType == 1) {
				imageVIewPiIdDialog();
			} else if (homeDeviceType == 2) {
				imageVIewPowerIdDialog();
			}

			break;

		case R.id.LinearLayoutDialogId:
			LinearLayoutDialogIdshowDialog();
			break;

		case R.id.ImageViewDialogId:
			LinearLayoutDialogIdshowDialog();
			break;


		case R.id.electricaleditorBtnId:
			
    		// Blocks the jump only when the first account has a nonblank number and no alias has
    		// been chosen; later accounts are not looked at. With no accounts loaded, the
    		// relevance screen opens directly.
    		if(mUserList!=null&&!mUserList.isEmpty()&&mUserList.get(0)!=null&&mUserList.get(0).getUserAccount()!=null&&!TextUtils.isEmpty(mUserList.get(0).getUserAccount().trim())&&TextUtils.isEmpty(Accountnumber_city_name.getText().toString().trim())){
    			Toast.makeText(this, "请先选择户号", Toast.LENGTH_SHORT).show();
    		}else{
			Intent intent = new Intent(SmartelectriclifeCompileElectricalEquipmentAlterActivity.this, SmartelectriclifeRquipmentRelevanceActivity.class);
			intent.putExtra("huhaonumber", huhaonumber);
			intent.putExtra("name","");
			// The chosen device comes back through onActivityResult as the "mac" extra.
			startActivityForResult(intent, RG_REQUEST);
    		}

			break;

		case R.id.JDAddButOk:
			// Validates and sends the edit; mHandler case 1 handles the reply.
			addHttpQuest();
			break;

		case R.id.bule_left_Button:
			finish();
			break;

		}

	}

	/**
	 * 热水器--能耗
	 */
	private void imageVIewPowerIdDialog() {
		// Water-heater power picker over SyreTroApplication.getHomologousGLList, sharing mHomo
		// with the horsepower picker.
		PSalertDialog = new AlertDialog.Builder(this).create();
		PSalertDialog.show();
		View mView = LayoutInflater.from(this).inflate(
				R.layout.homologous_popupwindow_item, null);
		ImageView closeImg = (ImageView) mView.findViewById(R.id.CloseImg_Id);
		closeImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PSalertDialog.dismiss();
			}
		});
		final ListView mListView = (ListView) mView
				.findViewById(R.id.homologous_ListViewId);
		mListView.setAdapter(new HomologousGLAdapter());
		mListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						CheckBox cBox = (CheckBox) view
								.findViewById(R.id.lsitview_conditionerItemCheckBoxId);
						if (cBox.isChecked()) {
							cBox.setChecked(false);
						} else {
							Log.i("TAG", "取消该选项");
							cBox.setChecked(true);
						}
						if (cBox.isChecked()) {
							for (int i = 0; i < mHomo.length; i++) {
								if (position == i) {
									mHomo[position] = true;

								} else {
									mHomo[i] = false;
								}
							}
						}
						TextView text = (TextView) view
								.findViewById(R.id.lsitview_conditionerItemTextViewId);
						corresponding_number_electricalId.setText(text.getText()
								.toString());
						PSalertDialog.dismiss();
					}
				});

		WindowManager.LayoutParams params = PSalertDialog.getWindow()
				.getAttributes();
		params.width = this.getWindowManager().getDefaultDisplay().getWidth();
		int windowsHeight = this.getWindowManager().getDefaultDisplay()
				.getHeight();
		params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		Window window = PSalertDialog.getWindow();
		window.setAttributes(params);
		window.setContentView(mView);

		PSalertDialog.getWindow().setContentView(mView);

	}

	private class ImageAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// The list must have no more than three rows, because getView indexes a three-name
			// array, and it must also fit the 11 entries of imageChecked.
			return SyreTroApplication.getModeIconsList().size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Inflates and marks a row the first time a view is needed. Recycled views keep their
		 * holder and only get a new icon and name.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(
						SmartelectriclifeCompileElectricalEquipmentAlterActivity.this)
						.inflate(R.layout.electrical_designate_item, null);
				holder.img = (ImageView) convertView
						.findViewById(R.id.electrical_designateIdImg);

				holder.name = (TextView) convertView
						.findViewById(R.id.electrical_designateIdTextView);
				holder.mCheckBox = (CheckBox) convertView
						.findViewById(R.id.singleitemCheckBox);

				// Until a pick is made, the row at stored type minus one is preselected: a stored
				// "2" marks row 1, while a stored "5" gives 4, past the three named rows, so
				// nothing is marked. parseInt throws for a non-numeric type.
				if (imgFlag == 0) {
					if (Integer.parseInt(mHomeben.getHomeDeviceType()) - 1 == position) {
						imageChecked[position] = true;
					}
				}

				if (imageChecked[position]) {
					holder.mCheckBox.setChecked(true);

				} else if (imageChecked[position] == false) {
					holder.mCheckBox.setChecked(false);
				}
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			if (mChoice == position) {

			}

			holder.img.setImageResource((Integer) SyreTroApplication.getModeIconsList()
					.get(position));
			// Names by position; rows 0, 1 and 2 match the types 1, 2 and 5 chosen in showDialog.
			String[] nameArr = new String[] { "空调", "热水器", "其他" };
			holder.name.setText(nameArr[position]);

			return convertView;

		}

		class ViewHolder {
			ImageView img;
			TextView name;
			CheckBox mCheckBox;
		}
	}

	/**
	 * 户号
	 */
	private class HuHaoAdapter extends BaseAdapter {
		/**
		 * Holds the list passed in; getItem and getView index it directly.
		 */
		private List<UserAccountDto> list;
		private Context context;
		private int count = 0;

		public HuHaoAdapter(Context context, List<UserAccountDto> mUserList) {
			this.list = mUserList;
			this.context = context;
			// Example: 14 accounts copy the 11 flags into an array of 14. copyOf pads with null,
			// and the fill turns indexes 11 to 13 into false, so unboxing in getView cannot meet
			// null.
			if (mUserList != null && mUserList.size() > huhaoChecked.length) {
				Boolean[] grown = Arrays.copyOf(huhaoChecked, mUserList.size());
				Arrays.fill(grown, huhaoChecked.length, grown.length, false);
				huhaoChecked = grown;
			}
		}

		@Override
		public int getCount() {
			// A null list leaves count at its previous value, which is 0 for a fresh adapter.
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
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(
						SmartelectriclifeCompileElectricalEquipmentAlterActivity.this)
						.inflate(R.layout.huhao_electrical_designate_item,
								null);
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
			// Until a pick is made, every row whose account equals the record's account is marked;
			// getUserAccount on the record must not be null.
			if (huhaoFlag == 0) {
				if (mHomeben.getUserAccount().equals(
						list.get(position).getUserAccount())) {
					huhaoChecked[position] = true;
				}
			}

			if (huhaoChecked[position]) {
				holder.mCheckBox.setChecked(true);

			} else if (huhaoChecked[position] == false) {
				holder.mCheckBox.setChecked(false);
			}
			if (mChoice == position) {

			}

			// The click listener reads the number and alias back from these two text views.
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

	private class HomologousAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return SyreTroApplication.getHomologousList().size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(
						SmartelectriclifeCompileElectricalEquipmentAlterActivity.this)
						.inflate(R.layout.listview_conditioner_brand_item,
								null);
				holder.name = (TextView) convertView
						.findViewById(R.id.lsitview_conditionerItemTextViewId);
				holder.mCheckBox = (CheckBox) convertView
						.findViewById(R.id.lsitview_conditionerItemCheckBoxId);
				
					// A row is marked when its text equals the record's stored charge, checked
					// each time a row view is inflated. The list must fit the 8 entries of mHomo.
					if (mHomeben.getHomeDeviceCharge() != null&&mHomeben.getHomeDeviceCharge().toString().equals(SyreTroApplication.getHomologousList().get(position))) {
						mHomo[position] = true;
					}
				if (mHomo[position]) {
					holder.mCheckBox.setChecked(true);
				} else if (mHomo[position] == false) {
					holder.mCheckBox.setChecked(false);
				}
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.name.setText((CharSequence) SyreTroApplication.getHomologousList().get(
					position));

			return convertView;

		}

		class ViewHolder {
			TextView name;
			CheckBox mCheckBox;
		}
	}

	/**
	 * 品牌Adapter
	 * 
	 */
	private class BrandAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return SyreTroApplication.getEquipmentList().size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(
						SmartelectriclifeCompileElectricalEquipmentAlterActivity.this)
						.inflate(R.layout.listview_conditioner_brand_item,
								null);
				holder.name = (TextView) convertView
						.findViewById(R.id.lsitview_conditionerItemTextViewId);
				holder.mCheckBox = (CheckBox) convertView
						.findViewById(R.id.lsitview_conditionerItemCheckBoxId);

				// 判断是否有默认选中
				
					if (mHomeben.getHomeDeviceBrand() != null&&mHomeben.getHomeDeviceBrand().toString().equals(SyreTroApplication.getEquipmentList().get(position))) {
						mbrand[position] = true;
					}

				if (mbrand[position]) {
					holder.mCheckBox.setChecked(true);
				} else if (mbrand[position] == false) {
					holder.mCheckBox.setChecked(false);
				}
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.name.setText((CharSequence) SyreTroApplication.getEquipmentList().get(
					position));

			return convertView;

		}

		class ViewHolder {
			TextView name;
			CheckBox mCheckBox;
		}
	}

	/**
	 * 热水器品牌
	 */
	private void BrandshowWaterHeaterDialog() {
		PPalertWHDialog = new AlertDialog.Builder(this).create();
		PPalertWHDialog.show();
		View mView = LayoutInflater.from(this).inflate(
				R.layout.listview_conditioner_brand, null);
// Reuses the brand layout, with its title set for water heaters.
TextView tv_lv_brand=(TextView) mView.findViewById(R.id.tv_lv_brand);
		tv_lv_brand.setText("热水器");
		final ListView mListView = (ListView) mView
				.findViewById(R.id.brand_ListViewId);
		mWHBrandAdapter = new BrandWHAdapter();
		mListView.setAdapter(new BrandWHAdapter());
		mListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						CheckBox cBox = (CheckBox) view
								.findViewById(R.id.lsitview_conditionerItemCheckBoxId);
						if (cBox.isChecked()) {
							cBox.setChecked(false);
						} else {
							Log.i("TAG", "取消该选项");
							cBox.setChecked(true);
						}
						if (cBox.isChecked()) {
							for (int i = 0; i < mbrand.length; i++) {
								if (position == i) {
									mbrand[position] = true;

								} else {
									mbrand[i] = false;
								}
							}
							mWHBrandAdapter.notifyDataSetChanged();
						}
						TextView text = (TextView) view
								.findViewById(R.id.lsitview_conditionerItemTextViewId);
						// Writes the same brand field as the air-conditioner list and is likewise
						// reached only from inside the details dialog.
						electrical_brandid.setText(text.getText().toString());
						PPalertWHDialog.dismiss();
					}
				});
		WindowManager.LayoutParams params = PPalertWHDialog.getWindow()
				.getAttributes();
		params.width = this.getWindowManager().getDefaultDisplay().getWidth();
		int windowsHeight = this.getWindowManager().getDefaultDisplay()
				.getHeight();
		params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		Window windows = PPalertWHDialog.getWindow();
		windows.setAttributes(params);
		windows.setContentView(mView);
		PPalertWHDialog.getWindow().setContentView(mView);

	}

	private class BrandWHAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Water-heater brands; unlike BrandAdapter, rows are marked only from mbrand, not from
			// the record.
			return SyreTroApplication.getEquipmentReList().size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(
						SmartelectriclifeCompileElectricalEquipmentAlterActivity.this)
						.inflate(R.layout.listview_conditioner_brand_item,
								null);
				holder.name = (TextView) convertView
						.findViewById(R.id.lsitview_conditionerItemTextViewId);
				holder.mCheckBox = (CheckBox) convertView
						.findViewById(R.id.lsitview_conditionerItemCheckBoxId);
				if (mbrand[position]) {
					holder.mCheckBox.setChecked(true);
				} else if (mbrand[position] == false) {
					holder.mCheckBox.setChecked(false);
				}
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.name.setText((CharSequence) SyreTroApplication.getEquipmentReList()
					.get(position));
			return convertView;

		}

		class ViewHolder {
			TextView name;
			CheckBox mCheckBox;
		}
	}

	/**
	 * 热水能耗
	 */
	private class HomologousGLAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Row marks come from mHomo, so this list must fit its 8 entries.
			return SyreTroApplication.getHomologousGLList().size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(
						SmartelectriclifeCompileElectricalEquipmentAlterActivity.this)
						.inflate(R.layout.listview_conditioner_brand_item,
								null);
				holder.name = (TextView) convertView
						.findViewById(R.id.lsitview_conditionerItemTextViewId);
				holder.mCheckBox = (CheckBox) convertView
						.findViewById(R.id.lsitview_conditionerItemCheckBoxId);
				if (mHomo[position]) {
					holder.mCheckBox.setChecked(true);
				} else if (mHomo[position] == false) {
					holder.mCheckBox.setChecked(false);
				}
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.name.setText((CharSequence) SyreTroApplication.getHomologousGLList().get(
					position));
			return convertView;

		}

		class ViewHolder {
			TextView name;
			CheckBox mCheckBox;
		}
	}

	/**** 网络请求 */
	public void HttpQuest() {
		// The request body holds only the login name stored under "USER" in the app's shared
		// settings, or an empty string when it is absent.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
		
		String ruiJson = JSON.toJSONString(map);
		getNotificationCallback ballback= new getNotificationCallback(2);
		// Request code 1010 with flag 2, so the reply lands in mHandler case 2.
		HttpUtil.getInstance().netRequest(this, ruiJson,
				1010, ballback," 查询所有的户号列表"	);
	}

	/**** 修改家电 */
	public void addHttpQuest() {
		// The appliance name is the one required field; without it nothing is sent.
		if(TextUtils.isEmpty(AccountNumber_alias.getText().toString().trim())){
			Toast.makeText(this, "请输入电器名称", Toast.LENGTH_SHORT).show();
		}else{
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", mHomeben.getId());
		map.put("userName", SyreTroApplication.user_Settings.getString(
				"USER", ""));
		// Empty until the account list reply or a pick sets it.
		map.put("userAccount", huhaonumber);
		// Type taken from the icon choice; it may differ from the stored type, and that difference
		// drives the fallbacks below.
		map.put("homeDeviceType", homeDeviceType);// 设备类型
		map.put("homeDeviceName",
				AccountNumber_alias.getText().toString().trim());// 设备名称

		// Charge is sent only when the stored type parses below 6. For charge, model and brand a
		// typed value wins; if the dialog was never opened or the field is blank, the stored value
		// is kept when the type is unchanged and null is sent when it changed. Example: stored
		// type "1" with charge "1.5" and an untouched dialog sends "1.5" as type 1, and null after
		// a switch to type 2.
		if (Integer.parseInt(mHomeben.getHomeDeviceType()) < 6) {
			if (corresponding_number_electricalId == null) {				
					if (mHomeben.getHomeDeviceCharge() != null) {
						if (mHomeben.getHomeDeviceType().equals(homeDeviceType + "")) {
							map.put("homeDeviceCharge", mHomeben.getHomeDeviceCharge());
						}else{
							map.put("homeDeviceCharge", null);
						}
					} else {
						map.put("homeDeviceCharge", null);
					}
				

			} else {
				if (corresponding_number_electricalId.getText().toString().trim().length() == 0) {
					if (mHomeben.getHomeDeviceCharge() != null) {
						if (mHomeben.getHomeDeviceType().equals(homeDeviceType + "")) {
							map.put("homeDeviceCharge", mHomeben.getHomeDeviceCharge());
						}else{
							map.put("homeDeviceCharge", null);
						}
					} else {
						map.put("homeDeviceCharge", null);
					}
				} else {
					map.put("homeDeviceCharge",corresponding_number_electricalId.getText().toString().trim());
				}
			}
		}

		// The model text follows the same rule.
		if (model_number_electricalid == null) {
			if (mHomeben.getHomeDeviceDetail() != null) {
				if (mHomeben.getHomeDeviceType().equals(homeDeviceType + "")) {
					map.put("homeDeviceDetail", mHomeben.getHomeDeviceDetail());
				}else{
					map.put("homeDeviceDetail", null);
				}	
			} else {
				map.put("homeDeviceDetail", null);
			}

		} else {
			if (model_number_electricalid.getText().toString().trim().length() == 0) {
				if (mHomeben.getHomeDeviceDetail() != null) {
					if (mHomeben.getHomeDeviceType().equals(homeDeviceType + "")) {
						map.put("homeDeviceDetail", mHomeben.getHomeDeviceDetail());
					}else{
						map.put("homeDeviceDetail", null);
					}	
				} else {
					map.put("homeDeviceDetail", null);
				}
			} else {
				map.put("homeDeviceDetail", model_number_electricalid.getText().toString().trim());
			}
		}

		// The brand picked from the lists follows the same rule.
		if (electrical_brandid == null) {
			if (mHomeben.getHomeDeviceBrand() != null) {
				if (mHomeben.getHomeDeviceType().equals(homeDeviceType + "")) {
					map.put("homeDeviceBrand",mHomeben.getHomeDeviceBrand());
				}else{
					map.put("homeDeviceBrand", null);
				}
			} else {
				map.put("homeDeviceBrand", null);
			}
		} else {
			if (electrical_brandid.getText().toString().trim().length() == 0) {
				if (mHomeben.getHomeDeviceBrand() != null) {
					if (mHomeben.getHomeDeviceType().equals(homeDeviceType + "")) {
						map.put("homeDeviceBrand",mHomeben.getHomeDeviceBrand());
					}else{
						map.put("homeDeviceBrand", null);
					}
				} else {
					map.put("homeDeviceBrand", null);
				}
			} else {
				map.put("homeDeviceBrand", electrical_brandid.getText()
						.toString().trim());
			}
		}

		// This block runs after the electrical_brandid block. For types 3 and up, or when the
		// dialog was never opened, it sets the homeDeviceBrand entry that is sent.
		if (electrical_brandreid == null) {
			if (mHomeben.getHomeDeviceBrand() != null) {
				if (mHomeben.getHomeDeviceType().equals(homeDeviceType + "")) {
					map.put("homeDeviceBrand",mHomeben.getHomeDeviceBrand());
				}else{
					map.put("homeDeviceBrand", null);
				}
			} else {
				map.put("homeDeviceBrand", null);
			}
		} else if (homeDeviceType >= 3) {
			if (electrical_brandreid.getText().toString().trim().length() == 0) {
				if (mHomeben.getHomeDeviceBrand() != null) {
					if (mHomeben.getHomeDeviceType().equals(homeDeviceType + "")) {
						map.put("homeDeviceBrand",mHomeben.getHomeDeviceBrand());
					}else{
						map.put("homeDeviceBrand", null);
					}
				} else {
					map.put("homeDeviceBrand", null);
				}
			} else {
				map.put("homeDeviceBrand", electrical_brandreid.getText().toString().trim());
			}
		}

		// Default entry, which the block below may replace.
		map.put("isConversion", bianANDdian);

		// 空调热水器的变频定频
		if (Integer.parseInt(mHomeben.getHomeDeviceType()) < 3) {
			if (bianANDdian == 2) {
				if (mHomeben.getIsConversion() != null) {
					if (mHomeben.getHomeDeviceType().equals(homeDeviceType + "")) {
						bianANDdian = Integer.parseInt(mHomeben.getIsConversion());
						map.put("isConversion", bianANDdian);
					}else{
						map.put("isConversion", null);
					}
				} else {
					map.put("isConversion", null);
				}
			}
		}
		 // If the linked-device field still shows the stored device's name, its stored mac is
		 // sent. Otherwise the field's text is sent as mac; onActivityResult fills that text with
		 // the mac returned by the relevance screen.
		 if(mHomeben.getDeviceDto()!=null&&mHomeben.getDeviceDto().getDeviceName()!=null&&mHomeben.getDeviceDto().getDeviceName().equals(Accountnumber_UserName.getText().toString().trim())){
			   map.put("mac", mHomeben.getDeviceDto().getMac());
			  }else{
			   map.put("mac", Accountnumber_UserName.getText().toString().trim());
			  }
		
		String ruiJson = JSON.toJSONString(map);
		getNotificationCallback ballback= new getNotificationCallback(1);
		// Request code 1102 with flag 1, handled by mHandler case 1.
		HttpUtil.getInstance().netRequest(this, ruiJson,
				1102, ballback," 修改家电设备"	);
	}
	}
	/**
	 * 回调
	 */
	private class getNotificationCallback extends ShortConnectionResponseDAO {
		/**
		 * Chooses the message code posted for a success.
		 */
		int flag;
		public getNotificationCallback(int flag) {
			this.flag=flag;
		}
		@Override
		public void onSuccess(Object object) {
			
				// Copies flag into msg.what for flags 1 to 6 and 8, and other flags post nothing.
				// mHandler acts only on 1 and 2.
				if(flag==1){
				Message msg = mHandler.obtainMessage();
				msg.what = 1;
				msg.obj = object;
				mHandler.sendMessage(msg);
			
			}else if(flag==2){
				Message msg = mHandler.obtainMessage();
				msg.what = 2;
				msg.obj = object;
				mHandler.sendMessage(msg);	
			}else if(flag==3){
				Message msg = mHandler.obtainMessage();
				msg.what = 3;
				msg.obj = object;
				mHandler.sendMessage(msg);	
			}else if(flag==4){
				Message msg = mHandler.obtainMessage();
				msg.what = 4;
				msg.obj = object;
				mHandler.sendMessage(msg);	
			}else if(flag==5){
				Message msg = mHandler.obtainMessage();
				msg.what = 5;
				msg.obj = object;
				mHandler.sendMessage(msg);	
			}else if(flag==8){
				Message msg = mHandler.obtainMessage();
				msg.what = 8;
				msg.obj = object;
				mHandler.sendMessage(msg);	
			}else if(flag==6){
				Message msg = mHandler.obtainMessage();
				msg.what = 6;
				msg.obj = object;
				mHandler.sendMessage(msg);	
			}
		}

		@Override
		public void onFail(Exception e) {
			// Failures post -1 with no payload; mHandler's switch has no case for -1.
			Message msg = mHandler.obtainMessage();
			msg.what = -1;
			mHandler.sendMessage(msg);
		}
		 @ Override
		public void onStart() {
			   
		}
	   @ Override
	   public void onFinish() {
			   
		}

	

	}

	/**
	 * 页面刷新
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Runs on the main thread. msg.obj holds the ReturnCode from the callback, where a
			// returnFlag of "0" marks success.
			switch (msg.what) {

			case 1:
				ReturnCode returnCode = (ReturnCode) msg.obj;
				if (returnCode.returnFlag.equals("0")) {
					Toast.makeText(SmartelectriclifeCompileElectricalEquipmentAlterActivity.this,returnCode.returnMsg, 2).show();	
					// Reloads the appliance list through the static shecv before closing; that
					// fragment must already have set shecv.
					SmartelectriclifeIntelligent_imgFragmentTwoExpandable.shecv.initdata();
					finish();
				} else {
					Toast.makeText(SmartelectriclifeCompileElectricalEquipmentAlterActivity.this,returnCode.returnMsg, 2).show();
				}
				break;

			case 2:
				ReturnCode returnCode2 = (ReturnCode) msg.obj;
				if (returnCode2.returnFlag.equals("0")) {
					mUserList = new ArrayList<UserAccountDto>();
					mUserList.clear();
					// returnMsg is parsed as a JSON array of accounts; the list created two lines
					// above is replaced by this one.
					mUserList = JSON.parseArray(returnCode2.returnMsg,UserAccountDto.class);
					// Starts from the record's account, so an edit without a new pick keeps the
					// same account.
					huhaonumber=mHomeben.getUserAccount();
					String huhaoNumber="";
					String huhaoName= "";
					if(mUserList!=null){
						// Finds the alias of the record's account. If several accounts match, the
						// last one wins, and no match leaves the field blank.
						for (int i = 0; i < mUserList.size(); i++) {
							huhaoNumber=mUserList.get(i).getUserAccount();
							if(huhaoNumber.equals(huhaonumber)){
								huhaoName= mUserList.get(i).getAccountName();
							}	
						}
						
					}
					Accountnumber_city_name.setText(huhaoName);
				}
				// Also runs on failure, when mUserList keeps whatever an earlier reply left in the
				// static field.
				if(mUserList==null||mUserList.size()==0){
					register_next_LayoutId.setVisibility(View.GONE);
					tv_choose_home.setVisibility(View.GONE);
				}
				break;

			}
		}
	};
    
	
	 /** 回调数据
	 *  
	 *  */
	@ Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	  super.onActivityResult(requestCode, resultCode, data);
	  // Compares the result code with RG_REQUEST, which is 0; the request code is not checked.
	  if (resultCode == RG_REQUEST) {
		   if(data!=null){
	   // The returned "mac" text replaces the device name shown, and addHttpQuest then sends it as
	   // mac.
	   Accountnumber_UserName.setText(data.getExtras().getString("mac"));
		   System.out.println(data.getExtras().getString("mac"));

	   }
	  } else {
		   System.out.println();
	  }
	}


}
