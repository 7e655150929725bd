/*
 * Static helpers whose only shared state is the random generator and a stored code: a network
 * check, MD5 and Base64 of UTF-8 text, time-stamp strings for request fields, and big-endian
 * packing of int, short and long to and from bytes. getSerialNo builds on getTransTime, and
 * SmartMeterCustomerInfoOnlineQueryRequestEnity appends both to its request string.
 */
package com.syretro.net.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/** Static helpers: network state, hashing, encoding, time stamps and big-endian byte packing. */
public class Utils {

	private static final Random RANDOM = new Random();

	private static String uniqueCode;

	/** Returns 0 when there is no connected network, 1 otherwise. */
	public static int network_Identification(Context context) {
		// A null context counts as no network rather than throwing.
		if (context == null) {
			return 0;
		}
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null) {
			return 0;
		}
		NetworkInfo info = manager.getActiveNetworkInfo();
		// A network that exists but is not connected, e.g. one still connecting, also yields 0.
		if (info == null || !info.isConnected()) {
			return 0;
		}
		return 1;
	}

	/** Lower-case hex MD5 of the UTF-8 bytes of the text. */
	public static String md5(String text) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] hash = digest.digest(text.getBytes("UTF-8"));
			StringBuilder builder = new StringBuilder(hash.length * 2);
			for (byte b : hash) {
				// Shifting and masking split each byte into two nibbles and drop the sign
				// extension of negative bytes: byte 0x9f (-97) yields '9' then 'f', so every byte
				// gives exactly two characters.
				builder.append(Character.forDigit((b >> 4) & 0xF, 16));
				builder.append(Character.forDigit(b & 0xF, 16));
			}
			return builder.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	/** Base64 (NO_WRAP) of the UTF-8 bytes of the text; null stays null. */
	public static String base64Encode(String text) {
		if (text == null) {
			return null;
		}
		try {
			return Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	public static void saveUniqueCode(String code) {
		uniqueCode = code;
	}

	/** Drops a fractional-seconds suffix such as ".0"; null becomes "". */
	public static String formatTime(String time) {
		if (time == null) {
			return "";
		}
		// Only the text before the first dot survives: "12:30:45.0" becomes "12:30:45", and text
		// without a dot is returned unchanged.
		int dot = time.indexOf('.');
		return dot >= 0 ? time.substring(0, dot) : time;
	}

	/** Transaction time followed by six random digits. */
	public static String getSerialNo() {
		// Zero-padding keeps the suffix at six digits, so 42 becomes 000042 and the serial is
		// always 20 characters: 14 from the time and 6 random.
		return getTransTime() + String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
	}

	/** Current time as yyyyMMddHHmmss. */
	public static String getTransTime() {
		// Builds a new formatter on each call, because SimpleDateFormat holds mutable state and
		// must not be shared between threads without synchronization.
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
	}

	/** Copy of bytes[from, to). */
	public static byte[] subBytes(byte[] bytes, int from, int to) {
		// If to is less than from, this throws NegativeArraySizeException; a range past the end
		// makes arraycopy throw.
		byte[] result = new byte[to - from];
		System.arraycopy(bytes, from, result, 0, result.length);
		return result;
	}

	public static byte[] intToBytes(int value) {
		// Most significant byte first: 0x01020304 gives {1, 2, 3, 4}.
		return new byte[] { (byte) (value >>> 24), (byte) (value >>> 16),
				(byte) (value >>> 8), (byte) value };
	}

	public static byte[] shortToBytes(short value) {
		return new byte[] { (byte) (value >>> 8), (byte) value };
	}

	public static byte[] longToBytes(long value) {
		byte[] result = new byte[8];
		for (int i = 7; i >= 0; i--) {
			// Filling from index 7 downward puts the lowest byte last, the same order intToBytes
			// uses.
			result[i] = (byte) value;
			value >>>= 8;
		}
		return result;
	}

	public static int bytesToInt(byte[] bytes, int offset) {
		// Masking with 0xFF stops negative bytes from sign-extending: {0xFF, 0, 0, 1} reads as
		// 0xFF000001, which is -16777215.
		return ((bytes[offset] & 0xFF) << 24) | ((bytes[offset + 1] & 0xFF) << 16)
				| ((bytes[offset + 2] & 0xFF) << 8) | (bytes[offset + 3] & 0xFF);
	}

	public static short bytesToShort(byte[] bytes, int offset) {
		// The cast keeps the top bit as the sign, so {0x80, 0x00} gives -32768.
		return (short) (((bytes[offset] & 0xFF) << 8) | (bytes[offset + 1] & 0xFF));
	}

	public static long bytesToLong(byte[] bytes, int offset) {
		long result = 0;
		for (int i = 0; i < 8; i++) {
			// Reads exactly eight bytes from offset; if fewer remain, this throws
			// ArrayIndexOutOfBoundsException.
			result = (result << 8) | (bytes[offset + i] & 0xFF);
		}
		return result;
	}
}
