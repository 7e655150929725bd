/*
 * Entity subclass adding two public String fields and nothing else.
 */
package com.syretro.net.model;

public class ResCtrlCodeCheck extends Entity {

	private static final long serialVersionUID = 1L;

	public String vc2_ctrl_code;
	public String vc2_status;
}
