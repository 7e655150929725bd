/*
 * Creates, edits or deletes one scheduled device timer that carries a time of day, repeat days,
 * power state, wind speed, mode and temperature. Intent extras decide the mode of the screen. A
 * "time" extra fills the wheel picker and shows the delete link; without it the picker starts at
 * the current time and the delete link is hidden. Dialogs and the repeat list write the user's
 * choices into the fields wind, mode, onOff and dateWeeks and into the temperature text. Saving
 * packs these into an AcTimer, serializes it with fastjson and posts it. Save and delete both keep
 * their RequestCall in call so onStop can cancel it, and both show a loading dialog that their
 * callbacks dismiss.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hr.smartelectriclife.perfect.R;
import com.http.okhttp.callback.Callback;
import com.http.okhttp.request.RequestCall;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.adapter.TimerRepeatAdapter;
import com.evtevia.smartelectriclife.model.AcTimer;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.utils.ToastUtils;
import com.evtevia.smartelectriclife.view.LHBListVIew;
import com.evtevia.smartelectriclife.view.MultiImgDialog;
import com.evtevia.smartelectriclife.view.TempDialog;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.evtevia.smartelectriclife.wheelview.util.WheelTime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class SmarteleclifeTimerAddActivity extends FragmentActivity implements
        View.OnClickListener {
    private LinearLayout timerPicker;
    private WheelTime wheelTime;
    private TextView tvRepeat;
    private TextView title;
    private Button rightBtn;
    private LHBListVIew listView;
    private MultiImgDialog multiImgDialog;
    /**
     * Holds "F" until a choice is made in the speed dialog, then the chosen index as text.
     */
    private String wind = "F";
    /**
     * Holds "F" until a choice is made in the mode dialog, then the chosen index as text, for
     * example "1" for the second entry.
     */
    private String mode = "F";
    private CommonLoadingDialog dialog;
    private RequestCall call;
    /**
     * Stays null until the repeat adapter reports a change, and insertAndUpdate sends whatever it
     * holds at that moment.
     */
    private List<String> dateWeeks;
    private ImageView ivToggle, ivSpeed, ivMode, ivTemp;
    private CheckBox cbTimer;
    private TextView tvTemp;
    /**
     * Starts as "1" and is rewritten as 1 - position by the power dialog.
     */
    private String onOff = "1";
    private String itemTime;
    private TextView tvDelete;
    /**
     * The image and text arrays are parallel: the index the dialog returns selects both and is
     * also the value sent to the server.
     */
    private final int[] WIND_IMGS = {R.drawable.automatic_imga, R.drawable.breeze_img, R.drawable.apoplexia_img,
            R.drawable.gale_img};
    private final String[] WIND_TXTS = {"自动", "微风", "中风", "大风",};
    private final int[] MODE_IMGS = {R.drawable.automatic_imga, R.drawable.snowflake_imga, R.drawable.heat_additive_imga,
            R.drawable.arefaction_imga};
    private final String[] MODE_TXTS = {"自动", "制冷", "制热", "除湿",};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timer_inrared_add);
        // A time in "H:mm" form here puts the screen in edit mode.
        itemTime = getIntent().getStringExtra("time");
        initUI();
    }

    private void initUI() {
        title = (TextView) findViewById(R.id.bule_common_title_TextView);
        title.setText("添加定时");

        rightBtn = (Button) findViewById(R.id.bule_right_Button);
        rightBtn.setOnClickListener(this);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("保存");

        tvTemp = (TextView) findViewById(R.id.tv_temp);
        tvRepeat = (TextView) findViewById(R.id.repeat_textviewId);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dateWeek"))) {
            tvRepeat.setText(getIntent().getStringExtra("dateWeek"));
        }
        tvDelete = (TextView) findViewById(R.id.tv_timer_delete);
        tvDelete.setOnClickListener(this);
        cbTimer = (CheckBox) findViewById(R.id.cb_timer);
        if (TextUtils.isEmpty(itemTime)) {
            tvDelete.setVisibility(View.GONE);
        }
        findViewById(R.id.bule_left_Button).setOnClickListener(this);

        timerPicker = (LinearLayout) findViewById(R.id.timepicker);
        wheelTime = new WheelTime(timerPicker);

        if (TextUtils.isEmpty(itemTime)) {
            Time time = new Time();
            time.setToNow();
            wheelTime.setPicker(time.hour, time.minute);
        } else {
            // Splits on ":"; for example "08:30" sets hour 8 and minute 30, so both parts must be
            // numeric.
            wheelTime.setPicker(Integer.parseInt(itemTime.split(":")[0]), Integer.parseInt(itemTime.split(":")[1]));
            title.setText("修改定时");
        }
        wheelTime.setTextSize(7);

        findViewById(R.id.ll_repeat).setOnClickListener(this);
        findViewById(R.id.ll_toggle).setOnClickListener(this);
        findViewById(R.id.ll_speed).setOnClickListener(this);
        findViewById(R.id.ll_mode).setOnClickListener(this);
        findViewById(R.id.ll_temp).setOnClickListener(this);
        ivToggle = (ImageView) findViewById(R.id.iv_toggle);
        ivSpeed = (ImageView) findViewById(R.id.iv_speed);
        ivMode = (ImageView) findViewById(R.id.iv_mode);
        ivTemp = (ImageView) findViewById(R.id.iv_temp);

        listView = (LHBListVIew) findViewById(R.id.detailed_listview);
        TimerRepeatAdapter adapter = new TimerRepeatAdapter(this, getIntent().getStringExtra("dateWeek") + "");
        adapter.setDataChangeListener(new TimerRepeatAdapter.DataChangeListener() {
            @Override
            public void changed(List<String> result) {
                // The adapter hands back the full current selection, so the field is replaced
                // rather than merged.
                dateWeeks = result;
                String s = getStringFromList(result);
                tvRepeat.setText(s);
            }
        });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(adapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the pending save or delete request, the only requests this screen starts.
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * Any list with seven or more entries becomes "每天"; otherwise the entries are joined with
     * commas, so ["A","B","C"] gives "A,B,C" and an empty list gives "".
     */
    private String getStringFromList(List<String> result) {
        String s = "";
        if (result.size() >= 7) {
            s = "每天";
        } else {
            for (int i = 0; i < result.size(); i++) {
                if (i != result.size() - 1) {
                    s += result.get(i) + ",";
                } else {
                    s += result.get(i);
                }
            }
        }
        return s;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_repeat:
                // Each tap shows or hides the repeat-day list.
                listView.setVisibility(listView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_toggle:
                multiImgDialog = new MultiImgDialog();
                multiImgDialog.show(getSupportFragmentManager(), "");
                multiImgDialog.setClickListener(new MultiImgDialog.ClickListener() {
                    @Override
                    public void click(Drawable drawable, int position) {
                        ivToggle.setImageDrawable(drawable);
                        // Position 0 gives "1" and position 1 gives "0".
                        onOff = 1 - position + "";
                    }
                });
                break;
            case R.id.ll_speed:
                multiImgDialog = MultiImgDialog.newInstance(WIND_IMGS, WIND_TXTS, "风速");
                multiImgDialog.show(getSupportFragmentManager(), "");
                multiImgDialog.setClickListener(new MultiImgDialog.ClickListener() {
                    @Override
                    public void click(Drawable drawable, int position) {
                        ivSpeed.setImageDrawable(drawable);
                        wind = position + "";
                    }
                });
                break;
            case R.id.ll_mode:
                multiImgDialog = MultiImgDialog.newInstance(MODE_IMGS, MODE_TXTS, "模式");
                multiImgDialog.show(getSupportFragmentManager(), "");
                multiImgDialog.setClickListener(new MultiImgDialog.ClickListener() {
                    @Override
                    public void click(Drawable drawable, int position) {
                        ivMode.setImageDrawable(drawable);
                        mode = position + "";
                    }
                });
                break;
            case R.id.ll_temp:
                TempDialog tempDialog = new TempDialog();
                Bundle args = new Bundle();
                // Strips "℃" and parses the rest, so the text must be an integer followed by "℃";
                // for example "26℃" passes 26 to the dialog as "temp".
                args.putInt("temp", Integer.parseInt(tvTemp.getText().toString().replace("℃", "")));
                tempDialog.setArguments(args);
                tempDialog.show(getSupportFragmentManager(), "temp");
                tempDialog.setChangeListener(new TempDialog.TxtChangeListener() {
                    @Override
                    public void changed(String s) {
                        // Keeps the "℃" suffix that this dialog's parse and insertAndUpdate both
                        // strip.
                        tvTemp.setText(s + "℃");
                    }
                });
                break;
            case R.id.tv_timer_delete:
                delete();
                break;
            case R.id.bule_left_Button:
                finish();
                break;
            case R.id.bule_right_Button:
                insertAndUpdate();
                break;
        }
    }

    /**
     * Posts {"id", "userName"} under request code 1132. A returnFlag of "0" closes the screen; any
     * other value shows the server's returnMsg.
     */
    private void delete() {
        dialog = new CommonLoadingDialog(this, 2,
                true, "");
        dialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        // The user name comes from the shared settings key "USER", with "" as the default.
        map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
        String obj = JSON.toJSONString(map);
        call = HttpUtil.getInstance().post(1132, obj, new Callback<ReturnCode>() {
            @Override
            public void onError(Request request, Exception e) {
                dialog.dismiss();
                ToastUtils.showToast(SmarteleclifeTimerAddActivity.this, "删除失败");
            }

            @Override
            public void onResponse(ReturnCode response) {
                dialog.dismiss();
                if (response.returnFlag.equals("0")) {
                    ToastUtils.showToast(SmarteleclifeTimerAddActivity.this, "删除成功");
                    finish();
                } else {
                    ToastUtils.showToast(SmarteleclifeTimerAddActivity.this, response.returnMsg);
                }
            }

            @Override
            public ReturnCode parseNetworkResponse(Response response) throws Exception {
                // Runs before onResponse: it reads the whole body as a string and maps it into
                // ReturnCode with fastjson.
                String s = response.body().string();
                ReturnCode force = JSON.parseObject(s, ReturnCode.class);
                return force;
            }
        });
    }

    private void insertAndUpdate() {
        dialog = new CommonLoadingDialog(this, 2,
                true, "");
        dialog.show();
        // Every field is read from the views, the intent extras or the choice fields at the moment
        // of saving, so nothing from an earlier save is reused.
        AcTimer acTimer = new AcTimer();
        acTimer.setUserName(SyreTroApplication.user_Settings.getString("USER", ""));
        acTimer.setUserAccount(getIntent().getStringExtra("userAccount"));
        acTimer.setMac(getIntent().getStringExtra("mac"));
        acTimer.setDeviceModel(getIntent().getStringExtra("deviceModel"));
        acTimer.setExecuteDate(wheelTime.getTime());
        // The checkbox becomes "1" when checked and "0" otherwise.
        acTimer.setTaskStatus(cbTimer.isChecked() ? "1" : "0");
        acTimer.setId(getIntent().getStringExtra("id"));
        acTimer.setAirCodition(onOff);
        // Sent without the unit, for example "26".
        acTimer.setTemperature(tvTemp.getText().toString().replace("℃", ""));
        acTimer.setPattern(mode);
        acTimer.setWindSpeed(wind);
        acTimer.setDateWeek(dateWeeks);

        String obj = JSONObject.toJSONString(acTimer);
        // no id means a new timer (insert), otherwise update the existing one
        call = HttpUtil.getInstance().post(TextUtils.isEmpty(getIntent().getStringExtra("id")) ? 1131 : 1133, obj, new Callback<ReturnCode>() {
            @Override
            public void onError(Request request, Exception e) {
                dialog.dismiss();
                ToastUtils.showToast(SmarteleclifeTimerAddActivity.this, "保存失败");
            }

            @Override
            public void onResponse(ReturnCode response) {
                dialog.dismiss();
                // The same success rule applies to insert and update; both show the same toast and
                // close the screen.
                if (response.returnFlag.equals("0")) {
                    ToastUtils.showToast(SmarteleclifeTimerAddActivity.this, "添加成功");
                    finish();
                } else {
                    ToastUtils.showToast(SmarteleclifeTimerAddActivity.this, response.returnMsg);
                }
            }

            @Override
            public ReturnCode parseNetworkResponse(Response response) throws Exception {
                // Identical to the delete parser: the raw body is mapped into ReturnCode before
                // onResponse runs.
                String s = response.body().string();
                ReturnCode force = JSON.parseObject(s, ReturnCode.class);
                return force;
            }
        });
    }


}
