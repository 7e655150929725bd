package com.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

/**
 * Entry point of the helper: hands out request builders and holds the one OkHttpClient and the
 * main-thread Handler that every RequestCall shares.
 */
public class OkHttpUtils
{
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static Handler delivery;

    public static PostFormBuilder post()
    {
        return new PostFormBuilder();
    }

    public static OkHttpClient getOkHttpClient()
    {
        return CLIENT;
    }

    /**
     * Handler on the main looper, used to hand results to callbacks on the UI thread.
     */
    public static synchronized Handler getDelivery()
    {
        if (delivery == null)
        {
            delivery = new Handler(Looper.getMainLooper());
        }
        return delivery;
    }
}
