/*
 * Tests the security tab, tab 2 of the home screen, with cameras stored in a local BackendServer
 * and simulated devices registered on Camera. securityTab waits until the fragment's static
 * DeviceList has one row per stored camera and every row has left 连接中, so each test begins from
 * settled connections; addScreen continues from there to the add screen. The tests cover list
 * states, adding a camera after a LAN search, a refused UID, editing the name, quality and
 * password, a closed editor, SD card formatting, deletion and live view. DeviceList and CameraList
 * are static fields of the fragment, read directly.
 */
package com.evtevia.smartelectriclife.Fragment;

import static com.evtevia.smartelectriclife.Backend.await;
import static com.evtevia.smartelectriclife.Backend.click;
import static com.evtevia.smartelectriclife.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.app.FragmentTabHost;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.Fragment.activity.AdvancedSettingActivity;
import com.evtevia.smartelectriclife.Fragment.activity.EditorCameraActivity;
import com.evtevia.smartelectriclife.smarthome.activity.SmartelectriclifeAddSecurity_imgFragment;
import com.evtevia.smartelectriclife.widgets.DeviceInfo;
import com.hr.smartelectriclife.perfect.R;
import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SecurityTabCamerasTest {

	/**
	 * The user for every stored camera and for the USER preference.
	 */
	static final String USER = "13900000010";
	/**
	 * Captured when the class loads, so it follows the list object the field held at that moment.
	 */
	static final List<DeviceInfo> rows = SmartelectriclifeSecurity_imgFragment.DeviceList;

	/** A camera stored for the user as the add screen leaves it (1012). */
	static void stored(BackendServer server, String id, String uid, String name) {
		// The device and camera passwords are always "admin", so a simulated device registered
		// with another password is expected to show 密码错误.
		JSONObject c = new JSONObject();
		c.put("id", id);
		c.put("userName", USER);
		c.put("deviceId", uid);
		c.put("deviceName", name);
		c.put("devicePwd", "admin");
		c.put("cameraName", "admin");
		c.put("cameraPwd", "admin");
		c.put("cameraChanel", "1");
		c.put("cameraEventNotification", "3");
		server.cameras.add(c);
	}

	/** The home screen switched to tab 2 once its camera list has come and every camera has a state. */
	static MainActivity securityTab(BackendServer server) throws Exception {
		// Preferences are committed before MainActivity is built so the tab loads this user's
		// cameras.
		SyreTroApplication.user_Settings.edit().putString("USER", USER).putBoolean("neverAccount", true).commit();
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		((FragmentTabHost) home.findViewById(R.id.tabhost)).setCurrentTab(2);
		// Both conditions are needed: the row count alone can match while some rows are still 连接中
		// or without a status.
		await(() -> rows.size() == server.cameras.size() && rows.stream().allMatch(d -> d.Status != null && !"连接中".equals(d.Status)));
		return home;
	}

	/** The UIDs the search result list shows. */
	static List<String> uids(ListView results) {
		// populateItems lays out the adapter's rows as children so that their uid text can be
		// read; each call reflects the adapter at that moment, which lets await poll it.
		Shadows.shadowOf(results).populateItems();
		List<String> uids = new java.util.ArrayList<String>();
		for (int i = 0; i < results.getChildCount(); i++) {
			uids.add(((TextView) results.getChildAt(i).findViewById(R.id.uid)).getText().toString());
		}
		return uids;
	}

	/** The add screen, opened from the security tab's add row. */
	static SmartelectriclifeAddSecurity_imgFragment addScreen(BackendServer server) throws Exception {
		// The add row is clicked only after securityTab has settled and list() has laid out the
		// camera list.
		MainActivity home = securityTab(server);
		list(home);
		home.findViewById(R.id.layoutaddId).performClick();
		return Backend.next(home, SmartelectriclifeAddSecurity_imgFragment.class);
	}

	static ListView list(MainActivity home) {
		ListView list = (ListView) home.findViewById(R.id.ListViewElectricAccountnumberId);
		Shadows.shadowOf(list).populateItems();
		return list;
	}

	@Test
	public void cameraListShowsEachCameraWithItsConnectionState() throws Exception {
		BackendServer server = Backend.start();
		Camera.addSimulatedDevice("LISTAAAAAAAAAAAAAAA1", "admin");
		Camera.addSimulatedDevice("LISTBBBBBBBBBBBBBBB2", "other");
		Camera.addSimulatedDevice("LISTCCCCCCCCCCCCCCC3", "admin").online = false;
		stored(server, "c1", "LISTAAAAAAAAAAAAAAA1", "客厅");
		stored(server, "c2", "LISTBBBBBBBBBBBBBBB2", "门口");
		stored(server, "c3", "LISTCCCCCCCCCCCCCCC3", "车库");
		MainActivity home = securityTab(server);

		ListView list = list(home);
		assertEquals("门口", ((TextView) list.getChildAt(1).findViewById(R.id.item_secutityNameId)).getText().toString());
		assertEquals("LISTBBBBBBBBBBBBBBB2", ((TextView) list.getChildAt(1).findViewById(R.id.item_secutitycontextId)).getText().toString());
		assertEquals("在线", rows.get(0).Status);
		assertEquals("密码错误", rows.get(1).Status);
		assertEquals("离线", rows.get(2).Status);
		// The camera with the right password is expected to have channel 0 connected as well.
		assertTrue(SmartelectriclifeSecurity_imgFragment.CameraList.get(0).isChannelConnected(0));
	}

	@Test
	public void addCameraFoundByLanSearchIsStoredAndListed() throws Exception {
		BackendServer server = Backend.start();
		Camera.addSimulatedDevice("ADDAAAAAAAAAAAAAAAA1", "admin");
		SmartelectriclifeAddSecurity_imgFragment add = addScreen(server);

		click(add, R.id.native_search_butid);
		// Polls until the latest dialog is the search result dialog holding lstSearchResult.
		await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lstSearchResult) != null);
		ListView results = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lstSearchResult);
		// The row is clicked by the UID's index, so the order of the search results does not
		// matter.
		Shadows.shadowOf(results).performItemClick(uids(results).indexOf("ADDAAAAAAAAAAAAAAAA1"));
		assertEquals("ADDAAAAAAAAAAAAAAAA1", ((TextView) add.findViewById(R.id.native_search_UIDId)).getText().toString());
		type(add, R.id.native_search_equipmentNameId, "书房");
		type(add, R.id.native_search_equipmentPWDId, "admin");
		type(add, R.id.native_search_equipmentQRPWDId, "admin");
		click(add, R.id.native_searchOK_butid);

		// Waits until the new camera's row is listed and has connected with the typed password.
		await(() -> rows.size() == 1 && "在线".equals(rows.get(0).Status));
		assertTrue(add.isFinishing());
		assertEquals("书房", rows.get(0).View_Account);
		// The row's guid must be the id the server gave the stored camera.
		assertEquals(server.cameras.get(0).getString("id"), rows.get(0).num_camera_guid);
		assertEquals("ADDAAAAAAAAAAAAAAAA1", server.cameras.get(0).getString("deviceId"));
		assertEquals(USER, server.cameras.get(0).getString("userName"));
	}

	@Test
	public void aSlowLanSearchFillsTheOpenResultListAndItsRefreshLeavesTheScreenFree() throws Exception {
		BackendServer server = Backend.start();
		Camera.addSimulatedDevice("SLOWAAAAAAAAAAAAAAA1", "admin");
		SmartelectriclifeAddSecurity_imgFragment add = addScreen(server);
		final ListView results;
		// The test holds Camera.class's monitor across the click and the dialog's opening. By its
		// own note this keeps the search running, so the result has to reach a list that is
		// already on screen.
		synchronized (Camera.class) { // the search is still running when the dialog opens the list
			click(add, R.id.native_search_butid);
			await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lstSearchResult) != null);
			results = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lstSearchResult);
		}
		await(() -> uids(results).contains("SLOWAAAAAAAAAAAAAAA1"));

		Camera.addSimulatedDevice("SLOWBBBBBBBBBBBBBBB2", "admin");
		// A second thread holds the same monitor for two seconds. The latch makes sure it holds it
		// before the refresh click is timed.
		java.util.concurrent.CountDownLatch searching = new java.util.concurrent.CountDownLatch(1);
		new Thread(() -> {
			synchronized (Camera.class) { // a LAN search that takes two seconds
				searching.countDown();
				try {
					Thread.sleep(2000);
				} catch (InterruptedException e) {
				}
			}
		}).start();
		searching.await();
		long start = System.currentTimeMillis();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnRefresh).performClick();
		// The refresh must return within one second while the monitor is still held, so the click
		// does not wait for the search.
		assertTrue("the refresh waited for the search", System.currentTimeMillis() - start < 1000);
		// Once the thread has released the monitor, the device added after the first search must
		// appear in the same open list.
		await(() -> uids(results).contains("SLOWBBBBBBBBBBBBBBB2"));
	}

	@Test
	public void addCameraRefusesAShortUidAndClosesItsDialogWhenTheRequestFails() throws Exception {
		BackendServer server = Backend.start();
		SmartelectriclifeAddSecurity_imgFragment add = addScreen(server);
		// This UID is one character shorter than the one used later, and the app is expected to
		// reject it with a toast.
		type(add, R.id.native_search_UIDId, "ADDAAAAAAAAAAAAAAA1");
		type(add, R.id.native_search_equipmentNameId, "书房");
		type(add, R.id.native_search_equipmentPWDId, "admin");
		type(add, R.id.native_search_equipmentQRPWDId, "admin");
		click(add, R.id.native_searchOK_butid);

		assertEquals("请填写正确的UID", ShadowToast.getTextOfLatestToast());
		// requests records the codes the server received; with no 1012 in it, the refusal came
		// before any add request.
		assertFalse(server.requests.contains(1012));

		// with the right UID but no network, the failure closes the loading dialog so the user can try again
		type(add, R.id.native_search_UIDId, "ADDAAAAAAAAAAAAAAAA1");
		// The server is stopped after the valid UID is typed, so the second attempt reaches the
		// request and fails there.
		server.stop();
		long start = System.currentTimeMillis();
		click(add, R.id.native_searchOK_butid);
		Backend.awaitLoadingClosedByFailure(start);
	}

	@Test
	public void editCameraRenamesItAndSetsItsQualityAndPassword() throws Exception {
		BackendServer server = Backend.start();
		Camera.SimulatedDevice device = Camera.addSimulatedDevice("EDITAAAAAAAAAAAAAAA1", "admin");
		stored(server, "c1", "EDITAAAAAAAAAAAAAAA1", "客厅");
		MainActivity home = securityTab(server);
		// Edit mode makes an item click open the editor; without it the same click opens live
		// view, as the last test shows.
		click(home, R.id.bule_seearch_Button);
		Shadows.shadowOf(list(home)).performItemClick(0);
		EditorCameraActivity editor = Backend.next(home, EditorCameraActivity.class);
		assertEquals("在线", ((TextView) editor.findViewById(R.id.text_dongtai)).getText().toString());

		click(editor, R.id.btn_canshu_string);
		AdvancedSettingActivity settings = Backend.next(editor, AdvancedSettingActivity.class);
		// The quality spinner turning enabled is the sign that the settings screen has loaded the
		// device's data.
		await(() -> ((Spinner) settings.findViewById(R.id.spinVideoQuality)).isEnabled());
		assertEquals("IPCAM-SIM", ((TextView) settings.findViewById(R.id.txtDeviceModel)).getText().toString());
		click(settings, R.id.btnModifySecurityCode);
		Dialog password = ShadowDialog.getLatestDialog();
		((TextView) password.findViewById(R.id.edtOldPassword)).setText("admin");
		((TextView) password.findViewById(R.id.edtNewPassword)).setText("newpw");
		((TextView) password.findViewById(R.id.edtConfirmPassword)).setText("newpw");
		password.findViewById(R.id.btnOK).performClick();
		await(() -> "newpw".equals(device.password));
		((Spinner) settings.findViewById(R.id.spinVideoQuality)).setSelection(0);
		// The spinner's selection 0, set just above, is expected to arrive on the device as
		// AVIOCTRL_QUALITY_MAX.
		click(settings, R.id.btnOK);
		await(() -> device.quality == AVIOCTRLDEFs.AVIOCTRL_QUALITY_MAX);
		// The new password must also reach the list row, not only the device.
		assertEquals("newpw", rows.get(0).View_Password);

		type(editor, R.id.edtNickName, "大厅");
		click(editor, R.id.btn_wifi_u);
		// Saving the name is expected to finish the editor, show 编辑成功 and rename both the server
		// record and the row.
		await(editor::isFinishing);
		assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
		assertEquals("大厅", server.cameras.get(0).getString("deviceName"));
		assertEquals("大厅", rows.get(0).View_Account);
	}

	@Test
	public void anEditorClosedAfterAFailedConnectionIsNotCalledAgain() throws Exception {
		BackendServer server = Backend.start();
		Camera.addSimulatedDevice("GONEAAAAAAAAAAAAAAA1", "other");
		stored(server, "c1", "GONEAAAAAAAAAAAAAAA1", "客厅");
		MainActivity home = securityTab(server);
		click(home, R.id.bule_seearch_Button);
		Shadows.shadowOf(list(home)).performItemClick(0);
		EditorCameraActivity editor = Backend.next(home, EditorCameraActivity.class);
		await(() -> "密码错误".equals(((TextView) editor.findViewById(R.id.text_dongtai)).getText().toString()));

		// The device's password differs from the stored "admin", so the editor sees 密码错误 before
		// the back button closes it.
		click(editor, R.id.bule_left_Button); // closed before the reconnect ten seconds after the failure
		// The loop idles for about twelve seconds (120 × 100 ms), which is past the ten-second
		// reconnect that the note above names.
		for (int i = 0; i < 120; i++) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(100);
		}
		// unregisterIOTCListener returning true would mean the closed editor had been registered
		// on the camera again.
		assertFalse("the closed editor was registered again", SmartelectriclifeSecurity_imgFragment.CameraList.get(0).unregisterIOTCListener(editor));
	}

	@Test
	public void unformattedSdCardIsOfferedForFormatting() throws Exception {
		BackendServer server = Backend.start();
		Camera.SimulatedDevice device = Camera.addSimulatedDevice("SDCDAAAAAAAAAAAAAAA1", "admin");
		// With sdTotal set to -1 the tab is expected to offer formatting in a dialog; after
		// formatting, the test expects sdTotal to be 7580.
		device.sdTotal = -1;
		stored(server, "c1", "SDCDAAAAAAAAAAAAAAA1", "客厅");
		securityTab(server);
		await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnFormatSDCard) != null);

		ShadowDialog.getLatestDialog().findViewById(R.id.btnFormatSDCard).performClick();
		await(() -> "SD卡格式化成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(7580, device.sdTotal);
	}

	@Test
	public void deleteCameraRemovesItFromTheServerAndTheList() throws Exception {
		BackendServer server = Backend.start();
		Camera.addSimulatedDevice("DELEAAAAAAAAAAAAAAA1", "admin");
		Camera.addSimulatedDevice("DELEBBBBBBBBBBBBBBB2", "admin");
		stored(server, "c1", "DELEAAAAAAAAAAAAAAA1", "客厅");
		stored(server, "c2", "DELEBBBBBBBBBBBBBBB2", "门口");
		MainActivity home = securityTab(server);
		// a visit to the first camera's editor hands its row back to the list
		click(home, R.id.bule_seearch_Button);
		// The first camera's editor is opened and closed before the deletion.
		Shadows.shadowOf(list(home)).performItemClick(0);
		click(Backend.next(home, EditorCameraActivity.class), R.id.bule_left_Button);

		// Edit mode is toggled again before the list is read, so the rows show their delete icons.
		click(home, R.id.bule_seearch_Button);
		ListView list = list(home);
		// The row named 门口 is found by its name whatever its index, and children without a name
		// view are skipped.
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView name = (TextView) list.getChildAt(i).findViewById(R.id.item_secutityNameId);
			if (name != null && "门口".equals(name.getText().toString())) {
				list.getChildAt(i).findViewById(R.id.itemdele_img_item_security).performClick();
			}
		}
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Clicking the positive button confirms the deletion; the list then drops to one row.
		await(() -> rows.size() == 1);

		// Only c1 is left on the server, and the remaining row and camera are its device.
		assertEquals(1, server.cameras.size());
		assertEquals("c1", server.cameras.get(0).getString("id"));
		assertEquals("DELEAAAAAAAAAAAAAAA1", rows.get(0).UID);
		assertEquals("DELEAAAAAAAAAAAAAAA1", SmartelectriclifeSecurity_imgFragment.CameraList.get(0).getUID());
		// Deleting the other camera must leave c1's session connected.
		assertTrue(SmartelectriclifeSecurity_imgFragment.CameraList.get(0).isSessionConnected());
	}

	@Test
	public void liveViewShowsTheCameraFramesAndKeepsTheLastAsSnapshot() throws Exception {
		BackendServer server = Backend.start();
		Camera.addSimulatedDevice("LIVEAAAAAAAAAAAAAAA1", "admin");
		stored(server, "c1", "LIVEAAAAAAAAAAAAAAA1", "客厅");
		MainActivity home = securityTab(server);
		// Without edit mode, an item click is expected to start LiveViewActivity.
		Shadows.shadowOf(list(home)).performItemClick(0);
		LiveViewActivity live = Backend.next(home, LiveViewActivity.class);

		// Polls until the frame rate text is filled, which shows that frames have arrived.
		await(() -> ((TextView) live.findViewById(R.id.txtFrameRate)).getText().length() > 0);
		assertEquals("640x360", ((TextView) live.findViewById(R.id.txtResolution)).getText().toString());
		assertEquals("5 fps", ((TextView) live.findViewById(R.id.txtFrameRate)).getText().toString());
		// Back must finish the live view, and the last frame must stay on the row as its Snapshot.
		live.onBackPressed();
		assertTrue(live.isFinishing());
		assertNotNull(rows.get(0).Snapshot);
	}
}
