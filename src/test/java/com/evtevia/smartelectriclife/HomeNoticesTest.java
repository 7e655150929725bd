/*
 * Starts MainActivity for a signed-in user against a new backend server and checks the two home
 * dialogs: the SignDialog binding prompt, and the ImgDialog notice. The USER setting is written
 * before each activity is built. The server's accounts list, demandImg and demandId decide which
 * dialog appears, and readNotices records, per user name, which notice ids were marked read.
 */
package com.evtevia.smartelectriclife;

import static com.evtevia.smartelectriclife.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;

import com.evtevia.smartelectriclife.view.ImgDialog;
import com.evtevia.smartelectriclife.view.SignDialog;
import com.evtevia.smartelectriclife.sidenavigation.activity.SmartelectriclifePowerAccountNumberListViewActivity;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import com.alibaba.fastjson.JSONObject;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeNoticesTest {

	@Test
	public void withoutAccountTheBindingPromptOpensTheAccountList() throws Exception {
		BackendServer server = Backend.start();
		// No account is added for this user on the server.
		SyreTroApplication.user_Settings.edit().putString("USER", "13900000005").commit();
		final Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		await(() -> Backend.showing(SignDialog.class) != null);

		// Tapping tv_yes must start the account list screen; getNextStartedActivity returns the
		// intent the home activity started.
		Backend.showing(SignDialog.class).findViewById(R.id.tv_yes).performClick();
		assertEquals(SmartelectriclifePowerAccountNumberListViewActivity.class.getName(),
				Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void noticeImageDismissedWithDontRemindIsMarkedRead() throws Exception {
		final BackendServer server = Backend.start();
		JSONObject account = new JSONObject();
		account.put("userName", "13900000005");
		account.put("userAccount", "1234567890");
		// With an account present, the test expects the notice image rather than the binding
		// prompt.
		server.accounts.add(account);
		// The image URL points at the test server itself, so loading the image also stays local.
		server.demandImg = server.baseUrl() + "/a/slms/img/notice.png";
		server.demandId = "n1";
		SyreTroApplication.user_Settings.edit().putString("USER", "13900000005").commit();
		Robolectric.buildActivity(MainActivity.class).setup();
		await(() -> Backend.showing(ImgDialog.class) != null);

		Dialog notice = Backend.showing(ImgDialog.class);
		((CheckBox) notice.findViewById(R.id.cb_neverNotice)).setChecked(true);
		notice.findViewById(R.id.iv_close).performClick();
		// getOrDefault with an empty list keeps the check from throwing before the user has any
		// entry.
		await(() -> server.readNotices.getOrDefault("13900000005", new java.util.ArrayList<String>()).contains("n1"));
		assertTrue(!notice.isShowing());

		// the tick is this user's: another user with an account still sees the notice
		JSONObject other = (JSONObject) account.clone();
		// The clone keeps userAccount and the other fields; only the user name changes.
		other.put("userName", "13900000006");
		server.accounts.add(other);
		SyreTroApplication.user_Settings.edit().putString("USER", "13900000006").commit();
		Robolectric.buildActivity(MainActivity.class).setup();
		// The notice must show again, because n1 is recorded only under 13900000005.
		await(() -> Backend.showing(ImgDialog.class) != null);
	}
}
