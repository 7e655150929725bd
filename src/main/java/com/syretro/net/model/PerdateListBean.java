/*
 * Two public String fields with no behaviour; both start as null.
 */
package com.syretro.net.model;

public class PerdateListBean {

	public String num_count;
	public String vc2_used_date;
}
