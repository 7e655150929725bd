/*
 * Shows and controls one smart socket. onCreate reads a DeviceDto from the intent, turns its
 * device JSON into devJson with the MAC rewritten in colon form, then starts queryEquInfo. That
 * query runs NetworkAPI.dnaControl on a worker thread and posts view updates back with
 * runOnUiThread. For some device types it also reads the live power and sends an HTTP request,
 * whose result goes from getNotificationCallback into mHandler. The status field holds the last
 * known on/off state: the query and a successful toggle write it, and onClick reads it to choose
 * the next command. All steps share the single SP2dialog reference for the loading dialog.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.broadlink.networkapi.NetworkAPI;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.dto.DeviceDto;
import com.evtevia.smartelectriclife.dto.GetDeviceStateBean;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.util.broadlinkcontrol.BroadlinkControlUtil;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.evtevia.smartelectriclife.views.CommonPointDialog;
import com.syretro.net.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartelectriclifeSmartBlHomeControlActivitySocketActivity extends Activity implements View.OnClickListener{

    private TextView socket_common_title_TextView;

    private TextView today_electricity, month_electricity, current_power;

    private ImageView socket_left_Button;
    private Button LauncherButtonId;
    private TextView SocketSmarthomeTextViewId;
    private RelativeLayout SocketSmarthomeRelatviewLayoutId;
    private Button SocketSmarthomeCheckBoxId;
    private ImageView mbule_seearch_Button;
    DeviceDto mHomeben;
    private CommonLoadingDialog SP2dialog;
    /**
     * Raw device JSON taken from the DeviceDto; onCreate parses it into devJson and does not use
     * it again.
     */
    private String cmdJson = "";
    /**
     * Key of the integer result code in every dnaControl response that this class parses.
     */
    private String CODE = "code";
    /**
     * Last known switch state: 1 is on and 0 is off. querystatus sets it from a worker thread and
     * controlstatus sets it on the UI thread. Until the first query finishes it stays 0, so a tap
     * before then sends the on command.
     */
    private int status = 0;
    private int blCode = 0;
    String mOnOff = null;
    /**
     * Device description passed to each BroadlinkControlUtil call. Its "type" field chooses the
     * response key and decides whether power and statistics are fetched.
     */
    private JSONObject devJson;
    private BroadlinkControlUtil broadlinkControl;
    private NetworkAPI mBlNetwork;
    private DeviceDto mDeviceDto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_socket_smarthomecontrol_smartelectriclife);
        // The "mDeviceList" extra must hold a DeviceDto. If it is absent, getDeviceJson throws a
        // NullPointerException and the activity fails to start.
        mDeviceDto = (DeviceDto) this.getIntent()
                .getSerializableExtra("mDeviceList");
        cmdJson = mDeviceDto.getDeviceJson();
        try {
            devJson = new JSONObject(cmdJson);
            // The MAC is lowercased and cut into six two-character pairs, so it needs at least 12
            // characters. Anything past 12 is dropped, and a shorter MAC throws
            // StringIndexOutOfBoundsException, which the JSONException catch does not handle.
            // Example: "A0B1C2D3E4F5" becomes "a0:b1:c2:d3:e4:f5".
            String mac_sub = mDeviceDto.getMac().toLowerCase();

            String mac_put[] = {mac_sub.substring(0, 2),
                    mac_sub.substring(2, 4), mac_sub.substring(4, 6),
                    mac_sub.substring(6, 8), mac_sub.substring(8, 10),
                    mac_sub.substring(10, 12)};
            StringBuffer m = new StringBuffer();
            // Each pair except the last is followed by a colon, which gives five separators for
            // six pairs.
            for (int i = 0; i < mac_put.length; i++) {
                if (i != mac_put.length - 1) {
                    m.append(mac_put[i] + ":");
                } else
                    m.append(mac_put[i]);
            }
            // Replaces the "mac" value from the stored JSON. If cmdJson is not valid JSON, the
            // constructor throws first, devJson stays null and this put is skipped.
            devJson.put("mac", m.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        broadlinkControl = new BroadlinkControlUtil();
        // The network object is the one stored statically on the application, so the application
        // must have set it up before this screen opens.
        mBlNetwork = SyreTroApplication.mBlNetwork;
        initUI();
        // The query starts only after initUI, because its UI-thread callbacks write to the views
        // looked up there.
        queryEquInfo();
    }

    public void initUI() {
        socket_common_title_TextView = (TextView) findViewById(R.id.socket_common_title_TextView);
        // homeDeviceName
        socket_common_title_TextView.setText(this.getIntent().getExtras()
                .getString("homeDeviceName"));

        today_electricity = (TextView) findViewById(R.id.today_electricity);
        month_electricity = (TextView) findViewById(R.id.month_electricity);
        current_power = (TextView) findViewById(R.id.current_power);

        socket_left_Button = (ImageView) findViewById(R.id.socket_left_Button);
        socket_left_Button.setOnClickListener(this);
        mbule_seearch_Button = (ImageView) findViewById(R.id.mbule_seearch_Button);
        mbule_seearch_Button.setOnClickListener(this);

        LauncherButtonId = (Button) findViewById(R.id.LauncherButtonId);
        LauncherButtonId.setOnClickListener(this);
        SocketSmarthomeTextViewId = (TextView) findViewById(R.id.SocketSmarthomeTextViewId);
        SocketSmarthomeRelatviewLayoutId = (RelativeLayout) findViewById(R.id.SocketSmarthomeRelatviewLayoutId);
        SocketSmarthomeCheckBoxId = (Button) findViewById(R.id.SocketSmarthomeCheckBoxId);
        SocketSmarthomeCheckBoxId.setOnClickListener(this);

    }

    // 查询设备状态和初始化数据
    public void HttpQuest() {

        // Builds the statistics request from the stored user name and four device fields, then
        // serializes it with fastjson. The callback uses flag 1, so the reply arrives in mHandler
        // as what 1.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));

        map.put("deviceModel", mDeviceDto.getDeviceModel());
        map.put("mac", mDeviceDto.getMac());
        map.put("connDeviceType", mDeviceDto.getConnDeviceType());
        map.put("deviceType", mDeviceDto.getDeviceType());

        String ruiJson = JSON.toJSONString(map);
        ShortConnectionResponseDAO ballback = new getNotificationCallback(1);
        // HttpQuest is called from the worker thread in querystatus, so the dialog has to be shown
        // on the UI thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // A new dialog is created only when none is showing, so a dialog that is still
                // open from the status query is reused.
                if (SP2dialog == null
                        || !SP2dialog.isShowing()) {
                    SP2dialog = new CommonLoadingDialog(SmartelectriclifeSmartBlHomeControlActivitySocketActivity.this);
                    SP2dialog.show();
                }
            }
        });

        // 1113 is passed to HttpUtil as the request identifier. The last argument is the Chinese
        // label for a switch-state query.
        HttpUtil.getInstance().netRequest(this, ruiJson,
                1113, ballback, " 开关状态查询");

    }

    /**
     * Turns HttpUtil results into Handler messages so they are handled on the main thread. The
     * flag given at construction becomes msg.what.
     */
    private class getNotificationCallback extends ShortConnectionResponseDAO {

        @Override
        public void onStart() {

        }

        int flag;

        public getNotificationCallback(int flag) {
            this.flag = flag;
        }

        @Override
        public void onSuccess(Object object) {
            // Only flags 1 to 6 and 8 are forwarded, and any other flag drops the result. mHandler
            // acts only on what 1 and -1, so the other values reach its switch and have no effect.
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

        @Override
        public void onFinish() {

        }

        @Override
        public void onFail(Exception e) {
            // A failure sends what -1 whatever the flag is, and no exception is attached.
            Message msg = mHandler.obtainMessage();
            msg.what = -1;
            mHandler.sendMessage(msg);
        }

    }

    /**
     * Created without a Looper argument on the thread that builds the activity, so handleMessage
     * runs on the main thread and may touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // A returnFlag of "0" means success. The dialog is closed and returnMsg is
                    // parsed as a GetDeviceStateBean. Any other flag closes the dialog and shows
                    // returnMsg in a toast.
                    ReturnCode returnCode = (ReturnCode) msg.obj;
                    if (returnCode.returnFlag.equals("0")) {
                        if (SP2dialog != null
                                && SP2dialog.isShowing()) {
                            SP2dialog.dismiss();
                        }
                        returnCode = (ReturnCode) msg.obj;
                        if (returnCode.returnFlag.equals("0")) {
                            GetDeviceStateBean devicestate = JSON.parseObject(
                                    returnCode.returnMsg,
                                    GetDeviceStateBean.class);
                            // An empty socketOut_W fills both the today and month fields with
                            // "--". Otherwise today shows socketOut_W and month shows
                            // socketOutMonth.
                            if (TextUtils.isEmpty(devicestate.getSocketOut_W())) {
                                today_electricity.setText("--");
                                month_electricity.setText("--");
                            } else {
                                today_electricity.setText(devicestate
                                        .getSocketOut_W());
                                month_electricity.setText(devicestate
                                        .getSocketOutMonth());
                            }
                        } else {
                            Toast.makeText(SmartelectriclifeSmartBlHomeControlActivitySocketActivity.this,
                                    returnCode.returnMsg, Toast.LENGTH_SHORT)
                                    .show();
                        }
                    } else {
                        if (SP2dialog != null
                                && SP2dialog.isShowing()) {
                            SP2dialog.dismiss();
                        }
                        Toast.makeText(SmartelectriclifeSmartBlHomeControlActivitySocketActivity.this,
                                returnCode.returnMsg, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case -1:
                    // An HTTP failure closes the dialog and shows a long toast asking the user to
                    // refresh and retry.
                    if (SP2dialog != null
                            && SP2dialog.isShowing()) {
                        SP2dialog.dismiss();
                    }
                    Toast.makeText(SmartelectriclifeSmartBlHomeControlActivitySocketActivity.this,
                            "未获取到电器状态，请刷新重试。", Toast.LENGTH_LONG).show();
                    break;
            }

        }
    };

    private void queryEquInfo() {
        // Replaces the SP2dialog reference each time, both on first load and on refresh. The
        // dialog is created with 20, false and a Chinese "failed to get status" text. dnaControl
        // blocks, so it runs on a new thread.
        SP2dialog = new CommonLoadingDialog(SmartelectriclifeSmartBlHomeControlActivitySocketActivity.this, 20, false, "获取状态失败");
        SP2dialog.show();
        new Thread(new Runnable() {
            public void run() {
                querystatus();
            }
        }).start();
    }

    /**
     * Sends command 0 with value 0 through dnaControl and reads the "code" field. 0 updates the
     * switch, -7 shows a device-authentication-failed dialog, -3 shows the offline toast, and
     * anything else shows a retry toast. Every branch closes the loading dialog on the UI thread.
     */
    private void querystatus() {
        JsonParser parser;
        JsonObject out = new JsonObject();
        JsonObject tempout;
        out = new JsonObject();
        tempout = new JsonObject();
        String deviceinfojsonstring, dnacontrolstring, refreshresult;
        deviceinfojsonstring = broadlinkControl.devicejsonstring(devJson);
        dnacontrolstring = broadlinkControl.creatcontroljsonstring(0, 0,
                devJson);
        refreshresult = mBlNetwork.dnaControl(deviceinfojsonstring, dnacontrolstring);
        parser = new JsonParser();
        // Gson throws if the result is not a JSON object. That exception is not caught, so it ends
        // this worker thread.
        out = parser.parse(refreshresult).getAsJsonObject();
        int code = out.get(CODE).getAsInt();
        if (code == 0) {
            try {
                // The type picks the response key: 10001 reads sp2_refresh_res_t and 10024 reads
                // spmini_refresh_res_t. Every other type, including 10038 and 10102, reads
                // sp_refresh_res_t.
                if (devJson.getInt("type") == 10001) {
                    tempout = out.get("response").getAsJsonObject()
                            .get("sp2_refresh_res_t").getAsJsonObject();
                } else if (devJson.getInt("type") == 10024) {
                    tempout = out.get("response").getAsJsonObject()
                            .get("spmini_refresh_res_t").getAsJsonObject();
                } else if (devJson.getInt("type") == 10038
                        || devJson.getInt("type") == 10016) {
                    tempout = out.get("response").getAsJsonObject()
                            .get("sp_refresh_res_t").getAsJsonObject();
                } else if (devJson.getInt("type") == 10009
                        || devJson.getInt("type") == 10010
                        || devJson.getInt("type") == 10102
                        || devJson.getInt("type") == 10103) {
                    tempout = out.get("response").getAsJsonObject()
                            .get("sp_refresh_res_t").getAsJsonObject();
                } else {
                    tempout = out.get("response").getAsJsonObject()
                            .get("sp_refresh_res_t").getAsJsonObject();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // status is written here before the Runnable is posted, so the UI thread sees the new
            // value when it runs.
            status = tempout.get("status").getAsInt();
            LogUtil.d("", "status ==== "+status);
            runOnUiThread(new Runnable() {
                public void run() {
                    // 1 draws the on state and 0 the off state. Any other status leaves the views
                    // as they were but still closes the dialog.
                    if (1 == status) {
                        SocketSmarthomeTextViewId.setText("ON");
                        SocketSmarthomeRelatviewLayoutId.setBackgroundResource(R.drawable.off_img);
                        SocketSmarthomeCheckBoxId
                                .setBackgroundResource(R.drawable.off_img_icon);
                    } else if (status == 0) {
                        SocketSmarthomeTextViewId.setText("OFF");
                        SocketSmarthomeCheckBoxId.setBackgroundResource(R.drawable.on_img_icon);
                        SocketSmarthomeRelatviewLayoutId.setBackgroundResource(R.drawable.no_img);
                    }
                    if (SP2dialog != null) {
                        SP2dialog.dismiss();
                    }
                }
            });
            try {
                // Only types 10038, 10102 and 10103 get the power reading on its own thread plus
                // the HTTP statistics. For example, type 10001 shows only on or off.
                if (devJson.getInt("type") == 10038
                        || devJson.getInt("type") == 10102
                        || devJson.getInt("type") == 10103) {
                    new Thread(new Runnable() {
                        public void run() {
                            queryPower();
                        }
                    }).start();
                    // Runs on this worker thread right after the dismiss is posted, so it may open
                    // a second loading dialog after the first one closes.
                    HttpQuest();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (code == -7) {
            runOnUiThread(new Runnable() {
                public void run() {
                    if (SP2dialog != null) {
                        SP2dialog.dismiss();
                    }
                    CommonPointDialog point = new CommonPointDialog(SmartelectriclifeSmartBlHomeControlActivitySocketActivity.this,
                            "设备认证失败，请删除设备，重新添加。");
                    point.show();
                }
            });
        } else if (code == -3) {
            runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(SmartelectriclifeSmartBlHomeControlActivitySocketActivity.this,
                            getString(R.string.dev_offline), 2)
                            .show();
                    if (SP2dialog != null) {
                        SP2dialog.dismiss();
                    }
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(SmartelectriclifeSmartBlHomeControlActivitySocketActivity.this,
                            "未获取到电器状态，请刷新重试。", Toast.LENGTH_LONG).show();
                    if (SP2dialog != null) {
                        SP2dialog.dismiss();
                    }
                }
            });

        }
    }

    /**
     * Sends command 2 with value 0 and reads "activepower" from sp_activepower_res_t. Only code 0
     * updates the view, and any other code leaves current_power unchanged.
     */
    private void queryPower() {
        JsonParser parser;
        JsonObject out = new JsonObject();
        JsonObject tempout;
        try {
            // Repeats the type check made by querystatus, so calling this for any other type does
            // nothing.
            if (devJson.getInt("type") == 10038
                    || devJson.getInt("type") == 10102
                    || devJson.getInt("type") == 10103) {
                out = new JsonObject();
                tempout = new JsonObject();
                String activepower;
                String dnacontrolstring = broadlinkControl.creatcontroljsonstring(
                        2, 0, devJson);
                String deviceinfojsonstring = broadlinkControl.devicejsonstring(devJson);
                String refreshresult = mBlNetwork.dnaControl(deviceinfojsonstring,
                        dnacontrolstring);

                parser = new JsonParser();
                out = parser.parse(refreshresult).getAsJsonObject();
                int code = out.get(CODE).getAsInt();
                LogUtil.d("syreTro", refreshresult);
                if (code == 0) {
                    tempout = out.get("response").getAsJsonObject()
                            .get("sp_activepower_res_t").getAsJsonObject();
                    // getAsString returns the field's text, and a missing field throws a
                    // NullPointerException on this worker thread.
                    activepower = tempout.get("activepower").getAsString();
                    final String po = activepower;
                    runOnUiThread(new Runnable() {

                        public void run() {
                            // The trailing unit is removed before display, so "12.5W" becomes
                            // "12.5". An empty value shows "0".
                            if (TextUtils.isEmpty(po)) {
                                current_power.setText("0".replace("W", ""));
                            } else {
                                current_power.setText(po.replace("W", ""));
                            }
                        }
                    });
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on a worker thread. It sends command 1 with commandvalue, where 0 turns the socket off
     * and any other value turns it on. The views and status change only when the code is 0. A code
     * of -3 shows the offline toast, other codes show the control-error toast, and the dialog
     * closes in every case.
     */
    private void controlstatus(final int commandvalue) {
        JsonParser parser;
        JsonObject out;
        out = new JsonObject();
        String deviceinfojsonstring, dnacontrolstring, controlresult;
        deviceinfojsonstring = broadlinkControl.devicejsonstring(devJson);
        dnacontrolstring = broadlinkControl.creatcontroljsonstring(1,
                commandvalue, devJson);
        // Logs both request strings at error level. They are passed through fastjson again, so
        // they appear as quoted JSON strings.
        Log.e("!!!!!!!", JSON.toJSONString(deviceinfojsonstring));

        Log.e("!!!!!!!", JSON.toJSONString(dnacontrolstring));

        controlresult = mBlNetwork.dnaControl(deviceinfojsonstring, dnacontrolstring);
        parser = new JsonParser();
        out = parser.parse(controlresult).getAsJsonObject();
        // final so the UI Runnable can read it. As in querystatus, a result that is not JSON
        // throws on the worker thread and the dialog stays open.
        final int code = out.get(CODE).getAsInt();
        LogUtil.d("syreTro", "out== " + out);
        runOnUiThread(new Runnable() {
            public void run() {
                if (code == 0) {
                    if (commandvalue == 0) {
                        SocketSmarthomeTextViewId.setText("OFF");
                        SocketSmarthomeCheckBoxId.setBackgroundResource(R.drawable.on_img_icon);
                        SocketSmarthomeRelatviewLayoutId.setBackgroundResource(R.drawable.no_img);
                        // Keeping status in step with the switch makes the next tap send the
                        // opposite command.
                        status = 0;
                    } else {
                        status = 1;
                        SocketSmarthomeTextViewId.setText("ON");
                        SocketSmarthomeRelatviewLayoutId.setBackgroundResource(R.drawable.off_img);
                        SocketSmarthomeCheckBoxId.setBackgroundResource(R.drawable.off_img_icon);
                    }
                } else if (code == -3) {
                    Toast.makeText(SmartelectriclifeSmartBlHomeControlActivitySocketActivity.this,
                            getString(R.string.dev_offline), 2)
                            .show();
                } else {
                    Toast.makeText(SmartelectriclifeSmartBlHomeControlActivitySocketActivity.this,
                            getString(R.string.control_error),
                            2).show();
                }
                if (SP2dialog != null) {
                    SP2dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.socket_left_Button:
                SmartelectriclifeSmartBlHomeControlActivitySocketActivity.this.finish();
                break;
            // Opens the timer list screen with the device JSON, MAC and stored user name, and a
            // fixed deviceModel of "102".
            case R.id.LauncherButtonId:
                Intent intent = new Intent(
                        SmartelectriclifeSmartBlHomeControlActivitySocketActivity.this,
                        SmartelectriclifeSetTimeListViewActivity.class);
                intent.putExtra("dev_Json", devJson.toString());
                intent.putExtra("mac", mDeviceDto.getMac());
                intent.putExtra("phone", SyreTroApplication.user_Settings.getString("USER", ""));
                intent.putExtra("deviceModel", "102");
                startActivity(intent);
                break;
            case R.id.SocketSmarthomeCheckBoxId:
                SP2dialog = new CommonLoadingDialog(SmartelectriclifeSmartBlHomeControlActivitySocketActivity.this);
                SP2dialog.show();
                // Copies status when the tap happens, so the worker thread acts on that value even
                // if status changes later. 1 sends off and 0 sends on. Any other value sends
                // nothing and leaves the new dialog open.
                final int current = status;
                new Thread(new Runnable() {
                    public void run() {
                        if (current == 1) {
                            controlstatus(0);
                        } else if (current == 0) {
                            controlstatus(1);
                        }
                    }
                }).start();
                break;
            case R.id.mbule_seearch_Button:
                // Refresh repeats the full startup query, including a new loading dialog.
                queryEquInfo();
                break;
            default:
                break;
        }
    }

}
