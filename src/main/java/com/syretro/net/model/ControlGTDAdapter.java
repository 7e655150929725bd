/*
 * Entity reply in which cmdFlag is a boolean, while every other added field stays a string.
 */
package com.syretro.net.model;

public class ControlGTDAdapter extends Entity {

	private static final long serialVersionUID = 1L;

	public String PowError;
	public boolean cmdFlag;
	public String nodeId;
	public String numElec;
	public String numPower;
	public String openFlag;
	public String overLoad;
}
