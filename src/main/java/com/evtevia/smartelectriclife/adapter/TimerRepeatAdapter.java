/*
 * Backs a seven-row weekday list and is also that list's item click listener, so toggling works
 * only if the caller registers it with setOnItemClickListener as well as setAdapter. The checked
 * array is the only state: the constructor seeds it, onItemClick flips one entry, and getView
 * copies it into each row's checkbox.
 */
package com.evtevia.smartelectriclife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 定时的重复星期列表（周一到周日，可多选）。点一行勾选或取消，然后把选中的星期按周一到周日的
 * 顺序交给监听器。初始勾选由显示文字决定："每天" 全选，"周一,周三" 选这两天，
 * "执行一次" 或其他文字都不选。
 */
public class TimerRepeatAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

	private static final String[] WEEKS = { "周一", "周二", "周三", "周四", "周五", "周六", "周日" };

	private final LayoutInflater inflater;
	/**
	 * Parallel to WEEKS by index. Java starts it all false, and it stays that way for null or
	 * unmatched text.
	 */
	private final boolean[] checked = new boolean[WEEKS.length];
	private DataChangeListener dataChangeListener;

	public TimerRepeatAdapter(Context context, String dateWeek) {
		inflater = LayoutInflater.from(context);
		if ("每天".equals(dateWeek)) {
			Arrays.fill(checked, true);
		} else if (dateWeek != null) {
			// Each comma-separated piece must equal a weekday name exactly; for "周一,周三" indexes 0
			// and 2 become true.
			List<String> days = Arrays.asList(dateWeek.split(","));
			for (int i = 0; i < WEEKS.length; i++) {
				checked[i] = days.contains(WEEKS[i]);
			}
		}
	}

	public void setDataChangeListener(DataChangeListener dataChangeListener) {
		this.dataChangeListener = dataChangeListener;
	}

	@Override
	public int getCount() {
		return WEEKS.length;
	}

	@Override
	public Object getItem(int position) {
		return WEEKS[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_timelistview_detailed_item, parent, false);
		}
		((TextView) convertView.findViewById(R.id.detailed_item_text)).setText(WEEKS[position]);
		((CheckBox) convertView.findViewById(R.id.detailed_checkbox)).setChecked(checked[position]);
		return convertView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Toggle first, then notifyDataSetChanged, so the visible checkbox is redrawn from the
		// array.
		checked[position] = !checked[position];
		notifyDataSetChanged();
		if (dataChangeListener != null) {
			List<String> result = new ArrayList<String>();
			// Walking WEEKS in index order keeps the result Monday first, whatever the click
			// order.
			for (int i = 0; i < WEEKS.length; i++) {
				if (checked[i]) {
					result.add(WEEKS[i]);
				}
			}
			dataChangeListener.changed(result);
		}
	}

	/**
	 * 选中的星期改变时回调，参数为选中的星期名
	 */
	public interface DataChangeListener {
		void changed(List<String> result);
	}
}
