/*
 * Entity subclass with seven public String fields; version values stay plain text and nothing here
 * compares them.
 */
package com.syretro.net.model;

public class ResGateway extends Entity {

	private static final long serialVersionUID = 1L;

	public String num_user2ctrl_guid;
	public String vc2_ctrl_code;
	public String vc2_isupdate;
	public String vc2_online;
	public String vc2_version;
	public String vc2_version_number;
	public String vc2_version_type;
}
