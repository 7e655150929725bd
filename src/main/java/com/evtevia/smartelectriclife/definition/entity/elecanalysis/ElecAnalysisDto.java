/*
 * Bundles a list of day readings, one total and a list of per-device entries into one result
 * object.
 */
package com.evtevia.smartelectriclife.definition.entity.elecanalysis;

import java.util.List;

/**
 * 查询当前月的用电情况分析.<br>
 */

public class ElecAnalysisDto {
    
    public List<ElecAnalysisDayDto> dayElecList; // 当前月每天用了多少度电
    
    public String totalMonthElecValue;// 当月月累计用电量
    
    public List<ElecEquipValueDto> equipMonthElecList;// 当月各个智能设备用电情况
    
    @Override
    public String toString() {
        // Besides the fields, it appends the class, the identity hash and Object's default string,
        // so two objects with equal contents still print differently.
        return "ElecAnalysisDto [dayElecList=" + dayElecList + ", totalMonthElecValue=" + totalMonthElecValue
            + ", equipMonthElecList=" + equipMonthElecList + ", getClass()=" + getClass() + ", hashCode()="
            + hashCode() + ", toString()=" + super.toString() + "]";
    }
}
