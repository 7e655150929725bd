/*
 * Lets the user view and change settings of one camera in the security list. onCreate finds the
 * MyCamera, registers for its callbacks and asks it for device info and stream quality. Answers
 * arrive through receiveIOCtrlData on the camera's thread and reach mHandler on the main thread,
 * which fills the views and enables the quality spinner. The password dialog sends a change
 * request, and the camera's answer decides whether the new password counts. save sends a changed
 * quality and hands the password result to EditorCameraActivity.
 */
package com.evtevia.smartelectriclife.Fragment.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.Fragment.SmartelectriclifeSecurity_imgFragment;
import com.evtevia.smartelectriclife.definition.Adapter.BaseActivity;
import com.evtevia.smartelectriclife.security.fragment.MyCamera;
import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.IRegisterIOTCListener;
import com.tutk.IOTC.Packet;

/**
 * 摄像头参数设置：设备信息、视频质量、修改安全密码；确定时把结果交给编辑界面
 */
public class AdvancedSettingActivity extends BaseActivity implements IRegisterIOTCListener {

	/** 设置请求走摄像头已启动的 0 通道，请求内容里带摄像头频道 */
	private static final int AV_CHANNEL = 0;

	private TextView txtDeviceModel;
	private TextView txtDeviceVersion;
	private TextView txtVenderName;
	private TextView txtStorageTotalSize;
	private TextView txtStorageFreeSize;
	/**
	 * Disabled until the camera reports its current quality, so no choice is made against an
	 * unknown value.
	 */
	private Spinner spinVideoQuality;

