/*
 * Plain holder, not an Entity. Its childList nests JHLightChildLight entries under one vc2_nodeid,
 * and its flags are strings.
 */
package com.syretro.net.model;

import java.util.List;

public class JHLightEquInfo {

	public List<JHLightChildLight> childList;
	public String num_canused;
	public String num_isintelligent;
	public String num_isonline;
	public String vc2_agree_version;
	public String vc2_dev_code;
	public String vc2_devbrand_code;
	public String vc2_devtype_code;
	public String vc2_nodeid;
}
