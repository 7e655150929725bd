package com.espressif.espressif.iot.esptouch.task;

/**
 * A Data to be encode, encode to u8 array or bytes
 */
public interface ICodeData
{
	/**
	 * Encoded data as u8 values held in chars, since Java bytes are signed.
	 */
	char[] getU8s();
	
	byte[] getBytes();
}
