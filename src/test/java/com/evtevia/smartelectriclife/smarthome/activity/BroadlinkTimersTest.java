/*
 * Tests the socket timer list and its detail screen. Every save is refused by the device SDK, so
 * refused() reads the JSON task the detail screen built from a private field through reflection.
 * The test then does the backend's part itself by adding or replacing the task in
 * server.socketTimers, and back() makes the list ask again. The tests cover adding with time
 * validation, a second period joining the same task, switching, editing and deleting, and that
 * each row maps to the right task and period when there are several.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import static com.evtevia.smartelectriclife.Backend.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.view.MyConfirmDialog;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.evtevia.smartelectriclife.wheelview.util.WheelView;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BroadlinkTimersTest {

	private static void time(Activity screen, int hour, int minute) {
		((WheelView) screen.findViewById(R.id.month)).setCurrentItem(hour);
		((WheelView) screen.findViewById(R.id.day)).setCurrentItem(minute);
	}

	/** Ticks rows of the repeat list (0 all, 1 Monday ... 7 Sunday). */
	private static void days(Activity screen, int... rows) {
		((CheckBox) screen.findViewById(R.id.repeat_checkboxId)).setChecked(true);
		ListView list = (ListView) screen.findViewById(R.id.detailed_listview);
		for (int row : rows) {
			// Each click passes the adapter's own view for the row, with the row as both position
			// and id.
			list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		}
	}

	/** Saves; the device refuses (the SDK was refused its licence), so what stays is the task built for device and backend. */
	private static JSONObject refused(Activity screen, String field, Runnable save) throws Exception {
		save.run();
		// Idling runs the save's posted work, so the failure toast "网络异常-2" is in place.
		ShadowLooper.idleMainLooper();
		assertEquals("网络异常-2", ShadowToast.getTextOfLatestToast());
		// getDeclaredField throws NoSuchFieldException if the screen's own class has no field of
		// that name; the field holds the task as a JSON string.
		java.lang.reflect.Field built = screen.getClass().getDeclaredField(field);
		built.setAccessible(true);
		return JSON.parseObject((String) built.get(screen));
	}

	private static Runnable save(Activity screen) {
		return () -> screen.findViewById(R.id.Bbule_seearch_Button).performClick();
	}

	private static void back(ActivityController<SmartelectriclifeSetTimeListViewActivity> list) throws InterruptedException {
		// A pause and resume is enough here for the list to ask again.
		list.pause().resume(); // the detail screen closed: the list queries again (1116)
		await(() -> Backend.showing(CommonLoadingDialog.class) == null);
	}

	private static String row(ListView rows, int position, int id) {
		return ((TextView) rows.getAdapter().getView(position, null, rows).findViewById(id)).getText().toString();
	}

	/** Opens the socket's timer list from its panel (the timers the stand-in holds are listed). */
	private static ActivityController<SmartelectriclifeSetTimeListViewActivity> timers(BackendServer server, String phone, String mac) throws Exception {
		Activity panel = Robolectric.buildActivity(SmartelectriclifeSmartBlHomeControlActivitySocketActivity.class,
				BroadlinkSocketTest.socket(server, phone, mac)).setup().get();
		// The panel's launcher button starts the timer list, which is built from that intent with
		// a controller so back() can drive it.
		Backend.click(panel, R.id.LauncherButtonId);
		ActivityController<SmartelectriclifeSetTimeListViewActivity> list = Robolectric.buildActivity(
				SmartelectriclifeSetTimeListViewActivity.class, Shadows.shadowOf(panel).getNextStartedActivity()).setup();
		await(() -> Backend.showing(CommonLoadingDialog.class) == null);
		return list;
	}

	/** Opens a row and deletes its timer after the confirmation; returns the periods left in the task built. */
	private static JSONArray deleted(ActivityController<SmartelectriclifeSetTimeListViewActivity> list, int position) throws Exception {
		((ListView) list.get().findViewById(R.id.set_times_list)).performItemClick(null, position, position);
		Activity delete = Backend.next(list.get(), SmartelectriclifeSetTimeListViewDetailedActivity.class);
		Backend.click(delete, R.id.delectTextTimingId);
		// The delete tap shows a MyConfirmDialog, and only its yes button sends the delete.
		MyConfirmDialog confirm = Backend.showing(MyConfirmDialog.class);
		return refused(delete, "mJsondeleteTimeInit4", () -> confirm.findViewById(R.id.btn_dialog_yes).performClick()).getJSONArray("Spperiodt");
	}

	@Test
	public void listAddSwitchEditAndDelete() throws Exception {
		BackendServer server = Backend.start();
		ActivityController<SmartelectriclifeSetTimeListViewActivity> list = timers(server, "13900000079", "B4430D000079");
		// The server holds no timers for this socket, so the empty image shows.
		assertEquals(android.view.View.VISIBLE, list.get().findViewById(R.id.nullTextImgId).getVisibility());

		Backend.click(list.get(), R.id.bule_seearch_Button); // add
		Activity add = Backend.next(list.get(), SmartelectriclifeSetTimeListViewDetailedActivity.class);
		// 00:00 with no days set is a single run at a time already past today, so the screen
		// refuses it with "请大于本机时间".
		time(add, 0, 0); // once, at a time already past today
		Backend.click(add, R.id.Bbule_seearch_Button);
		assertEquals("请大于本机时间", ShadowToast.getTextOfLatestToast());
		time(add, 7, 30); // switch on at 07:30 on Monday, Wednesday and Friday, refused; then without Friday
		days(add, 1, 3, 5);
		((CheckBox) add.findViewById(R.id.settimesCheckBoxId)).setChecked(true);
		refused(add, "mJsondeleteTimeInit1", save(add));
		// Ticking Friday a second time unticks it, leaving Monday and Wednesday. The failed save
		// before it shows that a refusal keeps the screen's choices.
		days(add, 5);
		JSONObject task = refused(add, "mJsondeleteTimeInit1", save(add));
		assertEquals(Arrays.asList("Monday", "Wednesday"), task.getJSONArray("DateWeek").toJavaList(String.class));
		JSONObject period = task.getJSONArray("Spperiodt").getJSONObject(0);
		assertEquals("07:30/61/10", period.getString("on_hour") + ":" + period.getString("on_min") + "/" + period.getString("off_hour") + "/" + period.getIntValue("week"));
		// behind the licence: the device took the task, and the backend (1117) stored it
		task.put("id", "t1");
		// The task gets id "t1" and goes into the server's list, so the reloaded list shows it.
		server.socketTimers.add(task);
		back(list);

		Backend.click(list.get(), R.id.bule_seearch_Button); // a second period: off at 22:15 every day
		add = Backend.next(list.get(), SmartelectriclifeSetTimeListViewDetailedActivity.class);
		time(add, 22, 15);
		// Row 0 is the "every day" entry, so all seven days are set, as checked below.
		days(add, 0);
		((CheckBox) add.findViewById(R.id.settimesCheckBoxId)).setChecked(false);
		refused(add, "mJsondeleteTimeInit2", save(add));
		// A second save after a refusal still adds only one new period.
		task = refused(add, "mJsondeleteTimeInit2", save(add)); // tried again: still one new period
		assertEquals(2, task.getJSONArray("Spperiodt").size());
		// The task keeps "t1" and holds both periods, so the new period joined the existing task
		// instead of starting another.
		assertEquals("t1", task.getString("id"));
		assertEquals(7, task.getJSONArray("DateWeek").size());
		// The stored task is replaced by the built one, which now holds both periods.
		server.socketTimers.set(0, task);
		back(list);
		ListView rows = (ListView) list.get().findViewById(R.id.set_times_list);
		assertEquals(2, rows.getAdapter().getCount());
		assertEquals("07:30", row(rows, 0, R.id.S_times));
		assertEquals("定时开: 周一 周三", row(rows, 0, R.id.S_Datas));
		// Each period is its own row: the on-period first, then the off-period.
		assertEquals("定时关:每天", row(rows, 1, R.id.S_Datas));

		// performClick toggles the box, and the list itself sends the change to the server; the
		// wait ends once period 1's enable is 0.
		rows.getAdapter().getView(1, null, rows).findViewById(R.id.settimesCheckBoxId).performClick(); // switch the off-timer off (1117)
		await(() -> server.socketTimers.get(0).getJSONArray("Spperiodt").getJSONObject(1).getIntValue("enable") == 0);
		JSONObject stored = server.socketTimers.get(0);
		// The stored task's executeDate now carries the off-period's 22:15.
		assertEquals("22:15", stored.getString("executeDate"));
		assertEquals("0", stored.getJSONArray("Spperiodt").getJSONObject(0).getString("on_sec"));
		back(list);
		// After the reload the row's box reflects enable 0 from the server.
		assertEquals(false, ((CheckBox) rows.getAdapter().getView(1, null, rows).findViewById(R.id.settimesCheckBoxId)).isChecked());

		rows.performItemClick(null, 0, 0); // edit the on-timer, saved unchanged
		Activity edit = Backend.next(list.get(), SmartelectriclifeSetTimeListViewDetailedActivity.class);
		// The saved on-period is the last in the list and keeps its minute 30 and week 10.
		JSONArray periods = refused(edit, "mJsondeleteTimeInit3", save(edit)).getJSONArray("Spperiodt");
		assertEquals("30", periods.getJSONObject(periods.size() - 1).getString("on_min"));
		assertEquals(10, periods.getJSONObject(periods.size() - 1).getIntValue("week"));
		back(list);

		JSONArray left = deleted(list, 0); // delete it
		assertEquals(1, left.size());
		// Deleting row 0 leaves only the off-period at hour 22.
		assertEquals("22", left.getJSONObject(0).getString("off_hour"));
	}

	@Test
	public void theSecondTaskIsEditedAndSwitchedFromItsOwnRow() throws Exception {
		BackendServer server = Backend.start();
		// two tasks of one period each: on at 07:30, off at 22:15
		server.socketTimers.add(JSON.parseObject("{id:'t1',userName:'13900000080',mac:'B4430D000080',executeDate:'07:30',"
				+ "Spperiodt:[{on_hour:'07',on_min:'30',off_hour:'61',off_min:'61',week:0,enable:1}]}"));
		server.socketTimers.add(JSON.parseObject("{id:'t2',userName:'13900000080',mac:'B4430D000080',executeDate:'22:15',"
				+ "Spperiodt:[{on_hour:'61',on_min:'61',off_hour:'22',off_min:'15',week:0,enable:1}]}"));
		ActivityController<SmartelectriclifeSetTimeListViewActivity> list = timers(server, "13900000080", "B4430D000080");
		ListView rows = (ListView) list.get().findViewById(R.id.set_times_list);
		assertEquals("22:15", row(rows, 1, R.id.S_times));

		rows.performItemClick(null, 1, 1); // row 1 opens the off-timer of the second task
		// The detail screen is handed the tapped period's hour, "22", so row 1 resolved to t2's
		// off-period.
		assertEquals("22", Shadows.shadowOf(list.get()).getNextStartedActivity().getStringExtra("dateofhour"));
		rows.getAdapter().getView(1, null, rows).findViewById(R.id.settimesCheckBoxId).performClick(); // switch it off (1117)
		await(() -> Backend.showing(CommonLoadingDialog.class) == null);
		JSONObject updated = server.socketTimers.get(1); // the stand-in puts the saved task last
		assertEquals("t2", updated.getString("id"));
		// Switching row 1 changes t2's only period, not t1's.
		assertEquals(0, updated.getJSONArray("Spperiodt").getJSONObject(0).getIntValue("enable"));
	}

	@Test
	public void ofTwoOffTimersTheTappedOneIsDeleted() throws Exception {
		BackendServer server = Backend.start();
		// One task holds two off-periods, at 08:00 and 22:00, and they appear as rows 0 and 1.
		server.socketTimers.add(JSON.parseObject("{id:'t1',userName:'13900000082',mac:'B4430D000082',executeDate:'22:00',"
				+ "Spperiodt:[{on_hour:'61',on_min:'61',off_hour:'08',off_min:'00',week:0,enable:1},"
				+ "{on_hour:'61',on_min:'61',off_hour:'22',off_min:'00',week:0,enable:1}]}"));
		ActivityController<SmartelectriclifeSetTimeListViewActivity> list = timers(server, "13900000082", "B4430D000082");
		ListView rows = (ListView) list.get().findViewById(R.id.set_times_list);
		assertEquals("22:00", row(rows, 1, R.id.S_times));

		JSONArray left = deleted(list, 1);
		assertEquals(1, left.size());
		// Only the tapped 22:00 period is gone; the 08 period stays.
		assertEquals("08", left.getJSONObject(0).getString("off_hour"));
	}
}
