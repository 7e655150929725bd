/*
 * Eleven public String fields and no methods; readings and flags alike are stored as text, nothing
 * here parses them, and each is null until set.
 */
package com.syretro.net.model;

public class SubElecBoxStatusInfo {

	public String num_acc_elec;
	public String num_current;
	public String num_elec;
	public String num_power;
	public String num_sub_elec_box_guid;
	public String num_temp;
	public String num_voltage;
	public String vc2_open_flag;
	public String vc2_safe_state;
	public String vc2_sub_box_code;
	public String vc2_sub_box_name;
}
