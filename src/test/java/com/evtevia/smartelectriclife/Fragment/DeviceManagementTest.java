/*
 * Tests device management against a local BackendServer. devices() seeds it with two power
 * accounts, three connected devices and two appliances for one user. The main test opens tab 4 of
 * the home screen and waits for one pager page per account. It renames a socket and moves it to
 * another account through the edit screen, then deletes the socket that carries an appliance, and
 * checks the server's rows after each step. The other tests cover the no-account toast, the older
 * pager fragment hosted in the home screen's tab content (online and offline), and the grid
 * fragment in a bare FragmentActivity.
 */
package com.evtevia.smartelectriclife.Fragment;

import static com.evtevia.smartelectriclife.Backend.await;
import static com.evtevia.smartelectriclife.Backend.type;
import static com.evtevia.smartelectriclife.Fragment.SmartHomeTabTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.editor.electrical.SmartelectriclifeRquipmentRelevanceSBGDeleterLActivity;
import com.evtevia.smartelectriclife.view.ConfirmDialog2;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import standin.BackendServer;

/**
 * Device management: the home screen's fifth tab; its older pages are hosted in the home screen
 * whose drawer their left button opens, the grid variant of tab 0 in a plain screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1400dp")
public class DeviceManagementTest {
	/**
	 * Every seeded row and the USER preference use this name, so the server's answers are for the
	 * signed-in user.
	 */
	private static final String USER = "13900000051";
	private BackendServer server;

	/** 家里: a socket with an air conditioner on it and an infrared device; 公司: a free socket; a lamp with no account. */
	@Before
	public void devices() throws Exception {
		// Row order matters: devices.get(2) is BB02 and appliances.get(0) is h1 on AA01, and the
		// main test reads both by index.
		server = Backend.start();
		server.accounts.add(row("userName", USER, "userAccount", "3201020001", "accountName", "家里"));
		server.accounts.add(row("userName", USER, "userAccount", "3201050002", "accountName", "公司"));
		server.devices.add(row("userName", USER, "mac", "AA01", "userAccount", "3201020001", "connDeviceType", "智能插座16A", "deviceModel", "103"));
		server.devices.add(row("userName", USER, "mac", "IR03", "userAccount", "3201020001", "connDeviceType", "红外设备", "deviceName", "遥控"));
		server.devices.add(row("userName", USER, "mac", "BB02", "userAccount", "3201050002", "connDeviceType", "智能插座10A", "deviceModel", "101"));
		server.appliances.add(row("id", "h1", "userName", USER, "userAccount", "3201020001", "homeDeviceName", "客厅空调", "homeDeviceType", "1", "mac", "AA01"));
		// h9 has an empty userAccount and no mac; the grid variant is expected to list it as a
		// loose appliance.
		server.appliances.add(row("id", "h9", "userName", USER, "userAccount", "", "homeDeviceName", "台灯", "homeDeviceType", "5"));
		SyreTroApplication.user_Settings.edit().putString("USER", USER).putBoolean("neverAccount", true).commit();
	}

	/**
	 * Replaces the home screen's tab content with the fragment and runs the transaction at once.
	 * It then advances the looper 200 ms, so the fragment's view exists and its first posted work
	 * has run before the caller reads it.
	 */
	private static MainActivity hosting(Fragment fragment) {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.getSupportFragmentManager().beginTransaction().replace(R.id.realtabcontent, fragment).commit();
		home.getSupportFragmentManager().executePendingTransactions();
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		return home;
	}

	/** The socket grid of the page holding that account's devices. */
	private static GridView sockets(ViewPager pages, String connDeviceType) {
		// Scans the pager's attached pages and returns the first grid whose first tile label
		// equals connDeviceType. It returns null when no page matches yet, so callers can poll it
		// inside await.
		for (int i = 0; i < pages.getChildCount(); i++) {
			GridView grid = pages.getChildAt(i).findViewById(R.id.supervisory_gridview);
			if (grid.getAdapter() != null && grid.getChildCount() > 0
					&& connDeviceType.contentEquals(((TextView) grid.getChildAt(0).findViewById(R.id.supervisory_imgTextVieId)).getText())) {
				return grid;
			}
		}
		return null;
	}

	@Test
	public void devicesPerAccountAreRenamedMovedAndDeleted() throws Exception {
		// the home screen's fifth tab, 设备管理
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		((FragmentTabHost) home.findViewById(R.id.tabhost)).setCurrentTab(4); // a tap on the tab
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		final SmartelectriclifeSquipmentFragmentSheBei management = (SmartelectriclifeSquipmentFragmentSheBei) home.getSupportFragmentManager().findFragmentByTag("4");
		final View screen = management.getView();
		final ViewPager pages = screen.findViewById(R.id.viewpager);
		// A count of 2 means one page for each seeded account.
		await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
		ShadowLooper.idleMainLooper();
		assertEquals("家里", ((TextView) screen.findViewById(R.id.textUserHuhaoId)).getText().toString());
		// The first attached page belongs to 家里, which holds IR03 in its separate infrared grid.
		GridView infrared = pages.getChildAt(0).findViewById(R.id.supervisory_gridview_hw);
		assertEquals("遥控", ((TextView) infrared.getChildAt(0).findViewById(R.id.supervisory_imgTextVieId)).getText().toString());

		// edit mode: the free socket of 公司 is renamed and moved to 家里 (1107)
		screen.findViewById(R.id.bule_seearch_Button).performClick();
		ShadowLooper.idleMainLooper();
		// In edit mode, tapping the 10A socket's image starts the edit screen; isAssociated is
		// expected to be "0" because no appliance points at BB02.
		sockets(pages, "智能插座10A").getChildAt(0).findViewById(R.id.supervisory_imgId).performClick();
		Intent toEdit = Shadows.shadowOf(home).getNextStartedActivity();
		assertEquals("0", toEdit.getStringExtra("isAssociated"));
		final Activity edit = Robolectric.buildActivity(SmartelectriclifeRquipmentRelevanceSBGDeleterLActivity.class, toEdit).setup().get();
		await(() -> Backend.showing(com.evtevia.smartelectriclife.views.CommonLoadingDialog.class) == null); // accounts loaded (1010)
		type(edit, R.id.update_NameEdittextId, "办公插座");
		edit.findViewById(R.id.mRegister_next_imgId).performClick();
		// The next button shows a dialog listing the accounts. populateItems lays out its rows so
		// that item 0 can be clicked, and the assertions below show that item is 3201020001.
		ListView accounts = ShadowDialog.getLatestDialog().findViewById(R.id.icon_ListView);
		Shadows.shadowOf(accounts).populateItems();
		accounts.performItemClick(accounts.getChildAt(0), 0, 0);
		edit.findViewById(R.id.update_Equipment_ConfigureBtnId).performClick();
		await(edit::isFinishing);
		// Index 2 is BB02 as seeded, now renamed and moved under 家里's account number.
		assertEquals("办公插座", server.devices.get(2).getString("deviceName"));
		assertEquals("3201020001", server.devices.get(2).getString("userAccount"));

		// back on the list, the socket with an appliance is deleted after the warning (1106)
		management.onPause();
		management.onResume();
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		await(() -> sockets(pages, "智能插座16A") != null && sockets(pages, "智能插座16A").getChildCount() == 2);
		// AA01 is the first tile and has appliance h1, so the confirm dialog is expected to show
		// its warning line.
		sockets(pages, "智能插座16A").getChildAt(0).findViewById(R.id.deleterImaId).performClick();
		ConfirmDialog2 confirm = Backend.showing(ConfirmDialog2.class);
		assertEquals(View.VISIBLE, confirm.findViewById(R.id.tv_dialog_warn).getVisibility());
		confirm.findViewById(R.id.btn_dialog_yes).performClick();
		// Three devices minus AA01 leaves two, and h1 must have lost its mac.
		await(() -> server.devices.size() == 2);
		assertNull(server.appliances.get(0).getString("mac"));
	}

	@Test
	public void withoutPowerAccountTheTabShowsTheBackendsMessage() throws Exception {
		// With no accounts stored, the tab is expected to show the text 暂无户号 as a toast.
		server.accounts.clear();
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		((FragmentTabHost) home.findViewById(R.id.tabhost)).setCurrentTab(4); // a tap on 设备管理
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		await(() -> "暂无户号".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void olderDeviceManagementPagesOpenAndDeleteADevice() throws Exception {
		SmartelectriclifeSquipmentFragmentViewPage management = new SmartelectriclifeSquipmentFragmentViewPage();
		MainActivity home = hosting(management);
		final ViewPager pages = management.getView().findViewById(R.id.tabpager);
		await(() -> pages.getAdapter() != null);
		ShadowLooper.idleMainLooper();
		management.getView().findViewById(R.id.bule_seearch_Button).performClick();
		ShadowLooper.idleMainLooper();
		Fragment first = ((android.support.v4.app.FragmentStatePagerAdapter) pages.getAdapter()).getItem(0);
		GridView grid = first.getView().findViewById(R.id.supervisory_gridview);
		// Tile 0 of the first account page is AA01: an item click starts a screen carrying that
		// mac, and its delete icon removes the device on the server.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		assertEquals("AA01", Shadows.shadowOf(home).getNextStartedActivity().getStringExtra("mac"));
		grid.getChildAt(0).findViewById(R.id.deleterImaId).performClick();
		await(() -> server.devices.size() == 2);
	}

	@Test
	public void olderPagesToggleBackOnTheFirstAccountAndWaitForTheList() throws Exception {
		SmartelectriclifeSquipmentFragmentViewPage management = new SmartelectriclifeSquipmentFragmentViewPage();
		hosting(management);
		final ViewPager pages = management.getView().findViewById(R.id.tabpager);
		await(() -> pages.getAdapter() != null);
		pages.setCurrentItem(1); // a swipe to 公司
		ShadowLooper.idleMainLooper();
		TextView title = management.getView().findViewById(R.id.textUserHuhaoId);
		assertEquals("公司", title.getText().toString());
		management.getView().findViewById(R.id.bule_seearch_Button).performClick(); // edit mode opens on the first page
		assertEquals(0, pages.getCurrentItem());
		assertEquals("家里", title.getText().toString());

		// no network and no list yet: the toggle waits for the list
		server.stop();
		// With the server stopped and the static mUserList cleared, the new fragment has no
		// account list. Its toggle click and the idle afterwards must only complete; nothing is
		// asserted.
		SmartelectriclifeSquipmentFragmentViewPage.mUserList = null;
		SmartelectriclifeSquipmentFragmentViewPage offline = new SmartelectriclifeSquipmentFragmentViewPage();
		hosting(offline);
		offline.getView().findViewById(R.id.bule_seearch_Button).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void gridVariantListsTheLooseAppliancesAndEachAccountOnce() throws Exception {
		// A bare FragmentActivity is enough here, because the grid is a view built with the
		// activity and set as its content.
		FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		SmartelectriclifeIntelligent_imgFragmentTwo tab = new SmartelectriclifeIntelligent_imgFragmentTwo(screen);
		screen.setContentView(tab);
		final GridView grid = tab.findViewById(R.id.gridview);
		await(() -> grid.getAdapter().getCount() > 1);
		ShadowLooper.idleMainLooper();
		assertEquals(4, grid.getChildCount()); // 台灯, 家里, 公司 and the add tile
		assertEquals("公司", ((TextView) grid.getChildAt(2).findViewById(R.id.TextViewUserNameId)).getText().toString());
		// Tile 3 is the add tile, and clicking it is expected to start the equipment compile
		// screen.
		grid.performItemClick(grid.getChildAt(3), 3, 3);
		assertEquals("com.evtevia.smartelectriclife.Fragment.activity.SmartelectriclifeCompileElectricalEquipmentActivity",
				Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}
}
