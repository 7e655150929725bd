/*
 * Turns six values, fixed at construction, into one text message for transaction code "071047".
 * The fields have no getters or setters, so getRequestStr is the only way to read them out: it
 * joins the code and fields with "|" after each and puts the body's byte length in front as five
 * digits.
 */
package com.syretro.net.model;

public class OrderRecordLogRequestEntity {

	public OrderRecordLogRequestEntity(String transId, String merchantId,
			String merchantOrderId, String merchantOrderAmt, String respCode,
			String respDesc) {
		super();
		this.transId = transId;
		this.merchantId = merchantId;
		this.merchantOrderId = merchantOrderId;
		this.merchantOrderAmt = merchantOrderAmt;
		this.respCode = respCode;
		this.respDesc = respDesc;
	}

	private String transId;
	private String merchantId;
	private String merchantOrderId;
	private String merchantOrderAmt;
	private String respCode;
	private String respDesc;

	private String requestStr;

	public String getRequestStr() {
		StringBuffer sb = new StringBuffer();
		sb.append("071047").append("|")
		.append(transId + "|")
		.append(merchantId + "|")
		.append(merchantOrderId + "|")
		.append(merchantOrderAmt + "|")
		.append(respCode + "|")
		.append(respDesc + "|");
		
		// prefix the message with its byte length, zero-padded to 5 digits
		int requeslen = sb.toString().getBytes().length;
		// A 9999-byte body gets one leading zero, "09999"; a 100000-byte body matches no case and
		// leaves requestStr as before, null on a first call.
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
