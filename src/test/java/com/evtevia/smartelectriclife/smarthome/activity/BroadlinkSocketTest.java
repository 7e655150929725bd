/*
 * Tests the socket panel for a socket that is driven through a device SDK. socket() registers the
 * device with the JSON the SDK reads, waits for the SDK's library files, and builds the intent the
 * way tab 0 does; BroadlinkTimersTest reuses it. Refresh and control through the SDK fail with
 * toasts, while the energy values come from the backend through HttpQuest.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import static com.evtevia.smartelectriclife.Backend.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.Panels;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.dto.HomeDeviceDto;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BroadlinkSocketTest {

	/** A Broadlink socket paired before, and the intent tab 0 builds for it once the parse library is there. */
	static Intent socket(BackendServer server, String user, String mac) throws Exception {
		JSONObject d = Panels.device(server, user, mac, "2", "102", "智能插座16A", 5, "书房插座");
		// The mac is lowercased inside deviceJson, while the record itself keeps the uppercase
		// mac.
		d.put("deviceJson", "{\"mac\":\"" + mac.toLowerCase() + "\",\"type\":10038,\"key\":\"00112233445566778899aabbccddeeff\","
				+ "\"terminal_id\":1,\"password\":12345678,\"sub_device\":0}");
		d.put("socketOut_W", "4.20");
		d.put("socketOutMonth", "88.00");
		// The two files carry the type number that deviceJson declares, and they exist only after
		// the app has unpacked them, so the wait comes before the panel is built.
		await(() -> SyreTroApplication.filepath != null && new File(SyreTroApplication.filepath, "10038.bl").exists()
				&& new File(SyreTroApplication.filepath, "10038.pat").exists()); // unpacked from the assets at start
		HomeDeviceDto home = Panels.appliance(server, mac);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartelectriclifeSmartBlHomeControlActivitySocketActivity.class);
		Bundle bundle = new Bundle();
		// The panel reads the device DTO under "mDeviceList" and its title under "homeDeviceName".
		bundle.putSerializable("mDeviceList", home.getDeviceDto());
		intent.putExtras(bundle);
		intent.putExtra("homeDeviceName", home.getHomeDeviceName());
		return intent;
	}

	@Test
	public void sdkRefusesTheLicenceAndTheEnergyComesFromTheBackend() throws Exception {
		BackendServer server = Backend.start();
		SmartelectriclifeSmartBlHomeControlActivitySocketActivity panel = Robolectric.buildActivity(
				SmartelectriclifeSmartBlHomeControlActivitySocketActivity.class, socket(server, "13900000074", "B4430D000074")).setup().get();
		// refresh through the SDK: not initialised, as the placeholder licences were refused
		await(() -> "未获取到电器状态，请刷新重试。".equals(ShadowToast.getTextOfLatestToast()));
		// A control tap fails in the same way as the refresh, because the SDK never initialised.
		Backend.click(panel, R.id.SocketSmarthomeCheckBoxId);
		await(() -> "控制失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast())); // the device call runs off the UI thread

		panel.HttpQuest(); // what a successful refresh runs next: today's and this month's energy (1113)
		await(() -> "4.20".equals(((TextView) panel.findViewById(R.id.today_electricity)).getText().toString()));
		// Both energy labels show the socketOut_W and socketOutMonth values put on the device
		// record.
		assertEquals("88.00", ((TextView) panel.findViewById(R.id.month_electricity)).getText().toString());
	}
}
