/*
 * Shows the signed-in user's appliances as a collapsible list with one group per account, where
 * each group's single child is a grid of device tiles followed by an add tile. initdata posts
 * request 1109 for the stored user name. The callback forwards the response to mHandler on the UI
 * thread, which parses it into UserAccountDto groups and either shows the add image or builds the
 * adapter in exalist. The static isCanEdit flag, toggled by the title button, switches tiles
 * between opening a control screen and opening an edit screen with a delete icon. Deleting sends
 * request 1104, and success reloads the list through the static shecv. The constructor, then init,
 * must run before initdata, and rollInIt must run before onStart or onStop.
 */
package com.evtevia.smartelectriclife.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.Fragment.activity.SmartHomeBLHWSocketActivity;
import com.evtevia.smartelectriclife.Fragment.activity.SmartHomeZXSocketActivity;
import com.evtevia.smartelectriclife.Fragment.activity.SmartelectriclifeCompileElectricalEquipmentActivity;
import com.evtevia.smartelectriclife.Fragment.activity.SmartelectriclifeCompileElectricalEquipmentAlter2Activity;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.dto.DeviceDto;
import com.evtevia.smartelectriclife.dto.HomeDeviceDto;
import com.evtevia.smartelectriclife.dto.UserAccountDto;
import com.evtevia.smartelectriclife.h5.CommonWebviewActivity;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.roll.advertisement.MyImgScroll;
import com.evtevia.smartelectriclife.smarthome.activity.SmartelectriclifeSmartBlHomeControlActivitySocketActivity;
import com.evtevia.smartelectriclife.smarthome.activity.SmartelectriclifeSmartHomeControlActivity;
import com.evtevia.smartelectriclife.smarthome.activity.SmartelectriclifeSmartHomeControlWQActivity;
import com.evtevia.smartelectriclife.util.MatricUtil;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.util.broadlinkcontrol.BroadlinkControlUtil;
import com.evtevia.smartelectriclife.utils.ToastUtils;
import com.evtevia.smartelectriclife.view.MyConfirmDialog;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.syretro.net.model.ElectricBean;
import com.syretro.net.utils.LogUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Edit mode and the latest instance are held in static fields, so a newly built panel picks up the
 * mode left by the previous one.
 */
