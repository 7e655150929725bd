/*
 * Same four string fields as GateWayUpdateValidate, but without Entity's reply fields.
 */
package com.syretro.net.model;

public class GatewayVersion {

	public String vc2_isupdate;
	public String vc2_version;
	public String vc2_version_number;
	public String vc2_version_type;
}
