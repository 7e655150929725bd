/*
 * Activity screen for adding a camera: the user types, scans or picks from a LAN search a
 * 20-character UID, then gives a name and a password entered twice, and the OK button checks these
 * and posts an add request to the server. Network callbacks in AddCameraDao are turned into
 * Messages for mHandler, which dismisses the loading dialog and, on success, builds a DeviceInfo,
 * hands it to the camera list screen and closes this one. LAN search runs on a Thread_handlre
 * thread and refills the shared list on the UI thread, where SearchResultListAdapter reads it.
 * ResultStateReceiver is registered in onCreate and unregistered in onDestroy, so the two must
 * stay paired.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.Fragment.SmartelectriclifeSecurity_imgFragment;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.definition.Adapter.BaseActivity;
import com.evtevia.smartelectriclife.definition.entity.AddDevice;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.CommonActivityManager;
import com.evtevia.smartelectriclife.util.EditVerifyTools;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.views.CommonHandlerLoadingDialog;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.evtevia.smartelectriclife.views.CommonLoadingSendDialog;
import com.evtevia.smartelectriclife.widgets.DeviceInfo;
import com.syretro.net.model.CameraBean;
import com.syretro.net.model.EleCertificationQurey;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.utils.LogUtil;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.st_LanSearchInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 安防
 */
public class SmartelectriclifeAddSecurity_imgFragment extends BaseActivity {
	private ImageView bule_left_Button;
	private TextView bule_common_title_TextView;
	private EditText edtUID;
	private EditText edtSecurityCode;
	private EditText edtSecurityCode_true;
	private EditText edtName;
	private Button btnSearch;
	private Button native_searchOK_butid;

	/**
	 * onActivityResult acts only on results carrying this request code.
	 */
	private final int REQUEST_CODE_GETUID_BY_SCAN_BARCODE = 0;
	private CommonHandlerLoadingDialog dialog;
	private CommonLoadingSendDialog sendDialog;
	/**
	 * Besides showing progress, this dialog guards the add request: addHttpCamera sends nothing
	 * while it is showing.
	 */
	private CommonLoadingDialog SP2dialog;
	/**
	 * Keeps the last certification response handed to dealEleCertification.
	 */
	private EleCertificationQurey tempBean;
	private CameraBean bean;

	/**
	 * Set from the certification response in dealEleCertification, and cleared by a failure
	 * message whose arg1 is 2.
	 */
	private boolean currentCanUse = false;
	private IntentFilter filter;
	private ResultStateReceiver resultStateReceiver;
	/**
	 * Holds the UID text captured when the UID field loses focus, before it is passed to
	 * verifyCode.
	 */
	private String eleMarkEditTextWord ="";//二维码编号


	/**
	 * One LAN search hit as shown in the result dialog; only UID and IP are kept as strings.
	 */
	private class SearchResult {

		public SearchResult(String uid, String ip, int port) {
			UID = uid;
			IP = ip;

		}

		public String UID;
		public String IP;

	}

	/**
	 * Written only on the UI thread, by the search thread's posted runnable, and read by the
	 * adapter and the row click handler.
	 */
	private List<SearchResult> list = new ArrayList<SearchResult>();
	// The adapter of the open result dialog, told when a search has refilled list.
	private SearchResultListAdapter searchAdapter;
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 0://关闭加载框
					if(sendDialog!=null&&sendDialog.isShowing()){
						sendDialog.dismiss();
					}
					break;
				case 1:
					if(SP2dialog!=null&&SP2dialog.isShowing()){
						SP2dialog.dismiss();
					}
					ReturnCode returnCode = (ReturnCode)msg.obj;
					DeviceInfo dev = new DeviceInfo();

