/*
 * Eight public fields with no methods; num_subRootBox is an int defaulting to 0, and every other
 * field is a String defaulting to null.
 */
package com.syretro.net.model;

public class UserBindElecBoxInfo {

	public String num_elec_box_guid;
	public int num_subRootBox;
	public String vc2_box_code;
	public String vc2_box_type;
	public String vc2_box_version;
	public String vc2_isupdate;
	public String vc2_online;
	public String vc2_version_number;
}
