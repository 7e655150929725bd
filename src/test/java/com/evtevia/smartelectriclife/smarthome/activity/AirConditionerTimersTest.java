/*
 * Tests the timer screens that an infrared socket's air-conditioner panel opens. The test
 * registers a device record on the server with Panels.device, opens the control panel, and builds
 * the timer list from the intent the panel started. It then adds, edits, switches and deletes
 * timers through SmarteleclifeTimerAddActivity and checks both the list rows and server.acTimers.
 * After each add or edit, back() must run before the list is used again, because the list reloads
 * only when its lifecycle restarts.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import static com.evtevia.smartelectriclife.Backend.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.Panels;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.evtevia.smartelectriclife.wheelview.util.WheelView;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AirConditionerTimersTest {

	/** Taps an entry of the dialog fragment the add screen shows (power, fan, mode, temperature). */
	private static void pick(FragmentActivity screen, int opener, int... entries) {
		// executePendingTransactions makes the dialog fragment added by the click available at
		// once. The newest fragment, last in the list, is taken as that dialog.
		Backend.click(screen, opener);
		screen.getSupportFragmentManager().executePendingTransactions();
		DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().getFragments().get(
				screen.getSupportFragmentManager().getFragments().size() - 1);
		for (int entry : entries) {
			dialog.getDialog().findViewById(entry).performClick();
		}
		// Idling runs the work the taps posted, so the add screen shows the choice before the next
		// step.
		ShadowLooper.idleMainLooper();
	}

	/**
	 * On this screen the month wheel holds the hour and the day wheel the minute, and the index is
	 * the value itself; time(add, 7, 30) is saved as "07:30".
	 */
	private static void time(Activity screen, int hour, int minute) {
		((WheelView) screen.findViewById(R.id.month)).setCurrentItem(hour);
		((WheelView) screen.findViewById(R.id.day)).setCurrentItem(minute);
	}

	private static void saved(Activity screen) throws InterruptedException {
		Backend.click(screen, R.id.bule_right_Button);
		// Saving goes through the server, so the screen finishes only after the reply.
		await(screen::isFinishing);
	}

	private static void back(ActivityController<SmarteleclifeTimerInfraredActivity> list) throws InterruptedException {
		// This lifecycle round trip runs onRestart and onResume, where the list asks the server
		// again; the loading dialog is then awaited.
		list.pause().stop().restart().start().resume(); // the add screen closed: the list reloads
		await(() -> Backend.showing(CommonLoadingDialog.class) == null);
	}

	@Test
	public void listAddEditSwitchAndDelete() throws Exception {
		BackendServer server = Backend.start();
		JSONObject d = Panels.device(server, "13900000078", "ACCF23000078", "1", "101", "智能红外插座10A", 1, "主卧空调");
		d.put("lastInst", "0");
		d.put("temperature", "26");
		d.put("mode", "制冷");
		d.put("fanSpeed", "自动");
		Activity panel = Robolectric.buildActivity(SmartelectriclifeSmartHomeControlActivity.class,
				Panels.intent(server, SmartelectriclifeSmartHomeControlActivity.class, "ACCF23000078")).setup().get();
		// The mode label shows "制冷" once the panel has loaded the device state, and only then is
		// the timers button tapped.
		await(() -> "制冷".equals(((TextView) panel.findViewById(R.id.textView1)).getText().toString()));
		Backend.click(panel, R.id.control_dingshiId);
		ActivityController<SmarteleclifeTimerInfraredActivity> list = Robolectric.buildActivity(
				SmarteleclifeTimerInfraredActivity.class, Shadows.shadowOf(panel).getNextStartedActivity()).setup();
		await(() -> Backend.showing(CommonLoadingDialog.class) == null);
		// The server holds no timers yet, so the empty view shows.
		assertEquals(android.view.View.VISIBLE, list.get().findViewById(R.id.tv_empty).getVisibility());

		Backend.click(list.get(), R.id.bule_right_Button); // add: 07:30 Mon and Wed, on, cooling, high fan, 28 degrees
		FragmentActivity add = Backend.next(list.get(), SmarteleclifeTimerAddActivity.class);
		time(add, 7, 30);
		Backend.click(add, R.id.ll_repeat);
		ListView days = (ListView) add.findViewById(R.id.detailed_listview);
		// Day-list positions 0 and 2 give Monday and Wednesday, as the next assertion shows.
		days.performItemClick(null, 0, 0);
		days.performItemClick(null, 2, 0);
		assertEquals("周一,周三", ((TextView) add.findViewById(R.id.repeat_textviewId)).getText().toString());
		pick(add, R.id.ll_toggle, R.id.ll_0);
		pick(add, R.id.ll_mode, R.id.ll_1);
		pick(add, R.id.ll_speed, R.id.ll_3);
		// Two increments from the device's 26 give 28 degrees; tv_yes confirms the dialog.
		pick(add, R.id.ll_temp, R.id.iv_increse, R.id.iv_increse, R.id.tv_yes);
		saved(add);
		back(list);
		Backend.click(list.get(), R.id.bule_right_Button); // add: 23:05 once, off
		add = Backend.next(list.get(), SmarteleclifeTimerAddActivity.class);
		time(add, 23, 5);
		pick(add, R.id.ll_toggle, R.id.ll_1);
		saved(add);
		back(list);

		assertEquals(2, server.acTimers.size());
		JSONObject first = server.acTimers.get(0);
		assertEquals("07:30", first.getString("executeDate"));
		assertEquals(Arrays.asList("周一", "周三"), first.getJSONArray("dateWeek").toJavaList(String.class));
		// The server stores 1/1/3 for the power, mode and fan choices made with ll_0, ll_1 and
		// ll_3.
		assertEquals("1/1/3", first.getString("airCodition") + "/" + first.getString("pattern") + "/" + first.getString("windSpeed"));
		ListView rows = (ListView) list.get().findViewById(R.id.lv_timer);
		android.view.View row = rows.getAdapter().getView(0, null, rows);
		assertEquals("打开,制冷,大风,28℃", ((TextView) row.findViewById(R.id.S_Statics)).getText().toString());
		assertEquals("周一,周三", ((TextView) row.findViewById(R.id.S_Datas)).getText().toString());
		// The second timer was given no days, so its row reads "执行一次".
		assertEquals("执行一次", ((TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.S_Datas)).getText().toString());

		((CheckBox) rows.getAdapter().getView(1, null, rows).findViewById(R.id.settimesCheckBoxId)).setChecked(false); // switch the second off
		await(() -> "0".equals(server.acTimers.get(1).getString("taskStatus")));
		assertEquals("23:05", server.acTimers.get(1).getString("executeDate"));

		rows.performItemClick(null, 0, 0); // edit the first: 20:45, 25 degrees (from the screen's 26), days kept
		add = Backend.next(list.get(), SmarteleclifeTimerAddActivity.class);
		assertEquals("修改定时", ((TextView) add.findViewById(R.id.bule_common_title_TextView)).getText().toString());
		time(add, 20, 45);
		pick(add, R.id.ll_temp, R.id.iv_decrese, R.id.tv_yes);
		saved(add);
		// first was taken from server.acTimers before the edit, so these checks rely on the server
		// updating that object in place.
		assertEquals("20:45", first.getString("executeDate"));
		assertEquals("25", first.getString("temperature"));
		assertEquals(2, first.getJSONArray("dateWeek").size());
		back(list);

		rows.performItemClick(null, 1, 0); // delete the second
		// Tapping a row opens the add screen in edit mode, where the delete button is offered.
		add = Backend.next(list.get(), SmarteleclifeTimerAddActivity.class);
		Backend.click(add, R.id.tv_timer_delete);
		await(add::isFinishing);
		assertEquals(1, server.acTimers.size());
	}
}
