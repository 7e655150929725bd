/*
 * Holds one LAN command packet. The request side fills its fields before sending, and a parser
 * fills the same fields from a raw reply at fixed byte offsets.
 */
package cn.com.lannebex.iotsdk.request;

public class ABSocketPacket {
	public byte[] data;
	public int retCode;
	public String destIp; // 目标地址
	public int destPort;
	public byte cmd0; // 命令集
	public byte cmd1; // 包CMD

	public byte[] mac; // 设备标示
	public int deviceType; // 设备类型
	public int productorId = 0;// 渠道编号

	/** 源地址，用于发送请求时的高级配置部分 **/
	public String srcIp;
	public int srcPort;

	/** 数据长度，用于发送请求时的高级配置部分 **/
	public int dataLen;

	private void parsePacket(byte[] cmd) {
		// A reply shorter than 57 bytes only clears the payload; all other fields keep their
		// values.
		if (cmd == null || cmd.length < 57) {
			dataLen = 0;
			data = null;
			return;
		}
		deviceType = cmd[9] + 0x2200;

		mac = new byte[6];
		for (int i = 0; i < 6; ++i) {
			mac[i] = (byte) (cmd[i + 10]);
		}

		// 设备IP和PORT
		srcIp = String.copyValueOf(new char[] { (char) cmd[40], (char) cmd[41],
				(char) cmd[42], (char) cmd[43] });
		// Each address is four raw bytes kept as four chars, not dotted text. Ports are
		// big-endian, so 0x1F,0x90 gives 8080.
		srcPort = ((cmd[44] & 0xFF) << 8) | (cmd[45] & 0x00FF);

		// iotSDK svr的IP和PORT
		destIp = String.copyValueOf(new char[] { (char) cmd[46], (char) cmd[47],
				(char) cmd[48], (char) cmd[49] });
		destPort = ((cmd[50] & 0xFF) << 8) | (cmd[51] & 0x00FF);

		retCode = (cmd[53] & 0x00FF);

		int datalen = ((cmd[55] & 0xFF) << 8) | (cmd[56] & 0x00FF);
		// Bytes 55-56 give the length, and the payload starts at 61. It is copied only if it fits;
		// e.g. length 4 needs 65 bytes.
		if (datalen > 0 && cmd.length >= 61 && datalen <= cmd.length - 61) {
			data = new byte[datalen];
			dataLen = datalen;
			System.arraycopy(cmd, 61, data, 0, dataLen);
		} else {
			dataLen = 0;
			data = null;
		}
	}

}
