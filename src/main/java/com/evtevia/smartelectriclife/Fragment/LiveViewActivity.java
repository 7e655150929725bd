/*
 * Shows live video from one camera in the security list. onCreate finds the DeviceInfo and the
 * MyCamera in the fragment's static lists by UUID and UID, registers for camera callbacks and
 * starts the channel's stream. Frames and stream statistics arrive on the camera's threads and are
 * passed to mHandler, which updates the views on the main thread. Leaving through quit stops the
 * stream and hands the last frame, as a JPEG, to the list fragment.
 */
package com.evtevia.smartelectriclife.Fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.definition.Adapter.BaseActivity;
import com.evtevia.smartelectriclife.security.fragment.MyCamera;
import com.evtevia.smartelectriclife.widgets.DeviceInfo;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.IRegisterIOTCListener;

import java.io.ByteArrayOutputStream;

/**
 * 实时视频：显示安防列表里这个摄像头的画面，退出时把最后一帧作为截图交回列表
 */
public class LiveViewActivity extends BaseActivity implements IRegisterIOTCListener {

	private ImageView monitor;
	private TextView txtResolution;
	private TextView txtFrameRate;
	private TextView txtBitRate;

	private MyCamera mCamera = null;
	private DeviceInfo mDevice = null;
	private int mIndex;
	private int mChannel;
	/**
	 * Latest frame received, kept so that quit can turn it into the screenshot; null until the
	 * first frame arrives.
	 */
	private Bitmap mLastFrame = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.camera);

		Bundle bundle = getIntent().getExtras();
		String uid = bundle.getString("dev_uid");
		String uuid = bundle.getString("dev_uuid");
		mIndex = bundle.getInt("mIndex");
		mChannel = bundle.getInt("mChannel");

		// Both lookups match UUID and UID ignoring case; with no match the field stays null and no
		// stream is started.
		for (DeviceInfo deviceInfo : SmartelectriclifeSecurity_imgFragment.DeviceList) {
			if (uuid.equalsIgnoreCase(deviceInfo.UUID) && uid.equalsIgnoreCase(deviceInfo.UID)) {
				mDevice = deviceInfo;
				break;
			}
		}
		for (MyCamera camera : SmartelectriclifeSecurity_imgFragment.CameraList) {
			if (uuid.equalsIgnoreCase(camera.getUUID()) && uid.equalsIgnoreCase(camera.getUID())) {
				mCamera = camera;
				break;
			}
		}

		TextView title = (TextView) findViewById(R.id.bule_common_title_TextView);
		title.setText(getText(R.string.dialog_LiveView));
		ImageView back = (ImageView) findViewById(R.id.bule_left_Button);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				quit();
			}
		});
		monitor = (ImageView) findViewById(R.id.camera_Control_Monitor);
		txtResolution = (TextView) findViewById(R.id.txtResolution);
		txtFrameRate = (TextView) findViewById(R.id.txtFrameRate);
		txtBitRate = (TextView) findViewById(R.id.txtBitRate);

		if (mCamera != null) {
			// Registers before starting so the first frames reach this activity.
			mCamera.registerIOTCListener(this);
			// 未连接时用摄像头登录帐号密码重新连接
			if (!mCamera.isSessionConnected()) {
				mCamera.connect(uid);
				mCamera.start(mChannel, bundle.getString("vc2_dev_name"), bundle.getString("vc2_dev_pwd"));
			}
			// Starts the frame stream for this channel, whether the session was already connected
			// or has just been reconnected.
			mCamera.startShow(mChannel);
		}
	}

	@Override
	public void onBackPressed() {
		quit();
	}

	@Override
	protected void onDestroy() {
		// Also stops the stream when the activity ends without going through quit.
		if (mCamera != null) {
			mCamera.stopShow(mChannel);
			mCamera.unregisterIOTCListener(this);
		}
		super.onDestroy();
	}

	/**
	 * 停止画面，最后一帧存为截图交给安防列表
	 */
	private void quit() {
		if (mCamera != null) {
			mCamera.stopShow(mChannel);
			mCamera.unregisterIOTCListener(this);
		}
		// The screenshot is handed over only when the device, a frame and the list fragment all
		// exist; it is stored in mDevice.Shot as a JPEG at quality 90.
		if (mDevice != null && mLastFrame != null && SmartelectriclifeSecurity_imgFragment.CF != null) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			mLastFrame.compress(Bitmap.CompressFormat.JPEG, 90, out);
			mDevice.Shot = out.toByteArray();
			SmartelectriclifeSecurity_imgFragment.CF.cutting_pictures(mDevice, mIndex, mChannel);
		}
		finish();
	}

	/**
	 * Frames and statistics arrive on the camera's threads, and the handler moves them to the main
	 * thread, where views may be changed. what 1 carries a Bitmap; what 2 carries the frame rate
	 * in arg1 and the bit rate in arg2.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1: {
				Bitmap frame = (Bitmap) msg.obj;
				mLastFrame = frame;
				monitor.setImageBitmap(frame);
				txtResolution.setText(frame.getWidth() + "x" + frame.getHeight());
				break;
			}
			case 2:
				txtFrameRate.setText(msg.arg1 + " fps");
				txtBitRate.setText(msg.arg2 + " Kbps");
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void receiveFrameData(Camera camera, int avChannel, Bitmap bmp) {
		// Frames for other channels of the same camera are ignored.
		if (avChannel == mChannel) {
			mHandler.obtainMessage(1, bmp).sendToTarget();
		}
	}

	@Override
	public void receiveFrameInfo(Camera camera, int avChannel, long bitRate, int frameRate, int onlineNm,
			int frameCount, int incompleteFrameCount) {
		if (avChannel == mChannel) {
			// bitRate is narrowed to int so it fits in arg2.
			mHandler.obtainMessage(2, frameRate, (int) bitRate).sendToTarget();
		}
	}

	/**
	 * Session, channel and control callbacks are not used here.
	 */
	@Override
	public void receiveSessionInfo(Camera camera, int resultCode) {
	}

	@Override
	public void receiveChannelInfo(Camera camera, int avChannel, int resultCode) {
	}

	@Override
	public void receiveIOCtrlData(Camera camera, int avChannel, int avIOCtrlMsgType, byte[] data) {
	}
}
