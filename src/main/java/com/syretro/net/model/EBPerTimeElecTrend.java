/*
 * Two-string pair, not an Entity; vc2_used_date is text, not a parsed date.
 */
package com.syretro.net.model;

public class EBPerTimeElecTrend {

	public String num_elec;
	public String vc2_used_date;
}
