/*
 * Describes one device's share of usage (id, name, amount and percentage), all held as strings, so
 * any arithmetic or formatting is left to callers.
 */
package com.evtevia.smartelectriclife.definition.entity.elecanalysis;

public class ElecEquipValueDto {
    
    public String homeDeviceId; // 设备编号
    
    public String homeDeviceName; // 设备名字
    
    public String elecValue;// 各个设备的月用电量
    
    public String percent; // 占用本月总用电量的百分比
    
    @Override
    public String toString() {
        return "ElecEquipValueDto [homeDeviceId=" + homeDeviceId + ", homeDeviceName=" + homeDeviceName + ", elecValue="
            + elecValue + ", percent=" + percent + "]";
    }
}
