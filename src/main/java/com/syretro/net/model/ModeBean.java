/*
 * Plain holder of one mode entry; num_is_default_model and num_setTask_flag are strings, not
 * booleans.
 */
package com.syretro.net.model;

public class ModeBean {

	public String num_is_default_model;
	public String num_model_guid;
	public String num_setTask_flag;
	public String num_user2ctrl_guid;
	public String num_user_guid;
	public String vc2_img_type;
	public String vc2_model_name;
}
