/*
 * Drives the air-conditioner-and-socket panel through one long session against a device record
 * held by the backend server. The session covers power and mode changes, the socket page, the
 * title-menu commands, a firmware update, the overload alarm, a reset and a refresh while offline.
 * d is the server's JSON record for the device: the test seeds it before launch and reads it
 * afterwards to see which commands reached the server. After each click, await polls until the
 * screen shows the new state and idle reports no loading dialog, so one request never overlaps the
 * next.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import static com.evtevia.smartelectriclife.Backend.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.Panels;
import com.evtevia.smartelectriclife.view.CustomAlterDialog;
import com.evtevia.smartelectriclife.view.MyConfirmDialog;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WanQianPanelTest {

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static int background(Activity a, int id) {
		// Returns the drawable resource id the background was created from, which is how the on
		// and off temperature scales are told apart.
		return Shadows.shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
	}

	private static boolean idle() {
		// The panel shows CommonLoadingDialog while a request runs; null means no request is
		// pending.
		return Backend.showing(CommonLoadingDialog.class) == null;
	}

	/** Opens the title menu and taps one of its entries. */
	private static void menu(Activity panel, int item) {
		Backend.click(panel, R.id.bule_seearch_Button);
		// The latest popup the application shadow recorded is the one the title button has just
		// opened.
		PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(item).performClick();
		// Runs the tap's queued work, so the command is sent before the caller starts awaiting its
		// effect.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void airConditionerSocketLightFirmwareAndReset() throws Exception {
		BackendServer server = Backend.start();
		// Panels.device returns the live record, so the puts below change what the server reports
		// when the panel loads.
		JSONObject d = Panels.device(server, "13900000072", "ACCF23000072", "5", "104", "智能红外插座10A", 1, "卧室空调");
		d.put("lastInst", "0"); // learned: off, cooling at 26 degrees, auto fan
		d.put("temperature", "26");
		d.put("mode", "制冷");
		d.put("fanSpeed", "自动");
		d.put("load", "2500"); // more than the 10 A socket carries
		Activity panel = Robolectric.buildActivity(SmartelectriclifeSmartHomeControlWQActivity.class,
				Panels.intent(server, SmartelectriclifeSmartHomeControlWQActivity.class, "ACCF23000072")).setup().get();
		await(() -> "制冷".equals(text(panel, R.id.textView1)) && idle());

		Backend.click(panel, R.id.imagekaiguanId); // power on
		await(() -> background(panel, R.id.ImgwenduId) == R.drawable.twenty_six_temperature_off && idle()); // the "on" scale
		Backend.click(panel, R.id.ImgHeatingId);
		await(() -> "制热".equals(text(panel, R.id.textView1)) && idle());
		Backend.click(panel, R.id.ImgautomaticId);
		await(() -> "自动".equals(text(panel, R.id.textView1)) && idle());
		Backend.click(panel, R.id.ImgapoplexiaId);
		await(() -> "中风".equals(text(panel, R.id.TextView01)) && idle());
		Backend.click(panel, R.id.Imgtemperaturejia);
		// The temperature is read from the server record rather than the screen, which proves the
		// plus button sent a command; the mode assertion shows that command carried the last
		// chosen mode.
		await(() -> "27".equals(d.getString("temperature")) && idle());
		assertEquals("自动", d.getString("mode"));

		Backend.click(panel, R.id.radioButtonIdTwo); // the socket page
		await(() -> "OFF".equals(text(panel, R.id.SocketSmarthomeTextViewId)) && idle());
		Backend.click(panel, R.id.SocketSmarthomeCheckBoxId);
		await(() -> "ON".equals(text(panel, R.id.SocketSmarthomeTextViewId)) && idle());
		// The socket page shows the seeded load value of 2500 as the current power.
		assertEquals("2500", text(panel, R.id.current_power));
		menu(panel, R.id.off); // indicator light off
		await(() -> "1".equals(d.getString("light")));

		menu(panel, R.id.update); // both firmwares are behind
		await(() -> Backend.showing(MyConfirmDialog.class) != null);
		Backend.showing(MyConfirmDialog.class).findViewById(R.id.btn_dialog_yes).performClick();
		// The firmware update is a longer exchange. This loop advances the main looper in 500 ms
		// steps and sleeps briefly so background threads can answer, for at most 200 rounds, until
		// the success toast appears.
		for (int i = 0; i < 200 && !"固件升级成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
			ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
			Thread.sleep(10);
		}
		assertEquals("固件升级成功", ShadowToast.getTextOfLatestToast());
		assertEquals("1.1", d.getString("firmware1"));
		assertEquals("1.1", d.getString("firmware2"));

		Backend.click(panel, R.id.radioButtonIdone); // the air-conditioner page: the overload alarm, then the reset
		await(() -> Backend.showing(CustomAlterDialog.class) != null && idle());
		// The 2500W in the message is the load seeded into the record before launch.
		assertEquals("插座超负荷：当前功率2500W，超过额定功率2200W",
				((TextView) Backend.showing(CustomAlterDialog.class).findViewById(R.id.tv_dialog_msg)).getText().toString());
		menu(panel, R.id.reset);
		// Reset removes temperature from the record, so getString returns null, and the panel must
		// also be showing an AlertDialog.
		await(() -> d.getString("temperature") == null && Backend.showing(android.app.AlertDialog.class) != null);

		// deviceStatus is changed after the panel has loaded, so only later queries see the device
		// as offline.
		d.put("deviceStatus", "0"); // offline
		Backend.click(panel, R.id.radioButtonIdTwo);
		await(() -> "OFF".equals(text(panel, R.id.SocketSmarthomeTextViewId)) && idle());
		menu(panel, R.id.refresh);
		await(() -> "设备失联，请删除重新添加！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("OFF", text(panel, R.id.SocketSmarthomeTextViewId));
		// While offline, the switch text stays OFF and the power reads "--".
		assertEquals("--", text(panel, R.id.current_power));
	}
}
