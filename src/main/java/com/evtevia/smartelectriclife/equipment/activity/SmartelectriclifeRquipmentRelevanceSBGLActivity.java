package com.evtevia.smartelectriclife.equipment.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.lannebex.iotsdk.request.simpleconfig.ABSimpleConfig;
import cn.com.broadlink.networkapi.NetworkAPI;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.espressif.espressif.iot.esptouch.EsptouchTask;
import com.espressif.espressif.iot.esptouch.task.IEsptouchListener;
import com.espressif.espressif.iot.esptouch.task.IEsptouchResult;
import com.espressif.espressif.iot.esptouch.task.IEsptouchTask;
import com.espressif.espressif.iot.esptouch.udp.UDPSocketServer;
import com.espressif.iot.esptouch.EspWifiAdminSimple;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.definition.entity.RequestDevicesBean;
import com.evtevia.smartelectriclife.definition.entity.SeedBean;
import com.evtevia.smartelectriclife.dto.DeviceDto;
import com.evtevia.smartelectriclife.dto.UserAccountDto;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.socket.jingyi.WifiAdmin;
import com.evtevia.smartelectriclife.util.ChinesesUtil;
import com.evtevia.smartelectriclife.util.CommonActivityManager;
import com.evtevia.smartelectriclife.util.EditVerifyTools;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.util.WifiCameraUtils;
import com.evtevia.smartelectriclife.util.broadlinkcontrol.BroadlinkControlUtil;
import com.evtevia.smartelectriclife.util.broadlinkcontrol.Params;
import com.evtevia.smartelectriclife.utils.ToastUtils;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog2;
import com.syretro.net.model.BroadLinkEquEntity;
import com.syretro.net.model.BroadLinkEquEntityList;
import com.syretro.net.model.ElectricBean;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.utils.LogUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;

import yhq.jad.easysdk.EasySdk;

/**
 * Every clickable view registered in initUI reports here, so onClick is the single dispatcher; the
 * configure button's label decides whether a press provisions a device or registers it.
 */
public class SmartelectriclifeRquipmentRelevanceSBGLActivity extends Activity implements OnClickListener{
	/**
	 * Message codes posted to mHandler by the Esptouch listener and the UDP resend loop;
	 * SEND_REPEAT drives the timed resend of the UDP reply.
	 */
	public static final int BOUND_FAILED = 30;
	public static final int BOUND_SUCCEED = 28;
	public static final int BOUND_WAIT_DELAY = 29;
	public static final int SEND_REPEAT = 31;
	private static final String TAG = "SmartelectriclifeRquipmentRelevanceSBGLActivity";
	public static final int UDP_PAIR_RETURN = 27;
	/**
	 * Local UDP port that UdpReceiverRunnable listens on for the device's first announcement after
	 * Esptouch provisioning.
	 */
	public static final int UDP_PORT = 7788;
	private Button Equipment_ConfigureBtnId;
	private ImageView electrical_designate_imgId,Imgelectrical_designate_imgId;
	private ImageAdapter mTmaAdapter;
	private ShebieAdapter smAdapter;
	/**
	 * The six selectable device types, filled in initUI; a row's position in this list is also its
	 * index into bl.
	 */
	List<EleEnty> adapterList = new ArrayList<EleEnty>();
	private final String Tag = ""+getClass().getSimpleName();
	private TextView attention_matterId,bule_common_title_TextView,chooseTextView;//选择设备
	 private EditText shebei_NameEdittextId;
	 private AlertDialog alertDialog,mHHalertDialogImg;
	 private ImageView bule_left_Button,mRegister_next_imgId;
	 private ImageView imgdialog_attentionId;
	 private EditText editText_wifiId;
	 private EditText editText_wifiPWDId;
	 private  EditText Accountnumber_city_name,shebeicorresponding_number_electricalId,shebeicorresponding_number_electricalIdTWO;
	 private RelativeLayout Rshebeicorresponding_number_electricalId;//选择设备标识
	 /**
	  * Retry counter for the IOException path in sendServerInfo; it is never reset, so at most
	  * three retries happen over the whole life of the activity.
	  */
	 private  int count = 0;
	 /**
	  * Number of SEND_REPEAT resends so far; the handler stops at 12 and then posts BOUND_FAILED.
	  */
	 private int sendTimes = 0;
	HuHaoAdapter mHuHaoAdapter;
	 /**
	  * Account number picked in the account dialog; every add request sends it as userAccount, and
	  * it stays empty if nothing was picked.
	  */
	 private String huhaonumber = "";
	 /**
	  * Created twice during onCreate (first by initJingYi, then by initZhiXin); the initZhiXin
	  * instance is the one onResume, onPause and onDestroy acquire and release, so it must exist
	  * before onResume runs.
	  */
	 private PowerManager.WakeLock mFullWakeLock;
	 private MyCount mc;
	 /**
	  * MAC text that recv assembles from EasySdk data, e.g. '0a:1b:2c:3d:4e:5f'; addZXDevice sends
	  * it as the device mac.
	  */
	 private String mMac;
	 /**
	  * MAC reported by ABSimpleConfig on success; RequirementHttp registers it.
	  */
	 String mDeviceMac;
	 
	 /**
	  * Last reply built by UdpReceiverRunnable (domain, port, seed, devSn); SEND_REPEAT resends
	  * this object to mAddress and mPort.
	  */
	 JSONObject mJsonObject = new JSONObject();

	 
	 private WifiCameraUtils cameraUtils;
	  private long startTime = -1;
	  private SharedPreferences mPreferences;
	  private String ssid="";
	  private BroadcastReceiver wifiBroadReceiver;
	  CommonLoadingDialog mCommonLoadingDialog;
	  CommonLoadingDialog2 mCommonLoadingDialog2;
	/**
	 * Five-digit token from getDeviceEndRadomNum, set once in onCreate. sendSeed registers it,
	 * UdpReceiverRunnable sends it to the device, and getDevices matches it against polled device
	 * lists to pick out the device just provisioned.
	 */
	private String seed = null;
	/**
	 * Single-selection flags for the device-type list: 11 slots for a 6-item list, with exactly
	 * one true after a checking tap. huhaobl plays the same role for the account list and may be
	 * grown by HuHaoAdapter.
	 */
	Boolean[] bl  = new Boolean[]{false, false, false, false, false, false, false, false, false, false,false};
	Boolean[] huhaobl  = new Boolean[]{false, false, false, false, false, false, false, false, false, false,false};
	private int mChoice = 0;
	/**
	 * Label of the chosen device type, copied from EleEnty.eletype; empty means nothing is chosen
	 * yet. It selects the branch in onClick and showDialog, and add requests send it as
	 * connDeviceType.
	 */
	private String eleIconCode = "";//区分设备动态图标
	 /**
	  * Static account list that mHandler case 18 replaces. onPause clears it, and onResume reloads
	  * it only when it is empty, not when it is null.
	  */
	 public  static List<UserAccountDto> mUserList;
	 
