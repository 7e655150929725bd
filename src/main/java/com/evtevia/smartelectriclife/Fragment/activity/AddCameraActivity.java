/*
 * Lets a user register a camera with the server, either typing its UID or picking one found by a
 * LAN search. The search button starts Thread_handlre, which runs the blocking camera-library
 * search off the UI thread and refills the shared list on the UI thread. It also shows a loading
 * dialog wired to handler, and handler's message opens Dialogdemo's result dialog, whose adapter
 * reads that same list. The finish button validates the form and calls addHttpCamera, which sends
 * a JSON request through HttpUtil. AddCameraDao posts the reply to mHandler, which on returnFlag
 * "0" hands a DeviceInfo to the image fragment and closes the screen.
 */
package com.evtevia.smartelectriclife.Fragment.activity;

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
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.AdapterView;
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

public class AddCameraActivity extends BaseActivity {

	private EditText edtUID;
	private EditText edtSecurityCode;
	private EditText edtName, edtSecurityCode_true;
	private IntentFilter filter;
	private ResultStateReceiver resultStateReceiver;
	private Button btnSearch;
	private ImageView bule_left_Button;
	private ImageView eleMarkVerificationImageView;
	private Button bule_right_Button;
	private TextView bule_common_title_TextView;
	private CommonLoadingSendDialog sendDialog;
	private TextView print_error1, print_error2, print_error3;
	/**
	 * Request code that onActivityResult matches to read a scanned UID from the "SCAN_RESULT"
	 * extra.
	 */
	private final int REQUEST_CODE_GETUID_BY_SCAN_BARCODE = 0;
	/**
	 * Set true only by dealEleCertification when num_canused is "1"; set false on any other
	 * result, or on a -1 message with arg1 2.
	 */
	private boolean currentCanUse = false;
	/**
	 * Holds the UID text as it was when the UID field last lost focus, before it is passed to
	 * verifyCode.
	 */
	private String eleMarkEditTextWord = "";
	/**
	 * Loading dialog for the add request; while it is showing, addHttpCamera sends nothing, so
	 * repeated taps do not send duplicate requests.
	 */
	private CommonLoadingDialog SP2dialog;
	/**
	 * Last certification result given to dealEleCertification.
	 */
	private EleCertificationQurey tempBean;
	private CameraBean bean;

	/**
	 * Registered in onCreate for broadcasts whose action is this class's full name; it only prints
	 * the "result" extra.
	 */
	private class ResultStateReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

			String result = intent.getStringExtra("result");

