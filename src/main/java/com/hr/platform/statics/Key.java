/*
 * Holds string key names for tagging values: location coordinates, data type, compass image data,
 * push content, GPS state, response and exception messages, a path, and video playback settings.
 */
package com.hr.platform.statics;

/**
 * 键名
 *
 */
public class Key {
    /** 位置信息*/
    public static final String LOCATION = "location";
    /** 经度*/
    public static final String LOCATION_LONGITUDE = "longitude";
    /** 纬度*/
    public static final String LOCATION_LATITUDE = "latitude";
    /** 高度*/
    public static final String LOCATION_ALTITUDE = "altitude";
    /** 数据类型*/
    public static final String DATA_TYPE = "DATA_TYPE";
    /** 图片指南针数据*/
    public static final String IMG_COMPASS_DATA = "IMG_COMPASS_DATA";
    /** 自定义 推送*/
    public static final String PUSH_MESSAGE_CONTENT = "PUSH_MESSAGE_CONTENT";
    /** 打开GPS */
    public static final String OPEN_GPS  = "OPEN_GPS";
    /** GPS 是否开启 */
    public static final String GPS_IS_OPEN = "GPS_IS_OPEN";
    /** 位置类型 */
    public static final String LOCATION_TYPE = "LOCATION_TYPE" ;


    /**
     * These keys carry the text of a response or an exception under fixed names.
     */
    public static final String RESPONSE_MESSAGE = "RESPONSE_MESSAGE" ;
    public static final String EXCEPTION_MESSAGE = "EXCEPTION_MESSAGE"  ;


    /**
     * Groups the keys for a video source's IP, port, user name and PSD apart from the general
     * keys.
     */
    public static class PlayVideo {
        public static final String PLAYVIDEO_IP = "PLAYVIDEO_IP" ;
        public static final String PLAYVIDEO_PORT = "PLAYVIDEO_PORT" ;
        public static final String PLAYVIDEO_USERNAME = "PLAYVIDEO_USERNAME" ;
        public static final String PLAYVIDEO_PSD = "PLAYVIDEO_PSD" ;
    }
    /** 路径*/
    public static final String PATH = "path";
}
