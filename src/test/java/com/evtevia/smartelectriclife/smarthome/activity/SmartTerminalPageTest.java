/*
 * Drives the electricity-terminal web page from the home screen. A favorites tap reaches the
 * terminal screen, and the test checks that the title button runs a script the page itself
 * defines. It then follows the page's camera bridge call into the capture screen and back.
 * WebPages is installed as a shadow through @Config and records each script evaluated on the
 * WebView in order, so scripts.get(0) and get(1) check both which calls ran and their order. The
 * looper is paused, so queued main-thread work runs only at idle calls or inside Backend helpers.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import static com.evtevia.smartelectriclife.Backend.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.WebPages;
import com.hr.smartelectriclife.perfect.R;
import com.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = WebPages.class)
public class SmartTerminalPageTest {

	@Test
	public void scannedSerialIsHandedToThePage() throws Exception {
		Backend.start();
		// The account and the neverAccount flag are written with commit, so they are stored before
		// MainActivity is built on the next line.
		SyreTroApplication.user_Settings.edit().putString("USER", "13900000011").putBoolean("neverAccount", true).commit();
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.tvMyFavorites).performClick();
		Activity terminal = next(home, SmartelectriclifeSceneIntelligenceElectricityTerminalActivity.class);
		// With the looper paused, the page load queued by the terminal screen runs only here, so
		// the title check below must come after this idle.
		ShadowLooper.idleMainLooper();
		WebPages page = WebPages.of((WebView) terminal.findViewById(R.id.webview_electricity_terminal));
		assertEquals("终端首页", ((WebView) terminal.findViewById(R.id.webview_electricity_terminal)).getTitle());
		// scripts holds evaluated scripts in order, so index 0 proves the edit-mode call is the
		// first script run after the page loaded.
		Backend.click(terminal, R.id.bule_seearch_Button);
		assertEquals("editMode()", page.scripts.get(0));
		assertTrue(page.defines("editMode"));

		assertTrue(page.html().contains("android.openCamera()"));
		// The bridge is looked up by its JavaScript name and called by reflection, the same way
		// the page markup checked above calls openCamera.
		Object bridge = page.getJavascriptInterface("android");
		bridge.getClass().getMethod("openCamera").invoke(bridge);
		// The camera is started for a result, and its intent is reused to build CaptureActivity,
		// so the capture screen gets the same extras.
		ShadowActivity.IntentForResult scan = Shadows.shadowOf(terminal).getNextStartedActivityForResult();
		Activity camera = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
		// The capture form is the first child of the content view: child 1 is the text field and
		// child 2 the confirm button, so any layout change shifts these indexes.
		ViewGroup form = (ViewGroup) ((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0);
		((EditText) form.getChildAt(1)).setText("ZD20160001");
		form.getChildAt(2).performClick();
		// Hands the capture screen's result code and intent back to the terminal as
		// onActivityResult would, which produces the second script carrying the typed serial.
		Shadows.shadowOf(terminal).receiveResult(scan.intent, Shadows.shadowOf(camera).getResultCode(), Shadows.shadowOf(camera).getResultIntent());
		assertEquals("PowerBoxSerial('ZD20160001')", page.scripts.get(1));
		assertTrue(page.defines("PowerBoxSerial"));
	}
}
