/*
 * Six public String fields with no logic; every value is kept as unparsed text.
 */
package com.syretro.net.model;

public class PieJsonBean {

	public String elec_percent;
	public String num_count;
	public String num_status;
	public String num_user2ctrl2dev_guid;
	public String num_user_guid;
	public String vc2_dev_name;
}
