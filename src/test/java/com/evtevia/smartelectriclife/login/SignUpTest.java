/*
 * Runs the three-screen sign-up from the sign-in screen, then checks what the backend stored. The
 * screens ask for phone and SMS code, then a password, then a district. Both later steps first hit
 * a refusal, the mismatched-password toast and the missing-district toast, before valid input is
 * given.
 */
package com.evtevia.smartelectriclife.login;

import static com.evtevia.smartelectriclife.Backend.await;
import static com.evtevia.smartelectriclife.Backend.click;
import static com.evtevia.smartelectriclife.Backend.next;
import static com.evtevia.smartelectriclife.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.evtevia.smartelectriclife.Backend;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignUpTest {

	@Test
	public void signUpStoresTheUserWithHashedPasswordAndDistrict() throws Exception {
		final BackendServer server = Backend.start();
		Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		click(login, R.id.RegisterButtonId);
		final Activity register = next(login, RegisterActivity.class);

		type(register, R.id.username, "13900000001");
		((CheckBox) register.findViewById(R.id.cb_agree_regiter)).setChecked(true);
		// The agreement box is ticked before the code is requested; the code is then read back
		// from the server's smsCodes map.
		click(register, R.id.verify_button);
		await(() -> server.smsCodes.containsKey("13900000001"));
		type(register, R.id.yancodeid, server.smsCodes.get("13900000001"));
		click(register, R.id.RegisterButtonId);

		Activity password = next(register, RegisterNextActivity.class);
		type(password, R.id.register_next_password, "secret1");
		type(password, R.id.register_next_confirm_password, "secret2");
		click(password, R.id.RegisterNextButtonId);
		assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
		type(password, R.id.register_next_confirm_password, "secret1");
		click(password, R.id.RegisterNextButtonId);

		final Activity city = next(password, RegisterNextCityActivity.class);
		click(city, R.id.RegisterNextCityButtonId);
		assertEquals("请选择所在区", ShadowToast.getTextOfLatestToast());
		click(city, R.id.register_next_city_password);
		// The picker dialog is confirmed with its initial selection, which is enough for the area
		// check at the end.
		ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
		click(city, R.id.RegisterNextCityButtonId);
		await(city::isFinishing);

		// The last screen finishes with RESULT_OK, and the stored password is the md5 of secret1
		// rather than the plain text.
		assertEquals(Activity.RESULT_OK, Shadows.shadowOf(city).getResultCode());
		assertEquals(BackendServer.md5("secret1"), server.users.get("13900000001").getString("password"));
		// Only checks that some area was stored, since this test does not fix which district the
		// picker starts on.
		assertFalse(server.users.get("13900000001").getString("area").isEmpty());
		assertTrue(server.users.containsKey("13900000001"));
	}
}
