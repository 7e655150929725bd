/*
 * Tests the panel of an infrared socket that controls an air conditioner, together with its socket
 * page. Each test registers a device record with Panels.device, opens
 * SmartelectriclifeSmartHomeControlActivity with Panels.intent, then clicks and waits on the
 * device record, the panel's views and the server's request list. The first test follows
 * air-conditioner and socket controls and the offline case. The other two close the panel while a
 * reply or a poll is still on its way, and count requests or simply run the looper so that late
 * work runs after destroy.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import static com.evtevia.smartelectriclife.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.Panels;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class JingYiPanelTest {

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void airConditionerAndSocketPagesFollowTheDevice() throws Exception {
		BackendServer server = Backend.start();
		JSONObject d = Panels.device(server, "13900000071", "ACCF23000071", "1", "101", "智能红外插座10A", 1, "客厅空调");
		d.put("lastInst", "0"); // the air conditioner the socket learned: off, cooling at 26 degrees, auto fan
		d.put("temperature", "26");
		d.put("mode", "制冷");
		d.put("fanSpeed", "自动");
		d.put("socketOut_W", "1.25");
		d.put("socketOutMonth", "30.50");
		Activity panel = Robolectric.buildActivity(SmartelectriclifeSmartHomeControlActivity.class,
				Panels.intent(server, SmartelectriclifeSmartHomeControlActivity.class, "ACCF23000071")).setup().get();
		// The panel must show the learned cooling mode before any control is tapped.
		await(() -> "制冷".equals(text(panel, R.id.textView1)));
		assertEquals("客厅空调", text(panel, R.id.socket_common_title_TextView));

		Backend.click(panel, R.id.imagekaiguanId); // power on
		// Waiting for the loading dialog to close as well keeps the next tap from landing while
		// the power request is still open.
		await(() -> "1".equals(d.getString("lastInst")) && Backend.showing(com.evtevia.smartelectriclife.views.CommonLoadingDialog.class) == null);
		Backend.click(panel, R.id.ImgHeatingId);
		await(() -> "制热".equals(text(panel, R.id.textView1)));
		Backend.click(panel, R.id.ImgautomaticId);
		await(() -> "自动".equals(text(panel, R.id.textView1)));
		Backend.click(panel, R.id.ImggaleId);
		await(() -> "大风".equals(text(panel, R.id.TextView01)));
		Backend.click(panel, R.id.Imgtemperaturejia);
		// One increment from 26 gives 27 on the device record.
		await(() -> "27".equals(d.getString("temperature")));
		assertEquals("自动", d.getString("mode"));
		// The record ends with mode "自动" and fan "高风", while the panel's label for the same fan
		// setting reads "大风".
		assertEquals("高风", d.getString("fanSpeed"));

		Backend.click(panel, R.id.radioButtonIdTwo); // the socket page
		await(() -> "OFF".equals(text(panel, R.id.SocketSmarthomeTextViewId)));
		Backend.click(panel, R.id.SocketSmarthomeCheckBoxId);
		await(() -> "ON".equals(text(panel, R.id.SocketSmarthomeTextViewId)));
		assertEquals("1", d.getString("onOff"));
		assertEquals("1000", text(panel, R.id.current_power));
		assertEquals("1.25", text(panel, R.id.today_electricity));
		// The energy labels show socketOut_W and socketOutMonth from the device record.
		assertEquals("30.50", text(panel, R.id.month_electricity));

		d.put("deviceStatus", "0"); // the socket goes offline
		Backend.click(panel, R.id.SocketSmarthomeCheckBoxId);
		// With deviceStatus "0" the switch is refused with "设备不在线", and onOff stays "1".
		await(() -> "设备不在线".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("1", d.getString("onOff"));
		Backend.click(panel, R.id.radioButtonIdone);
		// Going back to the air-conditioner page while the socket is offline finishes the panel
		// with the toast checked below.
		await(() -> panel.isFinishing());
		assertEquals("离线失联，请确保空调绑定插座在线！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aSocketReplyAfterThePanelIsClosedStartsNoQuery() throws Exception {
		BackendServer server = Backend.start();
		Panels.device(server, "13900000075", "ACCF23000075", "1", "101", "智能红外插座10A", 1, "客厅空调").put("temperature", "26");
		org.robolectric.android.controller.ActivityController<SmartelectriclifeSmartHomeControlActivity> panel = Robolectric.buildActivity(
				SmartelectriclifeSmartHomeControlActivity.class, Panels.intent(server, SmartelectriclifeSmartHomeControlActivity.class, "ACCF23000075")).setup();
		Backend.click(panel.get(), R.id.radioButtonIdTwo); // the socket page
		await(() -> "OFF".equals(text(panel.get(), R.id.SocketSmarthomeTextViewId))
				&& Backend.showing(com.evtevia.smartelectriclife.views.CommonLoadingDialog.class) == null);
		// Counting 1113 requests now means the final check measures only the ones sent after the
		// control.
		int queries = java.util.Collections.frequency(server.requests, 1113);

		// The BackendServer's monitor is held while the tap is made and the panel is destroyed.
		synchronized (server) { // the control's reply comes after the user has left
			panel.get().findViewById(R.id.SocketSmarthomeCheckBoxId).performClick();
			panel.pause().stop().destroy();
		}
		// Once the 1112 control request has arrived, the sleep and idle give its late reply time
		// to run on the main looper.
		await(() -> server.requests.contains(1112));
		Thread.sleep(500);
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		// An unchanged count means the late reply started no new 1113 query.
		assertEquals(queries, java.util.Collections.frequency(server.requests, 1113));
	}

	@Test
	public void aPanelLeftWhileItWaitsForTheAirConditionerAsksNoMore() throws Exception {
		BackendServer server = Backend.start();
		Panels.device(server, "13900000076", "ACCF23000076", "1", "101", "智能红外插座10A", 1, "客厅空调"); // no state learned yet
		org.robolectric.android.controller.ActivityController<SmartelectriclifeSmartHomeControlActivity> panel = Robolectric.buildActivity(
				SmartelectriclifeSmartHomeControlActivity.class, Panels.intent(server, SmartelectriclifeSmartHomeControlActivity.class, "ACCF23000076")).setup();
		// The wait covers the first 1113 request and its loading dialog, so the poll is running
		// before the panel closes.
		await(() -> server.requests.contains(1113) && Backend.showing(com.evtevia.smartelectriclife.views.CommonLoadingDialog.class) == null);
		panel.pause().stop().destroy(); // the poll thread still ticks once
		// Forty rounds of idle and 100 ms sleep span about four seconds, so the remaining poll
		// tick runs after destroy; the test passes if nothing throws.
		for (int i = 0; i < 40; i++) {
			org.robolectric.shadows.ShadowLooper.idleMainLooper();
			Thread.sleep(100);
		}
	}
}
