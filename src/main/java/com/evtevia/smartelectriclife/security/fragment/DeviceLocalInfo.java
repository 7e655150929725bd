package com.evtevia.smartelectriclife.security.fragment;

/**
 * 摄像头在本机保存的信息（安防列表只声明了它的列表）
 */
public class DeviceLocalInfo {
}
