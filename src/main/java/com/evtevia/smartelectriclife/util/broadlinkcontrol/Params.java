/*
 * Carries a device id together with its user and type license strings as a plain mutable holder
 * with public fields. toString prints all three values, including both licenses in full.
 */
package com.evtevia.smartelectriclife.util.broadlinkcontrol;

/**
 * 设备授权参数信息
 * 
 */
public class Params {

	/**
	 * 设备id
	 */
	public int id;
	/**
	 * 用户许可证
	 */
	public String userlicense;
	/**
	 * 类型许可证
	 */
	public String typelicense;
	
	
	
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getUserlicense() {
		return userlicense;
	}
	public void setUserlicense(String userlicense) {
		this.userlicense = userlicense;
	}
	public String getTypelicense() {
		return typelicense;
	}
	public void setTypelicense(String typelicense) {
		this.typelicense = typelicense;
	}
	@Override
	public String toString() {
		return "Params [id=" + id + ", userlicense=" + userlicense
				+ ", typelicense=" + typelicense + "]";
	}

	
}
