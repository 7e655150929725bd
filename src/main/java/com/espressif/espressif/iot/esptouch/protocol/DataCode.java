package com.espressif.espressif.iot.esptouch.protocol;

import com.espressif.espressif.iot.esptouch.task.ICodeData;

/**
 * One byte of the data code: the byte and its sequence index, each half guarded by a CRC8 nibble.
 * It goes out as 6 bytes, read later as three u16 packet lengths.
 */
public class DataCode implements ICodeData {

	public static final int DATA_CODE_LEN = 6;

	private final byte mSeqHeader;
	private final byte mDataHigh;
	private final byte mDataLow;
	private final byte mCrcHigh;
	private final byte mCrcLow;

	public DataCode(char u8, int index) {
		mDataHigh = (byte) ((u8 >> 4) & 0x0F);
		mDataLow = (byte) (u8 & 0x0F);
		int crc = crc8(new byte[] { (byte) u8, (byte) index });
		mCrcHigh = (byte) ((crc >> 4) & 0x0F);
		mCrcLow = (byte) (crc & 0x0F);
		mSeqHeader = (byte) index;
	}

	@Override
	public byte[] getBytes() {
		byte[] dataBytes = new byte[DATA_CODE_LEN];
		dataBytes[0] = 0x00;
		dataBytes[1] = (byte) (mCrcHigh << 4 | mDataHigh);
		dataBytes[2] = 0x01;
		dataBytes[3] = mSeqHeader;
		dataBytes[4] = 0x00;
		dataBytes[5] = (byte) (mCrcLow << 4 | mDataLow);
		return dataBytes;
	}

	@Override
	public char[] getU8s() {
		byte[] dataBytes = getBytes();
		char[] u8s = new char[dataBytes.length];
		for (int i = 0; i < dataBytes.length; i++) {
			u8s[i] = (char) (dataBytes[i] & 0xFF);
		}
		return u8s;
	}

	private static final short[] CRC_TABLE = new short[256];

	static {
		// CRC-8 (Dallas/Maxim): reflected polynomial 0x8C, initial value 0
		for (int dividend = 0; dividend < 256; dividend++) {
			int remainder = dividend;
			for (int bit = 0; bit < 8; bit++) {
				if ((remainder & 0x01) != 0) {
					remainder = (remainder >>> 1) ^ 0x8C;
				} else {
					remainder >>>= 1;
				}
			}
			CRC_TABLE[dividend] = (short) remainder;
		}
	}

	public static int crc8(byte[] buffer) {
		int value = 0;
		for (byte b : buffer) {
			int data = (b ^ value) & 0xFF;
			value = (CRC_TABLE[data] ^ (value << 8)) & 0xFF;
		}
		return value;
	}
}
