/*
 * Plain mutable holder of one camera's identity, credentials, connection state and snapshot. All
 * fields are public and are read or written directly, with no checks. Apart from
 * ShowTipsForFormatSDCard, which starts true, every field starts at its Java default: null, 0 or
 * false.
 */
package com.evtevia.smartelectriclife.widgets;

import android.graphics.Bitmap;

/**
 * 摄像头设备信息：列表、编辑、实时视频界面共用；FileUtils.getListFiles 也用它装文件名
 */
public class DeviceInfo {
	public String UID;
	/** 对应 MyCamera 的唯一编号 */
	public String UUID;
	public String NickName;
	/** 连接状态文字（R.string.connstus_*） */
	public String Status;
	/** 摄像头名称 */
	public String View_Account;
	public String View_Password;
	/** 服务器上的摄像头编号 */
	public String num_camera_guid;
	/** 摄像头登录帐号、密码 */
	public String Dev_Account;
	public String Dev_Password;
	public String FileName;
	public int ChannelIndex;
	public int mChannel;
	public int EventNotification;
	/** 连接方式（Camera.getSessionMode） */
	public int Mode;
	public boolean Online;
	/** 发现 SD 卡未格式化时是否提示 */
	public boolean ShowTipsForFormatSDCard = true;
	/** 截图数据与图片 */
	public byte[] Shot;
	public Bitmap Snapshot;
}
