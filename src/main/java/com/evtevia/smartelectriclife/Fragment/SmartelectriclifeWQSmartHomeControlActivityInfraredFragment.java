/*
 * Drives an infrared air-conditioner screen. It reads the device from the host activity's intent,
 * queries state and overload status over HTTP, and sends commands built from a six-slot character
 * array. Each request gets a getNotificationCallback tagged with a kind number, which is posted to
 * mHandler; the handler's switch on that number updates the views, re-queries after a successful
 * command, or schedules MyTask to poll again every 3 seconds. The array ary and the open flag
 * b_Open are shared: setState fills them from the reported state string, and onClick edits them
 * before controlSwitch sends them. Polling is bounded by the counter mnumber, and onStop,
 * onDestroy and onDestroyView all set it to 100 so the next MyTask run stops.
 */
package com.evtevia.smartelectriclife.Fragment;

import android.annotation.SuppressLint;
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
import com.evtevia.smartelectriclife.dto.WQOverLoadDto;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.smarthome.activity.SmarteleclifeTimerInfraredActivity;
import com.evtevia.smartelectriclife.smarthome.activity.SmartelectriclifeSmartHomeControlWQActivity;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.view.CustomAlterDialog;
import com.evtevia.smartelectriclife.view.PointConfirmDialog;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class SmartelectriclifeWQSmartHomeControlActivityInfraredFragment extends Fragment implements View.OnClickListener {

    public static SmartelectriclifeWQSmartHomeControlActivityInfraredFragment shev;
    View view;
    private Button control_dingshibuttonId, control_dingshiId;

    private ImageView imagekaiguanId;
    private TextView TextView01;
    private ImageView ImageView01, imageView3;
    private ImageView ImgautomaticId;//自动
    private ImageView ImgrefrigerationId;//制冷
    private ImageView ImgarefactionId;//抽湿
    private ImageView ImgHeatingId;//制热
    private ImageView ImggaleId;// 大
    private ImageView ImgapoplexiaId;// 中
    private ImageView ImgbreezeId;// 小
    private TextView textView1;
    private ImageView ImgwenduId;// 温度条
    private ImageView Imgtemperaturejia, Imgtemperaturejian; // 空调的加减
    private ImageView mFeng_ImggaleId;// 自动风
    /**
     * Shared loading dialog. controlSwitch and controlDevice send only while it is not showing, so
     * it also keeps two commands from overlapping. It is dismissed by handler kinds -1, 2, 3 and
     * 6, by a failed kind 4, and by each MyTask run.
     */
    private CommonLoadingDialog SP2dialog;
    /**
     * Last state parsed by handler kind 2. While it is null, onClick ignores every button except
     * the timer button.
     */
    private GetDeviceStateBean devicestate;
    /**
     * Set to mTempUp after a temperature-up press; the shown code sets it nowhere else.
     */
    private int mTempering;// 空调的温度标识
    /**
     * Set true by initUI and then rewritten by setState: a leading "1" in the state string sets it
     * false and a leading "0" sets it true. onClick refuses mode, fan and temperature commands
     * while it is false, and controlSwitch turns it into the first character of every command.
     */
    private boolean b_Open = false;
    private CompletedListenter listenter;

    private int mTempUp = 0x65;// 温度加标识
    private int mTempDown = 0x66;// 温度减标识
    DeviceDto mHomeben;
    /**
     * Six one-character slots shared by setState and the command path. setState copies the state
     * string into them one character at a time. onClick then puts the new value in one slot, "F"
     * in the other value slots and a field marker in slot 5 (0 power, 1 mode, 2 temperature, 3
     * fan), and controlSwitch joins all six into the inst string.
     */
    String[] ary = new String[6];

    /**
     * Called once at the end of onCreateView, after initUI has bound the views, so a listener runs
     * only once they exist.
     */
    public interface CompletedListenter{
	public void completed();
    }
    
    
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	view = inflater.inflate(R.layout.fragment_controlactivityinfrared_smartelectriclife, container, false);

	// Requires the host activity's intent to carry a serializable DeviceDto under "listDeviceDto".
	// Every request method reads the model, MAC or token from it.
	mHomeben = (DeviceDto) getActivity().getIntent().getExtras().getSerializable("listDeviceDto");

	initUI();
	// Starting the counter at 0 lets the waiting dialog appear on the first empty state reply.
	mnumber = 0;
	
	// The listener is told only if setCompletedListenter was called before the view was created.
	if(listenter!=null){
	    listenter.completed();
	}
	
	return view;
    }
    
    public void setCompletedListenter(CompletedListenter listenter){
	this.listenter = listenter;
    }

    public SmartelectriclifeWQSmartHomeControlActivityInfraredFragment() {
	super();
    }

    public void initUI() {

	// Treats the air conditioner as open until the first state report says otherwise.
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

	imageView3 = (ImageView) view.findViewById(R.id.imageView3);// 模式图标
	textView1 = (TextView) view.findViewById(R.id.textView1);// 模式文字标识
	ImageView01 = (ImageView) view.findViewById(R.id.ImageView01);// 风速图标
	TextView01 = (TextView) view.findViewById(R.id.TextView01);// 风速文字标识
	mFeng_ImggaleId = (ImageView) view.findViewById(R.id.mFeng_ImggaleId);// 自动风
	mFeng_ImggaleId.setOnClickListener(this);

	if (!b_Open) {

	}

    }

    // 状态轮询的次数，超过20次停止轮询
    private int mnumber = 0;

    /**
     * Sends two requests with the same body (user name, model, MAC): a state query whose reply
     * arrives as handler kind 2, and an overload query whose reply arrives as kind 5. The second
     * argument overwrites the poll counter. Callers pass 0 to allow the waiting dialog and 1 after
     * a command to suppress it.
     */
    public void HttpQuest(boolean flag, int mHNunber) {

	mnumber = mHNunber;
	String ruiJson = "";
	Map<String, Object> map = new HashMap<String, Object>();
	map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
	map.put("deviceModel", mHomeben.getDeviceModel());
	map.put("mac", mHomeben.getMac());
	ruiJson = JSON.toJSONString(map);

	getNotificationCallback ballback = new getNotificationCallback(2);
	// With flag false no loading dialog is opened; MyTask and the re-queries after a command use
	// this.
	if (flag) {
	    if (SP2dialog == null || !SP2dialog.isShowing()) {

		SP2dialog = new CommonLoadingDialog(getActivity());
		SP2dialog.show();
	    }

	}
	HttpUtil.getInstance().netRequest(getActivity(), ruiJson, 1113, ballback, " 开关状态查询");

	getNotificationCallback ballback2 = new getNotificationCallback(5);
	HttpUtil.getInstance().netRequest(getActivity(), ruiJson, 1114, ballback2, "超负荷状态查询");
    }
