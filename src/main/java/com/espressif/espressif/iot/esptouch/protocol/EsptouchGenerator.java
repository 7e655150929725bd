/*
 * Builds the datagram sequences that EsptouchTask sends; each value is carried by a datagram's
 * length, and the content is filler. The constructor makes the guide code from GUIDE_CODE and the
 * data code from datumCode, turning the six bytes of each DataCode into three lengths. After that,
 * both arrays are only read through the getters.
 */
package com.espressif.espressif.iot.esptouch.protocol;

import com.espressif.espressif.iot.esptouch.task.IEsptouchGenerator;

import java.net.InetAddress;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Encodes SSID, password, BSSID and the phone's IP into UDP packet lengths: a guide code of four
 * fixed lengths, then the data code, each byte as three lengths offset by EXTRA_LEN.
 */
public class EsptouchGenerator implements IEsptouchGenerator {

	private static final char[] GUIDE_CODE = { 515, 514, 513, 512 };
	/**
	 * Added to every data length; EXTRA_HEAD_LEN is the number of header DataCodes, sequence
	 * indices 0 to 4, that come before the IP bytes.
	 */
	private static final int EXTRA_LEN = 40;
	private static final int EXTRA_HEAD_LEN = 5;
	private static final Charset UTF8 = Charset.forName("UTF-8");

	private final byte[][] mGcBytes2;
	private final byte[][] mDcBytes2;

	public EsptouchGenerator(String apSsid, String apBssid, String apPassword, InetAddress ipAddress,
			boolean isSsidHidden) {
		mGcBytes2 = new byte[GUIDE_CODE.length][];
		for (int i = 0; i < GUIDE_CODE.length; i++) {
			mGcBytes2[i] = specBytes(GUIDE_CODE[i]);
		}
		List<DataCode> dataCodes = datumCode(apSsid, apBssid, apPassword, ipAddress, isSsidHidden);
		mDcBytes2 = new byte[dataCodes.size() * 3][];
		int k = 0;
		for (DataCode dataCode : dataCodes) {
			byte[] bytes = dataCode.getBytes();
			for (int i = 0; i < bytes.length; i += 2) {
				// Each byte pair becomes one length: the pair (0x01, 0x02) for sequence index 2
				// gives 0x0102 + 40 = 298, and (0x00, 0x3A) gives 58 + 40 = 98.
				int u16 = ((bytes[i] & 0xFF) << 8 | (bytes[i + 1] & 0xFF)) + EXTRA_LEN;
				mDcBytes2[k++] = specBytes(u16);
			}
		}
	}

	private static List<DataCode> datumCode(String apSsid, String apBssid, String apPassword,
			InetAddress ipAddress, boolean isSsidHidden) {
		byte[] ssid = apSsid.getBytes(UTF8);
		byte[] pwd = apPassword.getBytes(UTF8);
		byte[] ip = ipAddress.getAddress();
		char apPwdLen = (char) pwd.length;
		char apSsidCrc = (char) DataCode.crc8(ssid);
		char apBssidCrc = (char) DataCode.crc8(parseBssid(apBssid));
		// The total length counts the SSID even when it is not sent: 4 IP bytes, an 8-byte
		// password and a 4-byte SSID give 5 + 4 + 8 + 4 = 21.
		char totalLen = (char) (EXTRA_HEAD_LEN + ip.length + pwd.length + ssid.length);

		List<DataCode> codes = new ArrayList<DataCode>();
		char totalXor = 0;
		codes.add(new DataCode(totalLen, 0));
		totalXor ^= totalLen;
		codes.add(new DataCode(apPwdLen, 1));
		totalXor ^= apPwdLen;
		codes.add(new DataCode(apSsidCrc, 2));
		totalXor ^= apSsidCrc;
		codes.add(new DataCode(apBssidCrc, 3));
		totalXor ^= apBssidCrc;
		for (int i = 0; i < ip.length; i++) {
			char c = (char) (ip[i] & 0xFF);
			totalXor ^= c;
			codes.add(new DataCode(c, i + EXTRA_HEAD_LEN));
		}
		for (int i = 0; i < pwd.length; i++) {
			char c = (char) (pwd[i] & 0xFF);
			totalXor ^= c;
			codes.add(new DataCode(c, i + EXTRA_HEAD_LEN + ip.length));
		}
		// the SSID always counts in the checksum; it is sent only when the AP hides it
		for (int i = 0; i < ssid.length; i++) {
			char c = (char) (ssid[i] & 0xFF);
			totalXor ^= c;
			if (isSsidHidden) {
				codes.add(new DataCode(c, i + EXTRA_HEAD_LEN + ip.length + pwd.length));
			}
		}
		// The XOR of all header and payload bytes is known only now, so it is inserted at list
		// position 4 with sequence index 4, between the header and the IP.
		codes.add(4, new DataCode(totalXor, 4));
		return codes;
	}

	private static byte[] parseBssid(String bssid) {
		byte[] bytes = new byte[6];
		// A null BSSID gives six zero bytes for its CRC; otherwise the parts are hex values
		// separated by colons, and any missing parts stay zero.
		if (bssid == null) {
			return bytes;
		}
		String[] parts = bssid.split(":");
		for (int i = 0; i < 6 && i < parts.length; i++) {
			bytes[i] = (byte) Integer.parseInt(parts[i], 16);
		}
		return bytes;
	}

	private static byte[] specBytes(int len) {
		// The datagram's length carries the value; its content is filler.
		byte[] bytes = new byte[len];
		Arrays.fill(bytes, (byte) '1');
		return bytes;
	}

	@Override
	public byte[][] getGCBytes2() {
		return mGcBytes2;
	}

	@Override
	public byte[][] getDCBytes2() {
		return mDcBytes2;
	}
}
