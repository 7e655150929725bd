/*
 * Two standalone helpers: a network check that returns 1 when the active network is connected and
 * 0 otherwise, and a request signature that is the lowercase hex MD5 of a phone number.
 */
package com.evtevia.smartelectriclife.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {

	/**
	 * 网络状态：0 无网络，1 有网络
	 */
	public static int network_Identification(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager and having no active network both count as offline.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected() ? 1 : 0;
	}

	/**
	 * 接口签名：手机号的 MD5（32 位小写）
	 */
	public static String signature(String phone) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(phone.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// b & 0xff turns the signed byte into 0–255 so %02x prints exactly two digits; 16
				// digest bytes give 32 characters.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
			// Java platforms are required to support MD5 and UTF-8, so these checked exceptions
			// are rethrown unchecked.
			throw new IllegalStateException(e);
		}
	}
}
