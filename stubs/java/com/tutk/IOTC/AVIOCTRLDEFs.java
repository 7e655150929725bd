// Stand-in for the TUTK IOTC camera SDK (com.tutk.IOTC.AVIOCTRLDEFs): IO-control types and the payload layouts the app builds and reads.
package com.tutk.IOTC;

public class AVIOCTRLDEFs {

	public static final int IOTYPE_USER_IPCAM_START = 0x01FF;
	public static final int IOTYPE_USER_IPCAM_STOP = 0x02FF;
	public static final int IOTYPE_USER_IPCAM_SETSTREAMCTRL_REQ = 0x0320;
	public static final int IOTYPE_USER_IPCAM_SETSTREAMCTRL_RESP = 0x0321;
	public static final int IOTYPE_USER_IPCAM_GETSTREAMCTRL_REQ = 0x0322;
	public static final int IOTYPE_USER_IPCAM_GETSTREAMCTRL_RESP = 0x0323;
	public static final int IOTYPE_USER_IPCAM_GETSUPPORTSTREAM_REQ = 0x0328;
	public static final int IOTYPE_USER_IPCAM_GETSUPPORTSTREAM_RESP = 0x0329;
	public static final int IOTYPE_USER_IPCAM_GETAUDIOOUTFORMAT_REQ = 0x032A;
	public static final int IOTYPE_USER_IPCAM_GETAUDIOOUTFORMAT_RESP = 0x032B;
	public static final int IOTYPE_USER_IPCAM_DEVINFO_REQ = 0x0330;
	public static final int IOTYPE_USER_IPCAM_DEVINFO_RESP = 0x0331;
	public static final int IOTYPE_USER_IPCAM_SETPASSWORD_REQ = 0x0332;
	public static final int IOTYPE_USER_IPCAM_SETPASSWORD_RESP = 0x0333;
	public static final int IOTYPE_USER_IPCAM_FORMATEXTSTORAGE_REQ = 0x0380;
	public static final int IOTYPE_USER_IPCAM_FORMATEXTSTORAGE_RESP = 0x0381;
	public static final int IOTYPE_USER_IPCAM_GET_TIMEZONE_REQ = 0x03A0;
	public static final int IOTYPE_USER_IPCAM_GET_TIMEZONE_RESP = 0x03A1;
	public static final int IOTYPE_USER_IPCAM_EVENT_REPORT = 0x1FFF;

	public static final int AVIOCTRL_QUALITY_UNKNOWN = 0x00;
	public static final int AVIOCTRL_QUALITY_MAX = 0x01;
	public static final int AVIOCTRL_QUALITY_HIGH = 0x02;
	public static final int AVIOCTRL_QUALITY_MIDDLE = 0x03;
	public static final int AVIOCTRL_QUALITY_LOW = 0x04;
	public static final int AVIOCTRL_QUALITY_MIN = 0x05;

	/** 8 bytes: short year, byte month, day, wday, hour, minute, second. */
	public static class STimeDay {
		public short year;
		public byte month;
		public byte day;
		public byte wday;
		public byte hour;
		public byte minute;
		public byte second;

		public STimeDay(byte[] data) {
			year = Packet.byteArrayToShort_Little(data, 0);
			month = data[2];
			day = data[3];
			wday = data[4];
			hour = data[5];
			minute = data[6];
			second = data[7];
		}
	}

	/** int channel (unused), 4 reserved bytes. */
	public static class SMsgAVIoctrlAVStream {
		public static byte[] parseContent(int channel) {
			byte[] result = new byte[8];
			System.arraycopy(Packet.intToByteArray_Little(channel), 0, result, 0, 4);
			return result;
		}
	}

	public static class SMsgAVIoctrlDeviceInfoReq {
		public static byte[] parseContent() {
			return new byte[4];
		}
	}

