/*
 * Holds one user's account fields, device fields, telephone number, menu text and a list of
 * UserConsNo entries as plain getter/setter state. getInstance hands out one shared instance that
 * is created lazily under a lock on the class. The public constructor still allows separate
 * instances that do not share that state. Other code, such as the socket handler, changes the
 * shared instance directly, for example by blanking the account name when a session ends.
 */
package com.syretro.net.model;

import java.util.List;

/*
 * 用户信息
 */
public class UserInfoBean {
	private String num_user_guid;

	/**
	 * 用户名
	 */
	private String vc2_user_account;

	/**
	 * 用户密码
	 */
	private String vc2_user_password;

	/**
	 * 地址
	 */
	private String vc2_address;

	/**
	 * 地址表
	 */
	private String vc2_area_path;

	/**
	 * 用户关系表
	 */
	private String num_user2ctrl_guid;

	/**
	 * 设备guid
	 */
	private String vc2_ctrl_code;

	/**
	 * 设备版本
	 */
	private String vc2_version;

	private String vc2_flag;
	/**
	 * 设备类型
	 */
	private String vc2_ctrltype;

	/*
	 * 电话号码
	 */
	private String telephoneNumber;

	public String getMenu() {
		return menu;
	}

	public void setMenu(String menu) {
		this.menu = menu;
	}

	/**
	 * Starts as an empty string, so getMenu returns "" rather than null before any setMenu call,
	 * unlike the other String fields.
	 */
	private String menu = "";

	/*
	 * 单例实例
	 */
	public static UserInfoBean userInfoBean;

	/**
	 * Stays null until setUserConsNoList is called; the getter returns the same list reference
	 * that was stored.
	 */
	private List<UserConsNo> userConsNoList;

	/**
	 * The null check and the creation run inside a lock on the class object, so two first calls
	 * racing each other still create only one instance. The return reads the field after the lock
	 * is released. Because the field is public, an assignment to it elsewhere changes what later
	 * calls return.
	 */
	public static UserInfoBean getInstance() {
		synchronized (UserInfoBean.class) {
			if (userInfoBean == null) {
				userInfoBean = new UserInfoBean();
			}
		}
		return userInfoBean;
	}

	/**
	 * An instance built here is separate from the one getInstance returns.
	 */
	public UserInfoBean() {
	}

	public List<UserConsNo> getUserConsNoList() {
		return userConsNoList;
	}

	public void setUserConsNoList(List<UserConsNo> userConsNoList) {
		this.userConsNoList = userConsNoList;
	}

	public String getVc2_flag() {
		return vc2_flag;
	}

	public void setVc2_flag(String vc2_flag) {
		this.vc2_flag = vc2_flag;
	}

	public String getNum_user_guid() {
		return num_user_guid;
	}

	public void setNum_user_guid(String num_user_guid) {
		this.num_user_guid = num_user_guid;
	}

	public String getVc2_user_account() {
		return vc2_user_account;
	}

	/**
	 * SocketClientHandler sets this to "" on the shared instance when the server rejects a message
	 * or closes the session.
	 */
	public void setVc2_user_account(String vc2_user_account) {
		this.vc2_user_account = vc2_user_account;
	}

	public String getVc2_address() {
		return vc2_address;
	}

	public void setVc2_address(String vc2_address) {
		this.vc2_address = vc2_address;
	}

	public String getVc2_area_path() {
		return vc2_area_path;
	}

	public void setVc2_area_path(String vc2_area_path) {
		this.vc2_area_path = vc2_area_path;
	}

	public String getNum_user2ctrl_guid() {
		return num_user2ctrl_guid;
	}

	public void setNum_user2ctrl_guid(String num_user2ctrl_guid) {
		this.num_user2ctrl_guid = num_user2ctrl_guid;
	}

	public String getVc2_ctrl_code() {
		return vc2_ctrl_code;
	}

	public void setVc2_ctrl_code(String vc2_ctrl_code) {
		this.vc2_ctrl_code = vc2_ctrl_code;
	}

	public String getVc2_version() {
		return vc2_version;
	}

	public void setVc2_version(String vc2_version) {
		this.vc2_version = vc2_version;
	}

	public String getVc2_ctrltype() {
		return vc2_ctrltype;
	}

	public void setVc2_ctrltype(String vc2_ctrltype) {
		this.vc2_ctrltype = vc2_ctrltype;
	}

	public String getVc2_user_password() {
		return vc2_user_password;
	}

	public void setVc2_user_password(String vc2_user_password) {
		this.vc2_user_password = vc2_user_password;
	}

	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}

}
