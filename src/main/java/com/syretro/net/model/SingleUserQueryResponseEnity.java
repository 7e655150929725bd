package com.syretro.net.model;

/** Reply to 070207 (single customer query), filled by DataParse type 48. */
public class SingleUserQueryResponseEnity {
	public String transCode;
	public String retCode;
	public String retMsg;
	public String consNo;
	public String consName;
	public String elecAddr;
	public String orgNo;
	public String balance;
	public String arrears;
}
