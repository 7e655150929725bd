package com.syretro.net.model;

/** Reply to 100009 (smart-meter purchase preset), filled by DataParse type 34. */
public class SmartMeterBuyPowerPresetQueryResponseEnity {
	public String transCode;
	public String retCode;
	public String retMsg;
	public String consNo;
	public String consName;
	public String rcvATM;
	public String purchasePQ;
	public String price;
}
