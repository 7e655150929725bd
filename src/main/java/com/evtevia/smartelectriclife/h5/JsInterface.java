package com.evtevia.smartelectriclife.h5;

/**
 * 网页与应用之间的 JS 桥（注册名 "android"），子类加上各页面用到的方法
 */
public class JsInterface {
}
