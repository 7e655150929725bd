/*
 * Plain holder of seven public string fields with no methods; callers set and read them directly.
 */
package com.syretro.net.model;

public class ElecAlysisPie {

	public String num_user2ctrl2dev_guid;
	public String num_user_guid;
	public String vc2_dev_code;
	public String vc2_dev_name;
	public String num_status;
	public String elec_percent;
	public String num_count;
}
