/*
 * Walks the forgotten-password flow from the sign-in screen through the code check and the
 * new-password screen, then checks the password hash the backend stored.
 */
package com.evtevia.smartelectriclife.login;

import static com.evtevia.smartelectriclife.Backend.await;
import static com.evtevia.smartelectriclife.Backend.click;
import static com.evtevia.smartelectriclife.Backend.next;
import static com.evtevia.smartelectriclife.Backend.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.evtevia.smartelectriclife.Backend;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ResetPasswordTest {

	@Test
	public void resetChangesTheStoredPasswordOnlyWithTheSmsCode() throws Exception {
		final BackendServer server = Backend.start();
		Backend.user(server, "13900000002", "oldpass");
		Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		click(login, R.id.forgetPwd);
		final Activity find = next(login, FindPassWordActivity.class);

		type(find, R.id.username, "13900000002");
		click(find, R.id.verify_button);
		await(() -> server.smsCodes.containsKey("13900000002"));
		// Types a code certain to be wrong: if the server sent 000000 it types 111111, otherwise
		// 000000, so the mismatch toast is always expected.
		type(find, R.id.yancodeid, "000000".equals(server.smsCodes.get("13900000002")) ? "111111" : "000000");
		click(find, R.id.RegisterButtonId);
		assertEquals("验证码输入错误", ShadowToast.getTextOfLatestToast());
		// The real code from the server's smsCodes map lets the flow continue to
		// FindPassNextWordActivity.
		type(find, R.id.yancodeid, server.smsCodes.get("13900000002"));
		click(find, R.id.RegisterButtonId);

		final Activity reset = next(find, FindPassNextWordActivity.class);
		type(reset, R.id.register_next_password, "newpass");
		type(reset, R.id.register_next_confirm_password, "newpass");
		click(reset, R.id.RegisterNextButtonId);
		// The reset screen finishing marks the change as done before the stored value is read.
		await(reset::isFinishing);

		// The backend stores passwords as BackendServer.md5 of the plain text, so the test
		// compares against the hash of newpass, not newpass itself.
		assertEquals(BackendServer.md5("newpass"), server.users.get("13900000002").getString("password"));
	}
}
