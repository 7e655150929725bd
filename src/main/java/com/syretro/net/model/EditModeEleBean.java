/*
 * Plain holder, not an Entity, with eleven String fields. Even the num_ values are text, so any
 * numeric use needs parsing first.
 */
package com.syretro.net.model;

public class EditModeEleBean {

	public String num_isintelligent;
	public String num_model2dev_guid;
	public String num_model_guid;
	public String num_user2ctrl2dev_guid;
	public String vc2_dev_name;
	public String vc2_equtype_code;
	public String vc2_mode_active;
	public String vc2_nodeid;
	public String vc2_real_equbrand;
	public String vc2_real_equtype_code;
	public String vc2_smartequ_modecmd;
}
