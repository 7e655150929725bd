/*
 * Plain record of four public String fields, all null until assigned.
 */
package com.syretro.net.model;

public class PerSubElecBoxGuidAndName {

	public String num_ismain;
	public String num_sub_elec_box_guid;
	public String vc2_sub_box_code;
	public String vc2_sub_box_name;
}
