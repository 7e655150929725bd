// Stand-in for the Broadlink cloud air-conditioner library's CloudCondition (part of the Broadlink
// SDK, which no registry serves). It sits behind the same SDK licence as NetworkAPI, which refuses the
// placeholder licences the app hands it, so every call answers the SDK's not-initialised error.
package cn.com.broadlink.cloudcondition;

public class CloudCondition {
	public static final int ERR_NOT_INIT = -2;

	public CloudCondition() {
	}

	/** Air-conditioner description of an IR code file: {code, msg, info{...}} when initialised. */
	public String getACInfoWithFilePath(String filePath) {
		return notInitialised();
	}

	/** IR code for a state and key: {code, msg, data} when initialised. */
	public String getControlCode(String filePath, int status, int mode, int windSpeed, int key, int temperature) {
		return notInitialised();
	}

	/** Code files that match a learned IR code: {code, msg, match[{name, download_url}]} when initialised. */
	public String matchCloudACWithData(String data) {
		return notInitialised();
	}

	private static String notInitialised() {
		return "{\"code\":" + ERR_NOT_INIT + ",\"msg\":\"sdk not init\"}";
	}
}
