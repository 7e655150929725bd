/*
 * No fields beyond Entity's; only the common reply values come back.
 */
package com.syretro.net.model;

public class EditUserEle extends Entity {

	private static final long serialVersionUID = 1L;
}
