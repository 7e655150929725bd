// Stand-in for the Broadlink device SDK's NetworkAPI (a device SDK that no registry serves).
// Its licence check stays in force: SDKInit refuses every licence, as the SDK refuses an invalid
// one, and every other call answers the SDK's not-initialised error. No network traffic.
package cn.com.broadlink.networkapi;

import android.content.Context;

public class NetworkAPI {
	public static final int ERR_LICENSE = -1;
	public static final int ERR_NOT_INIT = -2;

	public NetworkAPI(Context context) {
	}

	public String SDKInit(String initJson) {
		return reply(ERR_LICENSE, "license invalid");
	}

	public String deviceEasyConfig(String configJson) {
		return notInitialised();
	}

	public String deviceProbe(String probeJson) {
		return notInitialised();
	}

	public String devicePair(String pairJson, int count) {
		return notInitialised();
	}

	public String dnaControl(String deviceJson, String commandJson) {
		return notInitialised();
	}

	private static String notInitialised() {
		return reply(ERR_NOT_INIT, "sdk not init");
	}

	private static String reply(int code, String msg) {
		return "{\"code\":" + code + ",\"msg\":\"" + msg + "\"}";
	}
}
