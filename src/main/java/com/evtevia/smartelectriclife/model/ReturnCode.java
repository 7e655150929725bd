/*
 * Holds a response's flag and message as public strings; toString prints both.
 */
package com.evtevia.smartelectriclife.model;

public class ReturnCode {
	public String returnFlag; // 返回代码
	public String returnMsg; // 返回信息

	@Override
	public String toString() {
		return "ReturnCode [returnFlag=" + returnFlag + ", returnMsg=" + returnMsg + "]";
	}

}
