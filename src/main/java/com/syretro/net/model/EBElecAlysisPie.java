/*
 * Plain holder, not an Entity; elec_percent and num_elec arrive as strings.
 */
package com.syretro.net.model;

public class EBElecAlysisPie {

	public String elec_percent;
	public String num_elec;
	public String num_sub_elec_box_guid;
	public String num_user_guid;
	public String vc2_sub_box_name;
}
