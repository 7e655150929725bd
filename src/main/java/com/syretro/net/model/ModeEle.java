/*
 * Serializable holder of eighteen public string fields with no methods, read and written directly
 * by callers.
 */
package com.syretro.net.model;

import java.io.Serializable;

public class ModeEle implements Serializable {

	/**
	 * Fixed version number; changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	public String num_user2ctrl2dev_guid;
	public String num_model2dev_guid;
	public String vc2_dev_code;
	public String vc2_dev_name;
	public String openFlag;// 标志开关选项已选中或未选中
	public String cmd;
	public String cmdFlag;
	public String vc2_nodeid;
	public String vc2_equtype_code;
	public String vc2_mode_active;
	public String num_model_guid;
	public String vc2_smartequ_modecmd;
	public String num_status;
	public String mode_excute_status;
	public String vc2_agree_version;
	public String num_isintelligent;
	public String vc2_real_equtype_code;
	public String vc2_real_equbrand;

}
