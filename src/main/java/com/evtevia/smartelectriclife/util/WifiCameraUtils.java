/*
 * Reads the current Wi-Fi connection through WifiManager: whether Wi-Fi is on, the connected
 * network name without quotes, and the gateway as dotted text. getConnectedSSID reuses the
 * WifiInfo cached by getConnectedInfo, so call getConnectedInfo again to refresh it.
 */
package com.evtevia.smartelectriclife.util;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * 当前WiFi连接信息：是否打开、连接的SSID、网关地址
 */
public class WifiCameraUtils {

	private WifiManager mWifiManager;
	private WifiInfo mWifiInfo;

	public WifiCameraUtils(Context context) {
		mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	}

	/**
	 * WiFi是否打开
	 */
	public boolean isEnabled() {
		return mWifiManager != null && mWifiManager.isWifiEnabled();
	}

	/**
	 * 读取当前的连接信息
	 */
	public WifiInfo getConnectedInfo() {
		mWifiInfo = mWifiManager.getConnectionInfo();
		return mWifiInfo;
	}

	/**
	 * 当前连接的WiFi名称，去掉系统加上的双引号；未连接时为空串
	 */
	public String getConnectedSSID() {
		if (mWifiInfo == null) {
			getConnectedInfo();
		}
		String ssid = mWifiInfo == null ? null : mWifiInfo.getSSID();
		// The platform reports "<unknown ssid>" when it has no readable name; that case and a null
		// name both become an empty string.
		if (ssid == null || "<unknown ssid>".equals(ssid)) {
			return "";
		}
		// Quotes are removed only when present at both ends, so "\"ab\"" becomes ab; the length
		// check stops a lone quote from being cut.
		if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
			ssid = ssid.substring(1, ssid.length() - 1);
		}
		return ssid;
	}

	/**
	 * 网关地址，点分十进制
	 */
	public String getewayIp() {
		DhcpInfo dhcpInfo = mWifiManager.getDhcpInfo();
		int gateway = dhcpInfo == null ? 0 : dhcpInfo.gateway;
		// DhcpInfo stores the IPv4 address with the first octet in the lowest byte, so octets are
		// read from bit 0 upward; no DHCP info gives 0.0.0.0.
		return (gateway & 0xFF) + "." + ((gateway >> 8) & 0xFF) + "." + ((gateway >> 16) & 0xFF) + "."
				+ ((gateway >> 24) & 0xFF);
	}
}
