package com.syretro.net.model;

/** Reply to 100013 (net-meter purchase preset), filled by DataParse type 52. */
public class NetMeterBuyPowerPresetQueryResponseEnity {
	public String transCode;
	public String retCode;
	public String retMsg;
	public String consNo;
	public String consName;
	public String rcvATM;
	public String purchasePQ;
	public String price;
}