					// returnFlag "0" means success, and returnMsg then holds the AddDevice JSON.
					// Integer.valueOf throws if the channel or notification field is not numeric.
					if(returnCode.returnFlag.equals("0")){//根据服务器返回值跳转
						AddDevice newCamera = JSON.parseObject(returnCode.returnMsg.toString(), AddDevice.class);
						dev.ChannelIndex = Integer.valueOf(newCamera.cameraChanel);
						dev.EventNotification = Integer.valueOf(newCamera.cameraEventNotification);
						dev.UID = newCamera.deviceId;
						dev.View_Account = newCamera.deviceName;
						dev.View_Password = newCamera.devicePwd;
						dev.num_camera_guid = newCamera.id;
						dev.Dev_Account = newCamera.cameraName;
						dev.Dev_Password = newCamera.cameraPwd;

						SmartelectriclifeSecurity_imgFragment.CF.setDate(dev);
						// The list screen's refresh flag is reset and this activity is removed
						// from the activity manager's stack before it finishes.
						SmartelectriclifeSecurity_imgFragment.isRefresh = 0;
						CommonActivityManager.getActivityManager().popActivityOne(SmartelectriclifeAddSecurity_imgFragment.class);
						SmartelectriclifeAddSecurity_imgFragment.this.finish();
					}else{
						// SP2dialog is already dismissed here, so the user can fix the input and
						// tap OK again.
						Toast.makeText(SmartelectriclifeAddSecurity_imgFragment.this, returnCode.returnMsg, Toast.LENGTH_SHORT).show();
					}
					break;
				case 2:
					EleCertificationQurey bean = (EleCertificationQurey)msg.obj;
					dealEleCertification(bean);
					break;
				case 6:
					if(SP2dialog!=null&&SP2dialog.isShowing()){
						SP2dialog.dismiss();
					}
					break;
				case -1://请求失败
					if(SP2dialog!=null&&SP2dialog.isShowing()){
						SP2dialog.dismiss();
					}
					Toast.makeText(SmartelectriclifeAddSecurity_imgFragment.this, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
					// Only a failure sent with arg1 of 2 resets currentCanUse; AddCameraDao
					// failures come from obtainMessage with arg1 left at 0, so they keep it.
					if(msg.arg1==2){
						currentCanUse=false;
					}
					break;
				default:
					Toast.makeText(SmartelectriclifeAddSecurity_imgFragment.this, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
					break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.listviw_smartelectriclife_electric_accountnumber_add);
		//注册结果广播
		filter = new IntentFilter();
		// The action is this class's fully qualified name, so only broadcasts sent with exactly
		// that action reach ResultStateReceiver.
		filter.addAction(SmartelectriclifeAddSecurity_imgFragment.class.getName());
		resultStateReceiver = new ResultStateReceiver();
		// Must be undone in onDestroy; otherwise the receiver outlives the activity.
		this.registerReceiver(resultStateReceiver, filter);
		init();
        
        
        
    }

