/*
 * Tests sign-in with a WeChat user the backend has no phone for. completeScreenFor presses
 * LoginActivity's WeChat button, runs WXEntryActivity with the intent that press started, and
 * returns the CompleteUserMessageActivity that follows. The first test fills phone, code, district
 * and agreement, then checks the binding and the saved preferences. The second checks that ticking
 * the agreement alone does not enable the bind button.
 */
package com.evtevia.smartelectriclife.login;

import static com.evtevia.smartelectriclife.Backend.await;
import static com.evtevia.smartelectriclife.Backend.click;
import static com.evtevia.smartelectriclife.Backend.next;
import static com.evtevia.smartelectriclife.Backend.type;
import static com.evtevia.smartelectriclife.Fragment.SmartHomeTabTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.hr.smartelectriclife.perfect.R;
import com.hr.smartelectriclife.perfect.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WeChatSignInTest {

	@Test
	public void unboundWeChatUserBindsAPhoneAndOpensHome() throws Exception {
		final BackendServer server = Backend.start();
		// The phone's existing power account, whose number must end up in USERACCOUNT.
		server.accounts.add(row("userName", "19900000004", "userAccount", "3201020004", "accountName", "家里"));
		SyreTroApplication.user_Settings.edit().putString("USERACCOUNT", "3209990001").commit(); // left by the user signed in before
		final Activity complete = completeScreenFor("wx_alice");
		assertEquals("wx_alice", complete.getIntent().getStringExtra("UserName"));
		type(complete, R.id.username, "19900000004");
		click(complete, R.id.verify_button);
		await(() -> server.smsCodes.containsKey("19900000004"));
		type(complete, R.id.yancodeid, server.smsCodes.get("19900000004"));
		click(complete, R.id.register_next_city_password);
		ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
		((CheckBox) complete.findViewById(R.id.cb_agree_regiter)).setChecked(true);
		// The bind button is enabled only once phone, code, district and agreement are all set;
		// the second test shows the agreement alone is not enough.
		assertTrue(complete.findViewById(R.id.RegisterButtonId).isEnabled());
		click(complete, R.id.RegisterButtonId);
		await(complete::isFinishing);

		// The backend links the WeChat name to the phone's user record.
		assertEquals("wx_alice", server.users.get("19900000004").getString("wxName"));
		assertEquals(MainActivity.class.getName(), Shadows.shadowOf(complete).getNextStartedActivity().getComponent().getClassName());
		assertEquals("19900000004", SyreTroApplication.user_Settings.getString("USER", ""));
		// The stale 3209990001 written above is replaced by this phone's account 3201020004.
		assertEquals("3201020004", SyreTroApplication.user_Settings.getString("USERACCOUNT", ""));
		assertEquals("1", SyreTroApplication.user_Settings.getString("WxFlag", ""));
	}

	@Test
	public void tickingTheAgreementWithEmptyFieldsLeavesBindDisabled() throws Exception {
		Backend.start();
		Activity complete = completeScreenFor("wx_bob");
		((CheckBox) complete.findViewById(R.id.cb_agree_regiter)).setChecked(true);
		assertFalse(complete.findViewById(R.id.RegisterButtonId).isEnabled());
	}

	/** Signs in with WeChat as a user the backend does not know and opens the screen that asks for a phone. */
	private static Activity completeScreenFor(String wxUser) throws Exception {
		// The value set here reaches CompleteUserMessageActivity as its UserName extra, which the
		// first test checks.
		System.setProperty("wx.user", wxUser);
		Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		click(login, R.id.weixinLoginId);
		// The WeChat button starts an authorisation activity; its intent is taken from the
		// application and fed into WXEntryActivity by hand.
		Intent auth = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		final Activity entry = Robolectric.buildActivity(WXEntryActivity.class, auth).setup().get();
		// WXEntryActivity finishes once it has handled the sign-in and started the next screen,
		// which next then returns.
		await(entry::isFinishing);
		return next(entry, CompleteUserMessageActivity.class);
	}
}
