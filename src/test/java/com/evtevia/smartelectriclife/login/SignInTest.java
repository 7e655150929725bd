/*
 * Covers the sign-in form in two tests. The first moves from an empty form through a wrong
 * password to a successful sign-in, then checks the preferences it leaves. The second seeds two
 * saved accounts in user_Settings and uses the drop-down to delete one.
 */
package com.evtevia.smartelectriclife.login;

import static com.evtevia.smartelectriclife.Backend.await;
import static com.evtevia.smartelectriclife.Backend.click;
import static com.evtevia.smartelectriclife.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.util.SharedPreferencesUtil;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignInTest {

	@Test
	public void wrongPasswordStaysThenRightOneOpensHomeAndSavesTheAccount() throws Exception {
		BackendServer server = Backend.start();
		Backend.user(server, "13900000003", "rightpw");
		final Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

		click(login, R.id.LoginButtonId);
		assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
		type(login, R.id.login_UserName, "13900000003");
		type(login, R.id.login_password, "wrongpw");
		click(login, R.id.LoginButtonId);
		// The wrong-password toast comes back from the server, hence await; the login screen must
		// stay open and start nothing.
		await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(login.isFinishing());
		assertNull(Shadows.shadowOf(login).getNextStartedActivity());

		type(login, R.id.login_password, "rightpw");
		click(login, R.id.LoginButtonId);
		await(login::isFinishing);

		assertEquals(MainActivity.class.getName(), Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		// A successful sign-in leaves USER set to the phone, PTFlag set to 1, and the phone with
		// its plain password first in SharedPreferencesUtil's saved logins.
		assertEquals("13900000003", SyreTroApplication.user_Settings.getString("USER", ""));
		assertEquals("1", SyreTroApplication.user_Settings.getString("PTFlag", ""));
		assertEquals("13900000003", SharedPreferencesUtil.getSingleTon().getLoginName().get(0).getName());
		assertEquals("rightpw", SharedPreferencesUtil.getSingleTon().getLoginName().get(0).getPassword());
	}

	@Test
	public void savedAccountsDropDownFillsTheFormAndDeletesOne() throws Exception {
		Backend.start();
		// Saved logins live under indexed keys: loginName0, password0 and isSavePw0 for the first,
		// and the same names ending in 1 for the second.
		SyreTroApplication.user_Settings.edit().putString("loginName0", "13900000007").putString("password0", "pw7")
				.putBoolean("isSavePw0", true).putString("loginName1", "13900000008").putString("password1", "pw8")
				.putBoolean("isSavePw1", false).commit();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// The form is filled from entry 0, password included, and that entry's isSavePw0 is true.
		assertEquals("13900000007", ((EditText) login.findViewById(R.id.login_UserName)).getText().toString());
		assertEquals("pw7", ((EditText) login.findViewById(R.id.login_password)).getText().toString());

		click(login, R.id.select_username);
		ListView list = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
		// ListView rows are only created on layout; populateItems builds them so getChildAt(1)
		// returns the second saved account's row.
		Shadows.shadowOf(list).populateItems();
		list.getChildAt(1).findViewById(R.id.de_But_id).performClick();

		// Deleting row 1 removes 13900000008 from both the stored list and the drop-down adapter,
		// and leaves 13900000007 in place.
		assertEquals(1, SharedPreferencesUtil.getSingleTon().getLoginName().size());
		assertEquals("13900000007", SharedPreferencesUtil.getSingleTon().getLoginName().get(0).getName());
		assertEquals(1, list.getAdapter().getCount());
	}
}
