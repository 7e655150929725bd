/*
 * Checks that the socket control panel opens the timer web page and exposes the device's identity
 * through the page's "android" bridge. Panels.device registers the device for the account on the
 * backend server, and Panels.intent builds the panel's launch intent for that mac. await then
 * polls until the panel shows the socket state and no loading dialog remains. The title button's
 * effect is read from the URL last loaded into the WebView.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import static com.evtevia.smartelectriclife.Backend.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.Panels;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowWebView;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SocketTimerPageTest {

	@Test
	public void socketPanelOpensTheTimerPageWithTheDeviceBridge() throws Exception {
		BackendServer server = Backend.start();
		// The values after the account and mac come back below: "0" through getDeviceType, "101"
		// through getDeviceModel and the type name through getConnDeviceType.
		Panels.device(server, "13900000077", "ACCF23000077", "0", "101", "智能红外插座16A", 5, "电热水壶");
		Activity panel = Robolectric.buildActivity(SmartelectriclifeSmartHomeControlActivity.class,
				Panels.intent(server, SmartelectriclifeSmartHomeControlActivity.class, "ACCF23000077")).setup().get();
		// The test waits for both the OFF text and the closed loading dialog, so the next click
		// cannot land while the panel's first status query is still running.
		await(() -> "OFF".equals(((TextView) panel.findViewById(R.id.SocketSmarthomeTextViewId)).getText().toString())
				&& Backend.showing(CommonLoadingDialog.class) == null);

		Backend.click(panel, R.id.LauncherButtonId);
		Activity timers = Backend.next(panel, SmarteleclifeTimerActivity.class);
		ShadowWebView page = Shadows.shadowOf((WebView) timers.findViewById(R.id.webview_common));
		// ShadowWebView reports only the most recent loadUrl, so this holds only if nothing else
		// was loaded after the asset page.
		assertEquals("file:///android_asset/timer/timer.html", page.getLastLoadedUrl());
		Object bridge = page.getJavascriptInterface("android");
		assertEquals("ACCF23000077", bridge.getClass().getMethod("getMacId").invoke(bridge));
		assertEquals("101", bridge.getClass().getMethod("getDeviceModel").invoke(bridge));
		assertEquals("智能红外插座16A", bridge.getClass().getMethod("getConnDeviceType").invoke(bridge));
		assertEquals("0", bridge.getClass().getMethod("getDeviceType").invoke(bridge));

		Backend.click(timers, R.id.bule_seearch_Button); // the title's add button runs the page's addTimer()
		// A javascript: URL goes through loadUrl as well, so the last loaded URL now shows the
		// call instead of the page.
		assertEquals("javascript:addTimer()", page.getLastLoadedUrl());
	}
}
