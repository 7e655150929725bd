/*
 * Runs a control panel for an infrared air conditioner: it asks a server for the unit's state,
 * draws that state into icons and labels, and sends power, mode, fan-speed and temperature
 * commands when buttons are tapped. Each network reply comes back through getNotificationCallback,
 * which posts a Message to mHandler; the handler updates the UI and chains the next request. A
 * successful command is always followed by a fresh state query, and while the reported state has
 * no temperature, a MyThread poller re-queries every three seconds. The shared fields flag,
 * mnumber, devicestate and SP2dialog tie these paths together: flag keeps the poller alive,
 * mnumber counts state replies, devicestate gates the buttons, and SP2dialog blocks a second
 * command while one is pending.
 */
package com.evtevia.smartelectriclife.smarthome.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.dto.DeviceDto;
import com.evtevia.smartelectriclife.dto.GetDeviceStateBean;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.smarthome.activity.SmarteleclifeTimerInfraredActivity;
import com.evtevia.smartelectriclife.smarthome.activity.SmartelectriclifeSmartHomeControlActivity;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.view.PointConfirmDialog;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 红外空调面板: 包含所有功能，包含点击事件，接口调用，设值。
 */
public class SmartelectriclifeSmartHomeControlActivityInfraredFragment extends Fragment implements
        View.OnClickListener {

    /**
     * Power state: setState sets it to false when lastInst is "0" and to true when it is "1", and
     * controlSwitch picks its command from it. initUI starts it at true, so it stays true until a
     * state reply has been drawn.
     */
    private boolean b_Open = false;                //判断状态是打开的还是关闭的

    private TextView TextView01;

    private TextView textView1;

    private ImageView ImageView01;

    private ImageView imageView3;

    private Button control_dingshiId;  //定时器
    private ImageView ImgwenduId;  //温度
    private ImageView imagekaiguanId; //开关
    private ImageView ImgautomaticId;//自动
    private ImageView ImgrefrigerationId;//制冷
    private ImageView ImgarefactionId;//抽湿
    private ImageView ImgHeatingId; //制热
    private ImageView ImggaleId;//大风
    private ImageView mFeng_ImggaleId;//风速
    private ImageView ImgapoplexiaId;//中风
    private ImageView ImgbreezeId;//微风
    private ImageView Imgtemperaturejia; //加
    private ImageView Imgtemperaturejian;//减

    private AlertDialog mDialogImg;

    private MyThread myThread;


    /**
     * Holds mTempUp or mTempDown after a temperature tap; the two markers only need to be distinct
     * ints.
     */
    private int mTempering;//最近一次温度调节方向
    private int mTempUp = 101;//升温标记
    private int mTempDown = 102;//降温标记
    /**
     * Keeps MyThread looping. It is cleared when a state with a temperature arrives, once more
     * than ten polls have run, by the prompt's button, and in onPause, onStop, onDestroyView and
     * onDestroy. Nothing in this class sets it back to true, so once it is cleared, any newly
     * started MyThread exits without sending a tick.
     */
    private boolean flag = true;
    /**
     * Loading spinner that doubles as the guard on commands: while it is showing, controlSwitch
     * and controlDevice send nothing. It is dismissed in the handler's case 2, 7 and -1, or when a
     * control reply reports failure.
     */
    private CommonLoadingDialog SP2dialog;
    /**
     * Counts state replies that lacked a temperature. HttpQuest overwrites it with its second
     * argument, and case 2 increments it. At 0, the first such reply opens the mDialog prompt;
     * once it is above 10, the next poll tick stops polling. Example: a control reply calls
     * HttpQuest(false, 1), so the empty reply that follows skips the prompt and raises the count
     * to 2.
     */
    private int mnumber = 0;


    /**
     * Device being controlled, read from the host activity's intent in onCreateView. Its model,
     * mac, token and account go into every request, so no request may be sent before onCreateView
     * has run.
     */
    DeviceDto mHomeben;

    /**
     * Last parsed state reply. It is null until the first successful query, and while it is null
     * onClick refuses every button except the timer.
     */
    private GetDeviceStateBean devicestate;

    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the
     * fragment; all message handling runs there, including poll ticks from MyThread. The what
     * values are: 2 state reply, 3 power reply, 6 control reply, 7 poll tick, -1 request failure.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case 2:
                    if (SP2dialog != null && SP2dialog.isShowing()) {
                        SP2dialog.dismiss();
                    }
                    // A returnFlag of "0" is treated as success, and returnMsg is then parsed as
                    // JSON state; otherwise returnMsg is shown as toast text.
                    ReturnCode returnCode = (ReturnCode) msg.obj;
                    if ("0".equals(returnCode.returnFlag)) {

                        devicestate = JSON.parseObject(returnCode.returnMsg, GetDeviceStateBean.class);
                        // A deviceStatus of "0" is handled as offline. The state is drawn if it
                        // has a temperature, then a toast is shown and the host screen finishes;
                        // no polling starts on this path.
                        if (devicestate.getDeviceStatus().equals("0")) { //判断设备的连接状态
                            if (devicestate.getTemperature() != null) {
                                // A state with a temperature counts as complete, so polling stops
                                // and the waiting prompt closes before the state is drawn.
                                flag = false;
                                if (mDialogImg != null) {
                                    mDialogImg.dismiss();
                                }
                                setState(devicestate);
                            } else {
                                // Without a temperature there is nothing to draw, so only the
                                // power icon is reset.
                                imagekaiguanId.setImageResource(R.drawable.airbtn_selector);

                            }
                            Toast.makeText(getActivity(), "离线失联，请确保空调绑定插座在线！", Toast.LENGTH_SHORT).show();
                            // Closes the host screen through the static reference it keeps in mSc.
                            SmartelectriclifeSmartHomeControlActivity.mSc.finish();
                        } else {
                            // Online path: the state is drawn if it has a temperature; otherwise
                            // the code keeps waiting and polling.
                            if (devicestate.getTemperature() != null) {
                                flag = false;
                                if (mDialogImg != null) {
                                    mDialogImg.dismiss();
                                }
                                setState(devicestate);
                            } else {
                                // The prompt opens only on an empty reply while mnumber is 0, so
                                // repeated polls do not stack dialogs.
                                if (mnumber == 0) {
                                    mDialog();
                                }
                                imagekaiguanId.setImageResource(R.drawable.airbtn_selector);
                                mnumber++;
                                // Keeps a single poller. A new thread starts only when none exists
                                // or the previous one has exited, and if flag is already false the
                                // new thread ends at once.
                                if (myThread == null || !myThread.isAlive()) {
                                    myThread = new MyThread();
                                    myThread.start();
                                }

                            }

                        }

                    } else {
                        // On a refused query, only the message is shown; a poller that is already
                        // running keeps ticking.
                        Toast.makeText(getActivity(), returnCode.returnMsg, Toast.LENGTH_SHORT)
                                .show();
                    }
                    break;
                case 3: { //开关机控制
                    ReturnCode returnCodeControlSwtich = (ReturnCode) msg.obj;
                    if ("0".equals(returnCodeControlSwtich.returnFlag)) {
                        // Once the power command is accepted, the state is queried again without a
                        // new spinner. The spinner opened by controlSwitch stays up until the case
                        // 2 reply dismisses it. Passing 1 keeps the prompt from reappearing.
                        HttpQuest(false, 1);
                    } else {
                        // A refused command starts no follow-up query, so the spinner has to be
                        // closed here.
                        if (SP2dialog != null && SP2dialog.isShowing()) {
                            SP2dialog.dismiss();
                        }
                        Toast.makeText(getActivity(), returnCodeControlSwtich.returnMsg,
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
                case 6: { //控制
                    ReturnCode returnCodeControl = (ReturnCode) msg.obj;
                    if ("0".equals(returnCodeControl.returnFlag)) {
                        // Same chain as the power reply: the state is re-queried and the spinner
                        // from controlDevice closes when the case 2 reply arrives.
                        HttpQuest(false, 1);
                    } else {
                        if (SP2dialog != null && SP2dialog.isShowing()) {
                            SP2dialog.dismiss();
                        }
                        Toast.makeText(getActivity(), returnCodeControl.returnMsg, Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                break;
                // Poll tick from MyThread, not a network reply. The thread sends one last tick
                // after polling stops, and one that comes after the panel has closed asks nothing.
                case 7:
                    if (getActivity() == null) {
                        break;
                    }
                    if (SP2dialog != null && SP2dialog.isShowing()) {
                        SP2dialog.dismiss();
                    }
                    // Example: after the eleventh empty reply mnumber is 11, so this tick clears
                    // flag but still sends one more query.
                    if (mnumber > 10) {
                        flag = false;
                    }
                    // Passing mnumber back leaves the counter unchanged across the query; the case
                    // 2 reply then increments it.
                    HttpQuest(false, mnumber);
                    break;
                // A request failed before any reply arrived.
                case -1:
                    // onFail posts no obj, so this case only closes the spinner, and it skips the
                    // toast when the fragment is detached.
                    if (SP2dialog != null && SP2dialog.isShowing()) {
                        SP2dialog.dismiss();
                    }
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "网络请求失败", Toast.LENGTH_SHORT).show();
                    }
                    break;

            }

        }
    };

    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_controlactivityinfrared_smartelectriclife, container, false);


        // The host intent must carry a Serializable DeviceDto under "listDeviceDto"; if the intent
        // has no extras bundle, getExtras() returns null and this line throws.
        mHomeben = (DeviceDto) getActivity().getIntent().getExtras().getSerializable("listDeviceDto");

        initUI();
        // Runs after initUI, so the receiver can rely on the bound views and on mHomeben. It fires
        // only if setCompletedListener was called before the view was created.
        if (listener != null) {
            listener.completed();
        }


        return view;
    }

    private CompletedListener listener;

    public void setCompletedListener(CompletedListener listener) {
        this.listener = listener;
    }

    /**
     * Lets the host learn when the panel's view and device are ready, for example so it can start
     * the first state query.
     */
    public interface CompletedListener {
        //回调的执行方法
        void completed();
    }

    /**
     * Binds views from the inflated layout, so it must run after onCreateView has assigned view.
     * Buttons get this fragment as their click handler. ImgwenduId, imageView3, textView1,
     * ImageView01 and TextView01 get no listener because they only display what setState writes.
     */
    public void initUI() {

        b_Open = true;

        imagekaiguanId = (ImageView) view.findViewById(R.id.imagekaiguanId);

        imagekaiguanId.setOnClickListener(this);

        control_dingshiId = (Button) view.findViewById(R.id.control_dingshiId);
        control_dingshiId.setOnClickListener(this);
        ImgwenduId = (ImageView) view.findViewById(R.id.ImgwenduId);


        ImgautomaticId = (ImageView) view.findViewById(R.id.ImgautomaticId);
        ImgautomaticId.setOnClickListener(this);

        ImgrefrigerationId = (ImageView) view.findViewById(R.id.ImgrefrigerationId);
        ImgrefrigerationId.setOnClickListener(this);

        ImgarefactionId = (ImageView) view.findViewById(R.id.ImgarefactionId);
        ImgarefactionId.setOnClickListener(this);

        ImgHeatingId = (ImageView) view.findViewById(R.id.ImgHeatingId);
        ImgHeatingId.setOnClickListener(this);


        ImggaleId = (ImageView) view.findViewById(R.id.ImggaleId);
        ImggaleId.setOnClickListener(this);


        ImgapoplexiaId = (ImageView) view.findViewById(R.id.ImgapoplexiaId);
        ImgapoplexiaId.setOnClickListener(this);

        ImgbreezeId = (ImageView) view.findViewById(R.id.ImgbreezeId);
        ImgbreezeId.setOnClickListener(this);


        Imgtemperaturejia = (ImageView) view.findViewById(R.id.Imgtemperaturejia);
        Imgtemperaturejia.setOnClickListener(this);


        Imgtemperaturejian = (ImageView) view.findViewById(R.id.Imgtemperaturejian);
        Imgtemperaturejian.setOnClickListener(this);

        imageView3 = (ImageView) view.findViewById(R.id.imageView3);

        textView1 = (TextView) view.findViewById(R.id.textView1);

        ImageView01 = (ImageView) view.findViewById(R.id.ImageView01);

        TextView01 = (TextView) view.findViewById(R.id.TextView01);

        mFeng_ImggaleId = (ImageView) view.findViewById(R.id.mFeng_ImggaleId);
        mFeng_ImggaleId.setOnClickListener(this);


        if (b_Open) {

        } else {


        }

    }

    /**
     * Sends a state query with request code 1113, and the reply is routed to case 2. When
     * isShowDialog is true, a spinner is opened only if none is already showing. mHNunber becomes
     * mnumber, which drives both the prompt and the poll limit. Unlike the control methods, this
     * one sends even while a spinner is up.
     */
    public void HttpQuest(boolean isShowDialog, int mHNunber) {

        mnumber = mHNunber;

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
        map.put("deviceModel", mHomeben.getDeviceModel());
        map.put("mac", mHomeben.getMac());
        map.put("connDeviceType", mHomeben.getConnDeviceType());
        // The same deviceType "2" is used by controlSwitch and controlDevice, where it marks the
        // infrared air conditioner.
        map.put("deviceType", "2");

        String ruiJson = JSON.toJSONString(map);

        getNotificationCallback ballback = new getNotificationCallback(2);
        if (isShowDialog) {
            if (SP2dialog == null || !SP2dialog.isShowing()) {
                SP2dialog = new CommonLoadingDialog(getActivity());

                SP2dialog.show();
            }
        }

        HttpUtil.getInstance().netRequest(getActivity(), ruiJson, 1113, ballback, " 开关状态查询");
    }


    /**
     * Draws a state reply into labels and icons; only a lastInst of "0" or "1" changes anything.
     * Temperature is parsed as an int, so a non-numeric value throws NumberFormatException. Values
     * above 30 are rewritten to "30" on the bean itself before being used as an image key: "32"
     * becomes "30", and "16" passes unchanged because there is no lower bound.
     */
    private void setState(GetDeviceStateBean getBean) { //设置空调的状态，开关机，风量，模式

        Log.e("aa", "设置空调的状态-----------");

        if ("0".equals(getBean.getLastInst())) {
            b_Open = false;
            if (Integer.parseInt(getBean.getTemperature()) > 30) {
                getBean.setTemperature("30");
            }

            // "高风" is shown as "大风", "低风" as "微风", and "中风" as received; in this branch any other
            // speed leaves the label as it was.
            if ("高风".equals(getBean.getFanSpeed())) {
                TextView01.setText("大风");
            } else if ("中风".equals(getBean.getFanSpeed())) {
                TextView01.setText(getBean.getFanSpeed());
            } else if ("低风".equals(getBean.getFanSpeed())) {
                TextView01.setText("微风");
            }
            // The fan icon is looked up by the raw fan-speed string, not by the label chosen
            // above.
            ImageView01.setImageResource(SyreTroApplication.mZhuangTai.get(getBean.getFanSpeed()));

            // The mode "抽湿" is labelled "除湿"; every other mode is shown as received, and the icon
            // is looked up by the raw mode string.
            if ("抽湿".equals(getBean.getMode())) {
                textView1.setText("除湿");
            } else {
                textView1.setText(getBean.getMode());
            }
            imageView3.setImageResource(SyreTroApplication.mZhuangTai.get(getBean.getMode()));

            imagekaiguanId.setImageResource(R.drawable.airbtn_selector);
            // This branch takes the temperature background from mTemperatureOut, while the "1"
            // branch uses mTemperatureOFF; both are keyed by the clamped temperature string.
            ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOut.get(getBean.getTemperature()));

        } else if ("1".equals(getBean.getLastInst())) {
            b_Open = true;
            if (Integer.parseInt(getBean.getTemperature()) > 30) {
                getBean.setTemperature("30");
            }
            if ("高风".equals(getBean.getFanSpeed())) {
                TextView01.setText("大风");
            } else if ("中风".equals(getBean.getFanSpeed())) {
                TextView01.setText(getBean.getFanSpeed());
            } else if ("低风".equals(getBean.getFanSpeed())) {
                TextView01.setText("微风");
            } else {
                // Unlike the "0" branch, any unlisted fan speed here is labelled "自动".
                TextView01.setText("自动");
            }
            if ("抽湿".equals(getBean.getMode())) {
                textView1.setText("除湿");
            } else {
                textView1.setText(getBean.getMode());
            }


            // A fan speed of "自动" uses the key "自动1" for its icon in this branch; every other
            // speed is looked up as received.
            if ("自动".equals(getBean.getFanSpeed())) {
                ImageView01.setImageResource(SyreTroApplication.mZhuangTai.get("自动1"));
            } else {
                ImageView01.setImageResource(SyreTroApplication.mZhuangTai.get(getBean.getFanSpeed()));
            }

            imageView3.setImageResource(SyreTroApplication.mZhuangTai.get(getBean.getMode()));

            imagekaiguanId.setImageResource(R.drawable.airbtn_selector);

            ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOFF.get(getBean.getTemperature()));

        }
    }

    /**
     * Sends a power command with request code 1103, and the reply goes to case 3. It sends
     * "0FFFFF" when b_Open is true and "1FFFFF" otherwise. b_Open itself changes only when the
     * later state reply passes through setState.
     */
    private void controlSwitch() { //开关控制

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
        map.put("deviceType", "2"); //2表示红外空调
        map.put("deviceModel", mHomeben.getDeviceModel());
        map.put("mac", mHomeben.getMac());
        map.put("actionId", "6");

        if (b_Open) {
            map.put("inst", "0FFFFF");
        } else {
            map.put("inst", "1FFFFF");
        }

        map.put("token", mHomeben.getToken());
        getNotificationCallback ballback = new getNotificationCallback(3);
        String ruiJson = JSON.toJSONString(map);

        // A tap that arrives while the spinner is showing is dropped without a message, so only
        // one command is in flight at a time.
        if (SP2dialog == null || !SP2dialog.isShowing()) {
            SP2dialog = new CommonLoadingDialog(getActivity());

            SP2dialog.show();
            HttpUtil.getInstance().netRequest(getActivity(), ruiJson, 1103, ballback, "");

        }

    }


    /**
     * Builds the same request as controlSwitch but with the caller's inst string, sent as is; the
     * reply goes to case 6. A tap while the spinner is showing is dropped.
     */
    private void controlDevice(String controlInst) {//模式、风速、温度控制

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
        map.put("deviceType", "2"); //2表示红外空调
        map.put("deviceModel", mHomeben.getDeviceModel());
        map.put("mac", mHomeben.getMac());
        map.put("actionId", "6");
        map.put("inst", controlInst);

        map.put("token", mHomeben.getToken());
        getNotificationCallback ballback = new getNotificationCallback(6);
        String ruiJson = JSON.toJSONString(map);

        if (SP2dialog == null || !SP2dialog.isShowing()) {
            SP2dialog = new CommonLoadingDialog(getActivity());

            SP2dialog.show();
            HttpUtil.getInstance().netRequest(getActivity(), ruiJson, 1103, ballback, "");

        }

    }

    /**
     * Each lifecycle exit stops the poller. The thread notices only after its current sleep, so it
     * may still post one more tick, which case 7 ignores once the fragment is detached.
     */
    public void onStop() {
        super.onStop();
        flag = false;
    }


    public void onDestroy() {
        super.onDestroy();
        flag = false;
    }


    /**
     * Every button except the timer needs a state reply first. Each control then also needs a
     * non-blank temperature, or the prompt dialog opens, and a deviceStatus other than "0", or an
     * offline toast is shown, before its command is sent.
     */
    public void onClick(View view) {
        if (devicestate == null && view.getId() != R.id.control_dingshiId) {
            PointConfirmDialog();
            return;
        }
        switch (view.getId()) {
            // The timer screen gets the account, mac and model from mHomeben, so it opens even
            // before any state is known.
            case R.id.control_dingshiId: //定时
                Intent intent = new Intent(getActivity(), SmarteleclifeTimerInfraredActivity.class);
                intent.putExtra("userAccount", mHomeben.getUserAccount());
                intent.putExtra("mac", mHomeben.getMac());
                intent.putExtra("deviceModel", mHomeben.getDeviceModel());
                startActivity(intent);
                break;

            case R.id.imagekaiguanId: //开关
                if (StringUtils.isNotBlank(devicestate.getTemperature())) {
                    if ("0".equals(devicestate.getDeviceStatus())) {
                        Toast.makeText(getActivity(), "离线失联，请确保空调绑定插座在线", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    controlSwitch();
                } else {
                    PointConfirmDialog();
                }


                break;


            case R.id.ImgautomaticId: //自动
                if (StringUtils.isNotBlank(devicestate.getTemperature())) {
                    if ("0".equals(devicestate.getDeviceStatus())) {
                        Toast.makeText(getActivity(), "离线失联，请确保空调绑定插座在线", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    controlDevice("10FFFF");

                } else {
                    PointConfirmDialog();
                }


                break;


            case R.id.ImgrefrigerationId://制冷

                if (StringUtils.isNotBlank(devicestate.getTemperature())) {
                    if ("0".equals(devicestate.getDeviceStatus())) {
                        Toast.makeText(getActivity(), "离线失联，请确保空调绑定插座在线", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    controlDevice("11FFFF");
                } else {
                    PointConfirmDialog();
                }


                break;

            case R.id.ImgarefactionId://抽湿


                if (StringUtils.isNotBlank(devicestate.getTemperature())) {
                    if ("0".equals(devicestate.getDeviceStatus())) {
                        Toast.makeText(getActivity(), "离线失联，请确保空调绑定插座在线", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    controlDevice("13FFFF");
                } else {
                    PointConfirmDialog();
                }

                break;

            case R.id.ImgHeatingId: //制热

                if (StringUtils.isNotBlank(devicestate.getTemperature())) {
                    if ("0".equals(devicestate.getDeviceStatus())) {
                        Toast.makeText(getActivity(), "离线失联，请确保空调绑定插座在线", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    controlDevice("12FFFF");
                } else {
                    PointConfirmDialog();
                }


                break;


            case R.id.mFeng_ImggaleId: //风速

                if (StringUtils.isNotBlank(devicestate.getTemperature())) {
                    if ("0".equals(devicestate.getDeviceStatus())) {
                        Toast.makeText(getActivity(), "离线失联，请确保空调绑定插座在线", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    controlDevice("1FFF0F");
                } else {
                    PointConfirmDialog();
                }


                break;

            case R.id.ImggaleId:  //大风

                if (StringUtils.isNotBlank(devicestate.getTemperature())) {
                    if ("0".equals(devicestate.getDeviceStatus())) {
                        Toast.makeText(getActivity(), "离线失联，请确保空调绑定插座在线", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    controlDevice("1FFF3F");
                } else {
                    PointConfirmDialog();
                }


                break;


            case R.id.ImgapoplexiaId: //中风

                if (StringUtils.isNotBlank(devicestate.getTemperature())) {
                    if ("0".equals(devicestate.getDeviceStatus())) {
                        Toast.makeText(getActivity(), "离线失联，请确保空调绑定插座在线", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    controlDevice("1FFF2F");
                } else {
                    PointConfirmDialog();
                }


                break;


            case R.id.ImgbreezeId: //微风

                if (StringUtils.isNotBlank(devicestate.getTemperature())) {
                    if ("0".equals(devicestate.getDeviceStatus())) {
                        Toast.makeText(getActivity(), "离线失联，请确保空调绑定插座在线", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    controlDevice("1FFF1F");
                } else {
                    PointConfirmDialog();
                }


                break;

            case R.id.Imgtemperaturejia:  //温度加


                if (StringUtils.isNotBlank(devicestate.getTemperature())) {
                    if ("0".equals(devicestate.getDeviceStatus())) {
                        Toast.makeText(getActivity(), "离线失联，请确保空调绑定插座在线", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    controlDevice("T+1");
                    // Records the direction of the last temperature tap.
                    mTempering = mTempUp;
                } else {
                    PointConfirmDialog();
                }


                break;

            case R.id.Imgtemperaturejian: //温度减


                if (StringUtils.isNotBlank(devicestate.getTemperature())) {
                    if ("0".equals(devicestate.getDeviceStatus())) {
                        Toast.makeText(getActivity(), "离线失联，请确保空调绑定插座在线", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    controlDevice("T-1");
                    mTempering = mTempDown;
                } else {
                    PointConfirmDialog();
                }


                break;

            default:
                break;
        }

    }


    /**
     * Ticks every 3000 ms while flag is true by posting what 7; the query itself is made by the
     * handler, not by this thread. An interrupt is only printed, and the loop still sends its
     * tick.
     */
    private class MyThread extends Thread {
        @Override
        public void run() {

            // 在 flag 为 true 期间循环轮询设备状态
            while (flag) {
                try {
                    // 让线程休眠 3000 毫秒
                    sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    /**
     * Opens a non-cancelable prompt anchored to the bottom while the unit reports no temperature.
     * Its button stops polling and closes it, and case 2 also dismisses it through mDialogImg once
     * a state with a temperature arrives.
     */
    private void mDialog() {

        mDialogImg = new AlertDialog.Builder(getActivity()).create();
        mDialogImg.show();

        mDialogImg.setCancelable(false);

        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.infrared_dailog, null);//加载自己定义的布局文件

        Button infrared_btnid = (Button) mView.findViewById(R.id.infrared_btnid);
        ImageView view = (ImageView) mView.findViewById(R.id.pictureImgId);
        infrared_btnid.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Closing the prompt also ends polling, so no further queries are sent until
                // something else issues one.
                flag = false;
                mDialogImg.dismiss();
            }
        });


        WindowManager.LayoutParams params = mDialogImg.getWindow().getAttributes();
        params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        params.height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // This overrides the height set on the line before, so the window spans the display width
        // and wraps its content vertically.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        Window window = mDialogImg.getWindow();
        window.setAttributes(params);
        window.setContentView(mView);
        mDialogImg.getWindow().setContentView(mView);
    }

    public void onPause() {
        super.onPause();
        flag = false;
    }

    public void onDestroyView() {
        super.onDestroyView();
        flag = false;
    }


    /**
     * Shown when a control is tapped before a usable state is known. Because it is non-cancelable,
     * only the btn_dialog_no button closes it, and back does not.
     */
    public void PointConfirmDialog() {
        final PointConfirmDialog mPalertDialog = new PointConfirmDialog(getActivity(), R.style.MyDialog);

        mPalertDialog.show();

        mPalertDialog.setCanceledOnTouchOutside(false);
        mPalertDialog.setCancelable(false);

        Button dialogOkId = (Button) mPalertDialog.getWindow().findViewById(R.id.btn_dialog_no);

        dialogOkId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mPalertDialog.dismiss();
            }
        });

        mPalertDialog.setCanceledOnTouchOutside(false);

        mPalertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The search key is consumed so it has no effect while the dialog is up; every
                // other key gets default handling.
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * 此类属于空调的回调函数 ； 即返回的数据属于空调的数据
     */
    private class getNotificationCallback extends ShortConnectionResponseDAO {
        /**
         * Inside this class, this field shadows the fragment's polling flag. It selects which
         * handler case a reply goes to, and this class only ever passes 2, 3 or 6.
         */
        int flag;

        public void onStart() {
        }

        public getNotificationCallback(int flag) {
            this.flag = flag;
        }

        /**
         * Posts the reply object as msg.obj with what equal to flag, except that flag 7 is posted
         * as what 6 so it shares the control-reply handling. Posting through mHandler moves the
         * work onto its thread, whatever thread the network library calls from.
         */
        public void onSuccess(Object object) {
            if (flag == 1) { //空调的状态回调
                Message msg = mHandler.obtainMessage();
                msg.what = 1;
                msg.obj = object;
                mHandler.sendMessage(msg);
            } else if (flag == 2) { //开关状态查询 回调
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
                msg.what = 6;
                msg.obj = object;
                mHandler.sendMessage(msg);

            }
        }

        public void onFinish() {

        }

        /**
         * The exception is dropped; the handler only receives what -1, with no obj.
         */
        public void onFail(Exception arg0) {
            Message msg = mHandler.obtainMessage();
            msg.what = -1;
            mHandler.sendMessage(msg);
        }
    }
}
