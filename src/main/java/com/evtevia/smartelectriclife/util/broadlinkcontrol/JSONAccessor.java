/*
 * Blocking JSON-over-HTTP client: execute serializes the parameter object with fastjson, POSTs it,
 * reads the whole reply as UTF-8 text, and returns either that text or an object parsed into the
 * requested class. The two setters change how later execute calls behave, so set them before
 * calling. Every failure is logged and returns null.
 */
package com.evtevia.smartelectriclife.util.broadlinkcontrol;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 博联云接口访问：把参数对象转成 JSON 作为请求体 POST 出去，读回应答。
 * 设为返回字符串时直接返回应答文本，否则按给定类型解析。网络出错时返回 null。
 * 会阻塞，须在子线程调用。
 */
public class JSONAccessor {

	private static final String TAG = "JSONAccessor";

	private Context context;
	private int method;
	private boolean jsonLog;
	private boolean returnString;

	/**
	 * @param method 请求方式，1 为以 JSON 请求体 POST（目前只有这一种）
	 */
	public JSONAccessor(Context context, int method) {
		this.context = context;
		this.method = method;
	}

	/** 是否把请求和应答打印到日志 */
	public void enableJsonLog(boolean enable) {
		this.jsonLog = enable;
	}

	/** true：execute 返回应答原文 */
	public void setReturnString(boolean returnString) {
		this.returnString = returnString;
	}

	/**
	 * The unchecked cast lets the raw reply come back as T; when returnString is on, the caller
	 * must use String as T, or the cast fails where the result is used.
	 */
	@SuppressWarnings("unchecked")
	public <T> T execute(String url, Object params, Class<T> clazz) {
		String body = JSON.toJSONString(params);
		if (jsonLog) {
			Log.d(TAG, "request " + url + " " + body);
		}
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			// getInputStream throws for error statuses, so those end up in the catch and return
			// null.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			int n;
			while ((n = in.read(b)) > 0) {
				buffer.write(b, 0, n);
			}
			in.close();
			// All bytes are collected before decoding, so a multibyte UTF-8 character split across
			// two reads still decodes correctly.
			String result = buffer.toString("UTF-8");
			if (jsonLog) {
				Log.d(TAG, "response " + result);
			}
			// A null class also returns the raw text.
			if (returnString || clazz == null) {
				return (T) result;
			}
			// A reply that does not parse into the class also lands in the catch and gives null.
			return JSON.parseObject(result, clazz);
		} catch (Exception e) {
			Log.e(TAG, "access " + url + " failed", e);
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
