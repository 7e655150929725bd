package com.evtevia.smartelectriclife.Fragment;

import static com.evtevia.smartelectriclife.Backend.await;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentTabHost;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.WebPages;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = WebPages.class)
public class HomeEfficiencyTabTest {

	@Test
	public void efficiencyTabShowsItsPageAndTheMonthlyAnalysis() throws Exception {
		final BackendServer server = Backend.start();
		JSONObject socket = new JSONObject();
		socket.put("userName", "13900000000");
		socket.put("userAccount", "1234567890");
		socket.put("mac", "A1B2C3D4E5F6");
		socket.put("socketOutMonth", "12.5");
		server.devices.add(socket);
		SyreTroApplication.user_Settings.edit().putString("USER", "13900000000").putBoolean("neverAccount", true).commit();
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		((FragmentTabHost) home.findViewById(R.id.tabhost)).setCurrentTab(1); // a tap on the tab
		ShadowLooper.idleMainLooper();

		final SmartelectriclifeRequirementFragment tab = (SmartelectriclifeRequirementFragment) home.getSupportFragmentManager().findFragmentByTag("1");
		assertEquals("家庭能效", ((WebView) tab.getView().findViewById(R.id.FamilyEfficiencyWebView)).getTitle());
		await(() -> server.footprints.stream().anyMatch(f -> f.getIntValue("visvitPageType") == 2));

		tab.initData(); // public, called by nothing in the app
		await(() -> tab.maString != null);
		assertEquals(12.5, JSON.parseObject(tab.maString).getDoubleValue("total"), 0.001);
	}
}
