/*
 * Holds three device-kind codes as numeric strings, so compare them with equals(), not ==.
 */
package com.evtevia.smartelectriclife.model;

//设备类型
public class DeviceType {
    public static final String SMART_CONNECTED_DEVICE = "0";//智能接入设备
    public static final String SMART_SOCKET = "1";  // 智能插座
    public static final String INFRARED = "2";  //红外遥控器
}
