/*
 * Holds the fields of an order request and turns them into one text message for transaction code
 * "070002". All twenty-one values are given to the constructor; twenty of them also have a getter
 * and setter, while mobileNumber can only be set there. getRequestStr writes the code, then every
 * field in a fixed order each followed by "|", and puts the byte length of that body in front as a
 * five-digit number. Nothing checks the widths or values noted beside the fields, so callers must
 * supply them already formatted.
 */
package com.syretro.net.model;

public class GenerateOrderRequestEnity {

	/**
	 * Parameters follow the same order as the fields in the built message, so the two lists can be
	 * compared to catch a misplaced argument. Every argument is stored as given, nulls included.
	 */
	public GenerateOrderRequestEnity(String compCode, String transTime,
			String serialNo, String spotCode, String operNo,
			String terminalNO, String consNo, String acctOrgNo, String orgNo,
			String cardFlag, String payMode, String settleMode, String rcvAMT,
			String purchaseType, String meterId, String peripSerialNo,
			String buyTypeCode, String purchasePQ, String userGuid,
			String effectiveTime, String mobileNumber) {
		super();
		this.compCode = compCode;
		this.transTime = transTime;
		this.serialNo = serialNo;
		this.spotCode = spotCode;
		this.operNo = operNo;
		this.terminalNO = terminalNO;
		this.consNo = consNo;
		this.acctOrgNo = acctOrgNo;
		this.orgNo = orgNo;
		this.cardFlag = cardFlag;
		this.payMode = payMode;
		this.settleMode = settleMode;
		this.rcvAMT = rcvAMT;
		this.purchaseType = purchaseType;
		this.meterId = meterId;
		this.peripSerialNo = peripSerialNo;
		this.buyTypeCode = buyTypeCode;
		this.purchasePQ = purchasePQ;
		this.userGuid = userGuid;
		this.effectiveTime = effectiveTime;
		this.mobileNumber = mobileNumber;
	}
	
	/**
	 * Holds the last built message; getRequestStr overwrites it on each call and returns it.
	 */
	private String requestStr;

	private String compCode;// 公司代码  N10 参见【附录01】公司代码定义
	private String transTime;// 服务时间 N14 YYYYMMDD24HHMISS，如20070731115035
	private String serialNo;// 服务流水号 N5 渠道端全球唯一的交易流水号
	private String spotCode;// 渠道编码 N3 渠道编码 商用终端的编号
	private String operNo;// 操作员 如果操作员为空则以终端号的最后4位 + 流水号的最后8位
	private String terminalNO;// 终端号 N16 商用机编号，如果终端号为空则为2300000000000000（16位）
	private String consNo;// 户号 N20
	private String acctOrgNo;// 核算单位 N2 默认为供电局
	private String orgNo;// 收费单位 N2 默认为供电局
	private String cardFlag;// 是否结清 N1 是否结清电费标志 0：未结清的普通发票 1：全部发票
	private String payMode;// 付款方式 N2 10：普通卡；20：现金
	private String settleMode;// 交易渠道 N3 渠道编码
	/**
	 * No conversion happens in this class, so the caller must pass the amount already in the unit
	 * the message expects.
	 */
	private String rcvAMT;// 应收金额 N16 充值的金额，分为单位
	private String purchaseType;// 购电方式N2 01：固定电量；03：购电金额；07：按户购电
	private String meterId;// 设备ID N16 不超过24位，如果设备号为空则为2300000000000000（16位）
	private String peripSerialNo;// 外围机具流水号 N15 商用终端的固定编号
	private String buyTypeCode;// 用电类别 N4 见后附录，不可编辑
	private String purchasePQ;// 需购电量 N18 购买的电量或电价，精确到分，单位Kwh
	private String userGuid;// 用户GUID N32 平台用户的唯一标识
	private String effectiveTime;// 生效时间 N14 网核生效时间（YYYYMMDDHHMISS）
	/**
	 * Written only by the constructor; with no setter, a different number needs a new object.
	 */
	private String mobileNumber;// 手机号码 N11 手机号码

