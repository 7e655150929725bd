package com.evtevia.smartelectriclife.equipment.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.ListView;

import com.evtevia.smartelectriclife.SyreTroApplication;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;

/** Test support for the add-device screens: the phone's Wi-Fi and the pickers' lists. */
class Pairing {

	/** The phone on the Wi-Fi network ssid, with address 127.0.0.1; the user signed in. */
	static void phoneOn(String ssid, String user) {
		WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
		wifi.setWifiEnabled(true);
		WifiInfo info = ShadowWifiInfo.newInstance();
		Shadows.shadowOf(info).setSSID(ssid);
		Shadows.shadowOf(info).setBSSID("02:00:00:aa:bb:cc");
		try {
			Shadows.shadowOf(info).setInetAddress(java.net.InetAddress.getByName("127.0.0.1"));
		} catch (java.net.UnknownHostException e) {
			throw new IllegalStateException(e);
		}
		Shadows.shadowOf(wifi).setConnectionInfo(info);
		SyreTroApplication.user_Settings.edit().putString("USER", user).commit();
	}

	/** The cloud address the screens hand a JingYi socket: the backend stand-in. */
	static void cloudAt(standin.BackendServer server) {
		System.setProperty("jingyi.cloud.domain", "127.0.0.1");
		System.setProperty("jingyi.cloud.port", server.baseUrl().replaceAll(".*:(\\d+)/.*", "$1"));
	}

	/** Runs the main looper, its clock in step with the real one, until the condition holds. */
	static void within(int seconds, java.util.function.BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < seconds * 100 && !done.getAsBoolean(); i++) {
			ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
			Thread.sleep(10);
		}
		ShadowLooper.idleMainLooper();
		org.junit.Assert.assertTrue("timed out", done.getAsBoolean());
	}

	/** Whether the picker dialog with that title is showing. */
	static boolean showing(String title) {
		android.app.Dialog dialog = ShadowDialog.getLatestDialog();
		android.view.View view = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(com.hr.smartelectriclife.perfect.R.id.title_textId);
		return view != null && title.equals(((android.widget.TextView) view).getText().toString());
	}

	/** Taps row position of the list in the picker dialog showing now. */
	static void pick(int list, int position) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		ListView view = (ListView) dialog.findViewById(list);
		Shadows.shadowOf(view).populateItems();
		view.performItemClick(view.getChildAt(position), position, position);
		ShadowLooper.idleMainLooper();
	}
}
