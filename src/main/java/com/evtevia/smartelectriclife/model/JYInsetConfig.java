/*
 * Holds air-conditioner commands as strings: power, mode and fan codes are six characters starting
 * with 0 or 1, mode codes adding a digit 0–3 at index 1 and fan codes one at index 4, the rest
 * 'F'; temperature steps use T+1 and T-1.
 */
package com.evtevia.smartelectriclife.model;

import java.io.Serializable;

//空调控制指令
public class JYInsetConfig implements Serializable {
    /**
     * Only static fields exist, so serializing an instance carries no data; the UID just fixes the
     * class version.
     */
    public static final long serialVersionUID = 1L;

    // 风速
    public static final String AC_AUTO_VENTILATE = "1FFF0F"; // 自动
    public static final String AC_LOW_SPEED = "1FFF1F";
    public static final String AC_MEDIUM_SPEED = "1FFF2F";
    public static final String AC_HIGH_SPEED = "1FFF3F";

    //工作模式
    public static final String AC_AUTO = "10FFFF";
    public static final String AC_COOLING = "11FFFF";
    public static final String AC_HEAT = "12FFFF";
    public static final String AC_AREFACTIONG = "13FFFF";

    // 开关
    public static final String AC_ON = "1FFFFF";
    public static final String AC_OFF = "0FFFFF";

    // 温度
    public static final String AC_TEMP_UP = "T+1";
    public static final String AC_TEMP_DOWN = "T-1";
    //风向
    public static final String AC_VENTILATE = "";
}
