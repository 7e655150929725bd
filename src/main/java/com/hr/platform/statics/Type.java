/*
 * Gives string flags for yes/no values and for the location source type.
 */
package com.hr.platform.statics;

/**
 * 类型
 *
 */
public class Type {
    /** 是 */
    public static final String IS_TRUE = "1";
    /**
     * The false flag is the text "0", matching IS_TRUE's "1" rather than a boolean.
     */
    public static final String IS_FALSE = "0";

    /** GPS  */
    public static final String GPS = "GPS";
    /** AGPS  */
    public static final String AGPS = "AGPS";
    /** GPS/AGPS  */
    public static final String GPS_AGPS = "GPS_AGPS";
    /** NONE  */
    public static final String NONE = "NONE";
}
