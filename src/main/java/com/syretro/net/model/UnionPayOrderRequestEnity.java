/*
 * Builds the pipe-delimited message for a request with the fixed code 070213 from eight string
 * fields set by the constructor or the setters. getRequestStr reads the current fields on every
 * call, appends each followed by a bar, and prefixes the body's byte length padded with zeros to
 * five digits, storing the result in requestStr before returning it.
 */
package com.syretro.net.model;

public class UnionPayOrderRequestEnity {
	
	private String compCode;
	private String transTime;
	private String serialNo;
	private String spotCode;
	private String opperNo;
	private String terminalNo;
	private String orderNo;
	private String payChannel;
	
	/**
	 * Written only by getRequestStr; null until a call reaches one of the five length cases.
	 */
	private String requestStr;
	
	public UnionPayOrderRequestEnity(String compCode, String transTime, String serialNo, String spotCode, String opperNo, String terminalNo, String orderNo, String payChannel) {
		this.compCode = compCode;
		this.transTime = transTime;
		this.serialNo = serialNo;
		this.spotCode = spotCode;
		this.opperNo = opperNo;
		this.terminalNo = terminalNo;
		this.orderNo = orderNo;
		this.payChannel = payChannel;
	}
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
	public String getOpperNo() {
		return opperNo;
	}
	public void setOpperNo(String opperNo) {
		this.opperNo = opperNo;
	}
	public String getTerminalNo() {
		return terminalNo;
	}
	public void setTerminalNo(String terminalNo) {
		this.terminalNo = terminalNo;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public String getPayChannel() {
		return payChannel;
	}
	public void setPayChannel(String payChannel) {
		this.payChannel = payChannel;
	}
	
	/**
	 * 获取请求参数
	 */
	public String getRequestStr(){
		StringBuffer stringBuffer = new StringBuffer();
		// The code is a string literal, so its leading zero is kept; null fields become the text
		// null in the message.
		stringBuffer.append("070213|")
					.append(compCode+"|")
					.append(transTime+"|")
					.append(serialNo+"|")
					.append(spotCode+"|")
					.append(opperNo+"|")
					.append(terminalNo+"|")
					.append(orderNo+"|")
					.append(payChannel+"|");
		// Example: a 60-byte body gives strlen 2, so 000 is prepended and the message begins
		// 00060070213|. The count uses the platform default charset.
		int requeslen  = stringBuffer.toString().getBytes().length;
		int strlen = (requeslen+"").length();
		switch (strlen) {
		case 1:
			requestStr = "0000"+requeslen+stringBuffer;
			break;
		case 2:
			requestStr = "000"+requeslen+stringBuffer;
			break;
		case 3:
			requestStr = "00"+requeslen+stringBuffer;
			break;
		case 4:
			requestStr = "0"+requeslen+stringBuffer;
			break;
		case 5:
			requestStr = ""+requeslen+stringBuffer;
			break;
		// Lengths of six or more digits fall through here without assignment, and the method
		// returns whatever requestStr held before.
		default:
			break;
		}
		return requestStr;
	}
	
	
}
