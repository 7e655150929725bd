/*
 * Six string fields, each with a plain getter and setter and no checks. Every field stays null
 * until its setter is called, so a reader must allow for missing values.
 */
package com.syretro.net.model;

/** The UnionPay payment plugin's result, read from its XML by XMLParaserPull. */
public class PayResult {
	private String transId;
	private String merchantId;
	private String orderId;
	private String merchantOrderAmt;
	private String resultCode;
	private String resultMsg;

	/**
	 * The accessors are one-line pass-throughs: none trims, parses or validates, so each value
	 * comes back exactly as last set.
	 */
	public String getTransId() { return transId; }
	public void setTransId(String transId) { this.transId = transId; }
	public String getMerchantId() { return merchantId; }
	public void setMerchantId(String merchantId) { this.merchantId = merchantId; }
	public String getOrderId() { return orderId; }
	public void setOrderId(String orderId) { this.orderId = orderId; }
	public String getMerchantOrderAmt() { return merchantOrderAmt; }
	public void setMerchantOrderAmt(String merchantOrderAmt) { this.merchantOrderAmt = merchantOrderAmt; }
	/**
	 * Both result fields are kept as text; this class does not interpret either of them.
	 */
	public String getResultCode() { return resultCode; }
	public void setResultCode(String resultCode) { this.resultCode = resultCode; }
	public String getResultMsg() { return resultMsg; }
	public void setResultMsg(String resultMsg) { this.resultMsg = resultMsg; }
}
