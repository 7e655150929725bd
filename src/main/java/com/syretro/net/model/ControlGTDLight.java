/*
 * Entity reply with a boolean cmdFlag; lightness is held as a string.
 */
package com.syretro.net.model;

public class ControlGTDLight extends Entity {

	private static final long serialVersionUID = 1L;

	public boolean cmdFlag;
	public String lightness;
	public String nodeId;
	public String openFlag;
}