			System.out.println("result : " + result);

		}

	}

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.add_device);
		this.filter = new IntentFilter();
		// Using the class name as the action means only broadcasts sent with exactly that action
		// string reach the receiver.
		this.filter.addAction(AddCameraActivity.class.getName());
		this.resultStateReceiver = new ResultStateReceiver();

		// Paired with unregisterReceiver in onDestroy; the two must stay balanced across the
		// activity's life.
		registerReceiver(this.resultStateReceiver, this.filter);

		// Must run after setContentView, because every findViewById in init looks up views in the
		// add_device layout.
		init();
	}

	private void init() {
		edtUID = (EditText) findViewById(R.id.edtUID);
		edtSecurityCode = (EditText) findViewById(R.id.edtSecurityCode);
		edtName = (EditText) findViewById(R.id.edtNickName);
		edtSecurityCode_true = (EditText) findViewById(R.id.edtSecurityCode_true);
		eleMarkVerificationImageView = (ImageView) findViewById(R.id.ele_mark_verification_ImageView);
		btnSearch = (Button) findViewById(R.id.btnSearch);
		bule_left_Button = (ImageView) findViewById(R.id.bule_left_Button);
		print_error1 = (TextView) findViewById(R.id.print_error1);
		print_error2 = (TextView) findViewById(R.id.print_error2);
		print_error3 = (TextView) findViewById(R.id.print_error3);
		bule_common_title_TextView = (TextView) findViewById(R.id.bule_common_title_TextView);
		bule_common_title_TextView.setText("添加摄像头");
		bule_right_Button = (Button) findViewById(R.id.bule_right_Button);
		bule_right_Button.setText("完成");
		// Keeps the soft keyboard hidden when the screen first opens.
		getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// When the UID field loses focus, its current text goes to verifyCode; this also fires
		// when code moves focus elsewhere, as in onActivityResult and the search dialog's item
		// click.
		edtUID.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					eleMarkEditTextWord = edtUID.getText().toString();
					verifyCode(eleMarkEditTextWord);
				}
			}
		});

		listener();
		// Starts the screen with no search hits left in the shared list.
		list.clear();
	}

	private void listener() {
		// The verification icon stays hidden until dealEleCertification or a -1 message with arg1
		// 2 shows it.
		eleMarkVerificationImageView.setVisibility(View.INVISIBLE);
		btnSearch.setOnClickListener(btnSearchOnClickListener);
		bule_left_Button.setOnClickListener(btnCancelOnClickListener);
		bule_right_Button.setOnClickListener(btnOKOnClickListener);
		edtName.addTextChangedListener(watcher1);
		edtSecurityCode.addTextChangedListener(watcher2);
		edtSecurityCode_true.addTextChangedListener(watcher3);

	}

	public void verifyCode(String equCode) {
		// 只构造请求参数，不发出请求
		new EncodeRequestParams().put("vc2DevUid", equCode);
		int[] codes = { 2, 2 };
	}

	/**
	 * Reached from mHandler case 2. num_canused "1" shows the success icon; any other value, null
	 * included, shows the failure icon. A status of "-1" or "2" also shows its own toast, and
	 * other statuses show only the icon.
	 */
	private void dealEleCertification(EleCertificationQurey bean) {
		tempBean = bean;
		String num_canused = bean.num_canused;
		if ("1".equals(num_canused)) {
			currentCanUse = true;
			eleMarkVerificationImageView.setVisibility(View.VISIBLE);
			eleMarkVerificationImageView.setImageResource(R.drawable.ele_mark_verification_icon);
		} else {
			currentCanUse = false;
			eleMarkVerificationImageView.setVisibility(View.VISIBLE);
			eleMarkVerificationImageView.setImageResource(R.drawable.ele_mark_verification_icon_false);
			if ("-1".equals(bean.num_dev_status)) {
				Toast.makeText(AddCameraActivity.this, "无此设备码", Toast.LENGTH_SHORT).show();
			} else if ("2".equals(bean.num_dev_status)) {
				Toast.makeText(AddCameraActivity.this, "该设备已被添加", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * The search thread starts before the loading dialog appears, so results may land in list
	 * before any adapter exists; the runnable then skips the notify and the adapter reads the
	 * filled list when it is created.
	 */
	private View.OnClickListener btnSearchOnClickListener = new View.OnClickListener() {
		public void onClick(View view) {

			thread_handlre = new Thread_handlre();
			thread_handlre.start();
			// The dialog is given handler, whose message opens the search result dialog through
			// Dialogdemo.
			dialog = new CommonHandlerLoadingDialog(AddCameraActivity.this, 3, true, handler);
			dialog.show();

		}
	};
	private Thread_handlre thread_handlre;
	private CommonHandlerLoadingDialog dialog;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		switch (requestCode) {
		case REQUEST_CODE_GETUID_BY_SCAN_BARCODE:
			if (resultCode == Activity.RESULT_OK) {
				String contents = intent.getStringExtra("SCAN_RESULT");
				// Only text longer than 20 characters is filtered, keeping uppercase letters and
				// digits: "id:ABCDEFGHIJ0123456789" (23 characters) becomes
				// "ABCDEFGHIJ0123456789". Text of 20 or fewer characters is used unchanged, even
				// with lowercase letters.
				if (contents.length() > 20) {
					String temp = "";
					for (int t = 0; t < contents.length(); t++) {
						if (contents.substring(t, t + 1).matches("[A-Z0-9]{1}"))
							temp = temp + contents.substring(t, t + 1);
					}
					contents = temp;
				}
				edtUID.setText(contents);
				// If the UID field held focus, moving focus here fires its listener, so the
				// scanned UID goes to verifyCode.
				edtSecurityCode.requestFocus();
			}
			break;
		}
	}

	private View.OnClickListener btnOKOnClickListener = new View.OnClickListener() {
		public void onClick(View view) {

			String dev_nickname = edtName.getText().toString();

			String dev_uid = edtUID.getText().toString().trim();

			String view_pwd = edtSecurityCode.getText().toString().trim();

			String edtSecurityCode_ = edtSecurityCode_true.getText().toString();

			// Checks run in this order and stop at the first failure with a toast. The UID must be
			// exactly 20 characters after trimming, so a 19- or 21-character entry is rejected.
			if (dev_nickname.trim().length() == 0) {
				Toast.makeText(AddCameraActivity.this, "设备名称不能为空", 2).show();

			} else if (dev_uid.trim().length() == 0) {
				Toast.makeText(AddCameraActivity.this, "UID不能为空", 2).show();
			} else if (dev_uid.trim().length() != 20) {
				Toast.makeText(AddCameraActivity.this, "请填写正确的UID", 2).show();
			} else if (view_pwd.trim().length() == 0) {
				Toast.makeText(AddCameraActivity.this, "密码不能为空", 2).show();
			} else if (edtSecurityCode_.trim().length() == 0) {
				Toast.makeText(AddCameraActivity.this, "确认密码为空", 2).show();
			} else if (!view_pwd.equals(edtSecurityCode_)) {
				Toast.makeText(AddCameraActivity.this, "密码与确认密码不一致,请重试", 2).show();
			} else {
				int video_quality = 0;
				Bundle extras = new Bundle();
				extras.putString("dev_nickname", dev_nickname); // 设备名称
				extras.putString("dev_uid", dev_uid); // UID
				extras.putString("dev_name", ""); // 设备登入帐号
				extras.putString("dev_pwd", ""); // 设备登入密码
				extras.putString("view_acc", "admin"); // 摄像头观看帐号
				extras.putString("view_pwd", edtSecurityCode_); // 摄像头观看密码
				extras.putInt("video_quality", video_quality); // 视频质量
				extras.putInt("camera_channel", 0); // 摄像头频道

				Intent resultIntent = new Intent();
				resultIntent.putExtras(extras);
				// Reached only when both password fields match; the confirmation field's text is
				// what gets sent as the device password.
				addHttpCamera(dev_nickname, dev_uid, edtSecurityCode_);
			}
		}
	};

	/**
	 * One LAN search hit; only the UID and IP text are stored.
	 */
	private class SearchResult {
		public String UID;
		public String IP;

		public SearchResult(String uid, String ip, int port) {
			UID = uid;
			IP = ip;
		}
	}

	/**
	 * Reads the activity's shared list directly, so each change to list must be followed by
	 * notifyDataSetChanged on the UI thread.
	 */
	private class SearchResultListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public SearchResultListAdapter(LayoutInflater inflater) {
			mInflater = inflater;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses recycled rows through ViewHolder. A row is grey when its UID matches a device in
		 * the fragment's DeviceList, ignoring case, and black otherwise; with an empty DeviceList
		 * the loop never runs and every row is black.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			SearchResult result = (SearchResult) this.getItem(position);
			ViewHolder holder;
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.search_device_result, null);
				holder = new ViewHolder();
				holder.uid = (TextView) convertView.findViewById(R.id.uid);
				holder.ip = (TextView) convertView.findViewById(R.id.ip);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			boolean b = false;
			for (int i = 0; i < SmartelectriclifeSecurity_imgFragment.DeviceList.size(); i++) {
				if (result.UID.equalsIgnoreCase(SmartelectriclifeSecurity_imgFragment.DeviceList.get(i).UID)) // 被加过
				{
					b = true;
					break;
				}
				b = false;
			}

			if (b) {
				holder.uid.setTextColor(Color.GRAY);
				holder.ip.setTextColor(Color.GRAY);
			} else {
				holder.uid.setTextColor(Color.BLACK);
				holder.ip.setTextColor(Color.BLACK);
			}

			holder.uid.setText(result.UID);
			holder.ip.setText(result.IP);
			return convertView;
		}

		public final class ViewHolder {
			public TextView uid;
			public TextView ip;
		}
	}

	/**
	 * Shared by the search thread's UI runnable, the adapter and the dialog's item click; all
	 * three touch it on the UI thread.
	 */
	private List<SearchResult> list = new ArrayList<SearchResult>();
	// The adapter of the open result dialog, told when a search has refilled list.
	private SearchResultListAdapter searchAdapter;

	/**
	 * Builds the add request from the stored user name and account, the form values, fixed camera
	 * credentials "admin", event notification "3" and the app's position and IP. It then
	 * serialises the request with fastjson and sends it as request 1012 with AddCameraDao as the
	 * callback.
	 */
	private void addHttpCamera(String dev_nickname, String dev_uid, String view_pwd) {
		AddDevice camera = new AddDevice();
		camera.userName = SyreTroApplication.user_Settings.getString("USER", "");
		camera.userAccount = SyreTroApplication.user_Settings.getString("USERACCOUNT","");
		camera.deviceId = dev_uid;
		camera.deviceName = dev_nickname;
		camera.devicePwd = view_pwd;
		camera.cameraName = "admin";// 摄像头登陆帐号
		camera.cameraPwd = "admin";// 摄像头登陆密码
		camera.cameraEventNotification = "3";
		// The request always carries channel "1".
		camera.cameraChanel = "1";
		// Longitude comes first: mLontitude 113.2 and mLatitude 23.1 give "113.2,23.1".
		camera.position=SyreTroApplication.mLontitude+","+SyreTroApplication.mLatitude;
		camera.ip=SyreTroApplication.mIp;

		AddCameraDao addDao = new AddCameraDao();

		String controlJson = JSON.toJSONString(camera);
		LogUtil.d("", "-----添加摄像头");
		// The request is sent only together with showing a new dialog; a tap while the dialog is
		// showing sends nothing.
		if (SP2dialog == null || !SP2dialog.isShowing()) {
			SP2dialog = new CommonLoadingDialog(this);
			SP2dialog.show();
			HttpUtil.getInstance().netRequest(AddCameraActivity.this, controlJson, 1012, addDao, "添加摄像头");
		}
	}

	/**
	 * 添加摄像头
	 */
	private class AddCameraDao extends ShortConnectionResponseDAO {

		/**
		 * The network callbacks turn results into mHandler messages, so the UI work in
		 * handleMessage runs on the thread mHandler was created on, the activity's main thread.
		 */
		@Override
		public void onStart() {

		}

		@Override
		public void onSuccess(Object object) {
			// what 1 is handled by mHandler case 1, which casts obj to ReturnCode.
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
			// arg1 stays 0 here, so case -1 closes the dialog and shows the text, and leaves the
			// verification icon as it is.
			msg.obj = e.getMessage();
			mHandler.sendMessage(msg);
		}
	}

	/**
	 * True only when the external storage state is exactly MEDIA_MOUNTED.
	 */
	private boolean isSDCardValid() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * Opens the file with the package-archive MIME type in a new task so the system installer can
	 * handle it.
	 */
	private void startInstall(File tempFile) {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(android.content.Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(tempFile), "application/vnd.android.package-archive");
		startActivity(intent);
	}

	/**
	 * Does nothing for URLs that URLUtil does not count as network URLs. Otherwise it copies the
	 * response in 1024-byte chunks to a temp "BarcodeScanner…apk" file in external storage, then
	 * hands that file to startInstall.
	 */
	private void startDownload(String url) throws Exception {
		InputStream is = null;
		FileOutputStream fos = null;
		BufferedInputStream bis = null;
		if (URLUtil.isNetworkUrl(url)) {
			URL myURL = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) myURL.openConnection();
			is = conn.getInputStream();
			if (is != null) {
				File myTempFile = null;
				try {
					int read;
					bis = new BufferedInputStream(is);
					myTempFile = File.createTempFile("BarcodeScanner", ".apk", Environment.getExternalStorageDirectory());
					fos = new FileOutputStream(myTempFile);
					byte[] buffer = new byte[1024];
					// The loop stops when read returns -1 at end of stream, or 0.
					while ((read = bis.read(buffer)) > 0) {
						fos.write(buffer, 0, read);
					}
					try {
						fos.flush();
						fos.close();
					} catch (Exception ex) {
						System.out.println("error: " + ex.getMessage());
					}

				} catch (Exception e) {
					// 下载出错时忽略，仍尝试安装
				} finally {
					// Closes the buffered stream, the file stream and the raw stream whether or
					// not the copy failed.
					if (bis != null)
						bis.close();
					if (fos != null)
						fos.close();
					if (is != null)
						is.close();
				}

				startInstall(myTempFile);
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(resultStateReceiver);
	}

	private class Thread_handlre extends Thread {
		public void run() {
			// Gives this thread a looper; calling quit before loop makes loop return at once, so
			// the thread ends after the search.
			Looper.prepare();
			// Blocks this thread until the LAN search returns; a null or empty array leaves list
			// empty after the clear.
			final st_LanSearchInfo[] arrResp = Camera.SearchLAN();
			// list is refilled on the UI thread, where the result dialog's adapter reads it.
			runOnUiThread(new Runnable() {
				public void run() {
					// The list is cleared before each search's results so results from an earlier
					// search do not remain.
					list.clear();
					if (arrResp != null && arrResp.length > 0) {
						for (st_LanSearchInfo resp : arrResp) {
							list.add(new SearchResult(new String(resp.UID).toString(), new String(resp.IP).toString(), resp.port));
						}
					}
					if (searchAdapter != null) {
						searchAdapter.notifyDataSetChanged();
					}
				}
			});
			Looper.myLooper().quit();
			Looper.loop();
		}

	}

	/**
	 * Dispatches on what: 2 applies a certification result, -1 shows an error, 1 handles the add
	 * reply, 0 and 6 close their dialogs, and any other code shows obj as a toast.
	 */
	Handler mHandler = new Handler() {
		@SuppressWarnings("deprecation")
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 2:
				EleCertificationQurey bean = (EleCertificationQurey) msg.obj;
				dealEleCertification(bean);
				break;

			case -1:
				if (SP2dialog != null && SP2dialog.isShowing()) {
					SP2dialog.dismiss();
				}
				Toast.makeText(AddCameraActivity.this, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
				// Only an error tagged with arg1 2 also resets the verification state to failed.
				if (msg.arg1 == 2) {
					currentCanUse = false;
					eleMarkVerificationImageView.setVisibility(View.VISIBLE);
					eleMarkVerificationImageView.setImageResource(R.drawable.ele_mark_verification_icon_false);

				}
				break;
			case 1:
				if (SP2dialog != null && SP2dialog.isShowing()) {
					SP2dialog.dismiss();
				}
				ReturnCode returnCode = (ReturnCode) msg.obj;
				com.evtevia.smartelectriclife.widgets.DeviceInfo dev = new DeviceInfo();
				// returnFlag "0" means success. returnMsg is parsed as an AddDevice, and its
				// cameraChanel and cameraEventNotification must be numeric strings for
				// Integer.valueOf.
				if (returnCode.returnFlag.equals("0")) {
					AddDevice callback = JSON.parseObject(returnCode.returnMsg.toString(), AddDevice.class);
					dev.ChannelIndex = Integer.valueOf(callback.cameraChanel);
					dev.EventNotification = Integer.valueOf(callback.cameraEventNotification);
					dev.UID = callback.deviceId;
					// The reply's device name and password become the view account and password,
					// and its camera name and password become the device account and password.
					dev.View_Account = callback.deviceName;
					dev.View_Password = callback.devicePwd;
					dev.num_camera_guid = callback.id;
					dev.Dev_Account = callback.cameraName;
					dev.Dev_Password = callback.cameraPwd;

					// Hands the new device to the fragment, sets its isRefresh to 0, removes this
					// activity from the manager's stack and closes it.
					SmartelectriclifeSecurity_imgFragment.CF.setDate(dev);
					SmartelectriclifeSecurity_imgFragment.isRefresh = 0;
					CommonActivityManager.getActivityManager().popActivityOne(AddCameraActivity.class);
					AddCameraActivity.this.finish();
				} else {
					// Any other flag shows the server's returnMsg and keeps the form open for
					// another try.
					Toast.makeText(AddCameraActivity.this, returnCode.returnMsg, Toast.LENGTH_SHORT).show();
				}
				break;
			case 0:
				if (sendDialog != null && sendDialog.isShowing()) {
					sendDialog.dismiss();
				}
				break;
			case 6:
				if (SP2dialog != null && SP2dialog.isShowing()) {
					SP2dialog.dismiss();
				}
				break;

			default:
				Toast.makeText(AddCameraActivity.this, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};

	/**
	 * Any message opens the search result dialog; only the loading dialog built in the search
	 * click is given this handler.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Dialogdemo();
		}
	};
	/**
	 * At 10 characters the name error shows and a 10-character LengthFilter replaces the field's
	 * filters. The cap stays after the text gets shorter: typing a tenth character shows the
	 * error, and deleting one hides it, but an eleventh still cannot be typed.
	 */
	private TextWatcher watcher1 = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String mEdtName = edtName.getText().toString();
			if (mEdtName.length() >= 10) {
				print_error1.setVisibility(View.VISIBLE);
				InputFilter[] filters = { new InputFilter.LengthFilter(10) };
				edtName.setFilters(filters);
			} else {
				print_error1.setVisibility(View.GONE);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};
	/**
	 * Same rule as the name field with a 20-character cap, for the password field and
	 * print_error2.
	 */
	private TextWatcher watcher2 = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String mEdtSecurityCode = edtSecurityCode.getText().toString();
			if (mEdtSecurityCode.length() >= 20) {
				print_error2.setVisibility(View.VISIBLE);
				InputFilter[] filters = { new InputFilter.LengthFilter(20) };
				edtSecurityCode.setFilters(filters);
			} else {
				print_error2.setVisibility(View.GONE);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};
	/**
	 * Same 20-character rule for the confirmation field and print_error3.
	 */
	private TextWatcher watcher3 = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String mEdtSecurityCode_true = edtSecurityCode_true.getText().toString();
			if (mEdtSecurityCode_true.length() >= 20) {
				print_error3.setVisibility(View.VISIBLE);
				InputFilter[] filters = { new InputFilter.LengthFilter(20) };
				edtSecurityCode_true.setFilters(filters);
			} else {
				print_error3.setVisibility(View.GONE);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};
	/**
	 * Returns RESULT_CANCELED with an empty intent and closes the screen without sending anything.
	 */
	private View.OnClickListener btnCancelOnClickListener = new View.OnClickListener() {
		public void onClick(View view) {
			Intent intent = new Intent();
			setResult(Activity.RESULT_CANCELED, intent);
			finish();
		}
	};

	/**
	 * Builds the themed search dialog. Its new adapter is also stored in searchAdapter, so later
	 * searches, including Refresh, notify this dialog's list.
	 */
	private void Dialogdemo() {
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.HoloAlertDialog));
		final AlertDialog dlg = builder.create();
		dlg.setTitle("本地搜索");
		View view = dlg.getLayoutInflater().inflate(R.layout.search_device, null);
		dlg.setView(view);

		ListView lstSearchResult = (ListView) view.findViewById(R.id.lstSearchResult);
		Button btnRefresh = (Button) view.findViewById(R.id.btnRefresh);

		final SearchResultListAdapter adapter = searchAdapter = new SearchResultListAdapter(dlg.getLayoutInflater());
		lstSearchResult.setAdapter(adapter);
		lstSearchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adpaterView, View view, int position, long id) {
				SearchResult r = list.get(position);
				// Focus moves to the UID field and then to the name field, so the UID field loses
				// focus with the chosen UID in it and its listener sends that UID to verifyCode.
				edtUID.requestFocus();
				edtUID.setText(r.UID);
				edtName.requestFocus();
				dlg.dismiss();
			}
		});

		btnRefresh.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The search runs on the search thread, which rebuilds the shared list and then
				// notifies this adapter on the UI thread.
				thread_handlre = new Thread_handlre();
				thread_handlre.start();
			}
		});

		dlg.show();
	}
}
