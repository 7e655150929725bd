package com.syretro.net.model;

/** Reply to 071047 (order record log), filled by DataParse type 81; payStatus as the service holds it. */
public class OrderRecordLogResponseEnity {
	public String transCode;
	public String retCode;
	public String retMsg;
	public String orderNo;
	public String payStatus;
}
