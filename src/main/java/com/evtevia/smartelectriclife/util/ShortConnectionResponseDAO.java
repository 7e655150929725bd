/*
 * Base callback for one short-lived request. Subclasses implement onStart, onSuccess and onFinish,
 * and may override onFail, which the base class also uses to report missing request parameters.
 */
package com.evtevia.smartelectriclife.util;

import android.text.TextUtils;
import android.util.Log;

import com.evtevia.smartelectriclife.model.EncodeRequestParams;

/**
 * 短链接响应数据处理类
 * 
 */
public abstract class ShortConnectionResponseDAO {

	/**
	 * 接口类型，默认为-1
	 */
	public int interfaceType = -1;

	/**
	 * 请求参数
	 */
	private EncodeRequestParams params;

	/**
	 * 链接开始前调用
	 */
	public abstract void onStart();

	/**
	 * 链接结束后调用
	 */
	public abstract void onFinish();

	/**
	 * @param retData
	 *            请求成功返回的数据 对象
	 */
	public abstract void onSuccess(Object retData);

	/**
	 * 日志标签
	 */
	private String TAG = "ShortConnectionResponseDAO";

	/**
	 * @param e
	 *            请求失败回调方法
	 */
	public void onFail(Exception e) {
		if (TextUtils.isEmpty(e.getMessage()) || "null".equals(e.getMessage())) {
			Log.e(TAG, "请求失败-->" + e.getMessage());
			e = new Exception("请求失败");
		}
	}

	public EncodeRequestParams getParams() {
		if (params == null) {
			// A missing parameter object is reported through onFail, but null is still returned,
			// so callers must check the result.
			onFail(new Exception("请求参数为空"));
		}
		return params;
	}

	public void setParams(EncodeRequestParams params) {
		// Cleared first so that a null argument leaves no earlier params in place.
		this.params = null;
		if (params == null) {
			onFail(new Exception("请求参数为空"));
		}else{
			this.params = params;
		}
	}

}
