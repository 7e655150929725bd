/*
 * Provisions a device onto the phone's Wi-Fi network and then assigns it a server. The constructor
 * reads the current SSID and initialises the native SCLibrary. startConfig runs a worker thread
 * that broadcasts the SSID and password profile in two timed phases, while a second thread polls
 * for a connected station's IP, MAC and name. Once a station is found, an HTTP lookup returns a
 * server ip, port and domain, and a binary setRoute packet carrying them is sent to the device.
 * The threads coordinate through the static WifiCredentials fields and the volatile flags, and
 * ABSimpleConfigListener receives code "0" or "201" to "204".
 */
package cn.com.lannebex.iotsdk.request.simpleconfig;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import cn.com.lannebex.iotsdk.common.ConvertUtil;
import cn.com.lannebex.iotsdk.request.ABAbstractRequest;
import cn.com.lannebex.iotsdk.request.ABAbstractResponse;
import cn.com.lannebex.iotsdk.request.ABHttpRequest;
import cn.com.lannebex.iotsdk.request.ABSocketPacket;
import cn.com.lannebex.iotsdk.request.ABSocketRequest;

import com.realtek.simpleconfiglib.SCLibrary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * SimpleConfig配置管理类
 * @description ABSimpleConfig 类是组织SimpleConfig的流程
 *
 */
public class ABSimpleConfig implements ABAbstractRequest.RequestResultLisener<ABSocketPacket>{
	private final String TAG = ABSimpleConfig.class.getSimpleName();
    // define all security modes
    public static final String OPEN = "Open";
    public static final String WEP = "WEP";
    public static final String WPA = "WPA";
    public static final String WPA2 = "WPA2";
    public static final String WPA_EAP = "WPA-EAP";
    public static final String IEEE8021X = "IEEE8021X";

    /**
     * getScanResultSecurity walks this array from the end, so the order decides which mode wins
     * when capabilities contain several.
     */
    static final String[] SECURITY_MODES =
        new String[] {WEP,WPA,WPA2,WPA_EAP,IEEE8021X};



    /**
     * ABSimpleConfig 回调接口
     * @interface ABSimpleConfigListener
     *
     */
    public interface ABSimpleConfigListener{
    	/**
    	 * Success passes code "0" with the device MAC as data; failures pass empty data. May run
    	 * on the worker thread or inside request callbacks.
    	 */
    	void onSimpleConfigEnd(String code,String message,String data);
    }

    /**
     * Seconds: phase one waits up to 30 s (120/4) and phase two up to about 90 s (120*3/4).
     */
    private final int mConfigTimeOut = 120;

    private WifiManager mWifiManager;

    private Context mContext;

    private ABSimpleConfigListener mListener;

    /**
     * Set by the polling thread when a station is found; both worker wait loops end on it.
     */
    private volatile boolean mIsSuccess = false;

    private int mDeviceType;
    private int mProductID;
    private String mUserName;

    /**
     * Filled from the first connected-station entry; startRouteID needs mGetMac and mGetIp set.
     */
    private String mGetMac;
    private String mGetName;
    private String mGetIp;

    /**
     * 构造函数
     * @param userName  用户名
     * @param listener  回调类
     */
    public ABSimpleConfig(Context context,String userName,ABSimpleConfigListener listener){
    	mListener = listener;
    	mContext = context;
        // Fixed device type and product id, sent in the setRoute request.
        mDeviceType = 13056;
    	mProductID = 51;
    	mUserName = userName;

    	WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    	String tempSSID = wifiManager.getConnectionInfo().getSSID();

    	// getSSID wraps a UTF-8 name in quotes, so "\"HomeNet\"" becomes HomeNet; other forms
    	// leave ssid unchanged.
    	if (tempSSID != null && tempSSID.startsWith("\"") && tempSSID.endsWith("\"")) {
    		WifiCredentials.ssid = tempSSID.substring(1, tempSSID.length()-1);
    	}

    	mWifiManager = wifiManager;

    	// Any failure here leaves SCLib null, which makes GetAllWifiList return at once.
    	simpleConfigInit(context);

		GetAllWifiList();
    }


    /**
     * 释放资源
     */
	public void release() {
		// Library errors on shutdown are swallowed so the static credentials are still cleared for
		// the next instance.
		if (SCLib != null) {
            try{
                SCLib.rtk_sc_stop();
                SCLib.rtk_sc_exit();
            }catch (Throwable e){
            }
		}
		WifiCredentials.ssid = null;
		WifiCredentials.password = null;
		WifiCredentials.open = false;

		SCLib = null;
	}

