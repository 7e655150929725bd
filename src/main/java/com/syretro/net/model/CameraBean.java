/*
 * Entity reply describing one camera record. Every field is a String, including the dat_ and num_
 * ones, so dates and numbers arrive as text.
 */
package com.syretro.net.model;

public class CameraBean extends Entity {

	private static final long serialVersionUID = 1L;

	public String dat_lastupdate;
	public String dat_stamp;
	public String num_camera_guid;
	public String num_status;
	public String num_user_guid;
	public String vc2_channel;
	public String vc2_dev_name;
	public String vc2_dev_pwd;
	public String vc2_dev_uid;
	public String vc2_event_notification;
	public String vc2_view_acc;
	public String vc2_view_pwd;
}
