/*
 * Plain data holder: seven public String fields added to whatever Entity supplies, each null until
 * a caller sets it.
 */
package com.syretro.net.model;

public class PaySet extends Entity {

	private static final long serialVersionUID = 1L;

	public String vc2_area_name;
	public String vc2_channel_code;
	public String vc2_net_code;
	public String vc2_oper_code;
	public String vc2_pay_identify;
	public String vc2_pay_thresholdval;
	public String vc2_terminal_code;
}
