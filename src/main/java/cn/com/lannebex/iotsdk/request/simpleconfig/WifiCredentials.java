/*
 * Static SSID, password and open flag, shared by every ABSimpleConfig thread and instance.
 */
package cn.com.lannebex.iotsdk.request.simpleconfig;

final class WifiCredentials {
	public static String ssid;
	public static String password;
	public static boolean open = false; //not open
}
