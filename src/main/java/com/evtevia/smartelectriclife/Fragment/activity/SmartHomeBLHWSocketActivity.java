/*
 * Controls an air conditioner through a cloud infrared blaster, with a screen of buttons for
 * power, mode, fan speed and temperature. onCreate either opens an activation dialog or parses the
 * device's stored JSON and starts a thread that downloads a compressed infrared code library. Once
 * the download finishes, getPath reads that library on the UI thread into the status, mode,
 * wind-speed and temperature arrays, and RM2refresh asks the device for its state. Each button
 * press changes index fields into those arrays and mGetControlCode turns the mapped values into a
 * code. Rm2Send then sends that code on a worker thread through dnaControl, and every network
 * result comes back to the UI through runOnUiThread, which is gated by isQuit.
 */
package com.evtevia.smartelectriclife.Fragment.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.broadlink.cloudcondition.CloudCondition;
import cn.com.broadlink.networkapi.NetworkAPI;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.dto.DeviceDto;
import com.evtevia.smartelectriclife.dto.GetDeviceStateBean;
import com.evtevia.smartelectriclife.util.FileUtils;
import com.evtevia.smartelectriclife.util.broadlinkcontrol.BroadlinkControlUtil;
import com.evtevia.smartelectriclife.utils.MacUtil;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.evtevia.smartelectriclife.views.CommonPointDialog;
import com.evtevia.smartelectriclife.views.CommonSHABLADialog;
import com.syretro.net.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own clicks. Every button is registered with this listener in initUI and routed by
 * view id in onClick.
 */
public class SmartHomeBLHWSocketActivity extends Activity implements View.OnClickListener {

    private RelativeLayout common_topbar_layout;
    private Button control_dingshiId, control_dingshibuttonId;
    private ImageView ImgwenduId,
            hWsocket_left_Button, mhWbule_seearch_Button, ImgbreezeId,
            ImgapoplexiaId, ImggaleId, Imgtemperaturejia, ImgHeatingId,
            Imgtemperaturejian, ImgarefactionId, ImgrefrigerationId,
            ImgautomaticId, imageView3, ImageView01, imagekaiguanId,mFeng_ImggaleId;
    private TextView hWsocket_common_title_TextView, textView1, TextView01;
    /**
     * Tells the power button which way to toggle. While it is true, the next press sends status
     * index 1 and sets it false; while it is false, the next press sends status index 0 and sets
     * it true. initUI starts it as true.
     */
    private boolean b_Open = false;
    /**
     * Set only in onDestroy. Background threads read it before they post UI work or start a
     * refresh, so nothing is shown on a finished activity.
     */
    private boolean isQuit;

