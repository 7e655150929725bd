/*
 * Collects the sixteen string fields of one request and turns them into a single pipe-delimited
 * message. The constructor sets every field and setters may replace them later; getRequestStr
 * reads the current values on each call, so it must run after the last setter for that change to
 * appear. The message starts with the fixed code 100009, lists the fields in constructor order,
 * each followed by a bar, and carries its length as a prefix.
 */
package com.syretro.net.model;

public class SmartMeterBuyPowerPresetQueryReqeustEnity {
	private String compCode;
	private String transTime;
	private String serialNo;
	private String spotCode;
	private String operNo;
	private String terMinalNo;
	private String rcvATM;
	private String consNo;
	private String file1;
	private String file2;
	private String file3;
	private String file4;
	private String file5;
	private String orgNo;
	private String buyMode;
	private String settleMode;
	
	/**
	 * Written only by getRequestStr and without a setter, so it stays null until a call reaches
	 * one of the five length cases.
	 */
	private String requestStr;

	/**
	 * Arguments map one to one onto fields, in the same order getRequestStr writes them.
	 */
	public SmartMeterBuyPowerPresetQueryReqeustEnity(String compCode,
			String transTime, String serialNo, String spotCode, String operNo,
			String terMinalNo, String rcvATM, String consNo, String file1,
			String file2, String file3, String file4, String file5,
			String orgNo, String buyMode, String settleMode) {
		this.compCode = compCode;
		this.transTime = transTime;
		this.serialNo = serialNo;
		this.spotCode = spotCode;
		this.operNo = operNo;
		this.terMinalNo = terMinalNo;
		this.rcvATM = rcvATM;
		this.consNo = consNo;
		this.file1 = file1;
		this.file2 = file2;
		this.file3 = file3;
		this.file4 = file4;
		this.file5 = file5;
		this.orgNo = orgNo;
		this.buyMode = buyMode;
		this.settleMode = settleMode;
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
	public String getOperNo() {
		return operNo;
	}
	public void setOperNo(String operNo) {
		this.operNo = operNo;
	}
	public String getTerMinalNo() {
		return terMinalNo;
	}
	public void setTerMinalNo(String terMinalNo) {
		this.terMinalNo = terMinalNo;
	}
	public String getRcvATM() {
		return rcvATM;
	}
	public void setRcvATM(String rcvATM) {
		this.rcvATM = rcvATM;
	}
	public String getConsNo() {
		return consNo;
	}
	public void setConsNo(String consNo) {
		this.consNo = consNo;
	}
	public String getFile1() {
		return file1;
	}
	public void setFile1(String file1) {
		this.file1 = file1;
	}
	public String getFile2() {
		return file2;
	}
	public void setFile2(String file2) {
		this.file2 = file2;
	}
	public String getFile3() {
		return file3;
	}
	public void setFile3(String file3) {
		this.file3 = file3;
	}
	public String getFile4() {
		return file4;
	}
	public void setFile4(String file4) {
		this.file4 = file4;
	}
	public String getFile5() {
		return file5;
	}
	public void setFile5(String file5) {
		this.file5 = file5;
	}
	public String getOrgNo() {
		return orgNo;
	}
	public void setOrgNo(String orgNo) {
		this.orgNo = orgNo;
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
	
	public String getRequestStr() {
		StringBuffer stringBuffer = new StringBuffer();
		// String concatenation turns a null field into the text null, so an unset field appears as
		// null| rather than an empty slot; every field, the last included, ends with a bar.
		stringBuffer.append("100009|")
					.append(compCode+"|")
					.append(transTime+"|")
					.append(serialNo+"|")
					.append(spotCode+"|")
					.append(operNo+"|")
					.append(terMinalNo+"|")
					.append(rcvATM+"|")
					.append(consNo+"|")
					.append(file1+"|")
					.append(file2+"|")
					.append(file3+"|")
					.append(file4+"|")
					.append(file5+"|")
					.append(orgNo+"|")
					.append(buyMode+"|")
					.append(settleMode+"|");
		// 前缀为补零到5位的报文字节长度
		int requeslen  = stringBuffer.toString().getBytes().length;
		// getBytes uses the platform default charset, so a non-ASCII character may count as
		// several bytes. Example: a 95-byte body gives strlen 2, case 2 prepends 000, and the
		// message starts 00095100009|.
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
			// Lengths of 10000 to 99999 bytes already have five digits and need no padding.
			requestStr = "" + requeslen + stringBuffer;
			break;

		// A length of 100000 bytes or more matches no case, so requestStr keeps its previous value
		// and that is returned. It is null if never assigned.
		default:
			break;
		}
		// Each call rebuilds the message from the current fields and overwrites the stored value.
		return requestStr;
	}
	
}
