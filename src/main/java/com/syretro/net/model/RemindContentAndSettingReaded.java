/*
 * Eight public String fields and no methods; every value, identifier or flag, is kept as unparsed
 * text.
 */
package com.syretro.net.model;

public class RemindContentAndSettingReaded {

	public String num_read_flag;
	public String num_remind_guid;
	public String num_remindtype_guid;
	public String num_user2ctrl_guid;
	public String num_user_guid;
	public String vc2_dev_name;
	public String vc2_equtype_code;
	public String vc2_remind_content;
}
