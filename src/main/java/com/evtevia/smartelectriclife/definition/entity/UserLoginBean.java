/*
 * Holds a saved account name and password plus two flags, all set and read through plain
 * accessors.
 */
package com.evtevia.smartelectriclife.definition.entity;

/**
 * 保存的登录账号
 */
public class UserLoginBean {
	private String name;
	private String password;
	/**
	 * Boxed Boolean, so an unset flag is null, and unboxing it into a boolean throws
	 * NullPointerException.
	 */
	private Boolean isLogin;
	private Boolean isSavePW;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Boolean getIsLogin() {
		return isLogin;
	}

	public void setIsLogin(Boolean isLogin) {
		this.isLogin = isLogin;
	}

	public Boolean getIsSavePW() {
		return isSavePW;
	}

	public void setIsSavePW(Boolean isSavePW) {
		this.isSavePW = isSavePW;
	}
}
