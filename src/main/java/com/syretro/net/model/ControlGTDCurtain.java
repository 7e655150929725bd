/*
 * Entity reply with a boolean cmdFlag, currStatus text and nodeId.
 */
package com.syretro.net.model;

public class ControlGTDCurtain extends Entity {

	private static final long serialVersionUID = 1L;

	public boolean cmdFlag;
	public String currStatus;
	public String nodeId;
}
