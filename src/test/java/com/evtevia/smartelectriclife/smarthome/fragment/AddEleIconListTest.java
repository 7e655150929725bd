/*
 * Opens the icon list on its own and checks that tapping a row returns that row's name and icon
 * code as a RESULT_OK result, then closes the screen. The paused looper is idled once so the list
 * has laid out its rows before the second row is tapped.
 */
package com.evtevia.smartelectriclife.smarthome.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/** Nothing starts the icon list; opened by its intent (it reads no extras). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AddEleIconListTest {

	@Test
	public void pickedIconIsReturnedWithItsName() {
		Activity icons = Robolectric.buildActivity(SmartHomeElectricControlAddEleIconList.class).setup().get();
		ShadowLooper.idleMainLooper();
		((ListView) icons.findViewById(R.id.elecontro_addele_iconlist)).getChildAt(1).performClick();
		assertEquals(Activity.RESULT_OK, Shadows.shadowOf(icons).getResultCode());
		Intent picked = Shadows.shadowOf(icons).getResultIntent();
		assertEquals("热水器", picked.getStringExtra("selectEleName"));
		assertEquals("11", picked.getStringExtra("selectIcon"));
		assertTrue(icons.isFinishing());
	}
}
