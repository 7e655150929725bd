/*
 * Drives the socket panel activity against a backend server started for each test, and checks the
 * on/off label, the readings and what the server records. Panels.device stores a device JSONObject
 * that the test keeps. The server updates that same object, so the test can change it between
 * clicks and read back the commands the panel sent. After each action the test awaits both the
 * expected label and the absence of a CommonLoadingDialog, so assertions run only after the round
 * trip has finished.
 */
package com.evtevia.smartelectriclife.Fragment.activity;

import static com.evtevia.smartelectriclife.Backend.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.Panels;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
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
public class ZhiXinSocketTest {

	/**
	 * Throws ClassCastException if the id names a view that is not a TextView, and
	 * NullPointerException if the id is not in the layout.
	 */
	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Used with every await, so that a check counts only once the loading dialog is gone.
	 */
	private static boolean idle() {
		return Backend.showing(CommonLoadingDialog.class) == null;
	}

	@Test
	public void switchesOnAndOffAndShowsReadings() throws Exception {
		BackendServer server = Backend.start();
		JSONObject d = Panels.device(server, "13900000073", "5CCF7F000073", "3", "103", "智能插座10A", 2, "热水器");
		// load, not currentPower, is what later appears as current_power; the two socketOut fields
		// appear as today's and this month's electricity.
		d.put("load", "1500");
		d.put("socketOut_W", "2.10");
		d.put("socketOutMonth", "61.00");
		Activity panel = Robolectric.buildActivity(SmartHomeZXSocketActivity.class,
				Panels.intent(server, SmartHomeZXSocketActivity.class, "5CCF7F000073")).setup().get();
		// The device was stored with onOff "0", so the first refresh has to show OFF.
		await(() -> "OFF".equals(text(panel, R.id.SocketSmarthomeTextViewId)) && idle());
		assertEquals("热水器", text(panel, R.id.socket_common_title_TextView));

		Backend.click(panel, R.id.SocketSmarthomeCheckBoxId);
		await(() -> "ON".equals(text(panel, R.id.SocketSmarthomeTextViewId)) && idle());
		// The server writes the switch command into the same object, so d shows what the panel
		// sent.
		assertEquals("1", d.getString("onOff"));
		assertEquals("1500", text(panel, R.id.current_power));
		assertEquals("2.10", text(panel, R.id.today_electricity));
		assertEquals("61.00", text(panel, R.id.month_electricity));

		Backend.click(panel, R.id.SocketSmarthomeCheckBoxId);
		await(() -> "OFF".equals(text(panel, R.id.SocketSmarthomeTextViewId)) && idle());
		assertEquals("0", d.getString("onOff"));
		// While the socket is off, the power field shows "--" instead of the stored load.
		assertEquals("--", text(panel, R.id.current_power));

		d.put("deviceStatus", "0"); // offline: the command is refused, the state stays
		Backend.click(panel, R.id.SocketSmarthomeCheckBoxId);
		// The click ends in the offline toast, and the label must still read OFF afterwards.
		await(() -> "设备不在线".equals(ShadowToast.getTextOfLatestToast()) && idle());
		assertEquals("OFF", text(panel, R.id.SocketSmarthomeTextViewId));
	}

	@Test
	public void aControlReplyAfterTheScreenIsClosedStartsNoQuery() throws Exception {
		BackendServer server = Backend.start();
		Panels.device(server, "13900000074", "5CCF7F000074", "3", "103", "智能插座10A", 2, "热水器");
		Activity panel = Robolectric.buildActivity(SmartHomeZXSocketActivity.class,
				Panels.intent(server, SmartHomeZXSocketActivity.class, "5CCF7F000074")).setup().get();
		await(() -> "OFF".equals(text(panel, R.id.SocketSmarthomeTextViewId)) && idle());
		// Counts the 1113 requests already sent during startup, so that any later ones can be told
		// apart.
		int queries = java.util.Collections.frequency(server.requests, 1113);

		// The click and finish happen in one turn; with the looper paused, nothing the click
		// posted runs before finish.
		panel.findViewById(R.id.SocketSmarthomeCheckBoxId).performClick();
		panel.finish(); // the user leaves before the reply
		// Waits for request 1112 at the server, lets the reply come back, and then runs whatever
		// it posted to the main looper.
		await(() -> server.requests.contains(1112));
		Thread.sleep(500);
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		// An unchanged 1113 count shows that the late reply started no new request with that code.
		assertEquals(queries, java.util.Collections.frequency(server.requests, 1113));
	}
}
