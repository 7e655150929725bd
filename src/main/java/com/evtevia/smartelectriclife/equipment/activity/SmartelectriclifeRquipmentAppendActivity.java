/*
 * Adds a smart plug to the user's account. The user picks a plug family from an icon list, enters
 * the Wi-Fi name and password, and presses one button, whose label doubles as a two-step state:
 * configure first, then save. Four provisioning paths are used: the NetworkAPI easy-config plus
 * LAN probe and pair for "broadlink", EsptouchTask plus a UDP handshake and seed polling for
 * "jingyi", EasySdk broadcast plus MAC polling for "zhixin", and ABSimpleConfig for "wanqian".
 * Each path ends with an HttpUtil registration call. Worker threads and HTTP callbacks report back
 * through mHandler, which runs on the main looper and switches on message codes. The random seed
 * made in onCreate is sent to the server, handed to the device over UDP, and then matched in the
 * polled device list to recognise the new device.
 */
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
import com.evtevia.smartelectriclife.definition.entity.AddDevice;
import com.evtevia.smartelectriclife.definition.entity.BoundDevice;
import com.evtevia.smartelectriclife.definition.entity.RequestDevicesBean;
import com.evtevia.smartelectriclife.definition.entity.SeedBean;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.socket.jingyi.WifiAdmin;
import com.evtevia.smartelectriclife.util.ChinesesUtil;
import com.evtevia.smartelectriclife.util.CommonActivityManager;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.util.WifiCameraUtils;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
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
 * Handles clicks for the icon picker, the notes link, the configure/save button and the device-MAC
 * field, all routed through the switch in onClick.
 */
public class SmartelectriclifeRquipmentAppendActivity extends Activity implements View.OnClickListener {
    /**
     * Delay in milliseconds between seed-matching polls; StartPoll uses it both for the first
     * delay and for each repost.
     */
    private static final int POOLTIME = 5000;

    private static final String TAG = SmartelectriclifeRquipmentAppendActivity.class.getSimpleName();

    /**
     * Log tag passed to LogUtil in probeList, separate from the static TAG used with
     * android.util.Log.
     */
    private final String Tag = "" + getClass().getSimpleName();

    /**
     * Copied from the application in onCreate; easyConfig, probeList and devicePair make
     * synchronous calls on it from worker threads and parse the JSON string each call returns.
     */
    public NetworkAPI mBlNetwork;

    private EditText editText_wifiId;

    private EditText editText_wifiPWDId;

    private ImageView imgdialog_attentionId;

    private WifiCameraUtils cameraUtils;

    private ImageView electrical_designate_imgId;

    private TextView attention_matterId;

    private BroadcastReceiver wifiBroadReceiver;

    private PowerManager.WakeLock mFullWakeLock;

    private ExecutorService receiverExecutorService;

    private ExecutorService espExecutorService;

    private EspTouchRunnable espTouchRunnable;

    private UdpReceiverRunnable udpReceiverRunnable;

    /**
     * Set by the getDevices callback when a server device's seed matches ours, then read by
     * message 1 to register that device.
     */
    private BoundDevice newDevice;

    /**
     * Number of UDP resends already made by SEND_REPEAT; nothing resets it, so the limit of 12
     * covers the whole life of this activity.
     */
    private int sendTimes = 0;

    private AlertDialog alertDialog;

    /**
     * Retry counter for sendServerInfo after an IOException; it is an activity field, so all sends
     * share one budget of three retries.
     */
    private int count = 0;

    private ImageAdapter mTmaAdapter;

    /**
     * 当前连接的wifi名称
     */
    private String ssid = "";

    /**
     * Opened in initUI on the "ns_port" file; saveData writes the jingyi network and server
     * settings into it.
     */
    private SharedPreferences mPreferences;

    /**
     * Kept as a field so the config listener can stop it and clear it once a MAC arrives.
     */
    private ABSimpleConfig mConfig;

    /**
     * The self-reposting poll created by StartPoll; message 1 and onDestroy use this reference to
     * cancel it.
     */
    private Runnable mRunnable;

    /**
     * Five-digit token created once in onCreate; it is sent to the server, sent to the device over
     * UDP, and compared against each polled device's seed.
     */
    private String seed = null;

    /**
     * Static, so it outlives one activity instance; onStart creates it when absent or not held,
     * zhiXinConfig acquires it, and onDestroy releases it.
     */
    private static WifiManager.MulticastLock lock;

    /**
     * One selection flag per list row; tapping a row sets its slot and clears the rest, and the
     * adapters read these slots only when they inflate a fresh row view.
     */
    Boolean[] itemChecked = {false, false, false, false, false, false, false, false, false, false,
            false};
    private ImageView Imgelectrical_designate_imgId;
    private MyCount countDownTimer;
    private int mChoice = 0;
    private EditText shebei_NameEdittextId;
    private EditText shebeicorresponding_number_electricalId;
    private BroadLinkEquEntityList equEntityList;
    private ArrayList<BroadLinkEquEntity> deviceArrayList;
    private BroadLinkEquEntity entityEquEntity;
    /**
     * Plug family chosen in the icon dialog; it selects the branch in onClick and stays null until
     * the user picks one.
     */
    String eletype = null;
    private Button Equipment_ConfigureBtnId;
    private Button wanqianequ_wifi_up;
    private ElectricBean electricBean;
    /**
     * Device type code sent as connDeviceType for the broadlink and zhixin paths; probeList
     * filters socket types only while it is "ff" or "2f".
     */
    private String eleIconCode = "ff";
    List<EleEnty> adapterList = new ArrayList<EleEnty>();
    CommonLoadingDialog mCommonLoadingDialog;
    /**
     * JSON keys read from every NetworkAPI response; CODE holds the numeric result and MSG holds
     * the text.
     */
    public String CODE = "code";
    /**
     * Moment the jingyi configuration started, in milliseconds since the epoch.
     */
    private long startTime = -1;
    private String MSG = "msg";
    /**
     * Rows for the device-MAC dialog, rebuilt from equEntityList every time the dialog opens.
     */
    private List<BroadLinkEquEntityList> mLinkEquEntities = new ArrayList<BroadLinkEquEntityList>();
    private ShebieAdapter smAdapter;
    private List<ElectricBean> eleBeanList = new ArrayList<ElectricBean>();
    /**
     * Message codes handled by mHandler, shared with the UDP receiver and the ESP listener;
     * UDP_PORT is the local port UdpReceiverRunnable listens on.
     */
    public static final int BOUND_SUCCEED = 28;

    public static final int UDP_PAIR_RETURN = 27;

    public static final int UDP_PORT = 7788;

    public static final int BOUND_WAIT_DELAY = 29;

    public static final int BOUND_FAILED = 30;

    public static final int SEND_REPEAT = 31;

    /**
     * Created on the main thread, so the zhixin recv poll it schedules runs there and may touch
     * views directly.
     */
    private Handler handler = new Handler();

