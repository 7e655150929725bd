package com.syretro.net.model;

/** Reply to 070213 (UnionPay order), filled by DataParse type 40. */
public class UnionPayOrderResponseEnity {
	public String transCode;
	public String retCode;
	public String retMsg;
	public String orderNo;
	public String tn;
	public String payStatus;
}
