/*
 * Adds no fields; the reply carries only what Entity defines.
 */
package com.syretro.net.model;

public class DeleteUserEle extends Entity {

	private static final long serialVersionUID = 1L;
}
