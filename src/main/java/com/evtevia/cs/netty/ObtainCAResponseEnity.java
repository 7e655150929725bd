package com.evtevia.cs.netty;

/** Reply to 070052: the DES key the payment service confirmed for this client. */
public class ObtainCAResponseEnity {
	public String transCode;
	public String retCode;
	public String retMsg;
	public String desKey;
	public String certId;
}
