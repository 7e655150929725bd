/*
 * Builds each of five tab activities directly and compares the text of the first child of its
 * content view with the expected name. The helper shown casts that child to TextView, so a layout
 * whose root is something else fails with ClassCastException. An empty content view makes
 * getChildAt return null, and the call then throws.
 */
package com.evtevia.smartelectriclife.TabHost;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The old tab screens: nothing starts them; each opens by its intent and shows its name. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TabHostScreensTest {

	private static String shown(Class<? extends Activity> screen) {
		ViewGroup content = (ViewGroup) Robolectric.buildActivity(screen).setup().get().findViewById(android.R.id.content);
		return ((TextView) content.getChildAt(0)).getText().toString();
	}

	@Test
	public void eachTabScreenShowsItsName() {
		// Each name is compared exactly; the screens are launched in this order, but none depends
		// on another.
		assertEquals("智能家居", shown(SmartelectriclifeIntelligenceFurnishing.class));
		assertEquals("家庭能效", shown(SmartelectriclifeHouseholdEfficiency.class));
		assertEquals("安防监控", shown(SmartelectriclifeSecurityMonitoring.class));
		assertEquals("需求响应", shown(SmartelectriclifeRequirementRespond.class));
		assertEquals("设备管理", shown(SmartelectriclifeEquipmentManage.class));
	}
}
