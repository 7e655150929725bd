/*
 * Wraps android.util.Log so that all output can be turned off through isDebug. Every method logs
 * under the fixed tag "syreTro" and ignores its tag argument, except e(String, String), which
 * passes the caller's tag through.
 */
package com.syretro.net.utils;

import android.util.Log;

/**
 * Log输出控制
 */
public class LogUtil {

    private static final String TAG = "syreTro";

    public static final boolean isDeveloper = false;
    /**
     * Read on every call, so changing it at runtime takes effect at once.
     */
    public static boolean isDebug = true; // 是否需要打印bug，增加或限制Log的输出，可以根据此变量来决定

    public static void v(String tag, String msg) {
        if (isDebug) {
            Log.v(TAG, msg);
        }
    }

    public static void v(String tag, String msg, Throwable tr) {
        if (isDebug) {
            Log.v(TAG, msg, tr);
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(TAG, msg);
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (isDebug) {
            Log.d(TAG, msg, tr);
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(TAG, msg);
        }
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (isDebug) {
            Log.i(TAG, msg, tr);
        }
    }

    public static void w(String tag, String msg) {
        if (isDebug) {
            Log.w(TAG, msg);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (isDebug) {
            Log.w(TAG, msg, tr);
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (isDebug) {
            Log.e(TAG, msg, tr);
        }
    }

}
