/*
 * Six public String fields and no methods; it is the element type of the list in
 * QueryUserRemindSort.
 */
package com.syretro.net.model;

public class User2Reminds {

	public String dat_stamp;
	public String num_remindtype_guid;
	public String num_user2ctrl_guid;
	public String num_user2remind_guid;
	public String num_user_guid;
	public String vc2_remind_name;
}
