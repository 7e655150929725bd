/*
 * Edits a camera entry: shows its UID, connection status and display name, checks the name and UID
 * on save, and sends the new name to the server. onCreate builds a DeviceInfo from the intent
 * extras, then init swaps in the matching entries from SmartelectriclifeSecurity_imgFragment's
 * shared DeviceList and CameraList, and registers for session callbacks on that camera. The
 * camera's callbacks arrive off the UI thread; they are posted to mYCameraHandler, which rewrites
 * the shared device's Status and the status label. After a failure, checkWiFi starts a background
 * reconnect. The save result goes through ModifyCameraDao to mHandler, which pushes the edited
 * entry back to the fragment and closes the screen.
 */
package com.evtevia.smartelectriclife.Fragment.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.evtevia.smartelectriclife.security.fragment.MyCamera;
import com.evtevia.smartelectriclife.util.CommonActivityManager;
import com.evtevia.smartelectriclife.util.EditVerifyTools;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.evtevia.smartelectriclife.views.CommonLoadingSendDialog;
import com.evtevia.smartelectriclife.widgets.DeviceInfo;
import com.syretro.net.model.CameraBean;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.utils.LogUtil;
import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.IRegisterIOTCListener;

public class EditorCameraActivity extends BaseActivity implements IRegisterIOTCListener {

	private static final int REQUEST_CODE_GETUID_BY_SCAN_BARCODE = 0;
	private EditText edtNickName;//摄像头名称
	private TextView edtUID;// 摄像头UID
	private TextView bule_common_title_TextView;//标题
	private Button btn_wifi_u;