    /**
     * Read from the "listDeviceDto" intent extra. It supplies the mac, the device JSON, the
     * home-device JSON and the name used throughout the screen.
     */
    DeviceDto mHomeben;
    /**
     * 按键：0表示开关，1表示模式，2表示升温，3表示降温，4表示风速
     */
    private int mKey = 0;
    /**
     * 0表示自动，1表示制冷，2表示抽湿，4表示制热
     */
    private int mMode = 0;
    /**
     * 1表示微风，2表示中风，3表示大风
     */
    private int mWindspeed = 0;
    /**
     * 0表示未获取到电器状态，1表示已获取到
     */
    private int mState = 0;
    /**
     * An index into mStatusArray, not a raw status. While it is 0, every mode, wind and
     * temperature button only shows the "turn it on first" toast.
     */
    private int mStatus = 0;
    private CommonSHABLADialog mAlertDialog;
    /**
     * Builds the device-info and control JSON strings that both RM2refresh and RM2Send pass to
     * dnaControl.
     */
    private BroadlinkControlUtil BcUtil;
    /**
     * Parsed from the home-device JSON. It supplies the library name and the download_url.
     */
    private JSONObject jsonCmd;
    /**
     * The device JSON with its "mac" replaced by the formatted mDev_code. Both refresh and send
     * read it, so they stay unset if parsing fails in onCreate.
     */
    private JSONObject jsonDev;
    private NetworkAPI mBlNetwork;
    private CloudCondition condition;
    private Runnable task1;
    /**
     * The mac after MacUtil.BLMacUtil formats it. It is stored in jsonDev and passed to Rm2Send.
     */
    private String mDev_code;
    View view;
    private int mTempUp = 101;
    private int mTempDown = 102;
    private String vc2DevName;
    private String mDeviceJson;
    private FileUtils fileUtils;
    private File resultFile;
    private GetDeviceStateBean devicestate;
    /**
     * The JSON key that holds the result code in dnaControl responses.
     */
    private String CODE = "code";
    private String name = "";
    private String msg = "";
    /**
     * path and fileName are both derived from name by fileUtils. Together they make up the SD-card
     * location of the downloaded ".gz" library.
     */
    private String path = "";
    private String fileName = "";
    private int mTempering;
    private CommonLoadingDialog SP2dialog;
    /**
     * Filled from "download_url" in onCreate. downloadRun fetches from this URL.
     */
    private String download = "";
    /**
     * The raw JSON that getACInfoWithFilePath returns for the library. getmCondd parses it.
     */
    private String mCondd = "";
    /**
     * These four strings come from the library's "info" object, and getPath converts each one to
     * an int array with fileUtils.getString.
     */
    private String status = "";
    private String windspeed = "";
    private String temperature = "";
    private String mode = "";
    /**
     * The current index into mTemperatureArray. getPath starts it at the middle of the array, and
     * the up and down buttons move it within 0..length-1.
     */
    private int mTemperatureInt;
    /**
     * Equal to mTemperatureArray.length. The "highest temperature" toast reads index
     * mTemperatureIntMax - 1, the last entry.
     */
    private int mTemperatureIntMax;
    /**
     * Property names for the request object that RM2Send2 builds.
     */
    private String api_id = "api_id";
    private String command = "command";
    /**
     * 温度数组，控制使用
     */
    private int[] mTemperatureArray;
    /**
     * An identity table, so mKeyArray[mKey] is always equal to mKey for keys 0 to 4.
     */
    private int[] mKeyArray = new int[]{0, 1, 2, 3, 4};
    /**
     * 风速数组
     */
    private int[] mWindspeedArray;
    /***
     * 工作状态数组
     */
    private int[] mStatusArray;
    /***
     * 工作模式数组
     */
    private int[] mModeArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_controlactivityinfrared_smartelectriclife);
        // Fails with an exception if the activity was started without extras, because getExtras()
        // is dereferenced directly.
        mHomeben = (DeviceDto) getIntent().getExtras().getSerializable("listDeviceDto");
        mDeviceJson = getIntent().getStringExtra("mDeviceJson");
        // 初始化博联云
        mBlNetwork = SyreTroApplication.mBlNetwork;
        // The helper objects must exist before initUI and before the download thread, since both
        // of those read them.
        BcUtil = new BroadlinkControlUtil();
        condition = new CloudCondition();
        fileUtils = new FileUtils();
        initUI();
        // With no home-device JSON there is no library to download, so getPath never fills the
        // arrays and mState stays 0.
        if (mHomeben.getHomeDeviceJson() == null) {

            HWactivation();
        } else {
            b_Open = true;
            LogUtil.d("HttpUtil", "进入博联空调界面");
            // The formatted mac overrides the "mac" inside the device JSON two lines below, so
            // cloud calls target this address.
            mDev_code = MacUtil.BLMacUtil(mHomeben.getMac());
            vc2DevName = mHomeben.getDeviceName();
            try {
                jsonDev = new JSONObject(mHomeben.getDeviceJson());
                jsonDev.put("mac", mDev_code);
                jsonCmd = new JSONObject(mHomeben.getHomeDeviceJson());
                name = jsonCmd.getString("name");
                download = jsonCmd.getString("download_url");
                // Both values must be set before downloadRun starts, because it writes the file to
                // path/fileName.gz.
                path = fileUtils.isNumeric(name);
                fileName = fileUtils.isNumeric_(name);
                // Runs off the UI thread because getInputStreamFromUrl blocks. getPath and
                // RM2refresh run only after this thread finishes.
                new Thread(downloadRun).start();
            } catch (JSONException e1) {
                // If either JSON is malformed, no download is started and jsonDev or jsonCmd may
                // stay null.
                e1.printStackTrace();
            }

        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Background runnables read this flag so they stop touching views after the activity is
        // destroyed.
        isQuit = true;
    }
    /**
     * Looks up every view, attaches the shared click listener and sets the title from the
     * "homeDeviceName" extra. It resets b_Open to true.
     */
    private void initUI() {
        // 初始化控件
        b_Open = true;
        common_topbar_layout = (RelativeLayout) findViewById(R.id.common_topbar_layout);
        common_topbar_layout.setVisibility(View.VISIBLE);
        common_topbar_layout.setOnClickListener(this);
        hWsocket_left_Button = (ImageView) findViewById(R.id.hWsocket_left_Button);
        hWsocket_left_Button.setOnClickListener(this);
        mhWbule_seearch_Button = (ImageView) findViewById(R.id.mhWbule_seearch_Button);
        mhWbule_seearch_Button.setOnClickListener(this);
        hWsocket_common_title_TextView = (TextView) findViewById(R.id.hWsocket_common_title_TextView);
        hWsocket_common_title_TextView.setText(getIntent().getExtras().getString("homeDeviceName"));
        imagekaiguanId = (ImageView) findViewById(R.id.imagekaiguanId);
        imagekaiguanId.setOnClickListener(this);
        control_dingshiId = (Button) findViewById(R.id.control_dingshiId);
        ImgwenduId = (ImageView) findViewById(R.id.ImgwenduId);
        ImgautomaticId = (ImageView) findViewById(R.id.ImgautomaticId);
        ImgautomaticId.setOnClickListener(this);
        ImgrefrigerationId = (ImageView) findViewById(R.id.ImgrefrigerationId);
        ImgrefrigerationId.setOnClickListener(this);
        ImgarefactionId = (ImageView) findViewById(R.id.ImgarefactionId);
        ImgarefactionId.setOnClickListener(this);
        ImgHeatingId = (ImageView) findViewById(R.id.ImgHeatingId);
        ImgHeatingId.setOnClickListener(this);
        ImggaleId = (ImageView) findViewById(R.id.ImggaleId);
        ImggaleId.setOnClickListener(this);
        ImgapoplexiaId = (ImageView) findViewById(R.id.ImgapoplexiaId);
        ImgapoplexiaId.setOnClickListener(this);
        ImgbreezeId = (ImageView) findViewById(R.id.ImgbreezeId);
        ImgbreezeId.setOnClickListener(this);
        Imgtemperaturejia = (ImageView) findViewById(R.id.Imgtemperaturejia);
        Imgtemperaturejia.setOnClickListener(this);
        Imgtemperaturejian = (ImageView) findViewById(R.id.Imgtemperaturejian);
        Imgtemperaturejian.setOnClickListener(this);
        imageView3 = (ImageView) findViewById(R.id.imageView3);
        textView1 = (TextView) findViewById(R.id.textView1);
        ImageView01 = (ImageView) findViewById(R.id.ImageView01);
        TextView01 = (TextView) findViewById(R.id.TextView01);
        mFeng_ImggaleId = (ImageView) findViewById(R.id.mFeng_ImggaleId);
        mFeng_ImggaleId.setOnClickListener(this);
        imagekaiguanId.setImageResource(R.drawable.redwai_on_out);
    }

    @Override
    public void onClick(View v) {
        // Stays empty unless a branch builds a code. Each branch maps the current indices through
        // their arrays before sending.
        String controlcode = "";
        switch (v.getId()) {
            case R.id.hWsocket_left_Button:// 返回
                finish();
                break;
            case R.id.mhWbule_seearch_Button:
                RM2refresh();
                break;
            case R.id.imagekaiguanId:// 博联空调总开关
                // mState becomes 1 only after a successful refresh. Until then the power button
                // only asks the user to refresh.
                if (mState == 0) {
                    Toast.makeText(this, "未获取到电器状态，请点击刷新重试。",
                            2).show();
                } else {
                    mKey = 0;
                    if (b_Open) {
                        // Status index 1 is the on state. All other buttons check mStatus != 0
                        // before they send anything.
                        mStatus = 1;
                        // 发送控制命令
                        controlcode = mGetControlCode(
                                mStatusArray[mStatus], mModeArray[mMode],
                                mWindspeedArray[mWindspeed],
                                mKeyArray[mKey], mTemperatureArray[mTemperatureInt]);
                        Rm2Send(mDev_code, controlcode);
                        // The temperature image is looked up by the temperature value as text. For
                        // example, a value of 26 looks up the key "26" in mTemperatureOFF.
                        ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOFF.get(mTemperatureArray[mTemperatureInt] + ""));
                        System.out.println(mTemperatureArray[mTemperatureInt]);
                        imagekaiguanId.setImageResource(R.drawable.airbtn_selector);
                        // Flipping the flag here means the next press takes the off branch.
                        b_Open = false;
                        // 模式为自动,默认
                        textView1.setText("自动");
                        imageView3.setImageResource(SyreTroApplication.mZhuangTai.get("自动"));
                        TextView01.setText("自动");
                        ImageView01.setImageResource(SyreTroApplication.mZhuangTai.get("自动1"));
                    } else if (!b_Open) {
                        // Status index 0 turns the unit off and disables the other buttons through
                        // their mStatus checks.
                        mStatus = 0;
                        try {
                            Log.e("aa", "mTemperatureInt：" + mTemperatureArray[mTemperatureInt]);
                            Log.e("aa", "mKeyArray[mKey]：" + mKeyArray[mKey]);
                            controlcode = mGetControlCode(
                                    mStatusArray[mStatus], mModeArray[mMode],
                                    mWindspeedArray[mWindspeed],
                                    mKeyArray[mKey], mTemperatureArray[mTemperatureInt]);
                            Rm2Send(mDev_code, controlcode);
                            System.out.println(mTemperatureArray[mTemperatureInt]);
                            ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOut.get(mTemperatureArray[mTemperatureInt] + ""));
                            imagekaiguanId.setImageResource(R.drawable.airbtn_selector);
                            b_Open = true;
                        } catch (Exception e) {
                            // If building or sending the off code throws, for example on an unset
                            // array, mStatus goes back to 1 so the controls stay enabled.
                            mStatus = 1;
                        }

                    }
                }

                break;
            case R.id.ImgautomaticId:// 自动
                if (mStatus == 0) {
                    Toast.makeText(this, "请先开启空调", Toast.LENGTH_SHORT).show();
                } else {
                    textView1.setText("自动");
                    imageView3.setImageResource(SyreTroApplication.mZhuangTai.get("自动"));
                    // Key 1 marks a mode change. mMode is an index into mModeArray, so 0 selects
                    // mModeArray[0].
                    mKey = 1;
                    mMode = 0;
                    controlcode = mGetControlCode(
                            mStatusArray[mStatus], mModeArray[mMode],
                            mWindspeedArray[mWindspeed],
                            mKeyArray[mKey], mTemperatureArray[mTemperatureInt]);
                    Rm2Send(mDev_code, controlcode);
                    // Closes the activation dialog if it is still open when auto mode is chosen.
                    if (mAlertDialog != null && mAlertDialog.isShowing()) {
                        mAlertDialog.dismiss();
                    }
                }
                break;
            case R.id.ImgrefrigerationId:// 制冷
                if (mStatus == 0) {
                    Toast.makeText(this, "请先开启空调", Toast.LENGTH_SHORT).show();
                } else {
                    textView1.setText("制冷");
                    imageView3.setImageResource(SyreTroApplication.mZhuangTai.get("制冷"));
                    mKey = 1;
                    mMode = 1;
                    controlcode = mGetControlCode(
                            mStatusArray[mStatus], mModeArray[mMode],
                            mWindspeedArray[mWindspeed],
                            mKeyArray[mKey], mTemperatureArray[mTemperatureInt]);
                    Rm2Send(mDev_code, controlcode);
                }
                break;
            case R.id.ImgarefactionId:// 除湿
                if (mStatus == 0) {
                    Toast.makeText(this, "请先开启空调", Toast.LENGTH_SHORT).show();
                } else {
                    textView1.setText("除湿");
                    imageView3.setImageResource(SyreTroApplication.mZhuangTai.get("抽湿"));
                    mKey = 1;
                    // Index 2 is used for dehumidify, so mModeArray needs at least three entries.
                    mMode = 2;
                    controlcode = mGetControlCode(
                            mStatusArray[mStatus], mModeArray[mMode],
                            mWindspeedArray[mWindspeed],
                            mKeyArray[mKey], mTemperatureArray[mTemperatureInt]);
                    Rm2Send(mDev_code, controlcode);
                }
                break;
            case R.id.ImgHeatingId:// 制热
                if (mStatus == 0) {
                    Toast.makeText(this, "请先开启空调", Toast.LENGTH_SHORT).show();
                } else {
                    textView1.setText("制热");
                    imageView3.setImageResource(SyreTroApplication.mZhuangTai.get("制热"));
                    mKey = 1;
                    // Index 4 is used for heating, so mModeArray needs at least five entries.
                    mMode = 4;
                    controlcode = mGetControlCode(
                            mStatusArray[mStatus], mModeArray[mMode],
                            mWindspeedArray[mWindspeed],
                            mKeyArray[mKey], mTemperatureArray[mTemperatureInt]);
                    Rm2Send(mDev_code, controlcode);
                }
                break;
            case R.id.mFeng_ImggaleId:// 自动风
                if (mStatus == 0) {
                    Toast.makeText(this, "请先开启空调", Toast.LENGTH_SHORT).show();
                } else {
                    TextView01.setText("自动");
                    ImageView01.setImageResource(SyreTroApplication.mZhuangTai.get("自动1"));
                    // Key 4 marks a fan-speed change. Index 0 selects mWindspeedArray[0], the
                    // automatic speed.
                    mKey = 4;
                    mWindspeed = 0;
                    controlcode = mGetControlCode(
                            mStatusArray[mStatus], mModeArray[mMode],
                            mWindspeedArray[mWindspeed],
                            mKeyArray[mKey], mTemperatureArray[mTemperatureInt]);
                    Rm2Send(mDev_code, controlcode);
                }
                break;
            case R.id.ImggaleId:// 大风
                if (mStatus == 0) {
                    Toast.makeText(this, "请先开启空调", Toast.LENGTH_SHORT).show();
                } else {
                    TextView01.setText("大风");
                    mKey = 4;
                    // Index 3 is used for strong wind, so mWindspeedArray needs at least four
                    // entries.
                    mWindspeed = 3;
                    controlcode = mGetControlCode(
                            mStatusArray[mStatus], mModeArray[mMode],
                            mWindspeedArray[mWindspeed],
                            mKeyArray[mKey], mTemperatureArray[mTemperatureInt]);
                    Rm2Send(mDev_code, controlcode);
                }
                break;
            case R.id.ImgapoplexiaId:// 中风
                if (mStatus == 0) {
                    Toast.makeText(this, "请先开启空调", Toast.LENGTH_SHORT).show();
                } else {
                    TextView01.setText("中风");
                    mKey = 4;
                    mWindspeed = 2;
                    controlcode = mGetControlCode(
                            mStatusArray[mStatus], mModeArray[mMode],
                            mWindspeedArray[mWindspeed],
                            mKeyArray[mKey], mTemperatureArray[mTemperatureInt]);
                    Rm2Send(mDev_code, controlcode);
                }
                break;
            case R.id.ImgbreezeId:// 微风
                if (mStatus == 0) {
                    Toast.makeText(this, "请先开启空调", Toast.LENGTH_SHORT).show();
                } else {
                    TextView01.setText("微风");
                    mKey = 4;
                    mWindspeed = 1;
                    controlcode = mGetControlCode(
                            mStatusArray[mStatus], mModeArray[mMode],
                            mWindspeedArray[mWindspeed],
                            mKeyArray[mKey], mTemperatureArray[mTemperatureInt]);
                    Rm2Send(mDev_code, controlcode);
                }
                break;

            case R.id.Imgtemperaturejia:// 升温
                if (mStatus == 0) {
                    Toast.makeText(this, "请先开启空调", Toast.LENGTH_SHORT).show();
                } else {
                    mKey = 2;
                    // Any increase makes lowering possible again, so the down button is re-enabled
                    // first.
                    Imgtemperaturejian.setClickable(true);
                    // Moves up only while a higher index exists. For example, with 15 entries and
                    // the index at 14, 15 > 15 is false, so the toast shows mTemperatureArray[14].
                    if (mTemperatureArray.length > (mTemperatureInt + 1)) {
                        mTemperatureInt++;
                        controlcode = mGetControlCode(
                                mStatusArray[mStatus], mModeArray[mMode],
                                mWindspeedArray[mWindspeed],
                                mKeyArray[mKey], mTemperatureArray[mTemperatureInt]);
                        ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOFF.get(mTemperatureArray[mTemperatureInt] + ""));
                        Rm2Send(mDev_code, controlcode);
                    } else {
                        Toast.makeText(this, "最高温度为" + mTemperatureArray[mTemperatureIntMax - 1], Toast.LENGTH_SHORT).show();
                        // Stays unclickable until the down button is pressed, which turns it back
                        // on.
                        Imgtemperaturejia.setClickable(false);
                    }
                }
                break;
            case R.id.Imgtemperaturejian:// 降温
                if (mStatus == 0) {
                    Toast.makeText(this, "请先开启空调", Toast.LENGTH_SHORT).show();
                } else {
                    mKey = 3;
                    // Any decrease makes raising possible again, so the up button is re-enabled.
                    Imgtemperaturejia.setClickable(true);
                    // Index 0 is the floor. At 0 the toast shows mTemperatureArray[0] and the down
                    // button is disabled.
                    if (mTemperatureInt > 0) {
                        mTemperatureInt--;
                        controlcode = mGetControlCode(
                                mStatusArray[mStatus], mModeArray[mMode],
                                mWindspeedArray[mWindspeed],
                                mKeyArray[mKey], mTemperatureArray[mTemperatureInt]);
                        ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOFF.get(mTemperatureArray[mTemperatureInt] + ""));
                        Rm2Send(mDev_code, controlcode);
                        LogUtil.d("", "====" + controlcode + "===" + "mTemperatureInt===" + mTemperatureInt);
                    } else {
                        Toast.makeText(this, "最低温度为" + mTemperatureArray[0], Toast.LENGTH_SHORT).show();
                        Imgtemperaturejian.setClickable(false);
                    }
                }
                break;
        }
    }
    /**
     * 下载
     */
    Runnable downloadRun = new Runnable() {

        @Override
        public void run() {
            // download starts as "" and is replaced by download_url in onCreate.
            if (download != null) {
                InputStream inputStream = null;
                try {
                    // The stream is closed in the finally block whether the write succeeds or
                    // throws.
                    inputStream = fileUtils.getInputStreamFromUrl(download);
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
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Posted whether or not the download succeeded. getPath and RM2refresh then run on the
            // UI thread in that order.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Skips parsing and refreshing when the activity has already been destroyed.
                    if (!isQuit) {
                        getPath(name);
                        RM2refresh();
                    }
                }
            });
        }
    };

    /**
     * 显示博联空调激活对话框
     */
    private void HWactivation() {
        // Passes the mac, the shared network instance, the code library helpers and the device
        // JSON and account into the activation dialog. It cannot be cancelled, so the user must
        // finish or leave through it.
        mAlertDialog = new CommonSHABLADialog(this, mHomeben.getMac(), SyreTroApplication.mBlNetwork, condition, fileUtils, null, "云空调", 0, mHomeben.getDeviceJson(), mHomeben.getUserAccount(), mHomeben.getDeviceName());
        mAlertDialog.setCancelable(false);
        mAlertDialog.show();
    }


    /**
     * 获取文件路径
     *
     * @param name
     */
    private void getPath(String name) {
        // Recomputes path and fileName from name. After getmCondd has run, name may hold the
        // library's own "name".
        if (name != null) {
            path = fileUtils.isNumeric(name);
            fileName = fileUtils.isNumeric_(name);
        }
        // 判断如果本地文件存在的话
        String SD = fileUtils.getSDPath() + "/" + path + "/" + fileName + ".gz";
        // The library is parsed only when isFileExist returns false for this path. Otherwise the
        // arrays keep whatever values they had before.
        if (!fileUtils.isFileExist(SD)) {
            mCondd = condition.getACInfoWithFilePath(SD);
            Log.i("", "----获取码的mCondd--添加BUTTON-----------------" + mCondd + "SD=====" + SD + "fileName=========" + fileName);
            // A result code of 0 means that status, windspeed, temperature and mode now hold the
            // library's strings.
            int code_get = getmCondd(mCondd);
            if (code_get == 0) {
                mStatusArray = fileUtils.getString(status);
                mWindspeedArray = fileUtils.getString(windspeed);
                mTemperatureArray = fileUtils.getString(temperature);
                mModeArray = fileUtils.getString(mode);
                // Starts at the middle entry. For example, 15 temperatures give index 7.
                mTemperatureInt = mTemperatureArray.length / 2;
                mTemperatureIntMax = mTemperatureArray.length;
            } else {
                // Without a parsed library no control code can be built, so the screen closes.
                Toast.makeText(this, "没有配置成功，请重新点击", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * 解析空调信息，返回code
     *
     * @param info
     */
    private int getmCondd(String info) {
        // Stays 0 if the JSON throws before "code" is read. In that case the caller treats it as
        // success while the fields keep their old values.
        int code = 0;
        try {
            JSONObject object = new JSONObject(info);
            msg = object.getString("msg");
            code = object.getInt("code");
            if (code == 0) {
                JSONObject object2 = object.getJSONObject("info");
                // Overwrites the field name with the library's own name. getPath derives path and
                // fileName from this value on its next call.
                name = object2.getString("name");
                mode = object2.getString("mode");
                windspeed = object2.getString("windspeed");
                status = object2.getString("status");
                temperature = object2.getString("temperature");
                LogUtil.d("", "==windspeed==" + windspeed + "==status==" + status + "==temperature==" + temperature + "==mode==" + mode + "==object2==" + object2.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * 博联空调刷新的实现
     */
    private void RM2refresh() {
        // Shows the loading dialog on the UI thread before the worker starts. Each result path
        // below closes it through runOnUiThread.
        final CommonLoadingDialog refreshDialog = new CommonLoadingDialog(this, 1 * 20,
                true, "");
        refreshDialog.show();
        Log.d("dailog", "dailog");
        task1 = new Runnable() {
            private Runnable task2;
            private Runnable task3;

            @Override
            public void run() {
                JsonObject result;
                JsonObject in = new JsonObject();
                // 刷新打开的空调 获取空调刷新的json字符串
                String deviceinfojsonstring = BcUtil.devicejsonstring(jsonDev);
                // Builds the refresh request from jsonDev through BcUtil and sends it with a
                // blocking dnaControl call on the worker thread.
                String dnacontrolstring = BcUtil.creatcontroljsonstring(0, 0,
                        jsonDev);
                String controlresult = mBlNetwork.dnaControl(
                        deviceinfojsonstring, dnacontrolstring);
                JsonObject out = new JsonParser().parse(controlresult)
                        .getAsJsonObject();
                // 判断 刷新是否成功
                int code = out.get(CODE).getAsInt();
                Log.d("broadlink", "code= " + code);
                // Code 0 means the device answered. mState becomes 1, which unlocks the power
                // button.
                if (code == 0) {
                    mState = 1;
                    result = out.get("response").getAsJsonObject();
                    JsonObject rm_refresh_res_t = result.getAsJsonObject(
                            "rm_refresh_res_t").getAsJsonObject();
                    // Follows the fixed nesting response → rm_refresh_res_t → status →
                    // rm_status_t. A missing key throws on this worker thread.
                    JsonObject status = rm_refresh_res_t.getAsJsonObject(
                            "status").getAsJsonObject();
                    JsonObject rm_status_t = status.getAsJsonObject(
                            "rm_status_t").getAsJsonObject();
                    String temp_integer = rm_status_t.get("temp_integer")
                            .getAsString();
                    String temp_decimal = rm_status_t.get("temp_decimal")
                            .getAsString();
                    double gettem = Double.valueOf(temp_integer + "."
                            + temp_decimal);
                    String s = new BigDecimal(gettem).setScale(0,
                            BigDecimal.ROUND_HALF_UP)
                            + "";
                    // 刷新关闭加载的对话框
                    task2 = new Runnable() {

                        @Override
                        public void run() {
                            refreshDialog.dismiss();

                        }
                    };
                    if (!isQuit) {
                        runOnUiThread(task2);
                    }

                } else {
                    // Any non-zero code locks the power button again until a later refresh
                    // succeeds.
                    mState = 0;
                    task3 = new Runnable() {

                        @Override
                        public void run() {
                            refreshDialog.dismiss();
                            Toast.makeText(SmartHomeBLHWSocketActivity.this, "未获取到电器状态，请点击刷新重试。", 2)
                                    .show();
                        }
                    };
                    if (!isQuit) {
                        runOnUiThread(task3);
                    }
                }
            }
        };
        // No refresh thread is started once the activity is destroyed.
        if (!isQuit) {
            new Thread(task1).start();
        }
    }

    /**
     * The arguments are values already mapped through the arrays, not indices. The result is the
     * infrared data string, or an empty string.
     */
    private String mGetControlCode(int state, int mode, int speed, int key, int temp) {
        String success = "";
        // 判断如果本地文件存在的话
        String SD = fileUtils.getSDPath() + "/" + path + "/" + fileName + ".gz";
        if (!fileUtils.isFileExist(SD)) {
            // Asks the library at the SD path for the code for this status, mode, speed, key and
            // temperature. This happens only when isFileExist returns false for that path.
            success = condition.getControlCode(SD, state, mode, speed, key, temp);
        }
        // An empty success fails to parse as JSON, and getJSON then returns an empty string.
        String result = getJSON(success);
        return result;
    }

    /**
     * 红外码
     *
     * @param data
     */
    private String getJSON(String data) {
        // Returns "data" only when code is 0. Code -7 shows a reconnect dialog, and every other
        // code or bad JSON returns an empty string.
        String result = "";
        try {
            JSONObject jsondata = new JSONObject(data);
            int code = jsondata.getInt("code");
            LogUtil.d("", "====code===" + code);
            if (code == 0) {
                String msg = jsondata.getString("msg");
                result = jsondata.getString("data");
            } else if (code == -7) {
                // Posts the dialog through runOnUiThread, so callers on any thread can reach this
                // branch.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CommonPointDialog point = new CommonPointDialog(SmartHomeBLHWSocketActivity.this, "获取设备信息失败，请重新连接到添加时候的Wi-Fi点击刷新按钮重新加载新的信息，才可以远程控制。");
                        point.show();
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 博联发送控制码
     *
     * @param mac
     * @param send
     */
    private void Rm2Send(final String mac, final String send) {
        // Shows the loading dialog on the calling UI thread. RM2Send2 closes it after the network
        // call.
        final CommonLoadingDialog SP2dialog = new CommonLoadingDialog(SmartHomeBLHWSocketActivity.this, 1 * 20, false, "控制失败");
        SP2dialog.show();
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Runs the blocking send on this new thread so the click handler returns at once.
                RM2Send2(mac, send, SP2dialog);

            }
        }).start();
    }

    private void RM2Send2(String mac, String send, CommonLoadingDialog SP2dialog2) {
        JsonObject in = new JsonObject();
        JsonObject result = new JsonObject();
        in.addProperty(api_id, 134);
        in.addProperty(command, "rm2_send");
        in.addProperty("mac", mac);
        in.addProperty("data", send);

        in.toString();
        // This call performs the actual network request. The outcome is read from the "code" field
        // of its JSON reply.
        String outString = RM2Send(send);

        JsonObject out = new JsonParser().parse(outString).getAsJsonObject();
        int code = out.get(CODE).getAsInt();

        LogUtil.d("", "====code===" + code);
        // Code 0 gives a success toast. Code -7 gives the reconnect dialog, and any other code
        // gives a failure toast. Each is posted to the UI thread.
        if (code == 0) {
            if (SP2dialog2 != null && SP2dialog2.isShowing()) {
                SP2dialog2.dismiss();
            }
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    Toast.makeText(SmartHomeBLHWSocketActivity.this, " 控制成功", 2).show();
                }
            });
        } else {
            if (SP2dialog2 != null && SP2dialog2.isShowing()) {
                SP2dialog2.dismiss();
            }
            if (code == -7) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        CommonPointDialog point = new CommonPointDialog(SmartHomeBLHWSocketActivity.this, "获取设备信息失败，请重新连接到添加时候的Wi-Fi点击刷新按钮重新加载新的信息，才可以远程控制。");
                        point.show();
                    }
                });
            } else {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Toast.makeText(SmartHomeBLHWSocketActivity.this, "控制失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Wraps sendCode into a control request for jsonDev and sends it with the same blocking
     * dnaControl call that refresh uses. It returns the raw JSON reply.
     */
    private String RM2Send(String sendCode) {
        String deviceinfojsonstring = BcUtil.devicejsonstring(jsonDev);
        String dnacontrolstring = BcUtil.sendRmCodejsonstring(0, jsonDev,
                sendCode);
        String controlresult = mBlNetwork.dnaControl(deviceinfojsonstring,
                dnacontrolstring);
        LogUtil.d("", "rm2---->" + controlresult);
        return controlresult;
    }

}
