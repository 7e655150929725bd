/*
 * Entity reply with six string fields; num_canused and num_dev_status need parsing before any
 * numeric check.
 */
package com.syretro.net.model;

public class EleCertificationQurey extends Entity {

	private static final long serialVersionUID = 1L;

	public String num_canused;
	public String num_dev_status;
	public String num_isintelligent;
	public String vc2_agree_version;
	public String vc2_devbrand_code;
	public String vc2_devtype_code;
}
