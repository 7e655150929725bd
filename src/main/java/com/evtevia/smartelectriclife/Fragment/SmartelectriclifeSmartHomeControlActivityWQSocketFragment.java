/*
 * Shows and controls one smart socket whose DeviceDto comes from the host activity's intent. Each
 * request builds a JSON map, sends it through HttpUtil with a protocol code (1113 state query,
 * 1112 control, 1041 version query, 1042/1043 start upgrade, 1044 progress), and tags its callback
 * with a number. The callback posts that number as msg.what to mHandler, which updates the views.
 * SP2dialog is shared as both loading indicator and busy guard. The firmware upgrade keeps its
 * state in fields (token, data, data2, updateAll, progress, now, sum) that the updateProgress
 * polling loop and the handler read.
 */
package com.evtevia.smartelectriclife.Fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.dto.DeviceDto;
import com.evtevia.smartelectriclife.dto.GetDeviceStateBean;
import com.evtevia.smartelectriclife.dto.WQUpdateDto;
import com.evtevia.smartelectriclife.dto.WQUpdateProgressDto;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.smarthome.activity.SmarteleclifeTimerActivity;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.utils.ToastUtils;
import com.evtevia.smartelectriclife.view.MyConfirmDialog;
import com.evtevia.smartelectriclife.view.ProgressDialog;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.evtevia.smartelectriclife.views.WQCommonLoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 智能插座(万千)
 */
public class SmartelectriclifeSmartHomeControlActivityWQSocketFragment extends Fragment implements View.OnClickListener{
	/**
	 * Called once at the end of onCreateView, so it only fires if it was set before the view was
	 * created.
	 */
	private CompletedListenter2 listenter;
	private View view;
	/**
	 * Firmware entry currently being upgraded; updateOne sets it, and both the progress query and
	 * the progress label read it.
	 */
	private WQUpdateDto.Data data;
	private Button SocketSmarthomeCheckBoxId;
	private TextView SocketSmarthomeTextViewId;
	private RelativeLayout SocketSmarthomeRelatviewLayoutId;
	private Button LauncherButtonId;
	private CommonLoadingDialog SP2dialog;
	/**
	 * Last state passed to setSocketState: "1" is drawn as OFF and "0" as ON. It stays null until
	 * the first state report, and while null the switch click sends nothing.
	 */
	String mOnOff=null;
	private  TextView today_electricity;//今日用电
	private  TextView month_electricity;//本月用电
	private  TextView current_power;//当前功率
	DeviceDto mHomeben;
	private ProgressDialog mProgressDialog;
	private WQCommonLoadingDialog mWQDialog;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {		
		view = inflater.inflate(R.layout.fragment_jy_socket_smarthomecontrol_smartelectriclife, container, false);
		// Every request method reads mac and model from mHomeben, so none of them may run before
		// this line.
		mHomeben=(DeviceDto) getActivity().getIntent().getExtras().getSerializable("listDeviceDto");
		System.out.println(mHomeben);
		initUI();
		// Fires after initUI, so the host can call the request methods from this callback with the
		// views already bound.
		if(listenter!=null){
			listenter.completed();
		}
		return view;
	}
	// 需要对外提供一个公共的方法用来给外部访问
	public void setCompletedListenter(CompletedListenter2 listenter) {
		this.listenter = listenter;
	}

