/*
 * Tests the scene-control web page with WebPages shadowing the WebView. The test opens the page
 * from the home menu, follows the edit page by hand and calls the page's Java bridge methods as
 * the page's script would. It then checks header visibility, the loading dialog and back
 * navigation.
 */
package com.evtevia.smartelectriclife.sidenavigation.activity;

import static com.evtevia.smartelectriclife.Backend.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.WebPages;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = WebPages.class)
public class SceneControlPageTest {

	/** a call of the page's script on the bridge: it comes on the WebView's own thread */
	private static void script(WebPages page, String method) throws Exception {
		// The bridge is the object registered under the name android; each method is looked up by
		// name and called with no arguments.
		final Object bridge = page.getJavascriptInterface("android");
		final Method call = bridge.getClass().getMethod(method);
		// getMethod finds only public methods, but a public method on a non-public class still
		// needs setAccessible before it can be invoked from here.
		call.setAccessible(true);
		final Exception[] failed = new Exception[1];
		Thread thread = new Thread(() -> {
			try {
				call.invoke(bridge);
			} catch (Exception e) {
				failed[0] = e;
			}
		}, "JavaBridge");
		// join waits for the call to end, so any exception is seen and rethrown on the test
		// thread, wrapped by reflection as an InvocationTargetException.
		thread.start();
		thread.join();
		if (failed[0] != null) {
			throw failed[0];
		}
		// Work the bridge posted to the main thread runs here, before the caller checks the views.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void editPageHidesTheHeaderSavesWithTheLoadingDialogAndGoesBack() throws Exception {
		Backend.start();
		SyreTroApplication.user_Settings.edit().putString("USER", "13900000010").putBoolean("neverAccount", true).commit();
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.tvDiscussMeeting).performClick();
		Activity scenes = next(home, SmartelectriclifeSceneControllerActivity.class);
		ShadowLooper.idleMainLooper();
		WebPages page = WebPages.of((WebView) scenes.findViewById(R.id.webview_common));
		View header = scenes.findViewById(R.id.common_topbar_layout);

		Backend.click(scenes, R.id.bule_seearch_Button);
		assertEquals("header()", page.scripts.get(0));
		assertTrue(page.defines("header"));
		// The test loads cj2.html itself after checking the recorded header() call.
		page.follow("cj2.html"); // where header() goes
		ShadowLooper.idleMainLooper();
		assertEquals(View.INVISIBLE, scenes.findViewById(R.id.bule_seearch_Button).getVisibility());
		script(page, "hideHeader");
		assertEquals(View.GONE, header.getVisibility());

		script(page, "startDialog");
		assertTrue(Backend.showing(CommonLoadingDialog.class) != null);
		script(page, "saveBtn");
		script(page, "endDialog");
		assertTrue(Backend.showing(CommonLoadingDialog.class) == null);
		// addBack shows the header again after hideHeader had set it to GONE.
		script(page, "addBack");
		assertEquals(View.VISIBLE, header.getVisibility());

		Backend.click(scenes, R.id.bule_left_Button);
		// The first back press goes back inside the WebView to the 场景控制 page instead of closing;
		// the second closes the screen.
		assertEquals("场景控制", ((WebView) scenes.findViewById(R.id.webview_common)).getTitle());
		assertFalse(scenes.isFinishing());
		Backend.click(scenes, R.id.bule_left_Button);
		assertTrue(scenes.isFinishing());
	}
}