	 /**
	  * JSON keys for the result code and result message in NetworkAPI replies.
	  */
	 public String CODE="code";
	 private String  MSG="msg";
	 /**
	  * Devices found by the latest LAN probe (probeList or BlInfraredprobeList); entityEquEntity
	  * is the one chosen for pairing and receives id and key from devicePair or HWBldevicePair.
	  */
	 private BroadLinkEquEntityList equEntityList;
	 private BroadLinkEquEntity entityEquEntity;
	 private List<BroadLinkEquEntityList> mLinkEquEntities = new ArrayList<BroadLinkEquEntityList>();
	 private ArrayList<BroadLinkEquEntity> deviceArrayList;
	 private List<ElectricBean> eleBeanList =new   ArrayList<ElectricBean>();
	 /**
	  * The UDP receiver and the Esptouch task each run on their own single-thread executor.
	  * startUdpReceiver only creates one while receiverExecutorService is null, and
	  * stopUdpReceiver nulls it so that a later run can start again.
	  */
	 private UdpReceiverRunnable udpReceiverRunnable;
		private ExecutorService receiverExecutorService;
		private EspTouchRunnable espTouchRunnable;
		private ExecutorService espExecutorService;
		/**
		 * Polled device record whose seed matched ours; addJYDevice sends its seed and MAC.
		 */
		private DeviceDto newDevice;
	    private ABSimpleConfig mConfig;
	    private Runnable mRunnable;
	    private ElectricBean electricBean;
		/**
		 * Milliseconds between unbound-device polls, and also between SEND_REPEAT resends.
		 */
		private static final int POOLTIME = 5000;
		String mAddress;
		 public NetworkAPI mBlNetwork;
		 /**
		  * Main-thread handler that runs the recv polling loop; it is kept apart from mHandler so
		  * that onDestroy can clear each one.
		  */
		 private Handler handler = new Handler();
		 private EasySdk sdk = new EasySdk();//智芯sdk
		 int mPort;  
		/**
		 * Static multicast lock, created in onStart and acquired by zhiXinConfig so that broadcast
		 * replies reach recv; onDestroy releases it if it is held.
		 */
		private static WifiManager.MulticastLock lock;
		/**
		 * Order matters here. The seed must exist before sendSeed registers it, the layout must be
		 * set before initUI looks up views, and initZhiXin must create mFullWakeLock before
		 * onResume calls isHeld on it. mBlNetwork is taken from the application object and is what
		 * every NetworkAPI flow calls.
		 */
		@SuppressLint("NewApi")
		@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
			seed=getDeviceEndRadomNum();
	        setContentView(R.layout.activity_sbgl_rquipment_append);
			mBlNetwork = SyreTroApplication.mBlNetwork;
	        HttpQuest();
	        initUI();
	        sendSeed();			//静逸添加设备
	        initJingYi();	//静逸初始化
	        initZhiXin();	//智芯初始化
	 }
	 /**
	  * Binds views and click listeners, then fills adapterList with six EleEnty entries. Their
	  * order is the list order in showDialogImg, and each eletype label must match a case in
	  * onClick and in showDialog.
	  */
	 public void initUI(){//初始化view等
		 chooseTextView = (TextView) findViewById(R.id.tv_equipment_choose);
		 mPreferences = getSharedPreferences("ns_port", MODE_PRIVATE);
		 bule_left_Button = (ImageView)findViewById(R.id.bule_left_Button);
		 bule_left_Button.setOnClickListener(this);
		 mRegister_next_imgId  = (ImageView)findViewById(R.id.mRegister_next_imgId);
		 mRegister_next_imgId.setOnClickListener(this);
		 Accountnumber_city_name = (EditText) findViewById(R.id.Accountnumber_city_name);
		 Accountnumber_city_name.setOnClickListener(this);
		 shebeicorresponding_number_electricalIdTWO = (EditText) findViewById(R.id.shebeicorresponding_number_electricalIdTWO);
		 Rshebeicorresponding_number_electricalId = (RelativeLayout) findViewById(R.id.Rshebeicorresponding_number_electricalId);
		 shebeicorresponding_number_electricalId = (EditText) findViewById(R.id.shebeicorresponding_number_electricalId);
		 shebeicorresponding_number_electricalId.setOnClickListener(this);
		 editText_wifiPWDId = (EditText)findViewById(R.id.editText_wifiPWDId);
		 editText_wifiId = (EditText)findViewById(R.id.editText_wifiId);
		 Equipment_ConfigureBtnId = (Button)findViewById(R.id.Equipment_ConfigureBtnId);
		 Equipment_ConfigureBtnId.setOnClickListener(this);//配置
		 attention_matterId = (TextView) findViewById(R.id.attention_matterId);
		 attention_matterId.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		 attention_matterId.setOnClickListener(this);//注意事项
		 attention_matterId.setText("注意事项");
		 bule_common_title_TextView = (TextView) findViewById(R.id.bule_common_title_TextView);
		 bule_common_title_TextView.setText("添加设备");
		 electrical_designate_imgId=(ImageView) findViewById(R.id.electrical_designate_imgId);
		 electrical_designate_imgId.setOnClickListener(this);
		 shebei_NameEdittextId = (EditText) findViewById(R.id.shebei_NameEdittextId);
		 EditVerifyTools.inputNumchar(this, shebei_NameEdittextId, 10);
		 Imgelectrical_designate_imgId  = (ImageView) findViewById(R.id.Imgelectrical_designate_imgId);
		 Imgelectrical_designate_imgId.setOnClickListener(this);
         //博联插座
		   EleEnty  ele_broadlink_xiao   = new  EleEnty();
		   ele_broadlink_xiao.eletype ="智能插座10A";
		   ele_broadlink_xiao.ItemImage= R.drawable.addele_broadlink_xiao;
		   adapterList.add(ele_broadlink_xiao);
		   
		 //静逸插座10A
		   EleEnty ele_broadlink_jingyi  = new  EleEnty();
		   ele_broadlink_jingyi.eletype ="智能红外插座10A";
		   ele_broadlink_jingyi.ItemImage= R.drawable.addele_jingyi;
		   adapterList.add(ele_broadlink_jingyi);
		   //静逸插座16A
		   EleEnty ele_broadlink_jingyi16  = new  EleEnty();
		   ele_broadlink_jingyi16.eletype ="智能红外插座16A";
		   ele_broadlink_jingyi16.ItemImage= R.drawable.addele_jingyi16;
		   adapterList.add(ele_broadlink_jingyi16);
		//智芯插座16A
		   EleEnty ele_zhixin  = new  EleEnty();
		   ele_zhixin.eletype ="智能插座16A";
		   ele_zhixin.ItemImage= R.drawable.newzhixin;
		   adapterList.add(ele_zhixin);
		   
		 //晚茜插座
		   EleEnty ele_wanqian  = new  EleEnty();
		   ele_wanqian.eletype ="智能红外插座";
		   ele_wanqian.ItemImage= R.drawable.wanqian;
		   adapterList.add(ele_wanqian);
			
		   EleEnty bolianhongwai  = new  EleEnty();
		   bolianhongwai.eletype ="红外设备";
		   bolianhongwai.ItemImage= R.drawable.hongwai;
		   adapterList.add(bolianhongwai);
		   
	 }
	 /**
		 * 注意事项
		 */
		private void showDialog(){
				// Shows a full-width dialog anchored to the bottom, holding the instruction image
				// for eleIconCode; a label without a case falls back to the shared 10A/16A image.
				// The dialog is stored in alertDialog, which the other pickers also overwrite, so
				// the close button dismisses whichever dialog the field holds when it is pressed.
				alertDialog = new AlertDialog.Builder(this).create();
				alertDialog.show();
				LayoutInflater inflaterImg = LayoutInflater.from(this);
				View mView = inflaterImg.inflate(R.layout.dialog_activity_attention_matter2, null);
		   	 ImageView img_description_dialog_attention = (ImageView) mView.findViewById(R.id.img_description_dialog_attention);//说明图片
	 		 ImageView CloseImg_Id = (ImageView) mView.findViewById(R.id.CloseImg_Id);//关闭
	 		CloseImg_Id.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					alertDialog.dismiss();
				}
			});
	 		 switch (eleIconCode) {
			 case "智能插座10A":
				 img_description_dialog_attention.setImageResource(R.drawable.descriptionsocket10a);
				break;
			 case "智能红外插座10A":
				 img_description_dialog_attention.setImageResource(R.drawable.descriptionsocket10a16a);
				break;
			 case "智能红外插座16A":
				 img_description_dialog_attention.setImageResource(R.drawable.descriptionsocket10a16a);
				break;
			 case "智能插座16A":
				 img_description_dialog_attention.setImageResource(R.drawable.descriptionsocket16a);
				break;
			 case "智能红外插座":
				 img_description_dialog_attention.setImageResource(R.drawable.newsocket);
				break;
				 case "红外设备":
					 img_description_dialog_attention.setImageResource(R.drawable.description_hw);
					break;
			default:
				 img_description_dialog_attention.setImageResource(R.drawable.descriptionsocket10a16a);
				break;
			}
			// Window attributes and the content view are applied after show() has created the
			// dialog window; the width is taken from the display and the height wraps the content.
			WindowManager.LayoutParams params = alertDialog.getWindow()
					.getAttributes();
			params.width = getWindowManager().getDefaultDisplay().getWidth();
			getWindowManager().getDefaultDisplay().getHeight();
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;
			params.gravity = Gravity.BOTTOM;
			Window window = alertDialog.getWindow();
			window.setAttributes(params);
			window.setContentView(mView);
			alertDialog.getWindow().setContentView(mView);
		}
	 
		/**
		 * Stop the receiver thread.
		 */
		public void stopUdpReceiver() {
			// Interrupts any blocking receive first, then shuts the executor down and nulls it so
			// the next startUdpReceiver creates a fresh one. When nothing is running, the call
			// does nothing.
			if (udpReceiverRunnable != null) {
				udpReceiverRunnable.cancel();
			}
			if (receiverExecutorService != null) {
				receiverExecutorService.shutdown();
				receiverExecutorService = null;
			}
		}
	 /**
		 * 选择设备对话框
		 */
		private void showDialogImg(){
			// Lists the device types from adapterList in the same bottom-dialog style. Tapping a
			// row sets the preview image, hides the prompt text, records the row's label and
			// dismisses the dialog.
			LayoutInflater inflaterImg = LayoutInflater.from(this);
			View mView = inflaterImg.inflate(R.layout.add_scene_control_icon_layout, null);
			ListView mListView = (ListView) mView.findViewById(R.id.icon_ListView);//ListView
			ImageView CloseImg_Id = (ImageView) mView.findViewById(R.id.CloseImg_Id);//关闭
			CloseImg_Id.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					alertDialog.dismiss();
				}
			});
			mTmaAdapter = new ImageAdapter(adapterList);
			mListView.setAdapter(mTmaAdapter);
			mListView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Imgelectrical_designate_imgId.setImageResource(adapterList.get(position).ItemImage);//注意事项图标
					chooseTextView.setVisibility(View.GONE);
					// eleIconCode is set before the checkbox is looked at, so any tap selects the
					// type even if it unchecks the box.
					eleIconCode = adapterList.get(position).eletype;
					CheckBox cBox = (CheckBox) view
							.findViewById(R.id.singleitemCheckBox);
					// Toggles the row's checkbox. Only when the box ends up checked are the flags
					// rewritten so that the tapped index alone is true; e.g. tapping row 2 leaves
					// bl as [false, false, true, false, ...].
					if (cBox.isChecked()) {
						cBox.setChecked(false);
					} else {
						Log.i("TAG", "取消该选项");
						cBox.setChecked(true);
					}
					if (cBox.isChecked()) {
						for (int i = 0; i < bl.length; i++) {
							if (position == i) {
								bl[position] = true;
							} else {
								bl[i] = false;
							}
						}
						System.out.println(bl);
						mTmaAdapter.notifyDataSetChanged();
					}
					alertDialog.dismiss();
				}
			});
			
			alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.show();
			WindowManager.LayoutParams params = alertDialog.getWindow()
					.getAttributes();
			params.width = getWindowManager().getDefaultDisplay().getWidth();
			getWindowManager().getDefaultDisplay().getHeight();
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;
			params.gravity = Gravity.BOTTOM;
			Window window = alertDialog.getWindow();
			window.setAttributes(params);
			window.setContentView(mView);
			alertDialog.getWindow().setContentView(mView);
		}
		/**
		 * Both preview images open the type picker, and the account field and its arrow open the
		 * account picker. The notes link does nothing until a type is chosen, and the back image
		 * finishes the activity.
		 */
		@Override
		public void onClick(View v) {
				switch (v.getId()) {
				case R.id.Imgelectrical_designate_imgId://选择设备
					showDialogImg();
					break;
				case R.id.electrical_designate_imgId://选择设备
					showDialogImg();
					break;
				case R.id.Accountnumber_city_name://户号
					mHuHaoshowDialog(mUserList);
					break;
				case R.id.attention_matterId://注意事项
					if(TextUtils.isEmpty(eleIconCode)){
					}else{
						showDialog();
					}
					break;
				case R.id.Equipment_ConfigureBtnId://配置
					// Checks run in this order: a device type; then an account, required only when
					// the first loaded account has a non-empty name; then the device name, the
					// WiFi name, a WiFi name with no Chinese characters, and the WiFi password.
					// The first failing check shows a toast and stops.
					if("".equals(eleIconCode)){
						Toast.makeText(this, "请选择设备", 2).show();
					}else{
						if(mUserList!=null&&mUserList.size()>=1&&mUserList.get(0)!=null&&!TextUtils.isEmpty(mUserList.get(0).getAccountName())){
							if(TextUtils.isEmpty( Accountnumber_city_name.getText().toString())){
								Toast.makeText(this, "户号不能为空", 2).show();
								return;
							}
						}
						if(TextUtils.isEmpty(shebei_NameEdittextId.getText().toString().trim())){
							Toast.makeText(this, "设备名称不能为空", 2).show();
							return;
						}
						if(TextUtils.isEmpty(editText_wifiId.getText().toString().trim())){
							Toast.makeText(this, "wifi不能为空", 2).show();
							return;
						}
						if(ChinesesUtil.isContains(editText_wifiId.getText().toString().trim())){
							Toast.makeText(this, "插座暂不支持wifi名称为中文，请重新设置路由器后再试", 2).show();
							return;
						}
						if(TextUtils.isEmpty(editText_wifiPWDId.getText().toString().trim())){
							Toast.makeText(this, "wifi密码不能为空", 2).show();
							return;
						}
						// Each type has two stages keyed on the button text. '配置' starts
						// provisioning, which ends by relabelling the button '保存'; '保存' shows the
						// loading dialog and sends the add request. Any label that matches no case
						// does nothing.
						switch (eleIconCode) {
						case "智能插座10A":
							// For this type the MAC appears in the layout whose field opens the
							// device-identifier picker; the other socket types show it in the
							// second field instead.
							Rshebeicorresponding_number_electricalId.setVisibility(View.VISIBLE);
							shebeicorresponding_number_electricalIdTWO.setVisibility(View.GONE);
							if(Equipment_ConfigureBtnId.getText().toString().equals("配置")){
								bolian_peizhi();//博联配置
							}else if(Equipment_ConfigureBtnId.getText().toString().equals("保存")){
								mCommonLoadingDialog = new CommonLoadingDialog(this, 35, false, "");
								mCommonLoadingDialog.show();
								new Thread(new Runnable() {
									@Override
									public void run() {
										// devicePair blocks on NetworkAPI, hence the worker
										// thread. It needs entityEquEntity, which probeList or the
										// identifier picker sets.
										devicePair();//添加博联插座
									}
								}).start();
							}
							break;
						case "智能红外插座16A":
							Rshebeicorresponding_number_electricalId.setVisibility(View.GONE);
							shebeicorresponding_number_electricalIdTWO.setVisibility(View.VISIBLE);
							if(Equipment_ConfigureBtnId.getText().toString().equals("配置")){
								if("".equals(eleIconCode)){
									Toast.makeText(this, "请选择设备", 2).show();
								}else{
									jingyi_peizhi();//静逸配置
									
								}
							}else if(Equipment_ConfigureBtnId.getText().toString().equals("保存")){
								mCommonLoadingDialog = new CommonLoadingDialog(this, 35, false, "");
								mCommonLoadingDialog.show();
								// Uses newDevice, which the poll callback set when it found our
								// seed; a null device would make addJYDevice throw on getSeed.
								addJYDevice(newDevice);
							}
							break;
						case "智能红外插座10A":
							Rshebeicorresponding_number_electricalId.setVisibility(View.GONE);
							shebeicorresponding_number_electricalIdTWO.setVisibility(View.VISIBLE);
							if(Equipment_ConfigureBtnId.getText().toString().equals("配置")){
								if("".equals(eleIconCode)){
									Toast.makeText(this, "请选择设备", 2).show();
								}else{
									jingyi_peizhi();//静逸配置
									
								}
							}else if(Equipment_ConfigureBtnId.getText().toString().equals("保存")){
								mCommonLoadingDialog = new CommonLoadingDialog(this, 35, false, "");
								mCommonLoadingDialog.show();
								addJYDevice(newDevice);
							}
							break;
						case "智能插座16A":
							Rshebeicorresponding_number_electricalId.setVisibility(View.GONE);
							shebeicorresponding_number_electricalIdTWO.setVisibility(View.VISIBLE);
							if(Equipment_ConfigureBtnId.getText().toString().equals("配置")){
								if("".equals(eleIconCode)){
									Toast.makeText(this, "请选择设备", 2).show();
								}else{
									zhixian();//智芯配置
									
								}
							}else if(Equipment_ConfigureBtnId.getText().toString().equals("保存")){
								mCommonLoadingDialog = new CommonLoadingDialog(this, 35, false, "");
								mCommonLoadingDialog.show();
								// Registers the mMac that recv captured.
								addZXDevice();//添加智芯插座
								
							}
							break;
						case "智能红外插座":
							Rshebeicorresponding_number_electricalId.setVisibility(View.GONE);
							shebeicorresponding_number_electricalIdTWO.setVisibility(View.VISIBLE);
							if(Equipment_ConfigureBtnId.getText().toString().equals("配置")){
								if("".equals(eleIconCode)){
									Toast.makeText(this, "请选择设备", 2).show();
								}else{
									wanqian_peizhi();//晚茜插座配置
								}
							}else if(Equipment_ConfigureBtnId.getText().toString().equals("保存")){
								mCommonLoadingDialog = new CommonLoadingDialog(this, 35, false, "");
								mCommonLoadingDialog.show();
								// Registers the MAC reported by ABSimpleConfig.
								RequirementHttp(mDeviceMac);
							}
							break;
						case "红外设备":
							Rshebeicorresponding_number_electricalId.setVisibility(View.VISIBLE);
							shebeicorresponding_number_electricalIdTWO.setVisibility(View.GONE);
							// For infrared devices every label other than '保存' restarts
							// provisioning.
							if(Equipment_ConfigureBtnId.getText().toString().equals("保存")){
								mCommonLoadingDialog = new CommonLoadingDialog(this, 35, false, "");
								mCommonLoadingDialog.show();
								new Thread(new Runnable() {
									@Override
									public void run() {
										HWBldevicePair();//添加博联红外
									}
								}).start();
							}else{
								BLInfrared();// 红外配置
								
							}
							break;
						case "433":
							break;
						case "kongtiao":
							break;
						case "jhlight":
							break;
						case "broadlink_RM2":
							break;
						case "broadlink_RM2ToEle":
							break;
						default:
							break;
						}
					}
					break;
				case R.id.shebeicorresponding_number_electricalId://设备标识
					// The identifier picker opens only once a probe has stored at least one
					// device.
					if(equEntityList!=null){
						   if(equEntityList.equlist!=null&&equEntityList.equlist.size()>=1){
					           showDialogshebei();
						   }
					}
					break;
				case R.id.mRegister_next_imgId:
					mHuHaoshowDialog(mUserList);
					break;
				case R.id.bule_left_Button:
					finish();
					break;
				default:
					break;
				}

		}
		/**
		 *查询户号
		 */
		public  void HttpQuest(){
				// Asks the server for the user's account list with request 1010; the reply arrives
				// as message 18, where mUserList is replaced.
				Map<String, Object>  map = new HashMap<>();
				map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
				String ruiJson = JSON.toJSONString(map);

				getNotificationCallback ballback = new getNotificationCallback(18);
				HttpUtil.getInstance().netRequest(
						SmartelectriclifeRquipmentRelevanceSBGLActivity.this,
						ruiJson,
						1010,
						ballback,
						" 查询所有的户号列表");
		}

		/**
		 * 设备标识
		 */
		private void showDialogshebei(){
			// Lists the probed devices so the user can choose a MAC. mLinkEquEntities holds the
			// same equEntityList once per device, and row i reads equlist.get(i), so with three
			// devices the rows show devices 0, 1 and 2.
			LayoutInflater inflaterImg = LayoutInflater.from(this);
			View mView = inflaterImg.inflate(R.layout.add_scene_control_icon_layout, null);
			ListView mListView = (ListView) mView.findViewById(R.id.icon_ListView);//ListView
			ImageView CloseImg_Id = (ImageView) mView.findViewById(R.id.CloseImg_Id);//关闭
			TextView  title_textId  = (TextView) mView.findViewById(R.id.title_textId);//title
			title_textId.setText("设备标识");
			CloseImg_Id.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					alertDialog.dismiss();
				}
			});
			mLinkEquEntities.clear();
			for (int i = 0; i < equEntityList.equlist.size(); i++) {
				mLinkEquEntities.add(equEntityList);
			}
			smAdapter = new ShebieAdapter(mLinkEquEntities);
			mListView.setAdapter(smAdapter);
			mListView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Both MAC fields and entityEquEntity are set from the chosen row, so the next
					// save pairs that device.
					shebeicorresponding_number_electricalId.setText(mLinkEquEntities.get(position).equlist.get(position).getMac());
					shebeicorresponding_number_electricalIdTWO.setText(mLinkEquEntities.get(position).equlist.get(position).getMac());
					entityEquEntity = mLinkEquEntities.get(position).equlist.get(position);
					CheckBox cBox = (CheckBox) view
							.findViewById(R.id.shebei_singleitemCheckBox);
					if (cBox.isChecked()) {
						cBox.setChecked(false);
					} else {
						Log.i("TAG", "取消该选项");
						cBox.setChecked(true);
					}
					if (cBox.isChecked()) {
						for (int i = 0; i < bl.length; i++) {
							if (position == i) {
								bl[position] = true;
							} else {
								bl[i] = false;
							}
						}
						System.out.println(bl);
						mTmaAdapter.notifyDataSetChanged();
					}
					alertDialog.dismiss();
				}
			});
			
			alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.show();
			WindowManager.LayoutParams params = alertDialog.getWindow()
					.getAttributes();
			params.width = getWindowManager().getDefaultDisplay().getWidth();
			getWindowManager().getDefaultDisplay().getHeight();
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;
			params.gravity = Gravity.BOTTOM;
			Window window = alertDialog.getWindow();
			window.setAttributes(params);
			window.setContentView(mView);
			alertDialog.getWindow().setContentView(mView);
		}
		 /**
		  * Re-acquires the wake lock released in onPause, reloads the accounts if onPause emptied
		  * the list, and refreshes the WiFi name each time the screen comes back.
		  */
		 @Override
		 public void onResume() {
		       super.onResume();
		     if (!mFullWakeLock.isHeld()) {
		    	 mFullWakeLock.acquire();
		     }
		     if (mUserList != null && mUserList.isEmpty()) {
		    	 HttpQuest();
		     }
		       initView();
		 }
		 /**
		  * Writes the currently connected SSID into the WiFi field, replacing whatever the user
		  * typed; with WiFi off it only shows a warning.
		  */
		 private void initView() {
				 	cameraUtils = new WifiCameraUtils(this);
					if (cameraUtils.isEnabled()) {
						cameraUtils.getConnectedInfo();
						ssid = cameraUtils.getConnectedSSID();
						editText_wifiId.setText(ssid);
					} else {
						Toast.makeText(this, "手机未连接WiFi，请查看手机网络", 2).show();
					}
		 }
		
		/**
		 * Repeats the input checks, then starts ABSimpleConfig with the user name and the entered
		 * credentials. The listener's result becomes message 21 on success, with the MAC kept in
		 * mDeviceMac, or message 22 on failure. mConfig is stopped and cleared only on success.
		 */
		private void wanqian_peizhi() { // 晚茜插座
			mCommonLoadingDialog2 = new CommonLoadingDialog2(this, 35, false, "");
			mCommonLoadingDialog2.show();
			final String ssid_wifi = editText_wifiId.getText().toString();
			final String password = editText_wifiPWDId.getText().toString();
			
			if(TextUtils.isEmpty(ssid_wifi)){
				Toast.makeText(this, "输入wifi名不能为空", 2).show();
				mCommonLoadingDialog2.dismiss();
			}else if(TextUtils.isEmpty(password)){
				Toast.makeText(this, "wifi密码不能为空", 2).show();
				mCommonLoadingDialog2.dismiss();
			}else if(ChinesesUtil.isContains(ssid_wifi)){
				Toast.makeText(this, "插座暂不支持wifi名称为中文，请重新设置路由器后再试", 2).show();
				mCommonLoadingDialog2.dismiss();
			}else{
				mConfig = new ABSimpleConfig(this, SyreTroApplication.user_Settings.getString("USER", ""),
						new ABSimpleConfig.ABSimpleConfigListener() {
					@Override
					public void onSimpleConfigEnd(String errCode, String errMsg, String deviceMac) {
						if("0".equals(errCode)){
							mConfig.stopConfig();//停止配置
							mConfig = null;
							mDeviceMac = deviceMac;
							setData(21);
						} else{
							setData(22);
						}
					}
				});
				mConfig.startConfig(ssid_wifi, password);
			}
			
		}
		
		/**
		 * Posts an empty message with the given code to mHandler, so listener callbacks from other
		 * threads are handled on the main thread.
		 */
		private void setData(int mWhat) {
			Message message = new Message();
			message.what = mWhat;
			mHandler.sendMessage(message);
		}

		/**
		 * Switches the UI to the save stage with mDeviceMac shown, doing the same steps as
		 * mHandler case 21 through runOnUiThread.
		 */
		@SuppressLint("ShowToast")
		private void wqname(){
			SmartelectriclifeRquipmentRelevanceSBGLActivity.this.runOnUiThread(new Runnable(){
				public void run() {
				electrical_designate_imgId.setEnabled(false);
				Equipment_ConfigureBtnId.setText("保存");
				shebeicorresponding_number_electricalIdTWO.setText(mDeviceMac);
				mCommonLoadingDialog2.dismiss();
				}
			});
		}
		
		/**
		 * Starts a two-minute MyCount, shows the loading dialog, records startTime, and runs
		 * jingYiBound on a new thread. The SSID and password are read here, on the main thread,
		 * before the thread starts.
		 */
		private void jingyi_peizhi() {
			mc = new MyCount(2 * 60 * 1000, 1000);//两分钟
			mc.start();
			mCommonLoadingDialog2 = new CommonLoadingDialog2(this, 35, false, "");
			mCommonLoadingDialog2.show();
			final String ssid_wifi = editText_wifiId.getText().toString();
			final String password = editText_wifiPWDId.getText().toString();
			startTime = System.currentTimeMillis();
			new Thread(new Runnable() {

				@SuppressLint("DefaultLocale")
				@Override
				public void run() {

					jingYiBound(ssid_wifi, password, 1, mCommonLoadingDialog2);

				}
			}).start();
		}
		
		/**
		 * Registers the polled device as model '101'. deviceType is '1' for the 10A infrared
		 * socket and '0' for every other label, here the 16A one. sessionId carries the device's
		 * seed, and the result arrives as message 8.
		 */
		private void addJYDevice(DeviceDto device) {
			Map<String, Object>  map = new HashMap<>();
			map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
			map.put("deviceModel", "101");
			if("智能红外插座10A".equals(eleIconCode)){
				map.put("deviceType", "1");
			}else{
				map.put("deviceType", "0");
			}
			map.put("userAccount", huhaonumber);
			map.put("connDeviceType", eleIconCode);
			map.put("sessionId", device.getSeed());
			map.put("mac", device.getMac());
			map.put("deviceName", shebei_NameEdittextId.getText().toString().trim());//设备名称
			String addJson = JSON.toJSONString(map);

			getNotificationCallback ballback = new getNotificationCallback(8);

			HttpUtil.getInstance().netRequest(
					SmartelectriclifeRquipmentRelevanceSBGLActivity.this, addJson,1105, ballback, "添加插座设备");
		}
		
		/**
		 * 添加插座
		 */
		public void RequirementHttp(String mac){
			// Registers the ABSimpleConfig socket as model '104', type '5'. The result is message
			// 20, which finishes the activity on success or shows the server message.
			Date date = new Date();
			SimpleDateFormat  sdf = new SimpleDateFormat("yyyyMMddHHmmss");
			sdf.format(date);
			Map<String, Object>  map = new HashMap<>();
			map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
			map.put("deviceModel", "104");
			map.put("mac", mac);
			map.put("userAccount", huhaonumber);
			map.put("connDeviceType", eleIconCode);
			map.put("deviceName", shebei_NameEdittextId.getText().toString().trim());
			map.put("deviceType", "5");
			String ruiJson = JSON.toJSONString(map);
			getNotificationCallback ballback = new getNotificationCallback(20);
			HttpUtil.getInstance().netRequest(SmartelectriclifeRquipmentRelevanceSBGLActivity.this,ruiJson,1105,ballback,"绑定");
		}
		
		/**
		 * 定时轮询未被绑定的静逸设备
		 */
		public void StartPoll() {
			// Removes any earlier poll runnable so only one loop runs. The new loop first fires
			// after 100 ms and re-posts itself every POOLTIME before calling getDevices, so a slow
			// reply never delays the next poll. Only removeCallbacks(mRunnable) stops it, in
			// message cases 1 and 7 or in onDestroy.
			if (mRunnable != null) {
				mHandler.removeCallbacks(mRunnable);
			}
			mRunnable = new Runnable() {

				@Override
				public void run() {
					mHandler.postDelayed(this, POOLTIME);
					getDevices();
				}

			};
			
			mHandler.postDelayed(mRunnable, 100);
		}
		
		/**
		 * Writes to the 'ns_port' preferences: the cloud address and port from system properties
		 * with built-in defaults, the SSID, and 'password'. jingYiBound passes the WiFi password
		 * as both key and password, so both 'password' writes store the same value.
		 */
		private void saveData(String key, String ssid, String password) {
			mPreferences.edit().putString("password", key).commit();// 保存密码
			mPreferences.edit().putString("ip", System.getProperty("jingyi.cloud.domain", "203.0.113.10")).commit();
			mPreferences.edit().putString("port", System.getProperty("jingyi.cloud.port", "80")).commit();
			mPreferences.edit().putString("ssid_wifi", ssid).commit();
			mPreferences.edit().putString("password", password).commit();
		}
		
		/**
		 * Bridges HttpUtil responses to mHandler. On success the flag becomes the message code,
		 * with the response object attached; a flag not listed posts nothing. Any failure posts
		 * -1, whose case shows a generic error only while mCommonLoadingDialog is showing.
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
				} else if (flag == 7) {
					Message msg = mHandler.obtainMessage();
					msg.what = 7;
					msg.obj = object;
					mHandler.sendMessage(msg);
				} else if (flag == 15) {
					Message msg = mHandler.obtainMessage();
					msg.what = 15;
					msg.obj = object;
					mHandler.sendMessage(msg);
				} else if (flag == 18) {
					Message msg = mHandler.obtainMessage();
					msg.what = 18;
					msg.obj = object;
					mHandler.sendMessage(msg);
				} else if (flag == 20) {
					Message msg = mHandler.obtainMessage();
					msg.what = 20;
					msg.obj = object;
					mHandler.sendMessage(msg);
				} else if (flag == 21) {
					Message msg = mHandler.obtainMessage();
					msg.what = 21;
					msg.obj = object;
					mHandler.sendMessage(msg);
				}else if (flag == 22) {
					Message msg = mHandler.obtainMessage();
					msg.what = 22;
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
		 * Created on the main thread, so every case runs there whichever thread posted the
		 * message. For server replies msg.obj is a ReturnCode, and codes with no case fall to
		 * default.
		 */
		@SuppressLint("HandlerLeak")
		private Handler mHandler = new Handler() {
			ReturnCode re;
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				// -1 comes from HTTP failures and -2 from a failed devicePair.
				case -1:
				case -2:
					if (mCommonLoadingDialog != null
							&& mCommonLoadingDialog.isShowing()) {
						mCommonLoadingDialog.dismiss();
						Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGLActivity.this,
								getString(R.string.unknown_error_info),
								2).show();
					}
					break;
				case 0:
					if (mCommonLoadingDialog != null
							&& mCommonLoadingDialog.isShowing()) {
						mCommonLoadingDialog.dismiss();

					}
					re = (ReturnCode) msg.obj;
					if (re.returnFlag.equals("0")) {
						Intent intentToMainActivity = new Intent(SmartelectriclifeRquipmentRelevanceSBGLActivity.this, MainActivity.class);
				    	intentToMainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intentToMainActivity);
						if (mCommonLoadingDialog != null
								&& mCommonLoadingDialog.isShowing()) {
							mCommonLoadingDialog.dismiss();

						}
						Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGLActivity.this,"恭喜您绑定成功！请您更改插座名称，并配置空调红外吧！", 2).show();
					} else {
						Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGLActivity.this, re.returnMsg, 2).show();
					}
					break;
				case 1:
					if (mCommonLoadingDialog != null
							&& mCommonLoadingDialog.isShowing()) {
						mCommonLoadingDialog.dismiss();
					}
					Log.i(Tag, "配置成功");
					// 停止定时器任务
					if (mHandler != null) {
						mHandler.removeCallbacks(mRunnable);
					}
					// 停止UDP监听
					stopUdpReceiver();
					break;
				case 2:
					if (mCommonLoadingDialog != null
							&& mCommonLoadingDialog.isShowing()) {
						mCommonLoadingDialog.dismiss();

					}
					re = (ReturnCode) msg.obj;
					if (re.returnFlag.equals("0")) {
						Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGLActivity.this,re.returnMsg,2).show();
					} else{
						Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGLActivity.this,re.returnMsg,2).show();
					}
					break;
				// Result of addBLDevice: the server message is shown and the activity closes
				// whether the add succeeded or not.
				case 4:
					if (mCommonLoadingDialog != null
							&& mCommonLoadingDialog.isShowing()) {
						mCommonLoadingDialog.dismiss();

					}
					ReturnCode returnCode = (ReturnCode) msg.obj;
					if (returnCode.returnFlag.equals("0")) {
						Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGLActivity.this,returnCode.returnMsg,2).show();
						finish();
						
					} else{
						Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGLActivity.this,returnCode.returnMsg,2).show();
						finish();
					}
					break;
				case 5:
					if (mCommonLoadingDialog != null
							&& mCommonLoadingDialog.isShowing()) {
						mCommonLoadingDialog.dismiss();

					}
					re = (ReturnCode) msg.obj;
					if (re.returnFlag.equals("0")) {
						Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGLActivity.this,re.returnMsg,2).show();
					} else{
						Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGLActivity.this,re.returnMsg,2).show();
					}
					break;
				// Result of addZXDevice: finishes in both outcomes and shows a toast only on
				// failure.
				case 6:
					if (mCommonLoadingDialog != null
							&& mCommonLoadingDialog.isShowing()) {
						mCommonLoadingDialog.dismiss();

					}
					ReturnCode returnCode6 = (ReturnCode) msg.obj;
					if (returnCode6.returnFlag.equals("0")) {
						finish();

					} else {
						Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGLActivity.this,returnCode6.returnMsg,2).show();
						finish();
					}
					break;
				// The poll found our seed, so the poll and the UDP listener are stopped and the UI
				// moves to the save stage. getDevices has already filled the fields and closed
				// mCommonLoadingDialog2 when the MAC was non-empty.
				case 7:
					if(Equipment_ConfigureBtnId.getText().equals("保存")){
						if(mCommonLoadingDialog2 != null && mCommonLoadingDialog2.isShowing()){
							mCommonLoadingDialog2.dismiss();
						}
					}
					Log.i(Tag, "配置成功");
					// 停止定时器任务
					if (mHandler != null) {
						mHandler.removeCallbacks(mRunnable);
					}
					// 停止UDP监听
					stopUdpReceiver();
					electrical_designate_imgId.setEnabled(false);
					Equipment_ConfigureBtnId.setText("保存");
					break;
				// Result of addJYDevice: finishes only on success and otherwise shows the server
				// message.
				case 8:
					if (mCommonLoadingDialog != null
							&& mCommonLoadingDialog.isShowing()) {
						mCommonLoadingDialog.dismiss();
					}
					ReturnCode re = (ReturnCode) msg.obj;
					if ("0".equals(re.returnFlag)) {
						Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGLActivity.this,"恭喜您绑定成功！请您更改插座名称，并配置空调红外吧！", 2).show();
						finish();
					} else {
						Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGLActivity.this, re.returnMsg, 2).show();
					}
					break;
				// 22 (ABSimpleConfig failure) and 10 (an empty UDP receive) share the retry
				// message.
				case 22:
				case 10://配置失败
					if (mCommonLoadingDialog2 != null
							&& mCommonLoadingDialog2.isShowing()) {
						mCommonLoadingDialog2.dismiss();
					}
					ToastUtils.showToast(SmartelectriclifeRquipmentRelevanceSBGLActivity.this, "配置失败，请重试！");
					break;
				// Infrared pairing or a file download succeeded, so the paired device is
				// registered.
				case 12:
					if(mCommonLoadingDialog != null && mCommonLoadingDialog.isShowing()){
						mCommonLoadingDialog.dismiss();
					}
					addBroadlinkHWDev();
					break;
				case 13:
					Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGLActivity.this,
							getString(R.string.unknown_error_info),
							2).show();
					if (mCommonLoadingDialog != null
							&& mCommonLoadingDialog.isShowing()) {
						mCommonLoadingDialog.dismiss();
					}
					break;
				// Result of addBLHWDevice: finishes only on success.
				case 15:
					if(mCommonLoadingDialog2 != null && mCommonLoadingDialog2.isShowing()){
						mCommonLoadingDialog2.dismiss();
					}
					ReturnCode re15 = (ReturnCode) msg.obj;
					if (re15.returnFlag.equals("0")) {
						Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGLActivity.this,re15.returnMsg, 2).show();
						finish();
					} else{
						Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGLActivity.this,re15.returnMsg, 2).show();
					}
					break;
				// Each pass resends the stored reply on a new thread and schedules itself POOLTIME
				// later. With sendTimes 0 through 11 it sends, 12 sends in all over about a
				// minute; at 12 it posts BOUND_FAILED instead.
				case SEND_REPEAT:
					if (sendTimes < 12) {
						Runnable runnable = new Runnable() {
								public void run() {
									UdpReceiverRunnable mRunnble = new UdpReceiverRunnable();
									mRunnble.sendServerInfo(mAddress,mPort,mJsonObject);
							}
						};
						new Thread(runnable).start();
						sendTimes++;
						this.sendEmptyMessageDelayed(SEND_REPEAT, POOLTIME);
					} else {
						this.sendEmptyMessage(BOUND_FAILED);
					}
				break;
				
				// Replaces mUserList with the accounts parsed from returnMsg; the empty list
				// created first is discarded.
				case 18://获取所有户号
					if (mCommonLoadingDialog != null
							&& mCommonLoadingDialog.isShowing()) {
						mCommonLoadingDialog.dismiss();

					}
					ReturnCode recode18 = (ReturnCode) msg.obj;
					if (recode18.returnFlag.equals("0")) {
						mUserList = new ArrayList<UserAccountDto>();
						mUserList.clear();
						mUserList = JSON.parseArray(recode18.returnMsg,UserAccountDto.class);
					} else {
						Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGLActivity.this,recode18.returnMsg, 2).show();
					}
					break;
				// Result of RequirementHttp: finishes on success and otherwise shows the server
				// message.
				case 20:
					if (mCommonLoadingDialog != null
							&& mCommonLoadingDialog.isShowing()) {
						mCommonLoadingDialog.dismiss();
					}
					ReturnCode re20 = (ReturnCode) msg.obj;
					if (re20.returnFlag.equals("0")) {
						finish();
					} else{
						Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGLActivity.this, re20.returnMsg, 2).show();
					}
					break;
				// ABSimpleConfig succeeded: locks the type picker, switches to save, and shows
				// mDeviceMac.
				case 21://晚茜插座设备配置成功
					if (mCommonLoadingDialog2 != null
							&& mCommonLoadingDialog2.isShowing()) {
						mCommonLoadingDialog2.dismiss();
					}
					electrical_designate_imgId.setEnabled(false);
					Equipment_ConfigureBtnId.setText("保存");
					shebeicorresponding_number_electricalIdTWO.setText(mDeviceMac);
					break;
					default:
					break;
				}
			}

		};
		
		/**
		 * 静逸配置
		 * @param ssid
		 * @param password
		 * @param easyConfigVersion
		 */
		private void jingYiBound(final String ssid,final String password,int easyConfigVersion,CommonLoadingDialog2 dialog){
			// Runs on a worker thread: starts Esptouch broadcasting and the UDP listener, stores
			// the credentials, then starts polling for the device that carries our seed.
			startBound();
			saveData(password, ssid,password);
			StartPoll();
		}
		
		/**
		 * The UDP listener is started right after the Esptouch task is queued, so it is already
		 * waiting when the device announces itself.
		 */
		public void startBound() {
			startEsptouch();
			startUdpReceiver();
		}
		
		/**
		 * 启动配置线程
		 */
		private void startEsptouch() {
			// Does nothing while the activity is finishing. Otherwise it reads the current access
			// point's BSSID and the entered SSID and password, and queues an EspTouchRunnable on a
			// new single-thread executor that onDestroy later shuts down.
			if (!isFinishing()) {
				EspWifiAdminSimple mWifiAdmin = new EspWifiAdminSimple(this);
				String apBssid = mWifiAdmin.getWifiConnectedBssid();

				espExecutorService = Executors.newSingleThreadExecutor();
				final String ssid_wifi = editText_wifiId
						.getText().toString();
				final String password = editText_wifiPWDId
						.getText().toString();
				espTouchRunnable = new EspTouchRunnable(ssid_wifi, apBssid, password,
						SmartelectriclifeRquipmentRelevanceSBGLActivity.this);

				espExecutorService.execute(espTouchRunnable);

			}

		}
		
		public void bindFailed() {
			 if (mHandler != null) {
				 mHandler.sendEmptyMessage(BOUND_FAILED);
			 }
		 }

		
		/**
		 * 启动UDP端口监听线程
		 */
		public void startUdpReceiver() {
			// A second call while a receiver exists does nothing.
			if (receiverExecutorService == null) {
				receiverExecutorService = Executors.newSingleThreadExecutor();
				udpReceiverRunnable = new UdpReceiverRunnable();
				receiverExecutorService.execute(udpReceiverRunnable);
			}
		}
		
		/**
		 * Callback for the unbound-device poll; it looks for the entry whose seed equals ours. On
		 * a match it stores newDevice, fills both MAC fields, switches to save and closes the
		 * loading dialog when the MAC is non-empty, then posts message 7. With no match it posts
		 * 9, which falls to the handler's default, and an empty list posts nothing.
		 */
		private class getDevices extends ShortConnectionResponseDAO {

			public getDevices() {
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(Object object) {
				Message msg = mHandler.obtainMessage();
				msg.obj = object;
				msg.what = 9;
				ReturnCode re = (ReturnCode) msg.obj;
				if (re.returnFlag.equals("0")) {
					String listJson = re.returnMsg.toString();
					List<DeviceDto> deviceList = JSON.parseArray(listJson,
							DeviceDto.class);
					if (deviceList != null && deviceList.size() > 0) {
						for (int i = 0; i < deviceList.size(); i++) {
							DeviceDto device = deviceList.get(i);
							// The break keeps the first matching entry only.
							if (device.getSeed().equals(seed)) {
								msg.obj = device;

								newDevice = device;
								msg.what = 7;
								if(newDevice.getMac()!=null&&!newDevice.getMac().equals("")){
									shebeicorresponding_number_electricalIdTWO.setText(newDevice.getMac());
									
									shebeicorresponding_number_electricalId.setText(newDevice.getMac());
									Equipment_ConfigureBtnId.setText("保存");
									electrical_designate_imgId.setEnabled(false);
									if (mCommonLoadingDialog2 != null
											&& mCommonLoadingDialog2.isShowing()) {
										mCommonLoadingDialog2.dismiss();
									}

								}
								
								break;
							}

						}
						mHandler.sendMessage(msg);

					} 
				} 
			}

			@Override
			public void onFinish() {

			}

			@Override
			public void onFail(Exception e) {
				if (mHandler != null) {
					Message msg = mHandler.obtainMessage();
					msg.what = -1;
					msg.obj = e.getMessage();
					mHandler.sendMessage(msg);
				}
			}
		}
		
		/**
		 * 获取插座数据
		 */
		private void getDevices() {
			// Sends request 1111 for the user's unbound model '101' devices, with a new callback
			// for each poll.
			getDevices sendDevices = new getDevices();
			RequestDevicesBean devices = new RequestDevicesBean();
			devices.userName = SyreTroApplication.user_Settings.getString("USER", "");
			devices.deviceModel = "101";
			
			String seedJson = JSON.toJSONString(devices);
			HttpUtil.getInstance().netRequest(SmartelectriclifeRquipmentRelevanceSBGLActivity.this, seedJson,
					1111, sendDevices, "未被绑定设备列表");
		}
		
		/**
		 * Blocks on UDP_PORT until the device announces itself; an empty result posts 10.
		 * Otherwise it reads devSn, address and port from the JSON and replies with the cloud
		 * domain, port, our seed and devSn. It keeps the target and reply for SEND_REPEAT and
		 * posts UDP_PAIR_RETURN carrying devSn.
		 */
		public class UdpReceiverRunnable implements Runnable {

			private UDPSocketServer lvUdpServer;

			@Override
			public void run() {
				// The server is kept in a field so that cancel() can interrupt this blocking
				// receive from another thread.
				lvUdpServer = new UDPSocketServer(UDP_PORT,
						-1,
						getApplicationContext());
				String result = lvUdpServer.receiveSpecLenBytes();
				if (TextUtils.isEmpty(result)) {

				
					mHandler.sendEmptyMessage(10);//配置失败

				} else {

					// parseObject throws on text that is not JSON, and getIntValue yields 0 when
					// port is missing.
					JSONObject parseObject = JSONObject.parseObject(result);
					String devSn = parseObject.getString("devSn");
					String address = parseObject.getString("address");
					int port = parseObject.getIntValue("port");

					// The cloud address and port come from system properties with built-in
					// defaults, the same values saveData stores.
					String serverAddress = System.getProperty("jingyi.cloud.domain", "203.0.113.10");
					String serverAddressPort = System.getProperty("jingyi.cloud.port", "80");
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("domain", serverAddress);
					jsonObject.put("port", serverAddressPort);
					jsonObject.put("seed", seed);
					jsonObject.put("devSn", devSn);
					// Kept so SEND_REPEAT can resend the same reply to the same address later.
					mAddress = address;
					mPort = port;
					mJsonObject=jsonObject;
					sendServerInfo(address, port, jsonObject);
					Message message = mHandler
							.obtainMessage(UDP_PAIR_RETURN);
					message.obj = devSn;
					mHandler.sendMessage(message);

				}

			}

			/**
			 * Sends the reply as one UTF-8 datagram from a new socket, waits 200 ms, and closes
			 * the socket in finally. Only a plain IOException retries, recursively, while count is
			 * below 3; SocketException and UnknownHostException are caught first and only logged.
			 */
			private void sendServerInfo(String address, int port,
					JSONObject jsonObject) {
				DatagramSocket datagramSocket = null;
				try {
					datagramSocket = new DatagramSocket();
					byte[] data = jsonObject.toString().getBytes("UTF-8");
					DatagramPacket datagramPacket = new DatagramPacket(data,data.length, InetAddress.getByName(address),port);
					datagramSocket.send(datagramPacket);
					Thread.sleep(200);

				} catch (SocketException e) {
					e.printStackTrace();
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (UnknownHostException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
					if(count<3){
						count++;
						sendServerInfo(address, port,jsonObject);

					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				} finally {
					if (datagramSocket != null) {
						datagramSocket.close();
					}
				}
		
			}

			/**
			 * 停止UDP监听
			 */
			public void cancel() {
				// Nulls the server after interrupting it, so a second cancel does nothing.
				if (lvUdpServer != null) {
					lvUdpServer.interrupt();
					lvUdpServer = null;
				}
			}
		}
		
		/**
		 * 配置包发送完成后延时通知，发送失败则按绑定失败处理
		 */

		private IEsptouchListener myListener = new IEsptouchListener() {

			@Override
			public void onEsptouchResultAdded(final IEsptouchResult result) {
			}

			// When Esptouch has finished sending, BOUND_WAIT_DELAY is posted 20 seconds later; if
			// sending failed, bindFailed posts BOUND_FAILED at once.
			@Override
			public void sendComplete(boolean is_sendComplete) {
				if (is_sendComplete) {
					SmartelectriclifeRquipmentRelevanceSBGLActivity.this.runOnUiThread(new Runnable(){
						public void run() {
						}
					});
					mHandler.sendEmptyMessageDelayed(BOUND_WAIT_DELAY,
							20000L);
				} else {

					bindFailed();
				}

				return;
			}
		};
		
		/**
		 * Holds the activity only weakly, so a pending task does not keep a destroyed activity
		 * alive; if the activity has been collected, run does nothing.
		 */
		public class EspTouchRunnable implements Runnable {

			private IEsptouchTask mEsptouchTask;
			private final String apSsid;
			private final String apBssid;
			private final String apPassword;
			private WeakReference<SmartelectriclifeRquipmentRelevanceSBGLActivity> wActivity;

			public EspTouchRunnable(String apSsid, String apBssid,
					String apPassword,
					SmartelectriclifeRquipmentRelevanceSBGLActivity mActvity) {
				this.apSsid = apSsid;
				this.apBssid = apBssid;
				this.apPassword = apPassword;
				wActivity = new WeakReference<SmartelectriclifeRquipmentRelevanceSBGLActivity>(
						mActvity);
			}

			@Override
			public void run() {
				SmartelectriclifeRquipmentRelevanceSBGLActivity activity = wActivity.get();
				if (activity != null) {
					boolean isSsidHidden = false;
					mEsptouchTask = new EsptouchTask(apSsid, apBssid,
							apPassword, isSsidHidden, activity);
					// Send progress is reported to the activity's myListener.
					mEsptouchTask.setEsptouchListener(activity.myListener);
					try {
						// Asks for a single device result; an IOException cancels the task as not
						// succeeded.
						mEsptouchTask.executeForResults(1);
					} catch (IOException e) {
						e.printStackTrace();
						cancel(false);
					}
				}
			}

			/**
			 * Records the outcome and interrupts the task; onDestroy calls it with false.
			 */
			public void cancel(boolean isSucceed) {
				if (mEsptouchTask != null) {
					mEsptouchTask.setIsSucceed(isSucceed);
					mEsptouchTask.interrupt();
				}
			}

		}

		/**
		 * 设备标识适配器
		 */
		private class ShebieAdapter extends BaseAdapter {

			/**
			 * Rows for showDialogshebei. Each entry is the shared equEntityList, and row i shows
			 * equlist.get(i)'s MAC; if that lookup throws, the exception is swallowed and the
			 * row's text is left unset.
			 */
			private List<BroadLinkEquEntityList> list;

			public ShebieAdapter(List<BroadLinkEquEntityList> list) {
				this.list = list;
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

			@Override
			public View getView(final int position, View convertView,
					ViewGroup parent) {
				ViewHolder holder;
				if (convertView == null) {
					holder = new ViewHolder();

					convertView = LayoutInflater.from(
							SmartelectriclifeRquipmentRelevanceSBGLActivity.this)
							.inflate(R.layout.item_shebie, null);

					holder.name = (TextView) convertView
							.findViewById(R.id.shebei_designateIdTextView);

					holder.mCheckBox = (CheckBox) convertView
							.findViewById(R.id.shebei_singleitemCheckBox);

					// The checkbox state from bl is applied only when a row view is first
					// inflated, so recycled rows keep their earlier state.
					if (bl[position]) {
						holder.mCheckBox.setChecked(true);
					} else if (!bl[position]) {
						holder.mCheckBox.setChecked(false);
					}
					convertView.setTag(holder); // 绑定ViewHolder对象

				} else {
					holder = (ViewHolder) convertView.getTag(); // 取出ViewHolder对象
				}
				try {
					holder.name.setText(list.get(position).equlist.get(position).getMac()); 
				} catch (Exception e) {
				}
				return convertView;

			}

			class ViewHolder {
				TextView name;
				CheckBox mCheckBox;
			}

		}
		/**
		 * 设备类型（图片和名称）
		 */
		
		public class EleEnty
		{
			/**
			 * ItemImage is a drawable resource id; eletype is the label that onClick and
			 * showDialog compare against.
			 */
			public int ItemImage;
			public String eletype;
		}

		/**
		 * Rows of device types. The image and label are set on every bind, but the checkbox only
		 * when the row is inflated.
		 */
		private class ImageAdapter extends BaseAdapter {
			private List<EleEnty> list;

			public ImageAdapter(List<EleEnty> list) {
				this.list = list;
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

			@Override
			public View getView(final int position, View convertView,
					ViewGroup parent) {
				ViewHolder holder;
				if (convertView == null) {
					holder = new ViewHolder();

					convertView = LayoutInflater.from(
							SmartelectriclifeRquipmentRelevanceSBGLActivity.this)
							.inflate(R.layout.electrical_designate_item, null);
					holder.img = (ImageView) convertView
							.findViewById(R.id.electrical_designateIdImg);
					holder.name = (TextView) convertView
							.findViewById(R.id.electrical_designateIdTextView);

					holder.mCheckBox = (CheckBox) convertView
							.findViewById(R.id.singleitemCheckBox);

					if (bl[position]) {
						holder.mCheckBox.setChecked(true);
					} else if (!bl[position]) {
						holder.mCheckBox.setChecked(false);
					}
					convertView.setTag(holder); // 绑定ViewHolder对象

				} else {
					holder = (ViewHolder) convertView.getTag(); // 取出ViewHolder对象
				}
				if (mChoice == position) {
				} 

				holder.img.setImageResource(list.get(position).ItemImage);
				holder.name.setText(list.get(position).eletype);
				return convertView;

			}

			class ViewHolder {
				ImageView img;
				TextView name;
				CheckBox mCheckBox;
			}

		}
		/**
		 * 户号适配器
		 *
		 */
		private class HuHaoAdapter extends BaseAdapter {
			/**
			 * Account rows showing the account number and its alias; the click handler in
			 * mHuHaoshowDialog reads both TextViews back.
			 */
			private List<UserAccountDto> list;
			private Context context;
			/**
			 * getCount keeps the last size here and returns 0 while the list is null.
			 */
			private int  count = 0;
			public HuHaoAdapter(Context context,List<UserAccountDto> mUserList) {
				this.list = mUserList;
				this.context = context;
				// Arrays.copyOf pads a Boolean[] with null, so the new slots are filled with
				// false; unboxing a null huhaobl[position] would otherwise throw. E.g. 15 accounts
				// grow the 11 slots to 15, with indices 11 to 14 set to false.
				if (mUserList != null && mUserList.size() > huhaobl.length) {
					Boolean[] grown = Arrays.copyOf(huhaobl, mUserList.size());
					Arrays.fill(grown, huhaobl.length, grown.length, false);
					huhaobl = grown;
				}
			}

			@Override
			public int getCount() {
				if(list!=null){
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
			public View getView(final int position, View convertView,
					ViewGroup parent) {
				ViewHolder holder;
				if (convertView == null) {
					holder = new ViewHolder();

					convertView = LayoutInflater.from(
							SmartelectriclifeRquipmentRelevanceSBGLActivity.this)
							.inflate(R.layout.huhao_electrical_designate_item, null);

					holder.huhao_name = (TextView) convertView
							.findViewById(R.id.huhao_electrical_designateIdTextViewid);
					holder.mCheckBox = (CheckBox) convertView
							.findViewById(R.id.huhao_singleitemCheckBox);
					holder.bieming_name = (TextView) convertView
							.findViewById(R.id.bieming_electrical_designateIdTextViewid);
				
					convertView.setTag(holder); // 绑定ViewHolder对象

				} else {
					holder = (ViewHolder) convertView.getTag(); // 取出ViewHolder对象
				}
				// huhaobl is indexed by row position and grows to fit the list; applied on every bind.
				if (huhaobl[position]) {
					holder.mCheckBox.setChecked(true);
				} else if (!huhaobl[position]) {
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

		
		/**
		 * 博联插座配置
		 */
		
		public void bolian_peizhi() {
			// Shows the loading dialog and runs easyConfig on a new thread, because NetworkAPI
			// calls block; easyConfig closes the dialog on failure.
			mCommonLoadingDialog2 = new CommonLoadingDialog2(this, 120, false, "");//120s
			mCommonLoadingDialog2.show();
			final  int easyConfigVersion =1;
			 new Thread(new Runnable() {
					@Override
					public void run() {
						easyConfig(editText_wifiId.getText().toString().trim() ,editText_wifiPWDId.getText().toString().trim(),easyConfigVersion,mCommonLoadingDialog2);
					}
				}).start();
			
		}
		/**
		 * Runs probeList on a worker thread.
		 */
		public void bolianbaocun() {
			 new Thread(new Runnable() {
					@Override
					public void run() {
						probeList();
					}
				}).start();
		}
		
		/**
		 * Builds the input JSON (ssid, password only when not blank, timeout 75, gateway address),
		 * calls deviceEasyConfig and reads code and msg from the reply. Code 0 with msg 'success'
		 * goes on to probeList, code 0 with any other msg only shows a toast, and any other code
		 * shows a toast and closes the dialog. A reply without code or msg makes the getAs calls
		 * throw.
		 */
		private void easyConfig(String ssid,String password,int easyConfigVersion,CommonLoadingDialog2 dialog) {
			
			// 1、准备入参 json 串
			JsonObject in = new JsonObject();
			JsonObject out = new JsonObject();
			in.addProperty("ssid", ssid);
			if (!TextUtils.isEmpty(password.trim())) {
				in.addProperty("password", password);
			}
			in.addProperty("timeout", 75);
			WifiCameraUtils mWifiCameraUtils = new WifiCameraUtils(this);
			in.addProperty("gatewayaddr", mWifiCameraUtils.getewayIp());
			
			String easyconfigstring = in.toString();

			// 2、开启设备配网
			String outString = mBlNetwork.deviceEasyConfig(easyconfigstring);
			Log.i("xxxxxxxxx", "deviceEasyConfig" + outString);
			
			// 解析出参判断执行结果
			out = new JsonParser().parse(outString).getAsJsonObject();
			// 错误码
			int code = out.get(CODE).getAsInt();
			// 错误信息
			String msg = out.get(MSG).getAsString();
			switch (code) {
			case 0:
				if (msg.equals("success")) {
					SmartelectriclifeRquipmentRelevanceSBGLActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							probeList();
						}
					});
				}else{
					SmartelectriclifeRquipmentRelevanceSBGLActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGLActivity.this, "意外", 2).show();
						}
					});
				}
				break;
			default:
				SmartelectriclifeRquipmentRelevanceSBGLActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(SmartelectriclifeRquipmentRelevanceSBGLActivity.this, "配置失败,请重新配置",Toast.LENGTH_SHORT).show();
						if (dialog != null) {
							dialog.dismiss();
						}
					}
				});
				break;
			}
		}
		
		//扫描局域网内的博联插座
		public void probeList() {
			// Scans the LAN for 3000 ms at 1000 ms intervals through deviceProbe. It keeps types
			// 10001, 10016, 10024 and 10038, and only when eleIconCode is the 10A socket label or
			// '2f'. With at least one kept device, the first becomes entityEquEntity, its MAC
			// fills both fields and the button turns to save. With none, nothing changes; a
			// non-zero code closes the loading dialog.
			JSONObject in = new JSONObject();
			JsonObject out = new JsonObject();
			JsonArray listJsonArray = new JsonArray();
			JSONArray js = new JSONArray();
			// 1、准备入参 json 串
			try {
				in.put("scantime", 3000);
				in.put("interval", 1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			Log.i("xxxxxxxx304",eleBeanList.toString());
			if(eleBeanList!=null&&eleBeanList.size()>0){
				for(int i=0;i<eleBeanList.size();i++){
					if(eleBeanList.get(i).vc2_real_equbrand.equals("06")&&!eleBeanList.get(i).vc2_real_equtype_code.equals("2h")){
						js.put(eleBeanList.get(i).vc2_dev_code);
					}
				}
			}
			String probeJsonstring = in.toString();

			// 2、开启网关扫描并获取设备列表摘要信息
			String probeOut = mBlNetwork.deviceProbe(probeJsonstring);
			Log.i("xxxxxxxx337","获取到路由返回的所有设备------deviceProbe"+probeOut);

			// 解析出参判断执行结果
			out = new JsonParser().parse(probeOut).getAsJsonObject();
			// 错误码
			int code = out.get(CODE).getAsInt();
			// 设备信息列表
			if (code == 0) {
				// 错误信息
				String msg = out.get(MSG).getAsString();

				listJsonArray = out.get("list").getAsJsonArray();
				   LogUtil.d("", ""+listJsonArray);
				Log.i("xxxxxxxx347","listJsonArray----路由查出的设备："+listJsonArray);
				
				Gson gson = new Gson();
				Type listType = new TypeToken<ArrayList<BroadLinkEquEntity>>() {
				}.getType();
				deviceArrayList = new ArrayList<BroadLinkEquEntity>();
				ArrayList<BroadLinkEquEntity> device = new ArrayList<BroadLinkEquEntity>();
				deviceArrayList = gson.fromJson(listJsonArray, listType);
				for(int i =0;i<deviceArrayList.size();i++){
					Log.i("xxxxxxxx382",deviceArrayList.toString()+deviceArrayList.size());
					if("智能插座10A".equals(eleIconCode)||"2f".equals(eleIconCode)){
						Log.i("xxxxxxxx384",device.toString()+device.size());
						if(deviceArrayList.get(i).getType() == 10001||deviceArrayList.get(i).getType() == 10016
					       ||deviceArrayList.get(i).getType() == 10024 ||deviceArrayList.get(i).getType() == 10038){
						device.add(deviceArrayList.get(i));
						Log.i("xxxxxxxx389",device.toString()+device.size());
					  }
					}
				}
				
					if(device.size()>0){
						LogUtil.i(Tag, "博联插座数>0："+device.size());
						if(device.get(0).getType() == 10040){
							equEntityList = new BroadLinkEquEntityList();
							equEntityList.equlist = device;
						}else{
							//其他博联设备
							equEntityList = new BroadLinkEquEntityList();
							equEntityList.equlist = device;
							entityEquEntity = equEntityList.equlist.get(0);
							SmartelectriclifeRquipmentRelevanceSBGLActivity.this.runOnUiThread(new Runnable(){
								public void run() {
									electrical_designate_imgId.setEnabled(false);
									Equipment_ConfigureBtnId.setText("保存");
									shebeicorresponding_number_electricalId.setText(equEntityList.equlist.get(0).getMac());
									shebeicorresponding_number_electricalIdTWO.setText(equEntityList.equlist.get(0).getMac());
								if (mCommonLoadingDialog2 != null
										|| mCommonLoadingDialog2.isShowing()) {
									mCommonLoadingDialog2.dismiss();
								}

								}
							});
							CommonActivityManager.getActivityManager().popActivityOne(SmartelectriclifeRquipmentRelevanceSBGLActivity.class);
						}
					}else{
						SmartelectriclifeRquipmentRelevanceSBGLActivity.this.runOnUiThread(new Runnable(){
							public void run() {
							}
						});
					}
			}else{
				SmartelectriclifeRquipmentRelevanceSBGLActivity.this.runOnUiThread(new Runnable(){
					public void run() {
						if (mCommonLoadingDialog2 != null) {
							mCommonLoadingDialog2.dismiss();
						}
					}
				});
			}
		}
		
		
		/**
		 * Sends the chosen device's mac, type, subdevice, password and LAN address to devicePair.
		 * On code 0 the returned id and key are written into entityEquEntity, which
		 * addBroadlinkDev then reads on the main thread; any other code posts -2, the generic
		 * error.
		 */
		private void devicePair() {

			// 1、入参
			JsonObject devicepairin = new JsonObject();
			devicepairin.addProperty("mac", entityEquEntity.getMac());
			devicepairin.addProperty("type", entityEquEntity.getType());
			devicepairin.addProperty("subdevice", entityEquEntity.getSubdevice());
			devicepairin.addProperty("password", entityEquEntity.getPassword());
			devicepairin.addProperty("lanaddr", entityEquEntity.getLanaddr());
			JsonObject devicepairout = new JsonObject();

			// 2、准备入参 json 串
			String devicepairJsonstring = devicepairin.toString();
			//添加博联插座
			String pairOut = mBlNetwork.devicePair(devicepairJsonstring, 1);

			devicepairout = new JsonParser().parse(pairOut).getAsJsonObject();

			// 3、记录配对信息
			if (devicepairout.get(CODE).getAsInt() == 0) {
				entityEquEntity.setId(devicepairout.get("id").getAsInt());
				entityEquEntity.setKey(devicepairout.get("key").getAsString());
				SmartelectriclifeRquipmentRelevanceSBGLActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						addBroadlinkDev();
					}
				});
			} else {
				Message ms = new Message();
				ms.what = -2;
				ms.obj = getResources().getString(
						R.string.unknown_error_info);
				mHandler.sendMessage(ms);
			}

		}
		/**
		 * For each probed entry whose MAC equals the identifier field's text, builds the device
		 * JSON (type, lock, password, key, terminal_id from the paired id, sub_device, lanaddr)
		 * from entityEquEntity and calls addBLDevice. When no entry matches, nothing is sent.
		 */
		private void addBroadlinkDev(){
					EncodeRequestParams params = new EncodeRequestParams();
					
	        for (int i = 0; i < equEntityList.equlist.size(); i++) {
			     if (equEntityList.equlist.get(i).getMac().equals(
					shebeicorresponding_number_electricalId.getText().toString())) {
						params.put("vc2AgreeVersion", entityEquEntity.vc2_agree_version);// 设备通讯协议版本
						params.put("vc2DevCode", entityEquEntity.getMac());// 设备编号
						params.put("vc2DevName", shebei_NameEdittextId.getText().toString().trim());// 设备名称
						params.put("numIsintelligent",entityEquEntity.num_isintelligent);// 是否智能:0否
						params.put("vc2EqutypeCode", eleIconCode);// 设备类型
						params.put("vc2RealEqutypeCode",entityEquEntity.vc2_devtype_code);// 设备真实类型，用于标示设备真实类型
						params.put("vc2BrandCode", entityEquEntity.vc2_devbrand_code);// 设备品牌
						// The probe type is mapped to a type code: 10001 gives 'ff', 10002 or
						// 10108 give '2d', 10011 or 10012 give '33', and any unlisted type gives
						// '2f'. Version, intelligence flag and brand are then set to fixed values.
						if (equEntityList.equlist.get(i).getType() == 10001) {
							// 博联插座
							params.put("vc2RealEqutypeCode", "ff");
						} else if (equEntityList.equlist.get(i).getType() == 10002 ||equEntityList.equlist.get(i).getType() == 10108) {
							params.put("vc2RealEqutypeCode", "2d");// 博联红外
						}  else if (equEntityList.equlist.get(i).getType() == 10009
								||equEntityList.equlist.get(i).getType() == 10010
								||equEntityList.equlist.get(i).getType() == 10102
								||equEntityList.equlist.get(i).getType() == 10103
								) {
							params.put("vc2RealEqutypeCode", "35");
							params.put("vc2EqutypeCode", "35");
						} else if (equEntityList.equlist.get(i).getType() == 10011
								||equEntityList.equlist.get(i).getType() == 10012) {
							params.put("vc2RealEqutypeCode", "33");
							params.put("vc2EqutypeCode", "33");
						} else if (equEntityList.equlist.get(i).getType() == 10019) {
							params.put("vc2RealEqutypeCode", "34");
							params.put("vc2EqutypeCode", "34");
						} else if (equEntityList.equlist.get(i).getType() == 20045) {
							params.put("vc2RealEqutypeCode", "36");
							params.put("vc2EqutypeCode", "36");
						}else if (equEntityList.equlist.get(i).getType() == 20071) {
							params.put("vc2RealEqutypeCode", "38");
							params.put("vc2EqutypeCode", "38");
						}else if (equEntityList.equlist.get(i).getType() == 20014
							||equEntityList.equlist.get(i).getType() == 20044) {
							params.put("vc2RealEqutypeCode", "37");
							params.put("vc2EqutypeCode", "37");
						} else {
							params.put("vc2RealEqutypeCode", "2f");
						}
						params.put("vc2AgreeVersion", "WIFI");
						params.put("numIsintelligent", "0");// 是否智能:0否
						params.put("vc2BrandCode", "06");// 设备品牌
	
					JSONObject jsonObject = new JSONObject();
						jsonObject.put("type", entityEquEntity.getType());
						jsonObject.put("lock", entityEquEntity.getLock());
						jsonObject.put("password", entityEquEntity.getPassword());
						jsonObject.put("key", entityEquEntity.getKey());
						jsonObject.put("terminal_id", entityEquEntity.getId());
						jsonObject.put("sub_device", entityEquEntity.getSubdevice());
						jsonObject.put("lanaddr", entityEquEntity.getLanaddr());
						
						String devs = jsonObject.toString();
						
						params.put("vc2AddequCmd", devs);
						Log.e("aa", "jsonObject----代转义符-" + jsonObject);
						addBLDevice(jsonObject);
				}
			}
		}
		
		/**
		 * Sends request 1105 with deviceType '2' and model '102'. deviceJson goes in as a
		 * JSONObject, so fastjson nests it as an object rather than a string; the result arrives
		 * as message 4.
		 */
		private void addBLDevice(JSONObject dvsJson){
			Map<String, Object>  map = new HashMap<>();
			map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
			map.put("userAccount", huhaonumber);
			map.put("mac", shebeicorresponding_number_electricalId.getText().toString().trim());//设备编号
			map.put("deviceType", "2");
			map.put("connDeviceType", eleIconCode);
			map.put("deviceModel", "102");
			map.put("deviceName", shebei_NameEdittextId.getText().toString().trim());
			map.put("deviceJson", dvsJson);
			String addJson = JSON.toJSONString(map);

			getNotificationCallback ballback = new getNotificationCallback(4);

			HttpUtil.getInstance().netRequest(
					SmartelectriclifeRquipmentRelevanceSBGLActivity.this, addJson,
					1105, ballback, "添加插座设备  ");
		}
		/**
		 * 户号dialog
		 * @param mUserList
		 */
		private void mHuHaoshowDialog(List<UserAccountDto> mUserList) {

				// Shows the accounts passed in; a null list gives an empty dialog because getCount
				// returns 0. Tapping a row puts the alias in the account field and keeps the
				// account number in huhaonumber for the add requests.
				mHHalertDialogImg = new AlertDialog.Builder(this).create();
				mHHalertDialogImg.show();
				LayoutInflater inflaterImg = LayoutInflater.from(this);
				View mView = inflaterImg.inflate(R.layout.add_scene_control_icon_layout, null);
				TextView  title_textId  = (TextView) mView.findViewById(R.id.title_textId);//title
				title_textId.setText("选择户号");
				ListView mHuHaoListView = (ListView) mView.findViewById(R.id.icon_ListView);// ListView
				ImageView CloseImg_Id = (ImageView) mView.findViewById(R.id.CloseImg_Id);// 关闭
				CloseImg_Id.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						mHHalertDialogImg.dismiss();
					}
				});
				mHuHaoAdapter = new HuHaoAdapter(SmartelectriclifeRquipmentRelevanceSBGLActivity.this, mUserList);
				mHuHaoListView.setAdapter(mHuHaoAdapter);
				mHuHaoListView
						.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
								CheckBox cBox = (CheckBox) view
										.findViewById(R.id.huhao_singleitemCheckBox);
								if (cBox.isChecked()) {
									cBox.setChecked(false);
								} else {
									Log.i("TAG", "取消该选项");
									cBox.setChecked(true);
								}
								if (cBox.isChecked()) {
									for (int i = 0; i < huhaobl.length; i++) {
										if (position == i) {
											huhaobl[position] = true;
										} else {
											huhaobl[i] = false;
										}
									}
									System.out.println(huhaobl);
									mHuHaoAdapter.notifyDataSetChanged();
								}
								TextView huhao_name = (TextView) view.findViewById(R.id.huhao_electrical_designateIdTextViewid);
								TextView bieming_name= (TextView) view.findViewById(R.id.bieming_electrical_designateIdTextViewid);
								
								// Both values are read back from the tapped row's TextViews, so
								// they are exactly the text HuHaoAdapter bound for that row.
								Accountnumber_city_name.setText(bieming_name.getText().toString().trim());
								huhaonumber = huhao_name.getText().toString().trim();
								mHHalertDialogImg.dismiss();
							}
						});
				WindowManager.LayoutParams params = mHHalertDialogImg
						.getWindow().getAttributes();
				params.width = getWindowManager().getDefaultDisplay().getWidth();
				getWindowManager().getDefaultDisplay().getHeight();
				params.height = WindowManager.LayoutParams.WRAP_CONTENT;
				params.gravity = Gravity.BOTTOM;
				Window window = mHHalertDialogImg.getWindow();
				window.setAttributes(params);
				window.setContentView(mView);
				mHHalertDialogImg.getWindow().setContentView(mView);
		}
		//倒计时
		class MyCount extends CountDownTimer {  
	        /**
	         * Both callbacks are empty, so starting this only runs a timer.
	         */
	        public MyCount(long millisInFuture, long countDownInterval) {  
	            	super(millisInFuture, countDownInterval);//millisInFuture总计时长,countDownInterval时间间隔(一般为1000ms)  
	        }  
	          
	        @Override  
	        public void onTick(long millisUntilFinished) {  
	        }  
	          
	        @Override  
	        public void onFinish() {  
	        }  
	    } 
		/**
		 * Shows the loading dialog and runs zhiXinConfig on a new thread with the trimmed SSID and
		 * password.
		 */
		private void zhixian() { // 智芯
			mCommonLoadingDialog2 = new CommonLoadingDialog2(this, 35, false, "");
			mCommonLoadingDialog2.show();
			new Thread(new Runnable() {

				@SuppressLint("DefaultLocale")
				@Override
				public void run() {

					zhiXinConfig(editText_wifiId.getText().toString().trim(),
							editText_wifiPWDId.getText().toString().trim(), 1, mCommonLoadingDialog2);

				}
			}).start();

		
		}
		
		/**
		 * Acquires the multicast lock made in onStart, hands EasySdk the packed credentials, and
		 * starts recv on the main-thread handler.
		 */
		private void zhiXinConfig(String ssid, String password, int easyConfigVersion,
				CommonLoadingDialog2 dialog) {
			Log.e("aa","智芯开始配置");
			if (!lock.isHeld()) {
				lock.acquire();
			}
			LogUtil.i("", "--开启广播");
			 int len = 0;
			 // 密码与ssid之间以0字节分隔
			 byte[] psk_data = (password+"0"+ssid).getBytes();
			 psk_data[password.toString().trim().length()] = 0;
			 len = psk_data.length;
			 sdk.Start(psk_data,len);
			 handler.post(recv);
		}
		
		/**
		 * Polls EasySdk every 50 ms on the main thread. A 42-byte packet gives the MAC from bytes
		 * 36 to 41 plus the IP from chek_ip; any other length that is a multiple of 6 gives the
		 * MAC from the first six bytes. Other lengths return without rescheduling, which ends the
		 * polling. Once a MAC is built it is stored in mMac, shown, and the UI moves to the save
		 * stage.
		 */
		Runnable recv = new Runnable() {
			public void run() {
				LogUtil.i("", "--开启线程接受数据---");
				Log.e("aa", "智芯开始配置---开启线程接受数据");
				byte []recv_data = sdk.chek_data();
				String StrHead ="";
				String Ip = "";
				int j;
				int num;
                if(recv_data!=null){
                	 num = recv_data.length;
                	if(num == 42){
                		 Ip ="IP=";
                		 Ip += sdk.chek_ip();
                		 // 第36~41字节为MAC
                		 for(j = 36;j < 42; j++){
                			int temp;
                			 // Java bytes are signed, so adding 256 maps -128..-1 to 128..255;
                			 // e.g. byte -1 becomes 255 and then 'ff'. One-digit hex values get a
                			 // leading zero (5 becomes '05'), so every MAC part has two
                			 // characters.
                			 if(recv_data[j]<0){
                				temp = recv_data[j] + 256;
                			}else{
                				temp = recv_data[j];
                			}
                			
                			
                			String strtemp =""+convertDecimalToBinary(temp);
                		 if(strtemp.length()==1){strtemp="0"+strtemp;}
                		 StrHead += strtemp; 
                		  if(j != 41){   StrHead += ":"; }
                		  }
                	}else{
                		if(num%6 != 0){return;}
                		// 前6字节为MAC
                		 for(j = 0;j < 6; j++){
                			int temp;
                			 if(recv_data[j]<0){
                				temp = recv_data[j] + 256;
                			}else{
                				temp = recv_data[j];
                			}
                		String strtemp =""+convertDecimalToBinary(temp);
               		 if(strtemp.length()==1){strtemp="0"+strtemp;}
               		 StrHead += strtemp; 
               		  if(j != 5){   StrHead += ":"; }
                		 }
                	}

                	LogUtil.e("aa", "StrHead:"+StrHead+"---ip:"+Ip);
                	Log.e("bb", "StrHead:"+StrHead+"---ip:"+Ip);
                	Log.e("bb", "StrHead:"+StrHead+"---ip:"+Ip);
                	LogUtil.i("", "StrHead:"+StrHead+"---ip:"+Ip);
                    mMac =StrHead;
                    if(mMac!=""){
                    
                    	// Removing recv and returning before the reschedule at the bottom stops
                    	// the 50 ms loop.
                    	handler.removeCallbacks(recv);
                    	
                    	shebeicorresponding_number_electricalIdTWO.setText(mMac);
						electrical_designate_imgId.setEnabled(false);
						Equipment_ConfigureBtnId.setText("保存");
                    	
                    	if (mCommonLoadingDialog2 != null
								|| mCommonLoadingDialog2.isShowing()) {
							mCommonLoadingDialog2.dismiss();
						}
						return;
					}                
                }
				handler.postDelayed(recv, 50); // 50ms后再次接收
			}
		};
		
		/**
		 * Returns the value as lowercase hexadecimal text: 171 gives 'ab' and 5 gives '5'.
		 */
		String convertDecimalToBinary(int value) {
		      return Integer.toHexString(value);
		}
		
		@Override
		protected void onStart() {
			super.onStart();

			// 申请组播锁，用于接收智芯设备的广播数据
			WifiManager manager = (WifiManager) this .getSystemService(Context.WIFI_SERVICE);
			// lock is static and replaced on onStart unless it is still held. zhiXinConfig
			// acquires it, so that flow depends on onStart having run.
			if (lock == null || !lock.isHeld()) {
				lock = manager.createMulticastLock( "UDPwifi" );
			}
			
			
		}
		
		
		/**
		 * Releases the wake lock while the activity is not in front, so the screen may turn off.
		 */
		@Override
		protected void onPause() {
			super.onPause();
			if (mFullWakeLock.isHeld()) {
				mFullWakeLock.release();
			}
			// onResume requests the list again once it has been cleared here.
			if (SmartelectriclifeRquipmentRelevanceSBGLActivity.mUserList != null) {
				SmartelectriclifeRquipmentRelevanceSBGLActivity.mUserList.clear();
			}
		}
		
		/**
		 * Tears down in this order: the wake lock; the poll runnable, the recv loop and any
		 * pending messages on both handlers; the WiFi receiver if registered; the UDP listener;
		 * the Esptouch task and its executor, which shutdownNow interrupts; and finally the
		 * multicast lock if held.
		 */
		@Override
		public void onDestroy() {
			super.onDestroy();
			if (mFullWakeLock.isHeld()) {
				mFullWakeLock.release();
		     }
			if (mHandler != null) {
				mHandler.removeCallbacks(mRunnable);
			}
			if (handler != null) {
				handler.removeCallbacks(recv);
			}
			mHandler.removeCallbacksAndMessages(null);
			handler.removeCallbacksAndMessages(null);
			unregistWifiListener();
			stopUdpReceiver();
			if (espTouchRunnable != null) {
				espTouchRunnable.cancel(false);
			}
			if (espExecutorService != null) {
				espExecutorService.shutdownNow();
			}
			if (lock != null && lock.isHeld()) {
				lock.release();
			}
		}
		/**
		 * 取消Wifi状态监听
		 */
		private void unregistWifiListener() {
			if (wifiBroadReceiver != null) {
				unregisterReceiver(wifiBroadReceiver);
				wifiBroadReceiver = null;
			}

		}

	
		 /**
		  * Creates the full wake lock, replacing the one initJingYi made; ON_AFTER_RELEASE keeps
		  * the screen on briefly after release. It logs the phone's IP when WiFi is on. When
		  * isWiFiActive is false it shows a non-cancelable warning whose only button finishes the
		  * activity.
		  */
		 private void initZhiXin(){
			 final PowerManager pManager =
					 (PowerManager) getSystemService(Context.POWER_SERVICE);
			 mFullWakeLock = pManager.newWakeLock(
			                   (PowerManager.FULL_WAKE_LOCK
			                    | PowerManager.ON_AFTER_RELEASE),
			                   "SmartelectriclifeRquipmentRelevanceSBGLActivity");
			 WifiAdmin wifiAdmin = new WifiAdmin(this);
		        if (wifiAdmin.isWifiOpen()) {
		            String ssid = wifiAdmin.getSSID(); 
		            // When the name contains a quote, its first and last characters are cut, e.g.
		            // "home" with quotes becomes home.
		            if (ssid.contains("\"")) {
		            	ssid = ssid.substring(1, ssid.length() - 1);
		            } 
		            String ipAddress = getLocalIpAddress(getApplicationContext());
		            Log.e(TAG, ipAddress);
		        }
				if (!isWiFiActive()) {
		               new AlertDialog.Builder(this)
		                .setIcon(com.ericssonlabs.R.drawable.ic_launcher)
		                .setTitle(R.string.warning)
		                .setMessage(
		                  getResources().getString(R.string.wifi_not_open))
		                .setCancelable(false)
		                .setPositiveButton(R.string.alert_dialog_ok,
		                  new DialogInterface.OnClickListener() {
		                      @Override
		                      public void onClick(DialogInterface dialog,
		                        int which) {
		                          finish();
		                      }
		                  })
		                .create().show();
		          }
				 
		 }
		 
		 /**
		  * Registers a receiver for WiFi state and network-state changes whose onReceive only
		  * reads the action; unregistWifiListener undoes it and nulls the field.
		  */
		 private void registWifiListener() {
				wifiBroadReceiver = new BroadcastReceiver() {
					@Override
					public void onReceive(Context context, Intent intent) {
						String action = intent.getAction();
					}
				};
				IntentFilter filter = new IntentFilter();
				filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
				filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
				registerReceiver(wifiBroadReceiver, filter);
			
			}
		 /**
		  * True only when WiFi is enabled and the connection has a non-zero IPv4 address, so WiFi
		  * that is on but not yet connected counts as inactive.
		  */
		 private boolean isWiFiActive() {
		        WifiManager mWifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
		        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
		        int ipAddress = wifiInfo == null ? 0 : wifiInfo.getIpAddress();
		        if (mWifiManager.isWifiEnabled() && ipAddress != 0) {
		            return true;
		        } else {
		            return false;
		        }
		    }
		 
		 /**
		  * Returns the existing seed, or makes one with SecureRandom: 1001 + nextInt(64533) lies
		  * in 1001..65533, and values below 10000 get a leading zero. So 1234 becomes '01234',
		  * 23456 stays '23456', and the result is always five digits.
		  */
		 public String getDeviceEndRadomNum() {
				String s = null;
				if (seed == null) {
					int rs = 1001 + new SecureRandom().nextInt(64533);
					if (rs < 10000) {
						s = "0" + rs;
					} else {
						s = "" + rs;
					}
				} else {

					s = seed;
				}
				return s;
		 
		}
		 
		//////////////////静逸//////////////////////////////////////////////////////////////////////////////////////
			
		private void initJingYi(){
			 // Does the same WiFi checks as initZhiXin. Because both run in onCreate, a phone
			 // without active WiFi sees the warning twice, and this wake lock is replaced by the
			 // one initZhiXin creates.
			 final PowerManager pManager =
					 (PowerManager) getSystemService(Context.POWER_SERVICE);
			 mFullWakeLock = pManager.newWakeLock(
			                   (PowerManager.FULL_WAKE_LOCK
			                    | PowerManager.ON_AFTER_RELEASE),
			                   "SmartelectriclifeRquipmentRelevanceSBGLActivity");
			 
			 WifiAdmin mWifiAdmin = new WifiAdmin(this);
		        if (mWifiAdmin.isWifiOpen()) {
		            String ssid = mWifiAdmin.getSSID(); 
		            if (ssid.contains("\"")) {
		            	ssid = ssid.substring(1, ssid.length() - 1);
		            } 
		            String ipAddress = getLocalIpAddress(getApplicationContext()); 
		            Log.e("SmartelectriclifeRquipmentRelevanceSBGLActivity", "手机IP---->" + ipAddress);
		        }
				if (!isWiFiActive()) {
		               new AlertDialog.Builder(this)
		                .setIcon(com.ericssonlabs.R.drawable.ic_launcher)
		                .setTitle(R.string.warning)
		                .setMessage(
		                  getResources().getString(R.string.wifi_not_open))
		                .setCancelable(false)
		                .setPositiveButton(R.string.alert_dialog_ok,
		                  new DialogInterface.OnClickListener() {
		                      @Override
		                      public void onClick(DialogInterface dialog,
		                        int which) {
		                          finish();
		                      }
		                  })
		                .create().show();
		          }
		 }
		 
		 /**
		  * Returns the WiFi IPv4 address as dotted text through int2ip, or an error sentence with
		  * the exception message if reading the connection info throws.
		  */
		 public static String getLocalIpAddress(Context context) {
		        String ipStr = null;
		        try {
		            WifiManager wifiManager = (WifiManager) context
		                    .getSystemService(Context.WIFI_SERVICE);
		            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		            int ipAddress = wifiInfo.getIpAddress();
		            ipStr = int2ip(ipAddress);
		        } catch (Exception ex) {
		            ipStr = "获取IP出错!!!!请保证是WIFI,或者请重新打开网络!\n" + ex.getMessage();
		        }
		        return ipStr;
		    }
		 
		 /**
		  * WifiInfo stores the first octet in the lowest byte, so octets are read from the low
		  * end: 0x0101A8C0 gives 192.168.1.1. Masking with 0xFF after each shift drops the sign
		  * bits, so a negative int still yields 0..255 for every octet.
		  */
		 public static String int2ip(int ipInt) {
		        StringBuilder sb = new StringBuilder();
		        sb.append(ipInt & 0xFF).append(".");
		        sb.append((ipInt >> 8) & 0xFF).append(".");
		        sb.append((ipInt >> 16) & 0xFF).append(".");
		        sb.append((ipInt >> 24) & 0xFF);
		        return sb.toString();
		    }
		 
		 /**
		  * 静逸添加设备
		  */
		 private void sendSeed(){
		 	// Registers our seed for model '101' with request 1110; the reply comes back as
		 	// message 3. This seed is the same value later sent to the device over UDP and matched
		 	// in getDevices.
		 	getNotificationCallback ballback = new getNotificationCallback(3);
		 	SeedBean seedBean = new SeedBean();
		 	seedBean.seed = seed;
		 	seedBean.deviceModel = "101";
		 	seedBean.userName = SyreTroApplication.user_Settings.getString("USER", "");
		 	
		 	String seedJson = JSON.toJSONString(seedBean);
		 	HttpUtil.getInstance().netRequest(this, seedJson,
		 			1110, ballback, "未被绑定设备列表");
		 }
		 
		//红外--开始 
		 private void BLInfrared(){
			 	// Shows the loading dialog and runs BLeasyConfig on a worker thread.
			 	mCommonLoadingDialog2 = new CommonLoadingDialog2(this, 35, false, "");
				mCommonLoadingDialog2.show();
				new Thread(new Runnable() {
					@SuppressLint("DefaultLocale")
					@Override
					public void run() {
						BLeasyConfig(editText_wifiId.getText().toString().trim() ,editText_wifiPWDId.getText().toString().trim(),1);
					}
				}).start();
			
		 }
		 
		 //红外转发器配网
		 private void BLeasyConfig(String ssid,String password,int easyConfigVersion) {
			  // Builds the same input JSON and makes the same deviceEasyConfig call as easyConfig,
			  // but any code 0 goes on to BlInfrared whatever msg says. Other codes only close the
			  // loading dialog.
			  LogUtil.d("", "红外转发器配置开始--------");
				// 1、准备入参 json 串
				JsonObject in = new JsonObject();
				JsonObject out = new JsonObject();
				in.addProperty("ssid", ssid);
				if (!TextUtils.isEmpty(password.trim())) {
					in.addProperty("password", password);
				}
				in.addProperty("timeout", 75);
				WifiCameraUtils mWifiCameraUtils = new WifiCameraUtils(this);
				in.addProperty("gatewayaddr", mWifiCameraUtils.getewayIp());
				String easyconfigstring = in.toString();

				// 2、开启设备配网
				String outString = mBlNetwork.deviceEasyConfig(easyconfigstring);

				// 解析出参判断执行结果
				out = new JsonParser().parse(outString).getAsJsonObject();
				// 错误码
				int code = out.get(CODE).getAsInt();
				// 错误信息
				String msg = out.get(MSG).getAsString();
				switch (code) {
				case 0:
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								BlInfrared();
							}
						});
					break;
				default:
					SmartelectriclifeRquipmentRelevanceSBGLActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if(mCommonLoadingDialog2!=null&&mCommonLoadingDialog2.isShowing()){
								mCommonLoadingDialog2.dismiss();
							}
						}
					});
					break;
				}
			}
		 
		 //红外
		 private void BlInfrared() {
			 	// Probing blocks, so it moves to another worker thread after BLeasyConfig has
			 	// handed control to the main thread.
			 	new Thread(new Runnable() {
					@Override
					public void run() {
						BlInfraredprobeList();
					}
				}).start();
			 
		 }
		 
		 /**
		  * Probes the LAN as probeList does but keeps only types 10002 and 10108. The first kept
		  * device becomes entityEquEntity, and its MAC goes into the visible identifier field,
		  * which addBroadlinkHWDev later compares against. No device, or a non-zero code, shows a
		  * retry toast.
		  */
		 public void BlInfraredprobeList() {
				JSONObject in = new JSONObject();
				JsonObject out = new JsonObject();
				JsonArray listJsonArray = new JsonArray();
				// 1、准备入参 json 串
				try {
					in.put("scantime", 3000);
					in.put("interval", 1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				String probeJsonstring = in.toString();

				// 2、开启网关扫描并获取设备列表摘要信息
				String probeOut = mBlNetwork.deviceProbe(probeJsonstring);
				if (!TextUtils.isEmpty(probeOut)) {
					Log.i(getClass().getSimpleName(),"路由拉下来的博联设备Json:"+probeOut.toString());
				} else {
					Log.i(getClass().getSimpleName(),"路由拉下来的博联设备Json为空");
				}

				// 解析出参判断执行结果
				out = new JsonParser().parse(probeOut).getAsJsonObject();
				// 错误码
				int code = out.get(CODE).getAsInt();
				// 设备信息列表
				if (code == 0) {
					// 错误信息
					String msg = out.get(MSG).getAsString();

					listJsonArray = out.get("list").getAsJsonArray();
					Gson gson = new Gson();
					Type listType = new TypeToken<ArrayList<BroadLinkEquEntity>>() {
					}.getType();
					deviceArrayList = new ArrayList<BroadLinkEquEntity>();
					deviceArrayList = gson.fromJson(listJsonArray, listType);
					ArrayList<BroadLinkEquEntity> devlist = new ArrayList<BroadLinkEquEntity>();
					Log.i("xxxxxxxxxxx","路由拉下来的博联设备数:"+deviceArrayList.size());
					for(int i =0;i<deviceArrayList.size();i++){
						if(deviceArrayList.get(i).getType() == 10002||deviceArrayList.get(i).getType() == 10108){
							Log.i("xxxxxx","添加可配红外:" + deviceArrayList.get(i).getMac());
							devlist.add(deviceArrayList.get(i));
						}
					}
					Log.i("xxxxxxxx","配置的红外集合数量："+devlist.size());
       
					if(devlist.size()>0){
					
							equEntityList = new BroadLinkEquEntityList();
							equEntityList.equlist = devlist;
							entityEquEntity = equEntityList.equlist.get(0);
						
							SmartelectriclifeRquipmentRelevanceSBGLActivity.this.runOnUiThread(new Runnable(){
								public void run() {
							Rshebeicorresponding_number_electricalId.setVisibility(View.VISIBLE);
							shebeicorresponding_number_electricalIdTWO.setVisibility(View.GONE);
							shebeicorresponding_number_electricalId.setText(equEntityList.equlist.get(0).getMac());
									electrical_designate_imgId.setEnabled(false);
									Equipment_ConfigureBtnId.setText("保存");
										if (mCommonLoadingDialog2 != null
												|| mCommonLoadingDialog2.isShowing()) {
											mCommonLoadingDialog2.dismiss();

										}
								}
							});
					}else{
						SmartelectriclifeRquipmentRelevanceSBGLActivity.this.runOnUiThread(new Runnable(){
							public void run() {
								ToastUtils.showToast(SmartelectriclifeRquipmentRelevanceSBGLActivity.this,"未搜索到新设备，请重试。");
								if (mCommonLoadingDialog2 != null
										|| mCommonLoadingDialog2.isShowing()) {
									mCommonLoadingDialog2.dismiss();

								}
							}
						});
					}
				}else{
					SmartelectriclifeRquipmentRelevanceSBGLActivity.this.runOnUiThread(new Runnable(){
						@SuppressLint("ShowToast")
						public void run() {
							ToastUtils.showToast(SmartelectriclifeRquipmentRelevanceSBGLActivity.this,"交互失败，请再点击一次");
							if (mCommonLoadingDialog2 != null
									|| mCommonLoadingDialog2.isShowing()) {
								mCommonLoadingDialog2.dismiss();

							}
						}
					});
					
				}
			}
		 
		/**
		 * Pairs entityEquEntity the same way devicePair does. Success stores id and key, then
		 * posts 12, whose case calls addBroadlinkHWDev; failure only closes the loading dialog,
		 * with no message.
		 */
		private void HWBldevicePair() {

			JsonObject devicepairin = new JsonObject();
			devicepairin.addProperty("mac", entityEquEntity.getMac());
			devicepairin.addProperty("type", entityEquEntity.getType());
			devicepairin.addProperty("subdevice", entityEquEntity.getSubdevice());
			devicepairin.addProperty("password", entityEquEntity.getPassword());
			devicepairin.addProperty("lanaddr", entityEquEntity.getLanaddr());
			JsonObject devicepairout = new JsonObject();
			String devicepairJsonstring = devicepairin.toString();
			
			String pairOut = mBlNetwork.devicePair(devicepairJsonstring, 1);

			devicepairout = new JsonParser().parse(pairOut).getAsJsonObject();

			if (devicepairout.get(CODE).getAsInt() == 0) {
				entityEquEntity.setId(devicepairout.get("id").getAsInt());
				entityEquEntity.setKey(devicepairout.get("key").getAsString());
				Log.i(getClass().getSimpleName(),""+entityEquEntity.getType());
				mHandler.sendEmptyMessage(12);
			} else {
				
				SmartelectriclifeRquipmentRelevanceSBGLActivity.this.runOnUiThread(new Runnable(){
					public void run() {
						if (mCommonLoadingDialog != null
								&& mCommonLoadingDialog.isShowing()) {
							mCommonLoadingDialog.dismiss();
						}
					}
				});
			}

		}
		
		/**
		 * Holds the type id set by downloadBroadlinkFile.
		 */
		private Params httpparams = new Params();
		/**
		 * 下载博联解析库
		 * @param type
		 */
		private void downloadBroadlinkFile(final int type){
			// Downloads the parsing file for a type on a worker thread. Success posts 12, which
			// goes on to addBroadlinkHWDev; failure posts 13, a generic error toast.
			httpparams.setId(type);
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					BroadlinkControlUtil mBLC = new BroadlinkControlUtil();
					boolean isDown = mBLC.downloadBroadlinkFile(type, SmartelectriclifeRquipmentRelevanceSBGLActivity.this);
					if(isDown){
						LogUtil.d("", " 下载成功");
						mHandler.sendEmptyMessage(12);
					}else{
						LogUtil.d("", " 下载或更新网络库失败,请检查解析库所在服务器是否正常后再试");
						mHandler.sendEmptyMessage(13);
					}
				}
			}).start();
		}
		/**
		 * Uses the same MAC matching, type mapping and device JSON as addBroadlinkDev, but sends
		 * through addBLHWDevice. It runs from case 12 on the main thread after HWBldevicePair has
		 * stored id and key.
		 */
		private void addBroadlinkHWDev(){
					EncodeRequestParams params = new EncodeRequestParams();
					
	        for (int i = 0; i < equEntityList.equlist.size(); i++) {
			     if (equEntityList.equlist.get(i).getMac().equals(
					shebeicorresponding_number_electricalId.getText().toString())) {
						params.put("vc2AgreeVersion", entityEquEntity.vc2_agree_version);// 设备通讯协议版本
						params.put("vc2DevCode", entityEquEntity.getMac());// 设备编号
						params.put("vc2DevName", shebei_NameEdittextId.getText().toString().trim());// 设备名称
						params.put("numIsintelligent",entityEquEntity.num_isintelligent);// 是否智能:0否
						params.put("vc2EqutypeCode", eleIconCode);// 设备类型
						params.put("vc2RealEqutypeCode",entityEquEntity.vc2_devtype_code);// 设备真实类型，用于标示设备真实类型
						params.put("vc2BrandCode", entityEquEntity.vc2_devbrand_code);// 设备品牌
						if (equEntityList.equlist.get(i).getType() == 10001) {
							// 博联插座
							params.put("vc2RealEqutypeCode", "ff");
						} else if (equEntityList.equlist.get(i).getType() == 10002 ||equEntityList.equlist.get(i).getType() == 10108) {
							params.put("vc2RealEqutypeCode", "2d");// 博联红外
						}  else if (equEntityList.equlist.get(i).getType() == 10009
								||equEntityList.equlist.get(i).getType() == 10010
								||equEntityList.equlist.get(i).getType() == 10102
								||equEntityList.equlist.get(i).getType() == 10103
								) {
							params.put("vc2RealEqutypeCode", "35");
							params.put("vc2EqutypeCode", "35");
						} else if (equEntityList.equlist.get(i).getType() == 10011
								||equEntityList.equlist.get(i).getType() == 10012) {
							params.put("vc2RealEqutypeCode", "33");
							params.put("vc2EqutypeCode", "33");
						} else if (equEntityList.equlist.get(i).getType() == 10019) {
							params.put("vc2RealEqutypeCode", "34");
							params.put("vc2EqutypeCode", "34");
						} else if (equEntityList.equlist.get(i).getType() == 20045) {
							params.put("vc2RealEqutypeCode", "36");
							params.put("vc2EqutypeCode", "36");
						}else if (equEntityList.equlist.get(i).getType() == 20071) {
							params.put("vc2RealEqutypeCode", "38");
							params.put("vc2EqutypeCode", "38");
						}else if (equEntityList.equlist.get(i).getType() == 20014
							||equEntityList.equlist.get(i).getType() == 20044) {
							params.put("vc2RealEqutypeCode", "37");
							params.put("vc2EqutypeCode", "37");
						} else {
							params.put("vc2RealEqutypeCode", "2f");
						}
						params.put("vc2AgreeVersion", "WIFI");
						params.put("numIsintelligent", "0");// 是否智能:0否
						params.put("vc2BrandCode", "06");// 设备品牌
	
					JSONObject jsonObject = new JSONObject();
						jsonObject.put("type", entityEquEntity.getType());
						jsonObject.put("lock", entityEquEntity.getLock());
						jsonObject.put("password", entityEquEntity.getPassword());
						jsonObject.put("key", entityEquEntity.getKey());
						jsonObject.put("terminal_id", entityEquEntity.getId());
						jsonObject.put("sub_device", entityEquEntity.getSubdevice());
						jsonObject.put("lanaddr", entityEquEntity.getLanaddr());
						
						String devs = jsonObject.toString();
						
						params.put("vc2AddequCmd", devs);
						Log.e("aa", "jsonObject----代转义符-" + jsonObject);
						addBLHWDevice(jsonObject);
				}
			}
		}
		
		/**
		 * Sends request 1105 with deviceType '4' and model '102'; the result is message 15, which
		 * finishes the activity on success.
		 */
		private void addBLHWDevice(JSONObject dvsJson){
			Map<String, Object>  map = new HashMap<>();
			map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
			map.put("mac", shebeicorresponding_number_electricalId.getText().toString().trim());//设备编号
			map.put("userAccount", huhaonumber);
			map.put("deviceType", "4");
			map.put("connDeviceType", eleIconCode);
			map.put("deviceModel", "102");
			map.put("deviceName", shebei_NameEdittextId.getText().toString().trim());
			map.put("deviceJson", dvsJson);
			String addJson = JSON.toJSONString(map);

			getNotificationCallback ballback = new getNotificationCallback(15);

			HttpUtil.getInstance().netRequest(
					SmartelectriclifeRquipmentRelevanceSBGLActivity.this, addJson,
					1105, ballback, "添加插座设备  ");
		}
		
		/**
		 * Registers the EasySdk socket as model '103', type '3', with mMac as its mac.
		 * electricBean is filled with the same MAC and type label, and the result arrives as
		 * message 6.
		 */
		private void addZXDevice(){
			Map<String, Object>  map = new HashMap<>();
			map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
			map.put("deviceModel", "103");
			map.put("deviceType", "3");
			map.put("connDeviceType", eleIconCode);
			map.put("mac", mMac);
			map.put("deviceName", shebei_NameEdittextId.getText().toString().trim());
			map.put("userAccount", huhaonumber);
			
			electricBean = new ElectricBean();
			electricBean.vc2_real_equtype_code="ff";
			electricBean.vc2_equtype_code =eleIconCode;
			electricBean.vc2_dev_code = mMac;
			electricBean.vc2_real_equbrand="103";
			
			getNotificationCallback ballback = new getNotificationCallback(6);
			
			String addJson = JSON.toJSONString(map);
			
			HttpUtil.getInstance().netRequest(SmartelectriclifeRquipmentRelevanceSBGLActivity.this,addJson,
					1105,ballback,"添加插座设备");
		}
		 
	
}
