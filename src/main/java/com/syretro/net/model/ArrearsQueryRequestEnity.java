/*
 * Holds the fields of an arrears query and turns them into one text message for transaction code
 * "110501". Values come in through the constructor or the setters and are stored as given, with
 * nothing checking the widths noted beside each field. getRequestStr writes the code and then the
 * ten fields in a fixed order, each followed by "|", and puts the byte length of that body in
 * front as five digits. The message is rebuilt on every call, so a setter used in between changes
 * the next result.
 */
package com.syretro.net.model;

import com.evtevia.cs.netty.CAHelper;

public class ArrearsQueryRequestEnity {

	public ArrearsQueryRequestEnity(String compCode, String transTime,
			String serialNo, String spotCode, String operNo,
			String terminalNo, String noType, String transNo,
			String cardFlag, String recOrgNo) {
		super();
		this.compCode = compCode;
		this.transTime = transTime;
		this.serialNo = serialNo;
		this.spotCode = spotCode;
		this.operNo = operNo;
		this.terminalNo = terminalNo;
		this.noType = noType;
		this.transNo = transNo;
		this.cardFlag = cardFlag;
		this.recOrgNo = recOrgNo;
		// The returned instance is not kept; the call just runs once for each new request object.
		CAHelper.getInstance();
	}
	
	private String compCode;// 企业代码 N6 参见【附录01】公司代码定义
	private String transTime;// 服务时间 N14 YYYYMMDD24HHMISS，如20070731115035
	private String serialNo;// 服务流水号 N15 渠道端全球唯一的交易流水号
	private String spotCode;// 渠道编码 N12 商用终端的编号
	private String operNo;// 操作员 N19, 如果操作员为空则以终端号的最后4位 + 流水号的最后8位
	private String terminalNo;// 终端号 N16 商用机送终端編号，如果终端号为空则为2300000000000000（16位）
	private String noType;// 用户标识方式 N2 1=户号；2=条码号（身份证/合同号）；3=手机号码
	private String transNo;// 户号 N20
	private String cardFlag;// 是否结清 N1 是否结清电费标志 0：未结清的普通发票 1：全部发票
	private String recOrgNo;// 收费单位号 N20 默认为供电局

		/**
		 * Holds the last message built by getRequestStr, which overwrites it on each call.
		 */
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

		public String getTerminalNo() {
			return terminalNo;
		}

		public void setTerminalNo(String terminalNo) {
			this.terminalNo = terminalNo;
		}

		public String getNoType() {
			return noType;
		}

		public void setNoType(String noType) {
			this.noType = noType;
		}

		public String getTransNo() {
			return transNo;
		}

		public void setTransNo(String transNo) {
			this.transNo = transNo;
		}

		public String getCardFlag() {
			return cardFlag;
		}

		public void setCardFlag(String cardFlag) {
			this.cardFlag = cardFlag;
		}
		
		public String getRecOrgNo() {
			return recOrgNo;
		}

		public void setRecOrgNo(String recOrgNo) {
			this.recOrgNo = recOrgNo;
		}

		public String getRequestStr(){
			StringBuffer sb = new StringBuffer();
			// The order of appends is the order the receiver reads the fields. A null field is
			// written as the text "null", since string concatenation converts it that way.
			sb.append("110501").append("|")
			.append(compCode+"|")
			.append(transTime+"|")
			.append(serialNo+"|")
			.append(spotCode+"|")
			.append(operNo+"|")
			.append(terminalNo+"|")
			.append(noType+"|")
			.append(transNo+"|")
			.append(cardFlag+"|")
			.append(recOrgNo+"|");
			
			// prefix the message with its byte length, zero-padded to 5 digits
			int requeslen = sb.toString().getBytes().length;
			// The digit count of the byte length picks the padding: a 312-byte body gives "312",
			// three digits, so "00" is added to make "00312". getBytes uses the default charset,
			// so a non-ASCII character can count as several bytes.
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

			// A body of 100000 bytes or more matches no case, so requestStr keeps its earlier
			// value, which is null on a first call.
			default:
				break;
			}
			return requestStr;
		}

}
