/*
 * Drives the add-device screen end to end against the backend started by Backend.start. open()
 * seeds an account, points pairing at that server, fills every field and presses configure, and
 * each test then checks what the backend recorded. The paired case runs a JingYiDevice on the same
 * Wi-Fi name and password, another picks device type 0 and expects a refusal toast, and the third
 * leaves the password empty. The server field is set inside open(), so a test can read it only
 * after open() returns.
 */
package com.evtevia.smartelectriclife.equipment.activity;

import static com.evtevia.smartelectriclife.Backend.await;
import static com.evtevia.smartelectriclife.Backend.click;
import static com.evtevia.smartelectriclife.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;
import standin.JingYiDevice;

/** Adding a device from device management: the account, the type, the name and the Wi-Fi typed in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RelevanceSBGLTest {

	private BackendServer server;

	private SmartelectriclifeRquipmentRelevanceSBGLActivity open(int type, String name, String password) throws Exception {
		server = Backend.start();
		Pairing.cloudAt(server);
		JSONObject account = new JSONObject();
		account.put("userName", "13900000020");
		account.put("userAccount", "3200001111");
		account.put("accountName", "home");
		server.accounts.add(account);
		Pairing.phoneOn("HomeNet", "13900000020");
		SmartelectriclifeRquipmentRelevanceSBGLActivity screen = Robolectric
				.buildActivity(SmartelectriclifeRquipmentRelevanceSBGLActivity.class).setup().get();
		// The account picker is opened next, so this waits until the screen's static user list has
		// loaded and the server holds a seed for the phone; clicking earlier could meet an empty
		// list.
		await(() -> SmartelectriclifeRquipmentRelevanceSBGLActivity.mUserList != null && server.seeds.containsKey("13900000020"));
		click(screen, R.id.Accountnumber_city_name);
		Pairing.pick(R.id.icon_ListView, 0);
		click(screen, R.id.electrical_designate_imgId);
		// type is the row index in the device-type list: the paired test passes 1 and the refusal
		// test passes 0.
		Pairing.pick(R.id.icon_ListView, type);
		type(screen, R.id.shebei_NameEdittextId, name);
		type(screen, R.id.editText_wifiPWDId, password);
		click(screen, R.id.Equipment_ConfigureBtnId);
		return screen;
	}

	@Test
	public void jingYiSocketPairsAndShowsUnderTheAccount() throws Exception {
		JingYiDevice device = new JingYiDevice("5c:cf:7f:00:00:21", "JY0021", "HomeNet", "secret88").start();
		try {
			final SmartelectriclifeRquipmentRelevanceSBGLActivity screen = open(1, "bedroom", "secret88");
			final Button button = (Button) screen.findViewById(R.id.Equipment_ConfigureBtnId);
			// Pairing is over when the configure button's label reads 保存; the next press of the
			// same button then saves the device.
			Pairing.within(30, () -> "保存".equals(button.getText().toString()));
			// The device and the backend must end up holding the same seed for this phone number.
			assertEquals(device.seed, server.seeds.get("13900000020"));
			click(screen, R.id.Equipment_ConfigureBtnId);
			Pairing.within(10, screen::isFinishing);
			JSONObject stored = server.devices.get(0);
			assertEquals("5c:cf:7f:00:00:21", stored.getString("mac"));
			assertEquals("3200001111", stored.getString("userAccount"));
			assertEquals("bedroom", stored.getString("deviceName"));
			assertEquals("101", stored.getString("deviceModel"));
			assertEquals("智能红外插座10A", stored.getString("connDeviceType"));
			assertTrue(server.unbound.isEmpty());
		} finally {
			device.stop();
		}
	}

	@Test
	public void broadlinkSocketStopsAtTheLicenceRefusal() throws Exception {
		await(() -> SyreTroApplication.mBlNetwork != null);
		SmartelectriclifeRquipmentRelevanceSBGLActivity screen = open(0, "desk", "secret88");
		// A refused pairing shows this toast and resets the button label to 配置, and no device is
		// saved on the server.
		Pairing.within(5, () -> "配置失败,请重新配置".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("配置", ((Button) screen.findViewById(R.id.Equipment_ConfigureBtnId)).getText().toString());
		assertTrue(server.devices.isEmpty());
	}

	@Test
	public void emptyWifiPasswordIsRefused() throws Exception {
		SmartelectriclifeRquipmentRelevanceSBGLActivity screen = open(1, "bedroom", "");
		assertEquals("wifi密码不能为空", ShadowToast.getTextOfLatestToast());
		Pairing.within(1, () -> true);
		// The toast is checked first, then this checks that the server's request log has no 1111
		// entry.
		assertTrue(!server.requests.contains(1111));
	}
}
