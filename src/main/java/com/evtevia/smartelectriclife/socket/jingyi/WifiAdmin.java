/*
 * Reports through the system WifiManager whether Wi-Fi is enabled and which SSID is currently
 * connected.
 */
package com.evtevia.smartelectriclife.socket.jingyi;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * 精益插座配置用的WiFi状态
 */
public class WifiAdmin {

	private WifiManager mWifiManager;

	public WifiAdmin(Context context) {
		// Obtained through the application context, so the manager is not tied to the lifetime of
		// the caller.
		mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	}

	/**
	 * WiFi是否打开
	 */
	public boolean isWifiOpen() {
		return mWifiManager.isWifiEnabled();
	}

	/**
	 * 当前连接的SSID，保留系统给的双引号
	 */
	public String getSSID() {
		WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
		// Never returns null: it gives "" when there is no connection info or SSID, and otherwise
		// the SSID with its quotes, e.g. "\"home\"".
		return wifiInfo == null || wifiInfo.getSSID() == null ? "" : wifiInfo.getSSID();
	}
}
