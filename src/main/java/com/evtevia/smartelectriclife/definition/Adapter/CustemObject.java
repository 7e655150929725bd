/*
 * A spinner item whose toString returns its text value for display.
 */
package com.evtevia.smartelectriclife.definition.Adapter;

public class CustemObject
{
	public String data = "";
	public Boolean isSavePW = true;
	
	public String toString()
	{
		return data;
	}
}
