package com.syretro.net.model;

/** Reply to 070002 (order), filled by DataParse type 2; payStatus 0 = unpaid, 1 = paid. */
public class GenerateOrderResponseEnity {
	public String transCode;
	public String retCode;
	public String retMsg;
	public String orderNo;
	public String consNo;
	public String rcvAMT;
	public String payStatus;
}
