/*
 * Five public String fields and no methods; each is null until assigned.
 */
package com.syretro.net.model;

public class UserConsNo {

	public String cons_name;
	public String cons_no;
	public String elec_addr;
	public String num_isselected;
	public String ts_flag;
}
