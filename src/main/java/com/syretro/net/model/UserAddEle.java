/*
 * Entity subclass pairing one ElectricBean with one String field; both start as null.
 */
package com.syretro.net.model;

public class UserAddEle extends Entity {

	private static final long serialVersionUID = 1L;

	public ElectricBean electricBean;
	public String num_flag;
}
