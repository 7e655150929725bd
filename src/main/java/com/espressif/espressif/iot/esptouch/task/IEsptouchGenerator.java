package com.espressif.espressif.iot.esptouch.task;

/**
 * To generate the byte arrays of the guide code and the data code.
 */
public interface IEsptouchGenerator
{
	/**
	 * Guide code as an array of byte arrays; getDCBytes2 gives the data code.
	 */
	byte[][] getGCBytes2();
	
	byte[][] getDCBytes2();
}
