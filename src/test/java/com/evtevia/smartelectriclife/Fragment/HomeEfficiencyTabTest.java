/*
 * Checks the efficiency tab, tab 1 of the home screen, against a local BackendServer. The server
 * holds three sockets with daily kWh under two power accounts, and the preferences select account
 * 3201020001. The tab's WebView receives a showAnalysis(...) script, whose JSON argument is parsed
 * as ElecAnalysisDto and compared with the month totals of that account alone. The second test
 * stops the server first and checks that the request failure closes the loading dialog within ten
 * seconds.
 */
package com.evtevia.smartelectriclife.Fragment;

import static com.evtevia.smartelectriclife.Backend.await;
import static com.evtevia.smartelectriclife.Fragment.SmartHomeTabTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentTabHost;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.WebPages;
import com.evtevia.smartelectriclife.definition.entity.elecanalysis.ElecAnalysisDto;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = WebPages.class)
public class HomeEfficiencyTabTest {
	/**
	 * The user every seeded row and the USER preference share.
	 */
	private static final String USER = "13900000031";

	/**
	 * The daily map holds the given day's kWh plus 9.0 on 2000-01-01; that second entry lies in
	 * another month and must not count.
	 */
	private static JSONObject socket(String mac, String userAccount, String day, double kWh) {
		JSONObject socket = row("userName", USER, "mac", mac, "userAccount", userAccount, "onOff", "0");
		socket.put("daily", new JSONObject().fluentPut(day, kWh).fluentPut("2000-01-01", 9.0)); // another month's use is left out
		return socket;
	}

	@Test
	public void efficiencyTabShowsTheMonthsUsePerAppliance() throws Exception {
		final BackendServer server = Backend.start();
		Calendar yesterday = Calendar.getInstance();
		// Yesterday is used because the existing note says the tab asks for yesterday's month, so
		// the seeded day falls inside it.
		yesterday.add(Calendar.DAY_OF_MONTH, -1); // the tab asks for yesterday's month
		// The date is formatted with Locale.ROOT, so the key has the same yyyy-MM-dd shape as the
		// date the analysis reports.
		String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(yesterday.getTime());
		server.accounts.add(row("userName", USER, "userAccount", "3201020001", "accountName", "家里"));
		server.accounts.add(row("userName", USER, "userAccount", "3201050002", "accountName", "公司"));
		server.devices.add(socket("CC01", "3201020001", day, 3.0));
		server.devices.add(socket("CC02", "3201020001", day, 1.0));
		server.devices.add(socket("CC03", "3201050002", day, 5.0));
		server.appliances.add(row("id", "h1", "userName", USER, "userAccount", "3201020001", "homeDeviceName", "空调", "mac", "CC01"));
		server.appliances.add(row("id", "h2", "userName", USER, "userAccount", "3201020001", "homeDeviceName", "电视", "mac", "CC02"));
		server.appliances.add(row("id", "h3", "userName", USER, "userAccount", "3201050002", "homeDeviceName", "冰箱", "mac", "CC03"));
		// USERACCOUNT selects 3201020001, so CC03 and 冰箱 under 3201050002 must stay out of the
		// analysis.
		SyreTroApplication.user_Settings.edit().putString("USER", USER).putString("USERACCOUNT", "3201020001").putBoolean("neverAccount", true).commit();
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		((FragmentTabHost) home.findViewById(R.id.tabhost)).setCurrentTab(1); // a tap on the tab
		ShadowLooper.idleMainLooper();

		// The tab's fragment is found by tag "1", matching the tab index set above.
		WebView page = home.getSupportFragmentManager().findFragmentByTag("1").getView().findViewById(R.id.FamilyEfficiencyWebView);
		final WebPages web = WebPages.of(page);
		// Polls until the page has been sent at least one script; the first one is expected to be
		// the analysis call.
		await(() -> !web.scripts.isEmpty());
		String script = web.scripts.get(0);
		assertTrue(script.startsWith("showAnalysis(") && web.defines("showAnalysis"));
		// Cutting off the "showAnalysis(" prefix and the final character leaves just the JSON
		// argument.
		ElecAnalysisDto analysis = JSON.parseObject(script.substring("showAnalysis(".length(), script.length() - 1), ElecAnalysisDto.class);
		// Worked numbers: CC01 gives 3.0 and CC02 gives 1.0, so the total is 4.00. The shares are
		// 3/4 = 75.00 and 1/4 = 25.00. CC03's 5.0 belongs to the other account, and the 2000-01-01
		// entries fall outside the month, so dayElecList has one day.
		assertEquals("4.00", analysis.totalMonthElecValue);
		assertEquals(day, analysis.dayElecList.get(0).time);
		assertEquals(1, analysis.dayElecList.size());
		assertEquals("空调 3.00 75.00", analysis.equipMonthElecList.get(0).homeDeviceName + " " + analysis.equipMonthElecList.get(0).elecValue + " " + analysis.equipMonthElecList.get(0).percent);
		assertEquals("电视 1.00 25.00", analysis.equipMonthElecList.get(1).homeDeviceName + " " + analysis.equipMonthElecList.get(1).elecValue + " " + analysis.equipMonthElecList.get(1).percent);
		assertEquals(2, analysis.equipMonthElecList.size());
	}

	@Test
	public void withoutNetworkTheTabsLoadingDialogCloses() throws Exception {
		// The app is pointed at the server's address and the server is then stopped, so the tab's
		// request fails.
		Backend.start().stop();
		SyreTroApplication.user_Settings.edit().putString("USER", USER).putString("USERACCOUNT", "3201020001").putBoolean("neverAccount", true).commit();
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The clock is read before the tab switch sends the request, so the ten-second check
		// covers the whole wait.
		long start = System.currentTimeMillis();
		((FragmentTabHost) home.findViewById(R.id.tabhost)).setCurrentTab(1);
		ShadowLooper.idleMainLooper();
		Backend.awaitLoadingClosedByFailure(start);
	}
}
