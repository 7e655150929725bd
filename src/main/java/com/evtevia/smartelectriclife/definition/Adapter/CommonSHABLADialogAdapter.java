/*
 * Shows a list of string maps as rows, taking each row's text from the map's "name" key. The
 * adapter keeps the caller's list object, so later changes to it appear after
 * notifyDataSetChanged.
 */
package com.evtevia.smartelectriclife.definition.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;

import java.util.List;
import java.util.Map;

/**
 * 红外学习后匹配到的空调型号列表，每行显示型号名（条目的 "name"）
 */
public class CommonSHABLADialogAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<Map<String, String>> list;

	public CommonSHABLADialogAdapter(Context context, List<Map<String, String>> list) {
		this.inflater = LayoutInflater.from(context);
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView name;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.smarthome_addbliicadapter, parent, false);
			name = (TextView) convertView.findViewById(R.id.bliicadapter_text);
			// The tag holds the row's TextView, so recycled rows skip findViewById.
			convertView.setTag(name);
		} else {
			name = (TextView) convertView.getTag();
		}
		name.setText(list.get(position).get("name"));
		return convertView;
	}
}
