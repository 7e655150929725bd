/*
 * Runs UserPayHttpUtils bill-payment calls against a local payment server started fresh for each
 * test. setUp seeds one customer with two bills, then obtains the session key through obtainCA and
 * checks that it equals the server's desKey; every later call runs after this exchange. Each call
 * returns an int status, 0 on success, and fills the response object passed in. Orders stay unpaid
 * unless a test edits the server's order record directly.
 */
package com.syretro.net;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.evtevia.cs.netty.ObtainCARequestEnity;
import com.evtevia.cs.netty.ObtainCAResponseEnity;
import com.syretro.net.model.ArrearsQueryRequestEnity;
import com.syretro.net.model.ArrearsQueryResponseEnity;
import com.syretro.net.model.GenerateOrderRequestEnity;
import com.syretro.net.model.GenerateOrderResponseEnity;
import com.syretro.net.model.OrderRecordLogResponseEnity;
import com.syretro.net.model.SmartMeterBuyPowerPresetQueryReqeustEnity;
import com.syretro.net.model.SmartMeterBuyPowerPresetQueryResponseEnity;
import com.syretro.net.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import standin.PayServer;

/** Bill payment through UserPayHttpUtils against the payment stand-in (billing: orders stay unpaid). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PaymentTest {
	/**
	 * A new server per test, stopped in tearDown, so one test's orders and logs never show up in
	 * another.
	 */
	private PayServer pay;
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		pay = new PayServer();
		pay.start();
		// pointAt directs the library at this server, and it comes after start.
		pay.pointAt();
		pay.customer("3200001", "home", "12.50", "0.50");
		pay.bill("3200001", "202404", "80.00", "1.20");
		pay.bill("3200001", "202405", "60.00", "0.00");
		ObtainCAResponseEnity ca = new ObtainCAResponseEnity();
		// The key id includes System.nanoTime, so each run asks with a fresh id.
		assertEquals(0, UserPayHttpUtils.obtainCA(context, new ObtainCARequestEnity("PUBKEY", "K" + System.nanoTime()), ca));
		assertEquals(pay.desKey, ca.desKey);
	}

	@After
	public void tearDown() throws Exception {
		pay.stop();
	}

	@Test
	public void arrearsAndMeterPresets() throws Exception {
		ArrearsQueryResponseEnity arrears = new ArrearsQueryResponseEnity();
		assertEquals(0, UserPayHttpUtils.arrearrageINfoQuery(context, new ArrearsQueryRequestEnity("3201", Utils.getTransTime(),
				Utils.getSerialNo(), "05", "0001", "2300000000000276", "1", "3200001", "0", "3201"), arrears));
		// The total adds both bills and their second amounts: 80.00 + 1.20 + 60.00 + 0.00 =
		// 141.20; the first bill listed is 202404.
		assertEquals("141.20", arrears.totalAmt);
		assertEquals("202404", arrears.bills.get(0).rcvblYm);
		SmartMeterBuyPowerPresetQueryResponseEnity preset = new SmartMeterBuyPowerPresetQueryResponseEnity();
		assertEquals(0, UserPayHttpUtils.smartMeterBuyPowerPresetQuery(context, new SmartMeterBuyPowerPresetQueryReqeustEnity("3201",
				Utils.getTransTime(), Utils.getSerialNo(), "05", "0001", "2300000000000276", "1000", "3200001", "", "", "", "", "",
				"3201", "04", "05"), preset));
		assertEquals("20.00", preset.purchasePQ);
	}

	@Test
	public void orderAnsweredUnpaidAndLoggedFromPayResult() throws Exception {
		GenerateOrderResponseEnity order = newOrder();
		assertEquals("0", order.payStatus);
		// The pay result is XML naming the order; merchantOrderAmt 14120 is the same amount the
		// order was generated with in newOrder.
		String xml = "<upomp><transId>T9</transId><merchantId>M1</merchantId><merchantOrderId>" + order.orderNo
				+ "</merchantOrderId><merchantOrderAmt>14120</merchantOrderAmt><respCode>0000</respCode><respDesc>ok</respDesc></upomp>";
		OrderRecordLogResponseEnity logged = new OrderRecordLogResponseEnity();
		// The first log of an unpaid order answers payStatus "0", and the server stores transId T9
		// as the first field of the logged entry.
		assertEquals(0, UserPayHttpUtils.orderRecordLog(xml, order.orderNo, logged));
		assertEquals("0", logged.payStatus);
		assertEquals("T9", pay.orderLogs.get(0).get(0));
		// billing takes no payment here; the test itself marks the order paid
		pay.orders.get(order.orderNo).put("payStatus", "1");
		// The same XML is logged again after the server record changed, which shows that payStatus
		// comes from the server's order and not from the XML.
		assertEquals(0, UserPayHttpUtils.orderRecordLog(xml, order.orderNo, logged));
		assertEquals("1", logged.payStatus);
		// An empty pay result returns status -6 instead of 0.
		assertEquals(-6, UserPayHttpUtils.orderRecordLog("", order.orderNo, logged));
	}

	@Test
	public void payResultWithoutOrderIdIsLoggedUnderTheCallersOrder() throws Exception {
		GenerateOrderResponseEnity order = newOrder();
		String xml = "<upomp><transId>T10</transId><merchantId>M1</merchantId><merchantOrderAmt>14120</merchantOrderAmt>"
				+ "<respCode>0000</respCode><respDesc>ok</respDesc></upomp>";
		OrderRecordLogResponseEnity logged = new OrderRecordLogResponseEnity();
		// With no merchantOrderId in the XML, the entry is stored with the caller's orderNo as its
		// third field.
		assertEquals(0, UserPayHttpUtils.orderRecordLog(xml, order.orderNo, logged));
		assertEquals(order.orderNo, pay.orderLogs.get(0).get(2));
		assertEquals("0", logged.payStatus);
	}

	/** An order of 141.20 for the test account, generated through the library. */
	private GenerateOrderResponseEnity newOrder() throws Exception {
		GenerateOrderResponseEnity order = new GenerateOrderResponseEnity();
		// "14120" is the amount field, the figure that reappears as merchantOrderAmt in the pay
		// results.
		assertEquals(0, UserPayHttpUtils.generateOrders(context, new GenerateOrderRequestEnity("3201", Utils.getTransTime(),
				Utils.getSerialNo(), "05", "0001", "2300000000000276", "3200001", "3201", "3201", "0", "10", "05", "14120", "03",
				"2300000000000000", "1", "0100", "", "U1", Utils.getTransTime(), "13800000001"), order));
		return order;
	}
}