    /**
     * 配置线程是否完成
     */
	volatile boolean mSimpleConfigStartDone = true;

	/** simple config */
	private ExternalFileOps fileOps = null;
	/**
	 * Null means not initialised or already torn down; StartConfigThread nulls it at the end, so
	 * the next startConfig reinitialises.
	 */
	private SCLibrary SCLib = null;

	private String PINSet;

	/**
	 * Set by GetAllWifiList when the target SSID shows up in a scan; it ends the scan retry loop
	 * early.
	 */
	private boolean WifiConnected = false;
	private String WifiConnectStat = "CONNECTED";

	/**
	 * True means no broadcast is running. StartConfigThread clears it just before sending;
	 * success, timeout and stopConfig set it again.
	 */
	volatile boolean TimesupFlag_cfg = true;

    /**
     * Message id used to recognise the setRoute reply in requestResult.
     */
    private static final int MSG_WHAT_SET_ROUTE_IP = 256;

    private Thread mThreadGetIpMac = null;

    private Runnable mRunnableGetIpMac = new Runnable(){
		public void run(){
			boolean isGetIpMac = false;
			List<HashMap<String, Object>> connected_sta_info = new ArrayList<HashMap<String, Object>>();

			// Runs only while there is no success, the library is alive, stopConfig has not
			// cleared the thread, and a broadcast is active.
			while(!mIsSuccess && SCLib != null && mThreadGetIpMac!=null && !TimesupFlag_cfg){
				if (mSimpleConfigStartDone){
					return;
				}

				try {
					// The library fills the list; a thrown error leaves it empty and the loop
					// retries after one second.
					SCLib.rtk_sc_get_connected_sta_info(connected_sta_info);
				} catch (Throwable e) {
					e.printStackTrace();
				}

				// Only the first station is used; setting TimesupFlag_cfg tells the worker's wait
				// loops to stop.
				if(connected_sta_info.size() > 0){
					isGetIpMac = true;

					if(connected_sta_info.size() > 0){
						if (connected_sta_info.get(0).get("IP") != null){
							mGetIp = (String) connected_sta_info.get(0).get("IP");
						}
						if (connected_sta_info.get(0).get("MAC") != null){
							mGetMac = (String) connected_sta_info.get(0).get("MAC");
						}
						if (connected_sta_info.get(0).get("Name") != null){
							mGetName = (String) connected_sta_info.get(0).get("Name");
						}
						mIsSuccess = true;
					}
					TimesupFlag_cfg = true;
					break;
				}else{
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}

			// The server lookup runs on this polling thread and only after a station was found.
			if (isGetIpMac){
				getIpAndPortFromServer();
			}
		}
	};

    /**
     * Creates the library only once and resets credentials and flags on every call, so callers
     * must set the SSID and password afterwards.
     */
    private void simpleConfigInit(Context context){
    	/** simple config */
    	try{
    		if(SCLib == null){
    			SCLib = new SCLibrary();
    			SCLib.rtk_sc_init();
    			// An Android Handler needs a Looper on the constructing thread; if there is none
    			// it throws, and the catch leaves SCLib null.
    			SCLib.TreadMsgHandler = new SCLibMessageHandler();
    			SCLib.WifiInit(context);
    		}

    		// 获取MAC地址
    		if(fileOps == null){
    			fileOps = new ExternalFileOps();
    	       	ExternalFileOps.setMacAddress(SCLib.WifiGetMacStr());
    		}


    	}catch(Throwable e){
    		e.printStackTrace();
    		SCLib = null;
    	}
		WifiCredentials.ssid = null;
		WifiCredentials.password = null;
		WifiCredentials.open = false;
		mIsSuccess = false;
		TimesupFlag_cfg = true;

		mSimpleConfigStartDone = true;
    }

    /**
     * 开始配置wifi SSID
     * @param sSSID  wifi名称
     * @param pwd    wifi密码
     */
	public void startConfig(String sSSID,String pwd) {
		// Reinitialising clears WifiCredentials, which is why the SSID is assigned after this
		// call.
		if (SCLib == null) {
			simpleConfigInit(mContext);
		}
		WifiCredentials.ssid = sSSID;
		// open is only set true by a scan that found no security mode, and then no password is
		// kept.
		if (!WifiCredentials.open){
			WifiCredentials.password = pwd;
		}

		new Thread(){
			@Override
			public void run() {
				// Stays false while the worker runs; stopConfig waits for it to become true again.
				mSimpleConfigStartDone = false;

				try {
					StartConfigThread();
				} catch (Throwable e) {
					e.printStackTrace();
					if(mListener!=null){
						// Unexpected errors are reported as "202" with the exception text.
						mListener.onSimpleConfigEnd("202", String.valueOf(e), "");
					}
				}

				mSimpleConfigStartDone = true;
			}
		}.start();
	}

	/**
	 * Blocks the calling thread, checking once per second, until the worker marks itself done,
	 * then stops the polling thread.
	 */
	public void stopConfig(){
		TimesupFlag_cfg = true;

		while (!mSimpleConfigStartDone) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}
		}
		if(mThreadGetIpMac != null){
			// Clearing the field also breaks the polling loop's condition.
			mThreadGetIpMac.interrupt();
			mThreadGetIpMac = null;
		}
	}

	private void StartConfigThread() throws Exception {
		{
			// 如果没有连接路由器 重试50次
			for (int i = 50; i > 0; i--) {
				// Up to 50 scans, stopping as soon as the target SSID is seen as connected.
				GetAllWifiList();
				if (WifiConnected) {
					break;
				}
			}
		}

		// Up to 200 immediate retries with no delay; if the address is still 0, the run goes on
		// with 0.
		int IPAddress = SCLib.WifiGetIpInt();

		for (int i = 200; i > 0; i--) {
			if (IPAddress != 0) {
				break;
			}
			IPAddress = SCLib.WifiGetIpInt();
		}

		// Reset first, then pin, SSID, password and IP are set before build_profile.
		SCLib.rtk_sc_reset();

		// Without a configured PIN the library gets a built-in default.
		if (PINSet == null) {
			SCLib.rtk_sc_set_default_pin("57289961");
		}

		SCLib.rtk_sc_set_pin(PINSet);

		SCLib.rtk_sc_set_ssid(WifiCredentials.ssid);

		if (!WifiCredentials.open) {
			// A secured network with no password is reported as "201". This return comes before
			// TimesupFlag_cfg is cleared, so nothing is started.
			if (WifiCredentials.password == null){
				if(mListener!=null){
					mListener.onSimpleConfigEnd("201", "\u5f00\u653e\u7f51\u7edc\uff0c\u6ca1\u6709\u5bc6\u7801", "");
				}
				return;
			}
			SCLib.rtk_sc_set_password(WifiCredentials.password);
		}

		// Must be cleared before start so the polling thread runs and the handler's stop message
		// takes effect.
		TimesupFlag_cfg = false;

		SCLib.rtk_sc_set_ip(IPAddress);

		SCLib.rtk_sc_build_profile();

		// Phase-one timing: a 120000 ms send window, 50 ms between profiles, no gap between
		// packets, and one send per packet. exception_action may override the gaps.
		SCLibrary.ProfileSendTimeMillis = 120000;
		SCLibrary.ProfileSendTimeIntervalMs = 50;
		SCLibrary.PacketSendTimeIntervalMs = 0;
		SCLibrary.EachPacketSendCounts = 1;

		// Runs after the defaults and before start so that its overrides are the values used.
		exception_action();
		SCLib.rtk_sc_start();

		// 侦听设备的IP和Mac
		mThreadGetIpMac = new Thread(mRunnableGetIpMac);
		mThreadGetIpMac.start();

		boolean hasTimeOut = false;
		int hasSpendTime=0;
		// Each pass adds 1000 ms, so the loop ends at 30000 ms (1000*(120/4)) unless success or
		// time-up comes first.
		do{
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			hasSpendTime += 1000;
			if(hasSpendTime>=1000*(mConfigTimeOut/4) || TimesupFlag_cfg || mIsSuccess){
				break;
			}
		}while(true);

		//如果第一轮没有配置结束,则准备启动第二轮
		if(TimesupFlag_cfg==false){
			// Phase two uses slower timing: 200 ms between profiles and 10 ms between packets.
			SCLibrary.ProfileSendTimeIntervalMs = 200;
			SCLibrary.PacketSendTimeIntervalMs = 10;
			SCLibrary.EachPacketSendCounts = 1;

			hasSpendTime=0;
			do{
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				hasSpendTime += 1000;
				// Uses ">", so a timeout is declared after 91 passes (91000 > 90000 ms). Only this
				// phase can report a timeout.
				if(hasSpendTime>1000*(mConfigTimeOut*3/4)){
					hasTimeOut = true;
					break;
				}
				if(TimesupFlag_cfg || mIsSuccess){
					break;
				}
			}while(true);

		}

		// Tells the polling thread to exit and makes the handler ignore later stop messages.
		TimesupFlag_cfg = true;

		// Success is not reported here; it comes later from the setRoute reply.
		if(hasTimeOut){
			if(mListener!=null){
				mListener.onSimpleConfigEnd("202", "SimpleConfig\u914d\u7f6e\u8d85\u65f6", "");
			}
		}
		// Tearing down nulls SCLib, which also ends the polling loop.
		if (SCLib != null) {
			SCLib.rtk_sc_stop();
			SCLib.rtk_sc_exit();
			SCLib = null;
		}
	}

	/**
	 * Per-device overrides of the packet gap: the manufacturer is matched ignoring case, and the
	 * model by exact name or substring.
	 */
	private void exception_action() {

		if (Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
			if (Build.MODEL.equalsIgnoreCase("G9008")) {
				SCLibrary.PacketSendTimeIntervalMs = 10;
			} else if (Build.MODEL.contains("SM-G9208")) {
				SCLibrary.PacketSendTimeIntervalMs = 10;
			} else if (Build.MODEL.contains("N900") || Build.MODEL.contains("SM-N910U")) {
				SCLibrary.PacketSendTimeIntervalMs = 5;
			}
		} else if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
			if (Build.MODEL.equalsIgnoreCase("MI 4W")) {
				SCLibrary.PacketSendTimeIntervalMs = 5;
			}
	    } else if (Build.MANUFACTURER.equalsIgnoreCase("Sony")) {
               if (Build.MODEL.indexOf("Xperia") >= 0) {
                   SCLibrary.PacketSendTimeIntervalMs = 5;
               }
       } else if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
               // For this manufacturer one model gets 10 ms and every other model 5 ms.
               if (Build.MODEL.indexOf("GEM-702L") >= 0) {
            	   SCLibrary.PacketSendTimeIntervalMs = 10;
               }else {
            	   SCLibrary.PacketSendTimeIntervalMs = 5;
	           }
        }

		// getLinkSpeed is in Mbps. Above 78 both gaps are replaced (100 ms and 15 ms) whatever the
		// device branch set.
		if (mWifiManager != null) {
			if (mWifiManager.getConnectionInfo().getLinkSpeed() > 78) {
				SCLibrary.ProfileSendTimeIntervalMs = 100;
				SCLibrary.PacketSendTimeIntervalMs = 15;
			}
		}
	}

	/**
	 * Scans through the library and checks whether the target SSID is visible. Other networks go
	 * into a local list sorted by signal level.
	 */
	private void GetAllWifiList() {
		if (SCLib == null) {
			return;
		}
		List<ScanResult> mWifiScanResult = SCLib.WifiGetScanResults();
		if (mWifiScanResult != null) {
			int nCount = mWifiScanResult.size();

			List<ScanResult> tWifiList = new ArrayList<ScanResult>();

			WifiConnected = false;
			if (mWifiScanResult != null) {
				for (int i = 0; i < nCount; i++) {
					// Drops networks at or below -100 dBm.
					if (mWifiScanResult.get(i).level > -100) {
						if (WifiCredentials.ssid != null && WifiCredentials.ssid.length() > 0) {
							if (WifiCredentials.ssid.equals(mWifiScanResult.get(i).SSID)) {

								if (WifiConnectStat != null){
									if (WifiConnectStat.equals("CONNECTED")) {
										WifiConnected = true;
									} else if (WifiConnectStat.equals("CONNECTING")) {
									}
								}

								// Called for its side effect of setting WifiCredentials.open.
								getScanResultSecurity(mWifiScanResult.get(i));
								continue;
							}
						}

						tWifiList.add(mWifiScanResult.get(i));
					}
				}

				// Sorting compares the decimal text of the levels, so "-50" sorts before "-70"
				// because '5' < '7'.
				Collections.sort(tWifiList, new Comparator() {
					public int compare(Object o1, Object o2) {
						ScanResult ai1 = (ScanResult) o1;
						ScanResult ai2 = (ScanResult) o2;

						String s1 = String.format("%d", ai1.level);
						String s2 = String.format("%d", ai2.level);

						return s1.compareTo(s2);
					}
				});

			}
		}
	}

	private String getScanResultSecurity(ScanResult scanResult) {
		final String cap = scanResult.capabilities;
		final String[] securityModes = SECURITY_MODES;
		// The loop goes backwards, so capabilities "[WPA2-PSK-CCMP]" match WPA2 before WPA and
		// return WPA2.
		for (int i = securityModes.length - 1; i >= 0; i--) {
			if (cap.contains(securityModes[i])) {
				WifiCredentials.open = false;
				return securityModes[i];
			}
		}
		// Capabilities without any listed mode are treated as an open network.
		WifiCredentials.open = true;
		return OPEN;
	}

	/**
	 * Both lookup URLs can be overridden through system properties; the domain URL is tried first.
	 */
	private final String GET_PORT_URL_IP = System.getProperty("lannebex.assign.url.ip", "http://203.0.113.10:9107/serverProduct.php");
	private final String GET_PORT_URL_DOMAIN = System.getProperty("lannebex.assign.url", "http://config.iot-service.example:9107/serverProduct.php");

    private ABHttpRequest mHttpRequest;

    /**
     * A null response or a non-empty "error" field falls back to the IP URL; a success is applied
     * and then the request is closed.
     */
    private void getIpAndPortFromServer() {
    	mHttpRequest = new ABHttpRequest(GET_PORT_URL_DOMAIN);
    	mHttpRequest.startHttpRequest(null, new ABAbstractRequest.RequestResultLisener<JSONObject>() {
			@Override
			public void requestResult(ABAbstractRequest httpRequest, ABAbstractResponse<JSONObject> response) {
				if (response == null || response.response == null || !"".equals(response.response.optString("error", ""))){
					getIpAndPortFromServerByIp();
				}else{
					configIpAndPortResult(response);
					mHttpRequest.closeRequest();
					mHttpRequest = null;
				}
			}
		}, false);
    }

    /**
     * Closes the domain request first. Whatever the IP request returns goes straight to
     * configIpAndPortResult, so a failure here becomes "203".
     */
    private void getIpAndPortFromServerByIp() {
    	if (mHttpRequest != null){
    		mHttpRequest.closeRequest();
			mHttpRequest = null;
    	}

    	mHttpRequest = new ABHttpRequest(GET_PORT_URL_IP);
    	mHttpRequest.startHttpRequest(null, new ABAbstractRequest.RequestResultLisener<JSONObject>() {
			@Override
			public void requestResult(ABAbstractRequest httpRequest, ABAbstractResponse<JSONObject> response) {
				configIpAndPortResult(response);
				mHttpRequest.closeRequest();
				mHttpRequest = null;
			}
		}, false);
    }

    /**
     * Needs an empty "error" plus non-empty ip and port; domain may be empty.
     */
    private void configIpAndPortResult(ABAbstractResponse<JSONObject> response){
    	boolean canSendSocket = false;

		if (response != null && response.response!=null) {
			JSONObject result = (JSONObject) response.response;
			String error = result.optString("error", "");

			if ("".equals(error)) {
				// 取指派服务器的地址与端口
				String ip = result.optString("ip", "");
				String port = result.optString("port", "");
				String domain = result.optString("domain", "");

				// startRouteID reports its own failures, so "203" only means the assignment data
				// was missing.
				if(!"".equals(ip) && !"".equals(port)){
    				startRouteID(ip,port,domain);
    				canSendSocket = true;
    			}
			}
		}

		if(canSendSocket==false){
			if(mListener!=null){
				mListener.onSimpleConfigEnd("203", "\u4ece\u4e91\u7aef\u53d6\u5f97\u6307\u6d3e\u4fe1\u606f\u5931\u8d25", "");
			}
		}
    }


    private void startRouteID(String ip,String port,String domain){
    	// Removing the colons leaves 12 hex digits, which become the 6-byte gateway MAC.
    	String gateMac = mGetMac.replaceAll(":", "");

		ABSocketRequest socketRequest = new ABSocketRequest("setRoute", MSG_WHAT_SET_ROUTE_IP, (byte)1, (byte)2, ConvertUtil.hexStringToBytes(gateMac, 6), mDeviceType, mProductID, mGetIp, 9527, 10, false);
    	byte[] tmpHead = new byte[]{0x00,0x04,0x05};
    	byte[] ipOrder = new byte[]{0x01,0x02,0x03};

        int iPort = Integer.valueOf(port);
    	byte[] tmpIp = ConvertUtil.ip4ToByte4(ip);
    	byte[] portBack = ConvertUtil.intToByte2(iPort);

        byte[] gatewayBytes,phoneBytes,domainBytes;
    	try {
    	    // The gateway id is the user name; the phone id is the device MAC text, colons
    	    // included.
    	    gatewayBytes = mUserName.getBytes("utf-8");
            phoneBytes = mGetMac.getBytes("utf-8");
            domainBytes = domain.getBytes("utf-8");
        } catch (Exception e) {
            if(mListener != null){
				mListener.onSimpleConfigEnd("204", "\u6307\u6d3e\u5931\u8d25", "");
			}
			return;
        }

		// 12 header bytes (3 tag, 4 IP, 3 order, 2 port), then three fields of value length plus 4
		// bytes each. A 17-byte MAC, 5-byte name and 10-byte domain give 17+12+4+5+4+10+4 = 56.
		byte[] dataBody = new byte[phoneBytes.length+12+4+gatewayBytes.length+4+domainBytes.length+4];
		// IOT TAG
    	dataBody[0] = tmpHead[0];dataBody[1] = tmpHead[1];dataBody[2] = tmpHead[2];
    	// IP
    	for(int i = 0;i < tmpIp.length; i++){
    		dataBody[3+i] = tmpIp[i];
    	}
    	dataBody[7] = ipOrder[0];dataBody[8] = ipOrder[1];dataBody[9] = ipOrder[2];
    	// PORT
    	for(int i = 0;i < portBack.length; i++){
    		dataBody[10+i] = portBack[i];
    	}

        // PHONEID: tag, length, value type, value
        int offset = 12;
        // Each field is a tag (2, 3 or 4), a length equal to value length plus 1, a type byte of
        // 12, then the value.
        dataBody[offset] = 2;dataBody[offset+1] = (byte) (phoneBytes.length+1);dataBody[offset+2] = 12;
        System.arraycopy(phoneBytes, 0, dataBody, offset+3, phoneBytes.length);

        // The extra 1 leaves a zero byte after each value; the 17-byte MAC moves offset from 12 to
        // 33.
        offset += 3+phoneBytes.length+1;
        // GATEWAYID
        dataBody[offset] = 3;dataBody[offset+1] = (byte) (gatewayBytes.length+1);dataBody[offset+2] = 12;
        System.arraycopy(gatewayBytes, 0, dataBody, offset+3, gatewayBytes.length);

        offset += 3+gatewayBytes.length+1;
        // Domain
        dataBody[offset] = 4;dataBody[offset+1] = (byte) (domainBytes.length+1);dataBody[offset+2] = 12;
        System.arraycopy(domainBytes, 0, dataBody, offset+3, domainBytes.length);

        // The reply comes back through this object's requestResult.
        socketRequest.sendCmdData(dataBody, this, 3, false);
    }

	@Override
	public void requestResult(ABAbstractRequest httpRequest, ABAbstractResponse<ABSocketPacket> response) {
		// Only the setRoute reply is handled: retCode 0 reports "0" with the MAC, anything else
		// reports "204".
		if (httpRequest.mMsgWhat == ABSimpleConfig.MSG_WHAT_SET_ROUTE_IP){
			if (response.response != null && response.response.retCode == 0){
				if(mListener!=null){
					mListener.onSimpleConfigEnd("0", "OK", mGetMac);
				}
			}else{
				if(mListener!=null){
					mListener.onSimpleConfigEnd("204", "\u6307\u6d3e\u5931\u8d25", "");
				}
			}
		}
	}


	/**
	 * Handles messages posted by the library to SCLib.TreadMsgHandler.
	 */
	@SuppressLint("HandlerLeak")
	final class SCLibMessageHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {

			// -1 stops the broadcast, but only while a run is active.
			switch (msg.what) {
			case -1:
				if (SCLib!=null && TimesupFlag_cfg == false){
					SCLib.rtk_sc_stop();
				}
				break;
			default:
				break;
			}
		}
	}

	static {
		// Loaded once when the class initialises, before any SCLibrary call can run.
		System.loadLibrary("simpleconfiglib");
	}
}
