/*
 * Eleven public String fields and no methods; it is the element type of the list in
 * StandbyElesList, and every value, flag or identifier, stays unparsed text.
 */
package com.syretro.net.model;

public class UserRemindDev {

	public String num_await_power;
	public String num_awaitremind_flag;
	public String num_isintelligent;
	public String num_user2ctrl2dev_guid;
	public String num_user_guid;
	public String vc2_agree_version;
	public String vc2_dev_name;
	public String vc2_equtype_code;
	public String vc2_nodeid;
	public String vc2_real_equbrand;
	public String vc2_real_equtype_code;
}