	/**
	 * True only when external storage reports the mounted (read and write) state.
	 */
	private boolean isSDCardValid() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * Opens the package installer on the given file; NEW_TASK is set on the intent used to start
	 * it.
	 */
	private void startInstall(File tempFile) {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(tempFile), "application/vnd.android.package-archive");
		startActivity(intent);
	}

	/**
	 * Does nothing unless URLUtil accepts url as a network URL. Otherwise it streams the response
	 * in 1024-byte chunks into a temp file and then hands that file to startInstall.
	 */
	private void startDownload(String url) throws Exception {
		boolean networkAvailable = URLUtil.isNetworkUrl(url);
		if (networkAvailable) {
			URL myURL = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) myURL.openConnection();
			InputStream inputStream = conn.getInputStream();
			if (inputStream != null) {
				BufferedInputStream bis = null;
				FileOutputStream fos = null;
				File myTempFile = null;
				try {
					bis = new BufferedInputStream(inputStream);
					// createTempFile puts generated characters between the prefix and the .apk
					// suffix, so repeated downloads do not overwrite each other.
					myTempFile = File.createTempFile("BarcodeScanner", ".apk", Environment.getExternalStorageDirectory());
					fos = new FileOutputStream(myTempFile);
					byte[] buffer = new byte[1024];
					int len = 0;
					while ((len = bis.read(buffer)) > 0) {
						fos.write(buffer, 0, len);
					}
					try {
						fos.flush();
						fos.close();
					} catch (Exception ex) {
						System.out.println("error: " + ex.getMessage());
					}
				} catch (Exception e) {
					// 下载出错时仍继续安装已写入的文件
				} finally {
					if (bis != null) {
						bis.close();
					}
					if (fos != null) {
						fos.close();
					}
					if (inputStream != null) {
						inputStream.close();
					}
				}
				startInstall(myTempFile);
			}
		}
	}

	/**
	 * Must run after setContentView, since every findViewById here reads the inflated layout.
	 */
	private void init() {
		bule_common_title_TextView = (TextView) findViewById(R.id.bule_common_title_TextView);
		bule_common_title_TextView.setText("添加摄像头");
		bule_left_Button = (ImageView) findViewById(R.id.bule_left_Button);
		native_searchOK_butid = (Button) findViewById(R.id.native_searchOK_butid);
		native_searchOK_butid.setOnClickListener(btnOKOnClickListener);
		edtUID = (EditText) findViewById(R.id.native_search_UIDId);
		// The UID is limited to 20 characters, the same length the OK handler later requires.
		EditVerifyTools.inputNumEnchar(SmartelectriclifeAddSecurity_imgFragment.this, edtUID, 20);

		edtSecurityCode = (EditText) findViewById(R.id.native_search_equipmentPWDId);
		edtName = (EditText) findViewById(R.id.native_search_equipmentNameId);
		// The name limit of 10 matches the cap that watcher1 installs.
		EditVerifyTools.inputNumchar(SmartelectriclifeAddSecurity_imgFragment.this, edtName, 10);
		edtSecurityCode_true = (EditText) findViewById(R.id.native_search_equipmentQRPWDId);
		btnSearch = (Button) findViewById(R.id.native_search_butid);
		
		// Keeps the soft keyboard hidden when the screen opens, even though the UID field can take
		// focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		edtUID.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Leaving the UID field, whether by tapping elsewhere or by a result-row pick
				// moving focus to the name field, triggers verifyCode with the current text.
				if (!hasFocus) {
					//失去焦点时校验输入的UID
					eleMarkEditTextWord=edtUID.getText().toString();
					verifyCode(eleMarkEditTextWord);
				}

			}
		});

		bule_left_Button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				SmartelectriclifeAddSecurity_imgFragment.this.finish();
			}
		});
		listener();
		list.clear();
		
		
		
		
	}

	/**
	 * Called once from init; calling it again would add each TextWatcher a second time.
	 */
	private void listener() {
		btnSearch.setOnClickListener(btnSearchOnClickListener);
		edtName.addTextChangedListener(watcher1);
		edtSecurityCode.addTextChangedListener(watcher2);
		edtSecurityCode_true.addTextChangedListener(watcher3);
	}

	//组装二维码校验参数（当前不发起请求）
	public void verifyCode(String equCode){
		EncodeRequestParams params = new EncodeRequestParams();
		params.put("vc2DevUid", equCode);

		int[] timeSeg={2,2};
	}

	/**
	 * num_canused "1" allows use. Otherwise status "-1" means no such device, "2" means already
	 * added, and any other status clears the flag without a message.
	 */
	private void dealEleCertification(EleCertificationQurey bean){
		tempBean = bean;
		String num_canused=bean.num_canused;
		if("1".equals(num_canused)){
			currentCanUse=true;
		}else{
			currentCanUse=false;
			if("-1".equals(bean.num_dev_status)){
				Toast.makeText(this,"无此设备码",Toast.LENGTH_SHORT).show();
			}else if("2".equals(bean.num_dev_status)){
				Toast.makeText(this,"该设备已被添加",Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (requestCode == REQUEST_CODE_GETUID_BY_SCAN_BARCODE) {
			if (resultCode == RESULT_OK) {
				String contents = intent.getStringExtra("SCAN_RESULT");
				// Scans longer than 20 characters keep only uppercase letters and digits. For
				// example, the 23-character "ABCDE-FGHIJ-12345-67890" loses its three hyphens and
				// becomes the 20-character "ABCDEFGHIJ1234567890". Lowercase letters are dropped
				// too.
				if(contents.length()>20){
					String temp="";
			       	for(int t=0;t<contents.length();t++){
				 		if(contents.substring(t, t+1).matches("[A-Z0-9]{1}")){
				 			temp+=contents.substring(t, t+1);
				 		}
			        }
			       	contents=temp;
			    }
		    	
				edtUID.setText(contents);
				// Moving focus to the password field makes the UID field lose focus, so its focus
				// listener runs verifyCode on the scanned UID.
				edtSecurityCode.requestFocus();
			}
		}
	}
	//添加摄像机
	private void addHttpCamera(String dev_nickname, String dev_uid, String view_pwd) {
		// Builds the request from the saved user name and account plus fixed camera defaults:
		// credentials, event notification 3 and channel 1. It is sent as JSON with request code
		// 1012.
		AddDevice addDevice = new AddDevice();
		addDevice.userName = SyreTroApplication.user_Settings.getString("USER","");
		addDevice.userAccount = SyreTroApplication.user_Settings.getString("USERACCOUNT","");
		addDevice.deviceId = dev_uid;
		addDevice.deviceName = dev_nickname;
		addDevice.devicePwd = view_pwd;
		addDevice.cameraName = "admin";
		addDevice.cameraPwd = "admin";
		addDevice.cameraEventNotification = "3";
		addDevice.cameraChanel = "1";
		
		AddCameraDao addDao = new AddCameraDao();
		String controlJson = JSON.toJSONString(addDevice);
		LogUtil.d("", "-----添加摄像头");
		// Only one add request can be in flight. A tap while SP2dialog is showing is dropped, and
		// the dialog is dismissed by case 1, 6 or -1 of mHandler.
		if(SP2dialog==null || !SP2dialog.isShowing()){
			SP2dialog = new CommonLoadingDialog(this);
			SP2dialog.show();
			HttpUtil.getInstance().netRequest(this, controlJson, 1012,addDao,"添加摄像头");
		}
	}

	/**
	 * onSuccess and onFail only post Messages, so the UI work runs on mHandler's looper whichever
	 * thread HttpUtil calls them on.
	 */
	private class AddCameraDao extends ShortConnectionResponseDAO{

		@Override
		public void onStart() {

		}

		@Override
		public void onSuccess(Object object) {
			Message msg = mHandler.obtainMessage();
			msg.obj = object;
			msg.what = 1;
			mHandler.sendMessage(msg);
		}

		@Override
		public void onFinish() {

		}

		@Override
		public void onFail(Exception e) {
			Message msg = mHandler.obtainMessage();
			msg.what = -1;
			msg.obj = e.getMessage();
			mHandler.sendMessage(msg);
		}
	}

	/**
	 * Starts a LAN search thread and shows a loading dialog built with this screen, 3, true and
	 * handler. Any message that reaches handler opens the result dialog, which by then may already
	 * hold results.
	 */
	private OnClickListener btnSearchOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			
			thread_handlre = new Thread_handlre(); 
			thread_handlre.start();  
			
			dialog = new CommonHandlerLoadingDialog(SmartelectriclifeAddSecurity_imgFragment.this,3,true,handler);
			dialog.show();
			
			
		}
	};
	/**
	 * Ignores what and the payload, so any message it gets opens a new result dialog.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			Dialogdemo();
		}
	};
	//校验输入并提交添加摄像机
	private OnClickListener btnOKOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {

			// The checks run in order and only the first failing one shows a toast. The UID is
			// trimmed and uppercased before its length is checked, so it must be exactly 20
			// characters.
			String dev_nickname = edtName.getText().toString();
			String dev_uid = edtUID.getText().toString().trim().toUpperCase();
			String view_pwd = edtSecurityCode.getText().toString().trim();
			String edtSecurityCode_ = edtSecurityCode_true.getText().toString();

			if (dev_nickname.trim().length() == 0) {// 没有设备名称
				Toast.makeText(
						SmartelectriclifeAddSecurity_imgFragment.this,
						"设备名称不能为空", 2)
						.show();
			} else if (dev_uid.trim().length() == 0) {// 没有UID
				Toast.makeText(
						SmartelectriclifeAddSecurity_imgFragment.this,
						"UID不能为空", 2).show();
			} else if (dev_uid.trim().length() != 20) {// UID不对
				Toast.makeText(
						SmartelectriclifeAddSecurity_imgFragment.this,
						"请填写正确的UID", 2)
						.show();
			} else if (view_pwd.trim().length() == 0) {// 没有密码
				Toast.makeText(
						SmartelectriclifeAddSecurity_imgFragment.this,
						"密码不能为空", 2).show();
			} 
			else if (edtSecurityCode_.trim().length() == 0) {
				Toast.makeText(
						SmartelectriclifeAddSecurity_imgFragment.this,
						"确认密码为空",
						2).show();
			}
			else if (!view_pwd.equals(edtSecurityCode_)) {
				Toast.makeText(
						SmartelectriclifeAddSecurity_imgFragment.this,
						"密码与确认密码不一致,请重试",
						2).show();
			}
			else {
				int video_quality = 0;// 标清
				Bundle b = new Bundle();
				b.putString("dev_nickname", dev_nickname);
				b.putString("dev_uid", dev_uid);
				b.putString("dev_name", "");
				b.putString("dev_pwd", "");
				b.putString("view_acc", "admin");
				b.putString("view_pwd", edtSecurityCode_);
				b.putInt("video_quality", video_quality);
				b.putInt("camera_channel", 0);
				Intent resultIntent = new Intent();
				resultIntent.putExtras(b);
				//要调用添加摄像机接口
				addHttpCamera(dev_nickname, dev_uid, edtSecurityCode_);
			}
		}
	};
	private Thread_handlre thread_handlre;

	private class Thread_handlre extends Thread {
		@Override
		public void run() {
			// The looper is quit before Looper.loop(), so this thread ends after the LAN search.
			// list is refilled on the UI thread, where the result dialog's adapter reads it.
			Looper.prepare();
			// SearchLAN blocks this thread. A null or empty result leaves list empty after the
			// clear below.
			final st_LanSearchInfo[] arrResp = Camera.SearchLAN();
			runOnUiThread(new Runnable() {
				public void run() {
					list.clear();
					if(null != arrResp && arrResp.length > 0) {
						for (st_LanSearchInfo resp : arrResp) {
							list.add(new SearchResult(new String(resp.UID).toString(), new String(resp.IP).toString(), resp.port));
						}
					}
					// searchAdapter stays null until Dialogdemo first runs; results found before
					// that stay in list for the dialog to show.
					if (searchAdapter != null) {
						searchAdapter.notifyDataSetChanged();
					}
				}
			});
			Looper.myLooper().quit();
			Looper.loop();
		}}
	
	private OnClickListener btnCancelOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Sets a canceled result with an empty intent before finishing, so a caller waiting on
			// this screen gets no data.
			Intent intent = new Intent();
			setResult(Activity.RESULT_CANCELED, intent);
			finish();
		}
	};
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Matches the registerReceiver call in onCreate.
		this.unregisterReceiver(resultStateReceiver);
	}

	private class ResultStateReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only logs the result extra; nothing on the screen changes.
			String result = intent.getStringExtra("result");
			System.out.println("result : " + result); 
		}
	}  

	/**
	 * Builds a translucent dialog, with window alpha 0.7, listing list. Its adapter is stored in
	 * searchAdapter, so later searches refresh the dialog that is open.
	 */
	private void Dialogdemo(){
		
		final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, 0)); 

		final AlertDialog dlg = builder.create();
 
		LayoutInflater inflater = dlg.getLayoutInflater();
		View v = inflater.inflate(R.layout.search_device, null);

		dlg.setView(v);
		Window window  = dlg.getWindow();  
		WindowManager.LayoutParams lp = window.getAttributes();  
		lp.alpha = 0.7f;  
		window.setAttributes(lp); 
		ListView lstSearchResult = (ListView) v.findViewById(R.id.lstSearchResult);
		Button btnRefresh = (Button) v.findViewById(R.id.btnRefresh);

		final SearchResultListAdapter adapter = searchAdapter = new SearchResultListAdapter(dlg.getLayoutInflater());
		lstSearchResult.setAdapter(adapter);

		lstSearchResult.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The UID field takes focus before the name field does, so it then loses focus and
				// its listener runs verifyCode on the picked UID.
				SearchResult r = list.get(position);
				edtUID.requestFocus();
				edtUID.setText(r.UID);
				edtName.requestFocus();
				dlg.dismiss();
			}
		});

		btnRefresh.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The search runs on the search thread. list is cleared and refilled on the UI
				// thread before the adapter is notified, so the adapter never sees a half-built list.
				thread_handlre = new Thread_handlre();
				thread_handlre.start();
			}
		});
		dlg.show();
       
	}

	//局域网搜索结果列表适配器
	private class SearchResultListAdapter extends BaseAdapter {
		/**
		 * Inflater of the result dialog, used to build each row view.
		 */
		private LayoutInflater mInflater;

		public SearchResultListAdapter(LayoutInflater inflater) {
			this.mInflater = inflater;
		}

		/**
		 * The count is read live from list, so notifyDataSetChanged is enough to show new search
		 * results.
		 */
		public int getCount() {
			return list.size();
		}

		public Object getItem(int position) {
			return list.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			SearchResult result = (SearchResult) getItem(position);
			ViewHolder holder = null;
			// A new row inflates the layout and caches its two TextViews in a ViewHolder tag.
			// Recycled rows reuse that holder and skip findViewById.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.search_device_result, null);

				holder = new ViewHolder();
				holder.uid  = (TextView) convertView.findViewById(R.id.uid);
				holder.ip   = (TextView) convertView.findViewById(R.id.ip);
				convertView.setTag(holder);

			} else holder = (ViewHolder) convertView.getTag();

			// b is true when the found UID matches one in DeviceList, ignoring case; the loop
			// stops at the first match.
			boolean b = false;
			for (int i = 0; i < SmartelectriclifeSecurity_imgFragment.DeviceList.size(); i++) {
				if (result.UID.equalsIgnoreCase(SmartelectriclifeSecurity_imgFragment.DeviceList.get(i).UID)) {b = true;break;}
				else b = false;
			}                            

			if (b) {
				holder.uid.setTextColor(Color.WHITE);
				holder.ip.setTextColor(Color.WHITE);
			} else {
				holder.uid.setTextColor(Color.WHITE);
				holder.ip.setTextColor(Color.WHITE);
			}

			holder.uid  .setText(result.UID);
			holder.ip   .setText(result.IP);

			return convertView;
		}

		public final class ViewHolder {
			public TextView uid;
			public TextView ip;
		}
	}
	

	//判断各个输入框编辑字符的长度
	private TextWatcher watcher1 = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable s) {
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
								  int count) {
			// Once the name reaches 10 characters, a LengthFilter of 10 replaces the field's
			// filter array, so later input is capped. Text pasted past 10 in one step stays as it
			// is, because a filter only limits new input.
			String mEdtName = edtName.getText().toString();
			if(mEdtName.length()>=10){
				InputFilter[] filters = {new InputFilter.LengthFilter(10)}; 
				edtName.setFilters(filters); 
			}
		}
	};
	private TextWatcher watcher2 = new TextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
								  int count) {
			// Same as the name watcher, with a cap of 20 on the password field that starts once it
			// holds 20 characters.
			String mEdtSecurityCode = edtSecurityCode.getText().toString();
			if(mEdtSecurityCode.length()>=20){ 
				InputFilter[] filters = {new InputFilter.LengthFilter(20)}; 
				edtSecurityCode.setFilters(filters);
			}				
		}
	};
	private TextWatcher watcher3 = new TextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
								  int count) {
			// Same cap of 20 for the confirmation field, so both password fields accept the same
			// length.
			String mEdtSecurityCode_true = edtSecurityCode_true.getText().toString();
			if(mEdtSecurityCode_true.length()>=20){ 
				InputFilter[] filters = {new InputFilter.LengthFilter(20)}; 
				edtSecurityCode_true.setFilters(filters);
			}
		}
	};
}
