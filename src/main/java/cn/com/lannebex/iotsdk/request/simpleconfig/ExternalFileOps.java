/*
 * Helper created once by ABSimpleConfig, which passes it the phone's MAC address string.
 */
package cn.com.lannebex.iotsdk.request.simpleconfig;

import android.os.Environment;

final class ExternalFileOps {

	ExternalFileOps () {
		String filesRootPath = Environment.getExternalStorageDirectory()+"/";
	}

	public static void setMacAddress(String MAC) {
	}
}
