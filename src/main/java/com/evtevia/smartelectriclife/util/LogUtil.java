/*
 * Wraps android.util.Log so that every call is dropped unless the static isDebug flag is true.
 * Because isDebug is public and mutable, callers can switch logging on or off at runtime. Every
 * method except e(String, String) writes under the fixed TAG and ignores its tag argument.
 */
package com.evtevia.smartelectriclife.util;

import android.util.Log;

/**
 * description: 用来控制应用调试log输出
 * 只有isDebug为true时，才会输出log信息
 */
public class LogUtil {
    public static final boolean isDeveloper = false;
    private static final String TAG = "syreTro";

    /**
     * Read on every call rather than cached, so a change takes effect at once for all later log
     * calls.
     */
    public static boolean isDebug = true;

    public static void v(String tag, String msg) {
        if (isDebug) Log.v(TAG, msg);
    }

    public static void v(String tag, String msg, Throwable tr) {
        if (isDebug) Log.v(TAG, msg, tr);
    }

    public static void d(String tag, String msg) {
        if (isDebug)
            Log.d(TAG, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (isDebug)
            Log.d(TAG, msg, tr);
    }

    public static void i(String tag, String msg) {
        if (isDebug)
            Log.i(TAG, msg);
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (isDebug)
            Log.i(TAG, msg, tr);
    }

    public static void w(String tag, String msg) {
        if (isDebug)
            Log.w(TAG, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (isDebug)
            Log.w(TAG, msg, tr);
    }

    /**
     * 该方法用来输出一条错误log日志
     *
     * @param tag 输出log的所在类
     * @param msg 输出的信息
     */
    public static void e(String tag, String msg) {
        // Only this overload passes the caller's tag through to Log.
        if (isDebug)
            Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (isDebug)
            Log.e(TAG, msg, tr);
    }

}