	private MyCamera mCamera = null;
	/**
	 * Taken from the camera_channel extra and put into each stream request.
	 */
	private int mCameraChannel;
	/** 摄像头当前的视频质量（1 最高 .. 5 最低），未取到时为 -1 */
	private int mVideoQuality = -1;
	/**
	 * Becomes true, with mNewPassword holding the new password, only after the camera confirms the
	 * change.
	 */
	private boolean mChangePassword = false;
	private String mNewPassword = "";
	/**
	 * Password sent in the last change request, held until the camera answers.
	 */
	private String mPendingPassword = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.advanced_settings);

		Bundle bundle = getIntent().getExtras();
		String uuid = bundle.getString("dev_uuid");
		String uid = bundle.getString("dev_uid");
		mCameraChannel = bundle.getInt("camera_channel");
		// Matched by UUID and UID ignoring case; with no match no requests are sent, and OK
		// returns only the unchanged password state.
		for (MyCamera camera : SmartelectriclifeSecurity_imgFragment.CameraList) {
			if (uuid.equalsIgnoreCase(camera.getUUID()) && uid.equalsIgnoreCase(camera.getUID())) {
				mCamera = camera;
				break;
			}
		}

		((TextView) findViewById(R.id.bule_common_title_TextView)).setText(getText(R.string.dialog_AdvancedSetting));
		((ImageView) findViewById(R.id.bule_left_Button)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				quit();
			}
		});
		txtDeviceModel = (TextView) findViewById(R.id.txtDeviceModel);
		txtDeviceVersion = (TextView) findViewById(R.id.txtDeviceVersion);
		txtVenderName = (TextView) findViewById(R.id.txtVenderName);
		txtStorageTotalSize = (TextView) findViewById(R.id.txtStorageTotalSize);
		txtStorageFreeSize = (TextView) findViewById(R.id.txtStorageFreeSize);

		spinVideoQuality = (Spinner) findViewById(R.id.spinVideoQuality);
		// Spinner items map to qualities by position: item 0 is quality 1.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.video_quality,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinVideoQuality.setAdapter(adapter);
		spinVideoQuality.setEnabled(false);

		((Button) findViewById(R.id.btnModifySecurityCode)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showModifySecurityCodeDialog();
			}
		});
		((Button) findViewById(R.id.btnOK)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
		((Button) findViewById(R.id.btnCancel)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				quit();
			}
		});

		if (mCamera != null) {
			// Registering before the requests ensures their answers reach this activity.
			mCamera.registerIOTCListener(this);
			mCamera.sendIOCtrl(AV_CHANNEL, AVIOCTRLDEFs.IOTYPE_USER_IPCAM_DEVINFO_REQ,
					AVIOCTRLDEFs.SMsgAVIoctrlDeviceInfoReq.parseContent());
			mCamera.sendIOCtrl(AV_CHANNEL, AVIOCTRLDEFs.IOTYPE_USER_IPCAM_GETSTREAMCTRL_REQ,
					AVIOCTRLDEFs.SMsgAVIoctrlGetStreamCtrlReq.parseContent(mCameraChannel));
		}
	}

	@Override
	public void onBackPressed() {
		quit();
	}

	@Override
	protected void onDestroy() {
		if (mCamera != null) {
			mCamera.unregisterIOTCListener(this);
		}
		super.onDestroy();
	}

	/**
	 * 视频质量有改动时发给摄像头，再把是否改了密码交给编辑界面
	 */
	private void save() {
		// Spinner position 0 is quality 1, and position 4 is quality 5.
		int quality = spinVideoQuality.getSelectedItemPosition() + 1;
		// Sends only when the camera's quality is known and the choice differs: with a known
		// quality of 3, choosing position 0 sends 1; before the answer arrives nothing is sent.
		if (mCamera != null && mVideoQuality != -1 && quality != mVideoQuality) {
			mCamera.sendIOCtrl(AV_CHANNEL, AVIOCTRLDEFs.IOTYPE_USER_IPCAM_SETSTREAMCTRL_REQ,
					AVIOCTRLDEFs.SMsgAVIoctrlSetStreamCtrlReq.parseContent(mCameraChannel, (byte) quality));
		}
		Intent intent = new Intent();
		Bundle extras = new Bundle();
		// Both flags carry whether the camera confirmed a new password; new_password stays empty
		// otherwise.
		extras.putBoolean("need_reconnect", mChangePassword);
		extras.putBoolean("change_password", mChangePassword);
		extras.putString("new_password", mNewPassword);
		intent.putExtras(extras);
		// The result goes straight to the editor screen's static instance; when that is null the
		// result is dropped.
		if (EditorCameraActivity.ED != null) {
			EditorCameraActivity.ED.aDvancedSetting(intent);
		}
		quit();
	}

	private void quit() {
		if (mCamera != null) {
			// Unregisters before finishing; onDestroy unregisters again.
			mCamera.unregisterIOTCListener(this);
		}
		finish();
	}

	private void showModifySecurityCodeDialog() {
		final AlertDialog dlg = new AlertDialog.Builder(this).create();
		dlg.setTitle(R.string.dialog_ModifySecurityCode);
		View view = dlg.getLayoutInflater().inflate(R.layout.modify_security_code, null);
		dlg.setView(view);

		final EditText edtOldPassword = (EditText) view.findViewById(R.id.edtOldPassword);
		final EditText edtNewPassword = (EditText) view.findViewById(R.id.edtNewPassword);
		final EditText edtConfirmPassword = (EditText) view.findViewById(R.id.edtConfirmPassword);
		Button btnOK = (Button) view.findViewById(R.id.btnOK);
		Button btnCancel = (Button) view.findViewById(R.id.btnCancel);

		btnOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String oldPwd = edtOldPassword.getText().toString();
				String newPwd = edtNewPassword.getText().toString();
				String confirmPwd = edtConfirmPassword.getText().toString();
				// All three fields are required; on either error the dialog stays open.
				if (oldPwd.length() == 0 || newPwd.length() == 0 || confirmPwd.length() == 0) {
					Toast.makeText(AdvancedSettingActivity.this, getText(R.string.tips_all_field_can_not_empty),
							Toast.LENGTH_SHORT).show();
					return;
				}
				if (!newPwd.equals(confirmPwd)) {
					Toast.makeText(AdvancedSettingActivity.this, getText(R.string.tips_new_passwords_do_not_match),
							Toast.LENGTH_SHORT).show();
					return;
				}
				if (mCamera != null) {
					// Held until the answer arrives: only a success result copies it into
					// mNewPassword.
					mPendingPassword = newPwd;
					// Old and new passwords are sent as bytes in the platform's default charset.
					mCamera.sendIOCtrl(AV_CHANNEL, AVIOCTRLDEFs.IOTYPE_USER_IPCAM_SETPASSWORD_REQ,
							AVIOCTRLDEFs.SMsgAVIoctrlSetPasswdReq.parseContent(oldPwd.getBytes(), newPwd.getBytes()));
				}
				// The dialog closes once the request is sent, before the answer arrives.
				dlg.dismiss();
			}
		});
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dlg.dismiss();
			}
		});
		dlg.show();
	}

	/**
	 * Reads a zero-terminated text field of at most max bytes: with from 0 and max 16, "IPC\0..."
	 * gives "IPC", and 16 bytes with no zero give all 16; the caller must supply at least from +
	 * max bytes.
	 */
	private static String cString(byte[] data, int from, int max) {
		int end = from;
		while (end < from + max && data[end] != 0) {
			end++;
		}
		return new String(data, from, end - from);
	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// msg.what is the control message type and msg.obj its payload, as posted by
			// receiveIOCtrlData.
			byte[] data = (byte[]) msg.obj;
			switch (msg.what) {
			case AVIOCTRLDEFs.IOTYPE_USER_IPCAM_DEVINFO_RESP:
				// Fields are read up to byte 47, so shorter payloads are ignored.
				if (data.length < 48) {
					break;
				}
				txtDeviceModel.setText(cString(data, 0, 16));
				txtVenderName.setText(cString(data, 16, 16));
				int version = Packet.byteArrayToInt_Little(data, 32);
				txtDeviceVersion.setText(((version >>> 24) & 0xFF) + "." + ((version >>> 16) & 0xFF) + "."
						+ ((version >>> 8) & 0xFF) + "." + (version & 0xFF));
				int total = Packet.byteArrayToInt_Little(data, 40);
				int free = Packet.byteArrayToInt_Little(data, 44);
				// A negative total shows "--" for both sizes.
				txtStorageTotalSize.setText(total < 0 ? "--" : total + " MB");
				txtStorageFreeSize.setText(total < 0 ? "--" : free + " MB");
				break;
			case AVIOCTRLDEFs.IOTYPE_USER_IPCAM_GETSTREAMCTRL_RESP:
				if (data.length < 5) {
					break;
				}
				// Byte 4 holds the quality; a value outside 1 to the spinner's item count leaves
				// the selection as it is, but the spinner is enabled either way.
				mVideoQuality = data[4];
				if (mVideoQuality >= 1 && mVideoQuality <= spinVideoQuality.getCount()) {
					spinVideoQuality.setSelection(mVideoQuality - 1);
				}
				spinVideoQuality.setEnabled(true);
				break;
			case AVIOCTRLDEFs.IOTYPE_USER_IPCAM_SETPASSWORD_RESP:
				// A zero result int means the camera accepted the change; anything else, or a
				// payload shorter than four bytes, is reported as a wrong old password.
				if (data.length >= 4 && Packet.byteArrayToInt_Little(data, 0) == 0) {
					mChangePassword = true;
					mNewPassword = mPendingPassword;
					Toast.makeText(AdvancedSettingActivity.this, getText(R.string.tips_modify_security_code_ok),
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(AdvancedSettingActivity.this, getText(R.string.tips_old_password_is_wrong),
							Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Only control answers matter here; the other callbacks do nothing.
	 */
	@Override
	public void receiveFrameData(Camera camera, int avChannel, Bitmap bmp) {
	}

	@Override
	public void receiveFrameInfo(Camera camera, int avChannel, long bitRate, int frameRate, int onlineNm,
			int frameCount, int incompleteFrameCount) {
	}

	@Override
	public void receiveSessionInfo(Camera camera, int resultCode) {
	}

	@Override
	public void receiveChannelInfo(Camera camera, int avChannel, int resultCode) {
	}

	@Override
	public void receiveIOCtrlData(Camera camera, int avChannel, int avIOCtrlMsgType, byte[] data) {
		// Called on the camera's thread for any channel; passing the payload to mHandler moves
		// view changes to the main thread, and the message type alone selects how it is handled.
		mHandler.obtainMessage(avIOCtrlMsgType, data).sendToTarget();
	}
}
