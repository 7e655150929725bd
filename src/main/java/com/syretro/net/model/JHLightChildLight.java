/*
 * Entity reply carrying both num_user2ctrl2dev_child_guid and num_user2ctrl2dev_guid. cmdFlag is a
 * boolean, and cmdMessage holds text alongside it.
 */
package com.syretro.net.model;

public class JHLightChildLight extends Entity {

	private static final long serialVersionUID = 1L;

	public boolean cmdFlag;
	public String cmdMessage;
	public String num_status;
	public String num_user2ctrl2dev_child_guid;
	public String num_user2ctrl2dev_guid;
	public String num_user_guid;
	public String vc2_dev_code;
	public String vc2_dev_flag;
	public String vc2_dev_name;
	public String vc2_nodeid;
	public String vc2_user_account;
}
