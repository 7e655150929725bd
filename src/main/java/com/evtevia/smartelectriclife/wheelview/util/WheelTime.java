/*
 * Runs two wheel views inside a supplied layout as an hour-and-minute picker. setPicker finds the
 * wheels by id, gives them numeric adapters for 0–23 and 0–59, selects the given values and sets
 * the text size from the picker type. getTime reads both selections back as a zero-padded "HH:mm"
 * string. The wheel fields are only assigned in setPicker, so setCyclic, getTime and setTextSize
 * need it to have run first.
 */
package com.evtevia.smartelectriclife.wheelview.util;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.util.MatricUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class WheelTime {
    public static final int DEFULT_START_YEAR = 1990;
    public static final int DEFULT_END_YEAR = 2100;
    public static DateFormat dateFormat = new SimpleDateFormat("MM-dd");
    private View view;
    private WheelView wv_month, wv_day;
    private TimePickerView.Type type;
    private int startYear = DEFULT_START_YEAR;
    private int endYear = DEFULT_END_YEAR;

    public WheelTime(View view) {
        super();
        this.view = view;
        // With no type given, the picker uses ALL, which picks the 18-unit text size in setPicker.
        type = TimePickerView.Type.ALL;
        setView(view);
    }

    public WheelTime(View view,TimePickerView.Type type) {
        super();
        this.view = view;
        this.type = type;
        setView(view);
    }

    public void setPicker(int year, int month, int day) {
        // Passes 0 for hour and minute, so both wheels start at index 0 whatever date is given.
        setPicker(year, month, day, 0, 0);
    }

    public void setPicker(int h, int m) {
        setPicker(0, 0, 0, h, m);
    }

    @SuppressLint("NewApi")
    public void setPicker(int year ,int month ,int day , int h, int m) {

        final View view = this.view;

        // This base value is multiplied per type below. ALL and MONTH_DAY_HOUR_MIN give 18, while
        // HOURS_MINS, YEAR_MONTH_DAY and YEAR_MONTH give 24, and a type not listed keeps 6.
        int textSize = 6;
        // 时
        wv_month = (WheelView) view.findViewById(R.id.month);
        wv_month.setAdapter(new NumericWheelAdapter(0, 23,"%02d"));
        wv_month.setGravity(Gravity.RIGHT);
        wv_month.setCurrentItem(h);
        wv_month.setPadding(10,10,90,10);
        // 分
        wv_day = (WheelView) view.findViewById(R.id.day);
        wv_day.setAdapter(new NumericWheelAdapter(0, 59,"%02d"));
        wv_day.setGravity(Gravity.LEFT);
        wv_day.setPadding(0,0,500,0);
        wv_day.setCurrentItem(m);

        /*
         * 根据选择器类型设置字体大小
		 */
        switch(type){
            case ALL:
                textSize = textSize*3;
                break;
            case HOURS_MINS:
                textSize = textSize*4;
                wv_month.setVisibility(View.VISIBLE);
                wv_day.setVisibility(View.VISIBLE);
                break;
            case MONTH_DAY_HOUR_MIN:
                textSize = textSize*3;
                break;
            case YEAR_MONTH_DAY:
                textSize = textSize*4;
                break;
            case YEAR_MONTH:
                textSize = textSize*4;
                // YEAR_MONTH hides the minutes wheel, yet getTime still reads its selection, which
                // setPicker has just set to m.
                wv_day.setVisibility(View.GONE);
                break;
        }
        wv_day.setTextSize(textSize);
        wv_month.setTextSize(textSize);
    }

    /**
     * 设置循环滚动
     * @param cyclic
     */
    public void setCyclic(boolean cyclic) {
        wv_month.setCyclic(cyclic);
        wv_day.setCyclic(cyclic);
    }

    public String getTime() {
        // Each selected index is formatted as two digits, so indices 7 and 5 give "07:05".
        StringBuffer sb = new StringBuffer();
        String item="%02d";
        sb
                .append(String.format(item,wv_month.getCurrentItem())).append(":")
                .append(String.format(item,wv_day.getCurrentItem()));
        return sb.toString();
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public int getStartYear() {
        return startYear;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public int getEndYear() {
        return endYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public void setTextSize(int size) {
        // The size goes through MatricUtil.sp2px with the view's context, whereas setPicker passes
        // its numbers unconverted.
        wv_month.setTextSize(MatricUtil.sp2px(view.getContext(), size));
        wv_day.setTextSize(MatricUtil.sp2px(view.getContext(), size));
    }
}
