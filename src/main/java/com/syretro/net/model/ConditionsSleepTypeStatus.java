/*
 * Entity reply whose status values are all strings, cmdFlag included, plus mList of
 * SleepTypeAndGuidMapper entries.
 */
package com.syretro.net.model;

import java.util.List;

public class ConditionsSleepTypeStatus extends Entity {

	private static final long serialVersionUID = 1L;

	public String cmdFlag;
	public String in_temp;
	public List<SleepTypeAndGuidMapper> mList;
	public String mode;
	public String num_airsleep_guid;
	public String num_day_count;
	public String num_month_count;
	public String openFlag;
	public String out_temp;
	public String set_temp;
	public String vc2_nodeid;
	public String vc2_sleeptype;
	public String wind;
}
