/*
 * Three public String fields with no methods; nothing parses or validates them.
 */
package com.syretro.net.model;

public class UnReadRemindNumber {

	public String num_all;
	public String num_notreaded;
	public String num_remindtype_guid;
}
