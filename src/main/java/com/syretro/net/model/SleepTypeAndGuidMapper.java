/*
 * Five public String fields with no methods or checks; every field defaults to null.
 */
package com.syretro.net.model;

public class SleepTypeAndGuidMapper {

	public String mode;
	public String num_airsleep_guid;
	public String num_timeset;
	public String vc2_sleeptype;
	public String vc2_softsleep;
}
