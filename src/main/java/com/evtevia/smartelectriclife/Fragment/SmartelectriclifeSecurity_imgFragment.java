/*
 * Shows the user's security cameras as a list, loads that list from the server, opens one
 * live-view session per camera and keeps each row's status text in step with callbacks from the
 * camera library. Server replies come in through GetCameraDao or DeleteCameraDao, which post them
 * to mHandler; case 1 there rebuilds the static DeviceList and CameraList, creating each camera
 * through mYcameraNew. MyCameraIOTCList turns camera callbacks into messages for mYCameraHandler,
 * which finds the row by UUID, updates its status and redraws the list. DeviceList and CameraList
 * are appended together and read by the same index, so they must keep the same length and order.
 * The static isCanEdit flag switches the rows, the title-bar button and item clicks between edit
 * and view mode.
 */
package com.evtevia.smartelectriclife.Fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.Fragment.activity.EditorCameraActivity;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.definition.entity.AddDevice;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.security.fragment.DatabaseManager;
import com.evtevia.smartelectriclife.security.fragment.DeviceLocalInfo;
import com.evtevia.smartelectriclife.security.fragment.MyCamera;
import com.evtevia.smartelectriclife.smarthome.activity.SmartelectriclifeAddSecurity_imgFragment;
import com.evtevia.smartelectriclife.util.CommonActivityManager;
import com.evtevia.smartelectriclife.util.FileUtils;
import com.evtevia.smartelectriclife.util.MatricUtil;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.utils.T;
import com.evtevia.smartelectriclife.views.CommonHandlerLoadingDialog;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.evtevia.smartelectriclife.views.CommonLoadingSendDialog;
import com.evtevia.smartelectriclife.widgets.DeviceInfo;
import com.syretro.net.model.CameraBean;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.utils.LogUtil;
import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.IRegisterIOTCListener;
import com.tutk.IOTC.Packet;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmartelectriclifeSecurity_imgFragment extends Fragment implements
		View.OnClickListener {

	private TextView title;
	private ImageView menu_Button;

	/**
	 * Set to the current instance the first time its view is inflated in onCreateView.
	 */
	public static SmartelectriclifeSecurity_imgFragment CF;
	private Context context;

	/**
	 * Static so the static changeDate can redraw the rows without an instance.
	 */
	private static DeviceListAdapter devlistAdapter;

	private static ListView devListView;

	private View view;
	private Button bule_seearch_Button;

	public List<CameraBean> mList;

	/**
	 * 1 means edit mode: rows show the delete control, an item click opens the editor and the
	 * right button reads 完成. Any other value means view mode.
	 */
	public static int isCanEdit = 0;

	public List<DeviceLocalInfo> localInfos = new ArrayList<DeviceLocalInfo>();
	public List<DeviceInfo> aInfos = new ArrayList<DeviceInfo>();
	private FileUtils fileUtils;
	private static Bitmap snapshot = null;
	private static byte[] byts = null;
	public static int nShowMessageCount = 0;
	/**
	 * onResume reloads the list from the server only when this equals 1.
	 */
	public static int isRefresh = 0;
	private IntentFilter filter;
	private CommonHandlerLoadingDialog dialog;
	private CommonLoadingSendDialog sendDialog;
	private CommonLoadingDialog SP2dialog;
	private ImageView common_item_addimg;
	private LinearLayout imagerlayout;

	private int chd;
	private List<AddDevice> list;
	/**
	 * Row index saved by DeleteHttpCamera and read by mHandler case 2 when the delete reply
	 * arrives; the loading-dialog check in DeleteHttpCamera keeps a second request from being sent
	 * while one is loading.
	 */
	private int deletePosition;
	/**
	 * Reused for each entry while mHandler case 1 builds the devices from the server reply.
	 */
	private DeviceInfo dev;

	/**
	 * Creates and connects a camera for dev, appends it to both lists, then redraws the rows.
	 */
	public void setDate(DeviceInfo dev) {
		mYcameraNew(dev);
		devlistAdapter.notifyDataSetChanged();
	}

	public static final int CAMERA_MAX_LIMITS = 10000;
	/**
	 * Shared by every instance; entry i belongs to DeviceList entry i, which the adapter and the
	 * delete path both rely on.
	 */
	public static List<MyCamera> CameraList = new ArrayList<MyCamera>();
	public static List<DeviceInfo> DeviceList = Collections
			.synchronizedList(new ArrayList<DeviceInfo>());

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A reused view is first detached from its old parent, because a view can have only one
		// parent and the new container could not add it otherwise.
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null) {
				parent.removeView(view);
			}
		} else {
			// First creation only: inflate, wire up the views and request the camera list once.
			view = inflater.inflate(
					R.layout.listviw_smartelectriclife_electric_accountnumber,
					null);
			context = view.getContext();
			CF = this;
			initView(view);

			fileUtils = new FileUtils();
			getCameraList();

		}
		return view;
	}

	private MyCamera camera = null;

	private static final Map<MyCamera, IRegisterIOTCListener> cameraListeners = new HashMap<MyCamera, IRegisterIOTCListener>();

	private static void unregisterCameraListener(MyCamera cam) {
		// remove returns null when no listener is stored for the camera, so a second call for the
		// same camera does nothing.
		IRegisterIOTCListener listener = cameraListeners.remove(cam);
		if (listener != null) {
			cam.unregisterIOTCListener(listener);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Cameras left in the static list by an earlier instance are disconnected and detached
		// before the library is shut down; onResume calls MyCamera.init again before any new
		// camera is made.
		for (MyCamera camera : CameraList) {
			camera.disconnect();
			unregisterCameraListener(camera);
		}
		MyCamera.uninit();
		CommonActivityManager.getActivityManager().pushActivity(getActivity());
	}

	@Override
	public void onStart() {
		super.onStart();
		HttpUtil.getInstance().saveFootprint(3, "安防监控");

	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-initializes the camera library after the uninit in onCreate, then reloads the list
		// only when isRefresh is 1.
		MyCamera.init();
		DatabaseManager.n_mainActivity_Status = 1;
		if (isRefresh == 1)
			getCameraList();
		changeRightBtn();
	}

	/**
	 * Draws the button to match isCanEdit: a 70 dp text button reading 完成 in edit mode, a 40 dp
	 * icon button otherwise. It runs on resume and after a delete, because changeDate, the list
	 * reload and the delete path all reset the flag.
	 */
	private void changeRightBtn() {
		ViewGroup.LayoutParams params = bule_seearch_Button.getLayoutParams();
		if (1 == isCanEdit) {

			params.width = MatricUtil.Dp2Px(getActivity(), 70);
			bule_seearch_Button.setLayoutParams(params);
			bule_seearch_Button.setBackground(null);
			bule_seearch_Button.setText("完成");
		} else {
			params.width = MatricUtil.Dp2Px(getActivity(), 40);
			bule_seearch_Button.setLayoutParams(params);
			bule_seearch_Button.setBackgroundResource(R.drawable.revise_icon_top);
			bule_seearch_Button.setText("");

		}
	}

	private void initView(View v) {

		menu_Button = (ImageView) v.findViewById(R.id.bule_left_Button);
		menu_Button.setBackgroundResource(R.drawable.drawer_top_img);
		title = (TextView) v.findViewById(R.id.bule_common_title_TextView);
		devListView = (ListView) v
				.findViewById(R.id.ListViewElectricAccountnumberId);
		devListView.setBackgroundColor(00000000);
		bule_seearch_Button = (Button) v
				.findViewById(R.id.bule_seearch_Button);
		bule_seearch_Button.setVisibility(View.VISIBLE);
		bule_seearch_Button.setBackgroundResource(R.drawable.revise_icon_top);
		bule_seearch_Button.setOnClickListener(this);

		// addFooterView runs before setAdapter, which older ListView versions require.
		devlistAdapter = new DeviceListAdapter(getActivity());
		devListView.setOnItemClickListener(listViewOnItemClickListener);

		menu_Button.setOnClickListener(this);
		title.setText("安防监控");

		changeRightBtn();
		// The footer row holds the add button; a click on its inner layout is handled in onClick
		// under layoutaddId.
		View addview = LayoutInflater.from(getActivity()).inflate(
				R.layout.list_footerview, null);
		addview.setBackgroundColor(Color.WHITE);
		imagerlayout = (LinearLayout) addview.findViewById(R.id.layoutaddId);
		common_item_addimg = (ImageView) addview.findViewById(R.id.imageView1);
		devListView.addFooterView(addview);
		imagerlayout.setOnClickListener(SmartelectriclifeSecurity_imgFragment.this);

		devListView.setAdapter(devlistAdapter);
	}

	private AdapterView.OnItemClickListener listViewOnItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View v, int position,
				long id) {
			// position indexes DeviceList directly. Edit mode opens EditorCameraActivity with the
			// stored view account and the server record id; view mode opens LiveViewActivity.
			if (SmartelectriclifeSecurity_imgFragment.isCanEdit == 1) {

				Intent translation = new Intent(
						SmartelectriclifeSecurity_imgFragment.this.getActivity(),
						EditorCameraActivity.class);
				Bundle extras = new Bundle();
				extras.putString("dev_uid", DeviceList.get(position).UID);
				extras.putString("dev_uuid", DeviceList.get(position).UUID);
				extras.putString("dev_nickname",
						DeviceList.get(position).NickName);
				extras.putString("conn_status", DeviceList.get(position).Status);
				extras.putString("view_acc",
						DeviceList.get(position).View_Account);
				extras.putString("view_pwd",
						DeviceList.get(position).View_Password);
				extras.putInt("camera_channel",
						DeviceList.get(position).ChannelIndex);
				extras.putString("num_camera_guid",
						DeviceList.get(position).num_camera_guid);
				extras.putString("vc2_dev_name",
						DeviceList.get(position).Dev_Account);
				extras.putString("vc2_dev_pwd",
						DeviceList.get(position).Dev_Password);

				translation.putExtras(extras);
				SmartelectriclifeSecurity_imgFragment.this.getActivity().startActivity(
						translation);
			} else {
				Bundle extras = new Bundle();
				extras.putString("dev_uid", DeviceList.get(position).UID);
				extras.putString("dev_uuid", DeviceList.get(position).UUID);
				extras.putString("dev_nickname",
						DeviceList.get(position).NickName);
				extras.putString("conn_status", DeviceList.get(position).Status);

				// View mode always sends the fixed account name admin, not the stored
				// View_Account, and adds mIndex and mChannel for the live view.
				extras.putString("view_acc", "admin");
				extras.putString("view_pwd",
						DeviceList.get(position).View_Password);
				extras.putInt("camera_channel",
						DeviceList.get(position).ChannelIndex);
				extras.putString("vc2_dev_name",
						DeviceList.get(position).Dev_Account);
				extras.putString("vc2_dev_pwd",
						DeviceList.get(position).Dev_Password);
				extras.putInt("mIndex", DeviceList.get(position).ChannelIndex);
				extras.putInt("mChannel", DeviceList.get(position).mChannel);

				Intent intent = new Intent();
				intent.putExtras(extras);
				intent.setClass(getActivity(), LiveViewActivity.class);
				startActivity(intent);
			}
		}

	};

	/**
	 * Sends the user name from settings and shows a loading dialog; GetCameraDao receives the
	 * reply and posts it to mHandler as message 1. While the loading dialog is showing, the
	 * request is skipped, so a second call during a load does nothing.
	 */
	private void getCameraList() {
		EncodeRequestParams encoparams = new EncodeRequestParams();
		int[] flags = { 1 };

		GetCameraDao getCamerasDao = new GetCameraDao();
		AddDevice addDevice = new AddDevice();
		addDevice.userName = SyreTroApplication.user_Settings.getString(
				"USER", "");
		String getJson = JSON.toJSONString(addDevice);
		LogUtil.d("", "-----添加摄像头");
		if (SP2dialog == null || !SP2dialog.isShowing()) {
			SP2dialog = new CommonLoadingDialog(context);

			SP2dialog.show();
			HttpUtil.getInstance().netRequest(getActivity(), getJson,
					1011, getCamerasDao, " 摄像头列表");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bule_seearch_Button:
			ViewGroup.LayoutParams params = bule_seearch_Button.getLayoutParams();
			// Edit mode can't be entered while the list has no rows; the flag stays as it was.
			if (DeviceList == null || DeviceList.size() == 0) {
				Toast.makeText(getActivity(), "没有摄像头可以编辑", 2).show();
				return;
			}
			// Toggles the flag and draws the button the same way changeRightBtn does, then redraws
			// the rows to show or hide their delete controls.
			if (SmartelectriclifeSecurity_imgFragment.isCanEdit == 0) {
				params.width = MatricUtil.Dp2Px(getActivity(), 70);
				bule_seearch_Button.setLayoutParams(params);
				bule_seearch_Button.setBackground(null);
				bule_seearch_Button.setText("完成");
				isCanEdit = 1;
			} else {
				params.width = MatricUtil.Dp2Px(getActivity(), 40);
				bule_seearch_Button.setLayoutParams(params);
				bule_seearch_Button.setBackgroundResource(R.drawable.revise_icon_top);
				bule_seearch_Button.setText("");
				SmartelectriclifeSecurity_imgFragment.isCanEdit = 0;
			}
			devlistAdapter.notifyDataSetChanged();
			break;

		case R.id.bule_left_Button:
			MainActivity.ma.toggle();
			break;
		// Edit mode is cleared before the add screen opens.
		case R.id.layoutaddId:
			SmartelectriclifeSecurity_imgFragment.isCanEdit = 0;
			devlistAdapter.notifyDataSetChanged();

			Intent add = new Intent(getActivity(),
					SmartelectriclifeAddSecurity_imgFragment.class);
			getActivity().startActivity(add);
			break;
		default:
			break;
		}

	}

	/**
	 * Each device with a matching UID is replaced in its place, so DeviceList stays index-aligned
	 * with CameraList, and edit mode is cleared.
	 */
	public static void changeDate(DeviceInfo dev) {
		// Example: DeviceList holds UIDs A and B and dev.UID is B, so entry 1 becomes dev; with no
		// match the list is left as it was. Entries are replaced, never added, so CameraList needs
		// no change.
		SmartelectriclifeSecurity_imgFragment.isCanEdit = 0;
		for (int i = 0; i < DeviceList.size(); i++) {
			if (dev.UID.equals(DeviceList.get(i).UID)) {
				DeviceList.set(i, dev);
			}
		}
		devlistAdapter.notifyDataSetChanged();
	}

	/**
	 * 截图
	 */
	public void cutting_pictures(DeviceInfo dev, int mChannelIndex, int mChannel) {

		// byts and UID must be set before Thread_handl is created, since its fields copy them at
		// construction.
		byts = dev.Shot;
		UID = dev.UID;
		// The background write takes the static byts and the UID field when it is created, and
		// saves them to the "syretro" directory.
		handl = new Thread_handl();
		handl.start();

		// Only the first matching row gets the new shot, bitmap and mChannel before the method
		// returns. With a null or empty shot, every matching row gets the new ChannelIndex and
		// nothing else.
		for (int i = 0; i < DeviceList.size(); i++) {

			if (dev.UID.equals(DeviceList.get(i).UID)) {

				DeviceList.get(i).ChannelIndex = mChannelIndex;
				if (byts != null && byts.length > 0) {
					DeviceList.get(i).Shot = byts;
					snapshot = FileUtils.getBitmapFromByteArray(byts);
					DeviceList.get(i).Snapshot = snapshot;

					DeviceList.get(i).mChannel = mChannel;
					devlistAdapter.notifyDataSetChanged();
					return;
				}
			}
		}
	}

	/**
	 * 获取图片
	 */
	private Bitmap fileString(String UID) {
		// Looks for a file in the syretro directory whose name equals UID and decodes it into a
		// bitmap. Returns null when there is no SD card, no such directory, no matching file or an
		// empty read. It overwrites the aInfos field and the static byts and snapshot as it goes.
		if (fileUtils.ExistSDCard()) {
			if (fileUtils.isFileExist("syretro")) {
				aInfos = FileUtils.getListFiles("syretro", "", true);
				if (aInfos.size() > 0) {
					for (int j = 0; j < aInfos.size(); j++) {
						if (aInfos.get(j).FileName.toString().equals(UID)) {

							byts = fileUtils.read("syretro", aInfos.get(j).FileName.toString());

							if (byts != null && byts.length > 0) {
								snapshot = FileUtils.Bytes2Bimap(byts);
								return snapshot;
							}

						}
					}
				}

			}
		}
		return null;

	}

	/**
	 * Owner of the snapshot being saved; Thread_handl copies it when it is constructed.
	 */
	private String UID = "";

	Thread_handl handl = null;

	/**
	 * Writes one snapshot to storage off the calling thread. Its field initializers copy the outer
	 * byts and UID, so later changes to those fields do not affect a thread that was already
	 * created.
	 */
	private class Thread_handl extends Thread {
		private final byte[] shot = byts;
		private final String shotUid = UID;

		@Override
		public void run() {

			super.run();
			// The looper is quit before Looper.loop(), so this thread ends after the write finishes.
			Looper.prepare();
			// Nothing is written without data or an SD card; write failures are printed and
			// otherwise ignored.
			if (shot != null && fileUtils.ExistSDCard()) {
				if (!fileUtils.isFileExist("syretro")) {
					try {
						ByteArrayInputStream bais = new ByteArrayInputStream(
								shot);
						fileUtils.write2SDFromInput("syretro", shotUid, bais);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					try {
						ByteArrayInputStream bais = new ByteArrayInputStream(
								shot);
						fileUtils.write2SDFromInput("syretro", shotUid, bais);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			}
			Looper.myLooper().quit();
			Looper.loop();
		}
	};

	/**
	 * Built with the no-argument constructor, so it runs on the looper of the thread that creates
	 * the fragment, and the server callbacks post here so list and dialog changes happen on that
	 * thread. Codes: 1 is the list reply, 2 the delete reply, -1 the failure text from either DAO.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				if (sendDialog != null && sendDialog.isShowing()) {
					sendDialog.dismiss();
				}
				break;
			case 1: {

				if (SP2dialog != null && SP2dialog.isShowing()) {
					SP2dialog.dismiss();
				}
				// Every old camera is stopped, disconnected and detached, then both lists are
				// cleared together so they stay the same length.
				for (MyCamera oldCamera : CameraList) {
					oldCamera.stop(0);
					oldCamera.disconnect();
					unregisterCameraListener(oldCamera);
				}
				DeviceList.clear();
				CameraList.clear();

				ReturnCode returnCode = (ReturnCode) msg.obj;
				// Only returnFlag "0" is parsed, and returnMsg must then be a JSON array of
				// AddDevice objects; any other flag leaves both lists empty.
				if ("0".equals(returnCode.returnFlag)) {
					LogUtil.d("", "摄像头列表-------" + returnCode.returnMsg);
					list = JSON.parseArray(returnCode.returnMsg,
							AddDevice.class);

					AddDevice camera = null;
					for (int i = 0; i < list.size(); i++) {
						camera = list.get(i);
						dev = new DeviceInfo();
						// cameraChanel and cameraEventNotification must hold decimal integer text.
						// For example "1" gives ChannelIndex 1, while text that is not a number
						// makes Integer.valueOf throw.
						dev.ChannelIndex = Integer.valueOf(camera.cameraChanel);
						dev.EventNotification = Integer
								.valueOf(camera.cameraEventNotification);
						dev.UID = camera.deviceId;
						dev.View_Account = camera.deviceName;
						dev.View_Password = camera.devicePwd;
						dev.num_camera_guid = camera.id;
						// The row image comes from a saved snapshot file named after deviceId, or
						// is null when there is none.
						dev.Snapshot = fileString(camera.deviceId);
						dev.Dev_Account = camera.cameraName;
						dev.Dev_Password = camera.cameraPwd;
						mYcameraNew(dev);
					}
					isCanEdit = 0;
					devlistAdapter.notifyDataSetChanged();
				}
				break;
			}
			case 2:
				if (SP2dialog != null && SP2dialog.isShowing()) {
					SP2dialog.dismiss();
				}

				// Example: with deletePosition 2, CameraList entry 2 is taken before DeviceList
				// entry 2 is removed. The camera is then stopped, detached and removed by
				// reference, so both lists shrink by one at the same index.
				ReturnCode deleteReturnCode = (ReturnCode) msg.obj;
				if ("0".equals(deleteReturnCode.returnFlag)) {
					LogUtil.d("", "监控删除成功--");
					// the camera list runs parallel to the device list
					MyCamera removedCamera = CameraList.get(deletePosition);
					DeviceList.remove(deletePosition);
					isCanEdit = 0;
					changeRightBtn();
					removedCamera.stop(0);
					removedCamera.disconnect();
					unregisterCameraListener(removedCamera);
					CameraList.remove(removedCamera);
					devlistAdapter.notifyDataSetChanged();
				} else
					T.showShort(context, deleteReturnCode.returnMsg);
				break;
			case 3:
				break;
			// Reached by the -1 failure messages; String.valueOf shows a null exception message as
			// the text null.
			default:
				if (SP2dialog != null && SP2dialog.isShowing()) {
					SP2dialog.dismiss();
				}
				Toast.makeText(getActivity(), String.valueOf(msg.obj),
						Toast.LENGTH_SHORT).show();
				break;
			}
		}

	};

	/**
	 * Forwards the delete reply to mHandler as message 2, or the exception message as -1.
	 */
	private class DeleteCameraDao extends ShortConnectionResponseDAO {
		@Override
		public void onStart() {
		}

		@Override
		public void onSuccess(Object object) {
			Message msg = mHandler.obtainMessage();
			msg.obj = object;
			msg.what = 2;
			mHandler.sendMessage(msg);
		}

		@Override
		public void onFinish() {
		}

		@Override
		public void onFail(Exception exception) {
			Message msg = mHandler.obtainMessage();
			msg.what = -1;
			msg.obj = exception.getMessage();
			mHandler.sendMessage(msg);
		}
	};

	/**
	 * Same as DeleteCameraDao, but for the list request, forwarding success as message 1.
	 */
	private class GetCameraDao extends ShortConnectionResponseDAO {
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
		public void onFail(Exception exception) {
			Message msg = mHandler.obtainMessage();
			msg.what = -1;
			msg.obj = exception.getMessage();
			mHandler.sendMessage(msg);
		}
	};

	/**
	 * msg.what holds either a session or channel result code or an IO control message type, since
	 * MyCameraIOTCList uses both as what, so one switch serves both. The device and the camera are
	 * found by a case-insensitive UUID match, and either can be null when nothing matches, for
	 * example after a reload.
	 */
	private Handler mYCameraHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Bundle bundle = msg.getData();
			String requestDevice = bundle.getString("requestDevice");
			byte[] data = bundle.getByteArray("data");
			DeviceInfo device = null;
			MyCamera camera = null;

			int i;
			for (i = 0; i < DeviceList.size(); ++i) {
				if (DeviceList.get(i).UUID.equalsIgnoreCase(requestDevice)) {
					device = DeviceList.get(i);
					break;
				}
			}
			for (i = 0; i < CameraList.size(); ++i) {
				if (CameraList.get(i).getUUID().equalsIgnoreCase(requestDevice)) {
					camera = CameraList.get(i);
					break;
				}
			}
			// Codes 1 and 2 change the status only when the camera's session and channel 0 state
			// agrees with them.
			switch (msg.what) {
			case 1:
				if (camera != null) {
					if (!camera.isSessionConnected()
							|| !camera.isChannelConnected(0)) {
						if (device != null) {
							device.Status = getText(
									R.string.connstus_connecting).toString();
							device.Online = false;
						}
					}
				}
				break;
			case 2:
				if (camera != null) {
					if (camera.isSessionConnected()
							&& camera.isChannelConnected(0)) {
						if (device != null) {
							device.Status = getText(
									R.string.connstus_connected).toString();
							device.Online = true;
						}
					}
				}
				break;
			// A disconnect marks the row offline, starts the delayed reconnect in checkWiFi and
			// drops the connection. checkWiFi gets camera even when it is null.
			case 3:

				if (device != null) {
					device.Status = getText(R.string.connstus_disconnect)
							.toString();
					device.Online = false;
					checkWiFi(camera, device);
				}

				if (camera != null)
					camera.disconnect();
				break;
			case 4:
				if (device != null) {
					device.Status = getText(R.string.connstus_unknown_device)
							.toString();
					device.Online = false;
				}
				break;
			// A wrong password marks the row and disconnects the camera; no reconnect is started
			// here.
			case 5:
				if (device != null) {
					device.Status = getText(R.string.connstus_wrong_password)
							.toString();
					device.Online = false;
				}
				if (camera != null)
					camera.disconnect();
				break;
			case 6:
				if (device != null) {
					device.Status = getText(R.string.connstus_disconnect)
							.toString();
					device.Online = false;
				}
				break;
			case 8:
				if (device != null) {
					device.Status = getText(R.string.connstus_connection_failed)
							.toString();
					device.Online = false;
				}
				break;
			// Needs at least 20 bytes and reads a little-endian int at offset 16. Event 4 or 6
			// falls through into the 817 case, and any other event stops here. For example, bytes
			// 16 to 19 of 04 00 00 00 give nEvent 4.
			case 8191: {
				if (data == null || data.length < 20) {
					break;
				}
				byte[] by = new byte[8];
				System.arraycopy(data, 0, by, 0, 8);
				AVIOCTRLDEFs.STimeDay std = new AVIOCTRLDEFs.STimeDay(by);
				int nVideoHour = Packet.byteArrayToInt_Little(data, 12);
				int nEvent = Packet.byteArrayToInt_Little(data, 16);
				// only these event types go on to the SD card check below
				if (nEvent != 4 && nEvent != 6) {
					break;
				}
			}
			// Needs at least 44 bytes, so data arriving from 8191 with fewer bytes stops at this
			// check.
			case 817:
				if (data == null || data.length < 44) {
					break;
				}
				// 0xFFFFFFFF is the int -1, so all four bytes at offset 40 must be 0xFF. The
				// dialog also needs SD format support on channel 0 and the row's tips flag to be
				// set.
				int ntype = Packet.byteArrayToInt_Little(data, 40);
				if (ntype == 0xFFFFFFFF) {
					if (camera != null
							&& camera.getSDCardFormatSupported(0)
							&& device != null
							&& device.ShowTipsForFormatSDCard) {
						showSDCardFormatDialog(camera, device);
					}
				}
				break;
			// Byte 4 is the result: 0 shows the success toast and any other value shows the
			// failure toast.
			case 897: {
				if (data == null || data.length < 5) {
					break;
				}
				int result = (int) data[4];
				Log.e("aa", "result:" + result);
				if (result == 0) {
					Toast.makeText(
							getActivity(),
							getText(R.string.tips_format_sdcard_success)
									.toString(), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(
							getActivity(),
							getText(R.string.tips_format_sdcard_failed)
									.toString(), Toast.LENGTH_SHORT).show();
				}
				break;
			}
			default:
				break;
			}
			// After any code, the row's session mode is copied from the camera and all rows are
			// redrawn.
			if (device != null && camera != null) {
				device.Mode = camera.getSessionMode();
			}

			devlistAdapter.notifyDataSetChanged();

			super.handleMessage(msg);
		}
	};

	/**
	 * Builds a MyCamera from the view account, UID and device credentials, records its UUID on
	 * info for the handler lookups, and appends info to DeviceList. The listener is stored in
	 * cameraListeners so unregisterCameraListener can detach it later. The camera connects by UID,
	 * starts channel 0 and sends four IO control requests on channel 0. It is appended to
	 * CameraList last, at the same index as info, and also replaces the camera field.
	 */
	private void mYcameraNew(DeviceInfo info) {
		camera = new MyCamera(info.View_Account, info.UID, info.Dev_Account,
				info.Dev_Password);
		info.UUID = camera.getUUID();
		DeviceList.add(info);
		MyCameraIOTCList listener = new MyCameraIOTCList();
		cameraListeners.put(camera, listener);
		camera.registerIOTCListener(listener);
		camera.connect(info.UID);
		camera.start(0, info.Dev_Account,
				info.Dev_Password);

		camera.sendIOCtrl(0, 816,
				AVIOCTRLDEFs.SMsgAVIoctrlDeviceInfoReq.parseContent());
		camera.sendIOCtrl(0, 808,
				AVIOCTRLDEFs.SMsgAVIoctrlGetSupportStreamReq.parseContent());

		camera.sendIOCtrl(0, 810,
				AVIOCTRLDEFs.SMsgAVIoctrlGetAudioOutFormatReq.parseContent());

		camera.sendIOCtrl(0, 928,
				AVIOCTRLDEFs.SMsgAVIoctrlTimeZone.parseContent());
		camera.LastAudioMode = 1;
		CameraList.add(camera);
		if (CameraList.size() == 0)
			String.format(getText(R.string.ntfAppRunning).toString(),
					getText(com.ericssonlabs.R.string.app_name).toString());
		else {
			String.format(getText(R.string.ntfCameraRunning).toString(),
					CameraList.size());
		}

	}

	private void quit() {
		getActivity().finish();
		for (MyCamera camera : CameraList) {
			camera.disconnect();
			unregisterCameraListener(camera);
		}
		System.out.println("kill process");
		MyCamera.uninit();
		int pid = android.os.Process.myPid();
		android.os.Process.killProcess(pid);
	}

	/**
	 * Rows come from DeviceList, and each row also reads CameraList at the same position.
	 */
	private class DeviceListAdapter extends BaseAdapter {

		private LayoutInflater mInflater;

		public DeviceListAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {

			return DeviceList.size();
		}

		@Override
		public Object getItem(int position) {
			return DeviceList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// A row is built only when both lists have a non-null entry at position; a reused
			// convertView gets its child views back from the ViewHolder tag.
			View view = null;
			ViewHolder holder = null;
			DeviceInfo dev = DeviceList.get(position);
			MyCamera cam = CameraList.get(position);

			if (dev != null && cam != null) {
				if (convertView == null) {
					convertView = mInflater.inflate(R.layout.item_security,
							null);
					holder = new ViewHolder();
					holder.img = (ImageView) convertView.findViewById(R.id.img);
					holder.title = (TextView) convertView
							.findViewById(R.id.item_secutityNameId);
					holder.info = (TextView) convertView
							.findViewById(R.id.item_secutitycontextId);
					holder.eventLayout = (ImageView) convertView
							.findViewById(R.id.imgid_reghtId);
					holder.right_top_ImageView = (ImageView) convertView
							.findViewById(R.id.itemdele_img_item_security);
					holder.Linitemdele_img_item_securityId = (LinearLayout) convertView
							.findViewById(R.id.Linitemdele_img_item_securityId);
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}

				if (holder != null) {
					// Shows the saved snapshot or a default icon; the title is View_Account and
					// the second line is the UID.
					if (dev.Snapshot != null)
						holder.img.setImageBitmap(dev.Snapshot);
					else
						holder.img
								.setImageResource(R.drawable.devicon_xiao_1e_01);
					holder.title.setText(dev.View_Account);

					holder.info.setText(dev.UID);

					if (SmartelectriclifeSecurity_imgFragment.isCanEdit == 1) {
						holder.eventLayout.setVisibility(View.GONE);
						holder.Linitemdele_img_item_securityId
								.setVisibility(View.VISIBLE);

					} else {
						holder.Linitemdele_img_item_securityId
								.setVisibility(View.GONE);
						holder.eventLayout.setVisibility(View.VISIBLE);
					}
					// A new click handler is set on every bind, because recycled row views move
					// between positions.
					holder.right_top_ImageView.setOnClickListener(new Right_top_Imageview(
							position, dev));

				}
				view = convertView;
			}
			return view;
		}

		/**
		 * Keeps the position and device of the row it was bound to, for the delete prompt.
		 */
		private class Right_top_Imageview implements View.OnClickListener {
			private int position;
			private DeviceInfo info;

			public Right_top_Imageview(int position, DeviceInfo info) {
				super();
				this.position = position;
				this.info = info;
			}

			@Override
			public void onClick(View v) {
				showInfo(position, info);

			}

		}

		public final class ViewHolder {
			public ImageView img;
			public ImageView right_top_ImageView;
			public TextView title;
			public TextView GCM_Prompt;
			public TextView status;
			public TextView info;
			public LinearLayout Linitemdele_img_item_securityId;
			public ImageView eventLayout;
		}

		/**
		 * Asks for confirmation; only the positive button starts DeleteHttpCamera, and the
		 * negative one just closes the dialog.
		 */
		public void showInfo(final int position, final DeviceInfo info) {
			new AlertDialog.Builder(getActivity()).setTitle("我的提示").setMessage("确定要删除吗？")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							DeleteHttpCamera(info, position);
						}
					}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					}).show();

		}

		/**
		 * Sends the user name and the row's server record id; DeleteCameraDao carries the reply to
		 * mHandler case 2. As in getCameraList, nothing is sent while the loading dialog is
		 * showing.
		 */
		private void DeleteHttpCamera(DeviceInfo val, int position) {

			deletePosition = position;
			DeleteCameraDao DeleteCamerasDao=new DeleteCameraDao();
			AddDevice addDevice = new AddDevice();
			addDevice.userName = SyreTroApplication.user_Settings.getString(
					"USER", "");
			addDevice.id = val.num_camera_guid;
			String getJson = JSON.toJSONString(addDevice);
			LogUtil.d("", "-----删除摄像头");
			if (SP2dialog == null || !SP2dialog.isShowing()) {
				SP2dialog = new CommonLoadingDialog(context);

				SP2dialog.show();
				HttpUtil.getInstance().netRequest(context, getJson,
						1013, DeleteCamerasDao,
						"删除摄像头列表");
			}
		}
	}

	/**
	 * Turns camera callbacks into messages for mYCameraHandler and adds the camera's UUID so the
	 * handler can find the row; the frame callbacks do nothing.
	 */
	private class MyCameraIOTCList implements IRegisterIOTCListener {

		@Override
		public void receiveFrameData(Camera camera, int avChannel, Bitmap bmp) {

		}

		@Override
		public void receiveFrameInfo(Camera camera, int avChannel, long bitRate,
				int frameRate, int onlineNm, int frameCount,
				int incompleteFrameCount) {
		}

		@Override
		public void receiveSessionInfo(Camera camera, int resultCode) {
			Bundle bundle = new Bundle();
			bundle.putString("requestDevice", ((MyCamera) camera).getUUID());
			Message msg = mYCameraHandler.obtainMessage();
			msg.what = resultCode;
			msg.setData(bundle);
			mYCameraHandler.sendMessage(msg);
		}

		@Override
		public void receiveChannelInfo(Camera camera, int avChannel,
				int resultCode) {
			Bundle bundle = new Bundle();
			bundle.putString("requestDevice", ((MyCamera) camera).getUUID());
			bundle.putInt("sessionChannel", avChannel);
			Message msg = mYCameraHandler.obtainMessage();
			msg.what = resultCode;
			msg.setData(bundle);
			mYCameraHandler.sendMessage(msg);
		}

		@Override
		public void receiveIOCtrlData(Camera camera, int avChannel,
				int avIOCtrlMsgType, byte[] data) {
			Bundle bundle = new Bundle();
			bundle.putString("requestDevice", ((MyCamera) camera).getUUID());
			bundle.putInt("sessionChannel", avChannel);
			bundle.putByteArray("data", data);
			Message msg = mYCameraHandler.obtainMessage();
			// The IO control type becomes what, in the same number space as the session result
			// codes above.
			msg.what = avIOCtrlMsgType;
			msg.setData(bundle);
			mYCameraHandler.sendMessage(msg);
		}

	}

	/**
	 * Starts a background thread that waits about ten seconds, then reconnects the camera if it is
	 * still in CameraList. A null camera, or one removed by a reload or a delete, makes the thread
	 * end without doing anything.
	 */
	private void checkWiFi(final Camera camera, final DeviceInfo dev) {
		new Thread(new Runnable() {
			public void run() {
				int nCount = 0;
				// After the tenth one-second sleep the loop ends; a camera still listed is reconnected
				// first and gets the same four requests as mYcameraNew.
				while (true) {
					try {
						Thread.sleep(1000);
						nCount++;
					} catch (Exception e) {
						e.printStackTrace();
					}

					// nCount goes up only after an uninterrupted sleep, so each interrupt adds
					// about a second to the wait.
					if (nCount == 10) {
						if (!CameraList.contains(camera)) {
							break;
						}
						camera.disconnect();
						camera.connect(dev.UID);
						camera.start(0, dev.Dev_Account, dev.Dev_Password);

						camera.sendIOCtrl(0, 816,
								AVIOCTRLDEFs.SMsgAVIoctrlDeviceInfoReq.parseContent());

						camera.sendIOCtrl(0, 808,
								AVIOCTRLDEFs.SMsgAVIoctrlGetSupportStreamReq.parseContent());

						camera.sendIOCtrl(0, 810,
								AVIOCTRLDEFs.SMsgAVIoctrlGetAudioOutFormatReq.parseContent());

						camera.sendIOCtrl(0, 928,
								AVIOCTRLDEFs.SMsgAVIoctrlTimeZone.parseContent());
						break;
					}
				}
			}
		}).start();

	}

	/**
	 * Maps an event code to its string resource; 0 means all events when isSearch is true and
	 * full-time recording otherwise. For example, 1 gives the motion detection text, and any code
	 * not listed returns an empty string.
	 */
	public static final String getEventType(Context context, int nEvent,
			boolean isSearch) {
		String strEvent = "";
		switch (nEvent) {
		case 0:
			if (isSearch) {
				strEvent = context.getText(R.string.evttype_all).toString();
			} else {
				strEvent = context.getText(R.string.evttype_fulltime_recording)
						.toString();
			}
			break;
		case 1:
			strEvent = context.getText(R.string.evttype_motion_detection)
					.toString();
			break;
		case 2:
			strEvent = context.getText(R.string.evttype_video_lost).toString();
			break;
		case 3:
			strEvent = context.getText(R.string.evttype_io_alarm).toString();
			break;
		case 4:
			strEvent = context.getText(R.string.evttype_motion_pass).toString();
			break;
		case 5:
			strEvent = context.getText(R.string.evttype_video_resume)
					.toString();
			break;
		case 6:
			strEvent = context.getText(R.string.evttype_io_alarm_pass)
					.toString();
			break;
		case 16:
			strEvent = context.getText(R.string.evttype_expt_reboot).toString();
			break;
		case 17:
			strEvent = context.getText(R.string.evttype_sd_fault).toString();
			break;
		default:
			break;
		}
		return strEvent;
	}

	/**
	 * Both buttons save the checkbox state on the device and in the database by UID, then close
	 * the dialog; only the format button also sends the format request for storage index 0.
	 */
	private void showSDCardFormatDialog(final Camera camera,
			final DeviceInfo device) {
		final AlertDialog dlg = new AlertDialog.Builder(getActivity()).create();
		dlg.setTitle(R.string.dialog_FormatSDCard);
		dlg.setIcon(android.R.drawable.ic_menu_more);

		LayoutInflater inflater = dlg.getLayoutInflater();
		View view = inflater.inflate(R.layout.format_sdcard, null);
		dlg.setView(view);

		final CheckBox chbShowTipsFormatSDCard = (CheckBox) view
				.findViewById(R.id.chbShowTipsFormatSDCard);
		Button btnFormat = (Button) view.findViewById(R.id.btnFormatSDCard);
		Button btnClose = (Button) view.findViewById(R.id.btnClose);

		btnFormat.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				camera.sendIOCtrl(0, 896,
						AVIOCTRLDEFs.SMsgAVIoctrlFormatExtStorageReq
								.parseContent(0));
				device.ShowTipsForFormatSDCard = chbShowTipsFormatSDCard
						.isChecked();
				DatabaseManager db = new DatabaseManager(getActivity());
				db.updateDeviceAskFormatSDCardByUID(device.UID,
						device.ShowTipsForFormatSDCard);
				dlg.dismiss();
			}
		});

		btnClose.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				device.ShowTipsForFormatSDCard = chbShowTipsFormatSDCard
						.isChecked();
				DatabaseManager db = new DatabaseManager(getActivity());
				db.updateDeviceAskFormatSDCardByUID(device.UID,
						device.ShowTipsForFormatSDCard);
				dlg.dismiss();
			}
		});
		dlg.show();
	}

}
