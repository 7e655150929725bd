/*
 * Lists the device types from EleIconUtil2, each row showing its icon and name, and returns the
 * tapped choice to the calling activity. The adapter takes its count, items and row contents from
 * the shared arrays by position. A row click puts the name under "selectEleName" and the code
 * under "selectIcon" into a RESULT_OK result, then finishes. The left button finishes without
 * setting a result, and the right button is hidden.
 */
package com.evtevia.smartelectriclife.smarthome.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.definition.Adapter.BaseActivity;
import com.evtevia.smartelectriclife.util.CommonActivityManager;

import java.util.Map;

public class SmartHomeElectricControlAddEleIconList extends BaseActivity { 
    
	private Map<String, Integer> iconMap;
	private Button leftButton;
	private Button rightButton;
	private TextView title;
	private ListView list ;
	private LayoutInflater mInflater;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smarthome_electriccontrol_addele_iconlist);
		CommonActivityManager.getActivityManager().pushActivity(this);
		// Set before findView installs the adapter, because getView inflates every new row with
		// it.
		mInflater = LayoutInflater.from(this);
		findView() ;
	}
	@SuppressLint("WrongViewCast") 
	private void findView() {
	
		leftButton = (Button) findViewById(R.id.left_Button);
		rightButton = (Button) findViewById(R.id.right_Button);
		rightButton.setVisibility(View.GONE);
		title = (TextView) findViewById(R.id.common_title_TextView);
		title.setText("电器图标");
		list = (ListView) findViewById(R.id.elecontro_addele_iconlist);
	    list.setAdapter(new EleIconListAdapter());
	    leftButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
		
				finish() ;
				
			}
		});
	}
	/**
	 * Caches a row's icon and name views; it is stored as the row's tag so a recycled row skips
	 * findViewById.
	 */
	public final class ViewHolder {
		private ImageView eleicon ;
		private TextView elename;
	
	}
	
public class EleIconListAdapter extends BaseAdapter {
		
		/**
		 * Shared across calls and reassigned on every getView, so it holds only the holder of the
		 * row bound most recently.
		 */
		private ViewHolder holder = null;
 
         public EleIconListAdapter() {
			super();
		}

		@Override
		public int getCount() {
			// Positions come from eleNames but getView also indexes elecodes with them, so both
			// arrays must keep the same length.
			return EleIconUtil2.getInstance().eleNames.length;
		}

		@Override
		public Object getItem(int position) {
			return EleIconUtil2.getInstance().eleNames[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressWarnings("null")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.smarthome_electriccontrol_addele_iconlist_adapter, null);
				holder = new ViewHolder();
				holder.elename = (TextView) convertView.findViewById(R.id.addele_adapter_textview);
				holder.eleicon = (ImageView) convertView.findViewById(R.id.addele_adapter_icon);
				convertView.setTag(holder);
			} else {
				// A recycled row already carries its holder from the tag set when it was first
				// inflated.
				holder = (ViewHolder) convertView.getTag();
			}
		
			 
			// Position 0 reads code "0d", which the map resolves to devicon_xiao_0d_01.
			holder.eleicon.setImageResource(EleIconUtil2.getInstance().getEleSelect(EleIconUtil2.getInstance().elecodes[position]));
			holder.elename.setText(EleIconUtil2.getInstance().eleNames[position]);
			
			
			// A new listener replaces the old one on each bind, so a recycled row reports its
			// current position rather than the one it was first built for.
			convertView.setOnClickListener(new View.OnClickListener() {   //监听
				
				@Override
				public void onClick(View v) {
					
					Intent result = new Intent();
					result.putExtra("selectEleName", EleIconUtil2.getInstance().eleNames[position]) ;
					result.putExtra("selectIcon", EleIconUtil2.getInstance().elecodes[position]) ;
					
					// Hands the name and code back to the caller, and finish then returns control
					// to it.
					SmartHomeElectricControlAddEleIconList.this.setResult(RESULT_OK, result);
					
					finish() ;
				}
			});
			
			return convertView;
		}
	}
	 

}
