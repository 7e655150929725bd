/*
 * Guides the user through putting a new device on the phone's Wi-Fi and then registering it with
 * the server, using the account and appliance data in the intent's "elecInfo" bundle. The user
 * picks a device type, enters the Wi-Fi name and password, and presses a button whose text holds
 * the flow state. On "配置" the chosen type is provisioned through EsptouchTask with a UDP reply and
 * server polling, ABSimpleConfig, a NetworkAPI easy-config and LAN probe, or EasySdk with a 50 ms
 * receive loop; once a device MAC is found the text becomes "保存". Pressing it again sends an add
 * request, code 1121, through HttpUtil. Worker threads and SDK callbacks report back through
 * mHandler, keyed by message what, and onDestroy stops the loops, executors and locks that the
 * flows started.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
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
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.socket.jingyi.WifiAdmin;
import com.evtevia.smartelectriclife.util.ChinesesUtil;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.util.WifiCameraUtils;
import com.evtevia.smartelectriclife.util.broadlinkcontrol.BroadlinkControlUtil;
import com.evtevia.smartelectriclife.util.broadlinkcontrol.Params;
import com.evtevia.smartelectriclife.utils.ToastUtils;
import com.evtevia.smartelectriclife.view.FailDialog;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;

import yhq.jad.easysdk.EasySdk;

public class SmartelectriclifeRquipmentAppendJDActivity extends Activity implements
        OnClickListener {

    private EditText editText_wifiPWDId, editText_wifiId;
    /**
     * Its text is the flow state as well as a label: onClick and several callbacks compare it with
     * "配置" and "保存" to decide between provisioning and registering.
     */
    private Button Equipment_ConfigureBtnId;// 配置/保存按钮
    private TextView attention_matterId, shebeicorresponding_number_electricalId;
    private TextView bule_common_title_TextView;
    private ImageView bule_left_Button;
    private ImageView Imgelectrical_designate_imgId;// 添加设备图标
    private ImageView electrical_designate_imgId, imgdialog_attentionId; // 添加设备按钮、注意事项对话框
    private RelativeLayout rl_equipment_append_img;
    private TextView tv_choose_equipment;
    /**
     * Provisioning dialog; each of the five "配置" paths makes a new one with 120 and shows it, and
     * handler cases and runOnUiThread blocks close it when an attempt ends.
     */
    CommonLoadingDialog2 mCommonLoadingDialog2;
    /**
     * The "ns_port" preferences, opened in initUI; saveData writes the Wi-Fi credentials and cloud
     * endpoint there from the jingYiBound worker thread.
     */
    private SharedPreferences mPreferences;
    /**
     * The self-reposting poll loop built by StartPoll; handler cases 1 and 7 and onDestroy remove
     * it by this reference.
     */
    private Runnable mRunnable;
    private final String Tag = ""+this.getClass().getSimpleName();

    /**
     * Message codes for mHandler, posted by UdpReceiverRunnable, the Esptouch listener, bindFailed
     * and handler case 31.
     */
    public static final int UDP_PAIR_RETURN = 0x1b; // 收到UDP配对返回包

    public static final int BOUND_SUCCEED = 0x1c; // 配对成功

    public static final int BOUND_WAIT_DELAY = 0x1d; // 配对等待

    public static final int BOUND_FAILED = 0x1e;
    /**
     * 0x1f is 31, the value of the handler case that resends the server info and then re-posts
     * this same code 5000 ms later.
     */
    public static final int SEND_REPEAT = 0x1f;
    private static final String TAG = "SmartelectriclifeRquipmentAppendJDActivity";
    /**
     * In milliseconds; StartPoll's runnable re-posts itself with this delay before every
     * getDevices call, giving one server query each 5 s.
     */
    private static final int POOLTIME = 5 * 1000; //查询设备是否添加上的轮询间隔
    private ABSimpleConfig mConfig;//万千简易配置类
    private ImageAdapter mTmaAdapter;
    /**
     * Single-thread executors for the Esptouch broadcast and the UDP listener; stopUdpReceiver and
     * onDestroy shut them down and null them, and startUdpReceiver builds a new one only when its
     * field is null.
     */
    private ExecutorService espExecutorService;
    private EspTouchRunnable espTouchRunnable;
    private UdpReceiverRunnable udpReceiverRunnable;
    private ExecutorService receiverExecutorService;
    /**
     * Started by jingyi_peizhi; its tick and finish callbacks are empty.
     */
    private MyCount countDownTimer;
    private ShebieAdapter smAdapter;
    /**
     * Results of the last NetworkAPI probe: deviceArrayList holds every parsed device,
     * equEntityList the ones kept for the chosen type, and entityEquEntity the device that
     * devicePair or HWBldevicePair will pair. The picker in showDialogshebei can replace
     * entityEquEntity.
     */
    private ArrayList<BroadLinkEquEntity> deviceArrayList;
    private BroadLinkEquEntityList equEntityList;
    private BroadLinkEquEntity entityEquEntity;
    private BroadcastReceiver wifiBroadReceiver;
    /**
     * Server record whose seed equals ours, set by getDevices.onSuccess and passed to addJYDevice
     * on "保存"; null until a poll matches.
     */
    private DeviceDto newDevice;
    private WifiCameraUtils cameraUtils;
    CommonLoadingDialog mCommonLoadingDialog;
    /**
     * Created in initJingYi and again in initZhiXin; onResume acquires it, onPause and onDestroy
     * release it.
     */
    private PowerManager.WakeLock mFullWakeLock;
    /**
     * Connected SSID read by initView, copied into the Wi-Fi name field on each resume.
     */
    private String ssid = "";
    /**
     * Address and port from the device's UDP reply, kept with mJsonObject so handler case 31 can
     * resend the same answer without a new receive.
     */
    int mPort;
    String mAddress;
    /**
     * MAC reported by the ABSimpleConfig listener on success; case 21 shows it and RequirementHttp
     * sends it.
     */
    String mDeviceMac;
    /**
     * MAC built by recv from EasySdk data, as colon-separated lowercase hex pairs; addZXDevice
     * sends it.
     */
    private String mMac;
    /**
     * Local port that UdpReceiverRunnable listens on for the device's reply.
     */
    public static final int UDP_PORT = 7788;
    /**
     * Number of resends done by handler case 31; at 12 the case posts BOUND_FAILED instead of
     * sending again.
     */
    private int sendTimes = 0;
    /**
     * Retry counter for the IOException branch of sendServerInfo; it lives on the activity, so the
     * three retries are shared by every send this activity makes.
     */
    private int count = 0;
    /**
     * fastjson object holding domain, port, seed and devSn, stored by UdpReceiverRunnable for
     * resends.
     */
    JSONObject mJsonObject = new JSONObject();

    /**
     * Time in ms when jingyi_peizhi started, taken from System.currentTimeMillis.
     */
    private long startTime = -1;

    public static SmartelectriclifeRquipmentAppendJDActivity shecv;
    /**
     * Recreated in onStart unless held; zhiXinConfig acquires it.
     */
    private static WifiManager.MulticastLock lock;
    /**
     * Per-activity random token made in onCreate. It goes to the server in sendSeed, to the device
     * inside the UDP answer, and getDevices.onSuccess matches server records against it to find
     * the device just provisioned.
     */
    private String seed=null;
    /**
     * Created with the activity on the main thread, so it is bound to the main looper; recv posted
     * here runs there and may touch views even though zhiXinConfig posts from a worker thread.
     */
    private Handler handler = new Handler();
    /**
     * EasySdk instance used by zhiXinConfig to start sending and by recv to read device data and
     * IP.
     */
    private EasySdk sdk=new EasySdk();
    /**
     * One selection flag per list row, eleven slots for the six device entries; item clicks set
     * one to true and clear the rest, and the adapters read them when a row view is inflated.
     */
    Boolean[] selectedFlags = {false, false, false, false, false,
            false, false, false, false, false, false}; // 默认不选择

    private int mChoice = 0;// 点中的

    /**
     * Selected type label; onClick, showDialog and probeList switch on it and each add request
     * sends it as connDeviceType. It starts as the first picker entry, so the "请选择设备" checks only
     * fire if it is set to empty.
     */
    private String eleIconCode = "智能红外插座";
    private ElectricBean electricBean;
    /**
     * Each show method replaces this reference, so the close buttons and item clicks dismiss the
     * most recent dialog.
     */
    private AlertDialog alertDialog; // 当前显示的对话框

    /**
     * Picker entries filled by initUI in display order; a row position indexes both this list and
     * selectedFlags.
     */
    List<EleEnty> adapterList = new ArrayList<EleEnty>();
    /**
     * Set wherever a provisioning path finds a MAC; initdata treats null or a length of one or
     * less as no device found.
     */
    private String mboolesMac = ""; // 判断输入mac地址
    /**
     * Keys read from NetworkAPI JSON replies; in every flow here a nonzero code never leads on to
     * the next step.
     */
    public String CODE = "code";
    private String MSG = "msg";
    /**
     * Backs the device picker; showDialogshebei adds equEntityList once per device it contains, so
     * row i reads device i.
     */
    private List<BroadLinkEquEntityList> mLinkEquEntities = new ArrayList<BroadLinkEquEntityList>();
    private List<ElectricBean> eleBeanList = new ArrayList<ElectricBean>();
    /**
     * Replaced in onCreate by the intent extras; its "elecInfo" bundle supplies the home-device
     * fields of every add request.
     */
    Bundle bundle = new Bundle();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first and unregistered in onDestroy through unregistWifiListener; the two
        // calls must stay paired, since a receiver left registered when the activity is destroyed
        // is reported as leaked.
        registWifiListener();
        // seed is still null at this point, so getDeviceEndRadomNum draws a new random value
        // rather than reusing one.
        seed=getDeviceEndRadomNum();
        setContentView(R.layout.activity_rquipment_append);

        // Shared NetworkAPI instance; easyConfig, probeList, devicePair and their infrared
        // counterparts all call through it, so it must be set before any "配置" press.
        mBlNetwork = SyreTroApplication.mBlNetwork;
        // 给bundle赋值
        bundle = this.getIntent().getExtras();
        // The intent must carry an "elecInfo" bundle; getBundle returns null for a missing key,
        // and this chained call would then throw before the layout is used.
        String electricName = bundle.getBundle("elecInfo").getString(
                "elecName");
        initUI();
        // Sends seed to the server before any provisioning; the jingyi path's getDevices poll
        // later matches server records against this same value.
        sendSeed();
        // initJingYi and initZhiXin each create mFullWakeLock, so the second replaces the first
        // and onResume acquires the lock from initZhiXin.
        initJingYi();   // 初始化jingyi参数
        initZhiXin();   // 初始化智芯参数

    }

    /**
     * 初始化界面UI
     */
    public void initUI() {
        tv_choose_equipment = (TextView) findViewById(R.id.tv_choose_equipment);
        // Opened here and written later by saveData; nothing reads it before a "配置" press.
        mPreferences = getSharedPreferences("ns_port", MODE_PRIVATE);
        bule_left_Button = (ImageView) findViewById(R.id.bule_left_Button);
        bule_left_Button.setOnClickListener(this);
        shebeicorresponding_number_electricalId = (TextView) findViewById(R.id.shebeicorresponding_number_electricalId);
        editText_wifiPWDId = (EditText) findViewById(R.id.editText_wifiPWDId);
        editText_wifiId = (EditText) findViewById(R.id.editText_wifiId);
        Equipment_ConfigureBtnId = (Button) findViewById(R.id.Equipment_ConfigureBtnId);
        Equipment_ConfigureBtnId.setOnClickListener(this);
        attention_matterId = (TextView) findViewById(R.id.attention_matterId);
        // Adds the underline flag to the paint's existing flags set so the notes link looks like a
        // link.
        attention_matterId.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        attention_matterId.setOnClickListener(this);
        attention_matterId.setText("注意事项");
        bule_common_title_TextView = (TextView) findViewById(R.id.bule_common_title_TextView);
        bule_common_title_TextView.setText("关联设备");
        electrical_designate_imgId = (ImageView) findViewById(R.id.electrical_designate_imgId);

        electrical_designate_imgId.setOnClickListener(this);
        rl_equipment_append_img = (RelativeLayout) findViewById(R.id.rl_equipment_append_img);
        rl_equipment_append_img.setOnClickListener(this);
        Imgelectrical_designate_imgId = (ImageView) findViewById(R.id.Imgelectrical_designate_imgId);
        //万千红外插座(用于显示最上面)
        EleEnty ele_wanqian = new EleEnty();
        ele_wanqian.eletype = "智能红外插座";
        ele_wanqian.ItemImage = R.drawable.wanqian;
        // Entries are added in display order, and their eletype strings are the exact keys that
        // onClick and showDialog switch on, so renaming a label here means renaming it in those
        // switches too.
        adapterList.add(ele_wanqian);
        //红外插座16A
        EleEnty ele_broadlink_jingyi16 = new EleEnty();
        ele_broadlink_jingyi16.eletype = "智能红外插座16A";
        ele_broadlink_jingyi16.ItemImage = R.drawable.addele_jingyi16;
        adapterList.add( ele_broadlink_jingyi16 );
        //红外插座10A
        EleEnty ele_broadlink_jingyi = new EleEnty();
        ele_broadlink_jingyi.eletype = "智能红外插座10A";
        ele_broadlink_jingyi.ItemImage = R.drawable.addele_jingyi;
        adapterList.add( ele_broadlink_jingyi );
        //博联小插座10A
        EleEnty ele_broadlink_xiao = new EleEnty();
        ele_broadlink_xiao.eletype = "智能插座10A";
        ele_broadlink_xiao.ItemImage = R.drawable.addele_broadlink_xiao;
        adapterList.add( ele_broadlink_xiao );
        //智芯插座
        EleEnty ele_zhixin = new EleEnty();
        ele_zhixin.eletype = "智能插座16A";
        ele_zhixin.ItemImage = R.drawable.newzhixin;
        adapterList.add(ele_zhixin);
        //博联红外设备
        EleEnty bolianhongwai=new EleEnty();
        bolianhongwai.eletype="红外设备";
        bolianhongwai.ItemImage=R.drawable.hongwai;
        adapterList.add(bolianhongwai);

    }

    /**
     * 显示dialog,注意事项
     */
    private void showDialog() {
        // The dialog is shown before its window gets mView because AlertDialog installs its own
        // layout when first shown, which would replace content set earlier.
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        View mView = LayoutInflater.from(this).inflate(
                R.layout.dialog_activity_attention_matter2, null);
        ImageView img_description_dialog_attention = (ImageView) mView
                .findViewById(R.id.img_description_dialog_attention);
        ImageView CloseImg_Id = (ImageView) mView
                .findViewById(R.id.CloseImg_Id);
        CloseImg_Id.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // Picks the instructions image for the selected type; both infrared 10A and 16A labels
        // share one image, and an unknown label falls back to that same image.
        switch (eleIconCode) {
            case "智能插座10A":
                img_description_dialog_attention
                        .setImageResource(R.drawable.descriptionsocket10a);
                break;
            case "智能红外插座10A":
                img_description_dialog_attention
                        .setImageResource(R.drawable.descriptionsocket10a16a);
                break;
            case "智能红外插座16A":
                img_description_dialog_attention
                        .setImageResource(R.drawable.descriptionsocket10a16a);
                break;
            case "智能插座16A":
                img_description_dialog_attention
                        .setImageResource(R.drawable.descriptionsocket16a);
                break;
            case "智能红外插座":
                img_description_dialog_attention
                        .setImageResource(R.drawable.newsocket);
                break;
            case "红外设备":
                img_description_dialog_attention
                        .setImageResource(R.drawable.description_hw);
                break;
            default:
                img_description_dialog_attention
                        .setImageResource(R.drawable.descriptionsocket10a16a);
                break;

        }

        WindowManager.LayoutParams params = alertDialog.getWindow()
                .getAttributes();
        // Full display width in pixels; together with WRAP_CONTENT height and bottom gravity the
        // dialog becomes a full-width panel along the bottom of the screen.
        int width = getWindowManager().getDefaultDisplay().getWidth();// 宽度是屏幕的宽度
        getWindowManager().getDefaultDisplay().getHeight();
        params.width = width;
        params.height = LayoutParams.WRAP_CONTENT; // 直接包裹内容全部展示
        params.gravity = Gravity.BOTTOM;
        Window window = alertDialog.getWindow();
        window.setAttributes(params);
        window.setContentView(mView);
        alertDialog.getWindow().setContentView(mView);
    }
    /**
     * // 停止UDP接收线程
     */
    public void stopUdpReceiver() {
        // cancel interrupts the blocking UDP receive first, because ExecutorService.shutdown does
        // not stop a task that is already running.
        if (udpReceiverRunnable != null) {
            udpReceiverRunnable.cancel();
        }
        if (receiverExecutorService != null) {
            // Nulling the executor lets a later startUdpReceiver create a fresh listener; with the
            // field still set it would do nothing.
            receiverExecutorService.shutdown();
            receiverExecutorService = null;
        }

    }
    /**
     * // 选择设备
     */
    private void showDialogImg() {
        // Reuses the generic icon-list layout, retitled as the device list, for the type picker.
        View mView = LayoutInflater.from(
                SmartelectriclifeRquipmentAppendJDActivity.this).inflate(
                R.layout.add_scene_control_icon_layout, null);
        TextView title_textId=(TextView)mView.findViewById(R.id.title_textId);
        title_textId.setText("设备");
        ListView mListView = (ListView) mView.findViewById(R.id.icon_ListView);
        ImageView CloseImg_Id = (ImageView) mView
                .findViewById(R.id.CloseImg_Id);
        CloseImg_Id.setOnClickListener( new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                alertDialog.dismiss();
            }
        } );

        // 填充listview
        mTmaAdapter = new ImageAdapter( adapterList );
        mListView.setAdapter( mTmaAdapter );

        mListView.setOnItemClickListener( new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Each pick clears the password field, so the user re-enters it before pressing
                // "配置" for the new type.
                editText_wifiPWDId.setText( "" );
                // 每个选项对应的位图
                Imgelectrical_designate_imgId
                        .setImageResource( adapterList.get(position).ItemImage );

                // The chosen type's image replaces the "choose device" hint text.
                Imgelectrical_designate_imgId.setVisibility( View.VISIBLE );
                tv_choose_equipment.setVisibility( View.GONE );


                // 记录所选设备类型
                eleIconCode = adapterList.get( position).eletype;

                // 实现单选的功能
                CheckBox cBox = (CheckBox) view
                        .findViewById( R.id.singleitemCheckBox );
                // 点击之后就是选中之前的相反的，所有boolen值取反
                if (cBox.isChecked() == true) {
                    cBox.setChecked( false );
                } else {
                    Log.i( "TAG", "取消该选项" );

                    cBox.setChecked( true );
                }

                // When the box ends up checked, this row's flag is set, all others are cleared and
                // the adapter redraws; if the click unchecked it, the flags are left as they were.
                if (cBox.isChecked() == true) {
                    for (int i = 0; i < selectedFlags.length; i++) {
                        // 如果是现在设置true的position正好对应标志数组的某个位置，则不变化
                        if (position == i) {
                            selectedFlags[position] = true;
                        } else {
                            // 其他的都是false
                            selectedFlags[i] = false;
                        }
                    }
                    // 打印查看当前选中的状态
                    System.out.println( selectedFlags );
                    mTmaAdapter.notifyDataSetChanged();
                }

                // The dialog closes on every pick, whichever way the checkbox toggled.
                alertDialog.dismiss();

            }

        } );

        alertDialog = new AlertDialog.Builder( this ).create();
        alertDialog.show();

        WindowManager.LayoutParams params = alertDialog.getWindow()
                .getAttributes();
        int width = getWindowManager().getDefaultDisplay().getWidth();// 宽度是屏幕的宽度
        getWindowManager().getDefaultDisplay().getHeight();
        params.width = width;
        params.height = LayoutParams.WRAP_CONTENT; // 直接包裹内容全部展示
        params.gravity = Gravity.BOTTOM;
        Window window = alertDialog.getWindow();
        window.setAttributes( params );
        window.setContentView( mView );

        alertDialog.getWindow().setContentView( mView );
    }
    /**
     * 点击事件
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.electrical_designate_imgId:
                showDialogImg();
                break;
            case R.id.attention_matterId:   // 注意事项

                if (!TextUtils.isEmpty( eleIconCode )) {
                    showDialog();
                }
                break;
            case R.id.Equipment_ConfigureBtnId:
                if ("".equals( eleIconCode )) {
                    Toast.makeText( SmartelectriclifeRquipmentAppendJDActivity.this,
                            "请选择设备", Toast.LENGTH_LONG ).show();
                } else {
                    // Inputs are checked in order: empty Wi-Fi name, a name that
                    // ChinesesUtil.isContains flags, then empty password, and only the first
                    // failing check shows a toast. The trimmed text is checked, while the
                    // provisioning methods read it again themselves.
                    if (TextUtils
                            .isEmpty( editText_wifiId.getText().toString().trim() )) {
                        Toast.makeText( SmartelectriclifeRquipmentAppendJDActivity.this,
                                "wifi名称为空", 2 ).show();
                    } else if (ChinesesUtil.isContains( editText_wifiId
                            .getText().toString().trim() )) {
                        Toast.makeText(SmartelectriclifeRquipmentAppendJDActivity.this,
                                "插座暂不支持wifi名称为中文，请重新设置路由器后再试", 2).show();
                    } else if (TextUtils
                            .isEmpty( editText_wifiPWDId.getText().toString().trim() )) {
                        Toast.makeText( SmartelectriclifeRquipmentAppendJDActivity.this,
                                "wifi密码不能为空", 2 ).show();
                    } else {
                        // The button text picks the step: "配置" starts provisioning for the
                        // selected type, "保存" registers the device that provisioning found, and
                        // any other text falls through the inner ifs without action.
                        switch (eleIconCode){
                            case "智能插座10A":
                                if( Equipment_ConfigureBtnId.getText().toString().equals( "配置" ) )
                                {
                                    bolian_peizhi();
                                }
                                else if(Equipment_ConfigureBtnId.getText().toString().equals( "保存" )){
                                    // Save step for this type: devicePair calls NetworkAPI
                                    // synchronously, so it runs on a new thread, and its success
                                    // path returns to the UI thread to call addBroadlinkDev.
                                    mCommonLoadingDialog =new CommonLoadingDialog(this, 35, false, "");
                                    mCommonLoadingDialog.show();
                                    new Thread( new Runnable() {
                                        @Override
                                        public void run() {
                                            devicePair();
                                        }
                                    } ).start();
                                }
                                break;
                            case "智能红外插座10A":
                                if( Equipment_ConfigureBtnId.getText().toString().equals( "配置" ) )
                                {
                                    jingyi_peizhi();
                                }
                                else if(Equipment_ConfigureBtnId.getText().toString().equals( "保存" )){
                                    mCommonLoadingDialog =new CommonLoadingDialog(this, 35, false, "");
                                    mCommonLoadingDialog.show();
                                    // Uses newDevice from the getDevices poll;
                                    // getDevices.onSuccess sets newDevice before it switches the
                                    // button to "保存".
                                    addJYDevice(newDevice);
                                }
                                break;
                            case "智能红外插座16A":
                                if (Equipment_ConfigureBtnId.getText().toString().equals( "配置" )) {
                                    if ("".equals( eleIconCode )) {
                                        Toast.makeText( SmartelectriclifeRquipmentAppendJDActivity.this,
                                                "请选择设备", 2 ).show();
                                    } else {
                                        jingyi_peizhi();
                                    }
                                }
                                else if(Equipment_ConfigureBtnId.getText().toString().equals( "保存" ))
                                {
                                    mCommonLoadingDialog =new CommonLoadingDialog(this, 35, false, "");
                                    mCommonLoadingDialog.show();
                                    addJYDevice(newDevice);
                                }
                                break;
                            case "智能插座16A":
                                if (Equipment_ConfigureBtnId.getText().toString()
                                        .equals( "配置" )) {
                                    // Provisioning via EasySdk: zhixian shows the dialog and runs
                                    // zhiXinConfig on a worker thread, and recv later fills mMac.
                                    zhixian();
                                } else if (Equipment_ConfigureBtnId.getText()
                                        .toString().equals( "保存" )) {
                                    mCommonLoadingDialog =new CommonLoadingDialog(this, 35, false, "");
                                    mCommonLoadingDialog.show();
                                    // Sends mMac, the MAC that recv built from EasySdk data.
                                    addZXDevice();
                                }
                                break;
                            case "智能红外插座":
                                if (Equipment_ConfigureBtnId.getText().toString().equals("配置")) {
                                    if ("".equals(eleIconCode)) {
                                        Toast.makeText(SmartelectriclifeRquipmentAppendJDActivity.this,
                                                "请选择设备", 2).show();
                                    } else {
                                        // Provisioning via ABSimpleConfig; the listener result
                                        // comes back through setData as case 21 or 22.
                                        wanqian_peizhi();
                                    }
                                } else if (Equipment_ConfigureBtnId.getText().toString().equals("保存")) {
                                    mCommonLoadingDialog =new CommonLoadingDialog(this, 35, false, "");
                                    mCommonLoadingDialog.show();
                                    // mDeviceMac comes from the ABSimpleConfig listener that also
                                    // led case 21 to switch the button to "保存".
                                    RequirementHttp(mDeviceMac);
                                }
                                break;
                            case "红外设备":
                                if (Equipment_ConfigureBtnId.getText().toString()
                                        .equals( "保存" )) {
                                    // 调用博联注册
                                    mCommonLoadingDialog =new CommonLoadingDialog(this, 35, false, "");
                                    mCommonLoadingDialog.show();
                                    // Pairs entityEquEntity off the main thread; success continues
                                    // through case 12 to addBroadlinkHWDev.
                                    BLdevicePair();
                                } else {

                                    // Any text other than "保存" starts infrared provisioning; the
                                    // break sits inside this else.
                                    BLInfrared();
                                    break;
                                }
                            // The "红外设备" save branch has no break and falls through to here, whose
                            // break ends the switch. This label and the ones below are not in
                            // adapterList, so the picker does not select them.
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

                        }
                    }
                }
                break;
            // The whole image row opens the same type picker as the image itself.
            case R.id.rl_equipment_append_img:
                showDialogImg();
                break;
            case R.id.bule_left_Button:
                finish();
                break;

            default:
                break;
        }
    }

    //关联设备对话框
    private void showDialogshebei() {
        View mView = LayoutInflater.from( this ).inflate( R.layout.add_scene_control_icon_layout, null );
        ListView mListView = (ListView) mView.findViewById( R.id.icon_ListView );
        ImageView CloseImg_Id = (ImageView) mView.findViewById( R.id.CloseImg_Id );
        TextView title_textId=(TextView)mView.findViewById(R.id.title_textId);
        title_textId.setText("设备标识");
        CloseImg_Id.setOnClickListener( new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                alertDialog.dismiss();
            }
        } );

        // 填充listview
        for (int i = 0; i < equEntityList.equlist.size(); i++) {

            // Adds the same equEntityList once per device it holds; for two probed devices
            // mLinkEquEntities gets two entries that are both that list, so entry i and device i
            // line up.
            mLinkEquEntities.add( equEntityList );

        }
        smAdapter = new ShebieAdapter( mLinkEquEntities );
        mListView.setAdapter( smAdapter );
        mListView.setOnItemClickListener( new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {

                // The row position picks both the entry and the device inside it, which only gives
                // row i's device because every entry is the same list.
                shebeicorresponding_number_electricalId.setText(mLinkEquEntities.get(position).equlist.get(position)
                        .getMac());
                // The choice replaces entityEquEntity, so devicePair pairs this device, and
                // addBroadlinkDev matches it through the MAC now shown in the text view.
                entityEquEntity = mLinkEquEntities.get(position).equlist.get(position);
                // 实现单选的功能
                CheckBox cBox = (CheckBox) view.findViewById(R.id.shebei_singleitemCheckBox);
                // 点击之后就是选中之前的相反的，所有boolen值取反
                if (cBox.isChecked() == true) {
                    cBox.setChecked(false);
                } else {
                    Log.i("TAG", "取消该选项");

                    cBox.setChecked(true);
                }
                // Single selection over selectedFlags as in showDialogImg; the redraw requested
                // here goes to mTmaAdapter.
                if (cBox.isChecked() == true) {
                    for (int i = 0; i < selectedFlags.length; i++) {
                        // 如果是现在设置true的position正好对应标志数组的某个位置，则不变化
                        if (position == i) {
                            selectedFlags[position] = true;
                        } else {
                            // 其他的都是false
                            selectedFlags[i] = false;
                        }
                    }
                    // 打印查看当前选中的状态
                    System.out.println(selectedFlags);
                    mTmaAdapter.notifyDataSetChanged();
                }
                alertDialog.dismiss();
            }
        } );

        alertDialog = new AlertDialog.Builder( this ).create();
        alertDialog.show();

        WindowManager.LayoutParams params = alertDialog.getWindow()
                .getAttributes();
        int width = getWindowManager().getDefaultDisplay().getWidth();// 宽度是屏幕的宽度
        getWindowManager().getDefaultDisplay().getHeight();
        params.width = width;
        params.height = LayoutParams.WRAP_CONTENT; // 直接包裹内容全部展示
        params.gravity = Gravity.BOTTOM;
        Window window = alertDialog.getWindow();
        window.setAttributes( params );
        window.setContentView( mView );

        alertDialog.getWindow().setContentView( mView );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Wake locks are reference-counted by default. Acquiring only when not held keeps the
        // count at one, so a single release in onPause or onDestroy frees it.
        if (!mFullWakeLock.isHeld())
            mFullWakeLock.acquire();
        // Re-reads the connected SSID each time the activity comes back, so a network change made
        // elsewhere shows up in the Wi-Fi name field.
        initView();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Released whenever the activity leaves the foreground, so the screen is only held on
        // while the user sees this page.
        if (mFullWakeLock.isHeld()) {
            mFullWakeLock.release();
        }
    }

    /**
     * 获取Wifi名
     */
    private void initView() {

        // WifiCameraUtils reports whether Wi-Fi is on and the connected SSID; when it is off the
        // name field keeps its old text and only a toast is shown.
        cameraUtils = new WifiCameraUtils(SmartelectriclifeRquipmentAppendJDActivity.this);
        if (cameraUtils.isEnabled()) {
            cameraUtils.getConnectedInfo();

            ssid = cameraUtils.getConnectedSSID();
            editText_wifiId.setText(ssid);
        } else {
            Toast.makeText(this, "手机未连接WiFi，请查看手机网络", 2).show();
        }

    }

    //万千插座配置
    private void wanqian_peizhi() {
        mCommonLoadingDialog2 =new CommonLoadingDialog2(this, 120, false, "");
        mCommonLoadingDialog2.show();
        // Re-checks on the raw text what onClick checked on trimmed text; every failing check
        // closes the dialog it has just shown.
        String ssid_wifi = editText_wifiId.getText().toString();
        String password = editText_wifiPWDId.getText().toString();
        if ( TextUtils.isEmpty( ssid_wifi ) )
        {
            Toast.makeText( SmartelectriclifeRquipmentAppendJDActivity.this,"输入wifi名不能为空", 2 ).show();
            mCommonLoadingDialog2.dismiss();
        } else if ( TextUtils.isEmpty( password ) )
        {
            Toast.makeText( SmartelectriclifeRquipmentAppendJDActivity.this,"wifi密码不能为空", 2 ).show();
            mCommonLoadingDialog2.dismiss();
        }else  if( ChinesesUtil.isContains(ssid_wifi)){
            Toast.makeText(SmartelectriclifeRquipmentAppendJDActivity.this,
                    "插座暂不支持wifi名称为中文，请重新设置路由器后再试", 2).show();
            mCommonLoadingDialog2.dismiss();
        } else
        {
            // ABSimpleConfig is built with the stored user name; its listener only posts messages
            // through setData, leaving view changes to handler cases 21 and 22.
            mConfig = new ABSimpleConfig(SmartelectriclifeRquipmentAppendJDActivity.this,SyreTroApplication.user_Settings.getString("USER","") , new ABSimpleConfig.ABSimpleConfigListener() {
                @Override
                public void onSimpleConfigEnd(String errCode, String errMsg, String deviceMac) {
                    // errCode "0" is the success case: the config is stopped and dropped before
                    // the MAC is stored and case 21 shows it; any other code goes to case 22,
                    // which shows a failure toast.
                    if ("0".equals(errCode)){
                        mConfig.stopConfig();
                        mConfig = null;
                        mDeviceMac = deviceMac;
                        setData(21);
                    }else {
                        setData(22);
                    }

                }
            });
            mConfig.startConfig(ssid_wifi, password);
        }
    }

    private void setData(int mWhat){
        // Posts a message carrying only what, e.g. setData(21) makes mHandler run case 21 on the
        // main thread.
        Message message = new Message();
        message.what = mWhat;
        mHandler.sendMessage( message );
    }

    /**
     * //红外插座配置
     */
    private void jingyi_peizhi() {
        // 20*6000 gives 120000 ms, ticking each 1000 ms.
        countDownTimer=new MyCount(20*6000, 1000);
        countDownTimer.start();
        mCommonLoadingDialog2 =new CommonLoadingDialog2(this, 120, false, "");
        mCommonLoadingDialog2.show();

        // Read on the main thread before the worker starts and captured as finals for the runnable
        // below.
        final String ssid_wifi = editText_wifiId.getText().toString();
        final String password = editText_wifiPWDId.getText().toString();
        startTime = System.currentTimeMillis();

        // jingYiBound runs on a new thread; among other work it makes saveData's commit calls,
        // which write to disk synchronously.
        new Thread(new Runnable() {

            @Override
            public void run() {
                jingYiBound(ssid_wifi, password, 1, mCommonLoadingDialog2);
            }
        }).start();
    }

    /**
     * Shared HTTP callback: the flag given at construction becomes the message what, so each
     * request's reply lands in its own mHandler case; e.g. flag 8 from addJYDevice arrives as case
     * 8 with the ReturnCode in obj.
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
            // Flags 1 to 8, 15, 20, 21 and 22 are forwarded unchanged; any other flag drops the
            // reply. Flag 3, used by sendSeed, has no case in mHandler.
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
                // 发送seed给服务器的返回
                Message msg = mHandler.obtainMessage();
                msg.what = 3;
                msg.obj = object;
                mHandler.sendMessage(msg);
            } else if (flag == 4) {
                // 添加设备-博联
                Message msg = mHandler.obtainMessage();
                msg.what = 4;
                msg.obj = object;
                mHandler.sendMessage(msg);
            }else if (flag ==5) {
                Message hongwaimsg=mHandler.obtainMessage();
                hongwaimsg.what=5;
                hongwaimsg.obj=object;
                mHandler.sendMessage(hongwaimsg);
            }
            else if(flag==8){
                // 添加红外插座
                Message smessage = mHandler.obtainMessage();
                smessage.what = 8;
                smessage.obj = object;
                mHandler.sendMessage(smessage);
            }
            else if(flag==6){
                // 添加设备-智芯
                Message smessage = mHandler.obtainMessage();
                smessage.what = 6;
                smessage.obj = object;
                mHandler.sendMessage(smessage);
            }
            else if(flag==7){
                Message smessage = mHandler.obtainMessage();
                smessage.what = 7;
                smessage.obj = object;
                mHandler.sendMessage(smessage);
            }
            //博联红外设备添加
            else if(flag==15){
                Message smessage = mHandler.obtainMessage();
                smessage.what = 15;
                smessage.obj = object;
                mHandler.sendMessage(smessage);
            }
            else if(flag==20){
                // 绑定万千设备
                Message smessage = mHandler.obtainMessage();
                smessage.what = 20;
                smessage.obj = object;
                mHandler.sendMessage(smessage);
            }
            else if(flag==21){
                Message smessage = mHandler.obtainMessage();
                smessage.what = 21;
                smessage.obj = object;
                mHandler.sendMessage(smessage);
            }
            else if(flag==22){
                Message smessage = mHandler.obtainMessage();
                smessage.what = 22;
                smessage.obj = object;
                mHandler.sendMessage(smessage);
            }

        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onFail(Exception e) {
            // Any failure, whatever the flag, becomes what -1, which shows the generic error only
            // while mCommonLoadingDialog is showing.
            Message msg = mHandler.obtainMessage();
            msg.what = -1;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Main-thread dispatcher for all worker and callback results; it is created with the activity
     * on the main thread, so each case may touch views.
     */
    private Handler mHandler = new Handler() {
        // Reused by several cases; each case that reads it first casts msg.obj into it.
        ReturnCode re;
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // -1 comes from HTTP failures and -2 from a failed devicePair; the toast sits
                // inside the dialog check, so nothing is shown if that dialog was already closed.
                case -1:
                case -2:
                    if(mCommonLoadingDialog!=null&&mCommonLoadingDialog.isShowing()){
                        mCommonLoadingDialog.dismiss();
                        Toast.makeText(SmartelectriclifeRquipmentAppendJDActivity.this,
                                getString(R.string.unknown_error_info), 2).show();
                    }
                    break;

                case 0:
                    if(mCommonLoadingDialog!=null&&mCommonLoadingDialog.isShowing()){
                        mCommonLoadingDialog.dismiss();
                    }
                    // On returnFlag "0" MainActivity is started with FLAG_ACTIVITY_CLEAR_TOP,
                    // which finishes the activities above an existing MainActivity in the task,
                    // this one included.
                    re = (ReturnCode) msg.obj;
                    if(re.returnFlag.equals( "0" )){
                        Intent intentToMainActivity = new Intent(SmartelectriclifeRquipmentAppendJDActivity.this,
                                MainActivity.class);
                        intentToMainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        SmartelectriclifeRquipmentAppendJDActivity.this.startActivity(intentToMainActivity);
                        if(mCommonLoadingDialog!=null&&mCommonLoadingDialog.isShowing()){
                            mCommonLoadingDialog.dismiss();
                        }
                    }else{
                        Toast.makeText(SmartelectriclifeRquipmentAppendJDActivity.this, re.returnMsg, 2).show();
                    }
                    break;

                // Stops the server poll and the UDP listener, the same teardown as case 7.
                case 1:

                    if(mCommonLoadingDialog!=null&&mCommonLoadingDialog.isShowing()) {
                        mCommonLoadingDialog.dismiss();
                    }
                    Log.i( TAG, "配置成功" );
                    if (mHandler != null) {
                        mHandler.removeCallbacks( mRunnable );
                    }
                    stopUdpReceiver();
                    break;

                // Both branches show the server's returnMsg; returnFlag only decides which branch
                // runs.
                case 2:
                    if(mCommonLoadingDialog!=null&&mCommonLoadingDialog.isShowing()){
                        mCommonLoadingDialog.dismiss();
                    }
                    re = (ReturnCode) msg.obj;
                    if(re.returnFlag.equals( "0" )){
                        Toast.makeText(SmartelectriclifeRquipmentAppendJDActivity.this,
                                re.returnMsg, 2).show();
                    }else{
                        Toast.makeText( SmartelectriclifeRquipmentAppendJDActivity.this, re.returnMsg
                                , 2).show();
                    }
                    break;

                // 添加博联插座
                case 4: {
                    // Pattern shared with cases 6, 8, 15 and 20: close the dialog, toast
                    // returnMsg, and on returnFlag "0" set RESULT_OK and finish; otherwise the
                    // page stays open for a retry.
                    if (mCommonLoadingDialog!=null&&mCommonLoadingDialog.isShowing()) {

                        mCommonLoadingDialog.dismiss();
                    }
                    ReturnCode returnCode = (ReturnCode) msg.obj;
                    if (returnCode.returnFlag.equals("0")) {
                        Toast.makeText( SmartelectriclifeRquipmentAppendJDActivity.this, returnCode.returnMsg, 2).show();
                        SmartelectriclifeRquipmentAppendJDActivity.this
                                .setResult(RESULT_OK);
                        SmartelectriclifeRquipmentAppendJDActivity.this
                                .finish();

                    } else {
                        Toast.makeText( SmartelectriclifeRquipmentAppendJDActivity.this, returnCode.returnMsg, 2).show();
                    }
                }
                break;

                case 5:
                    if(mCommonLoadingDialog!=null&&mCommonLoadingDialog.isShowing())
                    {
                        mCommonLoadingDialog.dismiss();
                    }
                    re = (ReturnCode) msg.obj;
                    if(re.returnFlag.equals("0")){
                        Toast.makeText( SmartelectriclifeRquipmentAppendJDActivity.this, re.returnMsg, 2).show();
                    }else{
                        Toast.makeText( SmartelectriclifeRquipmentAppendJDActivity.this, re.returnMsg, 2).show();
                    }
                    break;

                // 添加智芯插座
                case 6: {
                    if (mCommonLoadingDialog!=null&&mCommonLoadingDialog.isShowing()) {
                        mCommonLoadingDialog.dismiss();
                    }
                    ReturnCode zreturnCode = (ReturnCode) msg.obj;
                    if (zreturnCode.returnFlag.equals("0")) {
                        Toast.makeText( SmartelectriclifeRquipmentAppendJDActivity.this, zreturnCode.returnMsg, 2).show();
                        SmartelectriclifeRquipmentAppendJDActivity.this
                                .setResult(RESULT_OK);
                        SmartelectriclifeRquipmentAppendJDActivity.this
                                .finish();
                    } else {
                        Toast.makeText( SmartelectriclifeRquipmentAppendJDActivity.this, zreturnCode.returnMsg, 2).show();
                    }
                }
                break;

                // 添加红外插座
                case 8:{
                    if(mCommonLoadingDialog!=null&&mCommonLoadingDialog.isShowing())
                    {
                        mCommonLoadingDialog.dismiss();
                    }
                    ReturnCode sreturnCode = (ReturnCode) msg.obj;
                    if ("0".equals(sreturnCode.returnFlag)) {
                        Toast.makeText( SmartelectriclifeRquipmentAppendJDActivity.this, sreturnCode.returnMsg, 2).show();

                        SmartelectriclifeRquipmentAppendJDActivity.this
                                .setResult(RESULT_OK);
                        SmartelectriclifeRquipmentAppendJDActivity.this
                                .finish();
                    } else {
                        Toast.makeText( SmartelectriclifeRquipmentAppendJDActivity.this, sreturnCode.returnMsg, 2).show();
                    }
                }
                break;
                //轮询
                case 7: {
                    // Posted by getDevices.onSuccess once our seed matched. The provisioning
                    // dialog is closed here only when the button already shows "保存", which
                    // onSuccess set when the record carried a MAC.
                    if(Equipment_ConfigureBtnId.getText().equals( "保存" )){
                        if ( mCommonLoadingDialog2 != null&&mCommonLoadingDialog2.isShowing() ) {
                            mCommonLoadingDialog2.dismiss();
                        }
                    }
                    Log.i( "SmartelectriclifeRquipmentAppendJDActivity", "配置成功" );
                    if (mHandler != null) {
                        mHandler.removeCallbacks( mRunnable );
                    }
                    stopUdpReceiver();

                    // Locks the type image so the device type cannot be changed after a device has
                    // been found.
                    electrical_designate_imgId.setEnabled( false );
                }
                break;

                //万千配置
                case 21:{
                    // ABSimpleConfig success: the MAC is shown and kept in mboolesMac, the type
                    // image is locked and the button switches to the save step.
                    if(mCommonLoadingDialog2!=null&&mCommonLoadingDialog2.isShowing()){
                        mCommonLoadingDialog2.dismiss();
                    }
                    electrical_designate_imgId.setEnabled( false );
                    Equipment_ConfigureBtnId.setText( "保存" );
                    shebeicorresponding_number_electricalId.setText(mDeviceMac);
                    mboolesMac=mDeviceMac;
                }
                break;

                case 22:
                    if(mCommonLoadingDialog2!=null&&mCommonLoadingDialog2.isShowing()){
                        mCommonLoadingDialog2.dismiss();
                    }
                    ToastUtils.showToast(SmartelectriclifeRquipmentAppendJDActivity.this, "配置失败，请重试！");
                    break;

                // Posted by UdpReceiverRunnable when receiveSpecLenBytes returns empty; same toast
                // as case 22.
                case 10:
                    if(mCommonLoadingDialog2!=null&&mCommonLoadingDialog2.isShowing()){
                        mCommonLoadingDialog2.dismiss();
                    }
                    ToastUtils.showToast(SmartelectriclifeRquipmentAppendJDActivity.this, "配置失败，请重试！");
                    break;

                // 博联红外设备配对成功
                case 12:
                    // Reached after HWBldevicePair stored id and key on entityEquEntity, which
                    // addBroadlinkHWDev needs for its JSON; downloadBroadlinkFile also posts this
                    // case on success.
                    if(mCommonLoadingDialog!=null&&mCommonLoadingDialog.isShowing()){
                        mCommonLoadingDialog.dismiss();
                    }
                    addBroadlinkHWDev();
                    break;

                case 13:
                    Toast.makeText(SmartelectriclifeRquipmentAppendJDActivity.this,
                            SmartelectriclifeRquipmentAppendJDActivity.this.getString(R.string.unknown_error_info), 2)
                            .show();
                    if(mCommonLoadingDialog!=null&&mCommonLoadingDialog.isShowing()){
                        mCommonLoadingDialog.dismiss();
                    }
                    break;
                case 31://执行发送信息
                    // Each pass sends the stored mJsonObject to mAddress and mPort on a new thread
                    // and re-posts SEND_REPEAT, which is 31, after 5000 ms; after 12 sends, about
                    // one minute, it posts BOUND_FAILED instead.
                    if(sendTimes<12){
                        Runnable send=new Runnable() {

                            @Override
                            public void run() {
                                //发送domain、port、seed、devSn
                                UdpReceiverRunnable mRunnble=new UdpReceiverRunnable();
                                // A fresh UdpReceiverRunnable is made only for its sendServerInfo;
                                // its run is not called here, so no new listener starts.
                                mRunnble.sendServerInfo(mAddress,mPort, mJsonObject);
                            }
                        };
                        new Thread(send).start();
                        sendTimes++;
                        sendEmptyMessageDelayed(SEND_REPEAT, 5000);
                    }else{
                        sendEmptyMessage( BOUND_FAILED);
                    }
                    break;
                // Reply to addBLHWDevice; closes the provisioning dialog, then the shared success
                // or failure handling.
                case 15:{
                    if(mCommonLoadingDialog2!=null&&mCommonLoadingDialog2.isShowing())
                    {
                        mCommonLoadingDialog2.dismiss();
                    }

                    ReturnCode smartlifereturnCode = (ReturnCode) msg.obj;
                    if (smartlifereturnCode.returnFlag.equals( "0" )) {
                        Toast.makeText( SmartelectriclifeRquipmentAppendJDActivity.this, smartlifereturnCode.returnMsg, 2).show();

                        SmartelectriclifeRquipmentAppendJDActivity.this
                                .setResult( RESULT_OK );
                        SmartelectriclifeRquipmentAppendJDActivity.this
                                .finish();
                    } else {
                        Toast.makeText( SmartelectriclifeRquipmentAppendJDActivity.this, smartlifereturnCode.returnMsg, 2).show();
                    }
                }
                break;
                // Reply to RequirementHttp, with the same success handling as case 4.
                case 20:{
                    if(mCommonLoadingDialog!=null&&mCommonLoadingDialog.isShowing())
                    {
                        mCommonLoadingDialog.dismiss();
                    }
                    re = (ReturnCode) msg.obj;
                    if(re.returnFlag.equals( "0" )){
                        Toast.makeText( SmartelectriclifeRquipmentAppendJDActivity.this, re.returnMsg, 2).show();

                        SmartelectriclifeRquipmentAppendJDActivity.this
                                .setResult(RESULT_OK);
                        SmartelectriclifeRquipmentAppendJDActivity.this
                                .finish();
                    }else{
                        Toast.makeText(SmartelectriclifeRquipmentAppendJDActivity.this, re.returnMsg, 2).show();
                    }
                }
                break;
            }

        }
    };

    //红外插座第二步保存
    private void addJYDevice( DeviceDto device ) {
        // Register request for the jingyi path: deviceModel "101", deviceType "1" for the 10A
        // label and "0" otherwise, with the device's seed as sessionId and its MAC.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userName", SyreTroApplication.user_Settings.getString("USER",""));
        map.put( "deviceModel", "101" );                                // 设备模型
        if(eleIconCode.equals("智能红外插座10A")){
            map.put("deviceType", "1");
        }else{
            map.put("deviceType","0");
        }
        // userAccount is put twice; a HashMap keeps the later put, so the elecInfo accountNum
        // below replaces this intent extra.
        map.put("userAccount",getIntent().getStringExtra("huhaonumber"));           // 户号 *
        map.put("connDeviceType",eleIconCode);                          //设备类型 *
        map.put( "sessionId", device.getSeed()); 						// 设备的seed
        map.put( "mac", device.getMac() );								// 设备的mac地址
        //添加智能家居字段
        map.put("homeDeviceName", bundle.getBundle("elecInfo").getString("elecName"));
        map.put("userAccount", bundle.getBundle("elecInfo").getString("accountNum"));
        map.put("homeDeviceType", bundle.getBundle("elecInfo").getInt("homeDeviceType"));
        map.put("homeDeviceBrand", bundle.getBundle("elecInfo").getString("homeDeviceBrand"));
        map.put("homeDeviceDetail", bundle.getBundle("elecInfo").getString("homeDeviceDetail"));
        map.put("homeDeviceCharge", bundle.getBundle("elecInfo").getString("homeDeviceCharge"));
        map.put("isConversion", bundle.getBundle("elecInfo").getInt("isConversion"));
        // fastjson serializes the map; HttpUtil sends it as request 1121 and the reply arrives in
        // mHandler case 8.
        String addJson = JSON.toJSONString( map );
        getNotificationCallback ballback = new getNotificationCallback(8);
        HttpUtil.getInstance().netRequest(this,addJson,1121,
                ballback,"添加插座设备");


    }

    public void RequirementHttp(String mac){

        Date date=new Date();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMddHHmmss");
        String sdate=sdf.format(date);

        // Register request for the ABSimpleConfig device: deviceModel "104", deviceType "5" and
        // the MAC from the config listener; as in addJYDevice the later userAccount put wins, and
        // the reply arrives in case 20.
        Map<String,Object> map=new HashMap<String, Object>();
        map.put("userName",SyreTroApplication.user_Settings.getString("USER",""));
        map.put("deviceModel", "104");
        map.put("mac", mac);    //插座的mac  *
        map.put("userAccount",getIntent().getStringExtra("huhaonumber"));   // 户号 *
        map.put("connDeviceType",eleIconCode);  //设备类型 *
        map.put("deviceType","5");
        //添加智能家居字段
        map.put("homeDeviceName", bundle.getBundle("elecInfo").getString("elecName"));
        map.put("userAccount", bundle.getBundle("elecInfo").getString("accountNum"));
        map.put("homeDeviceType", bundle.getBundle("elecInfo").getInt("homeDeviceType"));
        map.put("homeDeviceBrand", bundle.getBundle("elecInfo").getString("homeDeviceBrand"));
        map.put("homeDeviceDetail", bundle.getBundle("elecInfo").getString("homeDeviceDetail"));
        map.put("homeDeviceCharge", bundle.getBundle("elecInfo").getString("homeDeviceCharge"));
        map.put("isConversion", bundle.getBundle("elecInfo").getInt("isConversion"));

        String ruiJson=JSON.toJSONString(map);
        getNotificationCallback callback=new getNotificationCallback(20);
        HttpUtil.getInstance()
                .netRequest(this,ruiJson,1121,callback,"绑定");

    }

    // 配对并轮询
    private void jingYiBound(final String ssid, final String password, int easyConfigVersion, CommonLoadingDialog2 dialog) {

        // Starts the Esptouch broadcast and the UDP listener, stores the credentials, then begins
        // polling the server; the poll runs until case 1, case 7 or onDestroy removes it.
        startBound();

        // The password is passed as the first argument too, so both writes of the "password" key
        // store the same value.
        saveData(password,ssid,password);

        //每隔5秒查询一次
        StartPoll();
    }
    public void StartPoll() {
        // The runnable re-posts itself before calling getDevices, so polling continues every
        // POOLTIME until removeCallbacks(mRunnable). StartPoll must not run twice without removing
        // the current loop, because mRunnable would then refer only to the newer one.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                mHandler.postDelayed(this, POOLTIME);
                getDevices();
            }
        };
        // The first poll comes 100 ms after StartPoll rather than a full interval later.
        mHandler.postDelayed(mRunnable, 100);
    }
    /**
     * Cloud endpoint given to the device, read from system properties with built-in defaults;
     * saveData stores it and UdpReceiverRunnable sends it as domain and port.
     */
    private final String DOMAIN = System.getProperty("jingyi.cloud.domain", "203.0.113.10");
    private final String PORT = System.getProperty("jingyi.cloud.port", "80");
    private void saveData(String key,String ssid,String password) {



        // Every put is its own editor and commit, a synchronous disk write; the caller is the
        // jingYiBound worker thread. The later "password" put overwrites this one.
        mPreferences.edit().putString("password", key).commit();

        mPreferences.edit().putString("ip", DOMAIN).commit();

        mPreferences.edit().putString("port", PORT).commit();

        mPreferences.edit().putString("ssid_wifi",ssid).commit();

        mPreferences.edit().putString("password",password).commit();

    }
    // 开始配对
    public void startBound() {
        // Both tasks run on their own single-thread executors, so this returns at once with the
        // broadcast and the listener running side by side.
        startEsptouch();
        startUdpReceiver();
    }
    // 启动配对线程
    private void startEsptouch() {
        // Skipped when the activity is finishing; otherwise the current access point's BSSID and
        // the entered SSID and password go to EspTouchRunnable, which holds the activity only
        // weakly.
        if (!this.isFinishing()) {
            EspWifiAdminSimple mWifiAdmin = new EspWifiAdminSimple(this);
            String apBssid = mWifiAdmin.getWifiConnectedBssid();
            // A new executor on each call; onDestroy shuts down only the one held in this field.
            espExecutorService = Executors.newSingleThreadExecutor();
            String ssid_wifi = editText_wifiId.getText().toString();
            String password = editText_wifiPWDId.getText().toString();
            espTouchRunnable = new EspTouchRunnable(ssid_wifi,apBssid,
                    password, SmartelectriclifeRquipmentAppendJDActivity.this);
            espExecutorService.execute(espTouchRunnable);
        }
    }
    //启动UDP接收线程
    public void startUdpReceiver() {
        // Only one listener at a time: a second call does nothing until stopUdpReceiver has
        // cleared the executor field.
        if (receiverExecutorService == null) {
            receiverExecutorService = Executors.newSingleThreadExecutor();
            udpReceiverRunnable = new UdpReceiverRunnable();
            receiverExecutorService.execute(udpReceiverRunnable);

        }
    }
    // 获取所有未被绑定到账号下的设备
    private void getDevices() {
        // Asks the server, request 1111, for the account's unbound devices of model "101"; the
        // getDevices callback class picks the one carrying our seed.
        getDevices sendDevices = new getDevices();
        RequestDevicesBean devices = new RequestDevicesBean();
        devices.userName = SyreTroApplication.user_Settings.getString("USER","");
        devices.deviceModel = "101";

        String seedJson = JSON.toJSONString(devices);

        HttpUtil.getInstance().netRequest(this , seedJson, 1111, sendDevices , "未被绑定设备列表");
    }
    /**
     * jingyi 配置初始化
     */
    private void initJingYi() {
        // FULL_WAKE_LOCK keeps the screen and CPU on while held, and ON_AFTER_RELEASE keeps the
        // screen on a little longer after release.
        mFullWakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "SmartelectriclifeRquipmentAppendJDActivity");
        WifiAdmin wifiAdmin = new WifiAdmin(this);

        if(wifiAdmin.isWifiOpen()){
            String ssidString = wifiAdmin.getSSID();
            // Removes the first and last character when the name contains a quote, e.g. "\"home\""
            // becomes "home".
            if(ssidString.contains("\"")){
                ssidString = ssidString.substring(1, ssidString.length()-1);
            }
            String localIpAddress = getLocalIpAddress(getApplicationContext());
            Log.e("SmartelectriclifeRquipmentAppendJDActivity", "手机IP---->"+localIpAddress);
        }
        // isWiFiActive needs Wi-Fi on and an IP address; otherwise a non-cancelable alert offers
        // only OK, which finishes the activity.
        if (!isWiFiActive()) {
            AlertDialog wifiOffAlert = new AlertDialog.Builder(this)
                    .setIcon(com.ericssonlabs.R.drawable.ic_launcher)
                    .setTitle(R.string.warning)
                    .setMessage(getResources().getString(R.string.wifi_not_open))
                    .setCancelable(false)
                    .setPositiveButton(R.string.alert_dialog_ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    SmartelectriclifeRquipmentAppendJDActivity.this.finish();
                                }
                            }).create();
            wifiOffAlert.show();
        }

    }

    public static String getLocalIpAddress(Context context) {
        // Any exception yields an error text in place of an address, so the caller gets a String
        // either way.
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ipAddress = wifiInfo.getIpAddress();
            return int2ip(ipAddress);

        } catch (Exception ex) {
            return "获取IP出错!!!!请保证是WIFI,或者请重新打开网络!\n" + ex.getMessage();
        }
    }

    public static String int2ip(int ipInt) {
        StringBuilder sb = new StringBuilder();
        sb.append(ipInt & 0xFF).append(".");
        sb.append((ipInt >> 8) & 0xFF).append(".");
        sb.append((ipInt >> 16) & 0xFF).append(".");
        sb.append((ipInt >> 24) & 0xFF);

        return sb.toString();
    }
    //发送seed给服务器
    private void sendSeed() {

        // The reply is posted as what 3, for which mHandler has no case.
        getNotificationCallback ballback = new getNotificationCallback(3);

        // The seed is sent with model "101" and the stored user name as request 1110.
        SeedBean seedBean = new SeedBean();
        seedBean.seed = this.seed;
        seedBean.deviceModel = "101";
        seedBean.userName =  SyreTroApplication.user_Settings.getString("USER","");
        String seedJson = JSON.toJSONString(seedBean);
        HttpUtil.getInstance().netRequest(this,seedJson,1110,ballback,"未被绑定设备列表");
    }

    /**
     * register wifi listener,网络状态监听
     */
    private void registWifiListener() {

        // Registered for Wi-Fi state and network state broadcasts; onReceive reads the action and
        // stops there.
        wifiBroadReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
            }
        };

        final IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(wifiBroadReceiver, filter);
    }
    /**
     * check whether wifi enabled
     *
     * @return false if wifi disabled
     */
    private boolean isWiFiActive() {
        WifiManager mWifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();

        // ipAddress stays 0 when there is no connection info, and an enabled radio without an
        // address also reports 0, so both count as inactive.
        int ipAddress = 0;
        if (wifiInfo != null) {
            ipAddress = wifiInfo.getIpAddress();
        }
        return mWifiManager.isWifiEnabled() && ipAddress != 0;

    }
    public String getDeviceEndRadomNum() {

        String deviceEndRadomNum;

        // Once seed is set it is returned as is, so later calls give the same value.
        if(seed==null){
            int maxX = 64533;
            int minN = 1001;
            Random random = new SecureRandom();

            // nextInt(64533) gives 0 to 64532, so radomNum is 1001 to 65533. Values under 10000
            // get a leading zero to keep five digits: 1001 becomes "01001", while 42000 stays
            // "42000".
            int radomNum = random.nextInt(maxX)+minN ;

            if(radomNum<10000){
                deviceEndRadomNum =  "0"+radomNum;
            }else{
                deviceEndRadomNum =  radomNum+"";
            }
        }else{
            deviceEndRadomNum=seed;
        }
        return deviceEndRadomNum;
    }

    // 博联插座开始配置
    public void bolian_peizhi() {
        // Shows the provisioning dialog, then runs easyConfig on a worker thread because the
        // NetworkAPI call returns its result synchronously.
        mCommonLoadingDialog2 =new CommonLoadingDialog2(this, 120, false, "");
        mCommonLoadingDialog2.show();
        new Thread( new Runnable() {
            @Override
            public void run() {

                easyConfig(editText_wifiId.getText().toString().trim(),
                        editText_wifiPWDId.getText().toString().trim(), 1, mCommonLoadingDialog2);
            }
        } ).start();

    }

    //保存
    //获取mac
    public void bolianbaocun() {
        // Runs probeList on a worker thread, the same probe easyConfig starts after a successful
        // configuration.
        new Thread( new Runnable() {
            @Override
            public void run() {

                probeList();
            }
        } ).start();

    }

    /**
     * 配置设备
     */
    private void easyConfig(String ssid, String password, int easyConfigVersion, CommonLoadingDialog2 dialog) {
        // Builds the easy-config request: ssid, the password only when it is not blank, timeout 75
        // and the gateway IP from WifiCameraUtils.
        JsonObject in = new JsonObject();
        JsonObject out = new JsonObject();
        in.addProperty( "ssid", ssid );
        if (!TextUtils.isEmpty( password.trim() )) {
            in.addProperty( "password", password );
        }
        in.addProperty( "timeout", 75 );
        in.addProperty( "gatewayaddr", new WifiCameraUtils(SmartelectriclifeRquipmentAppendJDActivity.this).getewayIp() );

        String easyconfigstring = in.toString();

        String outString = mBlNetwork.deviceEasyConfig( easyconfigstring );
        Log.i( "xxxxxxxxx", "deviceEasyConfig" + outString );
        out = new JsonParser().parse( outString ).getAsJsonObject();// 转Json。。。
        // Code 0 with msg "success" starts probeList on another thread; code 0 with any other msg
        // shows a toast and leaves the dialog open; any nonzero code closes the dialog.
        int code = out.get( CODE ).getAsInt();
        String msg = out.get( MSG ).getAsString();
        switch (code) {
            case 0:
                if (msg.equals( "success" )) {
                    new Thread( new Runnable() {
                        @Override
                        public void run() {

                            probeList();
                        }
                    } ).start();
                } else {
                    runOnUiThread( new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText( SmartelectriclifeRquipmentAppendJDActivity.this, "意外", 2 ).show();
                        }
                    } );
                }
                break;
            default:
                runOnUiThread( new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                } );
                break;
        }
    }

    /**
     * Scans the LAN through NetworkAPI.deviceProbe with scantime 3000 and interval 1000, keeps the
     * device types accepted for the chosen label and publishes the result on the UI thread.
     */
    public void probeList() {// 探测局域网内的博联设备
        JSONObject in = new JSONObject();
        JsonObject out = new JsonObject();
        JsonArray listJsonArray = new JsonArray();
        JSONArray js = new JSONArray();
        try {
            in.put( "scantime", 3000 );
            in.put( "interval", 1000 );
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i( "xxxxxxxx304", eleBeanList.toString() );
        if (eleBeanList != null && eleBeanList.size() > 0) {
            for (int i2 = 0; i2 < eleBeanList.size(); i2++) {
                if (eleBeanList.get( i2 ).vc2_real_equbrand.equals( "06" )
                        && !eleBeanList.get( i2 ).vc2_real_equtype_code.equals( "2h" )) {
                    js.put( eleBeanList.get( i2 ).vc2_dev_code );

                }
            }
        }

        String probeJsonstring = in.toString();
        String probeOut = mBlNetwork.deviceProbe( probeJsonstring );
        Log.i( "xxxxxxxx337", "获取到路由返回的所有设备------deviceProbe" + probeOut );
        out = new JsonParser().parse( probeOut ).getAsJsonObject();// 转Json。。。
        int code = out.get( CODE ).getAsInt();
        if (code == 0) {
            String msg = out.get( MSG ).getAsString();
            listJsonArray = out.get( "list" ).getAsJsonArray();
            LogUtil.d( "", "" + listJsonArray );
            Log.i( "xxxxxxxx347", "listJsonArray----路由查出的设备：" + listJsonArray );
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<BroadLinkEquEntity>>() {
            }.getType();
            deviceArrayList = new ArrayList<BroadLinkEquEntity>();
            ArrayList<BroadLinkEquEntity> deviceList = new ArrayList<BroadLinkEquEntity>();
            deviceArrayList = gson.fromJson( listJsonArray, listType );
            for (int i = 0; i < deviceArrayList.size(); i++) {
                Log.i( "xxxxxxxx382", deviceArrayList.toString() + deviceArrayList.size() );
                // Only the "智能插座10A" label, or "2f", keeps devices, and only of types 10001,
                // 10016, 10024 or 10038; with any other label deviceList stays empty.
                if (eleIconCode.equals( "智能插座10A" ) || eleIconCode.equals( "2f" )) {
                    Log.i( "xxxxxxxx384", deviceList.toString() + deviceList.size() );
                    if (deviceArrayList.get( i ).getType() == 10001 || deviceArrayList.get( i ).getType() == 10016
                            || deviceArrayList.get( i ).getType() == 10024 || deviceArrayList.get( i ).getType() == 10038) {
                        deviceList.add( deviceArrayList.get( i ) );
                        Log.i( "xxxxxxxx389", deviceList.toString() + deviceList.size() );
                    }
                }

            }
            if (deviceList.size() > 0) {

                LogUtil.i( Tag, "博联插座数>0：" + deviceList.size() );
                if (deviceList.get( 0 ).getType() == 10040) {
                    equEntityList = new BroadLinkEquEntityList();
                    equEntityList.equlist = deviceList;
                } else {
                    // The first match becomes entityEquEntity; with several matches the picker
                    // opens so the user can choose another.
                    equEntityList = new BroadLinkEquEntityList();
                    equEntityList.equlist = deviceList;
                    entityEquEntity = equEntityList.equlist.get( 0 );
                    runOnUiThread( new Runnable() {
                        @Override
                        public void run() {
                            electrical_designate_imgId.setEnabled(false);
                            Equipment_ConfigureBtnId.setText( "保存" );
                            if ( equEntityList!=null&&equEntityList.equlist != null && equEntityList.equlist.size() > 1) {
                                showDialogshebei();
                            }
                            mboolesMac=equEntityList.equlist.get( 0 ).getMac();
                            shebeicorresponding_number_electricalId.setText( equEntityList.equlist.get( 0 ).getMac() );
                            // The dialog closes only when the first MAC is longer than one
                            // character, the same length test initdata uses.
                            if(equEntityList.equlist.get(0).getMac().length()>1){
                                mCommonLoadingDialog2.dismiss();
                            }

                        }
                    } );
                }
            } else {
                // With no match this UI runnable is empty, so the provisioning dialog stays open.
                runOnUiThread( new Runnable() {
                    @Override
                    public void run() {

                    }
                } );
            }
        } else {
            runOnUiThread( new Runnable() {
                @Override
                public void run() {
                    mCommonLoadingDialog2.dismiss();
                }
            } );

        }
    }

    private void devicePair() {
        // Pairs entityEquEntity through NetworkAPI.devicePair using its MAC, type, subdevice,
        // password and LAN address; on code 0 the returned id and key are stored on the entity for
        // addBroadlinkDev.
        JsonObject devicepairin = new JsonObject();
        devicepairin.addProperty( "mac", entityEquEntity.getMac() );
        devicepairin.addProperty( "type", entityEquEntity.getType() );
        devicepairin.addProperty( "subdevice", entityEquEntity.getSubdevice() );
        devicepairin.addProperty( "password", entityEquEntity.getPassword() );
        devicepairin.addProperty( "lanaddr", entityEquEntity.getLanaddr() );

        JsonObject devicepairout = new JsonObject();
        String devicepairJsonstring = devicepairin.toString();
        // 博联设备配对 device_pair
        String pairOut = mBlNetwork.devicePair( devicepairJsonstring, 1 );
        devicepairout = new JsonParser().parse( pairOut ).getAsJsonObject();
        // The id and key are set before the hop to the UI thread, so addBroadlinkDev already sees
        // them.
        if (devicepairout.get( CODE ).getAsInt() == 0) {
            entityEquEntity.setId( devicepairout.get( "id" ).getAsInt() );
            entityEquEntity.setKey( devicepairout.get( "key" ).getAsString() );
            runOnUiThread( new Runnable() {
                @Override
                public void run() {
                    addBroadlinkDev();
                }
            } );

        } else {
            // Failure goes out as what -2 with the error text in obj; case -2 shows the generic
            // error string.
            Message ms = new Message();
            ms.what = -2;
            ms.obj = SmartelectriclifeRquipmentAppendJDActivity.this.getResources()
                    .getString( R.string.unknown_error_info );
            mHandler.sendMessage( ms );
        }

    }

    @SuppressWarnings("unused")
    private void addBroadlinkDev() {
        EncodeRequestParams params = new EncodeRequestParams();

        // Only entries whose MAC equals the text in shebeicorresponding_number_electricalId are
        // sent, and each matching entry triggers one addBLDevice call.
        for (int i = 0; i < equEntityList.equlist.size(); i++) {
            if (equEntityList.equlist.get( i ).getMac()
                    .equals( shebeicorresponding_number_electricalId.getText().toString() )) {

                // The probed type of entry i chooses the type codes put into params: e.g. type
                // 10009 sets both codes to "35", while a type not listed sets only the real code,
                // to "2f".
                params.put("vc2AgreeVersion", entityEquEntity.vc2_agree_version);
                params.put("vc2DevCode", entityEquEntity.getMac());
                params.put("vc2DevName", bundle.getBundle("elecInfo").getString( "elecName" ));
                params.put("numIsintelligent", entityEquEntity.num_isintelligent);
                params.put("vc2EqutypeCode", eleIconCode);
                params.put("vc2RealEqutypeCode", entityEquEntity.vc2_devtype_code);
                params.put("vc2BrandCode", entityEquEntity.vc2_devbrand_code);
                // 按博联设备类型设置设备类型编码
                if (equEntityList.equlist.get(i).getType() == 10001) {
                    params.put("vc2RealEqutypeCode", "ff");
                } else if (equEntityList.equlist.get( i ).getType() == 10002
                        || equEntityList.equlist.get( i ).getType() == 10108) {
                    params.put( "vc2RealEqutypeCode", "2d" );
                } else if (equEntityList.equlist.get( i ).getType() == 10009
                        || equEntityList.equlist.get( i ).getType() == 10010
                        || equEntityList.equlist.get( i ).getType() == 10102
                        || equEntityList.equlist.get( i ).getType() == 10103) {
                    params.put( "vc2RealEqutypeCode", "35" );
                    params.put( "vc2EqutypeCode", "35" );
                } else if (equEntityList.equlist.get( i ).getType() == 10011
                        || equEntityList.equlist.get( i ).getType() == 10012) {
                    params.put( "vc2RealEqutypeCode", "33" );
                    params.put( "vc2EqutypeCode", "33" );
                } else if (equEntityList.equlist.get( i ).getType() == 10019) {
                    params.put( "vc2RealEqutypeCode", "34" );
                    params.put( "vc2EqutypeCode", "34" );
                }else if (equEntityList.equlist.get( i ).getType() == 20045) {
                    params.put( "vc2RealEqutypeCode", "36" );
                    params.put( "vc2EqutypeCode", "36" );
                } else if (equEntityList.equlist.get( i ).getType() == 20071) {
                    params.put( "vc2RealEqutypeCode", "38" );
                    params.put( "vc2EqutypeCode", "38" );
                } else if (equEntityList.equlist.get( i ).getType() == 20014
                        || equEntityList.equlist.get( i ).getType() == 20044) {
                    params.put( "vc2RealEqutypeCode", "37" );
                    params.put( "vc2EqutypeCode", "37" );
                }
                else {
                    params.put( "vc2RealEqutypeCode", "2f" );
                }
                // These three puts replace the entity values put at the top of the block.
                params.put( "vc2AgreeVersion", "WIFI" );
                params.put( "numIsintelligent", "0" );
                params.put( "vc2BrandCode", "06" );


                // The device JSON is built from entityEquEntity, the paired device, including the
                // id and key that devicePair stored; addBLDevice sends it as deviceJson.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put( "type", entityEquEntity.getType() );
                jsonObject.put( "lock", entityEquEntity.getLock() );
                jsonObject.put( "password", entityEquEntity.getPassword() );
                jsonObject.put( "key", entityEquEntity.getKey() );
                jsonObject.put( "terminal_id", entityEquEntity.getId() );
                jsonObject.put( "sub_device", entityEquEntity.getSubdevice() );
                jsonObject.put( "lanaddr", entityEquEntity.getLanaddr() );
                String devs = jsonObject.toString();
                params.put( "vc2AddequCmd", devs );
                Log.e( "aa", "jsonObject----代转义符-" + jsonObject );
                addBLDevice(jsonObject);
            }

        }
    }

    private void addBLDevice(JSONObject dvsJson) {
        // deviceModel "102" and deviceType "2"; the MAC is read back from the text view, dvsJson
        // goes in as a nested object, and the reply arrives in case 4.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userName",  SyreTroApplication.user_Settings.getString("USER",""));
        map.put("userAccount",getIntent().getStringExtra("huhaonumber"));   // 户号 *
        map.put("mac", shebeicorresponding_number_electricalId.getText().toString().trim());  //插座mac
        map.put("deviceType","2");
        map.put("connDeviceType",eleIconCode);
        map.put("deviceModel", "102");
        map.put("deviceJson",dvsJson);
        map.put("homeDeviceName", bundle.getBundle("elecInfo").getString("elecName"));
        map.put("userAccount", bundle.getBundle("elecInfo").getString("accountNum"));
        map.put("homeDeviceType", bundle.getBundle("elecInfo").getInt("homeDeviceType"));
        map.put("homeDeviceBrand", bundle.getBundle("elecInfo").getString("homeDeviceBrand"));
        map.put("homeDeviceDetail", bundle.getBundle("elecInfo").getString("homeDeviceDetail"));
        map.put("homeDeviceCharge", bundle.getBundle("elecInfo").getString("homeDeviceCharge"));
        map.put("isConversion", bundle.getBundle("elecInfo").getInt("isConversion"));
        String addJson = JSON.toJSONString( map );
        getNotificationCallback ballback = new getNotificationCallback(4);
        HttpUtil.getInstance().netRequest(this,addJson,1121,
ballback,"添加插座设备  " );
    }


    /**
     * 配置设备
     */
    private void zhixian() {
        // zhiXinConfig runs on a worker thread, but it only starts EasySdk and posts recv, so the
        // receive loop itself runs on the main looper.
        mCommonLoadingDialog2 =new CommonLoadingDialog2(this, 120, false, "");
        mCommonLoadingDialog2.show();
        new Thread( new Runnable() {
            @Override
            public void run() {

                zhiXinConfig(editText_wifiId.getText().toString().trim(),
                        editText_wifiPWDId.getText().toString().trim(), 1, mCommonLoadingDialog2);
            }
        } ).start();

    }
    private void zhiXinConfig(String ssid, String password, int easyConfigVersion, CommonLoadingDialog2 dialog) {

        Log.e("aa", "智芯开始配置");
        // The multicast lock comes from onStart; it is acquired only when not already held and
        // released in onDestroy.
        if (!lock.isHeld()) {
            lock.acquire();
        }
        LogUtil.i("","--开启广播");
        // Worked case: password "abc" and ssid "net" give the bytes of "abc0net", and the next
        // line overwrites index 3, the '0', with a zero byte. The index counts characters, so it
        // lands on the separator only when each password character encodes to one byte.
        byte psk_data[] = (password + "0"+ssid).getBytes();
        // 密码与ssid之间用0分隔
        psk_data[password.toString().trim().length()]=0x00;
        int len = psk_data.length;
        // EasySdk.Start receives the buffer and its length, then handler.post starts the recv poll
        // on the main looper.
        sdk.Start(psk_data, len);
        handler.post(recv);

    }
    /**
     * Polls EasySdk every 50 ms for device data and turns the first usable reply into a MAC
     * string; it stops posting itself once a MAC is set.
     */
    Runnable recv = new Runnable()
    {
        @Override
        public void run()
        {


            LogUtil.i("","--开启线程接受数据---");
            Log.e("aa","智芯开始配置---开启线程接受数据");
            String StrHead="";
            String ip="";
            // Returns null while no device data has arrived; that case falls to the re-post at the
            // end.
            byte [] recv_data = sdk.chek_data();//获取设备数据
            int temp;
            if(recv_data != null)
            {

                int len = recv_data.length;
                if(len == 42)//收到42字节时，mac位于第36~41字节
                {
                    StrHead="";
                    // The IP from chek_ip is used only in the log lines below.
                    ip = "IP=";
                    ip +=sdk.chek_ip();//返回IP
                    for(int j=36;j<42;j++)
                    {
                        // Java bytes are signed, so adding 256 maps -16 back to 240;
                        // convertDecimalToBinary then gives "f0", and a single digit gets a
                        // leading zero, e.g. 5 becomes "05".
                        if(recv_data[j] < 0)temp = recv_data[j] + 256;
                        else temp = recv_data[j];
                        String strtemp = "" + convertDecimalToBinary(temp);
                        if(strtemp.length() == 1)strtemp = "0"+strtemp;
                        StrHead += strtemp;
                        if(j != 41)
                        {
                            StrHead +=":";
                        }
                    }
                }
                else
                {
                    if (len%6 != 0){// 长度不是6的整数倍时丢弃
                        return;
                    }
                    // Other replies whose length is a multiple of 6 take the MAC from the first
                    // six bytes; a length that is not returns above without re-posting, which ends
                    // the poll.
                    StrHead="";
                    for(int j=0;j<6;j++)
                    {
                        if(recv_data[j] < 0)temp = recv_data[j] + 256;
                        else temp = recv_data[j];
                        String strtemp = "" + convertDecimalToBinary(temp);
                        if(strtemp.length() == 1)strtemp = "0"+strtemp;
                        StrHead += strtemp;
                        if(j != 5)StrHead +=":";
                    }
                }
                LogUtil.e("aa","StrHead:" + StrHead + "---ip:" + ip);
                Log.e("bb","StrHead:" + StrHead + "---ip:" + ip);
                Log.e("bb","StrHead:" + StrHead + "---ip:" + ip);
                LogUtil.i("","StrHead:" + StrHead + "---ip:" + ip);
                mMac=StrHead;
                // Once a MAC is built the loop stops, the MAC is shown and kept in mMac and
                // mboolesMac, the type image is locked and the button switches to "保存".
                if(StrHead!="") {
                    handler.removeCallbacks(recv);
                    shebeicorresponding_number_electricalId.setText(mMac);
                    mboolesMac= mMac;
                    electrical_designate_imgId.setEnabled(false);
                    Equipment_ConfigureBtnId.setText("保存");
                    if (mCommonLoadingDialog2 != null || mCommonLoadingDialog2.isShowing()) {
                        mCommonLoadingDialog2.dismiss();
                    }
                    return;
                }
            }
            // No data yet: try again in 50 ms.
            handler.postDelayed(recv, 50);
        }
    };
    String convertDecimalToBinary(int n)
    {
        // Returns lowercase hex without padding, e.g. 10 gives "a" and 171 gives "ab".
        String s = Integer.toHexString(n);
        return s;
    }
    @Override
    protected void onStart() {
        super.onStart();
        // A new multicast lock is made on start, unless the current one is held, and kept in the
        // static lock field for zhiXinConfig.
        WifiManager wifi = (WifiManager)this.getSystemService( Context.WIFI_SERVICE);
        if (lock == null || !lock.isHeld()) {
            lock = wifi.createMulticastLock("UDPwifi");
        }
    }
    @Override
    public void onDestroy() {
        // Undoes the setup: wake lock, server poll, recv loop, UDP listener, Esptouch task and
        // executor, multicast lock, queued messages and finally the broadcast receiver.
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

        stopUdpReceiver();
        if (espTouchRunnable != null) {
            // cancel(false) marks the Esptouch task as not succeeded and interrupts it before
            // shutdownNow interrupts the executor's worker.
            espTouchRunnable.cancel(false);
        }
        if (espExecutorService != null) {
            espExecutorService.shutdownNow();
            espExecutorService = null;
        }
        // lock is static and shared by instances; it is released only while held.
        if (lock != null && lock.isHeld()) {
            lock.release();
        }

        // Drops every queued message and runnable, including delayed SEND_REPEAT and
        // BOUND_WAIT_DELAY posts, so none reaches the destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        unregistWifiListener();

    }
    /**
     * unregister Wifi action listener
     */
    private void unregistWifiListener() {
        // Nulling the field makes a second call a no-op, since unregisterReceiver throws for a
        // receiver that is no longer registered.
        if (wifiBroadReceiver != null) {
            this.unregisterReceiver(wifiBroadReceiver);
            wifiBroadReceiver = null;
        }
    }
    /**
     * 智芯对象初始化
     */
    private void initZhiXin() {
        // Creates a wake lock with the same flags and tag as initJingYi, replacing that one before
        // onResume acquires it.
        mFullWakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "SmartelectriclifeRquipmentAppendJDActivity");
        WifiAdmin wifiAdmin = new WifiAdmin(this);

        if(wifiAdmin.isWifiOpen()){
            String ssidString = wifiAdmin.getSSID();
            if(ssidString.contains("\"")){
                ssidString = ssidString.substring(1, ssidString.length()-1);
            }
            String localIpAddress = getLocalIpAddress(getApplicationContext());

            Log.e("SmartelectriclifeRquipmentAppendJDActivity", localIpAddress);
        }
        // Same Wi-Fi check as initJingYi; this alert's OK finishes the activity without dismissing
        // the dialog first.
        if (!isWiFiActive()) {
            AlertDialog wifiOffAlert = new AlertDialog.Builder(this)
                    .setIcon(com.ericssonlabs.R.drawable.ic_launcher)
                    .setTitle(R.string.warning)
                    .setMessage(getResources().getString(R.string.wifi_not_open))
                    .setCancelable(false)
                    .setPositiveButton(R.string.alert_dialog_ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    SmartelectriclifeRquipmentAppendJDActivity.this.finish();
                                }
                            }).create();
            wifiOffAlert.show();
        }

    }

    //添加智芯插座
    private void addZXDevice() {
        // deviceModel "103" and deviceType "3" with the MAC from recv; the later userAccount put
        // wins as in addJYDevice, and the reply arrives in case 6.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userName", SyreTroApplication.user_Settings.getString("USER",""));
        map.put("deviceModel", "103");
        map.put("deviceType", "3");
        map.put("connDeviceType", eleIconCode);
        map.put("mac", mMac);
        map.put("userAccount", getIntent().getStringExtra("huhaonumber"));
        map.put("homeDeviceName", bundle.getBundle("elecInfo").getString("elecName"));
        map.put("userAccount", bundle.getBundle("elecInfo").getString("accountNum"));
        map.put("homeDeviceType", bundle.getBundle("elecInfo").getInt("homeDeviceType"));
        map.put("homeDeviceBrand", bundle.getBundle("elecInfo").getString("homeDeviceBrand"));
        map.put("homeDeviceDetail", bundle.getBundle("elecInfo").getString("homeDeviceDetail"));
        map.put("homeDeviceCharge", bundle.getBundle("elecInfo").getString("homeDeviceCharge"));
        map.put("isConversion", bundle.getBundle("elecInfo").getInt("isConversion"));
        electricBean = new ElectricBean();
        electricBean.vc2_real_equtype_code = "ff";
        electricBean.vc2_equtype_code = eleIconCode;
        electricBean.vc2_dev_code = mMac;
        electricBean.vc2_real_equbrand = "103";
        getNotificationCallback ballback = new getNotificationCallback(6);
        String addJson = JSON.toJSONString( map );
        HttpUtil.getInstance().netRequest(this,addJson,1121,
                ballback,"添加插座设备");
    }

    /**
     * Callback for the poll: it posts mHandler case 7 once a record with our seed is found and,
     * when that record has a MAC, also shows it and switches the button to "保存".
     */
    private class getDevices extends ShortConnectionResponseDAO{
        @Override
        public void onStart() {

        }
        @Override
        public void onSuccess(Object object) {
            Message msg = mHandler.obtainMessage();
            msg.obj = object;
            // what starts as 9, which mHandler has no case for; it becomes 7 only on a seed match,
            // so a poll without a match posts a message that does nothing.
            msg.what = 9;
            ReturnCode returnCode = (ReturnCode) msg.obj;
            if(returnCode.returnFlag.equals("0")){
                // returnMsg holds the JSON array of device records, parsed into DeviceDto with
                // fastjson.
                String listJson = returnCode.returnMsg.toString();
                List<DeviceDto> list = JSON.parseArray(listJson, DeviceDto.class);

                if(list!=null&&list.size()>0){
                    for (int i = 0; i < list.size(); i++) {
                        DeviceDto device = list.get(i);
                        // Each record checked needs a non-null seed for this equals call; the
                        // first record equal to our seed wins and the loop ends.
                        if(device.getSeed().equals(seed)){
                            msg.obj = device;
                            newDevice = device;
                            msg.what = 7;

                            if (newDevice.getMac()!=null&&!newDevice.getMac().equals( "" )){
                                shebeicorresponding_number_electricalId.setText( newDevice.getMac() );
                                mboolesMac= newDevice.getMac();
                                Equipment_ConfigureBtnId.setText("保存");
                                mCommonLoadingDialog2.dismiss();
                            }
                            break;
                        }
                    }
                    // Sent once per successful non-empty reply; an empty list or a returnFlag
                    // other than "0" posts nothing.
                    mHandler.sendMessage(msg);
                }

            }
        }
        @Override
        public void onFinish() {

        }
        @Override
        public void onFail(Exception e) {
            // The failure text goes into obj, but case -1 shows the generic error string.
            if (mHandler != null) {
                Message msg = mHandler.obtainMessage();
                msg.what = -1;
                msg.obj = e.getMessage();
                mHandler.sendMessage(msg);

            }
        }
    }
    /**
     * Lists the probed devices by MAC; row i shows device i of entry i, which relies on
     * showDialogshebei filling every entry with the same list.
     */
    private class ShebieAdapter extends BaseAdapter {
        private List<BroadLinkEquEntityList> list;

        public ShebieAdapter(List<BroadLinkEquEntityList> list) {
            super();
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

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // selectedFlags is applied only when a row view is first inflated; a recycled view
            // keeps whatever check state it had.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(SmartelectriclifeRquipmentAppendJDActivity.this).inflate(R.layout.item_shebie, null);


                holder.name = (TextView) convertView.findViewById(R.id.shebei_designateIdTextView);
                // 1. 必须在getView方法中加载checkBox
                holder.mCheckBox = (CheckBox) convertView.findViewById(R.id.shebei_singleitemCheckBox);

                // 2 .必须设置setTag 而且child 是整个view。
                // 设置点中某个item的选中的状态
                if (selectedFlags[position] == true) {
                    holder.mCheckBox.setChecked(true);
                } else if (selectedFlags[position] == false) {
                    holder.mCheckBox.setChecked(false);
                }
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();

            }

            // If reading the MAC throws, the row keeps its previous text.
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
     * 接收设备UDP返回信息，并回发服务器地址
     */
    public class UdpReceiverRunnable implements Runnable {

        /**
         * UdpReceiverRunnable waits on UDP_PORT for the device's JSON reply, then answers with the
         * server domain, port, our seed and the device's devSn; lvUdpServer is kept so cancel can
         * interrupt the wait.
         */
        private UDPSocketServer lvUdpServer;

        @Override
        public void run() {
            lvUdpServer = new UDPSocketServer(UDP_PORT, -1,
                    SmartelectriclifeRquipmentAppendJDActivity.this.getApplicationContext());
            // Blocks until data arrives or cancel interrupts the server; an empty result counts as
            // failure and posts case 10.
            String result = lvUdpServer.receiveSpecLenBytes();
            if (TextUtils.isEmpty(result)) {
                mHandler.sendEmptyMessage(10); // 配置失败
            } else {
                // The reply must be a JSON object with devSn, address and port; the answer goes to
                // that address and port, not to the packet's source.
                JSONObject parseObject = JSONObject.parseObject(result);
                String devSn = parseObject.getString("devSn");
                String address = parseObject.getString("address");
                int port = parseObject.getIntValue("port");
                String serverAddress = DOMAIN;
                String serverAddressPort = PORT;
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put("domain",serverAddress);
                jsonObject.put("port",serverAddressPort);
                jsonObject.put("seed",seed);
                jsonObject.put("devSn", devSn);
                // Stored so handler case 31 can resend the same answer.
                mAddress=address;
                mPort=port;
                mJsonObject=jsonObject;
                sendServerInfo(address,port, jsonObject);
                // The device serial travels in obj with UDP_PAIR_RETURN.
                Message message = mHandler.obtainMessage(UDP_PAIR_RETURN);
                message.obj = devSn;
                mHandler.sendMessage(message); // 取得了设备端的SN
            }
        }
        /**
         * 以UDP方式，发送服务器的地址
         *
         * @param address
         *            发送的目标地址
         * @param port
         *            发送到的目标端口
         * @param jsonObject
         *            传输内容json对象
         */
        private void sendServerInfo(final String address, final int port,
                                    final JSONObject jsonObject) {

            // Opens a fresh socket for each send and closes it in finally; one UTF-8 datagram
            // carries the JSON text.
            DatagramSocket datagramSocket = null;
            try {
                datagramSocket = new DatagramSocket();
                byte[] data = jsonObject.toString().getBytes("UTF-8");
                DatagramPacket datagramPacket = new DatagramPacket(data,
                        data.length, InetAddress.getByName(address), port);
                datagramSocket.send(datagramPacket);

                // Pauses 200 ms on the calling thread before the socket is closed.
                Thread.sleep(200);

            } catch (SocketException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                // SocketException and UnknownHostException are IOException subclasses caught
                // above, so only other I/O errors reach this branch, which retries by recursion
                // while the activity's count is below 3.
                if (count < 3) {
                    count++;
                    sendServerInfo(address, port, jsonObject);

                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                if (datagramSocket != null) {
                    datagramSocket.close();
                }
            }
        }

        public void cancel() {
            // Interrupting the server ends a blocked receive; nulling it makes a second cancel a
            // no-op.
            if (lvUdpServer != null) {
                lvUdpServer.interrupt();
                lvUdpServer = null;
            }
        }

    }
    /**
     * Runs one EsptouchTask broadcast of the SSID, BSSID and password; it holds the activity
     * through a WeakReference so the worker does not keep a finished activity alive.
     */
    public class EspTouchRunnable implements Runnable {
        private WeakReference<SmartelectriclifeRquipmentAppendJDActivity> wActivity;

        private final String apSsid;
        private final String apBssid;
        private final String apPassword;

        private IEsptouchTask mEsptouchTask;

        public EspTouchRunnable(String apSsid, String apBssid,
                                String apPassword, SmartelectriclifeRquipmentAppendJDActivity mActvity) {
            super();
            this.apSsid = apSsid;
            this.apBssid = apBssid;
            this.apPassword = apPassword;
            wActivity = new WeakReference<SmartelectriclifeRquipmentAppendJDActivity>(
                    mActvity);
        }

        @Override
        public void run() {
            SmartelectriclifeRquipmentAppendJDActivity activity = wActivity.get();
            // If the activity has already been collected, nothing is sent.
            if (activity != null) {
                // The SSID is always sent as not hidden.
                boolean isSsidHidden = false;
                mEsptouchTask = new EsptouchTask(apSsid, apBssid, apPassword, isSsidHidden, activity);
                mEsptouchTask.setEsptouchListener(activity.myListener);
                try {

                    // Asks for one result; progress is reported to activity.myListener. An
                    // IOException cancels the task with failure.
                    mEsptouchTask.executeForResults(1);
                } catch (IOException e) {
                    e.printStackTrace();
                    cancel(false);
                }
            }

        }

        /**
         * b is handed to setIsSucceed before the interrupt; onDestroy passes false.
         */
        public void cancel(boolean b) {
            if (mEsptouchTask != null) {
                mEsptouchTask.setIsSucceed(b);
                mEsptouchTask.interrupt();
            }
        }
    }
    /**
     * Esptouch callbacks: onEsptouchResultAdded does nothing, and sendComplete either schedules a
     * wait message or reports failure.
     */
    private IEsptouchListener myListener = new IEsptouchListener() {
        @Override
        public void onEsptouchResultAdded(IEsptouchResult result) {
        }

        @Override
        public void sendComplete(boolean b) {

            if (b) {
                SmartelectriclifeRquipmentAppendJDActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                // 20 * 1000 gives a 20 s delay before BOUND_WAIT_DELAY is delivered.
                mHandler.sendEmptyMessageDelayed(BOUND_WAIT_DELAY, 20 * 1000);
            } else {
                bindFailed();
            }
        }
    };
    // 配对失败
    public void bindFailed() {
        // Posts BOUND_FAILED when mHandler exists.
        if (mHandler != null) {
            mHandler.sendEmptyMessage(BOUND_FAILED);
        }
    }

    /**
     * One picker row: the label that becomes eleIconCode and the drawable id shown for it.
     */
    public class EleEnty {
        public String eletype;
        public int ItemImage;
    }

    /**
     * Renders adapterList rows with label, icon and a checkbox driven by selectedFlags.
     */
    private class ImageAdapter extends BaseAdapter {
        private List<EleEnty> list;

        public ImageAdapter(List<EleEnty> list) {
            super();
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

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // As in ShebieAdapter, the selection flag is applied only when the row view is
            // inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(
                        SmartelectriclifeRquipmentAppendJDActivity.this).inflate(
                        R.layout.electrical_designate_item, null);
                holder.img = (ImageView) convertView
                        .findViewById(R.id.electrical_designateIdImg);
                holder.name = (TextView) convertView
                        .findViewById(R.id.electrical_designateIdTextView);
                // 1. 必须在getView方法中加载checkBox
                holder.mCheckBox = (CheckBox) convertView
                        .findViewById(R.id.singleitemCheckBox);

                // 2 .必须设置setTag 而且child 是整个view。
                // 设置点中某个item的选中的状态
                if (selectedFlags[position] == true) {
                    holder.mCheckBox.setChecked(true);
                } else if (selectedFlags[position] == false) {
                    holder.mCheckBox.setChecked(false);
                }
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();

            }

            if (SmartelectriclifeRquipmentAppendJDActivity.this.mChoice == position) {
            }

            // Label and icon are set on every bind, so recycled rows always show their own entry.
            holder.name.setText(list.get(position).eletype);
            holder.img.setImageResource(list.get(position).ItemImage);
            return convertView;
        }

        class ViewHolder {
            ImageView img;

            TextView name;
            CheckBox mCheckBox;
        }
    }
    // 添加博联红外设备
    private void addBroadlinkHWDev() {
        // Same MAC match and type-code mapping as addBroadlinkDev, but the JSON goes to
        // addBLHWDevice; it runs from case 12 after HWBldevicePair stored id and key on
        // entityEquEntity.
        EncodeRequestParams params = new EncodeRequestParams();

        for (int i = 0; i < equEntityList.equlist.size(); i++) {
            if (equEntityList.equlist.get( i ).getMac()
                    .equals( shebeicorresponding_number_electricalId.getText().toString() )) {

                params.put("vc2AgreeVersion", entityEquEntity.vc2_agree_version);
                params.put("vc2DevCode", entityEquEntity.getMac());
                params.put("vc2DevName", bundle.getBundle("elecInfo").getString( "elecName" ));
                params.put("numIsintelligent", entityEquEntity.num_isintelligent);
                params.put("vc2EqutypeCode", eleIconCode);
                params.put("vc2RealEqutypeCode", entityEquEntity.vc2_devtype_code);
                params.put("vc2BrandCode", entityEquEntity.vc2_devbrand_code);
                // 按博联设备类型设置设备类型编码
                if (equEntityList.equlist.get(i).getType() == 10001) {
                    params.put("vc2RealEqutypeCode", "ff");
                } else if (equEntityList.equlist.get( i ).getType() == 10002
                        || equEntityList.equlist.get( i ).getType() == 10108) {
                    params.put( "vc2RealEqutypeCode", "2d" );
                } else if (equEntityList.equlist.get( i ).getType() == 10009
                        || equEntityList.equlist.get( i ).getType() == 10010
                        || equEntityList.equlist.get( i ).getType() == 10102
                        || equEntityList.equlist.get( i ).getType() == 10103) {
                    params.put( "vc2RealEqutypeCode", "35" );
                    params.put( "vc2EqutypeCode", "35" );
                } else if (equEntityList.equlist.get( i ).getType() == 10011
                        || equEntityList.equlist.get( i ).getType() == 10012) {
                    params.put( "vc2RealEqutypeCode", "33" );
                    params.put( "vc2EqutypeCode", "33" );
                } else if (equEntityList.equlist.get( i ).getType() == 10019) {
                    params.put( "vc2RealEqutypeCode", "34" );
                    params.put( "vc2EqutypeCode", "34" );
                }else if (equEntityList.equlist.get( i ).getType() == 20045) {
                    params.put( "vc2RealEqutypeCode", "36" );
                    params.put( "vc2EqutypeCode", "36" );
                } else if (equEntityList.equlist.get( i ).getType() == 20071) {
                    params.put( "vc2RealEqutypeCode", "38" );
                    params.put( "vc2EqutypeCode", "38" );
                } else if (equEntityList.equlist.get( i ).getType() == 20014
                        || equEntityList.equlist.get( i ).getType() == 20044) {
                    params.put( "vc2RealEqutypeCode", "37" );
                    params.put( "vc2EqutypeCode", "37" );
                }
                else {
                    params.put( "vc2RealEqutypeCode", "2f" );
                }
                params.put( "vc2AgreeVersion", "WIFI" );
                params.put( "numIsintelligent", "0" );
                params.put( "vc2BrandCode", "06" );


                JSONObject jsonObject = new JSONObject();
                jsonObject.put( "type", entityEquEntity.getType() );
                jsonObject.put( "lock", entityEquEntity.getLock() );
                jsonObject.put( "password", entityEquEntity.getPassword() );
                jsonObject.put( "key", entityEquEntity.getKey() );
                jsonObject.put( "terminal_id", entityEquEntity.getId() );
                jsonObject.put( "sub_device", entityEquEntity.getSubdevice() );
                jsonObject.put( "lanaddr", entityEquEntity.getLanaddr() );
                String devs = jsonObject.toString();
                params.put( "vc2AddequCmd", devs );
                Log.e( "aa", "jsonObject----代转义符-" + jsonObject );
                addBLHWDevice(jsonObject);
            }

        }
    }
    // 提交博联红外设备
    private void addBLHWDevice(JSONObject dvsJson) {
        // deviceModel "102" like addBLDevice but deviceType "4"; the later userAccount put wins,
        // and the reply arrives in case 15.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userName",  SyreTroApplication.user_Settings.getString("USER",""));
        map.put("mac", shebeicorresponding_number_electricalId.getText().toString().trim());  //设备mac
        map.put("userAccount",getIntent().getStringExtra("huhaonumber"));   // 户号 *
        map.put("deviceType","4");
        map.put("connDeviceType",eleIconCode);
        map.put("deviceModel", "102");
        map.put("deviceJson",dvsJson);
        map.put("homeDeviceName", bundle.getBundle("elecInfo").getString("elecName"));
        map.put("userAccount", bundle.getBundle("elecInfo").getString("accountNum"));
        map.put("homeDeviceType", bundle.getBundle("elecInfo").getInt("homeDeviceType"));
        map.put("homeDeviceBrand", bundle.getBundle("elecInfo").getString("homeDeviceBrand"));
        map.put("homeDeviceDetail", bundle.getBundle("elecInfo").getString("homeDeviceDetail"));
        map.put("homeDeviceCharge", bundle.getBundle("elecInfo").getString("homeDeviceCharge"));
        map.put("isConversion", bundle.getBundle("elecInfo").getInt("isConversion"));
        String addJson = JSON.toJSONString( map );
        getNotificationCallback ballback = new getNotificationCallback(15);
        HttpUtil.getInstance().netRequest(this,addJson,1121,
                ballback,"添加插座设备  " );
    }

    /**
     * 配置设备
     */
    private void BLeasyConfig(String ssid, String password, int easyConfigVersion) {
        // Sends the same easy-config request as easyConfig, but any code 0 moves on to BlInfrared
        // whatever msg says.
        LogUtil.d("","红外转发器配置开始--------");
        JsonObject in = new JsonObject();
        JsonObject out = new JsonObject();
        in.addProperty( "ssid", ssid );
        if (!TextUtils.isEmpty( password.trim() )) {
            in.addProperty( "password", password );
        }
        in.addProperty( "timeout", 75 );
        in.addProperty( "gatewayaddr", new WifiCameraUtils(SmartelectriclifeRquipmentAppendJDActivity.this).getewayIp() );

        String easyconfigstring = in.toString();

        String outString = mBlNetwork.deviceEasyConfig( easyconfigstring );

        out = new JsonParser().parse( outString ).getAsJsonObject();// 转Json。。。
        int code = out.get( CODE ).getAsInt();
        String msg = out.get( MSG ).getAsString();
        // Code 0 goes to BlInfrared on the UI thread, which starts the probe thread; any other
        // code closes the provisioning dialog.
        switch (code) {
            case 0:
                runOnUiThread( new Runnable() {
                    @Override
                    public void run() {
                        BlInfrared();

                    }
                } );
                break;
            default:
                runOnUiThread( new Runnable() {
                    @Override
                    public void run() {
                        if (mCommonLoadingDialog2!=null&&mCommonLoadingDialog2.isShowing()) {
                            mCommonLoadingDialog2.dismiss();
                        }
                    }
                } );
                break;

        }
    }

    private void BlInfrared(){
        // Hands the probe to a new thread because deviceProbe returns its result synchronously.
        new Thread( new Runnable() {
            @Override
            public void run() {
                BlInfraredprobeList();
            }
        } ).start();
    }
    /**
     * Probes the LAN like probeList but keeps only types 10002 and 10108, takes the first match as
     * entityEquEntity and shows its MAC without offering a picker.
     */
    public void BlInfraredprobeList() {
        JSONObject in = new JSONObject();
        JsonObject out = new JsonObject();
        JsonArray listJsonArray = new JsonArray();
        try {
            in.put( "scantime", 3000 );
            in.put( "interval", 1000 );
        } catch (Exception e) {

            e.printStackTrace();
        }
        String probeJsonstring = in.toString();
        String probeOut = mBlNetwork.deviceProbe( probeJsonstring );

        if(!TextUtils.isEmpty(probeOut)){
            Log.i(getClass().getSimpleName(),"路由拉下来的博联设备Json:"+probeOut.toString());
        }else{
            Log.i(getClass().getSimpleName(),"路由拉下来的博联设备Json为空");
        }
        out = new JsonParser().parse( probeOut ).getAsJsonObject();// 转Json。。。
        int code = out.get( CODE ).getAsInt();
        if (code == 0) {
            String msg = out.get( MSG ).getAsString();
            listJsonArray = out.get( "list" ).getAsJsonArray();
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<BroadLinkEquEntity>>() {
            }.getType();
            deviceArrayList = new ArrayList<BroadLinkEquEntity>();
            deviceArrayList = gson.fromJson( listJsonArray, listType );
            ArrayList<BroadLinkEquEntity> devlist=new ArrayList<BroadLinkEquEntity>();

            Log.i("xxxxxxxxxxx","路由拉下来的博联设备数:"+deviceArrayList.size());
            for(int i=0;i<deviceArrayList.size();i++){
                // 只有红外设备可以配置
                if ((deviceArrayList.get(i).getType() == 10002) || (deviceArrayList.get(i).getType() == 10108)) {
                    Log.i("xxxxxx","添加可配红外:"+deviceArrayList.get(i).getMac());
                    devlist.add(deviceArrayList.get(i));
                }
            }
            Log.i("xxxxxxxx","配置的红外集合数量："+devlist.size());
            // With matches the UI shows the first MAC and switches to the save step; with none, or
            // a nonzero code, it only closes the dialog.
            if(devlist.size()>0){
                equEntityList = new BroadLinkEquEntityList();
                equEntityList.equlist= devlist;
                entityEquEntity = equEntityList.equlist.get(0);
                runOnUiThread( new Runnable() {
                    @Override
                    public void run() {
                        shebeicorresponding_number_electricalId.setText( equEntityList.equlist.get(0).getMac());
                        electrical_designate_imgId.setEnabled(false);
                        mboolesMac= equEntityList.equlist.get(0).getMac();
                        Equipment_ConfigureBtnId.setText( "保存" );
                        if (mCommonLoadingDialog2 !=null&& mCommonLoadingDialog2.isShowing()) {
                            mCommonLoadingDialog2.dismiss();
                        }
                    }
                } );
            }else{
                runOnUiThread( new Runnable() {
                    @Override
                    public void run() {
                        if (mCommonLoadingDialog2!=null&&mCommonLoadingDialog2.isShowing()) {
                            mCommonLoadingDialog2.dismiss();
                        }
                    }
                } );
            }
        }else{
            runOnUiThread( new Runnable() {
                @Override
                public void run() {
                    if (mCommonLoadingDialog2!=null&&mCommonLoadingDialog2.isShowing()) {
                        mCommonLoadingDialog2.dismiss();
                    }
                }
            } );
        }
    }


    private void BLdevicePair() {
        // Runs the pairing on a new thread, as devicePair does for the socket types.
        new Thread( new Runnable() {
            @Override
            public void run() {
                HWBldevicePair();
            }
        } ).start();
    }
    // 博联红外设备配对
    private void HWBldevicePair() {
        // Pairs like devicePair; success stores id and key and posts case 12, failure shows a
        // toast and closes mCommonLoadingDialog on the UI thread.
        JsonObject devicepairin = new JsonObject();
        devicepairin.addProperty("mac", entityEquEntity.getMac());
        devicepairin.addProperty("type", entityEquEntity.getType());
        devicepairin.addProperty("subdevice", entityEquEntity.getSubdevice());
        devicepairin.addProperty("password", entityEquEntity.getPassword());
        devicepairin.addProperty("lanaddr", entityEquEntity.getLanaddr());

        JsonObject devicepairout = new JsonObject();
        String devicepairJsonstring = devicepairin.toString();
        // 博联设备配对 device_pair
        String pairOut = mBlNetwork.devicePair(devicepairJsonstring, 1);
        devicepairout = new JsonParser().parse(pairOut).getAsJsonObject();
        if (devicepairout.get(CODE).getAsInt() == 0) {
            entityEquEntity.setId(devicepairout.get("id").getAsInt());
            entityEquEntity.setKey(devicepairout.get("key").getAsString());

            Log.i(getClass().getSimpleName(),""+entityEquEntity.getType());
            mHandler.sendEmptyMessage(12);

        } else {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(SmartelectriclifeRquipmentAppendJDActivity.this, "配置失败");
                    if (mCommonLoadingDialog!=null&mCommonLoadingDialog.isShowing()) {
                        mCommonLoadingDialog.dismiss();
                    }
                }
            });

        }
    }
    @SuppressWarnings("static-access")
    private void downloadBroadlinkFile(final int type) {
        // Stores type in httpparams, then downloads on a worker thread and posts case 12 on
        // success or case 13 on failure.
        httpparams.setId(type);
        new Thread(new Runnable() {

            @Override
            public void run() {
                if (new BroadlinkControlUtil().downloadBroadlinkFile(type, SmartelectriclifeRquipmentAppendJDActivity.this)) {
                    LogUtil.d("", " 下载成功");
                    mHandler.sendEmptyMessage(12);
                } else {
                    LogUtil.d("", " 下载或更新网络库失败,请检查解析库所在服务器是否正常后再试");
                    mHandler.sendEmptyMessage(13);
                }
            }
        }).start();
    }
    /**
     * Holds the type id that downloadBroadlinkFile sets before its download.
     */
    private Params httpparams = new Params();
    /**
     * Set in onCreate from SyreTroApplication; every easy-config, probe and pair call here goes
     * through it.
     */
    public NetworkAPI mBlNetwork;

