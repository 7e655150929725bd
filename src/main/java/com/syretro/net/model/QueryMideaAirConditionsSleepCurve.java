/*
 * Entity subclass adding two public String fields and no behaviour.
 */
package com.syretro.net.model;

public class QueryMideaAirConditionsSleepCurve extends Entity {

	private static final long serialVersionUID = 1L;

	public String tempData;
	public String tempFlag;
}
