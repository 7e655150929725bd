package com.evtevia.smartelectriclife.utils;

/**
 * MAC 地址格式转换
 */
public class MacUtil {

	/**
	 * 把服务器保存的 MAC（如 "B4430DA0E4AC" 或 "b4-43-0d-a0-e4-ac"）转成博联 SDK 使用的
	 * 小写冒号分隔形式 "b4:43:0d:a0:e4:ac"。不是 12 位十六进制的原样返回。
	 */
	public static String BLMacUtil(String mac) {
		if (mac == null) {
			return null;
		}
		String hex = mac.replace(":", "").replace("-", "").trim().toLowerCase();
		if (!hex.matches("[0-9a-f]{12}")) {
			return mac;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < 12; i += 2) {
			if (i > 0) {
				sb.append(':');
			}
			sb.append(hex, i, i + 2);
		}
		return sb.toString();
	}
}
