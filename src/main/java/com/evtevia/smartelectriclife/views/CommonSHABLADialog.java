/*
 * Shows a bottom-anchored dialog that the user can't close with Back, puts an infrared device into
 * learning mode, then polls the device once a second for up to 30 ticks for a captured code. A
 * captured code is matched through CloudCondition. Matches fill the shared list shown in the
 * ListView, and an empty match array switches the dialog to a failure state. Tapping a match
 * downloads its file on a worker thread. When vc2DevName is non-empty, the choice is then
 * registered with the server, and the reply dismisses the dialog and finishes the hosting
 * Activity. Every Activity cast here needs the dialog to be built with an Activity context.
 */
package com.evtevia.smartelectriclife.views;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.broadlink.cloudcondition.CloudCondition;
import cn.com.broadlink.networkapi.NetworkAPI;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.Fragment.SmartelectriclifeIntelligent_imgFragmentTwoExpandable;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.definition.Adapter.CommonSHABLADialogAdapter;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.FileUtils;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.util.broadlinkcontrol.BroadlinkControlUtil;
import com.evtevia.smartelectriclife.utils.MacUtil;
import com.syretro.net.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 共用的红外学习界面
 */
public class CommonSHABLADialog extends ProgressDialog implements View.OnClickListener{
	
	
	private TextView mTextView;
	private Context context;
	private String mDev_code ="";
	private File resultFile;
	private String api_id ="api_id";
	private String command ="command";
	private String CODE ="code";
	private Thread mThread;
	private Handler handler ;
	private Runnable runnable; 
	private ListView listView;
	private boolean running;
	private int code=0;
	private int code1,code2;
	private LinearLayout linearLayout;
	private String mRM2code = "";
	private String msg = "";
	private String match = "";
	private String name = "";
	private String download_url = "";
	private String path = "";
	private String fileName = "";
	/**
	 * Backs the ListView adapter; it is only changed on the UI thread and is read by index in the
	 * item click handler.
	 */
	private List<Map<String, String>> list = new ArrayList<Map<String,String>>();
	private int name_mSelect;
	private FileUtils fileUtils;
	private Timer timer;
	private String download_Url ="";
	private String Name_Url ="";
	private Button clean_button;
	private ImageView pictureImgId;
	/**
	 * Counts one-second poll ticks; the poll runnable stops at 30, and getJSON resets it to 0 when
	 * matches arrive.
	 */
	private int time;
	private String mac;
	private String numInfraredTransGuid;
	private String UserAccount;
	private String vc2DevName;
	private String deviceName; 
	private NetworkAPI mBlNetwork;
	private CloudCondition condition;
	private BroadlinkControlUtil BcUtil;
	private String jsonDev;
	/**
	 * Device description parsed from jsonDev in onCreate, with mac overwritten by the converted
	 * address; both dnaControl calls build their request strings from it.
	 */
	private JSONObject jsonD;
	private RelativeLayout titleRelativelayoutid;
	public CommonSHABLADialog(Context context, String mDev_code,
			NetworkAPI mBlNetwork, CloudCondition condition,
			FileUtils fileUtils,String numInfraredTransGuid,String vc2DevName,int name_mSelect,String jsonDev,String UserAccount,String deviceName) {
		super(context);
		// mDev_code keeps the MacUtil.BLMacUtil form used for device control, while mac keeps the
		// caller's raw form sent to the server in addBLHWDevice.
		this.mDev_code =MacUtil.BLMacUtil(mDev_code);
		mac = mDev_code;
		this.context=context;
		this.mBlNetwork = mBlNetwork;
 		this.fileUtils = fileUtils;
		this.condition = condition;
		this.numInfraredTransGuid=numInfraredTransGuid;
		this.vc2DevName=vc2DevName;
		this.name_mSelect=name_mSelect;
		this.jsonDev=jsonDev;
		this.UserAccount=UserAccount;
		this.deviceName = deviceName;
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Stretches the dialog to the display width and docks it to the bottom, with the height
		// wrapping the content.
		WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ((Activity) context).getWindowManager()
				.getDefaultDisplay().getWidth();
        
        int height = ((Activity) context).getWindowManager()
				.getDefaultDisplay().getHeight();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        Window window = getWindow();
        window.setAttributes(params);
        window.setContentView(View.inflate(context, R.layout.bll_alertdialog_progress, null));
        getWindow().setContentView(View.inflate(context, R.layout.bll_alertdialog_progress, null));
        
		// Back can't close the dialog, so the button's onClick is the way out, and it also
		// finishes the Activity.
		setCancelable(false);
		BcUtil = new BroadlinkControlUtil();
		
		mTextView =(TextView)findViewById(R.id.title_textId);
	
		// If jsonDev isn't valid JSON, the exception is only printed and jsonD stays null for the
		// later control calls.
		try {
			jsonD = new JSONObject(jsonDev);
			jsonD.put("mac",mDev_code);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		clean_button =(Button)findViewById(R.id.clean_button);

		pictureImgId =(ImageView)findViewById(R.id.pictureImgId);
		linearLayout =(LinearLayout)findViewById(R.id.linyout);
		titleRelativelayoutid =(RelativeLayout)findViewById(R.id.titleRelativelayoutid);
		listView =(ListView)findViewById(R.id.blsed_listView);
		/*学习的    旋转动画*/
		Animation animation =AnimationUtils.loadAnimation(context, R.anim.img_rotate);
		LinearInterpolator linearInterpolator =new LinearInterpolator();
		animation.setInterpolator(linearInterpolator);
		pictureImgId.startAnimation(animation);
		
		
		//线程
		Thread_handler();
		clean_button.setOnClickListener(this);
		clean_button.setText("取消");
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Reads the clicked match from list; path and fileName are recomputed only when
				// the name is present, so a null name keeps the previous values.
				download_Url = list.get(position).get("download_url");
				Name_Url = list.get(position).get("name");
				if (Name_Url!=null) {
					path= fileUtils.isNumeric(Name_Url);//判断是否为字符串
					fileName=fileUtils.isNumeric_(Name_Url);
				}
				// The download runs off the UI thread, because Android rejects network access on
				// the main thread.
				new Thread(downloadRun).start();
			}
		});
	}
	/**
	 * Keeps the learning thread in mThread, which later acts as the stop flag: the poll runnable
	 * returns early once it is null.
	 */
	private void Thread_handler(){
		if(running)return;
		
		 mThread = new Thread(new Runnable() {
			 @Override
			 public void run() {
			 	RM2Study(mDev_code);
			 }
		 });
		 mThread.start();
	
		
	};

	/**
	 * Runs on the UI thread after matches arrive. With a non-empty vc2DevName it shows the list
	 * through a fresh adapter over list; otherwise it hides the title, picture, container and
	 * list.
	 */
	public void getview(){
		if (!vc2DevName.equals("")) {
			mTextView.setText("请选择相对应电器型号");
			linearLayout.setVisibility(View.VISIBLE);
			titleRelativelayoutid.setVisibility(View.VISIBLE);
			pictureImgId.setVisibility(View.GONE);
			CommonSHABLADialogAdapter listItemAdapter = new CommonSHABLADialogAdapter(context,list);
			listView.setAdapter(listItemAdapter);
		}else {
			titleRelativelayoutid.setVisibility(View.GONE);
			pictureImgId.setVisibility(View.GONE);
			linearLayout.setVisibility(View.GONE);
			listView.setVisibility(View.GONE);
		}
	}
	/**
	 * Switches to the failure state. Clearing mThread before interrupting makes an already queued
	 * tick return early, and removing runnable drops future ticks.
	 */
	private void getButton(){
		titleRelativelayoutid.setVisibility(View.VISIBLE);
		clean_button.setText("确定");
		mTextView.setText("学习红外失败，请重试！");
		pictureImgId.setVisibility(View.GONE);
		if (null!=mThread) {
			Thread moribund = mThread;
			mThread = null;
			moribund.interrupt();
			handler.removeCallbacks(runnable);
		}
	}
	/** 发送 下载学习*/
	private void RM2Study(String mac){
		JsonObject jsonObject = new JsonObject();
		JsonObject request_status = new JsonObject();
		//添加属性
		jsonObject.addProperty(api_id, Integer.valueOf(132));
		jsonObject.addProperty(command, "rm2_study");
		jsonObject.addProperty("mac", mac);

		//发送
		String dataString = jsonObject.toString();
		// studyBroadRm waits for the device reply. A code of 0 starts polling; any other code
		// schedules nothing, and the dialog keeps spinning until the button is pressed.
		String outString = studyBroadRm();
		JsonParser jsonParser = new JsonParser();
		JsonObject jsonObject2 = jsonParser.parse(outString).getAsJsonObject();
		int code = jsonObject2.get(CODE).getAsInt();
		if (code==0) {
			// The handler uses the main looper, so every tick runs on the UI thread even though
			// this method runs on the learning thread.
			handler = new Handler(context.getMainLooper());
			runnable = new Runnable() {
			public void run() {
			// mThread is cleared by the button and by getButton; this check stops a tick that was
			// already queued.
			if (mThread == null) return;
			// Ticks fire at 1 s through 30 s with time set to 1..30, each starting one RM2Code
			// poll. The 31st tick finds time at 30, resets it and dismisses the dialog without a
			// result.
			if (time < 30) {
						time++;
						// Reposting before the poll keeps the one-second cadence independent of
						// how long each poll thread takes.
						handler.postDelayed(this, 1000);
						RM2Code(mDev_code,handler);
					} else {
						time = 0;
						((Activity) context).runOnUiThread(new Runnable() {
							@Override
							public void run() {
							}
						});
						handler.removeCallbacks(this);
						dismiss();
					}
				}
			};
			handler.postDelayed(runnable, 1000);
		}
	}
	
	/** 获取学习的红外码*/
	private void RM2Code(final String mac, final Handler handler){
		// Each tick starts its own thread, so slow device replies can overlap; each reply that
		// yields a non-empty code is matched and passed to getJSON.
		new Thread(new Runnable() {
			@Override
			public void run() {
				
				
				JsonObject jsonObject = new JsonObject();
				JsonObject request_status = new JsonObject();
				JsonObject response = new JsonObject();
				//添加属性
				jsonObject.addProperty(api_id, Integer.valueOf(133));
				jsonObject.addProperty(command, "rm2_code");
				jsonObject.addProperty("mac", mac);
				
				//发送
				String dataString = jsonObject.toString();
				// codeBroadRm asks the device for the captured code; a nonzero code ends this tick
				// with no further work, and the next tick tries again.
				String outString = codeBroadRm();
				JsonParser jsonParser = new JsonParser();
				JsonObject jsonObject2 = jsonParser.parse(outString).getAsJsonObject();
				int code = jsonObject2.get(CODE).getAsInt();
				if (code == 0) {
					// The captured code string is read from response.rm_code_res_t.data in the
					// device reply.
					JsonObject response2 = jsonObject2.get("response").getAsJsonObject();
					JsonObject rm_code_res_t = response2.get("rm_code_res_t").getAsJsonObject();
					mRM2code =rm_code_res_t.get("data").getAsString();
					if (mRM2code != null && !mRM2code.equals("")) {
						// CloudCondition turns the raw code into a JSON reply with code, msg and
						// an optional match array, which getJSON parses.
						String conddata = condition.matchCloudACWithData(mRM2code);
						getJSON(conddata,handler);
					}
				}
			
			}
		}).start();
		
	}
	/**
	 * Only a reply with code 0 and a match key ends learning: a non-empty array publishes the
	 * matches and stops polling, and an empty one shows the failure state. Any other reply leaves
	 * polling running so a later tick can retry.
	 */
	private void getJSON(String v,final Handler handler){
		try {
			JSONObject json = new JSONObject(v);
			code1 = json.getInt("code");
			msg =json.getString("msg");
			
			Log.i("", "====获取码＝＝＝"+code1 +"==v=="+v);
			if (code1==0) {
				if (json.has("match")) {
					// The match value is first read as text and is parsed as an array only when
					// that text is non-empty.
					match = json.getString("match");
					if (match.length()>0) {
						JSONArray jsonArray =json.getJSONArray("match");
						if (jsonArray.length() >0) {
							final List<Map<String, String>> found = new ArrayList<Map<String,String>>();
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject object = jsonArray.getJSONObject(i);
								name =object.getString("name");
								download_url = object.getString("download_url");
								Map<String, String> map = new HashMap<String, String>();
								map.put("name", name);
								map.put("download_url", download_url);
								// found replaces the contents of list on the UI thread.
								found.add(map);
							}
							// Resetting time and removing runnable stop further ticks, but poll
							// threads that have already started may still finish.
							time = 0;
							handler.removeCallbacks(runnable);
							((Activity) context).runOnUiThread(new Runnable() {
								public void run() {
									list.clear();
									list.addAll(found);
									getview();
								}
							});
						}else {
							((Activity) context).runOnUiThread(new Runnable() {
								public void run() {
									// An empty match array replaces the spinner with the failure
									// message and the confirm button.
									getButton();
								}
							});
						}
					}
				} 
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onClick(View v) {
		// The same button cancels learning and confirms a failure; either way the poll chain
		// stops, the dialog is dismissed and the hosting Activity finishes.
		switch (v.getId()) {
		case R.id.clean_button:
				if (null!= mThread) {
					Thread moribund = mThread;
					mThread = null;
					
					// runnable exists only after learning mode was entered, and handler is
					// assigned just before it, so this check also guarantees handler is set.
					if (null != runnable) {
						handler.removeCallbacks(runnable);
						moribund.interrupt();
					}
				}
				dismiss();
				((Activity) context).finish();
			break;

		default:
			break;
		}
	}
	
	//下载
	Runnable downloadRun =new Runnable() {
		public void run() {
			InputStream inputStream = null;
			// download_Url comes from the last clicked match. Both branches write fileName plus
			// .gz under path and then call getIntent; the existence check, made on the name
			// without .gz, only changes the log line.
			if (download_Url != null) {
				try {
					inputStream = fileUtils.getInputStreamFromUrl(download_Url);
					//判断文件是否存在
					if (fileUtils.isFileExist(path+"/"+fileName)) {
						//写入本地
						resultFile = fileUtils.write2SDFromInput(path, fileName+".gz", inputStream);
						Log.i("", "SD1卡，走到这里了");
						getIntent();
					}else {
						//写入本地
						resultFile = fileUtils.write2SDFromInput(path, fileName+".gz", inputStream);
						if (resultFile == null) {
							Log.i("", "SD2卡，文件为空");
						}
						getIntent();
					}
				} catch (Exception e) {
					e.printStackTrace();
					((Activity) context).runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(context, "下载失败，请重试", Toast.LENGTH_SHORT).show();
						}
					});
				}finally{
					// The stream is closed whether or not writing succeeded.
					if (inputStream != null) {
						try {
							inputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					
				}
			}
		}
	};
	/**
	 * Registers the learned device only when vc2DevName is non-empty, the same condition under
	 * which getview shows the match list.
	 */
	private void getIntent(){
		if (!vc2DevName.equals("")) {//新添加的学习进行添加
			//添加
			addBLHWDevice();
		}
	}

	/**
	 * Sends request 1107 with the user name from settings, the raw mac, deviceName, and the chosen
	 * match as homeDeviceJson; the reply reaches mHandler through a callback created with flag 1.
	 */
	private void addBLHWDevice(){
		com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
		LogUtil.i("", "object:"+object);
		object.put("name", Name_Url);
		object.put("download_url", download_Url);
		
		Map<String, Object> map =new HashMap<String, Object>();
		map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
		map.put("mac", mac);
		map.put("deviceName", deviceName);
		map.put("homeDeviceJson", object);
		
		String addJson = JSON.toJSONString(map);
		getNotificationCallback ballback = new getNotificationCallback(1);
		HttpUtil.getInstance().netRequest(context,addJson, 1107, ballback, "红外学习添加 ");
	}
	/**
	 * Forwards server results to mHandler. Success with flag 1 becomes message 1 carrying the
	 * response object; failure becomes message -1, which falls to mHandler's default branch.
	 */
	private class getNotificationCallback extends ShortConnectionResponseDAO{
		int flag;
		
		@Override
		public void onStart() {
		}
		public getNotificationCallback(int flag) {
			this.flag = flag;
		}
		@Override
		public void onSuccess(Object object) {
			if(flag ==1){
			Message msg = mHandler.obtainMessage();
			msg.what = 1;
			msg.obj = object;
			mHandler.sendMessage(msg);
			}
		}
		@Override
		public void onFinish() {
		}
		@Override
		public void onFail(Exception e) {
			Message msg = mHandler.obtainMessage();
			msg.what = -1;
			mHandler.sendMessage(msg);
		}
	}
	
	/**
	 * Created without a looper argument, so it binds to the looper of the thread that constructs
	 * the dialog; message 1 expects a ReturnCode object.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				dismiss();
				ReturnCode result1 =(ReturnCode)msg.obj;
				// Both outcomes refresh the fragment's static shecv data and finish the Activity.
				// Only the toast differs: the success text for returnFlag "0", and the server's
				// returnMsg otherwise.
				if (result1.returnFlag.equals("0")) {
					SmartelectriclifeIntelligent_imgFragmentTwoExpandable.shecv.initdata();
					((Activity) context).finish();
					Toast.makeText(context, "学习完成请重新进入控制页面",2).show();
				}else {
					SmartelectriclifeIntelligent_imgFragmentTwoExpandable.shecv.initdata();
					((Activity) context).finish();
					Toast.makeText(context, result1.returnMsg,2).show();
				}
				break;
				
			
			default:
				break;
			}
		}

	};
	/**进入学习模式*/
	private String studyBroadRm(){
		
				// Builds both request strings from jsonD and calls dnaControl synchronously. It
				// differs from codeBroadRm only in the first creatcontroljsonstring argument, 3
				// here and 4 there.
				String deviceinfojsonstring = BcUtil.devicejsonstring(jsonD);
			
				String dnacontrolstring = BcUtil.creatcontroljsonstring(3, 0, jsonD);
				String controlresult = mBlNetwork.dnaControl(deviceinfojsonstring, dnacontrolstring);
				Log.i("ccc", "controlresult"+controlresult+"deviceinfojsonstring"+deviceinfojsonstring+"dnacontrolstring"+dnacontrolstring);
				return controlresult;
	}
	/**获取学习的红外码*/
	private String codeBroadRm(){
		
		String deviceinfojsonstring = BcUtil.devicejsonstring(jsonD);
		
		String dnacontrolstring = BcUtil.creatcontroljsonstring(4, 0, jsonD);
		String controlresult = mBlNetwork.dnaControl(deviceinfojsonstring, dnacontrolstring);
		return controlresult;
	}
}