	/**
	 * Reply layout (56 bytes): model[16], vendor[16], int version at 32, int channel at 36, int total
	 * SD size in MB at 40 (-1: card present but not formatted), int free MB at 44, reserved[8].
	 */
	public static class SMsgAVIoctrlDeviceInfoResp {
		public static byte[] parseContent(String model, String vendor, int version, int channel, int total, int free) {
			byte[] result = new byte[56];
			byte[] m = model.getBytes();
			byte[] v = vendor.getBytes();
			System.arraycopy(m, 0, result, 0, Math.min(15, m.length));
			System.arraycopy(v, 0, result, 16, Math.min(15, v.length));
			System.arraycopy(Packet.intToByteArray_Little(version), 0, result, 32, 4);
			System.arraycopy(Packet.intToByteArray_Little(channel), 0, result, 36, 4);
			System.arraycopy(Packet.intToByteArray_Little(total), 0, result, 40, 4);
			System.arraycopy(Packet.intToByteArray_Little(free), 0, result, 44, 4);
			return result;
		}
	}

	public static class SMsgAVIoctrlGetSupportStreamReq {
		public static byte[] parseContent() {
			return new byte[4];
		}
	}

	public static class SMsgAVIoctrlGetAudioOutFormatReq {
		public static byte[] parseContent() {
			return new byte[8];
		}
	}

	/** 268 bytes: int cbSize, int nIsSupportTimeZone, int nGMTDiff (minutes), char szTimeZoneString[256]. */
	public static class SMsgAVIoctrlTimeZone {
		public static byte[] parseContent() {
			byte[] result = new byte[268];
			System.arraycopy(Packet.intToByteArray_Little(268), 0, result, 0, 4);
			return result;
		}

		public static byte[] parseContent(int cbSize, int isSupportTimeZone, int gmtDiff, byte[] timeZoneString) {
			byte[] result = new byte[268];
			System.arraycopy(Packet.intToByteArray_Little(cbSize), 0, result, 0, 4);
			System.arraycopy(Packet.intToByteArray_Little(isSupportTimeZone), 0, result, 4, 4);
			System.arraycopy(Packet.intToByteArray_Little(gmtDiff), 0, result, 8, 4);
			System.arraycopy(timeZoneString, 0, result, 12, Math.min(255, timeZoneString.length));
			return result;
		}
	}

	/** int storage, 4 reserved bytes; the reply is int storage, byte result at 4 (0 = ok), 3 reserved. */
	public static class SMsgAVIoctrlFormatExtStorageReq {
		public static byte[] parseContent(int storage) {
			byte[] result = new byte[8];
			System.arraycopy(Packet.intToByteArray_Little(storage), 0, result, 0, 4);
			return result;
		}
	}

	/** char oldpasswd[32], char newpasswd[32]; the reply is int result (0 = ok), 4 reserved. */
	public static class SMsgAVIoctrlSetPasswdReq {
		public static byte[] parseContent(byte[] oldPwd, byte[] newPwd) {
			byte[] result = new byte[64];
			System.arraycopy(oldPwd, 0, result, 0, Math.min(31, oldPwd.length));
			System.arraycopy(newPwd, 0, result, 32, Math.min(31, newPwd.length));
			return result;
		}
	}

	/** int channel, 4 reserved; the reply is int channel, byte quality at 4, 3 reserved. */
	public static class SMsgAVIoctrlGetStreamCtrlReq {
		public static byte[] parseContent(int channel) {
			byte[] result = new byte[8];
			System.arraycopy(Packet.intToByteArray_Little(channel), 0, result, 0, 4);
			return result;
		}
	}

	/** int channel, byte quality at 4, 3 reserved; the reply is int result (0 = ok), 4 reserved. */
	public static class SMsgAVIoctrlSetStreamCtrlReq {
		public static byte[] parseContent(int channel, byte quality) {
			byte[] result = new byte[8];
			System.arraycopy(Packet.intToByteArray_Little(channel), 0, result, 0, 4);
			result[4] = quality;
			return result;
		}
	}
}
