/*
 * Holds shared string constants: two service addresses for version checking and downloading, and a
 * relative file path.
 */
package com.evtevia.smartelectriclife.base;

public class Constants {
  public static final String Analysis_Library_query = "http://sdk.broadlink.com.cn/check_version";// 版本更新提示查询
  public static final String Analysis_Library_download = "http://sdk.broadlink.com.cn/download"; //版本下载的网址
  public static final String FILE_NAME = "syretro/broadlink";//文件名
}
