/*
 * Serializable time-slot record used in the lists of every timer-task class here. It shares the
 * eleven field names of BroadlinkControlUtilEntity, but its hour, minute and second fields are
 * Strings. Only start, enable, week, reserve and done stay ints.
 */
package com.evtevia.smartelectriclife.definition.entity;

import java.io.Serializable;

public class SpperiodtDto implements Serializable {
    private static final long serialVersionUID = 1L;
    
    public int start;
    public String off_sec;
    public int enable;
    public String on_sec;
    public String on_hour;
    public String off_min;
    public String off_hour;
    public int week;
    public int reserve;
    public String on_min;
    public int done;
    
    /**
     * Prints every field. Unset String fields show "null", while unset int fields show 0.
     */
    @Override
    public String toString() {
        return "SpperiodtDto [start=" + start + ", off_sec=" + off_sec
                + ", enable=" + enable + ", on_sec=" + on_sec + ", on_hour="
                + on_hour + ", off_min=" + off_min + ", off_hour=" + off_hour
                + ", week=" + week + ", reserve=" + reserve + ", on_min="
                + on_min + ", done=" + done + "]";
    }
    
}
