/*
 * Entity subclass holding five public String fields, all null until a caller assigns them.
 */
package com.syretro.net.model;

public class SleepLineSettingBean extends Entity {

	private static final long serialVersionUID = 1L;

	public String cmdFlag;
	public String num_airsleep_guid;
	public String num_user2ctrl2dev_guid;
	public String vc2_nodeid;
	public String vc2_sleeptype;
}