public class SmartelectriclifeIntelligent_imgFragmentTwoExpandable extends LinearLayout implements View.OnClickListener {
	Context mContext ;
		/**
		 * 0 means browse mode, where tapping a tile opens control; 1 means edit mode, where tiles
		 * show delete icons and tapping opens the edit screen; the adapters read it on every bind
		 * and tap.
		 */
		public static int isCanEdit=0;
		private ImageView mHomeItemImageid,bule_left_Button;
		private TextView tvTitle;
		private Button bule_seearch_Button;
		private DeviceDto	mDeviceList;
		ExpandableListView mExpandableListView;
		ExpandableListViewAdapter mExpandableListViewAdapter;
		/**
		 * Set in the constructor to the most recently built instance; the handler's delete-success
		 * branch reloads the list through it.
		 */
		public static SmartelectriclifeIntelligent_imgFragmentTwoExpandable shecv;
		public List<UserAccountDto> mUserList;
		public  List<HomeDeviceDto> mList;
		HomeDeviceDto mHomeDeviceDto;
		UserAccountDto mUserAccountDto;
		private  CommonLoadingDialog progress = null;
	DeviceDto entity;
	private LinearLayout layoutaddId;
		private String deviceName;
		MyImgScroll myPager;
		public static List<ElectricBean> blEleBeanList;
		LayoutInflater inflater;
	private List<View> listViews;
	LinearLayout ovalLayout;
		/**
		 * Built on the thread that constructs the view, so network callbacks and the download
		 * thread post here to touch views; what values: 1 list loaded, 3 delete result, 10
		 * Broadlink library ready, 11 download failed, -1 request failed.
		 */
		private Handler mHandler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				ReturnCode mReturnCode;
				switch (msg.what) {
				case 1:// 查询我的所有的家电列表成功
					if(mCommonLoadingDialog != null && mCommonLoadingDialog.isShowing()){
						mCommonLoadingDialog.dismiss();
					}
					mReturnCode = (ReturnCode) msg.obj;
					// The server payload is parsed only when returnFlag is "0"; any other flag
					// just closes the loading dialog and leaves the current view unchanged.
					if (mReturnCode.returnFlag.equals("0")) {
						mUserList = JSON.parseArray(mReturnCode.returnMsg,UserAccountDto.class);
						// Empty means a null or empty list, or a first account that has a blank
						// name and no devices; for example [{accountName:"", homeList:[]}] shows
						// the add image, and only the first account is checked.
						if(mUserList==null||mUserList.size()==0||(TextUtils.isEmpty(mUserList.get(0).getAccountName())&&mUserList.get(0).getHomeList().size()==0)){
							//切换页面是添加页面
							mHomeItemImageid.setVisibility(View.VISIBLE);
							mExpandableListView.setVisibility(View.GONE);
							// Forces browse mode and restores the 40dp icon button, because there
							// is nothing to edit.
							isCanEdit=0;
							ViewGroup.LayoutParams params = bule_seearch_Button.getLayoutParams();
							params.width=MatricUtil.Dp2Px(mContext, 40);
							bule_seearch_Button.setLayoutParams(params);
							bule_seearch_Button.setBackgroundResource(R.drawable.revise_icon_top);
							bule_seearch_Button.setText("");
						}else{
							mExpandableListView.setVisibility(View.VISIBLE);
							mHomeItemImageid.setVisibility(View.GONE);
							// Rebuilds the adapter from the freshly parsed mUserList.
							exalist();
						}
					}
					break;
				case 3:// 删除家电成功
					// The server's message is shown whether or not the delete succeeded; on
					// success the whole list is fetched again, which shows the loading dialog
					// again.
					if(mCommonLoadingDialog != null){
						mCommonLoadingDialog.dismiss();
					}
					mReturnCode = (ReturnCode) msg.obj;
					if (mReturnCode.returnFlag.equals("0")) {
						Toast.makeText(mContext, mReturnCode.returnMsg, Toast.LENGTH_SHORT).show();
						shecv.initdata();
					} else {
						Toast.makeText(mContext, mReturnCode.returnMsg, Toast.LENGTH_SHORT).show();
					}
					break;
				case 10:
					if (progress != null && progress.isShowing()) {
						progress.dismiss();
					}
					Intent intent = null;
					// mDeviceList and deviceName were stored by the grid tap for device type "2"
					// before the library check, so they describe the tapped device.
					intent = new Intent(mContext,
							SmartelectriclifeSmartBlHomeControlActivitySocketActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("mDeviceList", mDeviceList);
					intent.putExtras(bundle);
					intent.putExtra("homeDeviceName", deviceName);
					// 进入博联控制页面
					mContext.startActivity(intent);
					break;
				case 11:
					// Reached only from the library download thread when BroadlinkControlUtil
					// reports failure.
					if (progress != null && progress.isShowing()) {
						progress.dismiss();
					}
					Toast.makeText(mContext, "您的网络可能不稳定，请重试", Toast.LENGTH_LONG).show();
					break;
				case -1:
					// Posted by the callback's onFail for either request, so any network failure
					// ends here.
					if(mCommonLoadingDialog != null && mCommonLoadingDialog.isShowing()){
						mCommonLoadingDialog.dismiss();
					}
					Toast.makeText(mContext, "您的网络可能不稳定，请重试", Toast.LENGTH_SHORT).show();
					break;
				}

			}
		};
	/**
	 * Inflates the page layout and attaches it filling this view; the shared loading dialog is
	 * kept so that requests and the handler can show and dismiss it.
	 */
	public SmartelectriclifeIntelligent_imgFragmentTwoExpandable(Context context ,CommonLoadingDialog commonLoadingDialog) {
			super(context);
			this.shecv = this;
			mCommonLoadingDialog = commonLoadingDialog;
			// mainView must exist before init, which looks up the list inside it.
			mainView = inflate(context, R.layout.sssfragment_smartelectriclife_intelligent_homepage, null);
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT);
			addView(mainView, llp);
			// Taken after super so it is the context the view was built with; later intents,
			// toasts and dp conversions use it.
			mContext=getContext();
		}
	public void init(){
			tvTitle= (TextView) findViewById(R.id.bule_common_title_TextView);
			tvTitle.setText("我的电器");
			bule_seearch_Button=(Button)findViewById(R.id.bule_seearch_Button);
			bule_seearch_Button.setVisibility(View.VISIBLE);
			bule_seearch_Button.setOnClickListener(this);
		// Styles the title button from the static mode, so a panel rebuilt while editing still
		// shows "完成".
		if(isCanEdit==0){//不可编辑的时候
			ViewGroup.LayoutParams params = bule_seearch_Button.getLayoutParams();
			params.width=MatricUtil.Dp2Px(mContext, 40);
			bule_seearch_Button.setLayoutParams(params);
			bule_seearch_Button.setBackgroundResource(R.drawable.revise_icon_top);
			bule_seearch_Button.setText("");
		}else{
			ViewGroup.LayoutParams params = bule_seearch_Button.getLayoutParams();
			params.width=MatricUtil.Dp2Px(mContext, 70);
			bule_seearch_Button.setLayoutParams(params);
			bule_seearch_Button.setBackground(null);
			bule_seearch_Button.setText("完成");
			bule_seearch_Button.setTextColor(Color.WHITE);
		}
			// Looked up in mainView; the handler and exalist rely on this being set before the
			// first response arrives.
			mExpandableListView = (ExpandableListView) mainView.findViewById(R.id.expandableListView);
			mHomeItemImageid=(ImageView)findViewById(R.id.mHomeItemImageid);
			mHomeItemImageid.setOnClickListener(this);
			bule_left_Button = (ImageView) findViewById(R.id.bule_left_Button);
			bule_left_Button.setBackgroundResource(R.drawable.drawer_top_img);
			bule_left_Button.setOnClickListener(this);
		// The margins are raw pixel values, unlike the button widths, which are converted from dp
		// with Dp2Px.
		ViewGroup.MarginLayoutParams margin9 = new ViewGroup.MarginLayoutParams(mHomeItemImageid.getLayoutParams());
		margin9.setMargins(50, 88, 0, 89);
		LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams(margin9);
		mHomeItemImageid.setLayoutParams(layoutParams9);


		}
	public CommonLoadingDialog mCommonLoadingDialog;
	View mainView;
	/**
	 * Builds the banner pages and starts auto-scrolling every 4000 ms; getContext must be an
	 * Activity because of the cast passed to start.
	 */
	public void rollInIt() {
		myPager = (MyImgScroll) findViewById(R.id.myvp);
		ovalLayout = (LinearLayout) findViewById(R.id.vb);
		InitViewPager();
		// InitViewPager always creates listViews first, so an empty list here means no banner data
		// and a single placeholder page is shown.
		if(listViews == null || listViews.size() == 0){
			ImageView imageview = new ImageView(mContext);
			imageview.setImageResource(R.drawable.palceholer);
			imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
			listViews.add(imageview);
		}
		myPager.start((Activity) getContext(),listViews, 4000, ovalLayout,
				R.layout.ad_bottom_item, R.id.ad_item_v, R.drawable.dot_focused, R.drawable.dot_normal);
	}
		/**
		 * Called with a non-empty mUserList, so expanding group 0 is always in range; a second
		 * group is expanded only when it exists, for example 2 accounts expands both and 3 leaves
		 * the third collapsed.
		 */
		public void exalist() {
			mExpandableListViewAdapter = new ExpandableListViewAdapter(mContext,mUserList);
			mExpandableListView.setAdapter(mExpandableListViewAdapter);
			mExpandableListView.expandGroup(0);
			if(mUserList.size() > 1){
				mExpandableListView.expandGroup(1);
			}
			// Returning false keeps the default expand and collapse behaviour on group header
			// taps.
			mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
				@Override
				public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
					//此处组中设置拦截，返回true则组不能打开，如果返回为false，则组可以正常打开
					return false;
				}
			});
			// Returning false passes child taps on; each device tap is handled by the item
			// listener of the inner GridView set in getChildView.
			mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
				@Override
				public boolean onChildClick(ExpandableListView parent, View v,
						int groupPosition, int childPosition, long id) {
					Log.e("hefeng","ExpandableListView ChildClickListener groupPosition="+groupPosition+"||childPosition="+childPosition);
					//点击组中某一个选项时，进入对应家电的控制界面，此处不处理，在内部的gridview中进行处理
					return false;
				}
			});
		}
		public void initdata() {
			HttpQuest();
		}
	/**
	 * Handles the title edit button, the left image and the add image; the other ids fall through
	 * to default.
	 */
	public void onClick(View v){
			switch (v.getId()) {
			case R.id.bule_seearch_Button:
				// One LayoutParams object is changed and set back, so the width switches between
				// 40dp (icon) and 70dp (text).
				ViewGroup.LayoutParams params = bule_seearch_Button.getLayoutParams();
				if(isCanEdit==0){//进行编辑
					if(mUserList==null||mUserList.size()==0){
						ToastUtils.showToast(mContext, "没有可以编辑的电器");
						return;
					}
					// Sums devices across all accounts and refuses edit mode only after the last
					// account is reached; for example accounts with 0 and 0 devices show the
					// toast, while 0 and 3 enter edit mode.
					int total=0;
					for(int i=0;i<mUserList.size();i++){
						List<HomeDeviceDto> ld=mUserList.get(i).getHomeList();
						total+=ld.size();
						if(i==mUserList.size()-1&&total<=0){
							ToastUtils.showToast(mContext, "没有可以编辑的电器");
							return;
						}
					}
					params.width=MatricUtil.Dp2Px(mContext, 70);
					bule_seearch_Button.setLayoutParams(params);
					bule_seearch_Button.setBackground(null);
					bule_seearch_Button.setText("完成");
					bule_seearch_Button.setTextColor(Color.WHITE);
					isCanEdit=1;

				}else{
					params.width=MatricUtil.Dp2Px(mContext, 40);
					bule_seearch_Button.setLayoutParams(params);
					bule_seearch_Button.setBackgroundResource(R.drawable.revise_icon_top);
					bule_seearch_Button.setText("");
					isCanEdit=0;
				}
				// Relies on exalist having created the adapter; the refresh rebinds each grid so
				// that delete icons and the add tile follow the new mode.
				mExpandableListViewAdapter.notifyDataSetChanged();
				break;
			case R.id.bule_left_Button:
				// Delegates to toggle on MainActivity's static ma instance.
				MainActivity.ma.toggle();
				break;
			case R.id.mHomeItemImageid://添加图片
				// Opens the add screen with no account extras, unlike the grid's add tile, which
				// passes huhao and huNum.
				Intent intent=new Intent(mContext, SmartelectriclifeCompileElectricalEquipmentActivity.class);
				mContext.startActivity(intent);
				break;
			default:
				break;
			}

		}
		/**
		 * 查询我的所有的家电列表跟家电对应界面
		 * */
	public void HttpQuest() {// 查询家电列表
			// The request body is {"userName": stored USER value}, sent with request code 1109 and
			// callback flag 1, which the handler maps to what 1.
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("userName", SyreTroApplication.user_Settings.getString("USER",""));
			String ruiJson = JSON.toJSONString(map);
		// Shows the shared loading dialog only if it is not already up; handler cases 1 and -1
		// close it.
		if(mCommonLoadingDialog != null && !mCommonLoadingDialog.isShowing()){//显示加载框
			mCommonLoadingDialog.show();
		}
			getNotificationCallback ballback = new getNotificationCallback(1);
			HttpUtil.getInstance().netRequest(mContext, ruiJson,
					1109, ballback,
					" 查询所有的家电列表");
		}

	/**
	 * 删除家电
	 * @param Id
	 * */
	public void mDeleterHttpQuest(String Id) {//删除某个家电
			// The body carries the stored user name and the device id; code 1104 with flag 3
			// routes the result to handler case 3; the loading dialog is shown by the caller in
			// the confirm dialog.
			Map<String, Object> map = new HashMap<String, Object>();
				map.put("userName", SyreTroApplication.user_Settings.getString("USER",""));
				map.put("id", Id);
				String ruiJson = JSON.toJSONString(map);
				getNotificationCallback ballback = new getNotificationCallback(3);
				HttpUtil.getInstance().netRequest(mContext,ruiJson,1104,ballback,"删除家电");
		}

		/**
		 * When the library files are already present, message 10 opens control immediately;
		 * otherwise a progress dialog is shown and the download runs off the UI thread, posting 10
		 * on success or 11 on failure, and both handler branches close the progress dialog.
		 */
		private void downloadBroadlinkFile(final int mType) {
			if (IsDownloadTheParseLibrary(mType)) {
				Log.i("SmartHomeElectricControlViewNew", "设备号" + mType
						+ "插座解析库已存在");
				mHandler.sendEmptyMessage(10);
			} else {
				progress = new CommonLoadingDialog(mContext, 20, false, "");
				progress.show();
				new Thread(new Runnable() {
					@Override
					public void run() {
						BroadlinkControlUtil mBroadlinkControlUtil = new BroadlinkControlUtil();
						if (mBroadlinkControlUtil.downloadBroadlinkFile(mType,mContext)) {
							Log.i("", " 下载博联设备号" + mType + "解析库成功");
							mHandler.sendEmptyMessage(10);
						} else {
							Log.e("", " 下载或更新设备号" + mType
									+ "网络库失败,请检查解析库所在服务器是否正常后再试");
							mHandler.sendEmptyMessage(11);
						}
					}
				}).start();
			}
		}
		/**
		 * Both <type>.bl and <type>.pat must exist under SyreTroApplication.filepath; for 10038
		 * that means 10038.bl and 10038.pat, and if either is missing the library is downloaded.
		 */
		private Boolean IsDownloadTheParseLibrary(int devicetype) {
			File f1 = new File(SyreTroApplication.filepath + "/" + devicetype + ".bl");
			File f2 = new File(SyreTroApplication.filepath + "/" + devicetype
					+ ".pat");
			LogUtil.d("", "f1.path===  "+f1.getPath());
			if (!f1.exists() || !f2.exists()) {
				return false;
			} else {
				return true;
			}
		}
	/**
	 * Confirmation dialog before deleting; the argument is the tapped HomeDeviceDto's id, passed
	 * on unchanged to mDeleterHttpQuest.
	 */
	public void dialog(final String UserAccount) {
		final MyConfirmDialog alertDialog = new MyConfirmDialog(mContext, R.style.MyDialog);
		alertDialog.show();
		alertDialog.setCanceledOnTouchOutside(false); // 点击Dialog外部区域不关闭
		alertDialog.setCancelable(false); // 不能取消(即按navigation bar的返回键无效)
		// 获取window 对象，要设置的属性都封装在window中
		Window window = alertDialog.getWindow();
		// 隐藏提示文字
		TextView tvWarn = (TextView) window.findViewById(R.id.tv_dialog_warn);
		tvWarn.setVisibility(View.GONE);
		Button dialogOkId = (Button) window.findViewById(R.id.btn_dialog_yes);
		dialogOkId
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The delete request is sent before the dialog closes, and the loading
						// dialog then stays up until handler case 3 or -1 dismisses it.
						mDeleterHttpQuest(UserAccount);
						alertDialog.dismiss();
						if(mCommonLoadingDialog != null){
							mCommonLoadingDialog.show();
						}
					}
				});
		Button dialogOUTId = (Button) window
				.findViewById(R.id.btn_dialog_no);
		dialogOUTId
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						alertDialog.dismiss();
					}
				});
		alertDialog.setCanceledOnTouchOutside(false); // 点击Dialog外部区域不关闭
		alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				// Consumes the search key so it cannot act on the dialog; other keys pass through,
				// and back does nothing because setCancelable(false) was set.
				if (keyCode == KeyEvent.KEYCODE_SEARCH) {
					return true;
				}
				return false; // 默认返回 false
			}
		});
	}
		/** 继承BaseExpandableListAdapter */
	public class ExpandableListViewAdapter extends BaseExpandableListAdapter {
			Context context;
			LayoutInflater mInflater;
			private int count = 0;
			/**
			 * Holds the list reference passed in and shadows the outer mUserList inside this
			 * adapter; it is replaced whenever exalist builds a new adapter.
			 */
			private List<UserAccountDto> mUserList = new ArrayList<UserAccountDto>();

			public ExpandableListViewAdapter(Context context, List<UserAccountDto> mUserList) {
				mInflater = LayoutInflater.from(context);
				this.context = context;
				this.mUserList = mUserList;
			}

			@Override
			public Object getChild(int groupPosition, int childPosition) {
				return null;
			}

			@Override
			public long getChildId(int groupPosition, int childPosition) {
				return childPosition;
			}

			/** 选项内布局 */
			ViewChild mViewChild;

			@Override
			public View getChildView(final int groupPosition,
					final int childPosition, boolean isLastChild,
					View convertView, ViewGroup parent) {
				if (convertView == null) {
					mViewChild = new ViewChild();
					convertView = mInflater.inflate(
							R.layout.channel_expandablelistview_item, null);
					mViewChild.gridView = (GridView) convertView
							.findViewById(R.id.channel_item_child_gridView);
					convertView.setTag(mViewChild);
				} else {
					mViewChild = (ViewChild) convertView.getTag();
				}

				// A fresh grid adapter is made on every bind, so the tiles always reflect the
				// current isCanEdit and device list.
				SimpleAdapter mSimpleAdapter = new SimpleAdapter(
						context,mUserList.get(groupPosition).getHomeList());

				mViewChild.gridView.setAdapter(mSimpleAdapter);
				mViewChild.gridView
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {
								// The grid's count is devices plus one, so the last position is
								// the add tile; for example with 3 devices, positions 0–2 are
								// devices and 3 opens the add screen for this account.
								if (position == parent.getCount() - 1) {//如果是最后一个添加模块
									Intent intent = new Intent(mContext,
											SmartelectriclifeCompileElectricalEquipmentActivity.class);
									intent.putExtra("huhao", mUserList.get(groupPosition).getAccountName());
									intent.putExtra("huNum", mUserList.get(groupPosition).getUserAccount());
									mContext.startActivity(intent);
								} else {
									if(isCanEdit==0){//不可编辑状态
										// 进入控制状态
										if(mUserList.get(groupPosition).getHomeList().get(position).getDeviceDto().getDeviceType()!=null){
										if (mUserList.get(groupPosition).getHomeList().get(position).getDeviceDto().getDeviceType().equals("0")) {// 判断 当DeviceType为0
											Intent intent = new Intent(context,SmartelectriclifeSmartHomeControlActivity.class);
											intent.putExtra("listDeviceDto", mUserList.get(groupPosition).getHomeList().get(position).getDeviceDto());
											deviceName=mUserList.get(groupPosition).getHomeList().get(position).getHomeDeviceName();
											intent.putExtra("homeDeviceName",deviceName);
											intent.putExtra("homeDeviceType",mUserList.get(groupPosition).getHomeList().get(position).getHomeDeviceType()); //进行区分是哪个设备
											context.startActivity(intent);
										} else if (mUserList.get(groupPosition).getHomeList().get(position).getDeviceDto().getDeviceType().equals("1")) {// 判断 当DeviceType为1
											Intent intent = new Intent(context, SmartelectriclifeSmartHomeControlActivity.class);
											intent.putExtra("listDeviceDto", mUserList.get(groupPosition).getHomeList().get(position).getDeviceDto());
											deviceName=mUserList.get(groupPosition).getHomeList().get(position).getHomeDeviceName();
											intent.putExtra("homeDeviceName",deviceName);
											intent.putExtra("homeDeviceType",mUserList.get(groupPosition).getHomeList().get(position).getHomeDeviceType()); //进行区分是哪个设备
											context.startActivity(intent);
										} else if (mUserList.get(groupPosition).getHomeList().get(position).getDeviceDto().getDeviceType().equals("2")) {// 判断 当DeviceType为2
												// Stored in outer fields rather than an intent
												// because the screen is opened later by handler case
												// 10, after the possibly asynchronous library check.
												mDeviceList = new DeviceDto();
											mDeviceList = mUserList.get(groupPosition).getHomeList().get(position).getDeviceDto();
											deviceName=mUserList.get(groupPosition).getHomeList().get(position).getHomeDeviceName();
											try {
												// 下载博联库
												downloadBroadlinkFile(10038);
											} catch (Exception e) {
												e.printStackTrace();
											}
										} else if (mUserList.get(groupPosition).getHomeList().get(position).getDeviceDto().getDeviceType().equals("3")) {// 判断 当DeviceType为3
											Intent intent = new Intent(context, com.evtevia.smartelectriclife.Fragment.activity.SmartHomeZXSocketActivity.class);//智能插座 进入zx插座的界面
											intent.putExtra("listDeviceDto", mUserList.get(groupPosition).getHomeList().get(position).getDeviceDto());
											deviceName=mUserList.get(groupPosition).getHomeList().get(position).getHomeDeviceName();
											intent.putExtra("homeDeviceName",deviceName);
											context.startActivity(intent);
										}else if (mUserList.get(groupPosition).getHomeList().get(position).getDeviceDto().getDeviceType().equals("4")) {// 判断 当DeviceType为4
											Intent intent = new Intent(context,SmartHomeBLHWSocketActivity.class);//智能插座 进入BLHW插座的界面
											intent.putExtra("listDeviceDto", mUserList.get(groupPosition).getHomeList().get(position).getDeviceDto());
											deviceName=mUserList.get(groupPosition).getHomeList().get(position).getHomeDeviceName();
											intent.putExtra("homeDeviceName",deviceName);
											context.startActivity(intent);
										}else if (mUserList.get(groupPosition).getHomeList().get(position).getDeviceDto().getDeviceType().equals("5")) {// 判断 当DeviceType为5
											Intent intent = new Intent(context,SmartelectriclifeSmartHomeControlWQActivity.class);//进入WQ控制界面
											intent.putExtra("listDeviceDto", mUserList.get(groupPosition).getHomeList().get(position).getDeviceDto());
											deviceName=mUserList.get(groupPosition).getHomeList().get(position).getHomeDeviceName();
											intent.putExtra("homeDeviceName",deviceName);
											intent.putExtra("homeDeviceType",mUserList.get(groupPosition).getHomeList().get(position).getHomeDeviceType()); //进行区分是哪个设备
											context.startActivity(intent);
										}
									}else{
											Toast.makeText(getContext(), "未关联设备，无法进行控制", Toast.LENGTH_LONG).show();
										}
									} else{//可编辑状态
										// Edit mode opens the edit screen with the tapped device,
										// the whole account list and the group index, so the
										// screen can find the entry.
										Intent intent = new Intent(mContext,SmartelectriclifeCompileElectricalEquipmentAlter2Activity.class);
										intent.putExtra("mUserListHome", (Serializable) mUserList.get(groupPosition).getHomeList().get(position));
										intent.putExtra("mUserList", (Serializable) mUserList);
										intent.putExtra("position", groupPosition);
										mContext.startActivity(intent);
									}
								}
							}
						});
				// 消除GridView选中背景色
				mViewChild.gridView.setSelector(new ColorDrawable(0));
				return convertView;
			}
			/**
			 * 设置Gridview 监听
			 * 
			 * @param gridView
			 */
			private void setGridViewListener(GridView gridView) {
				gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
						if (position == parent.getChildCount() - 1) {
							// 添加家电的逻辑处理
							Intent intent = new Intent(mContext,SmartelectriclifeCompileElectricalEquipmentActivity.class);
							mContext.startActivity(intent);
						} else {
							if(isCanEdit==0){
								// 进入控制状态
								System.out.println();
							}else{
							}
						}
					}
				});
			}

			private ArrayList<HashMap<String, Object>> setGridViewData(String[] str) {
				ArrayList<HashMap<String, Object>> gridItem = new ArrayList<HashMap<String, Object>>();
				for (int i = 0; i < str.length; i++) {
					HashMap<String, Object> hashMap = new HashMap<String, Object>();
					hashMap.put("channel_gridview_item", str[i]);
					gridItem.add(hashMap);
				}
				return gridItem;
			}

			@Override
			public int getChildrenCount(int groupPosition) {
				// Always one child, the grid itself, regardless of how many devices the account
				// has.
				return 1;
			}

			@Override
			public Object getGroup(int groupPosition) {
				return mUserList.get(groupPosition);
			}

			@Override
			public int getGroupCount() {
				// If the list is null, the previous count is returned, and that count starts at 0.
				if (mUserList != null) {
					count = mUserList.size();
				}
				return count;
			}

			@Override
			public long getGroupId(int groupPosition) {
				return groupPosition;
			}

			/** 选项布局 */
			class ViewChild {
				TextView textView;
				ImageView imageView;
				GridView gridView;
			}

			@Override
			public View getGroupView(int groupPosition, boolean isExpanded,
					View convertView, ViewGroup parent) {
				if (convertView == null) {
					mViewChild = new ViewChild();
					convertView = mInflater.inflate(
							R.layout.channel_expandablelistview, null);
					mViewChild.textView = (TextView) convertView
							.findViewById(R.id.channel_group_name);
					mViewChild.imageView = (ImageView) convertView
							.findViewById(R.id.channel_imageview_orientation);
					convertView.setTag(mViewChild);
				} else {
					mViewChild = (ViewChild) convertView.getTag();
				}
				// The arrow icon shows whether the group is expanded: up_img when open, down_img
				// when closed.
				if (isExpanded) { // 判断组是否展开
					// 设置展开图标
					mViewChild.imageView.setImageResource(R.drawable.up_img);
				} else {
					// 设置收起图标
					mViewChild.imageView.setImageResource(R.drawable.down_img);
				}
                // Any exception while reading the account name is caught and ignored, so a
                // recycled header keeps whatever text it had.
                try {
					mUserList.get(groupPosition).getAccountName();
					mViewChild.textView.setText(mUserList.get(groupPosition).getAccountName());
				}catch (Exception e){
				}
				return convertView;
			}

			@Override
			public boolean hasStableIds() {
				// Ids are the group and child positions returned by getGroupId and getChildId.
				return true;
			}

			@Override
			public boolean isChildSelectable(int groupPosition, int childPosition) {
				return true;
			}
			/**
			 * Grid adapter for one account: the entries of list followed by one trailing add tile.
			 */
			private class SimpleAdapter extends BaseAdapter {
				private List<HomeDeviceDto> list = new ArrayList<HomeDeviceDto>();
				private Context context;
				private int count = 0;
				public SimpleAdapter(Context context,List<HomeDeviceDto> list) {
					this.context = context;
					this.list = list;
				}
				@Override
				public int getCount() {
					// 多出的一项是添加按钮
					if (list != null) {
						// One extra slot for the add tile, for example 2 devices gives 3 cells; a
						// null list leaves count at its previous value, which starts at 0.
						count = list.size() + 1;
					}
					return count;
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
				public View getView(final int position, View convertView, ViewGroup parent) {
					ViewHolder holder;
					if (convertView == null) {
						holder = new ViewHolder();
						convertView = LayoutInflater.from(context).inflate(R.layout.channel_gridview_item, null);
						holder.img = (ImageView) convertView.findViewById(R.id.ItemImage);
						holder.addImg = (ImageView) convertView.findViewById(R.id.img_add_item);
						holder.TextNameId = (TextView) convertView.findViewById(R.id.TextViewUserNameId);
						holder.deleteImg = (ImageView) convertView.findViewById(R.id.deleteImgId);
						convertView.setTag(holder);
					} else {
						holder = (ViewHolder) convertView.getTag();
					}
					// Delete icons are shown only in edit mode; the add-tile branches below
					// override this for the last cell.
					if(isCanEdit==1){
						holder.deleteImg.setVisibility(View.VISIBLE);
					}else{
						holder.deleteImg.setVisibility(View.GONE);
					}

					// Bound on every cell, but the add tile's icon can never be tapped, because
					// edit mode hides the whole tile and browse mode makes the icon invisible.
					holder.deleteImg.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog(list.get(position).getId());
						}
					});

					if (list.size() != 0) {
						if (position < list.size()) {
							holder.TextNameId.setVisibility(View.VISIBLE);
							holder.TextNameId.setText(list.get(position).getHomeDeviceName());

							// An empty type falls back to "1" (air conditioner icon); "2" gets the
							// water heater icon and "5" the other icon, while any other value sets
							// no background, so a recycled cell keeps its earlier image.
							String deviceType=list.get(position).getHomeDeviceType();
							if(TextUtils.isEmpty(deviceType)){
								deviceType="1";
							}
							switch (deviceType){
								//空调
								case "1":
									holder.img.setBackgroundResource(R.drawable.air_conditioner_img);
									break;
								//智能水控设备
								case "2":
									holder.img.setBackgroundResource(R.drawable.water_heater_img);
									break;
								case "5":
									holder.img.setBackgroundResource(R.drawable.qita);
									break;
							}
						} else {
							// Trailing add tile: hidden entirely while editing, otherwise only the
							// add icon is visible.
							if(isCanEdit==1){
								convertView.setVisibility(View.GONE);
							}else{
								holder.img.setVisibility(View.INVISIBLE);
								holder.deleteImg.setVisibility(View.INVISIBLE);
								holder.TextNameId.setVisibility(View.INVISIBLE);
								holder.addImg.setVisibility(View.VISIBLE);
							}
						}

					}else if(list.size() == 0){
						if(isCanEdit==1){
							convertView.setVisibility(View.GONE);
						}else{
							holder.img.setVisibility(View.INVISIBLE);
							holder.deleteImg.setVisibility(View.INVISIBLE);
							holder.TextNameId.setVisibility(View.INVISIBLE);
							holder.addImg.setVisibility(View.VISIBLE);
						}

					}
					return convertView;
				}
				class ViewHolder {
					ImageView img, addImg,deleteImg;
					TextView TextNameId;
				}
			}
		}
		/**
		 * Each flag is forwarded unchanged as the message's what with the response attached; this
		 * class creates callbacks with flags 1 and 3 only.
		 */
		private class getNotificationCallback extends ShortConnectionResponseDAO {
			int flag = 0;

			public getNotificationCallback(int flag) {
				super();
				this.flag = flag;
			}
			@Override
			public void onStart() {
			}
			@Override
			public void onSuccess(Object o) {
				if (flag == 1) {
					Message msg = mHandler.obtainMessage();
					msg.what = 1;
					msg.obj = o;
					mHandler.sendMessage(msg);
				}  else if (flag == 2) {
					Message msg = mHandler.obtainMessage();
					msg.what = 2;
					msg.obj = o;
					mHandler.sendMessage(msg);
				} else if (flag == 3) {
					Message msg = mHandler.obtainMessage();
					msg.what = 3;
					msg.obj = o;
					mHandler.sendMessage(msg);
				} else if (flag == 4) {
					Message msg = mHandler.obtainMessage();
					msg.what = 4;
					msg.obj = o;
					mHandler.sendMessage(msg);
				} else if (flag == 5) {
					Message msg = mHandler.obtainMessage();
					msg.what = 5;
					msg.obj = o;
					mHandler.sendMessage(msg);
				}else if (flag == 8) {
					Message msg = mHandler.obtainMessage();
					msg.what = 8;
					msg.obj = o;
					mHandler.sendMessage(msg);
				}
				else if (flag == 6) {
					Message msg = mHandler.obtainMessage();
					msg.what = 6;
					msg.obj = o;
					mHandler.sendMessage(msg);
				}
			}
			@Override
			public void onFinish() {
			}
			@Override
			public void onFail(Exception error) {
				// Failures post what -1 with no payload for every flag, so the handler cannot tell
				// a failed list request from a failed delete.
				Message msg = mHandler.obtainMessage();
				msg.what = -1;
				mHandler.sendMessage(msg);
			}
		}
	/**
	 * myPager is assigned in rollInIt, so these timer calls need rollInIt to have run first.
	 */
	public void onStop() {
		myPager.stopTimer();
    }
	public void onStart() {
		myPager.startTimer();
	}

	private void InitViewPager() {
		// listViews is recreated on every call, so rollInIt's emptiness check always sees a
		// non-null list.
		listViews = new ArrayList<View>();
		// The stored value must be a JSON array whose objects carry cfImgUrl (image) and
		// cfImgUrlRedirect (link); arrays at the same index keep the image and its link paired.
		JSONArray mJSONArray = JSON.parseArray(SyreTroApplication.user_Settings.getString("",""));
		if (mJSONArray == null) {
			// 没有轮播图数据时由rollInIt显示占位图
			return;
		}
		final String[] mInageResId = new String[mJSONArray.size()];
		final String[] mHttpUrl = new String[mJSONArray.size()];
		for(int i=0;i<mJSONArray.size();i++) {
			JSONObject job = mJSONArray.getJSONObject(i);
			System.out.println(job.getString("cfImgUrl"));
			mInageResId[i] = job.getString("cfImgUrl");
			mHttpUrl[i] = job.getString("cfImgUrlRedirect");
		}
		for (int i = 0; i < mInageResId.length; i++) {
			ImageView iv = new ImageView(mContext);
			// The click uses the pager's current index rather than the loop index, so it opens the
			// link of the page on screen; an empty link does nothing, otherwise the stored user is
			// appended as ?phone=.
			iv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					if(TextUtils.isEmpty(mHttpUrl[myPager.getCurIndex()])){
					}else{
						CommonWebviewActivity.enterBrower(mContext,mHttpUrl[myPager.getCurIndex()]+"?phone="+ SyreTroApplication.user_Settings.getString("USER",""), true);
						LogUtil.e("url",mHttpUrl[myPager.getCurIndex()]+"?phone="+ SyreTroApplication.user_Settings.getString("USER",""));
					}
				}
			});
			// Glide loads each image from the cfImgUrl value and shows home_bg until it arrives.
			Glide.with(mContext).load(mInageResId[i]).placeholder(R.drawable.home_bg).into(iv);
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			listViews.add(iv);
		}
	}
}
