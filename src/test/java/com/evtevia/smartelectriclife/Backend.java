package com.evtevia.smartelectriclife;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import standin.BackendServer;

/** Test support: the backend stand-in started on 127.0.0.1 with the app pointed at it. */
public class Backend {

	public static BackendServer start() throws Exception {
		// the saved-accounts store caches the preferences editor of an earlier test's application
		com.evtevia.smartelectriclife.util.SharedPreferencesUtil.editor = null;
		BackendServer server = new BackendServer();
		AppStart.pointAt(server.start());
		return server;
	}

	/** A stored user, as sign-up leaves it. */
	public static void user(BackendServer server, String phone, String password) {
		com.alibaba.fastjson.JSONObject user = new com.alibaba.fastjson.JSONObject();
		user.put("password", BackendServer.md5(password));
		user.put("area", "320102");
		server.users.put(phone, user);
	}

	/**
	 * Runs the main looper until the condition holds (replies arrive on other threads), then a little
	 * longer, so that replies still on their way (e.g. after the stand-in stored what it answers) land
	 * before the test acts again.
	 */
	public static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(10);
		}
		for (int i = 0; i < 15; i++) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(10);
		}
		assertTrue("timed out", done.getAsBoolean());
	}

	/**
	 * Waits for the loading dialog to close, and checks that the failure of the request sent since
	 * then closed it, not the dialog's own 20-second timeout.
	 */
	public static void awaitLoadingClosedByFailure(long since) throws InterruptedException {
		await(() -> showing(com.evtevia.smartelectriclife.views.CommonLoadingDialog.class) == null);
		assertTrue("closed by the failure, not by the dialog's 20-second timeout", System.currentTimeMillis() - since < 10000);
	}

	/** The dialog of that type that is showing now, or null. */
	public static <T extends android.app.Dialog> T showing(Class<T> type) {
		for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
			if (type.isInstance(dialog) && dialog.isShowing()) {
				return type.cast(dialog);
			}
		}
		return null;
	}

	public static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	public static void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		view.performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Opens the screen the given one started last. */
	public static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
		assertTrue("no screen started", intent != null);
		assertTrue(intent.getComponent().getClassName(), type.getName().equals(intent.getComponent().getClassName()));
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
