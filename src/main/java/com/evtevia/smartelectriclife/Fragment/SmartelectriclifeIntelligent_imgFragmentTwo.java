/*
 * Shows a grid of the user's home appliances and an extra "add" tile that opens the appliance edit
 * screen. The constructor inflates the layout, then init() wires the grid and its adapter, and
 * HttpQuest() sends request 1109. The callback posts the reply to mHandler as message 1. The
 * handler parses the JSON into HomeDeviceDto objects in mList and passes them to the adapter,
 * which draws one tile per device plus the add tile. init() must run before HttpQuest(), because
 * the handler uses mAdapter.
 */
package com.evtevia.smartelectriclife.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.Fragment.activity.SmartelectriclifeCompileElectricalEquipmentActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.dto.DeviceDto;
import com.evtevia.smartelectriclife.dto.HomeDeviceDto;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.syretro.net.model.ElectricBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmartelectriclifeIntelligent_imgFragmentTwo extends LinearLayout implements
		View.OnClickListener {

	public static List<ElectricBean> blEleBeanList;
	private ImageView bule_left_Button;
	private LinearLayout layoutaddId;
    Context mContext;
    View mainView;
    View viewLayout;
    
    
    LayoutInflater inflater;
	public SmartelectriclifeIntelligent_imgFragmentTwo(Context context) {
		super(context);
		
		 
		 
		// The layout is inflated and added as this view's child first, because init() finds the
		// grid and button through this view's findViewById.
		mainView = inflate(context, R.layout.fragment_smartelectriclife_intelligent_homepage, null);
		LayoutParams llp = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		addView(mainView, llp);
		mContext = getContext();
		// mAdapter must exist before any reply reaches mHandler, so init() comes before the
		// request.
		init();
	
		HttpQuest();

	}

	HomeDeviceDto mHomeDeviceDto;
	SmartelectriclifeIntelligent_imgFragmentTwoListViewAdapter mAdapter;
	
	/**
	 * The no-argument Handler binds to the looper of the thread that builds this view, so JSON
	 * parsing and adapter updates run there. Only message 1 is acted on; the other codes the
	 * callback can post, including -1, fall through the switch.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				ReturnCode returnCode = (ReturnCode) msg.obj;
				// Any returnFlag other than "0" leaves the list and grid as they were.
				if (returnCode.returnFlag.equals("0")) {
					JSONArray jsonArray = JSONObject.parseArray(returnCode.returnMsg);
					mList = new ArrayList<HomeDeviceDto>();
					for (int i = 0; i < jsonArray.size(); i++){
						JSONObject oj = jsonArray.getJSONObject(i);
						// Top-level entries come in two shapes. One with no userAccount carries a
						// "homeList" JSON string, and each item in it becomes a full device DTO.
						// Any other entry becomes one DTO named by its "accountName". For example,
						// [{userAccount:"", homeList:"[a,b]"}, {userAccount:"u1",
						// accountName:"X"}] gives mList = a, b, X.
						if(oj.getString("userAccount") == null||oj.getString("userAccount").equals("")) {
							String mJSONObject = oj.getString("homeList");
							// A homeList of exactly "" adds nothing for that entry.
							if(!"".equals(mJSONObject)) {
								JSONArray mJSONArray = JSONObject.parseArray(mJSONObject);
								for (int j = 0; j < mJSONArray.size(); j++){
									mHomeDeviceDto = new HomeDeviceDto();
									JSONObject jsonObject2 = mJSONArray.getJSONObject(j);
									mHomeDeviceDto.setAirHorseNumber(jsonObject2.getString("airHorseNumber"));
									mHomeDeviceDto.setHomeDeviceBrand(jsonObject2.getString("homeDeviceBrand"));
									mHomeDeviceDto.setHomeDeviceCharge(jsonObject2.getString("homeDeviceCharge"));
									mHomeDeviceDto.setHomeDeviceDetail(jsonObject2.getString("homeDeviceDetail"));
									mHomeDeviceDto.setHomeDeviceName(jsonObject2.getString("homeDeviceName"));
									mHomeDeviceDto.setHomeDeviceType(jsonObject2.getString("homeDeviceType"));
									mHomeDeviceDto.setId(jsonObject2.getString("id"));
									mHomeDeviceDto.setIsConversion(jsonObject2.getString("isConversion"));
									mHomeDeviceDto.setMac(jsonObject2.getString("mac"));
									mHomeDeviceDto.setUserAccount(jsonObject2.getString("userAccount"));
									mHomeDeviceDto.setUserName(jsonObject2.getString("userName"));
									mHomeDeviceDto.setCreateTime(jsonObject2.getDate("createTime"));
									mList.add(mHomeDeviceDto);
								}
							}
						}else {
							{
								// Account entries set only name, id, account and user name. The
								// type stays unset, so getView gives these tiles no image.
								mHomeDeviceDto = new HomeDeviceDto();
								mHomeDeviceDto.setHomeDeviceName(jsonArray.getJSONObject(i).getString("accountName"));
								mHomeDeviceDto.setId(jsonArray.getJSONObject(i).getString("id"));
								mHomeDeviceDto.setUserAccount(jsonArray.getJSONObject(i).getString("userAccount"));
								mHomeDeviceDto.setUserName(jsonArray.getJSONObject(i).getString("userName"));
								mList.add(mHomeDeviceDto);
							}
						}
						// This runs once per top-level entry, and each call replaces the adapter's
						// contents with mList so far; the last pass leaves the full list. An empty
						// reply array never reaches here, so the grid keeps its previous tiles.
						mAdapter.setSourceData(mList);
					}
				}
				break;
			}
		};
	};
	/**
	 * A fresh list is built on each successful reply; the adapter keeps its own copy.
	 */
	public List<HomeDeviceDto> mList;
	public void init(){
		GridView gridview = (GridView) findViewById(R.id.gridview);  
		bule_left_Button =  (ImageView)findViewById(R.id.bule_left_Button);
		bule_left_Button.setOnClickListener(this);
		
		// The adapter starts empty, so until a reply arrives getCount() is 1 and only the add tile
		// shows.
		mAdapter = new SmartelectriclifeIntelligent_imgFragmentTwoListViewAdapter(getContext());
		gridview.setAdapter(mAdapter);

		
	  gridview.setOnItemClickListener(new  AdapterView.OnItemClickListener () {  
		  
		            @Override  
		            public void onItemClick(AdapterView<?> parent,  View v,  
		                    int  position,  long  id)  {  
		            	 // Only a tap on the last adapter position (the add tile) opens
		            	 // the appliance edit screen. Other taps do nothing.
		            	 if(position == parent.getCount() - 1 ){
		            		 Intent intent = new Intent(mContext, SmartelectriclifeCompileElectricalEquipmentActivity.class);
			    			 mContext.startActivity(intent);
		            	 }
		            }  
		        });  
	}
	/**
	 * bule_left_Button clicks arrive here, and its case takes no action.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bule_left_Button:
			
			break;
		}
	}
	
	DeviceDto entity;
	/**
	 * The body sends the stored "USER" setting as userName (empty if unset) as JSON under request
	 * code 1109. The callback's flag 1 makes the reply arrive as handler message 1.
	 */
	public void HttpQuest() {
		final Map<String, Object> map = new HashMap<String, Object>();
		map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
		String ruiJson = JSON.toJSONString(map);
		getNotificationCallback ballback = new getNotificationCallback(1);
		HttpUtil.getInstance().netRequest(mContext, ruiJson, 1109, ballback,
				" 查询所有的家电列表");
	}

	/**
	 * The flag given at construction is copied into msg.what, so one callback class can feed
	 * several handler cases. A flag outside 1–6 and 8 sends nothing on success. Posting through
	 * mHandler moves the result onto the handler's thread.
	 */
	private class getNotificationCallback extends ShortConnectionResponseDAO {
		int flag;

		public getNotificationCallback(int flag) {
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
			} else if (flag == 2) {
				Message msg = mHandler.obtainMessage();
				msg.what = 2;
				msg.obj = object;
				mHandler.sendMessage(msg);
			} else if (flag == 3) {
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
			}else if (flag == 8) {
				Message msg = mHandler.obtainMessage();
				msg.what = 8;
				msg.obj = object;
				mHandler.sendMessage(msg);
			}else if (flag == 6) {
				Message msg = mHandler.obtainMessage();
				msg.what = 6;
				msg.obj = object;
				mHandler.sendMessage(msg);
			}

		}

		@Override
		public void onFinish() {
		}

		@Override
		public void onFail(Exception e) {
			// Failure posts -1 with no obj. The handler has no case for it, so the grid stays
			// unchanged.
			Message msg = mHandler.obtainMessage();
			msg.what = -1;
			mHandler.sendMessage(msg);
		}
	}

	/**
	 * Holds its own copy of the device list and reports one slot more than it, the last being the
	 * add tile.
	 */
	private class SmartelectriclifeIntelligent_imgFragmentTwoListViewAdapter extends BaseAdapter {
		private List<HomeDeviceDto> list = new ArrayList<HomeDeviceDto>();
		private Context context;
		private int count = 0;
	
		
		
		public SmartelectriclifeIntelligent_imgFragmentTwoListViewAdapter(Context context) {
			this.context = context;
		}

		/**
		 * A null argument is ignored and the old tiles stay. Otherwise the contents are cleared
		 * and refilled, and notifyDataSetChanged() redraws the grid.
		 */
		public void setSourceData(List<HomeDeviceDto> tempSceneControlList) {
			if (null != tempSceneControlList) {
				if (null != list && list.size() > 0) {
					list.clear();
				}
				list.addAll(tempSceneControlList);

				notifyDataSetChanged();
			}
		}

		@Override
		public int getCount() {
			if (null != list) {
				// For example, 3 devices give count 4: positions 0–2 are device tiles and position
				// 3 is the add tile.
				count = list.size()+1;
			}
			return count;
		}

		@Override
		public Object getItem(int position) {
			// Only device positions (below list.size()) are valid here.
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			// A recycled tile reuses the ViewHolder stored in its tag, which saves repeating the
			// findViewById lookups.
			if (convertView == null) {
				holder = new ViewHolder();
	
				convertView = LayoutInflater.from(context).inflate(R.layout.night_item, null);
				// 获取控件对象  
	            holder.img = (ImageView)convertView.findViewById(R.id.ItemImage);
	            holder.img2 =(ImageView)convertView.findViewById(R.id.addImgId);
	            
	            
	            holder.TextNameId=(TextView) convertView.findViewById(R.id.TextViewUserNameId);
	            
	            
	            holder.linear_xsId = (LinearLayout) convertView.findViewById(R.id.linear_xsId);
	            holder.linear_ycId = (LinearLayout) convertView.findViewById(R.id.linear_ycId);
				

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			/**
			 * 1:空调
			 */
			if (position < list.size()) {
				// Both branches set both containers' visibility, because a recycled convertView
				// may last have shown the other kind of tile.
				holder.linear_xsId.setVisibility(View.VISIBLE);
				holder.linear_ycId.setVisibility(View.GONE);
				holder.TextNameId.setText(list.get(position).getHomeDeviceName());
				// Type "1" gets the air-conditioner image. Any other value, including a null type
				// that String.valueOf turns into "null", clears the background so a recycled tile
				// shows no stale image.
				switch (String.valueOf(list.get(position).getHomeDeviceType())) {
				case "1":
					
					holder.img.setBackgroundResource(R.drawable.air_conditioner_img);
					
					break;

				default:
					holder.img.setBackgroundResource(0);
					break;
				}
			}else {
				
				holder.linear_xsId.setVisibility(View.GONE);
				holder.linear_ycId.setVisibility(View.VISIBLE);
				
				// The add tile's icon gets margins of 88 above and 89 below and a size of 120×105.
				// These are raw pixel values, not scaled for screen density.
				ViewGroup.MarginLayoutParams margin9 = new ViewGroup.MarginLayoutParams(
						holder.img2.getLayoutParams());
				margin9.setMargins(0, 88, 0, 89);
				LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams(
						margin9);
				layoutParams9.height = 105;
				layoutParams9.width = 120;

				holder.img2.setLayoutParams(layoutParams9);
				holder.img2.setBackgroundResource(R.drawable.naked_add_img);
			}

			return convertView;
		}

		class ViewHolder {
			 ImageView img;
	         ImageView img2;
	         LinearLayout linear_xsId;
	         LinearLayout linear_ycId;
	         TextView TextNameId;
		}
	}
}
