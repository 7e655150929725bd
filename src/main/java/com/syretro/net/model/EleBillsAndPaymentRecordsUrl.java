/*
 * Plain pair of strings, billsUrl and paymentRecordsUrl, with no checks on either.
 */
package com.syretro.net.model;

public class EleBillsAndPaymentRecordsUrl {

	public String billsUrl;
	public String paymentRecordsUrl;
}
