/*
 * Entity subclass adding three public String fields; nothing here parses or checks them.
 */
package com.syretro.net.model;

public class QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity extends Entity {

	private static final long serialVersionUID = 1L;

	public String elec_power;
	public String num_day_count;
	public String num_month_count;
}
