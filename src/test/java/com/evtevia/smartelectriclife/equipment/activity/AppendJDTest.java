/*
 * Runs the add-device screen with an elecInfo bundle, pairs three kinds of socket, and checks the
 * device and appliance rows the backend server stores. open starts a new server, puts the phone on
 * Wi-Fi with a signed-in user, builds the screen and waits until the server holds a seed for that
 * user. Each test then picks a device type, types the Wi-Fi password and taps the configure button
 * to start pairing. saves waits for that button to read 保存, taps it again, and expects the screen
 * to finish with RESULT_OK.
 */
package com.evtevia.smartelectriclife.equipment.activity;

import static com.evtevia.smartelectriclife.Backend.await;
import static com.evtevia.smartelectriclife.Backend.click;
import static com.evtevia.smartelectriclife.Backend.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evtevia.smartelectriclife.Backend;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import cn.com.broadlink.networkapi.NetworkAPI;

import standin.AssignServer;
import standin.BackendServer;
import standin.LannebexDevice;

/** Relating a device to a new appliance: the screen the appliance editor opens, with its elecInfo. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppendJDTest {

	/**
	 * Assigned in open, so each test reads the rows of the server its own screen talks to.
	 */
	private BackendServer server;

	private SmartelectriclifeRquipmentAppendJDActivity open() throws Exception {
		server = Backend.start();
		Pairing.phoneOn("HomeNet", "13900000030");
		// Fields of elecInfo reappear in the stored rows: accountNum as userAccount and elecName
		// as homeDeviceName.
		Bundle elecInfo = new Bundle();
		elecInfo.putString("elecName", "living room AC");
		elecInfo.putString("accountNum", "3200002222");
		elecInfo.putInt("homeDeviceType", 1);
		elecInfo.putString("homeDeviceCharge", "1.5");
		elecInfo.putString("homeDeviceDetail", "KFR-35");
		elecInfo.putString("homeDeviceBrand", "Gree");
		elecInfo.putInt("isConversion", 1);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartelectriclifeRquipmentAppendJDActivity.class)
				.putExtra("elecInfo", elecInfo);
		SmartelectriclifeRquipmentAppendJDActivity screen = Robolectric
				.buildActivity(SmartelectriclifeRquipmentAppendJDActivity.class, intent).setup().get();
		// The screen is returned only after the server holds a seed keyed by the signed-in user.
		await(() -> server.seeds.containsKey("13900000030"));
		return screen;
	}

	private void saves(final SmartelectriclifeRquipmentAppendJDActivity screen, int seconds) throws Exception {
		final Button button = (Button) screen.findViewById(R.id.Equipment_ConfigureBtnId);
		// The same button first starts pairing and later saves. The seconds argument bounds the
		// wait, and within advances the looper in 10 ms steps, for example 20 seconds gives up to
		// 2000 steps.
		Pairing.within(seconds, () -> "保存".equals(button.getText().toString()));
		click(screen, R.id.Equipment_ConfigureBtnId);
		Pairing.within(10, screen::isFinishing);
		assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
	}

	@Test
	public void wanQianSocketPairsThroughTheAssignmentServer() throws Exception {
		AssignServer assign = new AssignServer().service("127.0.0.1", 9300, "iot.127.0.0.1.nip");
		System.setProperty("lannebex.assign.url", assign.start());
		// The LAN device is started before the screen; the finally block stops it and the
		// assignment server even when an assertion fails.
		LannebexDevice device = new LannebexDevice("02:52:54:00:00:33", LannebexDevice.PORT, true).start();
		try {
			SmartelectriclifeRquipmentAppendJDActivity screen = open();
			type(screen, R.id.editText_wifiPWDId, "secret88");
			// No picker is used here, so pairing runs with the device type the screen starts with.
			click(screen, R.id.Equipment_ConfigureBtnId);
			saves(screen, 20);
			assertEquals("127.0.0.1", device.state.get("server"));
			assertEquals("9300", device.state.get("serverPort"));
			assertEquals("iot.127.0.0.1.nip", device.state.get("domain"));
			// gatewayId must equal the user that open signed in through phoneOn.
			assertEquals("13900000030", device.state.get("gatewayId"));
			JSONObject stored = server.devices.get(0);
			assertEquals("02:52:54:00:00:33", stored.getString("mac"));
			// This path stores deviceModel "104"; the pick in the next test stores "103".
			assertEquals("104", stored.getString("deviceModel"));
			assertEquals("3200002222", stored.getString("userAccount"));
			assertEquals("living room AC", server.appliances.get(0).getString("homeDeviceName"));
			assertEquals("02:52:54:00:00:33", server.appliances.get(0).getString("mac"));
		} finally {
			device.stop();
			assign.stop();
		}
	}

	@Test
	public void zhiXinSocketPairsAndIsRegisteredByItsMac() throws Exception {
		SmartelectriclifeRquipmentAppendJDActivity screen = open();
		click(screen, R.id.electrical_designate_imgId);
		// Row 4 of the icon list picker selects the socket type this test pairs.
		Pairing.pick(R.id.icon_ListView, 4);
		type(screen, R.id.editText_wifiPWDId, "secret88");
		click(screen, R.id.Equipment_ConfigureBtnId);
		saves(screen, 10);
		JSONObject stored = server.devices.get(0);
		assertEquals("02:5a:58:00:00:16", stored.getString("mac"));
		assertEquals("103", stored.getString("deviceModel"));
		assertEquals("智能插座16A", stored.getString("connDeviceType"));
		assertEquals("02:5a:58:00:00:16", server.appliances.get(0).getString("mac"));
	}

	/**
	 * Behind the Broadlink licence check (the SDK stand-in refuses the app's licences): the screen's
	 * SDK handle answers as an initialised SDK would, from two sockets on the LAN; the second is picked.
	 */
	@Test
	public void broadlinkSocketPairsThePickedDevice() throws Exception {
		SmartelectriclifeRquipmentAppendJDActivity screen = open();
		// The handle is replaced after open, so the config, probe and pair calls the screen makes
		// all go to these overrides.
		screen.mBlNetwork = new NetworkAPI(screen) {
			@Override
			public String deviceEasyConfig(String configJson) {
				return "{\"code\":0,\"msg\":\"success\"}";
			}

			@Override
			public String deviceProbe(String probeJson) {
				// Two devices are reported, and their password fields, 1 and 2, later become the
				// pair id.
				return "{\"code\":0,\"msg\":\"success\",\"list\":["
						+ "{\"mac\":\"b4:43:0d:00:00:01\",\"type\":10001,\"name\":\"SP1\",\"lock\":0,\"password\":1,\"subdevice\":0,\"lanaddr\":\"127.0.0.1:80\"},"
						+ "{\"mac\":\"b4:43:0d:00:00:02\",\"type\":10016,\"name\":\"SP2\",\"lock\":0,\"password\":2,\"subdevice\":0,\"lanaddr\":\"127.0.0.1:81\"}]}";
			}

			@Override
			public String devicePair(String pairJson, int count) {
				JSONObject pair = JSON.parseObject(pairJson);
				// The reply echoes the request's password as id and builds the key from the mac,
				// so the stored key shows which device was paired.
				return "{\"code\":0,\"id\":" + pair.getIntValue("password") + ",\"key\":\"key-" + pair.getString("mac") + "\"}";
			}
		};
		click(screen, R.id.electrical_designate_imgId);
		Pairing.pick(R.id.icon_ListView, 3);
		type(screen, R.id.editText_wifiPWDId, "secret88");
		click(screen, R.id.Equipment_ConfigureBtnId);
		// After probing, a picker titled 设备标识 lists the devices; row 1 is the second one,
		// b4:43:0d:00:00:02.
		Pairing.within(5, () -> Pairing.showing("设备标识"));
		Pairing.pick(R.id.icon_ListView, 1);
		saves(screen, 5);
		JSONObject stored = server.devices.get(0);
		assertEquals("b4:43:0d:00:00:02", stored.getString("mac"));
		assertEquals("key-b4:43:0d:00:00:02", stored.getJSONObject("deviceJson").getString("key"));
		// 10016 is the probed type of that second device, carried into deviceJson.
		assertEquals(10016, stored.getJSONObject("deviceJson").getIntValue("type"));
	}
}