	public String getOperNo() {
		return operNo;
	}

	public void setOperNo(String operNo) {
		this.operNo = operNo;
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

	public String getConsNo() {
		return consNo;
	}

	public void setConsNo(String consNo) {
		this.consNo = consNo;
	}

	public String getTerminalNO() {
		return terminalNO;
	}

	public void setTerminalNO(String terminalNO) {
		this.terminalNO = terminalNO;
	}

	public String getAcctOrgNo() {
		return acctOrgNo;
	}

	public void setAcctOrgNo(String acctOrgNo) {
		this.acctOrgNo = acctOrgNo;
	}

	public String getOrgNo() {
		return orgNo;
	}

	public void setOrgNo(String orgNo) {
		this.orgNo = orgNo;
	}

	public String getCardFlag() {
		return cardFlag;
	}

	public void setCardFlag(String cardFlag) {
		this.cardFlag = cardFlag;
	}

	public String getPayMode() {
		return payMode;
	}

	public void setPayMode(String payMode) {
		this.payMode = payMode;
	}

	public String getSettleMode() {
		return settleMode;
	}

	public void setSettleMode(String settleMode) {
		this.settleMode = settleMode;
	}

	public String getRcvAMT() {
		return rcvAMT;
	}

	public void setRcvAMT(String rcvAMT) {
		this.rcvAMT = rcvAMT;
	}

	public String getPurchaseType() {
		return purchaseType;
	}

	public void setPurchaseType(String purchaseType) {
		this.purchaseType = purchaseType;
	}

	public String getMeterId() {
		return meterId;
	}

	public void setMeterId(String meterId) {
		this.meterId = meterId;
	}

	public String getPeripSerialNo() {
		return peripSerialNo;
	}

	public void setPeripSerialNo(String peripSerialNo) {
		this.peripSerialNo = peripSerialNo;
	}

	public String getBuyTypeCode() {
		return buyTypeCode;
	}

	public void setBuyTypeCode(String buyTypeCode) {
		this.buyTypeCode = buyTypeCode;
	}

	public String getPurchasePQ() {
		return purchasePQ;
	}

	public void setPurchasePQ(String purchasePQ) {
		this.purchasePQ = purchasePQ;
	}

	public String getUserGuid() {
		return userGuid;
	}

	public void setUserGuid(String userGuid) {
		this.userGuid = userGuid;
	}

	public String getEffectiveTime() {
		return effectiveTime;
	}

	public void setEffectiveTime(String effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	public String getRequestStr() {
		StringBuffer sb = new StringBuffer();
		// Field order here is the wire order; inserting, removing or moving an append shifts every
		// later field for the receiver. Null fields come out as the text "null".
		sb.append("070002").append("|")
		.append(compCode + "|")
		.append(transTime + "|")
		.append(serialNo + "|")
		.append(spotCode + "|")
		.append(operNo + "|")
		.append(terminalNO + "|")
		.append(consNo + "|")
		.append(acctOrgNo + "|")
		.append(orgNo + "|")
		.append(cardFlag + "|")
		.append(payMode + "|")
		.append(settleMode + "|")
		.append(rcvAMT + "|")
		.append(purchaseType + "|")
		.append(meterId + "|")
		.append(peripSerialNo + "|")
		.append(buyTypeCode + "|")
		.append(purchasePQ + "|")
		.append(userGuid + "|")
		.append(effectiveTime + "|")
		.append(mobileNumber + "|");
		// prefix the message with its byte length, zero-padded to 5 digits
		int requeslen = sb.toString().getBytes().length;
		// Example: a 487-byte body has a three-digit length, so case 3 adds "00" and the message
		// starts with "00487". The length counts bytes in the default charset, so non-ASCII text
		// in any field counts for more than one.
		int strlen = ("" + requeslen).length();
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

		// Bodies of 100000 bytes or more fall here and leave requestStr unchanged, null if nothing
		// was built before.
		default:
			break;
		}
		return requestStr;
	}
}
