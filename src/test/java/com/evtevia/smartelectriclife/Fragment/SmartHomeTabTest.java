/*
 * Robolectric end-to-end test of the smart-home tab. It seeds the backend from Backend.start with
 * two accounts, four devices and five appliances, signs in through LoginActivity, and builds
 * MainActivity from the intent the login screen started. It then reads the expandable list, where
 * each account group holds a grid of appliance cells followed by an add cell. Taps are checked
 * against the panel each cell starts, and edit mode is checked for opening the editor and for
 * deleting. The static helpers row, grid, name and tap are also used by the other tests in this
 * document.
 */
package com.evtevia.smartelectriclife.Fragment;

import static com.evtevia.smartelectriclife.Backend.await;
import static com.evtevia.smartelectriclife.Backend.click;
import static com.evtevia.smartelectriclife.Backend.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.Fragment.activity.SmartHomeZXSocketActivity;
import com.evtevia.smartelectriclife.Fragment.activity.SmartelectriclifeCompileElectricalEquipmentActivity;
import com.evtevia.smartelectriclife.Fragment.activity.SmartelectriclifeCompileElectricalEquipmentAlter2Activity;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.dto.DeviceDto;
import com.evtevia.smartelectriclife.h5.CommonWebviewActivity;
import com.evtevia.smartelectriclife.login.LoginActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.smarthome.activity.SmartelectriclifeSmartBlHomeControlActivitySocketActivity;
import com.evtevia.smartelectriclife.smarthome.activity.SmartelectriclifeSmartHomeControlActivity;
import com.evtevia.smartelectriclife.smarthome.activity.SmartelectriclifeSmartHomeControlWQActivity;
import com.evtevia.smartelectriclife.view.MyConfirmDialog;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1400dp")
public class SmartHomeTabTest {
	/**
	 * Sign-in name used as userName in every seeded row and typed into the login form.
	 */
	private static final String USER = "13900000021";

	/**
	 * Builds a fastjson object from alternating key/value arguments, so row("a", "1", "b", "2")
	 * gives {a:"1", b:"2"}. An odd count throws at keysAndValues[i + 1], and a repeated key keeps
	 * its last value.
	 */
	public static JSONObject row(String... keysAndValues) {
		JSONObject row = new JSONObject();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			row.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return row;
	}

	/** The grid of the n-th account group. */
	public static GridView grid(ExpandableListView groups, int n) {
		// Visits only the list's currently laid-out children. Rows without the grid id, such as
		// group headers, give null and are skipped, and n counts down only on rows that have a
		// grid. For n = 1, the first grid leaves n at 0 and the second grid is returned. If too
		// few grids are laid out, the result is null.
		for (int i = 0; i < groups.getChildCount(); i++) {
			GridView grid = groups.getChildAt(i).findViewById(R.id.channel_item_child_gridView);
			if (grid != null && n-- == 0) {
				return grid;
			}
		}
		return null;
	}

	public static String name(GridView grid, int cell) {
		// Reads the laid-out cell's name label. getChildAt returns null for a cell outside the
		// laid-out range, which makes this throw.
		return ((TextView) grid.getChildAt(cell).findViewById(R.id.TextViewUserNameId)).getText().toString();
	}

	/** Taps a cell and returns the screen it started. */
	public static Intent tap(Activity home, GridView grid, int cell) {
		// Passes cell as both position and id. Idling the main looper runs the posted click work
		// so any started intent is recorded, and getNextStartedActivity returns null if the tap
		// started nothing.
		grid.performItemClick(grid.getChildAt(cell), cell, cell);
		ShadowLooper.idleMainLooper();
		return Shadows.shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void smartHomeTabShowsAppliancesPerAccountOpensTheirPanelsAndDeletes() throws Exception {
		final BackendServer server = Backend.start();
		SmartelectriclifeIntelligent_imgFragmentTwoExpandable.isCanEdit = 0; // static: edit mode outlives a test
		Backend.user(server, USER, "secret1");
		// Appliances point at these accounts through userAccount, and the two accounts become
		// groups 0 and 1 in this order.
		server.accounts.add(row("userName", USER, "userAccount", "3201020001", "accountName", "家里"));
		server.accounts.add(row("userName", USER, "userAccount", "3201050002", "accountName", "公司"));
		// Pairs of mac and deviceType. Each appliance below links to the device with the same mac
		// and has a matching homeDeviceType.
		String[][] devices = { { "AA01", "1" }, { "AA02", "2" }, { "AA03", "3" }, { "AA05", "5" } };
		for (String[] d : devices) {
			server.devices.add(row("userName", USER, "mac", d[0], "deviceType", d[1], "deviceModel", "104"));
		}
		server.appliances.add(row("id", "h1", "userName", USER, "userAccount", "3201020001", "homeDeviceName", "客厅空调", "homeDeviceType", "1", "mac", "AA01"));
		server.appliances.add(row("id", "h2", "userName", USER, "userAccount", "3201020001", "homeDeviceName", "博联空调", "homeDeviceType", "1", "mac", "AA02"));
		server.appliances.add(row("id", "h3", "userName", USER, "userAccount", "3201020001", "homeDeviceName", "热水器", "homeDeviceType", "2", "mac", "AA03"));
		server.appliances.add(row("id", "h4", "userName", USER, "userAccount", "3201020001", "homeDeviceName", "饮水机", "homeDeviceType", "5", "mac", "AA05"));
		// h5 has no mac, which is what makes its tap at 125 start nothing.
		server.appliances.add(row("id", "h5", "userName", USER, "userAccount", "3201050002", "homeDeviceName", "冰箱", "homeDeviceType", "5"));

		// signed in, the home opens on tab 0 with the carousel from the sign-in reply
		Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.login_UserName, USER);
		type(login, R.id.login_password, "secret1");
		click(login, R.id.LoginButtonId);
		// The login screen finishes after starting the home screen, and that started intent is
		// then used to build MainActivity.
		await(login::isFinishing);
		final Activity home = Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(login).getNextStartedActivity()).setup().get();
		final ExpandableListView groups = home.findViewById(R.id.expandableListView);
		// The adapter is set only after the accounts reply arrives. The idle afterwards lets the
		// grids lay out before grid() walks them.
		await(() -> groups.getExpandableListAdapter() != null);
		ShadowLooper.idleMainLooper();
		GridView home0 = grid(groups, 0), office = grid(groups, 1);
		assertEquals(5, home0.getChildCount()); // four appliances and the add cell
		// Cells keep the server's list order, so index 3 is h4.
		assertEquals("饮水机", name(home0, 3));
		assertEquals("冰箱", name(office, 0));

