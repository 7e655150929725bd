/*
 * Extends the TUTK Camera with the name, UID, account and password given at construction, plus a
 * random UUID generated per instance. Two objects for the same UID therefore still have different
 * UUIDs. init and uninit pass straight through to the library's static calls.
 */
package com.evtevia.smartelectriclife.security.fragment;

import com.tutk.IOTC.Camera;

import java.util.UUID;

/**
 * 摄像头：在 SDK 的 Camera 上记下名称、UID、登录帐号密码和本机编号
 */
public class MyCamera extends Camera {

	/** 上次的音频模式 */
	public int LastAudioMode;

	private String mName;
	private String mUID;
	private String mAcc;
	private String mPwd;
	/**
	 * Generated once per object and never reassigned.
	 */
	private String mUUID = UUID.randomUUID().toString();

	public MyCamera(String name, String uid, String acc, String pwd) {
		mName = name;
		mUID = uid;
		mAcc = acc;
		mPwd = pwd;
	}

	/** 初始化摄像头库 */
	public static void init() {
		Camera.init();
	}

	/** 释放摄像头库 */
	public static void uninit() {
		Camera.uninit();
	}

	public String getUUID() {
		return mUUID;
	}

	public String getUID() {
		return mUID;
	}
}
