/*
 * Serializable timer-setting record mirroring DeviceTimerTaskAddDto. It identifies the device by
 * mac instead of deviceId and adds an id field. The schedule is given by executeDate, the DateWeek
 * list and SpperiodtDto slots.
 */
package com.evtevia.smartelectriclife.definition.entity;

import java.io.Serializable;
import java.util.List;

public class SetTimeEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	
	public String userName;
	public String deviceType;
	public String deviceModel;
	public String connDeviceType;
	public String mac;
	public String executeDate;
	public List<String> DateWeek;
	public String taskStatus;
	public String operaterType;
	public String taskControlId;
	public List<SpperiodtDto> Spperiodt;
	public String id;
	/**
	 * Prints all twelve fields, ending with id; list fields print via their elements' toString or
	 * as "null".
	 */
	@Override
	public String toString() {
		return "SetTimeEntity [userName=" + userName + ", deviceType="
				+ deviceType + ", deviceModel=" + deviceModel
				+ ", connDeviceType=" + connDeviceType + ", mac=" + mac
				+ ", executeDate=" + executeDate + ", DateWeek="
				+ DateWeek + ", taskStatus=" + taskStatus + ", operaterType="
				+ operaterType + ", taskControlId=" + taskControlId
				+ ", Spperiodt=" + Spperiodt +", id=" + id + "]";
	}
}
