package com.espressif.espressif.iot.esptouch.task;

import java.net.InetAddress;

/**
 * The result of a task to config device
 */
public interface IEsptouchResult
{
	/**
	 * To find out whether the result is cancelled or not <br>
	 * the cancelled result means the task is interrupted
	 * 
	 * @return true if the result is cancelled otherwise false
	 */
	boolean isCancelled();
	
	/**
	 * To find out whether the result is OK to config, otherwise to try again
	 * 
	 * @return true if the result is OK to config othwise false
	 */
	boolean isSuc();
	
	/**
	 * Device address for this result, paired with the bssid string from getBssid.
	 */
	InetAddress getInetAddress();
	
	/**
	 * the String representation for bssid
	 */
	String getBssid();
}
