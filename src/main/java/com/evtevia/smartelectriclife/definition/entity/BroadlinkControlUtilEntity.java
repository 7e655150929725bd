/*
 * Serializable timer-slot record with eleven int fields that callers set and read directly.
 * SpperiodtDto carries the same field names, but six of its time fields are Strings instead.
 */
package com.evtevia.smartelectriclife.definition.entity;

import java.io.Serializable;

public class BroadlinkControlUtilEntity implements Serializable{

	private static final long serialVersionUID = 1L;
	 public int start;
	 public int off_sec;
	 public int enable;
	 public int on_sec;
	 public int on_hour;
	 public int off_min;
	 public int off_hour;
	 public int week;
	 public int reserve;
	 public int on_min;
	 public int done;
	/**
	 * Prints all eleven fields in declaration order. An unset instance shows each value as 0,
	 * since int fields default to zero.
	 */
	@Override
	public String toString() {
		return "BroadlinkControlUtilEntity [start=" + start + ", off_sec="
				+ off_sec + ", enable=" + enable + ", on_sec=" + on_sec
				+ ", on_hour=" + on_hour + ", off_min=" + off_min
				+ ", off_hour=" + off_hour + ", week=" + week + ", reserve="
				+ reserve + ", on_min=" + on_min + ", done=" + done + "]";
	}
	
	

}
