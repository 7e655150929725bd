/*
 * Checks the launcher's two start paths, which depend on the IS_FIRST_ROOT default preference.
 * With no flag stored, it hands over to the product-feature guide, whose last page stores false
 * and opens sign-in. With false stored, it opens sign-in after a three-second delay.
 */
package com.evtevia.smartelectriclife.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;

import com.evtevia.smartelectriclife.AppStart;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LauncherActivityTest {

	@Test
	public void firstRunShowsTheGuideWhoseLastPageStoresTheFlagAndOpensSignIn() {
		Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		Intent guideIntent = shadowOf(launcher).getNextStartedActivity();
		assertEquals(FirstLoginProductFeaturesActivity.class.getName(), guideIntent.getComponent().getClassName());
		assertTrue(launcher.isFinishing());

		// Page index 3 is the last guide page; the recreate that follows checks that its start
		// button still works after the pages are rebuilt.
		ActivityController<FirstLoginProductFeaturesActivity> guideScreen = Robolectric.buildActivity(FirstLoginProductFeaturesActivity.class, guideIntent).setup();
		((ViewPager) guideScreen.get().findViewById(R.id.main_ViewPager)).setCurrentItem(3);
		ShadowLooper.idleMainLooper();
		Activity guide = guideScreen.recreate().get(); // rotated on the last page: the system re-creates its pages
		// Lets the re-created pager finish its queued work before the button is looked up.
		ShadowLooper.idleMainLooper();
		AppStart.visibleButton(guide.getWindow().getDecorView(), R.id.first_features_button).performClick();

		assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		assertTrue(guide.isFinishing());
		// The default of true makes a missing key fail this check, so only a stored false passes.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("IS_FIRST_ROOT", true));
	}

	@Test
	public void laterRunOpensSignInAfterThreeSeconds() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("IS_FIRST_ROOT", false).commit();
		Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();

		// Paused looper mode runs delayed messages only as the clock is advanced: after 2 seconds
		// nothing has started, and after 1 more (3 in total) the sign-in screen has started.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertNull(shadowOf(launcher).getNextStartedActivity());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(LoginActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		assertTrue(launcher.isFinishing());
	}
}
