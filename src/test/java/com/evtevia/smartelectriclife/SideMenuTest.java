/*
 * Checks the side menu of MainActivity: the signed-in user's name, the account-list entry and the
 * footprint it reports, and signing out through a confirm dialog. Before the build, the settings
 * set USER, PTFlag "1" and neverAccount true. At the end, PTFlag is read back to confirm that
 * sign-out reset it.
 */
package com.evtevia.smartelectriclife;

import static com.evtevia.smartelectriclife.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.evtevia.smartelectriclife.login.LoginActivity;
import com.evtevia.smartelectriclife.view.MyConfirmDialog;
import com.evtevia.smartelectriclife.sidenavigation.activity.SmartelectriclifePowerAccountNumberListViewActivity;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SideMenuTest {

	@Test
	public void menuShowsTheUserLogsFootprintsAndSignsOut() throws Exception {
		final BackendServer server = Backend.start();
		SyreTroApplication.user_Settings.edit().putString("USER", "13900000006").putString("PTFlag", "1")
				.putBoolean("neverAccount", true).commit();
		final Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs the tasks posted during setup before the menu's user name is read.
		ShadowLooper.idleMainLooper();
		assertEquals("13900000006", ((TextView) home.findViewById(R.id.tv_userName_menu)).getText().toString());

		home.findViewById(R.id.tvLastlist).performClick();
		assertEquals(SmartelectriclifePowerAccountNumberListViewActivity.class.getName(),
				Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		// Opening the list is expected to send the server a footprint whose visvitPageType is 6;
		// await polls until it arrives.
		await(() -> server.footprints.stream().anyMatch(f -> f.getIntValue("visvitPageType") == 6));

		home.findViewById(R.id.exit_layout).performClick();
		// Confirming in MyConfirmDialog starts sign-out; the looper is then idled so the steps it
		// posted run.
		Backend.showing(MyConfirmDialog.class).findViewById(R.id.btn_dialog_yes).performClick();
		ShadowLooper.idleMainLooper();
		// Sign-out must start LoginActivity, finish the home activity and reset PTFlag to "0".
		assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(home.isFinishing());
		assertEquals("0", SyreTroApplication.user_Settings.getString("PTFlag", ""));
	}
}
