/*
 * Entity reply with cmdFlag, location, node id and open flag, all as strings.
 */
package com.syretro.net.model;

public class PLCurtain extends Entity {

	private static final long serialVersionUID = 1L;

	public String cmdFlag;
	public String vc2_location;
	public String vc2_nodeid;
	public String vc2_openFlag;
}
