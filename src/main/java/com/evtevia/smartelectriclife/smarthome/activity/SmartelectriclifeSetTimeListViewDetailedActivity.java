/*
 * Screen for adding, editing or deleting one scheduled on- or off-time of a device, with a wheel
 * picker for the hour and minute and a checkable weekday list. The intent extras choose the mode:
 * "add" appends a new period, "where" = "upDate" preloads and replaces the opened period, and the
 * delete link removes it. Each save turns the ticked days into a seven-bit week mask, builds a
 * task DTO and serialises it with fastjson. controlstatus sends that JSON to the device through
 * the Broadlink NetworkAPI, and on a device code of "0" also posts it over HTTP. SendVal relays
 * the HTTP outcome to the handler, which closes the screen or shows a toast.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.broadlink.networkapi.NetworkAPI;

import com.alibaba.fastjson.JSON;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.definition.entity.SetTimeEntity;
import com.evtevia.smartelectriclife.definition.entity.SlmsDeviceTimerTaskDto;
import com.evtevia.smartelectriclife.definition.entity.SpperiodtDto;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.util.broadlinkcontrol.BroadlinkControlUtil;
import com.evtevia.smartelectriclife.view.MyConfirmDialog;
import com.evtevia.smartelectriclife.view.LHBListVIew;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.evtevia.smartelectriclife.wheelview.util.WheelTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加定时
 */
public class SmartelectriclifeSetTimeListViewDetailedActivity extends Activity implements View.OnClickListener{

	private TextView repeat_textviewId;
	private TextView delectTextTimingId;
	private LinearLayout Linearyout_repeatid;
	private CheckBox repeat_checkboxId;
	private CheckBox settimesCheckBoxId;
	private LHBListVIew detailed_listview;
	private SetSimpleAdapter adapter;
	private ImageView bule_left_Button;
	private TextView bule_common_title_TextView;
	private Button Bbule_seearch_Button;

	/**
	 * Shared Broadlink network instance taken from the application; controlstatus sends every
	 * control request through it.
	 */
	private NetworkAPI mBlNetwork;
	/**
	 * Device description read from the "dev_Json" extra; BroadlinkControlUtil turns it into the
	 * device-info and control strings in controlstatus.
	 */
	JSONObject devJson;
	private CommonLoadingDialog SP2dialog;
	public Type type;
	public enum  Type {ALL,YEAR_MONTH_DAY,HOURS_MINS,MONTH_DAY_HOUR_MIN,YEAR_MONTH}
	Intent intent;
	
	/**
	 * Chosen hour and minute as two-digit strings, rebuilt on each save. deleteTimeInit reuses
	 * them, so without a prior save its executeDate is "0:0".
	 */
	String mH = "0";
	String mFen = "0";
	
	/**
	 * "1" marks an on-timer (checkbox ticked) and "0" an off-timer; only the settimesCheckBoxId
	 * listener changes it.
	 */
	String mtaskStatus = "1";
	/**
	 * One character each of the week mask, read in order bit0..bit6 as a binary number: bit0 is
	 * Saturday (64), bit1 Friday (32), and so on down to bit5 Monday (2) and bit6 Sunday (1).
	 */
	String bit0 = "0";
	String bit1 = "0";
	String bit2 = "0";
	String bit3 = "0";
	String bit4 = "0";
	String bit5 = "0";
	String bit6 = "0";
	
	private BroadlinkControlUtil blc;
						
	/**
	 * Last JSON sent by each flow (1 first add, 2 add to an existing task, 3 update, 4 delete),
	 * kept so the handler case with the same number can send it again.
	 */
	String mJsondeleteTimeInit1 = "";
	String mJsondeleteTimeInit2 = "";
	String mJsondeleteTimeInit3 = "";
	String mJsondeleteTimeInit4 = "";
	
	WheelTime wheelTime;
	
