/*
 * Plain holder, not an Entity. Every value, levels and speed included, is a String and needs
 * parsing for numeric use.
 */
package com.syretro.net.model;

public class MalataPurifierEntity {

	public String num_day_count;
	public String num_month_count;
	public String vc2_auto;
	public String vc2_clean;
	public String vc2_det_level;
	public String vc2_hydro;
	public String vc2_nodeid;
	public String vc2_openFlag;
	public String vc2_pm25_level;
	public String vc2_sleep;
	public String vc2_speed;
}
