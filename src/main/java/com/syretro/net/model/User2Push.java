/*
 * Entity subclass with five public String fields and no methods; each stays null until a caller
 * assigns it.
 */
package com.syretro.net.model;

public class User2Push extends Entity {

	private static final long serialVersionUID = 1L;

	public String dat_stamp;
	public String num_content_flag;
	public String num_remind_flag;
	public String num_user2push_guid;
	public String num_user_guid;
}
