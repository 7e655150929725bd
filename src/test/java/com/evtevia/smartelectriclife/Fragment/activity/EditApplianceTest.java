/*
 * Robolectric tests of editing appliances. @Before seeds two accounts, three devices and two
 * appliances, presets USER, opens MainActivity and turns on edit mode so cell taps open an editor.
 * One test renames an appliance and moves it to the other account. Another shows that the account
 * picker lists twelve accounts, and a third relates a device picked on the relevance screen
 * through the full editor. Each screen is built from the intent the previous one recorded, and
 * MainActivity is paused or resumed around them to control when the tab reloads.
 */
package com.evtevia.smartelectriclife.Fragment.activity;

import static com.evtevia.smartelectriclife.Backend.await;
import static com.evtevia.smartelectriclife.Backend.click;
import static com.evtevia.smartelectriclife.Backend.type;
import static com.evtevia.smartelectriclife.Fragment.SmartHomeTabTest.grid;
import static com.evtevia.smartelectriclife.Fragment.SmartHomeTabTest.name;
import static com.evtevia.smartelectriclife.Fragment.SmartHomeTabTest.row;
import static com.evtevia.smartelectriclife.Fragment.SmartHomeTabTest.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.equipment.activity.SmartelectriclifeRquipmentRelevanceActivity;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1400dp")
public class EditApplianceTest {
	private static final String USER = "13900000041";
	private BackendServer server;
	private ActivityController<MainActivity> main;
	private ExpandableListView groups;

	/** Two accounts: 家里 with an air conditioner on a socket, 公司 with an "other" appliance and two free devices. */
	@Before
	public void homeInEditMode() throws Exception {
		server = Backend.start();
		com.evtevia.smartelectriclife.Fragment.SmartelectriclifeIntelligent_imgFragmentTwoExpandable.isCanEdit = 0; // static: edit mode outlives a test
		server.accounts.add(row("userName", USER, "userAccount", "3201020001", "accountName", "家里"));
		server.accounts.add(row("userName", USER, "userAccount", "3201050002", "accountName", "公司"));
		// AA01 is bound to h1 under 家里; BB02 and IR03 are under 公司 with no appliance on them.
		server.devices.add(row("userName", USER, "mac", "AA01", "deviceType", "3", "userAccount", "3201020001", "connDeviceType", "智能插座16A"));
		server.devices.add(row("userName", USER, "mac", "BB02", "deviceType", "3", "userAccount", "3201050002", "connDeviceType", "智能插座16A"));
		server.devices.add(row("userName", USER, "mac", "IR03", "deviceType", "4", "userAccount", "3201050002", "connDeviceType", "红外设备", "deviceName", "遥控"));
		server.appliances.add(row("id", "h1", "userName", USER, "userAccount", "3201020001", "homeDeviceName", "客厅空调", "homeDeviceType", "1", "mac", "AA01"));
		// h2 has no mac and carries a brand, which the third test checks is kept.
		server.appliances.add(row("id", "h2", "userName", USER, "userAccount", "3201050002", "homeDeviceName", "饮水机", "homeDeviceType", "5", "homeDeviceBrand", "安吉尔"));
		SyreTroApplication.user_Settings.edit().putString("USER", USER).commit();
		main = Robolectric.buildActivity(MainActivity.class).setup();
		groups = main.get().findViewById(R.id.expandableListView);
		await(() -> groups.getExpandableListAdapter() != null);
		ShadowLooper.idleMainLooper();
		// Turns on edit mode; reset to 0 above first because isCanEdit is static.
		click(main.get(), R.id.bule_seearch_Button);
	}

	@Test
	public void editedApplianceShowsItsNewNameUnderTheOtherAccount() throws Exception {
		// In edit mode, cell 0 of group 0 (h1) opens its editor.
		Intent toEdit = tap(main.get(), grid(groups, 0), 0);
		main.pause().stop();
		final Activity edit = Robolectric.buildActivity(SmartelectriclifeCompileElectricalEquipmentAlter2Activity.class, toEdit).setup().get();
		// A single space counts as no name and gets the same toast as empty input.
		type(edit, R.id.AccountNumber_alias, " ");
		click(edit, R.id.JDAddButOk);
		assertEquals("请输入电器名称", ShadowToast.getTextOfLatestToast());
		type(edit, R.id.AccountNumber_alias, "主卧空调");
		// Opens the account dialog. Row 1 is 公司, the second seeded account.
		click(edit, R.id.register_next_LayoutId);
		ListView accounts = ShadowDialog.getLatestDialog().findViewById(R.id.icon_ListView);
		Shadows.shadowOf(accounts).populateItems();
		accounts.performItemClick(accounts.getChildAt(1), 1, 1);
		click(edit, R.id.JDAddButOk);
		await(edit::isFinishing);
		assertEquals("主卧空调", server.appliances.get(0).getString("homeDeviceName"));
		// The server row keeps its place and now carries the new account.
		assertEquals("3201050002", server.appliances.get(0).getString("userAccount"));

		main.start().resume();
		// Group 1 now shows h1, h2 and the add cell, which is 3 cells.
		await(() -> grid(groups, 1).getChildCount() == 3);
		assertEquals("主卧空调", name(grid(groups, 1), 0));
	}

