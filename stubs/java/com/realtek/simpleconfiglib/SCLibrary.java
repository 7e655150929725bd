// Stand-in for Realtek's SimpleConfig library com.realtek.simpleconfiglib.SCLibrary (jar + native lib,
// not served by any registry). No radio traffic: it simulates one Realtek module in memory. After
// rtk_sc_start with a built profile whose SSID is not empty, the module joins JOIN_MILLIS later and
// rtk_sc_get_connected_sta_info reports it (keys "IP", "MAC", "Name"). Wi-Fi facts come from the
// WifiManager.
package com.realtek.simpleconfiglib;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;

import java.util.HashMap;
import java.util.List;

public class SCLibrary {

	public static final String DEVICE_IP = "127.0.0.1";
	public static final String DEVICE_MAC = "02:52:54:00:00:33";
	public static final String DEVICE_NAME = "RTK_SC_DEVICE";
	public static final long JOIN_MILLIS = 3000;

	public static int ProfileSendTimeMillis;
	public static int ProfileSendTimeIntervalMs;
	public static int PacketSendTimeIntervalMs;
	public static int EachPacketSendCounts;

	public Handler TreadMsgHandler;

	private WifiManager wifiManager;
	private String ssid;
	private boolean profileBuilt;
	private long joinAt = -1;

	public void rtk_sc_init() {
	}

	public void WifiInit(Context context) {
		wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	}

	public String WifiGetMacStr() {
		WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
		return info == null ? null : info.getMacAddress();
	}

	public List<ScanResult> WifiGetScanResults() {
		return wifiManager == null ? null : wifiManager.getScanResults();
	}

	public int WifiGetIpInt() {
		WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
		return info == null ? 0 : info.getIpAddress();
	}

	public void rtk_sc_reset() {
		ssid = null;
		profileBuilt = false;
		joinAt = -1;
	}

	public void rtk_sc_set_default_pin(String pin) {
	}

	public void rtk_sc_set_pin(String pin) {
	}

	public void rtk_sc_set_ssid(String ssid) {
		this.ssid = ssid;
	}

	public void rtk_sc_set_password(String password) {
	}

	public void rtk_sc_set_ip(int ip) {
	}

	public void rtk_sc_build_profile() {
		profileBuilt = true;
	}

	public void rtk_sc_start() {
		if (profileBuilt && ssid != null && ssid.length() > 0) {
			joinAt = System.currentTimeMillis() + JOIN_MILLIS;
		}
	}

	public void rtk_sc_stop() {
		joinAt = -1;
	}

	public void rtk_sc_exit() {
		joinAt = -1;
	}

	/** Adds the joined module to the list; returns the number of modules added. */
	public int rtk_sc_get_connected_sta_info(List<HashMap<String, Object>> list) {
		if (joinAt < 0 || System.currentTimeMillis() < joinAt) {
			return 0;
		}
		HashMap<String, Object> sta = new HashMap<String, Object>();
		sta.put("IP", DEVICE_IP);
		sta.put("MAC", DEVICE_MAC);
		sta.put("Name", DEVICE_NAME);
		list.add(sta);
		return 1;
	}
}
