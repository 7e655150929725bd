/*
 * Wraps one routine from the native BLNetworkDataParse library in a lazily created singleton.
 * Callers get the instance, then pass a byte array straight through to native code.
 */
package cn.com.broadlink.blnetworkdataparse;

/**
 * 网络数据转换接口
 */
public class BLNetworkDataParse {
	static {
		// This runs once when the class loads, so the native method is linked before any call can
		// reach it.
		System.loadLibrary("BLNetworkDataParse"); // 引入Library库
	}

	private native byte[] check_cloud_condition_bytes_rmac(byte[] data);

	private static BLNetworkDataParse mBlNetworkDataParse;

	public static BLNetworkDataParse getInstance() {
		if (null == mBlNetworkDataParse)
			mBlNetworkDataParse = new BLNetworkDataParse();
		return mBlNetworkDataParse;
	}

	private BLNetworkDataParse() {
	}

	/**
	 * Public entry point that forwards the array to the private native method and returns whatever
	 * it produces.
	 */
	public byte[] CheckCloudConditionBytesRmAc(byte[] data){
		return check_cloud_condition_bytes_rmac(data);
	}
	
}
