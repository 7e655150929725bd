/*
 * Two linked wheels for choosing a district. initData loads the areaJson map of area code to
 * "city-district", sorts it by code, and groups the codes under each city in the order the cities
 * are first met. The city wheel lists those cities, and each change of city rebuilds the district
 * wheel from that city's codes and resets it to the first entry. The getters combine both wheels'
 * positions to give the chosen code or its full name. showDialog puts a picker in a bottom dialog
 * and reports those values on confirm.
 */
package com.evtevia.smartelectriclife.wheelview.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.city.select.util.adapters.ArrayWheelAdapter;
import com.evtevia.smartelectriclife.city.select.util.widget.OnWheelChangedListener;
import com.evtevia.smartelectriclife.city.select.util.widget.WheelView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 所在区选择：两个滚轮（市、区），数据来自字符串资源 areaJson（区域码 → "市-区"）
 */
public class CityPicker extends LinearLayout {

	private WheelView cityWheel;
	private WheelView counyWheel;

	/** 市 → 该市各区的区域码（按区域码排序） */
	private final Map<String, List<String>> cityCodes = new LinkedHashMap<String, List<String>>();
	/**
	 * Kept in step with cityCodes' keys: position i on the city wheel is cities.get(i).
	 */
	private final List<String> cities = new ArrayList<String>();
	/** 区域码 → "市-区" */
	private Map<String, String> areaMap;

	public CityPicker(Context context) {
		this(context, null);
	}

	public CityPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.city_picker, this);
		// Data must be loaded before the wheels get adapters, because the city adapter wraps this
		// list.
		initData();
		cityWheel = (WheelView) findViewById(R.id.city);
		counyWheel = (WheelView) findViewById(R.id.couny);
		cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, cities));
		cityWheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				updateCouny();
			}
		});
		// Fills the district wheel once for the starting city, since the listener fires only on
		// later changes.
		updateCouny();
	}

	private void initData() {
		// TreeMap orders entries by code string, which fixes both the city order and the district
		// order within each city.
		areaMap = new TreeMap<String, String>(JSONObject.parseObject(
				getResources().getString(R.string.areaJson), new TypeReference<Map<String, String>>() {}));
		for (Map.Entry<String, String> entry : areaMap.entrySet()) {
			// The text before the first hyphen is the city; a value with no hyphen becomes a city
			// of its own.
			String city = entry.getValue().split("-")[0];
			if (!cityCodes.containsKey(city)) {
				cityCodes.put(city, new ArrayList<String>());
				cities.add(city);
			}
			cityCodes.get(city).add(entry.getKey());
		}
	}

	/** 市变化后换上该市的区 */
	private void updateCouny() {
		List<String> names = new ArrayList<String>();
		for (String code : currentCodes()) {
			String[] cityAndCouny = areaMap.get(code).split("-");
			// The last hyphen-separated part is the district name, so "A-B" gives "B".
			names.add(cityAndCouny[cityAndCouny.length - 1]);
		}
		counyWheel.setViewAdapter(new ArrayWheelAdapter<String>(getContext(), names));
		// Resets to the first district so the index stays valid for the new, possibly shorter
		// list.
		counyWheel.setCurrentItem(0);
	}

	private List<String> currentCodes() {
		// Turns the city wheel position into that city's code list through the parallel cities
		// list.
		return cityCodes.get(cities.get(cityWheel.getCurrentItem()));
	}

	/** 选中区的区域码 */
	public String getCity_code_string() {
		// Assumes the district wheel holds the current city's list, which updateCouny keeps true
		// after every city change.
		return currentCodes().get(counyWheel.getCurrentItem());
	}

	/** 选中区的名称，"市-区" */
	public String getCity_string() {
		return areaMap.get(getCity_code_string());
	}

	/** 选好所在区后回调：区域码与"市-区" */
	public interface OnPickListener {
		void onPick(String code, String name);
	}

	/**
	 * 从底部弹出所在区选择框（布局 city_pop_menu），确定时回调选中的区
	 */
	public static void showDialog(Activity activity, final OnPickListener listener) {
		View view = LayoutInflater.from(activity).inflate(R.layout.city_pop_menu, null);
		final CityPicker citypicker = (CityPicker) view.findViewById(R.id.citypicker);
		final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
		view.findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onPick(citypicker.getCity_code_string(), citypicker.getCity_string());
				alertDialog.dismiss();
			}
		});
		view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
			}
		});
		// show() runs first so the dialog window is set up; the full width, bottom gravity and
		// custom content are applied after it and replace the default AlertDialog content.
		alertDialog.show();
		WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
		params.width = activity.getWindowManager().getDefaultDisplay().getWidth();
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		Window window = alertDialog.getWindow();
		window.setAttributes(params);
		window.setContentView(view);
	}
}
