/*
 * Builds the text message for transaction code "100013" from caller values plus some fixed or
 * generated ones. The constructor fills serialNo and transTime from Utils at creation time, fixes
 * the terminal number, buyMode and settleMode, and rescales the amount. getRequestStr then writes
 * the code and thirteen fields in a fixed order, each followed by "|", with the body's byte length
 * in front as five digits.
 */
package com.syretro.net.model;

import com.syretro.net.utils.Utils;

public class NetMeterBuyPowerPresetQueryRequestEnity {

	/**
	 * The amount argument must parse as a double: "12.5" becomes 1250, and "0.125" gives 12.5,
	 * rounded by Math.round to 13, stored as text. A null or non-numeric amount makes
	 * Double.parseDouble throw, so no object is created.
	 */
	public NetMeterBuyPowerPresetQueryRequestEnity(String compCode,
			String spotCode, String operNo, String orgNo, String buyTypeCode,
			String consNo, String purchasePQ,String rcvATM) {
		super();
		this.compCode = compCode;
		// Serial number and time are taken once here, so building the message again from the same
		// object repeats them unless the setters replace them.
		this.serialNo = Utils.getSerialNo();
		this.spotCode = spotCode; 
		this.operNo = operNo;
		this.termainalNo = "2300000000000276";
		this.orgNo = orgNo;
		this.transTime = Utils.getTransTime();
		this.buyTypeCode = buyTypeCode;
		this.consNo = consNo;
		this.purchasePQ = purchasePQ;
		this.buyMode = "04";
		this.settleMode = "05";
		// amount is sent in hundredths of the input unit
		this.rcvATM = Math.round(Double.parseDouble(rcvATM) *100)+"";
	}

	private String compCode;
	private String transTime;
	private String serialNo;
	private String spotCode;
	private String operNo;
	private String termainalNo;
	private String orgNo;
	private String buyTypeCode;
	private String consNo;
	private String purchasePQ;
	private String buyMode;
	private String settleMode;
	private String rcvATM;
	
	private String requestStr;

	public String getCompCode() {
		return compCode;
	}

	public void setCompCode(String compCode) {
		this.compCode = compCode;
	}

	public String getTransTime() {
		return transTime;
	}

	public void setTransTime(String transTime) {
		this.transTime = transTime;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getSpotCode() {
		return spotCode;
	}

	public void setSpotCode(String spotCode) {
		this.spotCode = spotCode;
	}

	public String getOperNo() {
		return operNo;
	}

	public void setOperNo(String operNo) {
		this.operNo = operNo;
	}

	public String getTermainalNo() {
		return termainalNo;
	}

	public void setTermainalNo(String termainalNo) {
		this.termainalNo = termainalNo;
	}

	public String getOrgNo() {
		return orgNo;
	}

	public void setOrgNo(String orgNo) {
		this.orgNo = orgNo;
	}

	public String getBuyTypeCode() {
		return buyTypeCode;
	}

	public void setBuyTypeCode(String buyTypeCode) {
		this.buyTypeCode = buyTypeCode;
	}

	public String getConsNo() {
		return consNo;
	}

	public void setConsNo(String consNo) {
		this.consNo = consNo;
	}

	public String getPurchasePQ() {
		return purchasePQ;
	}

	public void setPurchasePQ(String purchasePQ) {
		this.purchasePQ = purchasePQ;
	}

	public String getBuyMode() {
		return buyMode;
	}

	public void setBuyMode(String buyMode) {
		this.buyMode = buyMode;
	}

	public String getSettleMode() {
		return settleMode;
	}

	public void setSettleMode(String settleMode) {
		this.settleMode = settleMode;
	}

	public String getRcvATM() {
		return rcvATM;
	}

	public void setRcvATM(String rcvATM) {
		this.rcvATM = rcvATM;
	}

	public String getRequestStr() {
		StringBuffer sb = new StringBuffer();
		// The order of appends is the order the receiver reads; values fixed in the constructor
		// appear here like any other field.
		sb.append("100013").append("|")
		.append(compCode+"|")
		.append(transTime+"|")
		.append(serialNo+"|")
		.append(spotCode+"|")
		.append(operNo+"|")
		.append(termainalNo+"|")
		.append(orgNo+"|")
		.append(buyTypeCode+"|")
		.append(consNo+"|")
		.append(purchasePQ+"|")
		.append(buyMode+"|")
		.append(settleMode+"|")
		.append(rcvATM+"|");
		
		// prefix the message with its byte length, zero-padded to 5 digits
		int requeslen = sb.toString().getBytes().length;
		// Example: a 95-byte body has a two-digit length, so "000" is added and the message starts
		// with "00095". A body of 100000 bytes or more reaches the default case and returns the
		// earlier requestStr.
		int strlen = (""+requeslen).length();
		
		switch (strlen) {
		case 1:
			requestStr = "0000" + requeslen + sb;
			break;
		case 2:
			requestStr = "000" + requeslen + sb;
			break;
		case 3:
			requestStr = "00" + requeslen + sb;
			break;
		case 4:
			requestStr = "0" + requeslen + sb;
			break;
		case 5:
			requestStr = "" + requeslen + sb;
			break;

		default:
			break;
		}
		return requestStr;
	}
	
}
