// Stand-in for the ZhiXin Wi-Fi module smart-config library yhq.jad.easysdk.EasySdk (not served by any
// registry). No radio traffic: it simulates one module in memory. Start(data, len) hands it
// "password 0x00 ssid"; when the SSID is not empty the module joins that network JOIN_MILLIS later
// (on the Android clock) and from then on chek_data() answers its 6-byte MAC and chek_ip() its
// address. Before that chek_data() answers null.
package yhq.jad.easysdk;

import android.os.SystemClock;

public class EasySdk {

	/** MAC of the simulated module (locally administered). */
	public static final byte[] DEVICE_MAC = { 0x02, 0x5a, 0x58, 0x00, 0x00, 0x16 };
	public static final String DEVICE_IP = "127.0.0.1";
	public static final long JOIN_MILLIS = 3000;

	private long joinAt = -1;

	/** Starts sending: data holds the password, one 0x00 byte, then the SSID. */
	public void Start(byte[] data, int len) {
		int sep = 0;
		while (sep < len && data[sep] != 0x00) {
			sep++;
		}
		String ssid = sep < len ? new String(data, sep + 1, len - sep - 1) : "";
		joinAt = ssid.length() > 0 ? SystemClock.uptimeMillis() + JOIN_MILLIS : -1;
	}

	/** The module's answer once it joined, else null. */
	public byte[] chek_data() {
		if (joinAt < 0 || SystemClock.uptimeMillis() < joinAt) {
			return null;
		}
		return DEVICE_MAC.clone();
	}

	public String chek_ip() {
		return chek_data() == null ? "" : DEVICE_IP;
	}

}
