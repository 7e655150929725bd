/*
 * Serializable record of twenty-nine public string fields, read and written directly by callers
 * with no checks or conversions. toString lists every field as name=value in declaration order and
 * prints null fields as "null".
 */
package com.syretro.net.model;

import java.io.Serializable;

public class ElectricBean implements Serializable {

	/**
	 * Fixed version number; changing it makes objects serialized before the change fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	public String num_user2ctrl2dev_guid;
	public String num_user_guid;
	public String vc2_user_account;
	public String num_user2ctrl_guid;
	public String vc2_dev_code;
	public String vc2_nodeid;
	public String vc2_dev_name;
	public String vc2_dev_flag;
	public String num_status;
	public String current_power;
	public String num_await_power;
	public String num_ctrl_times;
	public String num_isintelligent;
	public String vc2_equtype_code;
	public String vc2_smartequ_statuscmd;
	public String vc2_agree_version;
	public String dat_create;
	public String dat_end;
	public String dat_update;
	public String vc2_rmk;
	public String vc2_real_equtype_code;
	public String vc2_real_equbrand;
	public String num_day_count;
	public String num_month_count;
	public String vc2AddequCmd;
	public String token;
	
	public String homeDeviceId;
	public String homeDeviceName;
	public String homeDeviceJson;
	/**
	 * A field added to the class must also be added here by hand, or it will not appear in the
	 * output.
	 */
	@Override
	public String toString() {
		return "ElectricBean [num_user2ctrl2dev_guid="
				+ num_user2ctrl2dev_guid + ", num_user_guid=" + num_user_guid
				+ ", vc2_user_account=" + vc2_user_account
				+ ", num_user2ctrl_guid=" + num_user2ctrl_guid
				+ ", vc2_dev_code=" + vc2_dev_code + ", vc2_nodeid="
				+ vc2_nodeid + ", vc2_dev_name=" + vc2_dev_name
				+ ", vc2_dev_flag=" + vc2_dev_flag + ", num_status="
				+ num_status + ", current_power=" + current_power
				+ ", num_await_power=" + num_await_power + ", num_ctrl_times="
				+ num_ctrl_times + ", num_isintelligent=" + num_isintelligent
				+ ", vc2_equtype_code=" + vc2_equtype_code
				+ ", vc2_smartequ_statuscmd=" + vc2_smartequ_statuscmd
				+ ", vc2_agree_version=" + vc2_agree_version + ", dat_create="
				+ dat_create + ", dat_end=" + dat_end + ", dat_update="
				+ dat_update + ", vc2_rmk=" + vc2_rmk
				+ ", vc2_real_equtype_code=" + vc2_real_equtype_code
				+ ", vc2_real_equbrand=" + vc2_real_equbrand
				+ ", num_day_count=" + num_day_count + ", num_month_count="
				+ num_month_count + ", vc2AddequCmd=" + vc2AddequCmd
				+ ", token=" + token + ", homeDeviceId=" + homeDeviceId
				+ ", homeDeviceName=" + homeDeviceName + ", homeDeviceJson="
				+ homeDeviceJson + "]";
	}
	
}
