/*
 * Robolectric test of the infrared socket panel. It seeds a device and appliance with
 * Panels.device, starts MainActivity, waits for SyreTroApplication.mBlNetwork, and then opens the
 * panel. With no code file stored, a learning dialog appears and is still waiting after the looper
 * runs. A local HttpServer then serves a code file, and the dialog's private getJSON is invoked by
 * reflection with a single match. Picking that match stores the model name in homeDeviceJson and
 * finishes the panel. A second opening checks the failure toasts.
 */
package com.evtevia.smartelectriclife.Fragment.activity;

import static com.evtevia.smartelectriclife.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.Panels;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.views.CommonSHABLADialog;
import com.hr.smartelectriclife.perfect.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BroadlinkInfraredTest {

	@Test
	public void learningStopsAtTheLicenceAndAMatchedCodeFileIsRegistered() throws Exception {
		BackendServer server = Backend.start();
		// d is the server's device row; its fields are edited in place below.
		JSONObject d = Panels.device(server, "13900000075", "B4430D000075", "4", "102", "红外设备", 1, "书房空调");
		d.put("deviceName", "书房红外");
		// deviceJson is stored as a JSON string, not a nested object.
		d.put("deviceJson", "{\"mac\":\"b4430d000075\",\"type\":10002,\"key\":\"00112233445566778899aabbccddeeff\","
				+ "\"terminal_id\":1,\"password\":12345678,\"sub_device\":0}");
		SyreTroApplication.user_Settings.edit().putString("PTFlag", "1").putBoolean("neverAccount", true).commit();
		Robolectric.buildActivity(MainActivity.class).setup(); // tab 0, where the appliance was tapped
		ShadowLooper.idleMainLooper();
		// The panel is built only after MainActivity's start-up has set mBlNetwork.
		await(() -> SyreTroApplication.mBlNetwork != null);
		Activity panel = Robolectric.buildActivity(SmartHomeBLHWSocketActivity.class,
				Panels.intent(server, SmartHomeBLHWSocketActivity.class, "B4430D000075")).setup().get();
		CommonSHABLADialog learn = Backend.showing(CommonSHABLADialog.class); // no code file yet: learn a remote key
		assertTrue(learn != null);
		// The real-time sleep and the two seconds of main-looper time let background and delayed
		// work settle. Only after that is the waiting image checked.
		Thread.sleep(300);
		ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
		assertEquals(View.VISIBLE, learn.findViewById(R.id.pictureImgId).getVisibility()); // learn mode refused: still waiting

		// behind the licence: the cloud's match for a learned code, and its code file on a stand-in host
		HttpServer cloud = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Any path gets the same 200 reply, and close ends the exchange.
		cloud.createContext("/", x -> {
			byte[] body = "ir-codes".getBytes("UTF-8");
			x.sendResponseHeaders(200, body.length);
			x.getResponseBody().write(body);
			x.close();
		});
		cloud.start();
		String url = "http://127.0.0.1:" + cloud.getAddress().getPort() + "/gree_1032.gz";
		// getJSON is private, so setAccessible is required before the call. The reply lists one
		// match whose download_url points at the local server.
		Method match = CommonSHABLADialog.class.getDeclaredMethod("getJSON", String.class, Handler.class);
		match.setAccessible(true);
		match.invoke(learn, "{\"code\":0,\"msg\":\"ok\",\"match\":[{\"name\":\"gree_1032\",\"download_url\":\"" + url + "\"}]}",
				new Handler(Looper.getMainLooper()));
		ShadowLooper.idleMainLooper();
		ListView models = (ListView) learn.findViewById(R.id.blsed_listView);
		assertEquals(1, models.getAdapter().getCount());
		// Clicks position 0 of the single-row list with a null view.
		models.performItemClick(null, 0, 0);
		await(() -> panel.isFinishing());
		assertEquals("学习完成请重新进入控制页面", ShadowToast.getTextOfLatestToast());
		// Registration updated the seeded row d itself, which now holds the matched name.
		assertEquals("gree_1032", JSONObject.parseObject(d.getString("homeDeviceJson")).getString("name"));

		// reopened with its code file: the SDK refuses again, and the screen says so
		Activity again = Robolectric.buildActivity(SmartHomeBLHWSocketActivity.class,
				Panels.intent(server, SmartHomeBLHWSocketActivity.class, "B4430D000075")).setup().get();
		// The same intent is built again; this time a code file is present.
		await(() -> again.isFinishing());
		assertTrue(ShadowToast.showedToast("没有配置成功，请重新点击"));
		await(() -> "未获取到电器状态，请点击刷新重试。".equals(ShadowToast.getTextOfLatestToast()));
		// Stops the local server immediately, with no grace delay.
		cloud.stop(0);
	}
}
