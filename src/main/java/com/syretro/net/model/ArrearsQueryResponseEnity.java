package com.syretro.net.model;

import java.util.List;

/** Reply to 110501 (arrears query), filled by DataParse type 0. */
public class ArrearsQueryResponseEnity {
	public String transCode;
	public String retCode;
	public String retMsg;
	public String consNo;
	public String consName;
	public String elecAddr;
	public String totalAmt;
	public List<Bill> bills;

	/** One unpaid bill: month (yyyyMM), amount and penalty in yuan. */
	public static class Bill {
		public final String rcvblYm;
		public final String rcvblAmt;
		public final String penalty;

		public Bill(String rcvblYm, String rcvblAmt, String penalty) {
			this.rcvblYm = rcvblYm;
			this.rcvblAmt = rcvblAmt;
			this.penalty = penalty;
		}
	}
}
