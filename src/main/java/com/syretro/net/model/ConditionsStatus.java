/*
 * Entity reply whose status values are all strings. It uses nodeId rather than vc2_nodeid, and its
 * own mList element type.
 */
package com.syretro.net.model;

import java.util.List;

public class ConditionsStatus extends Entity {

	private static final long serialVersionUID = 1L;

	public String cmdFlag;
	public String in_temp;
	public List<QueryMideaAirSleep> mList;
	public String mode;
	public String nodeId;
	public String openFlag;
	public String out_temp;
	public String set_temp;
	public String sleepType;
	public String softSleep;
	public String wind;
}
