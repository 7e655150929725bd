package com.hr.platform.statics;

/**
 * 值
 *
 */
public class Value {

    /** png 值的 前缀*/
    public static final String BASE64_PNG_PREFIX = "data:image/png;base64," ;
    /** 文件*/
    public static final String CORDOVA_FILE_PREFIX = "file://" ;


    /** 数据类型 = BASE64 数据 */
    public static final String DATA_TYPE_BASE64 = "DATA_TYPE_BASE64";
    /** 数据类型 = IMG 数据 */
    public static final String DATA_TYPE_IMG = "DATA_TYPE_IMG";


}
