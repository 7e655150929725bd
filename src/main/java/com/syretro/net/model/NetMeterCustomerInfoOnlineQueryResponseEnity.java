package com.syretro.net.model;

/** Reply to the net-meter customer query, filled by DataParse type 75. */
public class NetMeterCustomerInfoOnlineQueryResponseEnity {
	public String transCode;
	public String retCode;
	public String retMsg;
	public String consNo;
	public String consName;
	public String elecAddr;
	public String meterId;
	public String balance;
}
