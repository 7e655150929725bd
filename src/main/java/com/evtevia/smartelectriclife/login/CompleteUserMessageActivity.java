/*
 * Links a mobile number and an area to the account named by the launching intent's UserName extra,
 * then logs that account in with loginType wx. The user asks for an SMS code (request 1002); the
 * server's reply supplies the expected code, which is kept in mCode with the time it arrived,
 * while a Timer posts a countdown to mHandler that re-enables the send button. The area comes from
 * a bottom dialog holding a CityPicker. On the bind button the code's age, value and phone number
 * are checked, then request 1006 runs; if it succeeds, the settings are stored and request 1003
 * runs, and success on that opens MainActivity.
 */
package com.evtevia.smartelectriclife.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.ClearEditText;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.utils.ToastUtils;
import com.evtevia.smartelectriclife.wheelview.util.CityPicker;
import com.syretro.net.utils.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CompleteUserMessageActivity extends Activity implements View.OnClickListener{
    private TextView title;
    private ImageView left_Button;
    private TextView tv_contact_register;
    private LinearLayout ll_readAndAgree_register;
    private CheckBox cb_agree_regiter;
    private Button RegisterButtonId;
    private EditText username;//手机号EditText
    private ClearEditText yancodeid;//验证码EditText
    /**
     * Shared between the text watcher and the checkbox listener: true while any of the three
     * fields is blank. It starts true, so ticking the agreement box before typing leaves the
     * button disabled.
     */
    private boolean flag = true;
    public ImageView register_next_imgId;//创建用展开所在区的控件
    private EditText register_next_city_password;//所在区
    private RelativeLayout register_next_LayoutId;
    private Dialog alertDialog;
    private CityPicker citypicker;
    /**
     * Code of the area chosen in the picker dialog, sent as Address when binding; it stays null
     * until the dialog's confirm button is pressed.
     */
    private String areaCode;
    /**
     * Phone number the last code was requested for. Binding compares it with the current field, so
     * editing the number after requesting a code makes the bind fail.
     */
    private String previousPhoneNum;
    private Timer timer;
    private TextView verify_button;
    /**
     * Back goes to LoginActivity and finishes this screen, rather than just popping it, the same
     * as the title bar's left button.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_message);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown task would otherwise keep posting what=2 messages after the activity is
        // gone; removing the queued ones stops stale button updates.
        if (timer != null) {
            timer.cancel();
        }
        mHandler.removeMessages(2);
    }
    private void initUI() {
        title = (TextView) findViewById(R.id.common_title_TextView);
        title.setText("完善信息");
        tv_contact_register = (TextView) findViewById(R.id.tv_contact_register);
        tv_contact_register.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_contact_register.setOnClickListener(this);
        ll_readAndAgree_register = (LinearLayout) findViewById(R.id.ll_readAndAgree_register);
        ll_readAndAgree_register.setOnClickListener(this);
        cb_agree_regiter = (CheckBox) findViewById(R.id.cb_agree_regiter);
        left_Button = (ImageView) findViewById(R.id.left_Button);
        left_Button.setOnClickListener(this);
        RegisterButtonId = (Button) findViewById(R.id.RegisterButtonId);
        RegisterButtonId.setOnClickListener(this);
        verify_button=(TextView) findViewById(R.id.verify_button);
        verify_button.setOnClickListener(this);
        username = (EditText) findViewById(R.id.username);
        yancodeid = (ClearEditText) findViewById(R.id.yancodeid);
        register_next_imgId = (ImageView) findViewById(R.id.register_next_imgId);
        register_next_imgId.setOnClickListener(this);
        register_next_city_password = (EditText) findViewById(R.id.register_next_city_password);
        register_next_city_password.setOnClickListener(this);
        register_next_LayoutId = (RelativeLayout) findViewById(R.id.register_next_LayoutId);
        register_next_LayoutId.setOnClickListener(this);
        enableButton();
    }
    /**
     * Wires the enable rule for the bind button: it is enabled only when the code, phone and area
     * fields are all non-blank after trimming and the agreement box is checked.
     */
    private void enableButton() {
        TextWatcher textWatcher = new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // One watcher is shared by all three fields, so a change in any of them recomputes
                // flag from all three. For example, a code and phone entered with the area still
                // empty leaves flag true.
                flag = TextUtils.isEmpty(yancodeid.getText().toString().trim()) ||
                        TextUtils.isEmpty(username.getText().toString().trim()) ||
                        TextUtils.isEmpty(register_next_city_password.getText().toString().trim());
                if(flag){
                    RegisterButtonId.setEnabled(false);
                }else if(!flag && cb_agree_regiter.isChecked()) {
                    RegisterButtonId.setEnabled(true);
                }else{
                    RegisterButtonId.setEnabled(false);
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            public void afterTextChanged(Editable s) {
            }
        };
        yancodeid.addTextChangedListener(textWatcher);
        username.addTextChangedListener(textWatcher);
        register_next_city_password.addTextChangedListener(textWatcher);
        //选择协议
        cb_agree_regiter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Reads the flag last computed by the text watcher instead of re-reading the
                // fields. This is correct because every field change runs the watcher first.
                if(!flag && isChecked){
                    RegisterButtonId.setEnabled(true);
                }else{
                    RegisterButtonId.setEnabled(false);
                }
            }
        });
    }
    /**
     * Dispatches every click in the screen by view id. The area row, its arrow and its text field
     * all open the same picker dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_next_LayoutId: // 所在区点击
                initAlertDialog();
                break;
            case R.id.register_next_imgId:
                initAlertDialog();
                break;
            case R.id.register_next_city_password:
                initAlertDialog();
                break;
            case R.id.verify_button: //按下获取验证码按钮（短信发送验证码）
                // A value of 0 from the network check is treated as having no connection, and no
                // request is sent.
                if (Utils.network_Identification(CompleteUserMessageActivity.this) == 0) {
                    Toast.makeText(CompleteUserMessageActivity.this,
                            getString(R.string.abnormal_net), 2)
                            .show();
                } else {
                    // Saved before validation, so even a number rejected by the pattern below
                    // replaces the earlier one.
                    previousPhoneNum = username.getText().toString().trim();
                    // Any 11-digit number from 1, as sign-up and password reset take it.
                    Pattern p = Pattern
                            .compile("^[1][0-9]{10}$");
                    Matcher m = p.matcher(username.getText().toString()
                            .trim());
                    if (!m.matches()) {
                        Toast.makeText(CompleteUserMessageActivity.this,
                                "请填写正确的手机号", 2).show();
                    } else {
                        // 调用发送验证码接口
                        Map<String, Object> map= new HashMap<String, Object>();
                        map.put("mobilephone",username.getText().toString().trim());
                        map.put("codeContants","3");
                        String ruiJson = JSON.toJSONString(map);
                        // Flag 1 makes the reply arrive as what=1 in mHandler, where the returned
                        // code and its timestamp are stored.
                        getNotificationCallback ballback = new getNotificationCallback(1);
                        HttpUtil.getInstance().netRequest(CompleteUserMessageActivity.this, ruiJson, 1002, ballback, "验证码");
                        verify_button.setEnabled(false);
                        verify_button.setTextColor(getResources().getColor(R.color.common_grayColor));
                        // A fresh Timer is made for each request. The button is disabled at the
                        // same time, so only one countdown normally runs. Its first tick comes
                        // after 500 ms, and then one tick follows each second.
                        timer = new Timer();
                        timer.schedule(new MyTimeTask(), 500, 1000);
                    }
                }
                break;
            case R.id.ll_readAndAgree_register://阅读并同意
                Intent intent=new Intent(CompleteUserMessageActivity.this, AgreementActivity.class);
                startActivity(intent);
                break;
            case R.id.RegisterButtonId://绑定按钮
                long endTime=System.currentTimeMillis();
                // startTime stays 0 until a code reply succeeds. With no valid code, the elapsed
                // time is therefore the whole epoch time, far over five minutes, and this branch
                // rejects the tap before mCode or previousPhoneNum are read.
                if (endTime - startTime > 5 * 60 * 1000) {
                    Toast.makeText(CompleteUserMessageActivity.this,
                            "验证码超时，请重新获取", Toast.LENGTH_SHORT).show();
                    return;
                }else if (yancodeid.getText().toString().equals(mCode)&&previousPhoneNum.equals(username.getText().toString().trim())) {
                    Map<String, Object> map= new HashMap<String, Object>();
                    map.put("mobilePhone",username.getText().toString().trim());
                    map.put("UserName",getIntent().getStringExtra("UserName"));
                    map.put("password",Utils.md5("111111"));
                    map.put("verificationCode",yancodeid.getText().toString().trim());
                    map.put("Address",areaCode);
                    String ruiJson = JSON.toJSONString(map);
                    // Flag 3 routes the bind result to case 3 of mHandler. That case continues to
                    // weixinLogin only when returnFlag is "0".
                    getNotificationCallback ballback = new getNotificationCallback(3);
                    HttpUtil.getInstance().netRequest(CompleteUserMessageActivity.this, ruiJson, 1006, ballback, "绑定");
                } else{
                    Toast.makeText(CompleteUserMessageActivity.this,"验证码输入错误",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.left_Button://返回登录界面
                Intent intent2 = new Intent(CompleteUserMessageActivity.this, LoginActivity.class);
                startActivity(intent2);
                finish();
                break;
            case R.id.tv_contact_register://完善信息中联系客服
                Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                startActivity(intent1);
                break;

            default:
                break;
        }
    }
    /*
     * 执行弹框
     */
    private void initAlertDialog() {
        // A new view, picker and dialog are built on every tap, so the picker does not keep an
        // earlier selection.
        View view = LayoutInflater.from(this).inflate(R.layout.city_pop_menu, null);
        citypicker = (CityPicker) view.findViewById(R.id.citypicker);
        view.findViewById(R.id.btnConfirm)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both the code and the display name are read at confirm time. Setting the
                        // text fires the shared text watcher, which can enable the bind button.
                        areaCode=citypicker.getCity_code_string();
                        register_next_city_password.setText( citypicker.getCity_string());
                        alertDialog.dismiss();
                    }
                });
        view.findViewById(R.id.btnCancel)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
        alertDialog = new AlertDialog.Builder(this).create();
        // The dialog is shown before its window is resized and given content, because an
        // AlertDialog installs its own layout when it is first shown. A content view set earlier
        // would be replaced.
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow()
                .getAttributes();
        // Full screen width combined with bottom gravity makes the dialog appear as a sheet along
        // the bottom edge.
        params.width = getWindowManager().getDefaultDisplay().getWidth(); // 设置dialog的宽度为当前手机屏幕的宽度
        getWindowManager().getDefaultDisplay().getHeight();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;// 设置dialog的高度
        params.gravity = Gravity.BOTTOM;
        Window window = alertDialog.getWindow();
        window.setAttributes(params);
        window.setContentView(view);
        alertDialog.getWindow().setContentView(view);
    }
    /**
     * Expected SMS code, taken from the returnMsg of a successful code reply; null until one
     * arrives.
     */
    private String mCode = null;
    /**
     * Millisecond time at which the code reply was handled; the bind button measures its
     * five-minute limit from here.
     */
    private long startTime = 0;
    /**
     * Network callback that forwards each success to mHandler as a Message whose what equals the
     * flag given at construction, so all result handling runs on the handler's thread.
     */
    private class getNotificationCallback extends
            ShortConnectionResponseDAO {
        /**
         * Chooses the handler case. This class creates callbacks only with 1, 3 and 4.
         */
        int flag;

        public getNotificationCallback(int flag) {
            super();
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
            }else if(flag == 6){
                Message msg = mHandler.obtainMessage();
                msg.what = 6;
                msg.obj = object;
                mHandler.sendMessage(msg);
            }else if (flag == 3) {
                Message msg = mHandler.obtainMessage();
                msg.what = 3;
                msg.obj = object;
                mHandler.sendMessage(msg);
            }else if (flag == 4) {
                Message msg = mHandler.obtainMessage();
                msg.what = 4;
                msg.obj = object;
                mHandler.sendMessage(msg);
            }else if (flag == 5) {
                Message msg = mHandler.obtainMessage();
                msg.what = 5;
                msg.obj = object;
                mHandler.sendMessage(msg);
            }
        }
        @Override
        public void onFinish() {
        }
    }
    /**
     * Created as a field while the activity is constructed on the main thread, so it is bound to
     * the main looper, and every result and tick below is handled on the UI thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            ReturnCode re;
            switch (msg.what) {
                case 1:
                    re = (ReturnCode) msg.obj;
                    // returnFlag "0" means success. Otherwise the server's returnMsg is shown as
                    // the error text.
                    if (re.returnFlag.equals("0")) {
                        mCode = re.returnMsg;
                        startTime = System.currentTimeMillis();
                    } else {
                        Toast.makeText(CompleteUserMessageActivity.this,
                                re.returnMsg, 2).show();
                    }

                    break;
                case 2:
                    // The timer task lowers t before posting and resets it to 60 right after its
                    // last post, so the last tick may arrive here with t at either 1 or 60. Both
                    // values restore the button. Other values show the remaining seconds, starting
                    // at 59.
                    if (1 == t||t == 60) {
                        verify_button.setTextColor(getResources().getColor(R.color.common_top_background));
                        verify_button.setText("发送验证码");
                        verify_button.setEnabled(true);
                    } else {
                        verify_button.setText("重新发送(" + t + ")");
                    }
                    break;
                case 3:
                    re = (ReturnCode) msg.obj;
                    if (re.returnFlag.equals("0")) {
                        Toast.makeText(CompleteUserMessageActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                        re.returnMsg.toString();
                        // Each entry is written with its own edit and commit, which are
                        // synchronous, so the stored values are on disk before the login request
                        // goes out.
                        SyreTroApplication.user_Settings.edit().putString("WxFlag", "1").commit();
                        SyreTroApplication.user_Settings.edit().putString("PTFlag", "0").commit();
                        SyreTroApplication.user_Settings.edit().putString("USER", username.getText().toString().trim()).commit();
                        SyreTroApplication.user_Settings.edit().putString("PWD", "111111").commit();
                        SyreTroApplication.user_Settings.edit().putString("WXPHONE", username.getText().toString().trim()).commit();
                        // Logs in with the same UserName extra that was just bound, and with the
                        // password whose md5 hash was sent in the bind request.
                        weixinLogin(getIntent().getStringExtra("UserName"));
                    } else {
                        ToastUtils.showToast(CompleteUserMessageActivity.this,
                                re.returnMsg);
                    }
                    break;
                case 4:
                    re = (ReturnCode) msg.obj;
                    if (re.returnFlag.equals("0")) {
                        // returnMsg holds a JSON object string here. The image URL and the account
                        // are read from it and stored before the main screen opens.
                        JSONObject mJson = JSONObject.parseObject(re.returnMsg);
                        SyreTroApplication.user_Settings.edit().putString("headicon", mJson.getString("imgUrl")).commit();
                        SyreTroApplication.user_Settings.edit().putString("USERACCOUNT", mJson.getString("userAccount")).commit();
                        SyreTroApplication.user_Settings.edit().putString("", mJson.getString("carouselFigureDtos")).commit();
                        // Finishing means back from the main screen does not return here.
                        Intent intent = new Intent(CompleteUserMessageActivity.this,
                                MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showToast(CompleteUserMessageActivity.this,
                                "登录失败请稍后重试");
                    }
                    break;
            }
        }
    };
    /**
     * Seconds left on the resend countdown. It is written by the timer thread and read by
     * mHandler.
     */
    private int t = 60;
    public class MyTimeTask extends TimerTask {
        @Override
        public void run() {
            Message msg = new Message();
            msg.what = 2;
            // Decrement first: the first tick posts 59, and the 59th tick posts 1.
            t--;
            mHandler.sendMessage(msg);
            // At 1 the timer is cancelled, so the task stops after 59 ticks. t is reset so the
            // next request starts again from 60.
            if (1 == t) {
                timer.cancel();
                t = 60;
            }
        }

    }
    /**
     * Builds the login request from the given user name, the fixed password hash, phone type 1,
     * the device id and the OS release string. Its reply reaches mHandler case 4.
     */
    private void weixinLogin(String weixinuUerInfo) {
        HashMap<String, Object> userMap =new HashMap<String, Object>();
        userMap.put("userName",weixinuUerInfo);
        userMap.put("loginType","wx");
        userMap.put("password",Utils.md5("111111"));
        userMap.put("phoneType","1");
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        userMap.put("imei",telephonyManager.getDeviceId());
        String versions = Build.VERSION.RELEASE;
        userMap.put("version",versions);
        String ruiJson= JSON.toJSONString(userMap);
        getNotificationCallback ballback = new getNotificationCallback(
                4);
        HttpUtil.getInstance().netRequest(this,
                ruiJson, 1003,
                ballback, "登录");
    }
}
