package com.syretro.net.model;

import com.syretro.net.utils.Utils;

/**
 * Customer information query for a net-meter customer (trans code 100014, read back by DataParse
 * type 75): compCode|transTime|serialNo|spotCode|operNo|terminalNo|consNo|, prefixed with
 * its byte length in 5 digits like the other payment requests.
 */
public class NetMeterCustomerInfoOnlineQueryRequestEnity {

	private final String compCode;
	private final String spotCode;
	private final String operNo;
	private final String terminalNo;
	private final String consNo;

	public NetMeterCustomerInfoOnlineQueryRequestEnity(String compCode, String spotCode, String operNo,
			String terminalNo, String consNo) {
		this.compCode = compCode;
		this.spotCode = spotCode;
		this.operNo = operNo;
		this.terminalNo = terminalNo;
		this.consNo = consNo;
	}

	public String getRequestStr() {
		StringBuffer sb = new StringBuffer();
		sb.append("100014|").append(compCode + "|").append(Utils.getTransTime() + "|")
				.append(Utils.getSerialNo() + "|").append(spotCode + "|").append(operNo + "|")
				.append(terminalNo + "|").append(consNo + "|");
		String length = String.valueOf(sb.toString().getBytes().length);
		return "00000".substring(length.length()) + length + sb;
	}
}
