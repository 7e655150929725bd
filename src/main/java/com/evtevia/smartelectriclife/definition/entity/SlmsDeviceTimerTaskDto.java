/*
 * Serializable timer-task record holding fourteen public fields. It extends the SetTimeEntity
 * shape with userAccount and oneTaskDate and keeps the device keyed by mac. The schedule consists
 * of executeDate, the DateWeek day list and SpperiodtDto slots, all set through public fields.
 */
package com.evtevia.smartelectriclife.definition.entity;

import java.io.Serializable;
import java.util.List;

public class SlmsDeviceTimerTaskDto implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public String id;
	public String userName;
	public String userAccount;
	public String taskControlId;
	public String deviceType;
	public String deviceModel;
	public String connDeviceType;
	public String mac;
	public String executeDate;
	public List<String> DateWeek;
	public String taskStatus;
	public String operaterType;
	public List<SpperiodtDto> Spperiodt;
	public String oneTaskDate;
	public void Spperiodt(List<SpperiodtDto> spperiodt) {
		
	}
	/**
	 * Prints all fourteen fields in the order id, user, task id, device, schedule, slots and
	 * oneTaskDate. Slots render through SpperiodtDto.toString.
	 */
	@Override
	public String toString() {
		return "SlmsDeviceTimerTaskDto [id=" + id + ", userName=" + userName
				+ ", userAccount=" + userAccount + ", taskControlId="
				+ taskControlId + ", deviceType=" + deviceType
				+ ", deviceModel=" + deviceModel + ", connDeviceType="
				+ connDeviceType + ", mac=" + mac + ", executeDate="
				+ executeDate + ", DateWeek=" + DateWeek + ", taskStatus="
				+ taskStatus + ", operaterType=" + operaterType
				+ ", Spperiodt=" + Spperiodt + ", oneTaskDate=" + oneTaskDate
				+ "]";
	}
	
	
}
