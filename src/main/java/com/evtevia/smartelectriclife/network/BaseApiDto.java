/*
 * Mutable request wrapper pairing a JSON string of business parameters with the numeric interface
 * code, without validating either.
 */
package com.evtevia.smartelectriclife.network;

/**
 * 接口请求体：obj 为业务参数的 JSON 文本，requestCode 为接口编号
 */
public class BaseApiDto {
	private String obj;
	private int requestCode;

	public String getObj() {
		return obj;
	}

	public void setObj(String obj) {
		this.obj = obj;
	}

	public int getRequestCode() {
		return requestCode;
	}

	public void setRequestCode(int requestCode) {
		this.requestCode = requestCode;
	}
}