//***********************独立博联红外设备绑定*******************************//

    private void BLInfrared(){
        // Entry for "配置" on "红外设备": shows the provisioning dialog and runs BLeasyConfig on a
        // worker thread with the trimmed inputs.
        mCommonLoadingDialog2 =new CommonLoadingDialog2(this, 120, false, "");
        mCommonLoadingDialog2.show();
        new Thread( new Runnable() {
            @Override
            public void run() {
                BLeasyConfig(editText_wifiId.getText().toString().trim(),
                        editText_wifiPWDId.getText().toString().trim(), 1);
            }
        } ).start();
    }

    /**
     * CountDownTimer whose onTick and onFinish do nothing; jingyi_peizhi starts one.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {

        }
        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    public void initdata(){
        // A null MAC or one of length one or less counts as none found; only then is a
        // non-cancelable fail dialog shown, closed by its yes button.
        if (mboolesMac == null || mboolesMac.length()<=1){
            final FailDialog mFailalertDialog = new FailDialog(this,R.style.MyDialog);
            mFailalertDialog.show();
            mFailalertDialog.setCanceledOnTouchOutside( false );
            mFailalertDialog.setCancelable( false );
            Button dialogOkId = (Button) mFailalertDialog.getWindow().findViewById(
                    R.id.fail_dialog_yes);
            dialogOkId.setOnClickListener( new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    mFailalertDialog.dismiss();

                }
            } );

            mFailalertDialog.setCanceledOnTouchOutside(false); // 调用这个方法时，按对话框以外的地方不起作用。按返回键也不起作用
            mFailalertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    // Consumes the search key so it cannot act on the dialog; returning false
                    // hands other keys to default handling.
                    if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                        return true;
                    } else {
                        return false; // 默认返回 false
                    }
                }
            });
        }
    }
}
