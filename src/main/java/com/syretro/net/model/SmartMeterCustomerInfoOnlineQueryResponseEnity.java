package com.syretro.net.model;

/** Reply to the smart-meter customer query, filled by DataParse type 74. */
public class SmartMeterCustomerInfoOnlineQueryResponseEnity {
	public String transCode;
	public String retCode;
	public String retMsg;
	public String consNo;
	public String consName;
	public String elecAddr;
	public String meterId;
	public String balance;
}
