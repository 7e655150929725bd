/*
 * Robolectric test of adding an appliance and pairing a socket for it. It skips sign-in by writing
 * USER into the preferences, opens the add screen from the add cell of the 公司 group, and fills in
 * the name, icon and detail dialogs. It then follows the intent into the pairing screen, pairs and
 * saves a device, and checks the appliance row the server received. Finally it delivers the
 * pairing result back to the add screen and resumes MainActivity to see the new cell. Each
 * activity is built by hand from the intent Robolectric recorded, so the order of building,
 * pausing and resuming is set by the test.
 */
package com.evtevia.smartelectriclife.Fragment.activity;

import static com.evtevia.smartelectriclife.Backend.await;
import static com.evtevia.smartelectriclife.Backend.click;
import static com.evtevia.smartelectriclife.Backend.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.Fragment.SmartHomeTabTest;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.equipment.activity.SmartelectriclifeRquipmentAppendJDActivity;
import com.hr.smartelectriclife.perfect.R;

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

import java.util.concurrent.TimeUnit;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1400dp")
public class AddApplianceTest {
	private static final String USER = "13900000031";

	/** Picks a row of the list in the dialog showing last. */
	private static void pick(Dialog dialog, int listId, int row) {
		ListView list = dialog.findViewById(listId);
		Shadows.shadowOf(list).populateItems();
		list.performItemClick(list.getChildAt(row), row, row);
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void applianceAddedOnANewSocketStandsInTheSmartHomeTab() throws Exception {
		final BackendServer server = Backend.start();
		com.evtevia.smartelectriclife.Fragment.SmartelectriclifeIntelligent_imgFragmentTwoExpandable.isCanEdit = 0; // static: edit mode outlives a test
		server.accounts.add(SmartHomeTabTest.row("userName", USER, "userAccount", "3201020001", "accountName", "家里"));
		server.accounts.add(SmartHomeTabTest.row("userName", USER, "userAccount", "3201050002", "accountName", "公司"));
		// Presetting USER lets MainActivity open signed in without the login screen.
		SyreTroApplication.user_Settings.edit().putString("USER", USER).commit();
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		final Activity home = main.get();
		final ExpandableListView groups = home.findViewById(R.id.expandableListView);
		await(() -> groups.getExpandableListAdapter() != null);
		ShadowLooper.idleMainLooper();
		// 公司 has no appliances, so its cell 0 is the add cell.
		Intent toAdd = SmartHomeTabTest.tap(home, SmartHomeTabTest.grid(groups, 1), 0); // 公司's add cell
		// MainActivity is paused and stopped here so that start().resume() at 260 makes the tab
		// load its data again.
		main.pause().stop();

		final Activity add = Robolectric.buildActivity(SmartelectriclifeCompileElectricalEquipmentActivity.class, toAdd).setup().get();
		assertEquals("公司", ((TextView) add.findViewById(R.id.Accountnumber_city_name)).getText().toString());
		// Saving before a name is typed only shows a toast.
		click(add, R.id.electricaleditorBtnId);
		assertEquals("请输入电器名称", ShadowToast.getTextOfLatestToast());
		click(add, R.id.Imgelectrical_designate_imgId);
		pick(ShadowDialog.getLatestDialog(), R.id.icon_ListView, 1); // 热水器
		type(add, R.id.AccountNumber_alias, "热水器");
		click(add, R.id.LinearLayoutDialogId);
		// A reference to the details dialog is kept, because the brand and second list dialogs
		// opened from it each become the latest dialog.
		Dialog details = ShadowDialog.getLatestDialog();
		details.findViewById(R.id.register_next_imgId).performClick();
		// Brand list, row 2.
		pick(ShadowDialog.getLatestDialog(), R.id.brand_ListViewId, 2);
		((TextView) details.findViewById(R.id.model_number_electricalid)).setText("X1");
		details.findViewById(R.id.imageVIewPiId).performClick();
		// Picks row 3 of the second list in the details dialog.
		pick(ShadowDialog.getLatestDialog(), R.id.homologous_ListViewId, 3);
		details.findViewById(R.id.dianqiButOk).performClick();
		// With all fields set, the same button now starts the pairing screen and passes the
		// entered data in the elecInfo bundle.
		click(add, R.id.electricaleditorBtnId);
		Intent toPair = Shadows.shadowOf(add).getNextStartedActivity();
		Bundle elecInfo = toPair.getBundleExtra("elecInfo");
		// accountNum is the account of the group whose add cell was tapped.
		assertEquals("3201050002", elecInfo.getString("accountNum"));
		assertEquals(2, elecInfo.getInt("homeDeviceType"));
		assertEquals(0, elecInfo.getInt("isConversion")); // 蓄热, the water heater's default shown

		// a ZhiXin socket paired, then registered with the appliance (1121)
		final SmartelectriclifeRquipmentAppendJDActivity pair = Robolectric.buildActivity(SmartelectriclifeRquipmentAppendJDActivity.class, toPair).setup().get();
		// Opens the device-type list; row 4 is chosen below.
		click(pair, R.id.rl_equipment_append_img);
		pick(ShadowDialog.getLatestDialog(), R.id.icon_ListView, 4); // 智能插座16A
		type(pair, R.id.editText_wifiId, "home-ap");
		type(pair, R.id.editText_wifiPWDId, "wifipass");
		// Starts configuration. The same button later changes its text to 保存 once pairing has
		// finished.
		click(pair, R.id.Equipment_ConfigureBtnId);
		final TextView button = pair.findViewById(R.id.Equipment_ConfigureBtnId);
		// Each poll idles the main looper for 200 ms, so delayed posts from pairing run between
		// checks.
		await(() -> {
			ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
			return "保存".contentEquals(button.getText());
		});
		// Second click on the now 保存 button registers the appliance, and the pairing screen then
		// finishes.
		click(pair, R.id.Equipment_ConfigureBtnId);
		await(pair::isFinishing);
		JSONObject appliance = server.appliances.get(0);
		assertEquals("热水器", appliance.getString("homeDeviceName"));
		assertEquals("3201050002", appliance.getString("userAccount"));
		assertEquals("1250W", appliance.getString("homeDeviceCharge"));
		assertEquals("X1", appliance.getString("homeDeviceDetail"));
		assertEquals(0, appliance.getIntValue("isConversion"));
		// The appliance is tied to the mac of the device that pairing added to the server.
		assertEquals(server.devices.get(0).getString("mac"), appliance.getString("mac"));

		// Hands the pairing screen's result to the add screen, which finishes on receiving it.
		Shadows.shadowOf(add).receiveResult(toPair, Shadows.shadowOf(pair).getResultCode(), Shadows.shadowOf(pair).getResultIntent());
		assertEquals(true, add.isFinishing());
		main.start().resume();
		// Group 1 now has the new appliance plus the add cell.
		await(() -> SmartHomeTabTest.grid(groups, 1).getChildCount() == 2);
		assertEquals("热水器", SmartHomeTabTest.name(SmartHomeTabTest.grid(groups, 1), 0));
	}
}