//ary[ 0:开关 ,1:模式,2:温度,3:风速]
    private void setState(GetDeviceStateBean getBean) {
	Log.e("aa", "设置空调的状态-----------");
	// Upper-casing lets hex letters match the "A" to "E" branches below. Strings shorter than
	// three characters are ignored and leave the views unchanged.
	getBean.setInstStruct(getBean.getInstStruct().toUpperCase());
	if (getBean.getInstStruct().length() < 3) {
	    return;
	}
	// Slots past the string's length keep whatever the previous state or command left in them.
	for (int j = 0; j < getBean.getInstStruct().length(); j++) {
	    ary[j] = getBean.getInstStruct().substring(j, j + 1);
	}
	// A leading "1" is drawn with the mTemperatureOut images and clears b_Open. The "0" branch
	// below uses the mTemperatureOFF images and sets b_Open.
	if ("1".equals(ary[0])) {
	    b_Open = false;
	  String mwendu=  getBean.getInstStruct().substring(2, 3);
	 // The third character is read as a hex digit. A value above 14 (only "F") stores 30 as the
	 // bean's temperature; the image chain has no "F" branch, so the image stays as it was.
	 int  mTemperature =Integer.parseInt(mwendu,16);
	    if (mTemperature >14) {
		mTemperature = 30;
		getBean.setTemperature("" + mTemperature);
	    }

	    // The image key is the hex digit plus 16: "0" gives 16, "9" gives 25, "A" (10) gives 26,
	    // and so on up to "E" giving 30.
	    if ("A".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOut.get("26"));
	    } else if ("B".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOut.get("27"));
	    } else if ("C".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOut.get("28"));
	    } else if ("D".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOut.get("29"));
	    } else if ("E".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOut.get("30"));
	    } else if ("1".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOut.get("17"));
	    } else if ("2".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOut.get("18"));
	    } else if ("3".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOut.get("19"));
	    } else if ("4".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOut.get("20"));
	    } else if ("5".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOut.get("21"));
	    } else if ("6".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOut.get("22"));
	    } else if ("7".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOut.get("23"));
	    } else if ("8".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOut.get("24"));
	    } else if ("9".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOut.get("25"));
	    } else if ("0".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOut.get("16"));
	    }

	    // 风速
	    switch (ary[3]) {
	    // Fan slot: 0 auto, 1 breeze, 2 medium, 3 strong. Any other character, such as a leftover
	    // "F", leaves the fan views unchanged.
	    case "0":
		TextView01.setText("自动");
		ImageView01.setImageResource(SyreTroApplication.mZhuangTai.get("自动1"));
		break;
	    case "1":
		TextView01.setText("微风");
		ImageView01.setImageResource(SyreTroApplication.mZhuangTai.get("低风"));
		break;
	    case "2":
		TextView01.setText("中风");
		ImageView01.setImageResource(SyreTroApplication.mZhuangTai.get("中风"));
		break;
	    case "3":
		TextView01.setText("大风");
		ImageView01.setImageResource(SyreTroApplication.mZhuangTai.get("高风"));
		break;

	    default:
		break;
	    }
    // 模式
	    switch (ary[1]) {
	    // Mode slot: 0 auto, 1 cool, 2 dehumidify, 4 heat. There is no case for 3, so that value
	    // leaves the mode views unchanged.
	    case "0":
		textView1.setText("自动");
		imageView3.setImageResource(SyreTroApplication.mZhuangTai.get("自动"));
		break;
	    case "1":
		textView1.setText("制冷");
		imageView3.setImageResource(SyreTroApplication.mZhuangTai.get("制冷"));
		break;
	    case "2":
		textView1.setText("除湿");
		imageView3.setImageResource(SyreTroApplication.mZhuangTai.get("抽湿"));
		break;
	    case "4":
		textView1.setText("制热");
		imageView3.setImageResource(SyreTroApplication.mZhuangTai.get("制热"));
		break;
	    default:
		break;
	    }
	    // Both branches set the same power button image; they differ only in b_Open and in the
	    // temperature image map.
	    imagekaiguanId.setImageResource(R.drawable.airbtn_selector);
	} else if ("0".equals(ary[0])) {
	    b_Open = true;
	    String mwendu =  getBean.getInstStruct().substring(2, 3);
	    int  mTemperature =Integer.parseInt(mwendu,16);
		 if (mTemperature >14) {
			mTemperature = 30;
			getBean.setTemperature("" + mTemperature);
		    }
	    for (int j = 0; j < getBean.getInstStruct().length(); j++) {
		ary[j] = getBean.getInstStruct().substring(j, j + 1);
	    }
	    String a = ary[3];// 风速

	    // Same hex-plus-16 key as the branch above, taken from the mTemperatureOFF map.
	    if ("A".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOFF.get("26"));
	    } else if ("B".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOFF.get("27"));
	    } else if ("C".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOFF.get("28"));
	    } else if ("D".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOFF.get("29"));
	    } else if ("E".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOFF.get("30"));
	    } else if ("1".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOFF.get("17"));
	    } else if ("2".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOFF.get("18"));
	    } else if ("3".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOFF.get("19"));
	    } else if ("4".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOFF.get("20"));
	    } else if ("5".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOFF.get("21"));
	    } else if ("6".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOFF.get("22"));
	    } else if ("7".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOFF.get("23"));
	    } else if ("8".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOFF.get("24"));
	    } else if ("9".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOFF.get("25"));
	    } else if ("0".equals(ary[2])) {
		ImgwenduId.setBackgroundResource(SyreTroApplication.mTemperatureOFF.get("16"));
	    }
	    // 风速
	    switch (ary[3]) {
	    case "0":
		TextView01.setText("自动");
		ImageView01.setImageResource(SyreTroApplication.mZhuangTai.get("自动1"));
		break;
	    case "1":
		TextView01.setText("微风");
		ImageView01.setImageResource(SyreTroApplication.mZhuangTai.get("低风"));
		break;
	    case "2":
		TextView01.setText("中风");
		ImageView01.setImageResource(SyreTroApplication.mZhuangTai.get("中风"));
		break;
	    case "3":
		TextView01.setText("大风");
		ImageView01.setImageResource(SyreTroApplication.mZhuangTai.get("高风"));
		break;
	    default:
		break;
	    }

	    switch (ary[1]) {
	    case "0":
		textView1.setText("自动");
		imageView3.setImageResource(SyreTroApplication.mZhuangTai.get("自动"));
		break;
	    case "1":
		textView1.setText("制冷");
		imageView3.setImageResource(SyreTroApplication.mZhuangTai.get("制冷"));
		break;
	    case "2":
		textView1.setText("除湿");
		imageView3.setImageResource(SyreTroApplication.mZhuangTai.get("抽湿"));
		break;
	    case "4":
		textView1.setText("制热");
		imageView3.setImageResource(SyreTroApplication.mZhuangTai.get("制热"));
		break;
	    default:
		break;
	    }
	    imagekaiguanId.setImageResource(R.drawable.airbtn_selector);
	}
    }

    /**
     * Builds the set-state command. Slot 0 of ary is always overwritten from b_Open ("1" when
     * true, "0" when false), then all six slots are joined. For example, tapping cool while b_Open
     * is true leaves F,1,F,F,F,1 in ary, and the call sends "11FFF1".
     */
    private void controlSwitch() {
	String ruiJson = "";
	Map<String, Object> map = new HashMap<String, Object>();
	map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
	map.put("deviceModel", mHomeben.getDeviceModel());
	map.put("mac", mHomeben.getMac());
	if (b_Open) {
	    ary[0] = "1";
	    String s0 = "";
	    for (int i = 0; i < ary.length; i++) {
		s0 += ary[i];
	    }
	    map.put("inst", s0);
	} else {
	    ary[0] = "0";
	    String s0 = "";
	    for (int i = 0; i < ary.length; i++) {
		s0 += ary[i];
	    }
	    map.put("inst", s0);
	}

	map.put("token", mHomeben.getToken());
	map.put("actionId", "1");
	getNotificationCallback ballback = new getNotificationCallback(3);
	ruiJson = JSON.toJSONString(map);

	// The request goes out only when no loading dialog is showing, so a tap made while an earlier
	// request is pending is dropped. The reply arrives as handler kind 3.
	if (SP2dialog == null || !SP2dialog.isShowing()) {

	    SP2dialog = new CommonLoadingDialog(getActivity());
	    SP2dialog.show();
	    HttpUtil.getInstance().netRequest(getActivity(), ruiJson, 1112, ballback, "");
	}

    }


    /**
     * Sends a raw instruction string with device type 2 and action 6 under request code 1103. Its
     * reply arrives as handler kind 6, which re-queries the state on success. Like controlSwitch,
     * it sends nothing while the loading dialog is showing.
     */
    private void controlDevice(String controlInst) {
	String ruiJson = "";
	Map<String, Object> map = new HashMap<String, Object>();
	map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
	map.put("deviceType", "2");
	map.put("deviceModel", mHomeben.getDeviceModel());
	map.put("mac", mHomeben.getMac());
	map.put("actionid", "6");
	map.put("inst", controlInst);
	map.put("token", mHomeben.getToken());
	getNotificationCallback ballback = new getNotificationCallback(6);
	ruiJson = JSON.toJSONString(map);

	if (SP2dialog == null || !SP2dialog.isShowing()) {
	    SP2dialog = new CommonLoadingDialog(getActivity());
	    SP2dialog.show();
	    HttpUtil.getInstance().netRequest(getActivity(), ruiJson, 1103, ballback, "");
	}
    }

    // 取消请求
    @Override
    public void onStop() {
	super.onStop();
	// 100 is above MyTask's limit of 20, so a task that is still queued, or is reposted by a late
	// reply, stops at its next run.
	mnumber = 100;
	mHandler.removeCallbacks(myTask);
    }

    @Override
    public void onDestroy() {
	super.onDestroy();
	mnumber = 100;
	mHandler.removeCallbacks(myTask);
    }

    @Override
    public void onClick(View view) {
	// Until a state report has been parsed, every button except the timer button is ignored.
	if (devicestate == null && view.getId() != R.id.control_dingshiId) {
	    return;
	}
	switch (view.getId()) {

	case R.id.control_dingshiId:
	    // The timer screen needs no device state, only the account, MAC and model from the
	    // intent's DeviceDto.
	    Intent intent = new Intent(getActivity(), SmarteleclifeTimerInfraredActivity.class);
	    intent.putExtra("userAccount", mHomeben.getUserAccount());
	    intent.putExtra("mac", mHomeben.getMac());
	    intent.putExtra("deviceModel", mHomeben.getDeviceModel());
	    startActivity(intent);
	    break;

	case R.id.imagekaiguanId:// 开关
	    // Power command, marked "0" in slot 5. Slot 0 set here is replaced by controlSwitch from
	    // b_Open, so with b_Open true this sends "1FFFF0".
	    if (StringUtils.isNotBlank(devicestate.getInstStruct())) {
		ary[0] = "0";
		ary[1] = "F";
		ary[2] = "F";
		ary[3] = "F";
		ary[4] = "F";
		ary[5] = "0";
		controlSwitch();
	    } else {
		// Each branch shows this prompt instead of sending when the reported state string is
		// blank.
		PointConfirmDialog();
	    }

	    break;
	case R.id.ImgautomaticId:// 自动
	    // Mode and fan buttons are refused while b_Open is false.
	    if (!b_Open) {
		Toast.makeText(getActivity(), "请先打开空调", 2).show();
		return;
	    }
	    if (StringUtils.isNotBlank(devicestate.getInstStruct())) {
		// Mode commands carry the mode in slot 1 and marker "1" in slot 5; the other value slots
		// are "F".
		ary[1] = "0";
		ary[0] = "F";
		ary[3] = "F";
		ary[2] = "F";
		ary[4] = "F";
		ary[5] = "1";

		controlSwitch();
	    } else {
		PointConfirmDialog();
	    }

	    break;
	case R.id.ImgrefrigerationId:// 制冷
	    if (!b_Open) {
		Toast.makeText(getActivity(), "请先打开空调", 2).show();
		return;
	    }
	    if (StringUtils.isNotBlank(devicestate.getInstStruct())) {// 制冷
		ary[1] = "1";
		ary[0] = "F";
		ary[3] = "F";
		ary[2] = "F";
		ary[4] = "F";
		ary[5] = "1";

		controlSwitch();
	    } else {
		PointConfirmDialog();
	    }

	    break;
	case R.id.ImgarefactionId:// 除湿
	    if (!b_Open) {
		Toast.makeText(getActivity(), "请先打开空调", 2).show();
		return;
	    }
	    if (StringUtils.isNotBlank(devicestate.getInstStruct())) { // 除湿
		ary[1] = "2";
		ary[0] = "F";
		ary[3] = "F";
		ary[2] = "F";
		ary[4] = "F";
		ary[5] = "1";

		controlSwitch();
	    } else {
		PointConfirmDialog();
	    }

	    break;
	case R.id.ImgHeatingId:// 制热
	    if (!b_Open) {
		Toast.makeText(getActivity(), "请先打开空调", 2).show();
		return;
	    }
	    if (StringUtils.isNotBlank(devicestate.getInstStruct())) { // 制热
		ary[1] = "4";
		ary[0] = "F";
		ary[3] = "F";
		ary[2] = "F";
		ary[4] = "F";
		ary[5] = "1";

		controlSwitch();
	    } else {
		PointConfirmDialog();
	    }

	    break;
	case R.id.mFeng_ImggaleId:// 自动风
	    if (!b_Open) {
		Toast.makeText(getActivity(), "请先打开空调", 2).show();
		return;
	    }
	    if (StringUtils.isNotBlank(devicestate.getInstStruct())) {
		// Fan commands carry the speed in slot 3 (0 auto, 1 breeze, 2 medium, 3 strong) and marker
		// "3" in slot 5.
		ary[3] = "0";
		ary[0] = "F";
		ary[1] = "F";
		ary[2] = "F";
		ary[4] = "F";
		ary[5] = "3";
		controlSwitch();
	    } else {
		PointConfirmDialog();
	    }

	    break;
	case R.id.ImggaleId:// 大风
	    if (!b_Open) {
		Toast.makeText(getActivity(), "请先打开空调", 2).show();
		return;
	    }
	    if (StringUtils.isNotBlank(devicestate.getInstStruct())) {
		ary[3] = "3";
		ary[0] = "F";
		ary[1] = "F";
		ary[2] = "F";
		ary[4] = "F";
		ary[5] = "3";
		controlSwitch();
	    } else {
		PointConfirmDialog();
	    }

	    break;
	case R.id.ImgapoplexiaId:// 中风
	    if (!b_Open) {
		Toast.makeText(getActivity(), "请先打开空调", 2).show();
		return;
	    }
	    if (StringUtils.isNotBlank(devicestate.getInstStruct())) {
		ary[3] = "2";
		ary[0] = "F";
		ary[1] = "F";
		ary[2] = "F";
		ary[4] = "F";
		ary[5] = "3";
		controlSwitch();
	    } else {
		PointConfirmDialog();
	    }
	
	    break;
	case R.id.ImgbreezeId:// 微风
	    if (!b_Open) {
		Toast.makeText(getActivity(), "请先打开空调", 2).show();
		return;
	    }
	    if (StringUtils.isNotBlank(devicestate.getInstStruct())) {
		ary[3] = "1";
		ary[0] = "F";
		ary[1] = "F";
		ary[2] = "F";
		ary[4] = "F";
		ary[5] = "3";
		controlSwitch();
	    } else {
		PointConfirmDialog();
	    }

	    break;
	case R.id.Imgtemperaturejia: // 温度加
	    // Temperature up steps the code in slot 2 through 0 to 9 and then A to E. It checks for a
	    // missing code before it checks b_Open, the reverse of the down button's order.
	    if (StringUtils.isNotBlank(devicestate.getInstStruct())) {
		if (ary[2] == null) {
		    Toast.makeText(getActivity(), "设备连接失败", 2).show();
		    return;
		}
		if (!b_Open) {
		    Toast.makeText(getActivity(), "请先打开空调", 2).show();
		    return;
		}
		// An "F" left by an earlier command is replaced with the third character of the last
		// reported state, so stepping starts from the reported setting.
		if ("F".equals(ary[2]) && devicestate.getInstStruct().length() > 2) {
		    ary[2] = devicestate.getInstStruct().substring(2, 3);
		}
		// Hex letters step by table and digits step by parsing: "8" becomes "9", "9" becomes "A",
		// "D" becomes "E". At "E" (30) nothing is sent and the slot becomes "F", which the next
		// press turns back into the reported code.
		if ("9".equals(ary[2])) {
		    ary[2] = "A";
		} else if ("A".equals(ary[2])) {
		    ary[2] = "B";

		} else if ("B".equals(ary[2])) {
		    ary[2] = "C";
		} else if ("C".equals(ary[2])) {
		    ary[2] = "D";
		} else if ("D".equals(ary[2])) {
		    ary[2] = "E";
		} else if ("E".equals(ary[2])) {
		    ary[2] = "F";
		    return;
		} else if ("F".equals(ary[2])) {
		    return;
		} else {
		    ary[2] = "" + (Integer.parseInt(ary[2]) + 1);
		}
		// Slot 5 "2" marks a temperature change. With b_Open true, stepping up from "8" sends
		// "1F9FF2".
		ary[0] = "F";
		ary[1] = "F";
		ary[3] = "F";
		ary[4] = "F";
		ary[5] = "2";
		controlSwitch();
		// This is recorded even when controlSwitch dropped the request because a loading dialog
		// was showing.
		mTempering = mTempUp;
	    } else {
		PointConfirmDialog();
	    }

	    break;
	case R.id.Imgtemperaturejian:// 温度减
	    if (!b_Open) {
		Toast.makeText(getActivity(), "请先打开空调", 2).show();
		return;
	    }
	    if (StringUtils.isNotBlank(devicestate.getInstStruct())) {
		if (ary[2] == null) {
		    Toast.makeText(getActivity(), "设备连接失败", 2).show();
		    return;
		}
		// Same restore of a leftover "F" from the last reported state as on the up button.
		if ("F".equals(ary[2]) && devicestate.getInstStruct().length() > 2) {
		    ary[2] = devicestate.getInstStruct().substring(2, 3);
		}
		// Mirrors the up table: "A" becomes "9" and "1" becomes "0". At "0" (16) nothing is sent.
		// An "F" that is still there steps to "E".
		if ("A".equals(ary[2])) {
		    ary[2] = "9";
		} else if ("B".equals(ary[2])) {
		    ary[2] = "A";
		} else if ("C".equals(ary[2])) {
		
		    ary[2] = "B";


		} else if ("D".equals(ary[2])) {
		    ary[2] = "C";
		} else if ("E".equals(ary[2])) {
		    ary[2] = "D";
		} else if ("0".equals(ary[2])) {
		    return;

		} else if ("F".equals(ary[2])) {
		    ary[2] = "E";
		} else {
		    ary[2] = "" + (Integer.parseInt(ary[2]) - 1);
		}
		ary[0] = "F";
		ary[1] = "F";
		ary[3] = "F";
		ary[4] = "F";
		ary[5] = "2";
		
		controlSwitch();
	    } else {
		PointConfirmDialog();
	    }

	    break; 

	default:
	    break;
	}
    }

    /**
     * Every request reply comes here, on the thread that created the fragment, keyed by the kind
     * number its getNotificationCallback was built with: -1 failure, 2 state, 3 switch command, 4
     * infrared reset, 5 overload, 6 raw control.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
	public void handleMessage(android.os.Message msg) {
	    super.handleMessage(msg);
	    switch (msg.what) {
	    case -1:
		if (SP2dialog != null && SP2dialog.isShowing()) {
		    SP2dialog.dismiss();
		}
		break;
	    case 2:
		// 网络请求返回的状态
		if (SP2dialog != null && SP2dialog.isShowing()) {
		    SP2dialog.dismiss();
		}

		ReturnCode returnCode = (ReturnCode) msg.obj;

		// Only a zero returnFlag carries a state in returnMsg. Any other flag shows returnMsg as a
		// toast.
		if ("0".equals(returnCode.returnFlag)) {

		    // {"deviceType":"20","deviceStatus":"1","instStruct":"0","allType":"2"}
		    devicestate = JSON.parseObject(returnCode.returnMsg, GetDeviceStateBean.class);

		    // Device status "0" and "1" are handled the same way. Status "2", or any other value,
		    // closes the host activity through its static instance.
		    if (devicestate.getDeviceStatus().equals("0")) {
			// A non-empty state string ends polling and is drawn. An empty one shows the waiting
			// dialog only when the counter is 0, counts the attempt and re-polls in 3 seconds.
			// Once an empty reply pushes the counter to 21, the next MyTask run stops instead of
			// querying.
			if (!"".equals(devicestate.getInstStruct())) {// 获取正确的状态
			    mnumber = 100;
			    mHandler.removeCallbacks(myTask);
			    if (mDialogImg != null) {
				mDialogImg.dismiss();
			    }
			    setState(devicestate);
			} else {
			    if (mnumber == 0) {
				mDialog();
			    }
			    imagekaiguanId.setImageResource(R.drawable.airbtn_selector);
			    mnumber++;
			    mHandler.removeCallbacks(myTask);
			    mHandler.postDelayed(myTask, 3000);
			}
		    } else if (devicestate.getDeviceStatus().equals("2")) {

			Toast.makeText(getActivity(), "离线失联，请确保空调绑定插座在线！", Toast.LENGTH_SHORT).show();
			SmartelectriclifeSmartHomeControlWQActivity.mWQ.finish();

		    } else if (devicestate.getDeviceStatus().equals("1")) {

			if (!"".equals(devicestate.getInstStruct())) {// 获取正确的状态
			    mnumber = 100;
			    mHandler.removeCallbacks(myTask);
			    if (mDialogImg != null) {
				mDialogImg.dismiss();
			    }
			    setState(devicestate);
			} else {
			    if (mnumber == 0) {
				mDialog();
			    }
			    imagekaiguanId.setImageResource(R.drawable.airbtn_selector);
			    mnumber++;
			    mHandler.removeCallbacks(myTask);
			    mHandler.postDelayed(myTask, 3000);
			}

		    } else {
			Toast.makeText(getActivity(), "离线失联，请确保空调绑定插座在线！", Toast.LENGTH_SHORT).show();
			SmartelectriclifeSmartHomeControlWQActivity.mWQ.finish();
		    }

		} else {
		    Toast.makeText(getActivity(), returnCode.returnMsg, Toast.LENGTH_SHORT).show();
		}
		break;

	    case 3:
		// 开关
		if (SP2dialog != null && SP2dialog.isShowing()) {
		    SP2dialog.dismiss();
		}

		ReturnCode returnCodeControlSwtich = (ReturnCode) msg.obj;

		// On success the state is re-queried quietly with counter 1. An empty reply then re-polls
		// without reopening the waiting dialog, which shows only at counter 0.
		if ("0".equals(returnCodeControlSwtich.returnFlag)) {
		    // 已经请求成功 请求状态码
		    HttpQuest(false, 1);
		} else {
		    Toast.makeText(getActivity(), returnCodeControlSwtich.returnMsg, Toast.LENGTH_SHORT).show();
		}

		break;
	    case 6:
		// 控制命令的回调
		if (SP2dialog != null && SP2dialog.isShowing()) {
		    SP2dialog.dismiss();
		}

		ReturnCode returnCodeControl = (ReturnCode) msg.obj;

		// Same quiet re-query as kind 3, here for replies to controlDevice.
		if ("0".equals(returnCodeControl.returnFlag)) {
		    // 已经请求成功 请求状态码
		    HttpQuest(false, 1);
		} else {
		    Toast.makeText(getActivity(), returnCodeControl.returnMsg, Toast.LENGTH_SHORT).show();
		}

		break;
	    case 4:
		// 红外重置
		ReturnCode returnCodeControl4 = (ReturnCode) msg.obj;

		// A successful reset leaves the loading dialog up and re-queries with counter 0, so an
		// empty state opens the waiting dialog and starts polling. Only a failure dismisses the
		// loading dialog here.
		if ("0".equals(returnCodeControl4.returnFlag)) {

		    flag = true;

		    HttpQuest(true, 0);
		} else {
		    if (SP2dialog != null && SP2dialog.isShowing()) {
			SP2dialog.dismiss();
		    }
		    Toast.makeText(getActivity(), returnCodeControl4.returnMsg, Toast.LENGTH_SHORT).show();
		}
		break;
	    case 5:
		// 超负荷

		ReturnCode returnCode5 = (ReturnCode) msg.obj;

		String returnmsg5 = returnCode5.returnMsg;
		// Overload replies never touch the loading dialog. A returnMsg that does not parse as a
		// WQOverLoadDto array is logged and ignored, and only the first entry's detail is shown.
		if ("0".equals(returnCode5.returnFlag)) {
		    Log.e("超负荷", returnmsg5);
		    List<WQOverLoadDto> dtoLists = null;
		    try {
			dtoLists = JSON.parseArray(returnmsg5, WQOverLoadDto.class);
		    } catch (Exception e) {
			e.printStackTrace();
		    }

		    if (dtoLists != null && dtoLists.size() > 0) {
			WQOverLoadDto dtoList = dtoLists.get(0);
			String overloadMsg = dtoList.getMsgDetail();
			CustomAlterDialog.showDialog(getActivity(), overloadMsg);
		    }

		}

		break;
	    default:
		break;
	    }
	};
    };

    /**
     * 红外状态获取中的提示框
     */
    private AlertDialog mDialogImg;

    /**
     * Shows the full-width waiting dialog at the bottom of the screen. The dialog is created once
     * and reused, and a call made while it is showing returns before anything is rebuilt.
     */
    private void mDialog() {
	if (mDialogImg == null) {
	    mDialogImg = new AlertDialog.Builder(getActivity()).create();
	    mDialogImg.show();
	} else {
	    if (mDialogImg.isShowing()) {
		return;
	    } else {
		mDialogImg.show();
	    }
	}
	// The layout is placed on the window after show(), once the dialog has built its own content,
	// and replaces that content.
	mDialogImg.setCancelable(false);
	View mView = LayoutInflater.from(getActivity()).inflate(R.layout.infrared_dailog, null);
	Button infrared_btnid = (Button) mView.findViewById(R.id.infrared_btnid);
	infrared_btnid.setOnClickListener(new View.OnClickListener() {

	    @Override
	    public void onClick(View arg0) {
		// Cancelling removes only the queued MyTask and leaves the counter alone. A reply still in
		// flight with an empty state therefore schedules polling again, but without reopening this
		// dialog.
		mHandler.removeCallbacks(myTask);
		mDialogImg.dismiss();
	    }
	});
	WindowManager.LayoutParams params = mDialogImg.getWindow().getAttributes();

	// Width matches the display and height wraps the inflated layout.
	params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
	int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
	params.height = WindowManager.LayoutParams.WRAP_CONTENT;
	params.gravity = Gravity.BOTTOM;

	Window window = mDialogImg.getWindow();
	window.setAttributes(params);
	window.setContentView(mView);
    }

    // 每3秒轮询一次设备状态
    private MyTask myTask = new MyTask();

    /**
     * Set true by a successful infrared reset (handler kind 4).
     */
    public boolean flag = true;

    @Override
    public void onDestroyView() {
	// Besides stopping polling, this drops every pending handler message, so replies already
	// posted never reach views that are being torn down. It also closes both dialogs.
	super.onDestroyView();
	mnumber = 100;
	mHandler.removeCallbacks(myTask);
	mHandler.removeCallbacksAndMessages(null);
	if (SP2dialog != null) {
	    SP2dialog.dismiss();
	}
	if (mDialogImg != null) {
	    mDialogImg.dismiss();
	}
    }

    // 请求回调，结果转发给mHandler
    private class getNotificationCallback extends ShortConnectionResponseDAO {
	/**
	 * Copied into msg.what; it selects the mHandler case that handles this request's reply.
	 */
	int flag = 0;

	@Override
	public void onStart() {

	}

	public getNotificationCallback(int flag) {
	    super();
	    this.flag = flag;
	}

	@Override
	public void onSuccess(Object object) {

	    // The reply object is passed on unchanged. mHandler casts it to ReturnCode for every kind
	    // except -1.
	    Message msg = mHandler.obtainMessage();
	    msg.what = flag;
	    msg.obj = object;
	    mHandler.sendMessage(msg);
	}

	@Override
	public void onFinish() {

	}

	@Override
	public void onFail(Exception e) {
	    // Failures carry no object. Kind -1 only closes the loading dialog.
	    Message msg = mHandler.obtainMessage();
	    msg.what = -1;
	    mHandler.sendMessage(msg);
	}
    }

    /**
     * 红外提示修改
     */
    public void PointConfirmDialog() {
	// Shows a prompt that cannot be closed by touching outside it or by Back; only its
	// btn_dialog_no button dismisses it.
	final PointConfirmDialog mPalertDialog = new PointConfirmDialog(getActivity(), R.style.MyDialog);
	mPalertDialog.show();
	mPalertDialog.setCanceledOnTouchOutside(false);
	mPalertDialog.setCancelable(false);
	final Button dialogOkId = (Button) mPalertDialog.getWindow().findViewById(R.id.btn_dialog_no);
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
		// Returning true consumes the search key; every other key falls through to the dialog's
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
		    return true;
		}
		return false;
	    }
	});

    }

    /**
     * Sends the infrared reset request (code 1040), with the model field fixed to "104" instead of
     * read from the DeviceDto. Its reply arrives as handler kind 4.
     */
    public void delectHttp() {
	String ruiJson = "";
	Map<String, Object> map = new HashMap<String, Object>();
	map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
	map.put("deviceModel", "104");
	map.put("mac", mHomeben.getMac());
	ruiJson = JSON.toJSONString(map);

	getNotificationCallback ballback = new getNotificationCallback(4);
	// Unlike the command methods, this sends even while a loading dialog is showing; the check
	// only avoids opening a second one.
	if (SP2dialog == null || !SP2dialog.isShowing()) {
	    SP2dialog = new CommonLoadingDialog(getActivity());
	    SP2dialog.show();
	}

	HttpUtil.getInstance().netRequest(getActivity(), ruiJson, 1040, ballback, "重置红外");

    }

    /**
     * Each run first closes any loading dialog. It then either stops (counter above 20) or
     * re-queries quietly with the current counter and schedules itself again in 3 seconds. A kind
     * 2 reply with an empty state replaces that schedule with a fresh 3 second delay.
     */
    class MyTask implements Runnable {
	public void run() {
	    if (SP2dialog != null && SP2dialog.isShowing()) {
		SP2dialog.dismiss();
	    }
	    if (mnumber > 20) {
		mHandler.removeCallbacks(this);
	    } else {
		// HttpQuest writes the same value back to the counter, so only handler kind 2 advances it.
		HttpQuest(false, mnumber);
		mHandler.postDelayed(this, 3000);
	    }
	}
    }

    public Fragment newContent = null;

}