    /**
     * Native broadcast helper for the zhixin path; zhiXinConfig starts it and recv reads the
     * device's reply from it.
     */
    private EasySdk sdk = new EasySdk();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 监听Wi-Fi状态变化
        registWifiListener();
        // The seed must exist before sendSeed at the end of onCreate posts it;
        // getDeviceEndRadomNum keeps any seed already set.
        seed = getDeviceEndRadomNum();
        setContentView(R.layout.activity_rquipment_append);
        // Must be assigned before any broadlink configuration, because easyConfig, probeList and
        // devicePair call it without a null check.
        mBlNetwork = SyreTroApplication.mBlNetwork;
        eleIconCode = "ff";
        initUI();
        sendSeed();
        // Both init methods build mFullWakeLock, so the lock that onResume, onPause and onDestroy
        // use is the one made by initZhiXin, which runs last.
        initJingYi();
        initZhiXin();
    }

    public void initUI() {
        // The views found here stay valid only because setContentView ran earlier in onCreate.
        mPreferences = getSharedPreferences("ns_port", MODE_PRIVATE);
        shebeicorresponding_number_electricalId = (EditText) findViewById(
                R.id.shebeicorresponding_number_electricalId);
        shebeicorresponding_number_electricalId.setOnClickListener(this);
        editText_wifiPWDId = (EditText) findViewById(R.id.editText_wifiPWDId);
        editText_wifiId = (EditText) findViewById(R.id.editText_wifiId);
        Equipment_ConfigureBtnId = (Button) findViewById(R.id.Equipment_ConfigureBtnId);
        Equipment_ConfigureBtnId.setOnClickListener(this);
        attention_matterId = (TextView) findViewById(R.id.attention_matterId);
        // Adds the underline flag to the paint so the notes label looks like a link.
        attention_matterId.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        attention_matterId.setOnClickListener(this);
        attention_matterId.setText("注意事项");
        electrical_designate_imgId = (ImageView) findViewById(R.id.electrical_designate_imgId);
        electrical_designate_imgId.setOnClickListener(this);
        shebei_NameEdittextId = (EditText) findViewById(R.id.shebei_NameEdittextId);
        Imgelectrical_designate_imgId = (ImageView) findViewById(R.id.Imgelectrical_designate_imgId);
        // Row order in the icon dialog follows insertion order here, so position 0 is "broadlink",
        // 1 is "jingyi" and 2 is "zhixin"; onItemClick reads eletype by that position.
        EleEnty ele_broadlink_xiao = new EleEnty();
        ele_broadlink_xiao.eletype = "broadlink";
        ele_broadlink_xiao.ItemImage = R.drawable.addele_broadlink_xiao;
        adapterList.add(ele_broadlink_xiao);

        EleEnty ele_broadlink_jingyi = new EleEnty();
        ele_broadlink_jingyi.eletype = "jingyi";
        ele_broadlink_jingyi.ItemImage = R.drawable.addele_jingyi;
        adapterList.add(ele_broadlink_jingyi);

        EleEnty ele_zhixin = new EleEnty();
        ele_zhixin.eletype = "zhixin";
        ele_zhixin.ItemImage = R.drawable.newzhixin;
        adapterList.add(ele_zhixin);
    }

    /**
     * 注意事项
     */
    private void showDialog() {
        // The dialog is shown before its window is changed, because the window content and layout
        // params set below replace the default AlertDialog content.
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_activity_attention_matter, null);
        imgdialog_attentionId = (ImageView) mView.findViewById(R.id.imgdialog_attentionId);

        ImageView CloseImg_Id = (ImageView) mView.findViewById(R.id.CloseImg_Id);
        CloseImg_Id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) { alertDialog.dismiss(); }
        });
        imgdialog_attentionId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Full display width with wrap-content height and bottom gravity makes the dialog sit as a
        // panel along the bottom edge.
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        getWindowManager().getDefaultDisplay().getHeight();
        params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        Window window = alertDialog.getWindow();
        window.setAttributes(params);
        window.setContentView(mView);
        alertDialog.getWindow().setContentView(mView);
    }

    /**
     * Interrupts the blocking UDP receive first, then shuts down and nulls the executor so a later
     * startUdpReceiver can create a new one.
     */
    public void stopUdpReceiver() {
        if (udpReceiverRunnable != null) { udpReceiverRunnable.cancel(); }
        if (receiverExecutorService != null) {
            receiverExecutorService.shutdown();
            receiverExecutorService = null;
        }
    }

    /**
     * Builds the icon picker, whose list is backed by adapterList; the chosen row decides which
     * provisioning path the configure button runs.
     */
    private void showDialogImg() {
        // 1.LayoutInflater方式
        View mView = LayoutInflater.from(this).inflate(R.layout.add_scene_control_icon_layout, null);
        ListView mListView = (ListView) mView.findViewById(R.id.icon_ListView);
        ImageView CloseImg_Id = (ImageView) mView.findViewById(R.id.CloseImg_Id);
        CloseImg_Id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) { alertDialog.dismiss(); }
        });
        // 为Adapter准备数据
        mTmaAdapter = new ImageAdapter(adapterList);
        // 绑定Adapter
        mListView.setAdapter(mTmaAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Shows the chosen icon beside the field and records eletype before toggling the
                // checkbox, so the choice stands even if the box ends unchecked.
                Imgelectrical_designate_imgId.setImageResource(adapterList.get(position).ItemImage);
                eletype = adapterList.get(position).eletype;
                CheckBox cBox = (CheckBox) view.findViewById(R.id.singleitemCheckBox);
                // Flips the row's checkbox; only when it ends checked is itemChecked reset to this
                // position alone and the list redrawn.
                if (cBox.isChecked()) {
                    cBox.setChecked(false);
                } else {
                    Log.i("TAG", "取消该选项");
                    cBox.setChecked(true);
                }
                if (cBox.isChecked()) {
                    for (int i = 0; i < itemChecked.length; i++) {
                        if (position == i) {
                            itemChecked[position] = true;
                        } else {
                            itemChecked[i] = false;
                        }
                    }
                    System.out.println(itemChecked);
                    mTmaAdapter.notifyDataSetChanged();
                }
                // Closes the picker after every tap, so only one selection is made per dialog.
                alertDialog.dismiss();
            }
        });
        // 2.AlertDialog.Builder用到dismiss方法的dialog时，要用create()和show();
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        getWindowManager().getDefaultDisplay().getHeight();
        params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        Window window = alertDialog.getWindow();
        window.setAttributes(params);
        window.setContentView(mView);
        // 3.AlertDialog.Builder把Dialog的布局设置成指定的
        alertDialog.getWindow().setContentView(mView);
    }

    @Override
    public void onClick(View view) {
        // Each clickable view registered in initUI arrives here, and its id picks the action.
        switch (view.getId()) {
            case R.id.electrical_designate_imgId:
                showDialogImg();
                break;
            case R.id.attention_matterId:
                showDialog();
                break;
            case R.id.Equipment_ConfigureBtnId:
                // A switch on a null String throws NullPointerException, so an unset eletype is
                // mapped to "", which matches no case and does nothing.
                switch (eletype == null ? "" : eletype) {
                    case "broadlink":
                        // The button text carries the state: the configure label starts
                        // provisioning, and easyConfig or recv later set the save label so the
                        // next press registers the device.
                        if (Equipment_ConfigureBtnId.getText().toString().equals("配置")) {
                            bolian_peizhi();
                        } else if (Equipment_ConfigureBtnId.getText().toString().equals("保存")) {
                            // entityEquEntity is set by probeList or by the MAC dialog; without it
                            // there is nothing to pair, so only an error toast is shown.
                            if (entityEquEntity == null) {
                                Toast.makeText(this, getResources().getString(R.string.unknown_error_info), 2).show();
                            } else {
                                // devicePair makes a synchronous NetworkAPI call, so it runs on a
                                // new thread and reports back through runOnUiThread or mHandler.
                                new Thread(new Runnable() {
                                    public void run() { devicePair(); }
                                }).start();
                            }
                        }
                        break;
                    case "jingyi":
                        jingyi_peizhi();
                        break;
                    case "zhixin":
                        if (Equipment_ConfigureBtnId.getText().toString().equals("配置")) {
                            zhixian();
                        } else if (Equipment_ConfigureBtnId.getText().toString().equals("保存")) {
                            addZXDevice();
                        }
                        break;
                    case "wanqian":
                        // The activity finishes straight after starting configuration; the config
                        // listener and the HTTP callback still hold references to this instance.
                        wanqian_peizhi();
                        finish();

                        break;
                    case "broadlink_RM2":
                        break;
                    case "broadlink_RM2ToEle":
                        break;
                    case "jhlight":
                        break;
                    case "kongtiao":
                        break;
                    case "433":
                        break;
                }
                break;
            case R.id.shebeicorresponding_number_electricalId:
                showDialogshebei();
                break;
        }
    }

    /**
     * Lists the devices found by probeList and lets the user pick the one to pair; the picked MAC
     * goes into the field that addBroadlinkDev matches against.
     */
    private void showDialogshebei() {
        // 1.LayoutInflater方式
        View mView = LayoutInflater.from(this).inflate(R.layout.add_scene_control_icon_layout, null);
        ListView mListView = (ListView) mView.findViewById(R.id.icon_ListView);
        ImageView CloseImg_Id = (ImageView) mView.findViewById(R.id.CloseImg_Id);
        TextView title_textId = (TextView) mView.findViewById(R.id.title_textId);
        title_textId.setText("设备标识");
        CloseImg_Id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // equEntityList is added once per device, so row i holds the same list object and the row
        // and click handler read its i-th device by position.
        mLinkEquEntities.clear();
        if (equEntityList != null && equEntityList.equlist != null) {
            for (int i = 0; i < equEntityList.equlist.size(); i++) { mLinkEquEntities.add(equEntityList); }
        }
        // 为Adapter准备数据
        smAdapter = new ShebieAdapter(mLinkEquEntities);
        // 绑定Adapter
        mListView.setAdapter(smAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is used twice, as the row index and as the index into equlist;
                // because every row holds the same list, this selects device i.
                shebeicorresponding_number_electricalId
                        .setText(mLinkEquEntities.get(position).equlist.get(position).getMac());
                entityEquEntity = mLinkEquEntities.get(position).equlist.get(position);

                CheckBox cBox = (CheckBox) view.findViewById(R.id.shebei_singleitemCheckBox);
                if (cBox.isChecked()) {
                    cBox.setChecked(false);
                } else {
                    Log.i("TAG", "取消该选项");
                    cBox.setChecked(true);
                }
                if (cBox.isChecked()) {
                    for (int i = 0; i < itemChecked.length; i++) {
                        if (position == i) {
                            itemChecked[position] = true;
                        } else {
                            itemChecked[i] = false;
                        }
                    }
                    System.out.println(itemChecked);
                    mTmaAdapter.notifyDataSetChanged();
                }
                alertDialog.dismiss();
            }
        });
        // 2.AlertDialog.Builder用到dismiss方法的dialog时，要用create()和show()；
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        getWindowManager().getDefaultDisplay().getHeight();
        params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        Window window = alertDialog.getWindow();
        window.setAttributes(params);
        window.setContentView(mView);
        // 3.AlertDialog.Builder把Dialog的布局设置成指定的
        alertDialog.getWindow().setContentView(mView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The wake lock keeps the screen on while provisioning is in the foreground; onPause
        // releases it so it is not held in the background.
        if (!mFullWakeLock.isHeld()) { mFullWakeLock.acquire(); }
        // Runs on every resume, so the Wi-Fi name field follows the network the phone is on when
        // the user returns.
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mFullWakeLock.isHeld()) { mFullWakeLock.release(); }
    }

    private void initView() {
        // A new helper each time; when Wi-Fi is off, the field keeps its old text and only a toast
        // is shown.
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
     * wanqian插座配网
     */
    private void wanqian_peizhi() {
        // The loading dialog is shown before validation, so each failed check below must dismiss
        // it.
        mCommonLoadingDialog = new CommonLoadingDialog(SmartelectriclifeRquipmentAppendActivity.this, 120, false, "");
        mCommonLoadingDialog.show();
        final String ssid_wifi = editText_wifiId.getText().toString();
        final String password = editText_wifiPWDId.getText().toString();
        if (TextUtils.isEmpty(ssid_wifi)) {
            Toast.makeText(this, "输入wifi名不能为空", 2).show();
            mCommonLoadingDialog.dismiss();
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "wifi密码不能为空", 2).show();
            mCommonLoadingDialog.dismiss();
        } else if (ChinesesUtil.isContains(ssid_wifi)) {
            Toast.makeText(this, "插座暂不支持wifi名称为中文，请重新设置路由器后再试", 2).show();
            mCommonLoadingDialog.dismiss();
        } else {
            // The config is tied to the stored user name; the listener acts only on error code "0"
            // and otherwise leaves the loading dialog open.
            mConfig = new ABSimpleConfig(this, SyreTroApplication.user_Settings.getString("USER", ""),
                    new ABSimpleConfig.ABSimpleConfigListener() {
                        @Override
                        @SuppressLint("ResourceAsColor")
                        public void onSimpleConfigEnd(String err_code, String err_msg, String device_mac) {
                            if ("0".equals(err_code)) {
                                // The config is stopped and the field cleared before the HTTP
                                // call, so no further callbacks come from this run.
                                mConfig.stopConfig();
                                mConfig = null;
                                RequirementHttp(device_mac);
                            }
                        }
                    });
            mConfig.startConfig(ssid_wifi, password);
        }

    }

    private void jingyi_peizhi() {
        // 2 * 60 * 1000 = 120000 ms with 1000 ms ticks; MyCount's tick and finish callbacks are
        // empty.
        countDownTimer = new MyCount(2 * 60 * 1000, 1000);
        countDownTimer.start();
        mCommonLoadingDialog = new CommonLoadingDialog(SmartelectriclifeRquipmentAppendActivity.this, 120, false, "");
        mCommonLoadingDialog.show();
        final String ssid_wifi = editText_wifiId.getText().toString();
        final String password = editText_wifiPWDId.getText().toString();
        if (TextUtils.isEmpty(ssid_wifi)) {
            Toast.makeText(this, "输入wifi名不能为空", 2).show();
            mCommonLoadingDialog.dismiss();
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "wifi密码不能为空", 2).show();
            mCommonLoadingDialog.dismiss();
        } else if (ChinesesUtil.isContains(ssid_wifi)) {
            Toast.makeText(this, "插座暂不支持wifi名称为中文，请重新设置路由器后再试", 2).show();
            mCommonLoadingDialog.dismiss();
        } else {
            // The ESP and UDP work is started from a new thread; the poll it sets up posts to
            // mHandler, so getDevices itself runs on the main looper.
            startTime = System.currentTimeMillis();
            new Thread(new Runnable() {
                public void run() { jingYiBound(ssid_wifi, password, 1, mCommonLoadingDialog); }
            }).start();
        }
    }

    /**
     * Built on the main thread during construction, so every case below runs on the UI thread;
     * onDestroy sets the field to null, and senders check for that.
     */
    private Handler mHandler = new Handler() {
        ReturnCode re;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // Expects a ReturnCode; on flag "0" it reopens MainActivity with
                // FLAG_ACTIVITY_CLEAR_TOP, which finishes activities above it in the task, then
                // closes the loading dialog.
                case 0:
                    re = (ReturnCode) msg.obj;
                    if (re.returnFlag.equals("0")) {
                        Intent intentToMainActivity = new Intent(SmartelectriclifeRquipmentAppendActivity.this,
                                MainActivity.class);
                        intentToMainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intentToMainActivity);
                        if (mCommonLoadingDialog != null && mCommonLoadingDialog.isShowing()) {
                            mCommonLoadingDialog.dismiss();
                        }
                        Toast.makeText(SmartelectriclifeRquipmentAppendActivity.this, "恭喜您绑定成功！" + "请您更改插座名称，并配置空调红外吧！", 2).show();
                    } else {
                        Toast.makeText(SmartelectriclifeRquipmentAppendActivity.this, re.returnMsg, 2).show();
                    }
                    break;
                case 1:
                    // Reached when the getDevices poll finds our seed, and also from flag-1 HTTP
                    // callbacks; it stops polling and UDP listening before registering newDevice.
                    Log.i(TAG, "配置成功");
                    if (mHandler != null) {
                        mHandler.removeCallbacks(mRunnable);
                    }
                    stopUdpReceiver();
                    addJYDevice(newDevice);
                    break;
                case 2:
                    re = (ReturnCode) msg.obj;
                    if (re.returnFlag.equals("0")) {
                        Toast.makeText(SmartelectriclifeRquipmentAppendActivity.this, "解绑成功", 2).show();
                    }
                    break;
                // Resends the saved server info on a new thread and schedules itself 5000 ms
                // later; after 12 sends, about 60 s, it posts BOUND_FAILED instead.
                case SEND_REPEAT:
                    if (sendTimes < 12) {
                        Runnable runnable = new Runnable() {
                            public void run() {
                                UdpReceiverRunnable mRunnble = new UdpReceiverRunnable();
                                mRunnble.sendServerInfo(mAddress, mPort, mJsonObject);
                            }
                        };
                        new Thread(runnable).start();
                        sendTimes++;
                        sendEmptyMessageDelayed(SEND_REPEAT, 5000);
                    } else {
                        this.sendEmptyMessage(BOUND_FAILED);
                    }
                    break;
                case 4:
                    // Reply to addBLDevice (flag 4): the loading dialog is closed whatever the
                    // result, and only success shows a toast.
                    if (mCommonLoadingDialog != null && mCommonLoadingDialog.isShowing()) {
                        mCommonLoadingDialog.dismiss();
                    }
                    ReturnCode returnCode = (ReturnCode) msg.obj;
                    if (returnCode.returnFlag.equals("0")) {
                        Toast.makeText(SmartelectriclifeRquipmentAppendActivity.this, "添加成功", 2).show();
                    }
                    break;
                case 5:
                    re = (ReturnCode) msg.obj;
                    if (re.returnFlag.equals("0")) {
                        Toast.makeText(SmartelectriclifeRquipmentAppendActivity.this, "电量查询成功", 2).show();
                    }
                    break;
                case 6:
                    // Reply to addZXDevice (flag 6); handled the same way as case 4.
                    if (mCommonLoadingDialog != null && mCommonLoadingDialog.isShowing()) {
                        mCommonLoadingDialog.dismiss();
                    }
                    ReturnCode returnCode2 = (ReturnCode) msg.obj;
                    if (returnCode2.returnFlag.equals("0")) {
                        Toast.makeText(SmartelectriclifeRquipmentAppendActivity.this, "添加成功", 2).show();
                    }
                    break;
                case 8:
                    // Reply to addJYDevice (flag 8); compared as "0".equals so a null returnFlag
                    // goes to the else branch and shows the server message.
                    ReturnCode returnCode3 = (ReturnCode) msg.obj;
                    if ("0".equals(returnCode3.returnFlag)) {
                        Toast.makeText(SmartelectriclifeRquipmentAppendActivity.this, "恭喜您绑定成功！" + "请您更改插座名称，并配置空调红外吧！", 2).show();
                    } else {
                        Toast.makeText(SmartelectriclifeRquipmentAppendActivity.this, returnCode3.returnMsg, 2).show();
                    }
                    break;
                // -1 comes from any failed HTTP callback, -2 from a failed devicePair, and
                // BOUND_FAILED from the ESP listener or the resend limit; each closes the dialog
                // and shows the generic error.
                case -1:
                case -2:
                case BOUND_FAILED:
                    if (mCommonLoadingDialog != null && mCommonLoadingDialog.isShowing()) {
                        mCommonLoadingDialog.dismiss();
                    }
                    Toast.makeText(SmartelectriclifeRquipmentAppendActivity.this, getResources().getString(R.string.unknown_error_info), 2).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Registers the device found by seed polling under the stored user with model "101" and type
     * code "0d"; the reply comes back as message 8.
     */
    private void addJYDevice(BoundDevice device) {
        Log.i(TAG, "精益插座序列号：" + device.deviceId);
        String jingyi_eleIconCode = "0d";
        AddDevice addDevice = new AddDevice();
        addDevice.userName = SyreTroApplication.user_Settings.getString("USER", "");
        addDevice.deviceModel = "101";
        addDevice.deviceType = "1";
        addDevice.connDeviceType = jingyi_eleIconCode;
        addDevice.deviceId = device.deviceId;
        addDevice.seed = device.seed;
        // Default name joins a fixed prefix with our five-digit seed, e.g. seed "01001" gives a
        // name ending in "-01001".
        addDevice.deviceName = "新-" + seed;
        String addJson = JSON.toJSONString(addDevice);
        getNotificationCallback ballback = new getNotificationCallback(8);
        int[] aBoolean = {1};
        HttpUtil.getInstance().addDevice(SmartelectriclifeRquipmentAppendActivity.this, addJson, ballback);
    }

    /**
     * Registers a device by MAC with model "104"; the reply is routed as flag 1, so mHandler
     * handles it in the same case as a seed match.
     */
    public void RequirementHttp(String mac) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss"); //簡單日期格式
        String time = sdf.format(date);
        Map<String, Object> map = new HashMap<String, Object>();
        String jingyi_eleIconCode = "0d";
        map.put("LoginName", SyreTroApplication.user_Settings.getString("USER", ""));
        map.put("deviceModel", "104");
        map.put("deviceId", mac);
        map.put("connDeviceType", jingyi_eleIconCode);
        // Keeps the last six characters of yyyyMMddHHmmss, which are HHmmss, so a request at
        // 14:30:05 gets the suffix "143005".
        map.put("deviceName", "新" + time.substring(time.length() - 6, time.length()));
        map.put("deviceType", "1");
        String ruiJson = JSON.toJSONString(map);
        getNotificationCallback ballback = new getNotificationCallback(1);
        HttpUtil.getInstance().netRequest(SmartelectriclifeRquipmentAppendActivity.this, ruiJson, 1070, ballback, "绑定");
    }

    /**
     * Order matters: the ESP broadcast and UDP listener start first so the device's reply can be
     * caught, then the settings are saved, then server polling begins.
     */
    private void jingYiBound(String ssid, String password, int easyConfigVersion, CommonLoadingDialog dialog) {
        startBound();
        saveData(password, ssid, password);
        StartPoll();
    }

    /**
     * Polling goes on until message 1 or onDestroy removes mRunnable; nothing else ends it.
     */
    public void StartPoll() {
        mRunnable = new Runnable() {
            public void run() {
                // The runnable reposts itself before querying, so polls keep a fixed 5000 ms
                // rhythm whatever getDevices does.
                mHandler.postDelayed(this, POOLTIME);
                getDevices();
            }
        };
        mHandler.postDelayed(mRunnable, POOLTIME);
    }

    /**
     * Called with the password in both the first and last slots, so the "password" key ends up
     * holding the Wi-Fi password; each commit writes synchronously.
     */
    private void saveData(String pacelet, String ssid, String password) {
        mPreferences.edit().putString("password", pacelet).commit();
        // The server address and port come from system properties, with built-in defaults used
        // when they are unset; UdpReceiverRunnable reads the same properties.
        mPreferences.edit().putString("ip", System.getProperty("jingyi.cloud.domain", "203.0.113.10")).commit();
        mPreferences.edit().putString("port", System.getProperty("jingyi.cloud.port", "80")).commit();
        mPreferences.edit().putString("ssid_wifi", ssid).commit();
        mPreferences.edit().putString("password", password).commit();
    }

    /**
     * The UDP receiver starts right after the ESP task is queued; both run on their own
     * single-thread executors.
     */
    public void startBound() {
        startEsptouch();
        startUdpReceiver();
    }

    /**
     * 启动ESP Touch配置线程
     */

    private void startEsptouch() {
        // A finishing activity would be held by the task; the guard skips starting it then.
        if (!this.isFinishing()) {
            EspWifiAdminSimple mWifiAdmin = new EspWifiAdminSimple(this);
            // The BSSID of the access point the phone is joined to is passed to the ESP task with
            // the SSID.
            String apBssid = mWifiAdmin.getWifiConnectedBssid();
            espExecutorService = Executors.newSingleThreadExecutor();
            // Reads the SSID and password from the text fields again, not from jingYiBound's
            // arguments, and does so from the worker thread.
            String ssid_wifi = editText_wifiId.getText().toString();
            String password = editText_wifiPWDId.getText().toString();

            espTouchRunnable = new EspTouchRunnable(ssid_wifi, apBssid,
                    password, this);
            espExecutorService.execute(espTouchRunnable);
        }
    }

    /**
     * Holds the activity only weakly, so a destroyed activity can be collected; if it is gone when
     * run starts, nothing is sent.
     */
    public class EspTouchRunnable implements Runnable {

        private final String apSsid;
        private final String apBssid;
        private final String apPassword;
        private IEsptouchTask mEsptouchTask;
        private WeakReference<SmartelectriclifeRquipmentAppendActivity> wActivity;

        public EspTouchRunnable(String apSsid, String apBssid, String apPassword, SmartelectriclifeRquipmentAppendActivity mActvity) {
            this.apSsid = apSsid;
            this.apBssid = apBssid;
            this.apPassword = apPassword;
            wActivity = new WeakReference<>(mActvity);
        }

        public void run() {
            SmartelectriclifeRquipmentAppendActivity activity = wActivity.get();
            if (activity != null) {
                boolean isSsidHidden = false;
                mEsptouchTask = new EsptouchTask(apSsid, apBssid, apPassword, isSsidHidden, activity);
                mEsptouchTask.setEsptouchListener(activity.myListener);
                try {
                    // Blocks this executor thread until one result arrives or the task ends; an
                    // IOException cancels the task with a failure flag.
                    mEsptouchTask.executeForResults(1);
                } catch (IOException e) {
                    e.printStackTrace();
                    cancel(false);
                }
            }
        }

        /**
         * Sets the success flag and interrupts the task; onDestroy calls it with false.
         */
        public void cancel(boolean b) {
            if (mEsptouchTask != null) {
                mEsptouchTask.setIsSucceed(b);
                mEsptouchTask.interrupt();
            }
        }

    }

    /**
     * onEsptouchResultAdded is empty; completion is reported through sendComplete, which either
     * schedules BOUND_WAIT_DELAY or calls bindFailed.
     */
    private IEsptouchListener myListener = new IEsptouchListener() {
        @Override
        public void onEsptouchResultAdded(IEsptouchResult result) {

        }

        public void sendComplete(boolean isSuccess) {
            if (isSuccess) {
                runOnUiThread(new Runnable() {
                    public void run() {

                    }
                });
                // Posts BOUND_WAIT_DELAY 20 * 1000 = 20000 ms after a successful send.
                mHandler.sendEmptyMessageDelayed(BOUND_WAIT_DELAY, 20 * 1000);
            } else {
                bindFailed();
            }
        }

    };

    /**
     * Checks for null because onDestroy clears mHandler while ESP threads may still be reporting.
     */
    public void bindFailed() {
        if (mHandler != null) { mHandler.sendEmptyMessage(BOUND_FAILED); }
    }

    /**
     * 启动UDP接收线程
     */
    public void startUdpReceiver() {
        // Starts only when no executor exists; stopUdpReceiver sets it back to null, which allows
        // a new start.
        if (receiverExecutorService == null) {
            receiverExecutorService = Executors.newSingleThreadExecutor();
            udpReceiverRunnable = new UdpReceiverRunnable();
            receiverExecutorService.execute(udpReceiverRunnable);
        }
    }

    /**
     * Waits for the device's UDP report, replies with server domain, port, seed and serial, and
     * keeps that reply so SEND_REPEAT can resend it.
     */
    public class UdpReceiverRunnable implements Runnable {

        private UDPSocketServer lvUdpServer;

        public void run() {
            // Listens on UDP_PORT (7788); receiveSpecLenBytes blocks until data comes or cancel
            // interrupts the server.
            lvUdpServer = new UDPSocketServer(UDP_PORT, -1, getApplicationContext());
            String result = lvUdpServer.receiveSpecLenBytes();
            if (!TextUtils.isEmpty(result)) {
                // The payload must be a JSON object with devSn, address and port; the reply goes
                // to that address and port, not to the packet's source.
                JSONObject parseObject = JSONObject.parseObject(result);
                String devSn = parseObject.getString("devSn");
                String address = parseObject.getString("address");
                int port = parseObject.getIntValue("port");
                String serverAddress = System.getProperty("jingyi.cloud.domain", "203.0.113.10");
                String serverAddressPort = System.getProperty("jingyi.cloud.port", "80");
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("domain", serverAddress);
                jsonObject.put("port", serverAddressPort);
                jsonObject.put("seed", seed);
                jsonObject.put("devSn", devSn);
                // Saved in activity fields so the SEND_REPEAT case can rebuild the same packet
                // without this runnable.
                mAddress = address;
                mPort = port;
                mJsonObject = jsonObject;
                sendServerInfo(address, port, jsonObject);
                // A local copy is taken because onDestroy may null mHandler between the check and
                // the send.
                Handler h = mHandler;
                if (h != null) {
                    Message message = h.obtainMessage(UDP_PAIR_RETURN);
                    message.obj = devSn;
                    h.sendMessage(message);
                }
            }
        }

        /**
         * Opens a new socket per send and closes it in finally; the 200 ms sleep after send delays
         * the return to the caller, including SEND_REPEAT's worker thread.
         */
        private void sendServerInfo(String address, int port, JSONObject jsonObject) {
            DatagramSocket datagramSocket = null;
            try {
                datagramSocket = new DatagramSocket();
                byte[] data = jsonObject.toString().getBytes("UTF-8");
                DatagramPacket datagramPacket = new DatagramPacket(data, data.length,
                        InetAddress.getByName(address), port);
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
                // Only an IOException leads to a retry, and the shared count limits retries to
                // three in total.
                if (count < 3) { count++; sendServerInfo(address, port, jsonObject); }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                if (datagramSocket != null) { datagramSocket.close(); }
            }
        }

        /**
         * Interrupting the server releases the blocked receive in run; clearing the field makes a
         * second cancel do nothing.
         */
        public void cancel() {
            if (lvUdpServer != null) {
                lvUdpServer.interrupt();
                lvUdpServer = null;
            }
        }
    }

    /**
     * The last target and payload sent to the device, written by the UDP receiver thread and read
     * by SEND_REPEAT resends.
     */
    String mAddress;

    int mPort;

    JSONObject mJsonObject = new JSONObject();

    /**
     * Turns an HTTP reply into a mHandler message whose what equals the flag given here, so each
     * request picks its handler case by the flag it is built with.
     */
    private class getNotificationCallback extends ShortConnectionResponseDAO {
        int flag;

        public getNotificationCallback(int flag) { this.flag = flag; }

        public void onStart() {}

        /**
         * Flags 1 to 6 and 8 pass the raw reply as msg.obj; any other flag sends nothing.
         */
        public void onSuccess(Object object) {
            if (mHandler == null) { return; }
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

        public void onFinish() {}

        /**
         * Every failure becomes message -1 with no payload, whatever the flag, so the user sees
         * only the generic error.
         */
        public void onFail(Exception e) {
            if (mHandler == null) { return; }
            Message msg = mHandler.obtainMessage();
            msg.what = -1;
            mHandler.sendMessage(msg);

        }

    }

    /**
     * Callback for the seed poll: it parses the server's device list and reports only the device
     * whose seed equals ours.
     */
    private class getDevices extends ShortConnectionResponseDAO {
        public void onStart() {}

        public void onSuccess(Object object) {
            if (mHandler == null) { return; }
            // The message starts as code 4, but it is sent only after a match changes it to 1, so
            // polls without a match send nothing.
            Message msg = mHandler.obtainMessage();
            msg.obj = object;
            msg.what = 4;
            ReturnCode returnCode = JSON.parseObject(object.toString(), ReturnCode.class);
            if (returnCode.returnFlag.equals("0")) {
                String listJson = returnCode.returnMsg.toString();
                List<BoundDevice> list = JSON.parseArray(listJson, BoundDevice.class);
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        BoundDevice device = list.get(i);
                        // Stops at the first match; for example, if the seed is "01001" and entry
                        // 2 carries "01001", entries 0 and 1 are logged and entry 2 becomes
                        // newDevice.
                        if (device.seed.equals(seed)) {
                            msg.obj = device;
                            newDevice = device;
                            msg.what = 1;
                            break;
                        } else {
                            Log.i(TAG, "seed不匹配，发出去seed：" + seed + "服务器返回集合中的第" + i + "个seed:" + device.seed);
                        }
                    }
                    if (msg.what == 1) { mHandler.sendMessage(msg); }
                }
            }
        }

        public void onFinish() {}

        /**
         * Network errors go to case -1 with the exception text attached.
         */
        public void onFail(Exception e) {
            if (mHandler != null) {
                Message msg = mHandler.obtainMessage();
                msg.what = -1;
                msg.obj = e.getMessage();
                mHandler.sendMessage(msg);
            }
        }
    }

    // 向服务器查询已绑定的设备
    private void getDevices() {
        getDevices sendDevices = new getDevices();
        RequestDevicesBean devices = new RequestDevicesBean();
        devices.userName = SyreTroApplication.user_Settings.getString("USER", "");
        devices.deviceModel = "101";
        String seedJson = JSON.toJSONString(devices);
        HttpUtil.getInstance().boundGetDevice(this, seedJson, sendDevices);
    }

    private void initJingYi() {
        PowerManager pManager = ((PowerManager) getSystemService(POWER_SERVICE));
        // FULL_WAKE_LOCK keeps screen and CPU on while held, and ON_AFTER_RELEASE lets the screen
        // stay lit briefly after release.
        mFullWakeLock = pManager.newWakeLock(
                PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                "SmartelectriclifeRquipmentAppendActivity");
        WifiAdmin wifiAdmin = new WifiAdmin(SmartelectriclifeRquipmentAppendActivity.this);
        String ssid = "";
        if (wifiAdmin.isWifiOpen()) {
            ssid = wifiAdmin.getSSID();
            // Strips the first and last character when the name contains a quote, so a value of
            // "Home" with quotes becomes Home.
            if (ssid.contains("\"")) { ssid = ssid.substring(1, ssid.length() - 1); }
            String ip = getLocalIpAddress(getApplicationContext());
            Log.e(TAG, "手机IP---->" + ip);
        }
        // When Wi-Fi is off or has no address, a non-cancelable dialog appears whose OK button
        // finishes the activity.
        if (!isWiFiActive()) {
            new AlertDialog.Builder(this).setIcon(com.ericssonlabs.R.drawable.ic_launcher)
                    .setTitle(R.string.warning).setMessage(getResources().getString(R.string.wifi_not_open))
                    .setCancelable(false)
                    .setPositiveButton(R.string.alert_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) { finish(); }
                    }).create().show();
        }
    }

    /**
     * 获取到本机IP
     *
     * @param context
     * @return String
     */
    public static String getLocalIpAddress(Context context) {
        String ipaddress = "";
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(WIFI_SERVICE);//  获取wifi服务
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();//  获取当前连接信息

            int ipAddress = wifiInfo.getIpAddress();//  取出int类型的ip地址
            ipaddress = int2ip(ipAddress);//  将十进制的ip转换成为字符串类型
        } catch (Exception ex) {
            ipaddress = "获取IP出错!!!!请保证是WIFI,或者请重新打开网络!\n" + ex.getMessage();
        }
        return ipaddress;
    }

    // 将得到的int类型的IP转换为String类型
    public static String int2ip(int ipInt) {
        StringBuilder sb = new StringBuilder();
        sb.append(ipInt & 0xFF).append(".");
        sb.append((ipInt >> 8) & 0xFF).append(".");
        sb.append((ipInt >> 16) & 0xFF).append(".");
        sb.append((ipInt >> 24) & 0xFF);
        return sb.toString();
    }

    /**
     * Registers our seed with the server under model "101" before any device is configured; the
     * reply uses flag 3.
     */
    private void sendSeed() {
        getNotificationCallback ballback = new getNotificationCallback(3);
        SeedBean seedBean = new SeedBean();
        seedBean.seed = seed;
        seedBean.deviceModel = "101";
        seedBean.userName = SyreTroApplication.user_Settings.getString("USER", "");
        String seedJson = JSON.toJSONString(seedBean);
        HttpUtil.getInstance().sendSeed(SmartelectriclifeRquipmentAppendActivity.this, seedJson, ballback);
    }

    /**
     * 监听Wi-Fi状态变化
     */
    private void registWifiListener() {
        // The receiver reads the action and does nothing more; it is registered here and
        // unregistered in onDestroy.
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

    // Wi-Fi是否开启
    private boolean isWiFiActive() {
        WifiManager mWifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        int ipAddress = wifiInfo == null ? 0 : wifiInfo.getIpAddress();

        if (mWifiManager.isWifiEnabled() && ipAddress != 0) { return true; } else { return false; }
    }

    /**
     * Returns the existing seed if set; otherwise it picks a new one.
     */
    public String getDeviceEndRadomNum() {
        String result = seed;
        if (result == null) {
            Random rand = new SecureRandom();
            // nextInt(64533) gives 0..64532, so num runs from 1001 to 65533.
            int num = rand.nextInt(64533) + 1001;
            // Numbers below 10000 get a leading zero, so every seed has five digits: 1001 gives
            // "01001" and 65533 stays "65533".
            result = num < 10000 ? "0" + num : num + "";
        }
        return result;
    }

    /**
     * A timer with empty callbacks; starting it has no effect beyond running for its duration.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) { super(millisInFuture, countDownInterval); }

        @Override
        public void onFinish() { }

        @Override
        public void onTick(long millisUntilFinished) { }
    }

    /**
     * 博联插座配置
     */
    public void bolian_peizhi() {
        mCommonLoadingDialog = new CommonLoadingDialog(SmartelectriclifeRquipmentAppendActivity.this, 75, false, "");
        mCommonLoadingDialog.show();
        new Thread(new Runnable() {
            public void run() {
                easyConfig(editText_wifiId.getText().toString().trim(),
                        editText_wifiPWDId.getText().toString().trim(), 1, mCommonLoadingDialog);
            }
        }).start();
    }

    /**
     * Runs the LAN probe on its own thread, without the easy-config step.
     */
    public void bolianbaocun() {
        new Thread(new Runnable() {
            public void run() {
                probeList();// 用来配置完成获取设备
            }
        }).start();
    }

    /**
     * Sends the Wi-Fi details to the NetworkAPI and, when the JSON reply has code 0 and msg
     * "success", switches the button to save and probes the LAN at once.
     */
    private void easyConfig(String ssid, String password, int easyConfigVersion, final CommonLoadingDialog dialog) {
        JsonObject in = new JsonObject();
        JsonObject out = new JsonObject();
        in.addProperty("ssid", ssid);
        // The password key is sent only when non-blank, so open networks are configured with the
        // SSID alone.
        if (!TextUtils.isEmpty(password.trim())) { in.addProperty("password", password); }
        in.addProperty("timeout", 75);
        // The gateway address from WifiCameraUtils is passed along with the credentials.
        in.addProperty("gatewayaddr", new WifiCameraUtils(this).getewayIp());
        String easyconfigstring = in.toString();
        String outString = mBlNetwork.deviceEasyConfig(easyconfigstring);
        Log.i("xxxxxxxxx", "deviceEasyConfig" + outString);
        out = new JsonParser().parse(outString).getAsJsonObject();
        // The reply must contain both keys; a missing key makes get return null and the chained
        // call throw on this worker thread.
        int code = out.get(CODE).getAsInt();
        String msg = out.get(MSG).getAsString();
        switch (code) {
            case 0:
                if (msg.equals("success")) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Equipment_ConfigureBtnId.setText("保存");
                        }

                    });
                    probeList();// 用来配置完成获取设备
                } else {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(SmartelectriclifeRquipmentAppendActivity.this, "意外", 2).show();
                            dialog.dismiss();
                        }
                    });
                }
                break;
            default:
                // Any non-zero code only closes the dialog, so the user sees no error text.
                runOnUiThread(new Runnable() {
                    public void run() { dialog.dismiss(); }
                });
                break;
        }
    }

    /**
     * 查询局域网中的所有设备
     */
    public void probeList() {
        JSONObject in = new JSONObject();
        JsonObject out = new JsonObject();
        JSONArray js = new JSONArray();
        JsonArray listJsonArray = new JsonArray();
        try {
            // Scan settings in milliseconds: 3000 for the scan, 1000 for the interval.
            in.put("scantime", 3000);
            in.put("interval", 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("xxxxxxxx304", eleBeanList.toString());
        // Collects device codes from eleBeanList entries with brand "06" whose type is not "2h";
        // the array is not sent by deviceProbe below.
        if (eleBeanList != null && eleBeanList.size() > 0) {
            for (int i = 0; i < eleBeanList.size(); i++) {
                if ((eleBeanList.get(i).vc2_real_equbrand.equals("06")) &&   // 插座
                        !(eleBeanList.get(i).vc2_real_equtype_code.equals("2h"))) {       // 排除掉博联的空调
                    js.put(eleBeanList.get(i).vc2_dev_code);
                }
            }
        }

        String probeJsonstring = in.toString();
        // Blocks until the scan ends, then returns JSON with code, msg and a list of found
        // devices.
        String probeOut = mBlNetwork.deviceProbe(probeJsonstring);
        Log.i("xxxxxxxx337", "获取到路由返回的所有设备------deviceProbe" + probeOut);
        out = new JsonParser().parse(probeOut).getAsJsonObject();
        int code = out.get(CODE).getAsInt();
        if (code == 0) {
            String msg = out.get(MSG).getAsString();
            listJsonArray = out.get("list").getAsJsonArray();
            LogUtil.d("", listJsonArray + "");
            Log.i("xxxxxxxx347", "listJsonArray----路由查出的设备：" + listJsonArray);
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<BroadLinkEquEntity>>() {}.getType();
            deviceArrayList = new ArrayList<BroadLinkEquEntity>();
            ArrayList<BroadLinkEquEntity> deviceList = new ArrayList<BroadLinkEquEntity>();
            // Gson maps each list entry into a BroadLinkEquEntity through the TypeToken's generic
            // list type.
            deviceArrayList = (ArrayList<BroadLinkEquEntity>) gson.fromJson(listJsonArray, listType);
            for (int i = 0; i < deviceArrayList.size(); i++) {
                Log.i("xxxxxxxx382", deviceArrayList.toString() + deviceArrayList.size());
                // Devices are kept only while eleIconCode is "ff" or "2f"; for any other code
                // deviceList stays empty and nothing is chosen.
                if ("ff".equals(eleIconCode) || "2f".equals(eleIconCode)) {
                    Log.i("xxxxxxxx384", deviceList.toString() + deviceList.size());
                    // Socket device types kept: 10001, 10016, 10024 and 10038.
                    if (deviceArrayList.get(i).getType() == 10001 || deviceArrayList.get(i).getType()
                            == 10016 || deviceArrayList.get(i).getType()
                            == 10024 || deviceArrayList.get(i).getType()
                            == 10038) {           // 插座
                        deviceList.add(deviceArrayList.get(i));
                        Log.i("xxxxxxxx389", deviceList.toString() + deviceList.size());
                    }
                }
            }
            if (deviceList.size() > 0) {
                LogUtil.i(Tag, "博联插座数>0：" + deviceList.size());
                // A first device of type 10040 is stored without being picked; in every other case
                // the first device becomes entityEquEntity and its MAC fills the field.
                if (deviceList.get(0).getType() == 10040) {
                    equEntityList = new BroadLinkEquEntityList();
                    equEntityList.equlist = deviceList;
                } else {
                    equEntityList = new BroadLinkEquEntityList();
                    equEntityList.equlist = deviceList;
                    entityEquEntity = equEntityList.equlist.get(0);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // The field is set on the UI thread because probeList runs on a worker
                            // thread.
                            shebeicorresponding_number_electricalId.setText(equEntityList.equlist.get(0).getMac());
                        }
                    });
                    // Asks the activity manager to pop one instance of this activity class.
                    CommonActivityManager.getActivityManager().popActivityOne(SmartelectriclifeRquipmentAppendActivity.class);
                }
            } else {
                runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });
            }
        } else {
            // A non-zero scan code closes the dialog through the UI thread; the check below may
            // close it again from this thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    mCommonLoadingDialog.dismiss();
                }
            });
        }
        if (mCommonLoadingDialog != null && mCommonLoadingDialog.isShowing()) { mCommonLoadingDialog.dismiss(); }
    }

    /**
     * 2.配对设备--博联
     */
    private void devicePair() {
        JsonObject devicepairin = new JsonObject();
        JsonObject devicepairout = new JsonObject();
        devicepairin.addProperty("mac", entityEquEntity.getMac());
        devicepairin.addProperty("type", entityEquEntity.getType());
        devicepairin.addProperty("subdevice", entityEquEntity.getSubdevice());
        devicepairin.addProperty("password", entityEquEntity.getPassword());
        devicepairin.addProperty("lanaddr", entityEquEntity.getLanaddr());
        JsonObject deviceAddAtribute = new JsonObject();
        String devicepairJsonstring = devicepairin.toString();
        String pairOut = mBlNetwork.devicePair(devicepairJsonstring, 1);
        devicepairout = new JsonParser().parse(pairOut).getAsJsonObject();
        int code = devicepairout.get(CODE).getAsInt();
        if (code == 0) {
            entityEquEntity.setId(devicepairout.get("id").getAsInt());
            entityEquEntity.setKey(devicepairout.get("key").getAsString());
            runOnUiThread(new Runnable() {
                // addBroadlinkDev reads text fields, so it runs on the UI thread.
                public void run() { addBroadlinkDev(); }
            });
        } else {
            // Failure goes to case -2, which closes the dialog and shows the generic error.
            Message ms = new Message();
            ms.what = -2;
            ms.obj = getResources().getString(R.string.unknown_error_info);
            Handler h = mHandler;
            if (h != null) { h.sendMessage(ms); }
        }
    }

    /**
     * 3.添加新设备.到服务器--博联(最终传入enty对象)
     */
    private void addBroadlinkDev() {
        EncodeRequestParams params = new EncodeRequestParams();
        for (int i = 0; i < equEntityList.equlist.size(); i++) {
            if (equEntityList.equlist.get(i).getMac().equals(shebeicorresponding_number_electricalId.getText().toString())) {
                params.put("vc2AgreeVersion", entityEquEntity.vc2_agree_version);//类型
                params.put("vc2DevCode", entityEquEntity.getMac());//设备编码,序列号
                params.put("vc2DevName", shebei_NameEdittextId.getText().toString().trim());//设备名字
                params.put("numIsintelligent", entityEquEntity.num_isintelligent);//是否是智能设备,
                params.put("vc2EqutypeCode", eleIconCode);//设备类型编码
                params.put("vc2RealEqutypeCode", entityEquEntity.vc2_devtype_code);//设备型号
                params.put("vc2BrandCode", entityEquEntity.vc2_devbrand_code);
                // Maps the device type to type codes, e.g. 10009 sets both codes to "35", 10001
                // sets only the real code to "ff", and an unlisted type sets the real code to
                // "2f".
                if (equEntityList.equlist.get(i).getType() == 10001) {
                    params.put("vc2RealEqutypeCode", "ff");
                } else if (equEntityList.equlist.get(i).getType() == 10002
                        || equEntityList.equlist.get(i).getType() == 10108) {
                    params.put("vc2RealEqutypeCode", "2d");//绑定红外
                } else if ((equEntityList.equlist.get(i).getType() == 10009)
                        || (equEntityList.equlist.get(i).getType() == 10010)
                        || (equEntityList.equlist.get(i).getType() == 10102)
                        || (equEntityList.equlist.get(i).getType() == 10103)) {
                    params.put("vc2RealEqutypeCode", "35");
                    params.put("vc2EqutypeCode", "35");
                } else if (equEntityList.equlist.get(i).getType() == 10011
                        || equEntityList.equlist.get(i).getType() == 10012) {
                    params.put("vc2RealEqutypeCode", "33");
                    params.put("vc2EqutypeCode", "33");
                } else if (equEntityList.equlist.get(i).getType() == 10019) {
                    params.put("vc2RealEqutypeCode", "34");
                    params.put("vc2EqutypeCode", "34");
                } else if (equEntityList.equlist.get(i).getType() == 20045) {
                    params.put("vc2RealEqutypeCode", "36");
                    params.put("vc2EqutypeCode", "36");
                } else if (equEntityList.equlist.get(i).getType() == 20071) {
                    params.put("vc2RealEqutypeCode", "38");
                    params.put("vc2EqutypeCode", "38");
                } else if (equEntityList.equlist.get(i).getType() == 20014
                        || equEntityList.equlist.get(i).getType() == 20044) {
                    params.put("vc2RealEqutypeCode", "37");
                    params.put("vc2EqutypeCode", "37");
                } else {
                    params.put("vc2RealEqutypeCode", "2f");
                }
                // These keys are written again after the mapping, so protocol "WIFI", flag "0" and
                // brand "06" replace the entity's values set above.
                params.put("vc2AgreeVersion", "WIFI");
                params.put("numIsintelligent", "0");//是否是智能设备
                params.put("vc2BrandCode", "06");//boliancode
                // The pairing data, including the id and key stored by devicePair, becomes the
                // deviceJson sent by addBLDevice.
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
     * Registers a paired device with model "102", using the MAC and name from the text fields; the
     * reply is routed as flag 4.
     */
    private void addBLDevice(JSONObject dvsJson) {
        AddDevice addDevice = new AddDevice();
        addDevice.userName = SyreTroApplication.user_Settings.getString("USER", "");
        addDevice.userAccount = SyreTroApplication.user_Settings.getString("USERACCOUNT", "");
        addDevice.deviceModel = "102";
        addDevice.deviceType = "1";
        addDevice.connDeviceType = eleIconCode;
        addDevice.deviceId = shebeicorresponding_number_electricalId.getText().toString().trim();
        addDevice.deviceName = shebei_NameEdittextId.getText().toString().trim();
        addDevice.deviceJson = dvsJson;
        Log.e("aa", "deviceJson----" + dvsJson + "--addDevice.deviceJson" + addDevice.deviceJson);
        String addJson = JSON.toJSONString(addDevice);
        getNotificationCallback ballback = new getNotificationCallback(4);
        HttpUtil.getInstance().addDevice(SmartelectriclifeRquipmentAppendActivity.this, addJson, ballback);
    }

    // 智芯配置
    private void zhixian() {
        mCommonLoadingDialog = new CommonLoadingDialog(SmartelectriclifeRquipmentAppendActivity.this, 75, false, "");
        mCommonLoadingDialog.show();
        new Thread(new Runnable() {
            public void run() {
                zhiXinConfig(editText_wifiId.getText().toString().trim(),
                        editText_wifiPWDId.getText().toString().trim(), 1, mCommonLoadingDialog);
            }
        }).start();
    }

    // 接收线程
    Runnable recv = new Runnable() {
        public void run() {
            LogUtil.i("", "--开启线程接受数据---");
            Log.e("aa", "智芯开始配置---开启线程接受数据");
            byte[] recv_data = sdk.chek_data();
            String Ip = "";
            if (recv_data != null) {
                int len = recv_data.length;
                String StrHead = "";
                int j, temp;
                // A 42-byte frame carries the MAC in bytes 36 to 41 and comes with an IP from
                // chek_ip; other lengths must be a multiple of 6 and use the first six bytes.
                if (len == 42) {
                    Ip = "IP=";
                    Ip += sdk.chek_ip();
                    for (j = 36; j < 42; j++) {
                        // Java bytes are signed, so 256 is added to negative values: -1 becomes
                        // 255, which formats as "ff".
                        if (recv_data[j] < 0) {
                            temp = recv_data[j] + 256;
                        } else {
                            temp = recv_data[j];
                        }

                        String strtemp = convertDecimalToBinary(temp) + "";
                        // Single hex digits get a leading zero, so 10 becomes "a" and then "0a",
                        // giving fixed two-character MAC fields.
                        if (strtemp.length() == 1) { strtemp = "0" + strtemp; }

                        StrHead += strtemp;
                        if (j != 41) StrHead += ":";
                    }
                } else {
                    // A length that is not a multiple of 6 returns without reposting, which ends
                    // the polling.
                    if (len % 6 != 0) { return; }
                    for (j = 0; j < 6; j++) {
                        if (recv_data[j] < 0) {
                            temp = recv_data[j] + 256;
                        } else {
                            temp = recv_data[j];
                        }
                        String strtemp = convertDecimalToBinary(temp) + "";
                        if (strtemp.length() == 1) { strtemp = "0" + strtemp; }

                        StrHead += strtemp;
                        if (j != 5) StrHead += ":";
                    }
                }

                LogUtil.e("aa", "StrHead:" + StrHead + "---ip:" + Ip);
                Log.e("bb", "StrHead:" + StrHead + "---ip:" + Ip);
                Log.e("bb", "StrHead:" + StrHead + "---ip:" + Ip);
                LogUtil.i("", "StrHead:" + StrHead + "---ip:" + Ip);
                // Saved for addZXDevice, which sends it as the device id.
                mMac = StrHead;
                // Reached only after six bytes were appended, so StrHead holds a full MAC such as
                // "0a:ff:..."; polling stops here.
                if (StrHead != "") {
                    handler.removeCallbacks(recv);
                    Equipment_ConfigureBtnId.setText("保存");
                    return;
                }
            }
            handler.postDelayed(recv, 50);
        }
    };

    private String mMac;

    /**
     * Starts the EasySdk broadcast with the credentials packed into one byte buffer and begins
     * polling for the device's reply.
     */
    private void zhiXinConfig(String ssid, String password, int easyConfigVersion, final CommonLoadingDialog dialog) {
        Log.e("aa", "智芯开始配置");
        // Takes the multicast lock made in onStart so broadcast replies reach the app; each run
        // acquires once more.
        lock.acquire();
        LogUtil.i("", "--开启广播");
        // Packs password, a one-byte separator and SSID: "abc" with "Home" gives "abc0Home", and
        // setting index 3 to 0 makes the separator a NUL byte, eight bytes in all.
        byte[] psk_data = (password + "0" + ssid).getBytes();
        psk_data[password.toString().trim().length()] = 0;
        int len = psk_data.length;
        sdk.Start(psk_data, len);
        // Posting to handler moves polling onto the main thread, where recv may update the button.
        handler.post(recv);
    }

    /**
     * 将10进制转换成16进制
     *
     * @param value
     * @return
     */
    String convertDecimalToBinary(int value) { return Integer.toHexString(value); }

    @Override
    protected void onStart() {
        super.onStart();
        WifiManager manager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        // Creates the static lock only when none is held, so an acquired lock is not replaced by
        // an unheld one.
        if (lock == null || !lock.isHeld()) { lock = manager.createMulticastLock("UDPwifi"); }
    }

    @Override
    public void onDestroy() {
        // The poll runnables are removed before mHandler is cleared, so no queued poll runs
        // against a torn-down activity, and late callbacks see null and stop.
        super.onDestroy();
        if (mFullWakeLock.isHeld()) { mFullWakeLock.release(); }
        if (mHandler != null) { mHandler.removeCallbacks(mRunnable); }
        if (handler != null) { handler.removeCallbacks(recv); }
        mHandler = null;
        stopUdpReceiver();
        // The ESP task is interrupted with a failure flag and its executor shut down with
        // interrupts, freeing the blocked thread.
        if (espTouchRunnable != null) { espTouchRunnable.cancel(false); }
        if (espExecutorService != null) { espExecutorService.shutdownNow(); }
        // MulticastLock is reference-counted by default and may have been acquired several times,
        // so it is released until no longer held.
        if (lock != null) { while (lock.isHeld()) { lock.release(); } }
        unregistWifiListener();

    }

    /**
     * Clearing the field makes a second call do nothing, since unregisterReceiver throws for a
     * receiver that is not registered.
     */
    private void unregistWifiListener() {
        if (wifiBroadReceiver != null) {
            unregisterReceiver(wifiBroadReceiver);
            wifiBroadReceiver = null;
        }
    }

    /**
     * Repeats initJingYi's setup; its wake lock replaces the one made there, and the same no-Wi-Fi
     * dialog can appear a second time.
     */
    private void initZhiXin() {
        PowerManager pManager = ((PowerManager) getSystemService(POWER_SERVICE));
        mFullWakeLock = pManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                "SmartelectriclifeRquipmentAppendActivity");
        WifiAdmin wifiAdmin = new WifiAdmin(SmartelectriclifeRquipmentAppendActivity.this);
        String ssid = "";
        if (wifiAdmin.isWifiOpen()) {
            ssid = wifiAdmin.getSSID();
            if (ssid.contains("\"")) { ssid = ssid.substring(1, ssid.length() - 1); }
            String ip = SmartelectriclifeRquipmentAppendActivity.getLocalIpAddress(getApplicationContext());
            Log.e(TAG, ip);
        }
        if (!isWiFiActive()) {
            new AlertDialog.Builder(this).setIcon(com.ericssonlabs.R.drawable.ic_launcher)
                    .setTitle(R.string.warning).setMessage(getResources().getString(R.string.wifi_not_open))
                    .setCancelable(false)
                    .setPositiveButton(R.string.alert_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) { finish(); }
                    }).create().show();
        }
    }

    /**
     * Registers the zhixin device with model "103", using the MAC found by recv and the entered
     * name; the reply comes back as message 6.
     */
    private void addZXDevice() {
        AddDevice addDevice = new AddDevice();
        addDevice.userName = SyreTroApplication.user_Settings.getString("USER", "");
        addDevice.deviceModel = "103";
        addDevice.deviceType = "1";
        addDevice.connDeviceType = eleIconCode;
        addDevice.deviceId = mMac;
        addDevice.deviceName = shebei_NameEdittextId.getText().toString().trim();
        electricBean = new ElectricBean();
        electricBean.vc2_real_equtype_code = "ff";
        electricBean.vc2_equtype_code = eleIconCode;
        electricBean.vc2_dev_code = mMac;
        electricBean.vc2_real_equbrand = "103";
        getNotificationCallback ballback = new getNotificationCallback(6);
        String addJson = JSON.toJSONString(addDevice);
        HttpUtil.getInstance().addDevice(SmartelectriclifeRquipmentAppendActivity.this, addJson, ballback);
    }

    /**
     * Lists probed devices by MAC; checkbox state is set only when a row view is first inflated,
     * so recycled rows keep their earlier state.
     */
    private class ShebieAdapter extends BaseAdapter {
        private List<BroadLinkEquEntityList> list;

        public ShebieAdapter(List<BroadLinkEquEntityList> list) { this.list = list; }

        @Override
        public int getCount() { return list.size(); }

        @Override
        public Object getItem(int position) { return list.get(position); }

        @Override
        public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(SmartelectriclifeRquipmentAppendActivity.this)
                        .inflate(R.layout.item_shebie, null);
                holder.name = (TextView) convertView.findViewById(R.id.shebei_designateIdTextView);
                holder.mCheckBox = (CheckBox) convertView.findViewById(R.id.shebei_singleitemCheckBox);
                // The bounds check keeps positions past itemChecked's eleven slots from throwing,
                // and leaves those rows unchecked.
                if (position < itemChecked.length && itemChecked[position]) {
                    holder.mCheckBox.setChecked(true);
                } else { holder.mCheckBox.setChecked(false); }
                convertView.setTag(holder);
            } else { holder = (ViewHolder) convertView.getTag(); }
            try {
                // Any exception from reading the device is swallowed, leaving the row's earlier
                // text or an empty name.
                holder.name.setText(list.get(position).equlist.get(position).getMac());
            } catch (Exception e) { }
            return convertView;
        }

        class ViewHolder {
            TextView name;
            CheckBox mCheckBox;
        }
    }

    /**
     * Shows the plug-family icons from adapterList; as in ShebieAdapter, checkbox state comes from
     * itemChecked only on first inflate.
     */
    private class ImageAdapter extends BaseAdapter {
        private List<EleEnty> list;

        public ImageAdapter(List<EleEnty> list) { this.list = list; }

        @Override
        public int getCount() { return list.size(); }

        @Override
        public Object getItem(int position) { return list.get(position); }

        @Override
        public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(SmartelectriclifeRquipmentAppendActivity.this)
                        .inflate(R.layout.electrical_designate_item, null);
                holder.img = (ImageView) convertView.findViewById(R.id.electrical_designateIdImg);
                holder.name = (TextView) convertView.findViewById(R.id.electrical_designateIdTextView);
                holder.mCheckBox = (CheckBox) convertView.findViewById(R.id.singleitemCheckBox);
                // Indexes itemChecked directly, with no bound check, by the row position.
                if (itemChecked[position]) {
                    holder.mCheckBox.setChecked(true);
                } else if (!itemChecked[position]) { holder.mCheckBox.setChecked(false); }

                convertView.setTag(holder);
            } else { holder = (ViewHolder) convertView.getTag(); }
            if (mChoice == position) {
            }
            // The icon is set on every call, including recycled views, so it always matches the
            // current row's entry.
            holder.img.setImageResource(list.get(position).ItemImage);
            return convertView;
        }

        class ViewHolder {
            TextView name;
            ImageView img;
            CheckBox mCheckBox;
        }
    }

    /**
     * One icon-list entry: eletype is the key onClick switches on, and ItemImage is the drawable
     * shown in the picker and next to the field.
     */
    public class EleEnty {
        public String eletype;
        public int ItemImage;
    }

}