		((android.view.ViewGroup) home.findViewById(R.id.myvp)).getChildAt(0).performClick();
		// Clicking the first carousel page opens the web view with a path built from the server
		// base URL and the phone number.
		Intent web = Shadows.shadowOf(home).getNextStartedActivity();
		assertEquals(CommonWebviewActivity.class.getName(), web.getComponent().getClassName());
		assertEquals(server.baseUrl() + "/a/slms/spread/push?phone=" + USER, web.getStringExtra("path"));

		// each appliance opens the panel its device type selects
		Intent panel = tap(home, home0, 0);
		// A homeDeviceType 1 cell passes its linked device as a DeviceDto, along with the name and
		// type as strings.
		assertEquals(SmartelectriclifeSmartHomeControlActivity.class.getName(), panel.getComponent().getClassName());
		assertEquals("AA01", ((DeviceDto) panel.getSerializableExtra("listDeviceDto")).getMac());
		assertEquals("客厅空调", panel.getStringExtra("homeDeviceName"));
		assertEquals("1", panel.getStringExtra("homeDeviceType"));
		// Cell 2 is h3 (type 2), cell 3 is h4 (type 5), and cell 4 is the add cell, which opens
		// the add screen.
		assertEquals(SmartHomeZXSocketActivity.class.getName(), tap(home, home0, 2).getComponent().getClassName());
		assertEquals(SmartelectriclifeSmartHomeControlWQActivity.class.getName(), tap(home, home0, 3).getComponent().getClassName());
		assertEquals(SmartelectriclifeCompileElectricalEquipmentActivity.class.getName(), tap(home, home0, 4).getComponent().getClassName());
		// No activity starts for an appliance without a device; a toast explains instead.
		assertEquals(null, tap(home, office, 0));
		assertEquals("未关联设备，无法进行控制", ShadowToast.getTextOfLatestToast());
		// a Broadlink device opens once its parse library, unpacked at start from the assets, is there
		await(() -> new java.io.File(SyreTroApplication.filepath, "10038.pat").exists());
		Intent broadlink = tap(home, home0, 1);
		assertEquals(SmartelectriclifeSmartBlHomeControlActivitySocketActivity.class.getName(), broadlink.getComponent().getClassName());
		assertEquals("AA02", ((DeviceDto) broadlink.getSerializableExtra("mDeviceList")).getMac());

		// edit mode: an appliance opens its editor, its delete icon deletes it
		click(home, R.id.bule_seearch_Button);
		Intent editor = tap(home, office, 0);
		assertEquals(SmartelectriclifeCompileElectricalEquipmentAlter2Activity.class.getName(), editor.getComponent().getClassName());
		// For this tap on the second group's cell, position is 1.
		assertEquals(1, editor.getIntExtra("position", -1));
		// Deletes cell 2 (h3). The change is applied only after the yes button of the confirmation
		// dialog is clicked.
		grid(groups, 0).getChildAt(2).findViewById(R.id.deleteImgId).performClick();
		Backend.showing(MyConfirmDialog.class).findViewById(R.id.btn_dialog_yes).performClick();
		// Both the server list and the grid must shrink: three appliances plus the add cell give
		// 4.
		await(() -> server.appliances.size() == 4 && grid(groups, 0).getChildCount() == 4);
		// With h3 gone, h4 moves from index 3 to 2.
		assertEquals("饮水机", name(grid(groups, 0), 2));
	}
}
