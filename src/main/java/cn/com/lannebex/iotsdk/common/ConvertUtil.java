/*
 * Byte conversions used to build LAN command bytes: hex text, dotted IPv4 addresses and 16-bit
 * values each become a fixed-length byte array, high byte first.
 */
package cn.com.lannebex.iotsdk.common;

/**
 * 局域网命令用的字节转换
 */
public class ConvertUtil {

    /**
     * 十六进制串转字节，如 ("aabbccddeeff",6)；串不足时后面补0，多余的忽略
     */
    public static byte[] hexStringToBytes(String hex, int len) {
        byte[] bytes = new byte[len];
        if (hex == null) {
            return bytes;
        }
        // The loop stops after len bytes or when fewer than two hex digits remain, so a trailing
        // odd digit is dropped: ("abc", 2) gives {0xAB, 0}.
        for (int i = 0; i < len && 2 * i + 1 < hex.length(); i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * 点分IPv4地址转4字节，如 "192.0.2.1" 为 {192,0,2,1}
     */
    public static byte[] ip4ToByte4(String ip) {
        byte[] bytes = new byte[4];
        String[] parts = ip.split("\\.");
        for (int i = 0; i < 4 && i < parts.length; i++) {
            bytes[i] = (byte) Integer.parseInt(parts[i].trim());
        }
        return bytes;
    }

    /**
     * int转2字节，高位在前
     */
    public static byte[] intToByte2(int value) {
        // For 7001 this gives {0x1B, 0x59}; any bits above the low 16 are dropped.
        return new byte[] { (byte) ((value >> 8) & 0xFF), (byte) (value & 0xFF) };
    }
}
