/*
 * Two public String fields and no methods; unset fields read as null.
 */
package com.syretro.net.model;

public class QueryMideaAirSleep {

	public String vc2_set_temp;
	public String vc2_sleeptype;
}
