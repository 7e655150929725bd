/*
 * One InfraredTransponderEqu entry: its own string fields plus infraredControlList, the
 * InfraredControllerEqu entries nested under it.
 */
package com.syretro.net.model;

import java.util.List;

public class InfraredTransponderEqu {

	public List<InfraredControllerEqu> infraredControlList;
	public String num_infrared_trans_guid;
	public String num_status;
	public String num_user_guid;
	public String vc2_addequ_cmd;
	public String vc2_dev_code;
	public String vc2_dev_name;
	public String vc2_real_equbrand;
	public String vc2_real_equtype_code;
	public String vc2_user_account;
}
