/*
 * Pairs a time label with a value, both held as plain strings.
 */
package com.evtevia.smartelectriclife.definition.entity.elecanalysis;

/**
 * 月天数用电量. <br>
 */
public class ElecAnalysisDayDto {
    
    public String time;
    
    public String value;
}
