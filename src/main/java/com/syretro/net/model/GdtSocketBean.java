/*
 * Entity reply whose status fields are all strings, cmdFlag included, unlike the boolean cmdFlag
 * in ControlGTDAdapter.
 */
package com.syretro.net.model;

public class GdtSocketBean extends Entity {

	private static final long serialVersionUID = 1L;

	public String cmdFlag;
	public String numElec;
	public String numPower;
	public String num_day_count;
	public String num_month_count;
	public String openFlag;
	public String overLoad;
	public String powError;
	public String vc2_nodeid;
}
