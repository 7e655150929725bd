/*
 * Entity reply holding temperature, mode and count values as strings, so set_temp, in_temp and
 * out_temp need parsing for arithmetic.
 */
package com.syretro.net.model;

public class HotWaterStatus extends Entity {

	private static final long serialVersionUID = 1L;

	public String cmdFlag;
	public String in_temp;
	public String mode;
	public String nodeId;
	public String num_day_count;
	public String num_month_count;
	public String openFlag;
	public String out_temp;
	public String set_temp;
	public String softSleep;
}