	// 数据加载完毕之后需要将状态告诉给宿主activity
	// 需要定义一个回调接口，然后将接口对象提供给宿主activity
	public interface CompletedListenter2 {
		public void completed();
	}
	public void initUI(){
		today_electricity=(TextView) view.findViewById(R.id.today_electricity);//今日用电
		month_electricity=(TextView) view.findViewById(R.id.month_electricity);//本月用电
		current_power=(TextView) view.findViewById(R.id.current_power);//当前功率
		
		LauncherButtonId=(Button) view.findViewById(R.id.LauncherButtonId);//启动按钮
		LauncherButtonId.setOnClickListener(this);
		SocketSmarthomeTextViewId=(TextView) view.findViewById(R.id.SocketSmarthomeTextViewId);//插座状态显示
		SocketSmarthomeRelatviewLayoutId=(RelativeLayout) view.findViewById(R.id.SocketSmarthomeRelatviewLayoutId);//控制布局
		SocketSmarthomeCheckBoxId=(Button) view.findViewById(R.id.SocketSmarthomeCheckBoxId);//插座开关
		SocketSmarthomeCheckBoxId.setOnClickListener(this);
	}
	/** 判断是否离线 */
	public void HttpQuest(){
		 // The reply comes back to mHandler as what 1, which redraws the switch and the power
		 // figures.
		 Map<String, Object> map = new HashMap<String, Object>();
		    map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
			map.put("deviceModel", mHomeben.getDeviceModel());//设备模型
		    map.put("mac", mHomeben.getMac());          //设备mac
		    String ruiJson = JSON.toJSONString(map);   
	        getNotificationCallback ballback=new getNotificationCallback(1);
	         // When a loading dialog is already showing, the request is dropped, not queued.
	         if(SP2dialog==null||!SP2dialog.isShowing()){
		         SP2dialog = new CommonLoadingDialog(getActivity());
		         SP2dialog.show();
		         HttpUtil.getInstance().netRequest(getActivity(), ruiJson, 1113, ballback, " 开关状态查询");
	         } 
	    }
	/**
	 * 控制
	 */
	public void HttpQuestControl(String mSOnOff){
		 Map<String, Object> map = new HashMap<String, Object>();
		    map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
			map.put("deviceModel", mHomeben.getDeviceModel());//设备模型
		    map.put("mac", mHomeben.getMac());          //设备mac
		    map.put("actionId","0");
		    // inst is the opposite of the given state: "0" sends "1", and any other value,
		    // including "1", sends "0".
		    if("0".equals(mSOnOff)){
		    	 map.put("inst", "1");    
		    }else{
		    	 map.put("inst", "0");    
		    }
		    String ruiJson = JSON.toJSONString(map);   
	        getNotificationCallback ballback=new getNotificationCallback(2);
	        if(SP2dialog==null||!SP2dialog.isShowing()){
	           SP2dialog = new CommonLoadingDialog(getActivity());
	           SP2dialog.show();
	        	HttpUtil.getInstance().netRequest(getActivity(), ruiJson, 1112, ballback, "控制");
	        } 
	    }
	//状态的切换
	@SuppressLint("HandlerLeak")
	private Handler mHandler=new Handler(){
		// Each case number matches the flag given to getNotificationCallback; -1 stands for any
		// failed request.
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			// Once the fragment is detached there is no activity for toasts or dialogs, so queued
			// results are discarded.
			if (getActivity() == null) {
				return;
			}
			switch (msg.what) {
				//开关状态查询协议1113 
			case 1:
				if(SP2dialog!=null&&SP2dialog.isShowing()){
					SP2dialog.dismiss();
			     }
				ReturnCode returnCode1=(ReturnCode) msg.obj;
				// A non-"0" returnFlag only closes the loading dialog and leaves the views as they
				// were.
				if(returnCode1.returnFlag.equals("0")){
					GetDeviceStateBean devicestate=JSON.parseObject(returnCode1.returnMsg, GetDeviceStateBean.class);
					//判断是离线还是在线；
					if("2".equals(devicestate.getDeviceStatus())){//离线
						// The first offline report is silent. After it, mNunBer stays 1, so every
						// later offline report shows the toast.
						if(mNunBer>0){
							Toast.makeText(getActivity(), "设备失联，请删除重新添加！", Toast.LENGTH_SHORT).show();
						}
						mNunBer=1;
						// Offline is drawn as off (state "1") and both buttons made unclickable until
						// a later query reports the device online.
						setSocketState("1");//切换状态
						LauncherButtonId.setClickable(false);
						SocketSmarthomeCheckBoxId.setClickable(false);
						//数据显示为--
						current_power.setText("--");
						today_electricity.setText("--");
						month_electricity.setText("--");
					}else if("1".equals(devicestate.getDeviceStatus())){//在线
						//切换状态
						LauncherButtonId.setClickable(true);
						SocketSmarthomeCheckBoxId.setClickable(true);
						// Here the status value "1" itself is passed, so an online device with
						// this status is drawn as OFF.
						setSocketState(devicestate.getDeviceStatus());
						//数据显示为--
						current_power.setText("--");
						today_electricity.setText("--");
						month_electricity.setText("--");
					}else{//正常状态下的数据显示
						LauncherButtonId.setClickable(true);
						SocketSmarthomeCheckBoxId.setClickable(true);
						/**切换状态**/
						setSocketState(devicestate.getDeviceStatus());
						//设备消息数据
						current_power.setText(devicestate.getCurrentPower());//当前功率
						today_electricity.setText(devicestate.getSocketOut_W()); //今日用电
						month_electricity.setText(devicestate.getSocketOutMonth());   //本月用电
					}
				}
				break;
		         		//控制协议1112      下发开关状态
			case 2:
				if(SP2dialog!=null&&SP2dialog.isShowing()){
					SP2dialog.dismiss();
			     }
				ReturnCode returnCode=(ReturnCode) msg.obj;
				// Both success and failure re-query the state, so the switch is redrawn from the
				// device's report. The loading dialog was dismissed just above, so HttpQuest's
				// busy guard does not block this call.
				if(returnCode.returnFlag.equals("0")){
					//执行开关状态查询协议
					 HttpQuest();
				}else{
					 HttpQuest();
					Toast.makeText(getActivity(), returnCode.returnMsg, Toast.LENGTH_SHORT).show();
				}
				break;
			case 3:
				if(SP2dialog!=null&&SP2dialog.isShowing()){
					SP2dialog.dismiss();
			     }
				ReturnCode returnCode11=(ReturnCode) msg.obj;
				String updateMsg=returnCode11.returnMsg;
				// The body is parsed only when the flag is "0"; otherwise token and list stay null
				// and the "already latest" toast is shown.
				WQUpdateDto wqUpdateDto=returnCode11.returnFlag.equals("0")?JSON.parseObject(updateMsg, WQUpdateDto.class):null;
				String token=wqUpdateDto!=null?wqUpdateDto.getToken():null;
				List<WQUpdateDto.Data> list=wqUpdateDto!=null?wqUpdateDto.getData():null;
				if(returnCode11.returnFlag.equals("0")&&list!=null){
					// Only the first two entries are examined. If both have a new version, a
					// two-step upgrade starts with sum 2 for the "(n/2)" label. Fewer than two
					// entries counts as up to date.
					if(list.size()>=2){
						if(list.get(0).getHasNewVersion().equals("1") && list.get(1).getHasNewVersion().equals("1")){
							sum=2;//同时升级两个
							showConfirmUpdateDialog(list.get(0), list.get(1),token, true);
						}else if(list.get(0).getHasNewVersion().equals("1")){	
							showConfirmUpdateDialog(list.get(0), null,token, false);
						}else if(list.get(1).getHasNewVersion().equals("1")){
							showConfirmUpdateDialog(list.get(1), null,token, false);
						}else{
							Toast.makeText(getActivity(), "您的智能插座已经是最新固件版本", Toast.LENGTH_SHORT).show();
						}
					}else{
						Toast.makeText(getActivity(), "您的智能插座已经是最新固件版本", Toast.LENGTH_SHORT).show();
					}
		         }else{
		        	 Toast.makeText(getActivity(), "您的智能插座已经是最新固件版本", Toast.LENGTH_SHORT).show();
		         }
				break;
			case 4:
			case 5:
				// Case 4 answers an MCU start (1042, firmwareType "1") and case 5 the other
				// firmware (1043), as chosen in updateOne.
				if (SP2dialog != null) {
					SP2dialog.dismiss();
				}
				ReturnCode returnCode18=(ReturnCode) msg.obj;
				if (returnCode18.returnFlag.equals("0")) {
					// now resets to 1 and becomes 2 if the progress dialog is still open from the
					// first upgrade of a pair. The dialog stays open between the two, so the
					// second start reads "(2/2)".
					progress=0;
					now=1;
					if(mProgressDialog !=null && mProgressDialog.isShowing()) {//进度条显示当前升级个数
						now++;
					}else {//进度条未显示
						mProgressDialog = new ProgressDialog(getActivity(),R.style.MyDialogStyle);
						mProgressDialog.show();
					}
					// 开始查询升级进度
					mHandler.post(updateProgress);
				}else {//升级失败
					if(mProgressDialog !=null && mProgressDialog.isShowing()) {
						mProgressDialog.dismiss();
					}
					Toast.makeText(getActivity(), returnCode18.returnMsg, Toast.LENGTH_SHORT).show();
				}
				break;
			case 6:
				ReturnCode returnCode19 = (ReturnCode) msg.obj;
				String updateProgressMsg = returnCode19.returnMsg;
				// The body is parsed before the flag is checked.
				WQUpdateProgressDto updateProgressDto = JSON.parseObject(updateProgressMsg, WQUpdateProgressDto.class);
				if (returnCode19.returnFlag.equals("0")) {
					try {
						// A progress value that is not numeric closes the dialog and stops
						// polling.
						progress = Integer.parseInt(updateProgressDto.getProgress());
					} catch (Exception e) {
						e.printStackTrace();
						mProgressDialog.dismiss();
						mHandler.removeCallbacks(updateProgress);
						Toast.makeText(getActivity(), "查询进度出错", Toast.LENGTH_SHORT).show();
						break;
					}
					// updateCompleted makes later update() calls skip the version query for the
					// life of this fragment.
					if (progress >= 100 && !updateAll) {//当前进度100且只有一个升级 结束进度条 停止定时任务
						mProgressDialog.dismiss();
						mHandler.removeCallbacks(updateProgress);
						ToastUtils.showToast(getActivity(), "固件升级成功");
						updateCompleted = true;//升级完成
					} else if(progress >= 100 && updateAll) {//升级完一个开始第二个
						// For the second firmware, updateAll is cleared so that its own 100 ends
						// normally. After 10 s, updateOne runs with the saved token and data2, and
						// the dialog stays open.
						progress = 0;
						mHandler.removeCallbacks(updateProgress);
						updateAll = false;
						mHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								updateOne(SmartelectriclifeSmartHomeControlActivityWQSocketFragment.this.token, data2);
							}
						}, 10000);//开始升级第二个固件时延时10s
					}else {
						if(mProgressDialog.isShowing()) {//进度条正在显示 继续通知进度更改
							String s = "("+now+"/"+sum+")";
							// The label comes from the current data's firmwareType: "1" reads MCU,
							// anything else wifi. For example, the first of two reads "(1/2)".
							mProgressDialog.setTvContent(data.getFirmwareType().equals("1") ? "正在升级:MCU固件"+s:"正在升级:wifi模块"+s);
							mProgressDialog.setProgressbar(progress);
						}
						// 1.5秒后再次查询升级进度
						mHandler.postDelayed(updateProgress, 1500);
					}
				} else {//查询进度失败 结束进度条
					mHandler.removeCallbacks(updateProgress);
					mProgressDialog.dismiss();
					ToastUtils.showToast(getActivity(), returnCode19.returnMsg);
				}
				break;
			// Only the loading dialog is closed. During an upgrade, progress polling stops here
			// because nothing reposts updateProgress.
			case -1:
				if(SP2dialog!=null&&SP2dialog.isShowing()){
					SP2dialog.dismiss();
				}
				break;
			}
			
		};
	};
	//查询固件是否升级
	public void WQSelectQuest(){
		 Map<String, Object> map = new HashMap<String, Object>();
		    map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
		    map.put("mac", mHomeben.getMac());          //设备mac
		    // The model is fixed at "104" here rather than taken from mHomeben, as in the upgrade
		    // requests.
		    map.put("deviceModel", "104");
		    String ruiJson = JSON.toJSONString(map);   
	        getNotificationCallback ballback=new getNotificationCallback(3);
	        if(SP2dialog==null||!SP2dialog.isShowing()){
	           SP2dialog = new CommonLoadingDialog(getActivity());
	           SP2dialog.show();
	        	HttpUtil.getInstance().netRequest(getActivity(), ruiJson, 1041, ballback, "万千版本查询");
	        } 
	    }	 
	 
	// 回调接口：网络请求的返回
	private class getNotificationCallback extends ShortConnectionResponseDAO {
		/**
		 * Becomes msg.what, which selects the handler case.
		 */
		int flag;
        @Override
        public void onStart() {
        }
  
		public getNotificationCallback(int flage) {
			this.flag = flage;
		}
  
		@Override
		public void onSuccess(Object object) {
			// Results are handed to mHandler, so they are handled on the thread whose looper it
			// was bound to when the fragment was built.
			Message msg = mHandler.obtainMessage();
			msg.what=flag;
			msg.obj = object;
			mHandler.sendMessage(msg);
		}
  
		@Override
		public void onFinish() {
		}
		
		@Override
		public void onFail(Exception e) {
			// The exception and the request flag are dropped, so every failure reaches the handler
			// as the same -1.
			Message msg = mHandler.obtainMessage();
			msg.what=-1;
			mHandler.sendMessage(msg);
		}
	}
	//设置状态
	private void setSocketState(String OnOff){
		 mOnOff=OnOff;
		 Log.e("aa", "设置空调的状态-----------");
		 // Values other than "1" and "0" are stored in mOnOff but change nothing on screen.
		 if("1".equals(OnOff)){
			 SocketSmarthomeTextViewId.setText("OFF");
			 SocketSmarthomeCheckBoxId.setBackgroundResource(R.drawable.on_img_icon);
			 SocketSmarthomeRelatviewLayoutId.setBackgroundResource(R.drawable.no_img);
		 }else if("0".equals(OnOff)){
			 SocketSmarthomeTextViewId.setText("ON");
			 SocketSmarthomeCheckBoxId.setBackgroundResource(R.drawable.off_img_icon);
			 SocketSmarthomeRelatviewLayoutId.setBackgroundResource(R.drawable.off_img);
		 }
	}
	private boolean flag=true;
	private int i=1;
	/**
	 * Stays 0 until the first offline report.
	 */
	int mNunBer=0;
	
	private int progress = 0;
	private String token;//升级token
	
	/**
	 * True while a second firmware is still waiting to upgrade after the current one.
	 */
	private boolean updateAll = false;
	private WQUpdateDto.Data data2;
	private boolean isRunningTask2 = false;	
	private int sum = 1;	//同时升级两个时给进度条显示提示用
	private int now = 0;	//同时升级两个时给进度条显示提示用
	
	/**
	 * Set only when a single upgrade, or the last of a pair, reaches 100.
	 */
	private boolean updateCompleted = false;
	
	/** 查询进度任务  */
	Runnable updateProgress = new Runnable() {
		@Override
		public void run() {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("deviceModel", "104");
			map.put("token", token);
			map.put("firmwareType", data.getFirmwareType());
			String mJson = JSON.toJSONString(map);
			getNotificationCallback backCallBack = new getNotificationCallback(6);
			// Skips the request once progress reaches 100, so a late repost cannot query again.
			if(progress < 100) {
				HttpUtil.getInstance().netRequest(getActivity(), mJson, 1044, backCallBack, "进度");
			}
		}
	};
	private MyConfirmDialog confirmDialog;	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears pending progress polls, the delayed second upgrade and queued results, so none of
		// them reach a destroyed fragment.
		mHandler.removeCallbacksAndMessages(null);
	}
	/**全局点击*/
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.LauncherButtonId:
			Intent mmIntent=new Intent(getActivity(),SmarteleclifeTimerActivity.class);
			mmIntent.putExtra("mac", mHomeben.getMac());//设备mac
			mmIntent.putExtra("connDeviceType", mHomeben.getConnDeviceType()); //接入方式
			mmIntent.putExtra("deviceModel", mHomeben.getDeviceModel()); //设备型号
			mmIntent.putExtra("deviceType", mHomeben.getDeviceType()); //设备类型
			startActivity(mmIntent);
			break;
		case R.id.SocketSmarthomeCheckBoxId:
			// No control request goes out until a state query has set mOnOff.
			if(mOnOff!=null){
				HttpQuestControl(mOnOff);
			}
			break;
		default:
			break;
		}
	}
	/**
	 * 固件升级
	 */
	public void update() {
		// Once an upgrade has completed, no version query is sent again while this fragment lives.
		if(!updateCompleted) {//固件还未升级
			WQSelectQuest();
		} else {
			ToastUtils.showToast(getActivity(), "插座已经升级到最新固件版本");
		}
	}
	/** token, firmwareType, version, fileSize, MD5Code */
	private void updateOne(String token, WQUpdateDto.Data data) {
		// Stored so the progress polls and the label refer to the same firmware and token.
		this.token = token;
		this.data = data;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("deviceModel", "104");
		map.put("token", token);//升级服务器返回的token
		map.put("firmwareType", data.getFirmwareType());//接口返回的数据
		map.put("version", data.getVersion());//接口返回的数据
		map.put("fileSize", data.getFileSize());//接口返回的数据
		map.put("MD5Code", data.getMD5Code());//接口返回的数据
		String mJson = JSON.toJSONString(map);
		// firmwareType "1" uses protocol 1042 and handler case 4; anything else uses 1043 and case
		// 5. Unlike the other requests, this one has no loading-dialog guard.
		getNotificationCallback backCallBack = new getNotificationCallback(data.getFirmwareType().equals("1") ? 4 : 5);
		HttpUtil.getInstance().netRequest(getActivity(), mJson, data.getFirmwareType().equals("1") ? 1042 : 1043, backCallBack, "开始升级");
	}
	/** 点击系统升级后两个固件都需要升级 */
	private void updateAll(WQUpdateDto.Data data1, WQUpdateDto.Data data2, String token) {
		// Set before the first start, because case 6 checks it when that firmware reaches 100.
		updateAll = true;
		this.data2 = data2;
		updateOne(token, data1);
	}
	/** 确认升级按钮 */
	private void showConfirmUpdateDialog(final WQUpdateDto.Data data, final WQUpdateDto.Data data2, final String token, final boolean updateAll) {
		confirmDialog = new MyConfirmDialog(getActivity());
		confirmDialog.title("是否确定升级");	
		confirmDialog.warn("升级有风险,如果能够正常使用不建议升级");
		confirmDialog.setOpListener(new MyConfirmDialog.OpListener() {
			@Override
			public void ok() {
				confirmDialog.dismiss();
				 //执行固件升级
				if(updateAll){
					Log.e("万千固件升级", "同时升级两个");
					updateAll(data, data2,token);
				}else{
					Log.e("万千固件升级", "升级一个");
					updateOne(token, data);
				}
			}
			@Override
			public void no() {//不升级
				confirmDialog.dismiss();
			}
		});
		confirmDialog.show();
	}
	/** 关闭 打开 指示灯 */
	public void onOffLight(boolean on) {
		Map<String, Object> map = new HashMap<String, Object>();
	    map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
		map.put("deviceModel", mHomeben.getDeviceModel());//设备模型
	    map.put("mac", mHomeben.getMac());          //设备mac
	    map.put("actionId","2");
	    // on sends "0" and off sends "1", with actionId "2" where the switch uses "0". Replies
	    // arrive as what 8, which no handler case matches, so only a failure (-1) has any effect.
	    map.put("inst", on ? "0" : "1");    
	    String ruiJson = JSON.toJSONString(map);   
        getNotificationCallback ballback = new getNotificationCallback(8);
    	HttpUtil.getInstance().netRequest(getActivity(), ruiJson, 1112, ballback, "关闭指示灯");
	}
	
}