	private TextView text_dongtai;
	private TextView name_camera_error;//输入名称错误提示
	/**
	 * edt holds the view password copied in onCreate and is passed unchanged to the save request.
	 * dev_uid holds the trimmed UID text read at save time.
	 */
	private String edt="",dev_uid="";
	/**
	 * Static handle to the latest created editor, reassigned in every onCreate so code elsewhere
	 * can reach it.
	 */
	public static EditorCameraActivity ED;
    private Button btn_canshu_string;
	private MyCamera mCamera = null;
	private boolean mIsModifyAdvancedSettingAndNeedReconnect = false;
	/**
	 * Starts as a copy built from the extras; after init it may be the shared list entry itself,
	 * so field writes such as Status or View_Password also change the fragment's list.
	 */
	private DeviceInfo dev;
	private CameraBean bean;
	private CommonLoadingSendDialog sendDialog;
	private ImageView bule_left_Button;
	private CommonLoadingDialog SP2dialog = null;
	/**
	 * The name sent in the last save request. On success it is copied into dev.View_Account.
	 */
	private String modifyName;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.editor_camera);
		ED=this;
		dev = new DeviceInfo();

		Bundle devBundle = getIntent().getExtras();
		dev.UID = devBundle.getString("dev_uid");
		dev.UUID = devBundle.getString("dev_uuid");
		dev.NickName = devBundle.getString("dev_nickname");
		dev.Status = devBundle.getString("conn_status");
		dev.EventNotification = 3;
		dev.ChannelIndex = 0;
		dev.View_Account = devBundle.getString("view_acc");
		dev.View_Password = devBundle.getString("view_pwd");
		// This overwrites the ChannelIndex of 0 set a few lines above with the channel passed by
		// the caller.
		dev.ChannelIndex = devBundle.getInt("camera_channel");
		dev.num_camera_guid = devBundle.getString("num_camera_guid");
		dev.Dev_Account = devBundle.getString("vc2_dev_name");
		dev.Dev_Password = devBundle.getString("vc2_dev_pwd");

		// init must run after setContentView, because it looks up views. It may also replace dev,
		// so the fields read below come from the shared entry when one matches.
		init();
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		edtUID.setText(dev.UID);
		edtUID.setFocusable(false);
		// The view account doubles as the editable display name, and the view password is kept
		// unchanged for the save request.
		edt=dev.View_Password;
		edtNickName.setText(dev.View_Account);

	}

    /**
     * Matches on both UUID and UID, ignoring case. The first hit in each shared list wins; if
     * nothing matches, dev stays the local copy and mCamera stays null.
     */
    private void init(){
        for(DeviceInfo deviceInfo:SmartelectriclifeSecurity_imgFragment.DeviceList){
            if(dev.UUID.equalsIgnoreCase(deviceInfo.UUID) && dev.UID.equalsIgnoreCase(deviceInfo.UID)){
                dev = deviceInfo;
                break;
            }
        }
        for(MyCamera camera:SmartelectriclifeSecurity_imgFragment.CameraList){
            if(dev.UUID.equalsIgnoreCase(camera.getUUID()) && dev.UID.equalsIgnoreCase(camera.getUID()))
            {
                mCamera = camera;
                mCamera.registerIOTCListener(this);
                // Only an unconnected session is restarted here; it logs in with the device
                // account and password before the requests below are queued.
                if(mCamera.isSessionConnected() == false) {
                    mCamera.connect(dev.UID);
                    mCamera.start(0, dev.Dev_Account, dev.Dev_Password);
                    // device info, supported streams, audio output format, time zone
                    mCamera.sendIOCtrl(0, 816, AVIOCTRLDEFs.SMsgAVIoctrlDeviceInfoReq.parseContent());
                    mCamera.sendIOCtrl(0, 808, AVIOCTRLDEFs.SMsgAVIoctrlGetSupportStreamReq.parseContent());
                    mCamera.sendIOCtrl(0, 810, AVIOCTRLDEFs.SMsgAVIoctrlGetAudioOutFormatReq.parseContent());
                    mCamera.sendIOCtrl(0, 928, AVIOCTRLDEFs.SMsgAVIoctrlTimeZone.parseContent());
                }
                break;
            }
        }


        edtUID=(TextView)findViewById(R.id.edtUID);
        name_camera_error = (TextView)findViewById(R.id.name_camera_error);
        edtNickName=(EditText)findViewById(R.id.edtNickName);
         EditVerifyTools.inputNumchar(this,edtNickName,10);
        bule_left_Button=(ImageView)findViewById(R.id.bule_left_Button);
        btn_wifi_u=(Button)findViewById(R.id.btn_wifi_u);

        bule_common_title_TextView=(TextView)findViewById(R.id.bule_common_title_TextView);
        bule_common_title_TextView.setText("编辑");

        text_dongtai=(TextView)findViewById(R.id.text_dongtai);
        btn_canshu_string=(Button)findViewById(R.id.btn_canshu_string);
        // Offline status, "离线", gets white text and any other status gets black, on a transparent
        // background.
        if("离线".equals(dev.Status)){
            text_dongtai.setTextColor(getResources().getColor(R.color.white));
        }else{
            text_dongtai.setTextColor(getResources().getColor(R.color.black));
        }
        text_dongtai.setText(dev.Status);
        text_dongtai.setBackgroundResource(R.color.Transparent);

        bule_left_Button.setOnClickListener(btnCancelOnClickListener);
        btn_wifi_u.setOnClickListener(btnOKOnClickListener);
        btn_canshu_string.setOnClickListener(btn_stringOnClick);
        //名称输入状态监听
        edtNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {

                String mEdtName = edtNickName.getText().toString();
                // Once the text reaches 10 characters, the error note shows and a 10-character
                // LengthFilter replaces the field's filters. Later shorter text only hides the
                // note and leaves the filter in place.
                if (mEdtName.length() >= 10) {
                    name_camera_error.setVisibility(View.VISIBLE);
                    InputFilter[] filters = {new InputFilter.LengthFilter(10)};
                    edtNickName.setFilters(filters);

                } else {
                    name_camera_error.setVisibility(View.GONE);
                }
            }

        });
    }

	/**
	 * Reads the result extras of the advanced settings screen. A changed password is written into
	 * dev, which may be the shared list entry.
	 */
	public void aDvancedSetting(Intent intent)
	{
		Bundle bunde = intent.getExtras();
		mIsModifyAdvancedSettingAndNeedReconnect = bunde.getBoolean("need_reconnect");
		boolean is_change_password = bunde.getBoolean("change_password");
		String new_password = bunde.getString("new_password");
		
		if (is_change_password)
		{
			dev.View_Password = new_password;
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		if (requestCode == REQUEST_CODE_GETUID_BY_SCAN_BARCODE)
		{
			if (resultCode == RESULT_OK)
			{
				String UID = intent.getStringExtra("SCAN_RESULT");
				// Scanned text longer than 20 characters keeps only uppercase letters and digits.
				// For example, "AAAA-BBBB-CCCC-DDDD-EEEE" (24 characters) becomes the 20-character
				// "AAAABBBBCCCCDDDDEEEE". Text of 20 characters or fewer is used as is.
				if (UID.length() > 20){
					//判断二维码信息在非法字符
					String temp = "";
					for (int t=0; t<UID.length(); t++){
						if (UID.substring(t, t+1).matches("[A-Z0-9]{1}")){
							temp += UID.substring(t, t+1);
						}
					}
					UID = temp;
				}

				edtUID.setText(UID);
			}
		}
	}

	//设置摄像头名称
	private void EditorHttpCamera(String cname,String code, String mdfile) {
		EncodeRequestParams params = new EncodeRequestParams();
		params.put("numCameraGuid", dev.num_camera_guid);
		params.put("vc2ViewAcc",code);
		params.put("vc2ViewPwd",mdfile);
		params.put("vc2DevName",dev.Dev_Account);
		params.put("vc2DevPwd",dev.Dev_Password);
		params.put("vc2EventNotification","3");
		params.put("vc2Channel",""+1);
		AddDevice addDevice=new AddDevice();
		addDevice.userName= SyreTroApplication.user_Settings.getString("USER","");
		addDevice.deviceId=cname;
		addDevice.deviceName=code;
		modifyName = code;
		ModifyCameraDao d = new ModifyCameraDao();
		String control = JSON.toJSONString(addDevice);
		LogUtil.d("","-----添加摄像头");
		// The request is only sent when no loading dialog is showing, so repeated taps while a
		// save is pending send nothing more.
		if(SP2dialog == null || !SP2dialog.isShowing()) {
			SP2dialog = new CommonLoadingDialog(this);
			SP2dialog.show();
			HttpUtil.getInstance().netRequest(this,control, 1014,d,"修改");
		}
    }
	/**
	 * Created in a field initializer, so it is bound to the thread that builds the activity.
	 * Network callbacks posted here can therefore touch views.
	 */
	private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (sendDialog != null && sendDialog.isShowing()) {
                        sendDialog.dismiss();
                    }
                    break;
                case 1: {
					if(SP2dialog != null && SP2dialog.isShowing()){
						SP2dialog.dismiss();
					}
                    ReturnCode r = (ReturnCode) msg.obj;
                    // A returnFlag of "0" counts as success: the sent name becomes the view
                    // account, the entry is pushed back to the fragment, and both this screen and
                    // any open AddCameraActivity are closed. Any other flag only shows returnMsg.
                    if (r.returnFlag.equals("0")) {
						dev.View_Account = modifyName;
						SmartelectriclifeSecurity_imgFragment.changeDate(dev);
						Toast.makeText(EditorCameraActivity.this,"编辑成功",Toast.LENGTH_SHORT).show();
                        CommonActivityManager.getActivityManager().popActivityOne(AddCameraActivity.class);
                        finish();
                    } else {
                        Toast.makeText(EditorCameraActivity.this, r.returnMsg, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
                case 2: {
                }
                break;
                // Sent by ModifyCameraDao.onFail with the exception message. The dialog is
                // dismissed so another save can be attempted.
                case -1:
					if(SP2dialog != null && SP2dialog.isShowing()){
						SP2dialog.dismiss();
					}
                    Toast.makeText(EditorCameraActivity.this, String.valueOf(msg.obj), Toast.LENGTH_SHORT)
                            .show();
                    break;
                default:
                    Toast.makeText(EditorCameraActivity.this, String.valueOf(msg.obj), Toast.LENGTH_SHORT)
                            .show();
            }
        }
    };

    /**
     * Back arrow: stops callbacks and hands dev back to the fragment unchanged by the server; any
     * status updates already written to it are kept.
     */
    private OnClickListener btnCancelOnClickListener = new OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            if(mCamera != null)
            {
                mCamera.unregisterIOTCListener(EditorCameraActivity.this);
            }

            SmartelectriclifeSecurity_imgFragment.changeDate(dev);
            finish();
        }
    };

	@Override
	protected void onDestroy() {
		// Unregisters again in case the screen closes by some path other than the back arrow, so
		// the camera stops calling into this activity.
		if (mCamera != null) {
			mCamera.unregisterIOTCListener(this);
		}
		super.onDestroy();
	}

    // 保存
    private OnClickListener btnOKOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            String dev_nickname = edtNickName.getText().toString();
            dev_uid = edtUID.getText().toString().trim();

            // Checks run in order: empty name, empty UID, then a trimmed UID length other than
            // exactly 20. A 19-character UID therefore gets the third message.
            if (dev_nickname.trim().length() == 0) {
                Toast.makeText(EditorCameraActivity.this, "名称不能为空", 2).show();
            } else if (dev_uid.trim().length() == 0) {
                Toast.makeText(EditorCameraActivity.this, "UID不能为空", 2).show();
            } else if (dev_uid.trim().length() != 20) {
                Toast.makeText(EditorCameraActivity.this, "错误不为UID", 2).show();
            } else {
                EditorHttpCamera(dev_uid, dev_nickname, edt);
            }
        }
    };

	/**
	 * Resolves the device and camera again by the UUID in the message, so every case works on the
	 * shared entries. IOCtrl message types use the same msg.what and fall to default unless their
	 * value equals a listed case.
	 */
	private Handler mYCameraHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			Bundle bundle = msg.getData();
			String UUID = bundle.getString("requestDevice");
			// The IOCtrl payload is read but not used.
			bundle.getByteArray("data");
			DeviceInfo device = null;
			MyCamera camera = null;

			for (int i = 0; i < SmartelectriclifeSecurity_imgFragment.DeviceList.size(); i++)
			{
				if (SmartelectriclifeSecurity_imgFragment.DeviceList.get(i).UUID.equalsIgnoreCase(UUID))
				{
					device = SmartelectriclifeSecurity_imgFragment.DeviceList.get(i);
					break;
				}
			}

			for (int i = 0; i < SmartelectriclifeSecurity_imgFragment.CameraList.size(); i++)
			{
				if (SmartelectriclifeSecurity_imgFragment.CameraList.get(i).getUUID().equalsIgnoreCase(UUID))
				{
					camera = SmartelectriclifeSecurity_imgFragment.CameraList.get(i);
					break;
				}
			}

			switch(msg.what)
			{
				case 1: // connecting
					if (camera != null)
					{
                        // "Connecting" is only written while the session or channel 0 is still
                        // down. Otherwise the current Status is shown unchanged.
                        if (!camera.isSessionConnected() || !camera.isChannelConnected(0)) {
                            if(device!=null){
                                device.Status = getText(R.string.connstus_connecting).toString();
                                device.Online = false;
                            }
                        }
						if(device !=null){
							text_dongtai.setText(device.Status+"");
						}

					}
					break;
				   case 2: // connected

					   if (camera != null)
                       {
						   // "Connected" and Online=true are set only when both the session and
						   // channel 0 are up. Otherwise the label shows the old status.
						   if (camera.isSessionConnected() && camera.isChannelConnected(0)) {
							   if(device != null){
								   device.Status = getText(R.string.connstus_connected).toString();
								   device.Online = true;
							   }
                           }
						   if(device !=null){
							   text_dongtai.setText(device.Status);
						   }
                       }
				   	break;
                case 3: // disconnected
					// Each failure case below marks the device offline, starts its own delayed
					// reconnect thread and then drops the current connection; only the status
					// string differs.
					if (device != null)
					{
						device.Status = getText(R.string.connstus_disconnect).toString();
						device.Online = false;
						checkWiFi(camera, device);
					text_dongtai.setText(device.Status);
					}
					if(camera!=null){
					camera.disconnect();
					}	
					break;
				case 6: // timeout, shown as disconnected
					if (device != null)
					{
						device.Status = getText(R.string.connstus_disconnect).toString();
						device.Online = false;
						checkWiFi(camera, device);
					text_dongtai.setText(device.Status);
					}
					if(camera!=null){
						camera.disconnect();
					}
					break;
                case 8: // connection failed
					if (device != null)
					{
						device.Status = getText(R.string.connstus_connection_failed).toString();
						device.Online = false;
						checkWiFi(camera, device);
					text_dongtai.setText(device.Status);
					}
					if(camera!=null){
						camera.disconnect();
					}
					break;
				case 4: // unknown device
					if (device != null)
					{
						device.Status = getText(R.string.connstus_unknown_device).toString();
						device.Online = false;
						checkWiFi(camera, device);
					text_dongtai.setText(device.Status);
					}
					if(camera!=null){
						camera.disconnect();
					}
					break;
				case 5: // wrong password
					if (device != null)
					{
						device.Status = getText(R.string.connstus_wrong_password).toString();
						device.Online = false;
						checkWiFi(camera, device);
					text_dongtai.setText(device.Status);
					}
					if(camera!=null){
						camera.disconnect();
					}
					break;
				default:
					break;
			}
			
			// The session mode is refreshed after every message that names a known device and
			// camera, including IOCtrl messages.
			if (device != null && camera != null)
				device.Mode = camera.getSessionMode();

			super.handleMessage(msg);
		}
	};
	/**
	 * Waits in one-second sleeps and reconnects once, when the count reaches 10, about ten seconds
	 * after the failure, unless the editor has been closed. It logs in with
	 * Dev_Account/Dev_Password, as init() does.
	 */
	private void checkWiFi(final MyCamera camera, final DeviceInfo dev) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // A sleep that is interrupted skips the increment, so that second is not counted
                // toward the 10.
                int nCount = 0;
                while(true) {
                    try {
                        Thread.sleep(1000);
                        nCount++;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(nCount == 10){
                        if(camera != null)
                        {
                            // The listener is removed before the checks, so if the loop exits
                            // early the camera no longer calls back into a closing editor.
                            camera.unregisterIOTCListener(EditorCameraActivity.this);
                        }
                        // A null camera or one removed from the shared list ends the thread
                        // without reconnecting.
                        if(isFinishing() || !SmartelectriclifeSecurity_imgFragment.CameraList.contains(camera)) {
                            break;
                        }
                        // Reconnects only if the camera still matches this device's UUID and UID.
                        // Either way, the loop ends after this single attempt.
                        if(camera != null && dev.UUID.equalsIgnoreCase(camera.getUUID()) && dev.UID.equalsIgnoreCase(camera.getUID()))
                        {
                            camera.registerIOTCListener(EditorCameraActivity.this);
                            if(camera.isSessionConnected() == false) {
                                camera.connect(dev.UID);
                                camera.start(0, dev.Dev_Account, dev.Dev_Password);
                                camera.sendIOCtrl(0, 816, AVIOCTRLDEFs.SMsgAVIoctrlDeviceInfoReq.parseContent());
                                camera.sendIOCtrl(0, 808, AVIOCTRLDEFs.SMsgAVIoctrlGetSupportStreamReq.parseContent());
                                camera.sendIOCtrl(0, 810, AVIOCTRLDEFs.SMsgAVIoctrlGetAudioOutFormatReq.parseContent());
                                camera.sendIOCtrl(0, 928, AVIOCTRLDEFs.SMsgAVIoctrlTimeZone.parseContent());
                            }
                        }
                        break;
                    }
                }
            }
        }).start();
    }

	//start 设置摄像头
	private class ModifyCameraDao extends ShortConnectionResponseDAO {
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
	//end 设置摄像头

	//设置参数点击监听
    private OnClickListener btn_stringOnClick = new OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // The settings page opens only while the status is exactly "在线" (online). Any other
            // status, including one written from string resources above, shows a message naming
            // that status.
            if ("在线".equals(dev.Status)) {
                Bundle bundle = new Bundle();
                bundle.putString("dev_uuid", dev.UUID);
                bundle.putString("dev_uid", dev.UID);
                bundle.putString("view_acc", dev.View_Account);
                bundle.putString("view_pwd", dev.View_Password);
                bundle.putString("num_camera_guid", dev.num_camera_guid);
                // Device credentials go out under the keys "Dev_Account" and "Dev_Password", not
                // the "vc2_dev_name" and "vc2_dev_pwd" keys this screen reads.
                bundle.putString("Dev_Account", dev.Dev_Account);
                bundle.putString("Dev_Password", dev.Dev_Password);
                bundle.putInt("camera_channel", dev.ChannelIndex);
                Intent it = new Intent();
                it.setClass(EditorCameraActivity.this, AdvancedSettingActivity.class);
                it.putExtras(bundle);
                startActivity(it);
            } else {
                Toast.makeText(EditorCameraActivity.this, "设备处于" + dev.Status + "状态不能进入设置参数页面", Toast.LENGTH_SHORT).show();
            }
        }
    };
	/**
	 * Video frames are not used on this screen.
	 */
	@Override
	public void receiveFrameData(Camera camera, int avChannel, Bitmap bmp)
	{
	}
	
	@Override
	public void receiveFrameInfo(Camera camera, int avChannel, long bitRate, int frameRate, int onlineNm, int frameCount, int incompleteFrameCount)
	{
	}
	
	/**
	 * The session result code becomes msg.what, and the camera's UUID lets the handler find the
	 * matching entries.
	 */
	@Override
	public void receiveSessionInfo(Camera camera, int resultCode)
	{
		Bundle bundle = new Bundle();
		bundle.putString("requestDevice", ((MyCamera) camera).getUUID());
		Message msg = mYCameraHandler.obtainMessage();
		msg.what = resultCode;
		msg.setData(bundle);
		mYCameraHandler.sendMessage(msg);
	}
	
	/**
	 * The channel result code is handled in the same switch as session codes; the channel number
	 * is added but not read by the handler.
	 */
	@Override
	public void receiveChannelInfo(Camera camera, int avChannel, int resultCode)
	{
		Bundle bundle = new Bundle();
		bundle.putString("requestDevice", ((MyCamera) camera).getUUID());
		bundle.putInt("sessionChannel", avChannel);
		Message msg = mYCameraHandler.obtainMessage();
		msg.what = resultCode;
		msg.setData(bundle);
		mYCameraHandler.sendMessage(msg);
	}
	
	/**
	 * The IOCtrl type is used as msg.what, so it is dispatched through the same switch as the
	 * connection result codes.
	 */
	@Override
	public void receiveIOCtrlData(Camera camera, int avChannel, int avIOCtrlMsgType, byte[] data)
	{
		Bundle bundle = new Bundle();
		bundle.putString("requestDevice", ((MyCamera) camera).getUUID());
		bundle.putInt("sessionChannel", avChannel);
		bundle.putByteArray("data", data);
		Message msg = mYCameraHandler.obtainMessage();
		msg.what = avIOCtrlMsgType;
		msg.setData(bundle);
		mYCameraHandler.sendMessage(msg);
	}
}