	/**
	 * English names of the ticked days in Monday-to-Sunday order; an empty list means a one-shot
	 * timer.
	 */
	List<String> listDateWeek = new ArrayList<String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_timelistview_detailed);
		initUI();
	}

	/**
	 * The eight list rows; row 0 is select-all and rows 1–7 are Monday to Sunday, so they line up
	 * with the indexes of bl.
	 */
	String[] mlistText = { "全选", "周一", "周二", "周三","周四", "周五", "周六", "周日"};

	/**
	 * Row data for SetSimpleAdapter, one map per entry of mlistText under the key "text".
	 */
	ArrayList<Map<String, Object>> mData = new ArrayList<Map<String, Object>>();

	/**
	 * 初始化资源
	 */
	public void initUI() {
		
		// A JSONException is only printed, so devJson stays null and a later controlstatus call
		// gets a null device.
		try {
			devJson = new JSONObject(getIntent().getStringExtra("dev_Json"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		intent = getIntent();
		
		// Control helper kept for controlstatus; the add path builds its own separate instance for
		// the date fields.
		blc = new BroadlinkControlUtil();
		mBlNetwork = SyreTroApplication.mBlNetwork;
		
		// Fills mData in mlistText order, so list position i shows mlistText[i] and is backed by
		// bl[i].
		int lengh = mlistText.length;

		for (int i = 0; i < lengh; i++) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("text", mlistText[i]);
			mData.add(item);
		}

		// 重复

		repeat_textviewId = (TextView) findViewById(R.id.repeat_textviewId);
		repeat_textviewId.setOnClickListener(this);

		Linearyout_repeatid = (LinearLayout) findViewById(R.id.Linearyout_repeatid);
		Linearyout_repeatid.setOnClickListener(this);
		
		// CheckBox
		repeat_checkboxId = (CheckBox) findViewById(R.id.repeat_checkboxId);
		settimesCheckBoxId = (CheckBox) findViewById(R.id.settimesCheckBoxId);

		// 重复listView
		detailed_listview = (LHBListVIew) findViewById(R.id.detailed_listview);
		detailed_listview.setVisibility(View.GONE);

		// 保存
		Bbule_seearch_Button = (Button) findViewById(R.id.Bbule_seearch_Button);
		Bbule_seearch_Button.setVisibility(View.VISIBLE);
		Bbule_seearch_Button.setTextColor(Color.WHITE);
		Bbule_seearch_Button.setText("保存");
		Bbule_seearch_Button.setOnClickListener(listener);

		// 返回
		bule_left_Button = (ImageView) findViewById(R.id.bule_left_Button);
		bule_left_Button.setOnClickListener(this);

		// 标题
		bule_common_title_TextView = (TextView) findViewById(R.id.bule_common_title_TextView);
		bule_common_title_TextView.setText("添加定时");
		// 删除定时

		delectTextTimingId = (TextView) findViewById(R.id.delectTextTimingId);
		delectTextTimingId.setOnClickListener(this);
		
		// The delete link is shown only when the screen opens an existing timer, which is when no
		// "add" extra is present.
		if(intent.getSerializableExtra("add")==null){
			delectTextTimingId.setVisibility(View.VISIBLE);
		}
		
		if(intent.getSerializableExtra("add")!=null){
			delectTextTimingId.setVisibility(View.GONE);
		}
		
		
		// Ticking "repeat" only shows or hides the weekday list; the ticked days in bl are kept
		// either way and are still used on save.
		repeat_checkboxId.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean checkedId) {
				if(checkedId){
					detailed_listview.setVisibility(View.VISIBLE);
				}else{
					detailed_listview.setVisibility(View.GONE);
				}
			}
		});
		
		// Registered before the update branch below calls setChecked, so loading a stored timer
		// also moves mtaskStatus to match it.
		settimesCheckBoxId.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean checkedId) {
				if(checkedId){
					mtaskStatus = "1";
				}else{
					mtaskStatus = "0";
				}
			}
		});
		
		// Only the hour and minute of the picker are used on save; its date part is always set to
		// today.
		View timepickerview = findViewById(R.id.timepicker);
		wheelTime = new WheelTime(timepickerview);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int hours = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE); 
		
		// 如果是是修改定时
		if(intent.getSerializableExtra("where")!=null&&intent.getSerializableExtra("where").equals("upDate")){
			
			// "dateofhour" carries the stored off hour; "61" there marks a period with no off
			// time, which is an on-timer.
			if(intent.getSerializableExtra("dateofhour")!=null){
				
				// 关闭时间未设置(61)，属于开启定时
				if( Integer.parseInt((String)intent.getSerializableExtra("dateofhour")) == ( 61) ) {
					
					// Ticking the box makes the save build an on-timer, and the picker shows the
					// stored on time.
					settimesCheckBoxId.setChecked(true);
					
					// The stored time is shown as it is, so saving unchanged keeps it. A new timer
					// below starts one minute from now.
					wheelTime.setPicker(year, month, day,Integer.parseInt((String)intent.getSerializableExtra("dateonhour")), Integer.parseInt((String)intent.getSerializableExtra("dateonmin")));
				}
				else {
					
					Integer.parseInt((String)intent.getSerializableExtra("dateofhour"));
					
					settimesCheckBoxId.setChecked(false);
					
					wheelTime.setPicker(year, month, day,Integer.parseInt((String)intent.getSerializableExtra("dateofhour")), Integer.parseInt((String)intent.getSerializableExtra("dateofmin")));
				}
			}
			
			// Rebuilds the repeat label and bl from the stored week string, whose last character
			// is Sunday and whose others run from Saturday first, matching the bit0..bit6 order.
			// For example, "0000011" reversed is "1100000", which ticks Sunday and Monday.
			String mStringWeek = "";
	    	String a = "";
	    	
	    	// Reversing the string makes index 0 Sunday and index i (1–6) the weekday stored in
	    	// bl[i]; every character must be a digit or parseInt throws.
	    	String StringWeek2 = new StringBuilder(getIntent().getStringExtra("StringWeek")).reverse().toString();
	    	
	    	for(int i = 0 ;i < StringWeek2.length() ; i++){
	    		 char item = StringWeek2.charAt(i);
	    		 if((Integer.parseInt(String.valueOf(item)))==1){
	    			
	    			 switch (i) {
					case 0:
						bl[7] = true;
						a = "周日";
						break;
					case 1:
						bl[1] = true;
						a = "周一";
						break;
					case 2:
						bl[2] = true;
						a = "周二";
						break;
					case 3:
						bl[3] = true;
						a = "周三";
						break;
					case 4:
						bl[4] = true;
						a = "周四";
						break;
					case 5:
						bl[5] = true;
						a = "周五";
						break;	
					case 6:
						bl[6] = true;
						a = "周六";
						break;
					default:
						break;
					}
	    			 mStringWeek = mStringWeek +( " " + a);
	    		 }
	    	}
	    	
	    	// A stored mask with no ticked day shows as a one-shot timer (单次).
	    	if(("").equals(mStringWeek)){
	    		repeat_textviewId.setText("单次");
	    	}else{
	    		repeat_textviewId.setText(mStringWeek);
	    	}
	    	
		}else{
			// A new timer starts the picker one minute after the current time.
			wheelTime.setPicker(year, month, day, hours, minute + 1);	
		}
								 		
		// The custom adapter draws each row's checkbox from bl rather than from the ListView's own
		// checked state.
		adapter = new SetSimpleAdapter(this, mData,
				R.layout.activity_timelistview_detailed_item, new String[] { "text" },
				new int[] { R.id.detailed_item_text });

		detailed_listview.setAdapter(adapter);
		detailed_listview.setItemsCanFocus(false);
		// With items unfocusable, a tap on a row reaches ItemOnClick instead of being taken by the
		// row's checkbox.
		detailed_listview.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		detailed_listview.setOnItemClickListener(new ItemOnClick());
	}

	
	/**
	 * Toggles the tapped row's checkbox and keeps bl consistent: row 0 sets or clears every entry,
	 * unticking a day also clears select-all, and ticking the seventh day ticks select-all.
	 */
	class ItemOnClick implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
			
			// The checkbox state is read from the row view, so bl is updated from it after the
			// toggle below.
			CheckBox cBox = (CheckBox) view.findViewById(R.id.detailed_checkbox);
			
			if (cBox.isChecked()) {
				cBox.setChecked(false);
			} else {
				Log.i("TAG", "取消该选项");
				cBox.setChecked(true);
			}
			
			// Changing row 0 writes all eight entries and redraws the list so every day row takes
			// the same state.
			if (position == 0 && cBox.isChecked()) {
				for (int i = 0; i < bl.length; i++) {
					bl[i] = true;
				}
				adapter.notifyDataSetChanged();
			} else if (position == 0 && !cBox.isChecked()) {
				for (int i = 0; i < bl.length; i++) {
					bl[i] = false;
				}
				adapter.notifyDataSetChanged();
			}

			 //如果不是全选项，既有点击其它条目
			if(position != 0 && !cBox.isChecked()){
			
				// Unticking any day means not all days are chosen, so select-all is cleared as
				// well.
				bl[0] = false;
				bl[position] = false;
				adapter.notifyDataSetChanged();
			}
			else if(position != 0 && cBox.isChecked()){
				
				// Ticking a day sets its entry, then counts ticked days from Monday and stops at
				// the first unticked one.
				bl[position] = true;
				// Counts consecutive ticked days from index 1; when all seven are ticked, a
				// reaches 7 (bl.length - 1) and select-all is turned on.
				int a = 0;
				for(int i = 1 ; i < bl.length ; i++){
					
					if (!bl[i]) {
						break;
					}else{
						a++;
					}
					if (a == bl.length-1) {
						bl[0] = true;
						adapter.notifyDataSetChanged();
					}
				}
			}
		}
	}

	/**
	 * Limits the years offered by the picker; only the picker's hour and minute are read on save.
	 */
	public void setRange(int startYear, int endYear) {
		wheelTime.setStartYear(startYear);
		wheelTime.setEndYear(endYear);
	}

	/**
	 * @Description: 设置时间
	 * @param date
	 */

	public void setTime(Date date) {
		// A null date puts the picker at the current time; otherwise it takes the fields of the
		// given date.
		Calendar calendar = Calendar.getInstance();
		if (date == null)
			calendar.setTimeInMillis(System.currentTimeMillis());
		else
			calendar.setTime(date);
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int hours = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		wheelTime.setPicker(year, month, day, hours, minute);
	}

	/**
	 * @Description: 是否循环滚动
	 * @param cyclic
	 */

	public void setCyclic(boolean cyclic) {
		// Passes the cyclic flag to WheelTime, which controls whether the wheels scroll round from
		// their last value to their first.
		wheelTime.setCyclic(cyclic);
	}

	/**

	 * @Description: 返回时间

	 * @param date
	 * @return
	 */

	public static String getTime(Date date) {
		// Formats month and day as four digits; for example, month 3 and day 2 give "0302".
		SimpleDateFormat format = new SimpleDateFormat("MMdd");
		return format.format(date);
	}


	/**
	 * Save handler: collects the ticked days and the picked time, rejects a one-shot time earlier
	 * than now, then runs the add or update flow chosen by the intent extras.
	 */
	View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) { /// 保存定时任务

			// Cleared first so repeated saves do not append the same days twice.
			listDateWeek.clear();
			// The bits are rebuilt from the ticked days on every save, like the day names.
			bit0 = bit1 = bit2 = bit3 = bit4 = bit5 = bit6 = "0";
			
			if(bl[0]){
			}
				
			if(bl[1]){
				listDateWeek.add("Monday");
				bit5 = "1";
			}
			if(bl[2]){
				listDateWeek.add("Tuesday");
				bit4 = "1";
			}
			if(bl[3]){
				listDateWeek.add("Wednesday");
				bit3 = "1";
			}
			
			if(bl[4]){
				listDateWeek.add("Thursday");
				bit2 = "1";
			}
			if(bl[5]){
				listDateWeek.add("Friday");
				bit1 = "1";
			}
			if(bl[6]){
				listDateWeek.add("Saturday");
				bit0 = "1";
			}
			if(bl[7]){
				listDateWeek.add("Sunday");
				bit6 = "1";
			}
		
			// WheelTime returns the time as hour and minute separated by ":", with no fixed width.
			String date = wheelTime.getTime();
			
			String mdate = new String(date);
			
			// Index 0 is the hour and index 1 the minute; single digits are padded, so "7:5"
			// becomes "07:05".
			String[] a = mdate.split(":");
			
			mH = a[0];
			mFen = a[1];
			
			if(a[0].length()<=1){
				mH = String.format("%02d", Integer.parseInt((mH)));
			}
				
			if(a[1].length()<=1){
				mFen = String.format("%02d", Integer.parseInt((mFen)));
			}
			  
			 
			date = mH+":"+mFen;
			
			// 当前系统时间
			
			SimpleDateFormat df = new SimpleDateFormat("HH:mm");// 设置日期格式
			// Current time cut down to hours and minutes, so it can be compared with the chosen
			// time on the same basis.
			String nowDate = df.format(new Date());// new Date()为获取当前系统时间
			
			// 选中时间
			
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			// Both strings are parsed with the same "HH:mm" format onto the same base day, so
			// comparing their millisecond values compares only the time of day.
			Date d1 = null;
			Date d2 = null;
			try {
			    d1 = sdf.parse(date);
			    d2 = sdf.parse(nowDate);
			} catch (ParseException e) {
			    e.printStackTrace();
			}
			
			// 判断系统时间是否大于定时时间
			if (listDateWeek.size() == 0 && d2.getTime() > d1.getTime()) {
				// Only a one-shot timer is checked. A time equal to the current minute passes,
				// because the comparison is strict.
				Log.d("ccc", "系统时间："+d2.getTime()+"选中时间："+d1.getTime());
				Toast.makeText(SmartelectriclifeSetTimeListViewDetailedActivity.this, "请大于本机时间", 2).show();;
			} else {
				
				// 定时需要的数据---
				
				SlmsDeviceTimerTaskDto mTimerTaskAddDto = new SlmsDeviceTimerTaskDto();
				
				// The period being built; start 0, done 0, reserve 1 and enable 1 are fixed for
				// every new period.
				SpperiodtDto mSpperiodtDto = new SpperiodtDto();
				
				List<SpperiodtDto>  mSpperiodtDtoList = new ArrayList<SpperiodtDto>();

				getIntent().getStringExtra("where");
				
				// add 添加定时 ； UpDate 更新定时；
				
				if(intent.getSerializableExtra("add")!=null&&intent.getSerializableExtra("add").equals("add")){
					
					// Today's date is split into year, month and day by substring positions of
					// "yyyyMMdd", for example 0–4 for the year.
					SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
					Date curDate =  new Date(System.currentTimeMillis());// 获取当前时间
					BroadlinkControlUtil controlUtil = new BroadlinkControlUtil();
					controlUtil.year = formatter.format(curDate).substring(0, 4);
					controlUtil.month = formatter.format(curDate).substring(4, 6);
					controlUtil.day = formatter.format(curDate).substring(6, 8);
					controlUtil.hour = mH;
					controlUtil.minute = mFen;
					controlUtil.second = "0";
					
					JSON.toJSONString(controlUtil);
					// Parses the seven mask characters as binary. For example, Monday and Friday
					// give "0100010", which is 34.
					int week = Integer.parseInt(bit0+bit1+bit2+bit3+bit4+bit5+bit6, 2);
					
					// 开启
					
					if(Integer.parseInt(mtaskStatus)==1){
						// 定时需要的数据
						mSpperiodtDto.start = 0;
						// On-timer: the on time is the picked time and every off field is "61",
						// the same value the update screen reads as "no off time".
						mSpperiodtDto.done = 0;
						mSpperiodtDto.reserve = 1;
						mSpperiodtDto.enable = 1;
						
						mSpperiodtDto.off_sec = "61";
						mSpperiodtDto.off_min = "61";
						mSpperiodtDto.off_hour = "61";
						
						mSpperiodtDto.on_sec = "0";
						mSpperiodtDto.on_min = mFen;
						mSpperiodtDto.on_hour = mH;
						
						mSpperiodtDto.week =  week;
					}else{
						// Off-timer: the same fixed flags, with the picked time as the off time
						// and "61" in every on field.
						mSpperiodtDto.start = 0;
						mSpperiodtDto.done = 0;
						mSpperiodtDto.reserve = 1;
						mSpperiodtDto.enable = 1;
						
						mSpperiodtDto.off_sec = "0";
						mSpperiodtDto.off_min = mFen;
						mSpperiodtDto.off_hour = mH;
						
						mSpperiodtDto.on_sec = "61";
						mSpperiodtDto.on_min = "61";
						mSpperiodtDto.on_hour = "61";
						
						mSpperiodtDto.week =  week;
					}
					
					// The new period on its own, used when the device has no stored task yet.
					mSpperiodtDtoList.add(mSpperiodtDto);
					
					// Works on a copy, so a failed save leaves the list screen's task list as it
					// was.
					List<SetTimeEntity>s1 = copyOfTasks();
					
					 int switchIds = 0;
					
					// operaterType is set twice; the later value, mtaskStatus, is the one
					// serialised.
					mTimerTaskAddDto.Spperiodt = mSpperiodtDtoList;
					mTimerTaskAddDto.operaterType = switchIds+"";
					mTimerTaskAddDto.executeDate = mH + ":" +mFen;
					mTimerTaskAddDto.DateWeek = listDateWeek;
					mTimerTaskAddDto.deviceType = "1";
					mTimerTaskAddDto.mac = (String)intent.getSerializableExtra("mac");
					mTimerTaskAddDto.userName = (String)intent.getSerializableExtra("phone");
					mTimerTaskAddDto.deviceModel = (String)intent.getSerializableExtra("deviceModel");
					mTimerTaskAddDto.taskStatus = mtaskStatus;
					mTimerTaskAddDto.operaterType = mtaskStatus;
					
					// 添加第二条定时
					if(s1!=null&&s1.get(0).Spperiodt!=null&&s1.get(0).Spperiodt.size()>0){
						
						// When a stored task exists, its first entry is refreshed with the new
						// time, days and device fields, and the new period is appended to its
						// existing periods so they all go out together.
						s1.get(0).executeDate = mH + ":" +mFen;
						s1.get(0).DateWeek = listDateWeek;
						s1.get(0).taskStatus = mtaskStatus;
						s1.get(0).deviceType = "1";
						s1.get(0).operaterType = mtaskStatus;
						s1.get(0).taskStatus = mtaskStatus;
						
						s1.get(0).mac = (String)intent.getSerializableExtra("mac");
						s1.get(0).deviceModel = (String)intent.getSerializableExtra("deviceModel");
						s1.get(0).userName = (String)intent.getSerializableExtra("phone");
						
						s1.get(0).Spperiodt.add(mSpperiodtDto);
						
						// The whole first entry is sent, including its earlier periods and its own
						// id.
						String registerJson2 = JSON.toJSONString(s1.get(0));
						new SendVal(2);
						
						// A loading dialog that is still showing means a request is in flight, so
						// the save is not sent again until it closes.
						if(SP2dialog==null||!SP2dialog.isShowing()){
							SP2dialog = new CommonLoadingDialog(SmartelectriclifeSetTimeListViewDetailedActivity.this);
							SP2dialog.show();
							mJsondeleteTimeInit2 = registerJson2;
							controlstatus(mJsondeleteTimeInit2);	
						}
						
					}else{
						 // 添加第一条定时
						
						String registerJson = JSON.toJSONString(mTimerTaskAddDto);
						// Only used when there is no stored task or its period list is empty.
						new SendVal(1);
						
						if(SP2dialog==null||!SP2dialog.isShowing()){
							SP2dialog = new CommonLoadingDialog(SmartelectriclifeSetTimeListViewDetailedActivity.this);
							SP2dialog.show();
							mJsondeleteTimeInit1 = registerJson;
							controlstatus(mJsondeleteTimeInit1);	
						}
					}
				}
				
				else if(intent.getSerializableExtra("where")!=null&&intent.getSerializableExtra("where").equals("upDate")){
					// 1 rebuilds the opened period as an on-timer and 0 as an off-timer, following
					// the checkbox.
					int isCheck;
					if(settimesCheckBoxId.isChecked()){
						isCheck = 1;
					}else{
						isCheck = 0;
					}
					
					SlmsDeviceTimerTaskDto mTimerTaskAddDtoU = new SlmsDeviceTimerTaskDto();

					// Only the first stored task entry's periods are searched and sent.
					List<SetTimeEntity>mSettimeEnList = copyOfTasks();
					
					new ArrayList<SpperiodtDto>();
					
					// Only the first period that isOpenedPeriod matches is replaced. The match uses
					// exact string equality, so "7" does not match "07". If nothing matches, the list
					// is sent unchanged.
					for(int i = 0; i<mSettimeEnList.get(0).Spperiodt.size();i++){
						
						// The replacement period; it takes reserve, done, enable and start from
						// the old one and gets new times and week bits.
						SpperiodtDto mspperiodtDtoU = new SpperiodtDto();
						
						SpperiodtDto obect = mSettimeEnList.get(0).Spperiodt.get(i);
						
						// Periods whose enable is neither 1 nor 0 are never matched or replaced.
						if(mSettimeEnList.get(0).Spperiodt.get(i).enable==1){
							
							if(isOpenedPeriod(mSettimeEnList.get(0).Spperiodt.get(i))){
								
								// Removing before the append moves the edited period to the end of
								// the list, and the break stops the loop from reading past the
								// shifted indexes.
								mSettimeEnList.get(0).Spperiodt.remove(i);
								
								if(isCheck==1){
									mspperiodtDtoU.off_hour = "61";
									mspperiodtDtoU.off_min = "61";
									mspperiodtDtoU.off_sec = "61";
									
									mspperiodtDtoU.on_hour = mH;
									mspperiodtDtoU.on_min = mFen;
									mspperiodtDtoU.on_sec = "0";
									
									// Copying these flags keeps an edited period enabled or
									// disabled as it was.
									mspperiodtDtoU.reserve = obect.reserve;
									mspperiodtDtoU.done = obect.done;
									mspperiodtDtoU.enable = obect.enable;
									mspperiodtDtoU.start = obect.start;
									
									mspperiodtDtoU.week =  Integer.parseInt(bit0+bit1+bit2+bit3+bit4+bit5+bit6, 2);
									
									// Appended at the end of the list, not put back at its old
									// index.
									mSettimeEnList.get(0).Spperiodt.add(mspperiodtDtoU);
									
									break;
									
								}else if(isCheck==0){
									mspperiodtDtoU.off_hour = mH;
									mspperiodtDtoU.off_min = mFen;
									mspperiodtDtoU.off_sec = "0";
									
									mspperiodtDtoU.on_hour = "61";
									mspperiodtDtoU.on_min = "61";
									mspperiodtDtoU.on_sec = "61";
									
									mspperiodtDtoU.reserve = obect.reserve;
									mspperiodtDtoU.done = obect.done;
									mspperiodtDtoU.enable = obect.enable;
									mspperiodtDtoU.start = obect.start;
									
									mspperiodtDtoU.week =  Integer.parseInt(bit0+bit1+bit2+bit3+bit4+bit5+bit6, 2);
									
									mSettimeEnList.get(0).Spperiodt.add(mspperiodtDtoU);
									
									break;
								}
								
							}
						}else{
							// Same replacement as the enable == 1 branch, applied to a disabled
							// period.
							if(mSettimeEnList.get(0).Spperiodt.get(i).enable==0){
								
								if(isOpenedPeriod(mSettimeEnList.get(0).Spperiodt.get(i))){
									
									mSettimeEnList.get(0).Spperiodt.remove(i);
									
									if(isCheck==1){
										mspperiodtDtoU.off_hour = "61";
										mspperiodtDtoU.off_min = "61";
										mspperiodtDtoU.off_sec = "61";
										
										mspperiodtDtoU.on_hour = mH;
										mspperiodtDtoU.on_min = mFen;
										mspperiodtDtoU.on_sec = "0";
										
										mspperiodtDtoU.reserve = obect.reserve;
										mspperiodtDtoU.done = obect.done;
										mspperiodtDtoU.enable = obect.enable;
										mspperiodtDtoU.start = obect.start;
										
										mspperiodtDtoU.week =  Integer.parseInt(bit0+bit1+bit2+bit3+bit4+bit5+bit6, 2);
										
										mSettimeEnList.get(0).Spperiodt.add(mspperiodtDtoU);
										
										break;
										
									}else if(isCheck==0){
										mspperiodtDtoU.off_hour = mH;
										mspperiodtDtoU.off_min = mFen;
										mspperiodtDtoU.off_sec = "0";
										
										mspperiodtDtoU.on_hour = "61";
										mspperiodtDtoU.on_min = "61";
										mspperiodtDtoU.on_sec = "61";
										
										mspperiodtDtoU.reserve = obect.reserve;
										mspperiodtDtoU.done = obect.done;
										mspperiodtDtoU.enable = obect.enable;
										mspperiodtDtoU.start = obect.start;
										
										mspperiodtDtoU.week =  Integer.parseInt(bit0+bit1+bit2+bit3+bit4+bit5+bit6, 2);
										
										mSettimeEnList.get(0).Spperiodt.add(mspperiodtDtoU);
										
										break;
									}
								}
							}
						}
					}
					
					// Sends the whole edited period list, with the id of the first stored entry so
					// the update goes to that task.
					mTimerTaskAddDtoU.Spperiodt = mSettimeEnList.get(0).Spperiodt;
					mTimerTaskAddDtoU.executeDate = mH + ":" +mFen;
					mTimerTaskAddDtoU.DateWeek = listDateWeek;
					mTimerTaskAddDtoU.taskStatus = mtaskStatus;
					mTimerTaskAddDtoU.deviceType = "1";
					mTimerTaskAddDtoU.operaterType = mtaskStatus;
					mTimerTaskAddDtoU.taskStatus = mtaskStatus;
					mTimerTaskAddDtoU.mac =(String) intent.getSerializableExtra("mac");
					mTimerTaskAddDtoU.deviceModel = (String)intent.getSerializableExtra("deviceModel");
					mTimerTaskAddDtoU.userName = (String)intent.getSerializableExtra("phone");
					// The id ties this update to the stored task.
					mTimerTaskAddDtoU.id = mSettimeEnList.get(0).id;

					String registerJson2 = JSON.toJSONString(mTimerTaskAddDtoU);
					new SendVal(3);
					
					// As in the add flow, a showing dialog blocks a second send, and the JSON is
					// stored for handler case 3.
					if(SP2dialog==null||!SP2dialog.isShowing()){
						SP2dialog = new CommonLoadingDialog(SmartelectriclifeSetTimeListViewDetailedActivity.this);
						SP2dialog.show();
						mJsondeleteTimeInit3 = registerJson2;
						controlstatus(mJsondeleteTimeInit3);	
					}
				}
			}
		}
	};

	public void dialog() {

		// Confirmation dialog for deleting the opened timer; it cannot be dismissed by a tap
		// outside or by the back key, only by its two buttons.
		final MyConfirmDialog alertDialog = new MyConfirmDialog(this,R.style.MyDialog);
		alertDialog.show();
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setCancelable(false);
		Window window = alertDialog.getWindow();
		TextView tv_dialog_warn = (TextView)window.findViewById(R.id.tv_dialog_warn);
		tv_dialog_warn.setVisibility(View.GONE);
		
		Button dialogOkId = (Button) window.findViewById(R.id.btn_dialog_yes);
		dialogOkId.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// Deletes first and dismisses the dialog afterwards; deleteTimeInit shows its own
				// loading dialog.
				deleteTimeInit();
				
				alertDialog.dismiss();
			}
		});

		Button dialogOUTId = (Button) window.findViewById(R.id.btn_dialog_no);
		dialogOUTId.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				alertDialog.dismiss();
			}
		});
		alertDialog.setCanceledOnTouchOutside(false);

		// Consumes the search key so it cannot act while the dialog is open; all other keys pass
		// through.
		alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_SEARCH) {
					return true;
				}
				return false;
			}
		});
	}

	private void controlstatus(String registerJson) {
		// Builds the device-info and control strings from devJson and the task JSON, then calls
		// dnaControl, which returns the device's reply as a JSON string.
		String deviceinfojsonstring = blc.devicejsonstring(devJson);
		String dnacontrolstring = blc.creatcontroljsonstring(devJson, registerJson);
		// The device is sent the task first; the HTTP request below is made only when the device
		// accepts it.
		String refreshresult = mBlNetwork.dnaControl(deviceinfojsonstring, dnacontrolstring);
		try {
			JSONObject jsonObjecta = new JSONObject(refreshresult);
			// Reads the reply's "code" as a string; "0" is taken as accepted.
			String status = jsonObjecta.getString("code");
			if (status.equals("0")) {
				// Flag 5 makes a successful reply arrive in handler case 5, which closes the
				// screen on returnFlag "0".
				SendVal sendVal = new SendVal(5);
				HttpUtil.getInstance().netRequest(SmartelectriclifeSetTimeListViewDetailedActivity.this, registerJson,
						1117, sendVal , "删除定时");
			} else {
				// 网络异常
				SP2dialog.dismiss();
				// Any other code closes the loading dialog and shows the code, and no HTTP request
				// is made.
				Toast.makeText(SmartelectriclifeSetTimeListViewDetailedActivity.this, "网络异常"+ status, Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			// A reply that is not JSON is only printed; no request is sent and the loading dialog
			// stays open.
			e.printStackTrace();
		}
		System.out.println(refreshresult);
	}
	
	/**
	 * A copy of the tasks the list screen passed, so a failed save leaves its list as it was.
	 */
	private List<SetTimeEntity> copyOfTasks() {
		return JSON.parseArray(JSON.toJSONString(getIntent().getSerializableExtra("spListString")), SetTimeEntity.class);
	}

	/**
	 * The period the list screen opened: its on and off hour and minute all match, so of two
	 * off-timers only the tapped one does.
	 */
	private boolean isOpenedPeriod(SpperiodtDto period) {
		return intent.getSerializableExtra("dateonhour").equals(period.on_hour)
				&& intent.getSerializableExtra("dateonmin").equals(period.on_min)
				&& intent.getSerializableExtra("dateofhour").equals(period.off_hour)
				&& intent.getSerializableExtra("dateofmin").equals(period.off_min);
	}

	/**
	 * Removes the opened period from a copy of the first stored task and sends the remaining
	 * periods with that task's id, through the same device-then-HTTP path as a save.
	 */
	public void deleteTimeInit(){
		
		SlmsDeviceTimerTaskDto mTimerTaskAddDtoU = new SlmsDeviceTimerTaskDto();

		List<SetTimeEntity>mSettimeEnList = copyOfTasks();
		
		new ArrayList<SpperiodtDto>();
		
		// Finds the period whose on and off times match the extras; the copied object built in
		// each pass is not what is sent.
		for(int i = 0; i<mSettimeEnList.get(0).Spperiodt.size();i++){
			
			SpperiodtDto mspperiodtDtoU = new SpperiodtDto();
			
			mspperiodtDtoU.off_hour = mSettimeEnList.get(0).Spperiodt.get(i).off_hour;
			mspperiodtDtoU.off_min = mSettimeEnList.get(0).Spperiodt.get(i).off_min;
			mspperiodtDtoU.off_sec = mSettimeEnList.get(0).Spperiodt.get(i).off_sec;
			
			mspperiodtDtoU.on_hour = mSettimeEnList.get(0).Spperiodt.get(i).on_hour;
			mspperiodtDtoU.on_min = mSettimeEnList.get(0).Spperiodt.get(i).on_min;
			mspperiodtDtoU.on_sec = mSettimeEnList.get(0).Spperiodt.get(i).on_sec;
			
			mspperiodtDtoU.reserve = mSettimeEnList.get(0).Spperiodt.get(i).reserve;
			mspperiodtDtoU.done = mSettimeEnList.get(0).Spperiodt.get(i).done;
			mspperiodtDtoU.enable = mSettimeEnList.get(0).Spperiodt.get(i).enable;
			mspperiodtDtoU.start = mSettimeEnList.get(0).Spperiodt.get(i).start;
			mspperiodtDtoU.week =  mSettimeEnList.get(0).Spperiodt.get(i).week;
			
			// Like the update flow, this checks only enable values 1 and 0 and removes just the
			// first match; with no match, the full list is sent unchanged.
			if(mSettimeEnList.get(0).Spperiodt.get(i).enable==1){
				if(isOpenedPeriod(mSettimeEnList.get(0).Spperiodt.get(i))){
					
					// The break stops the loop at the shifted indexes after removal.
					mSettimeEnList.get(0).Spperiodt.remove(i);
					
					break;
				}
			}else{
				if(mSettimeEnList.get(0).Spperiodt.get(i).enable==0){
					if(isOpenedPeriod(mSettimeEnList.get(0).Spperiodt.get(i))){
						
						mSettimeEnList.get(0).Spperiodt.remove(i);
						
						break;
						
					}
				}
			}
		}
		// What remains after removal becomes the task's period list; it can be empty if the opened
		// period was the only one.
		mTimerTaskAddDtoU.Spperiodt = mSettimeEnList.get(0).Spperiodt;
		// mH, mFen, listDateWeek and mtaskStatus keep the values from the last save on this
		// screen, or their initial values if there was none.
		mTimerTaskAddDtoU.executeDate = mH + ":" + mFen;
		mTimerTaskAddDtoU.DateWeek = listDateWeek;
		mTimerTaskAddDtoU.taskStatus = mtaskStatus;
		mTimerTaskAddDtoU.deviceType = "1";
		mTimerTaskAddDtoU.operaterType = mtaskStatus;
		mTimerTaskAddDtoU.taskStatus = mtaskStatus;
		mTimerTaskAddDtoU.mac = (String) intent.getSerializableExtra("mac");
		mTimerTaskAddDtoU.deviceModel = (String) intent.getSerializableExtra("deviceModel");
		mTimerTaskAddDtoU.userName = (String) intent.getSerializableExtra("phone");
		mTimerTaskAddDtoU.id = mSettimeEnList.get(0).id;

		System.out.println(mTimerTaskAddDtoU);
		
		String registerJson2 = JSON.toJSONString(mTimerTaskAddDtoU);
		new SendVal(4);
		
		// The JSON is stored for handler case 4, and nothing is sent while another request's
		// dialog is showing.
		if(SP2dialog==null||!SP2dialog.isShowing()){
			SP2dialog = new CommonLoadingDialog(this);
			SP2dialog.show();
			mJsondeleteTimeInit4 = registerJson2;
			controlstatus(mJsondeleteTimeInit4);	
		}
	}
	
	
	/**
	 * HTTP callback that turns each outcome into a handler message, so the result is handled on
	 * the thread that created the handler.
	 */
	private class SendVal extends ShortConnectionResponseDAO{

		int flag;
		@Override
		public void onStart() {
			
		}
		/**
		 * The flag (1–5) becomes the message's what on success and picks the handler case.
		 */
		public SendVal(int flag) {
			super();
			this.flag = flag;
		}
		@Override
		public void onSuccess(Object object) {
			// Flags outside 1–5 post nothing on success.
			if(flag==1){
				Message msg = handler.obtainMessage();
				msg.obj = object;
				msg.what = 1;
				handler.sendMessage(msg);
			}
			else if(flag==2){
				Message msg = handler.obtainMessage();
				msg.obj = object;
				msg.what = 2;
				handler.sendMessage(msg);
			}
			else if (flag==3){
				Message msg = handler.obtainMessage();
				msg.obj = object;
				msg.what = 3;
				handler.sendMessage(msg);
			}
			else if (flag==4){
				Message msg = handler.obtainMessage();
				msg.obj = object;
				msg.what = 4;
				handler.sendMessage(msg);
			}
			else if (flag==5){
				Message msg = handler.obtainMessage();
				msg.obj = object;
				msg.what = 5;
				handler.sendMessage(msg);
			}
		}

		@Override
		public void onFinish() {
			// Posts 5 with no object after every request, which is why handler case 5 checks for a
			// null reply.
			handler.sendEmptyMessage(5);
		}

		@Override
		public void onFail(Exception e) {
			// Failures go to case -1 with the exception's message as the object.
			Message msg = handler.obtainMessage();
			msg.what = -1;
			msg.obj = e.getMessage();
			handler.sendMessage(msg);
		}		
	}
	
	/**
	 * 更新界面
	 */
	private Handler handler = new Handler() {

		// Runs on the main thread, because the handler is created with the activity, so it can
		// show toasts and finish the screen.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			ReturnCode returnCode;
			switch (msg.what) {
			// Cases 1–4 read a ReturnCode. On returnFlag "0" they send the matching stored JSON to
			// the device again and close the screen; otherwise they show the server's message.
			case 1:
				returnCode = (ReturnCode) msg.obj;
				if ("0".equals(returnCode.returnFlag)) {
					
					// Sends the JSON stored by the first-add flow again.
					controlstatus(mJsondeleteTimeInit1);
					
					finish();
				} else {
					Toast.makeText(SmartelectriclifeSetTimeListViewDetailedActivity.this, returnCode.returnMsg, Toast.LENGTH_LONG).show();
				}
				break;
			case 2:
				returnCode = (ReturnCode) msg.obj;
				if ("0".equals(returnCode.returnFlag)) {
					
					controlstatus(mJsondeleteTimeInit2);
					
					finish();
				} else {
					Toast.makeText(SmartelectriclifeSetTimeListViewDetailedActivity.this, returnCode.returnMsg, 2).show();
				}
				break;
			case 3:
				returnCode = (ReturnCode) msg.obj;
				if ("0".equals(returnCode.returnFlag)) {
					
					controlstatus(mJsondeleteTimeInit3);
					
					finish();
				} else {
					Toast.makeText(SmartelectriclifeSetTimeListViewDetailedActivity.this, returnCode.returnMsg, 2).show();
				}
				break;			
			case 4:
				returnCode = (ReturnCode) msg.obj;
				if ("0".equals(returnCode.returnFlag)) {
					
					controlstatus(mJsondeleteTimeInit4);
					
					finish();
				} else {
					Toast.makeText(SmartelectriclifeSetTimeListViewDetailedActivity.this, returnCode.returnMsg, 2).show();
				}
				break;
			// Result of the HTTP request posted from controlstatus; "0" closes the screen and any
			// other flag shows the server's message.
			case 5:
				returnCode = (ReturnCode) msg.obj;
				// onFinish posts 5 with no reply; only a reply is read.
				if (returnCode == null) {
					break;
				}
				if ("0".equals(returnCode.returnFlag)) {
					finish();
				} else {
					Toast.makeText(SmartelectriclifeSetTimeListViewDetailedActivity.this, returnCode.returnMsg, 2).show();
				}
				break;
			case -1:// 请求失败
				// Closes the loading dialog so another save can be sent.
				if(SP2dialog!=null&&SP2dialog.isShowing()){
					SP2dialog.dismiss();
				}
				Toast.makeText(SmartelectriclifeSetTimeListViewDetailedActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
			}
		}
	};
	
	
	
	// 各选项的选中状态，下标 0 为全选
	
	Boolean[] bl = { false, false, false, false, false, false, false, false };
	
	/**
	 * Draws each row's checkbox from bl, so notifyDataSetChanged is enough to show changes from
	 * select-all; bl must have one entry per mlistText row, eight here.
	 */
	class SetSimpleAdapter extends SimpleAdapter {

		public SetSimpleAdapter(Context context,
				List<? extends Map<String, ?>> data, int resource,
				String[] from, int[] to) {
			super(context, data, resource, from, to);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			// A new row view is inflated only when there is none to reuse; a reused view has its
			// checkbox reset from bl below.
			if (convertView == null) {
				convertView = LinearLayout.inflate(getBaseContext(), R.layout.activity_timelistview_detailed_item, null);

			}
			
			CheckBox ckBox = (CheckBox) convertView.findViewById(R.id.detailed_checkbox);
			
			// Sets the checkbox from bl before the parent binds the row's text, so recycled rows
			// never keep another day's state.
			if(bl[position]){
				ckBox.setChecked(true);
			}else if(!bl[position]){
				ckBox.setChecked(false);
			}
			
			// The parent binds "text" into detailed_item_text on the same convertView, so the
			// checkbox state set above stays.
			return super.getView(position, convertView, parent);
		}

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes a loading dialog still showing so it does not outlive the activity's window.
		if(SP2dialog!=null&&SP2dialog.isShowing()){
			SP2dialog.dismiss();
		}
	}
	
	@Override
	public void onClick(View v) {
		// Handles the back arrow and the delete link; clicks on the repeat row and label fall
		// through with no action.
		switch (v.getId()) {
		case R.id.delectTextTimingId:
			dialog();
			break;
		case R.id.bule_left_Button:
			finish();
			break;
		default:
			break;
		}
	}
}