	@Test
	public void accountPickerListsTwelveAccounts() throws Exception {
		// i runs from 3 to 12; for example, i = 3 gives 3201090003. The 10 new accounts plus the 2
		// from @Before make 12.
		for (int i = 3; i <= 12; i++) {
			server.accounts.add(row("userName", USER, "userAccount", String.format("32010900%02d", i), "accountName", "户" + i));
		}
		main.pause().stop();
		// Stopping and resuming makes the tab query the server again and pick up the new accounts.
		main.start().resume(); // the tab queries the accounts again
		await(() -> groups.getExpandableListAdapter().getGroupCount() == 12);
		ShadowLooper.idleMainLooper();
		Intent toEdit = tap(main.get(), grid(groups, 0), 0);
		main.pause().stop();
		final Activity edit = Robolectric.buildActivity(SmartelectriclifeCompileElectricalEquipmentAlter2Activity.class, toEdit).setup().get();
		click(edit, R.id.register_next_LayoutId);
		ListView accounts = ShadowDialog.getLatestDialog().findViewById(R.id.icon_ListView);
		Shadows.shadowOf(accounts).populateItems();
		// Every one of the twelve rows is created, and the last, at index 11, is 户12.
		assertEquals(12, accounts.getChildCount());
		assertEquals("户12", ((TextView) accounts.getChildAt(11).findViewById(R.id.bieming_electrical_designateIdTextViewid)).getText().toString());
	}

	@Test
	public void fullEditorRelatesAnUnboundDevicePickedOnTheRelevanceScreen() throws Exception {
		// opened with the extras the editor reads, as tab 0 hands them to an appliance's editor
		Intent toEdit = new Intent(tap(main.get(), grid(groups, 1), 0))
				.setClass(main.get(), SmartelectriclifeCompileElectricalEquipmentAlterActivity.class);
		// The intent is copied from the edit-mode tap on 公司's cell 0 (h2), with only its target
		// class changed.
		final Activity edit = Robolectric.buildActivity(SmartelectriclifeCompileElectricalEquipmentAlterActivity.class, toEdit).setup().get();
		// The account name fills in asynchronously, so the test waits before reading it.
		await(() -> "公司".contentEquals(((android.widget.TextView) edit.findViewById(R.id.Accountnumber_city_name)).getText()));

		// This button opens the relevance screen, with the account number in huhaonumber.
		click(edit, R.id.electricaleditorBtnId);
		Intent toPick = Shadows.shadowOf(edit).getNextStartedActivity();
		assertEquals("3201050002", toPick.getStringExtra("huhaonumber"));
		Activity relevance = Robolectric.buildActivity(SmartelectriclifeRquipmentRelevanceActivity.class, toPick).setup().get();
		final GridView sockets = relevance.findViewById(R.id.supervisory_gridview);
		final GridView infrared = relevance.findViewById(R.id.supervisory_gridview_hw);
		// The infrared grid fills asynchronously; the wait is for IR03's single entry.
		await(() -> infrared.getAdapter().getCount() == 1);
		assertEquals(1, sockets.getAdapter().getCount()); // BB02
		ShadowLooper.idleMainLooper();
		infrared.performItemClick(infrared.getChildAt(0), 0, 0);
		// The relevance screen's result is delivered by hand, since the editor is not actually
		// started for a result.
		Shadows.shadowOf(edit).receiveResult(toPick, Shadows.shadowOf(relevance).getResultCode(), Shadows.shadowOf(relevance).getResultIntent());

		click(edit, R.id.JDAddButOk);
		await(edit::isFinishing);
		// Index 1 is h2, now linked to IR03; its type and brand remain unchanged.
		assertEquals("IR03", server.appliances.get(1).getString("mac"));
		assertEquals("5", server.appliances.get(1).getString("homeDeviceType"));
		assertEquals("安吉尔", server.appliances.get(1).getString("homeDeviceBrand"));
	}
}
