/*
 * One long test walks the power-account screens of a user with no accounts: the inline form on the
 * list screen, the full add form, the detail screen that deletes, and the delete icon in the list.
 * The list activity is kept in an ActivityController, paused while a screen it started is open and
 * resumed afterwards. The row counts awaited after each resume show that the list reloaded from
 * the server. Every step checks both the screen and the backend's accounts list.
 */
package com.evtevia.smartelectriclife.sidenavigation.activity;

import static com.evtevia.smartelectriclife.Backend.await;
import static com.evtevia.smartelectriclife.Backend.click;
import static com.evtevia.smartelectriclife.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.view.MyConfirmDialog;
import com.evtevia.smartelectriclife.wheelview.util.CityPicker;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PowerAccountsTest {

	@Test
	public void powerAccountsAreAddedListedAndDeleted() throws Exception {
		final BackendServer server = Backend.start();
		Backend.user(server, "13900000011", "secret1");
		SyreTroApplication.user_Settings.edit().putString("USER", "13900000011").putBoolean("neverAccount", true).commit();
		Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.tvLastlist).performClick();
		ActivityController<SmartelectriclifePowerAccountNumberListViewActivity> controller = Robolectric.buildActivity(
				SmartelectriclifePowerAccountNumberListViewActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup();
		final Activity list = controller.get();
		final ListView rows = list.findViewById(R.id.ListViewElectricAccountnumberId);

		// no account yet: the inline form, its district from the user's area (1024)
		final TextView district = list.findViewById(R.id.lieAccountnumber_city_name);
		// Waits until the district is filled and the inline form is visible before typing into it.
		await(() -> district.length() > 0 && list.findViewById(R.id.addHuhaoNuberId).getVisibility() == View.VISIBLE);
		assertEquals("南京市-玄武区", district.getText().toString());
		type(list, R.id.lieAccountNumber_alias, "家里");
		type(list, R.id.lieAccountnumber_UserName, "320102001");
		// The 9-digit 320102001 is refused with a format toast; the 10-digit 3201020001 below is
		// accepted.
		click(list, R.id.liehuhaoNextCityButtonId);
		assertEquals("电力户号格式不正确", ShadowToast.getTextOfLatestToast());
		type(list, R.id.lieAccountnumber_UserName, "3201020001");
		click(list, R.id.liehuhaoNextCityButtonId);
		await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2); // one account and the add row
		// The account is stored with code 320102 for the district shown above.
		assertEquals("320102", server.accounts.get(0).getString("code"));

		// the add row opens the full form; another district picked
		click(list, R.id.layoutaddId);
		// The list is paused while the add screen runs, as it would be behind it, and resumed once
		// that screen finishes.
		controller.pause();
		final Activity add = Robolectric.buildActivity(SmartelectriclifePowerAccountNumberActivity.class,
				Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
		type(add, R.id.AccountNumber_alias, "公司");
		type(add, R.id.Accountnumber_UserName, "3201050002");
		click(add, R.id.register_next_imgId);
		// Wheel index 2 of the county wheel picks the district saved as code 320105, shown later
		// as 南京市-建邺区.
		CityPicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.citypicker);
		((com.evtevia.smartelectriclife.city.select.util.widget.WheelView) picker.findViewById(R.id.couny)).setCurrentItem(2);
		ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
		click(add, R.id.huhaoNextCityButtonId);
		await(add::isFinishing);
		assertEquals("公司", server.accounts.get(1).getString("accountName"));
		assertEquals("320105", server.accounts.get(1).getString("code"));
		controller.resume();
		// After the resume the list holds two accounts and the add row.
		await(() -> rows.getAdapter().getCount() == 3);

		// edit mode: a row opens its detail screen, which deletes it
		click(list, R.id.bule_seearch_Button);
		// Runs the queued work from the edit-mode toggle so the rows are ready before the item
		// click.
		ShadowLooper.idleMainLooper();
		// Position 1 is the second account, 3201050002; in edit mode a row click starts the detail
		// screen with that row's number and code as extras.
		rows.performItemClick(rows.getChildAt(1), 1, 1);
		Intent detail = Shadows.shadowOf(list).getNextStartedActivity();
		assertEquals("3201050002", detail.getStringExtra("UserAccount"));
		assertEquals("320105", detail.getStringExtra("Code"));
		controller.pause();
		final Activity shown = Robolectric.buildActivity(SmartelectriclifePowerAccountNumberDelectActivity.class, detail).setup().get();
		assertEquals("南京市-建邺区", ((TextView) shown.findViewById(R.id.Accountnumber_city_name)).getText().toString());
		click(shown, R.id.huhaoNextCityButtonId);
		Backend.showing(MyConfirmDialog.class).findViewById(R.id.btn_dialog_yes).performClick();
		await(shown::isFinishing);
		// Deleting from the detail screen leaves only the first account.
		assertEquals(1, server.accounts.size());
		controller.resume();
		await(() -> rows.getAdapter().getCount() == 2);

		// a row's delete icon asks and deletes; edit mode ends, so rows open nothing any more
		ShadowLooper.idleMainLooper();
		// Row 0's delete icon removes the last account after the confirm dialog's yes button is
		// pressed.
		rows.getChildAt(0).findViewById(R.id.itemdele_listviw_electric_accountnumberId).performClick();
		Backend.showing(MyConfirmDialog.class).findViewById(R.id.btn_dialog_yes).performClick();
		await(server.accounts::isEmpty);
		// With edit mode over, a row click must start no activity; once the list is empty the
		// inline form shows again.
		rows.performItemClick(rows.getChildAt(0), 0, 0);
		assertNull(Shadows.shadowOf(list).getNextStartedActivity());
		await(() -> list.findViewById(R.id.addHuhaoNuberId).getVisibility() == View.VISIBLE);
	}
}
