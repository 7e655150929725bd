/*
 * Entity reply with the same four version strings as GatewayVersion, plus Entity's reply fields.
 */
package com.syretro.net.model;

public class GateWayUpdateValidate extends Entity {

	private static final long serialVersionUID = 1L;

	public String vc2_isupdate;
	public String vc2_version;
	public String vc2_version_number;
	public String vc2_version_type;
}
