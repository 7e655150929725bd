/*
 * Opens four screens directly by intent and checks what their lists and pager show and what their
 * buttons do. row idles the paused main looper before reading a list's first child, because
 * ListView lays out rows only once queued work has run. text reads a TextView found inside a given
 * view. Each test builds its own activity, so no test depends on another.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import static com.evtevia.smartelectriclife.Backend.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/** Screens no other screen starts, opened by their intent (they read no extras). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UnstartedScreensTest {

	private static View row(Activity screen, int list) {
		// Without this idle the list has not laid out, and getChildAt(0) returns null.
		ShadowLooper.idleMainLooper();
		// getChildAt counts only laid-out rows, so index 0 is the first visible row, which is the
		// first item while the list is unscrolled.
		return ((ListView) screen.findViewById(list)).getChildAt(0);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void sceneListFooterOpensTheAddScreen() {
		Activity scenes = Robolectric.buildActivity(SmartelectriclifeSceneListviewItemActivity.class).setup().get();
		assertEquals("主卧夜间场景控制", text(row(scenes, R.id.ListViewElectricAccountnumberId), R.id.scene_control_nameId));
		scenes.findViewById(R.id.layoutaddId).performClick();
		// next is given the expected class, so the test passes only if the footer click started
		// the add screen.
		next(scenes, SmartelectriclifeSceneListviewItemAddActivity.class);
	}

	@Test
	public void terminalListEditShowsTheDeleteIconDeleteLeavesEditingAndBackCloses() {
		Activity terminals = Robolectric.buildActivity(SmartelectriclifeSceneIntelligenceElectricityTerminalActivity2.class).setup().get();
		assertEquals("示例住宅-12345678", text(row(terminals, R.id.listview), R.id.nametextViewId));
		// The title button switches the list into edit mode, which shows a delete icon on each
		// row.
		terminals.findViewById(R.id.bule_seearch_Button).performClick();
		View delete = row(terminals, R.id.listview).findViewById(R.id.itemdele_listviw_terminalId);
		assertEquals(View.VISIBLE, delete.getVisibility());
		delete.performClick();
		// The row is fetched again because the list redraws after delete, so the earlier view
		// reference may no longer be on screen.
		assertEquals(View.GONE, row(terminals, R.id.listview).findViewById(R.id.itemdele_listviw_terminalId).getVisibility());
		terminals.findViewById(R.id.bule_left_Button).performClick();
		// isFinishing is true only if the back button called finish.
		assertTrue(terminals.isFinishing());
	}

	@Test
	public void pushMessagesListTheirMessage() {
		Activity push = Robolectric.buildActivity(SmartelectriclifeInformationPushActivity.class).setup().get();
		View message = row(push, R.id.listview);
		assertEquals("核事故发生", text(message, R.id.PushNameId));
		assertEquals("2016-25-25", text(message, R.id.PushDateId));
	}

	@Test
	public void integralTabsSwitchTheirPages() {
		Activity integral = Robolectric.buildActivity(SmartelectriclifeIntegralActivity.class).setup().get();
		ViewPager pages = (ViewPager) integral.findViewById(R.id.vp_coupon);
		// Two pages, one for each of the two tabs tapped below.
		assertEquals(2, pages.getAdapter().getCount());
		integral.findViewById(R.id.tv_yet_spent).performClick();
		// Idle so the click's page change and colour change have run before they are read.
		ShadowLooper.idleMainLooper();
		assertEquals(1, pages.getCurrentItem());
		// The selected tab's text takes the bule colour resource.
		assertEquals(integral.getResources().getColor(R.color.bule), ((TextView) integral.findViewById(R.id.tv_yet_spent)).getCurrentTextColor());
		integral.findViewById(R.id.tv_not_spending).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(0, pages.getCurrentItem());
	}
}
