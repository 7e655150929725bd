// Stand-in for the Espressif Esptouch demo helper EspWifiAdminSimple (not served by any registry):
// reads the connected access point's BSSID from the WifiManager.
package com.espressif.iot.esptouch;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class EspWifiAdminSimple {

	private final Context mContext;

	public EspWifiAdminSimple(Context context) {
		mContext = context;
	}

	/** BSSID of the connected access point, or null when not on Wi-Fi. */
	public String getWifiConnectedBssid() {
		WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
		if (info == null || info.getIpAddress() == 0) {
			return null;
		}
		return info.getBSSID();
	}
}
