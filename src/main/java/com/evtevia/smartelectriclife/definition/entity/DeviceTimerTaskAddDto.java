/*
 * Carries a request to add a device timer task: who owns it, which device (by deviceId), when and
 * on which week days it runs, its status and operation type, and a list of SpperiodtDto time
 * slots. SetTimeEntity and SlmsDeviceTimerTaskDto repeat most of these fields.
 */
package com.evtevia.smartelectriclife.definition.entity;

import java.io.Serializable;
import java.util.List;

public class DeviceTimerTaskAddDto implements Serializable{
    private static final long serialVersionUID = 1L;

    public String userName;
    public String deviceType;
    public String deviceModel;
    public String connDeviceType;
    public String deviceId;
    public String executeDate;
    public List<String> DateWeek;
    public String taskStatus;
    public String operaterType;
    public String taskControlId;
    public List<SpperiodtDto> Spperiodt;

    /**
     * Prints all eleven fields. The two lists render through List.toString, so each slot appears
     * as SpperiodtDto's own string form, and an unset list prints "null".
     */
    @Override
    public String toString() {
        return "DeviceTimerTaskAddDto [userName=" + userName + ", deviceType="
                + deviceType + ", deviceModel=" + deviceModel
                + ", connDeviceType=" + connDeviceType + ", deviceId="
                + deviceId + ", executeDate=" + executeDate + ", DateWeek="
                + DateWeek + ", taskStatus=" + taskStatus + ", operaterType="
                + operaterType + ", taskControlId=" + taskControlId
                + ", Spperiodt=" + Spperiodt + "]";
    }


}
