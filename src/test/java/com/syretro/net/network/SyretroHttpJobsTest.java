/*
 * Exercises the library's HTTP jobs, one purpose per test, against a cloud server started in setUp
 * and stopped in tearDown. Most tests sign in first through Cloud.signIn, then call run. run sends
 * a job code and name/value fields through distributionInterface with a fresh verify code, and
 * returns the typed result the dao received. The server keeps per-user tables reached through
 * cloud.table, so tests seed rows there before a job and read them afterwards to see what the job
 * changed. Reply beans are read through their fields, or through field by reflection for fields
 * the test reads that way.
 */
package com.syretro.net.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syretro.net.model.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.CloudServer;

/** The library's HTTP jobs, one test per purpose, each through its public call against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SyretroHttpJobsTest {
	private static final String ME = "13800000001";
	private CloudServer cloud;

	@Before
	public void setUp() throws Exception {
		cloud = Cloud.start();
	}

	@After
	public void tearDown() {
		cloud.stop();
	}

	/**
	 * The account is fixed to ME. The generic return type lets the caller's assignment decide the
	 * cast, so a wrong bean type fails with ClassCastException at the calling line.
	 */
	private <T> T run(int type, String... fields) throws Exception {
		return Cloud.run(cloud, ME, type, fields);
	}

	/**
	 * Sends the device name and code and returns the guid of the new user-device link, which later
	 * jobs take as numUser2ctrl2devGuid.
	 */
	private String add(int type, String name, String code) throws Exception {
		UserAddEle added = run(type, "vc2DevName", name, "vc2DevCode", code);
		return added.electricBean.num_user2ctrl2dev_guid;
	}

	/**
	 * Builds a JSON object from alternating key and value arguments; an odd count throws
	 * ArrayIndexOutOfBoundsException when it reaches the last key.
	 */
	private static JSONObject row(String... kv) {
		JSONObject o = new JSONObject();
		for (int i = 0; i < kv.length; i += 2) {
			o.put(kv[i], kv[i + 1]);
		}
		return o;
	}

	private static Object field(Object bean, String name) throws Exception {
		// getDeclaredField finds only fields declared on the bean's own class, not inherited ones,
		// and setAccessible lets it read private fields.
		java.lang.reflect.Field f = bean.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(bean);
	}

	@Test
	public void genericAppliances() throws Exception {
		JSONObject user = Cloud.signIn(cloud, ME);
		String guid = add(4132, "fridge", "SK01");
		// The added appliance is the first row of the user's appliance table, and its guid matches
		// the one the reply returned.
		assertEquals(cloud.table(user, "appliance").get(0).getString("num_user2ctrl2dev_guid"), guid);
		run(4133, "numUser2ctrl2devGuid", guid, "vc2DevName", "kitchen fridge");
		AccordingToTypeQueryEleList list = run(4131);
		assertEquals("kitchen fridge", list.mList.get(0).vc2_dev_name);
		// The power is seeded directly on the server row, so the query that follows shows the job
		// returns the stored value.
		cloud.table(user, "appliance").get(0).put("elec_power", "120");
		QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity power = run(4136, "numUser2ctrl2devGuid", guid);
		assertEquals("120", power.elec_power);
		cloud.knownDevices.put("SK02", row("vc2_devbrand_code", "GTD", "vc2_devtype_code", "socket"));
		// The code is known to the server but not added by this user, which gives num_canused "1".
		EleCertificationQurey cert = run(4135, "vc2DevCode", "SK02");
		assertEquals("1", cert.num_canused);
		run(4134, "numUser2ctrl2devGuid", guid);
		assertEquals(0, cloud.table(user, "appliance").size());
	}

	@Test
	public void electricityAnalysis() throws Exception {
		JSONObject user = Cloud.signIn(cloud, ME);
		String tv = add(4132, "tv", "TV1"), lamp = add(4132, "lamp", "L1");
		List<JSONObject> usage = cloud.table(user, "usage");
		// Usage seeded: tv 3 on May 1 and 2 on May 2, lamp 1 on May 1.
		usage.add(row("num_user2ctrl2dev_guid", tv, "vc2_used_date", "2024-05-01 08", "num_count", "3"));
		usage.add(row("num_user2ctrl2dev_guid", lamp, "vc2_used_date", "2024-05-01 20", "num_count", "1"));
		usage.add(row("num_user2ctrl2dev_guid", tv, "vc2_used_date", "2024-05-02 09", "num_count", "2"));
		List<ElecAlysisPie> pie = run(572662306, "vc2UsedDate", "2024-05-01");
		assertEquals("tv", pie.get(0).vc2_dev_name);
		// On 2024-05-01 the tv used 3 of the day's 4 units, so its share is 75.00 and it is listed
		// first; the day total below is 4.00.
		assertEquals("75.00", pie.get(0).elec_percent);
		GetUserAllEleOneDayTotalDosage day = run(4100, "vc2UsedDate", "2024-05-01");
		assertEquals("4.00", day.mList.get(0));
		GetUserOneMonthAllElePerDayDosage month = run(-1717986919, "vc2UsedDate", "2024-05");
		// The month adds all three rows, 3 + 1 + 2 = 6.00, and the second day listed is
		// 2024-05-02.
		assertEquals("6.00", month.num_sum);
		assertEquals("2024-05-02", month.mList.get(1).vc2_used_date);
		GetUserOneEleOneYearTotalDosage year = run(4099, "numUser2ctrl2devGuid", tv, "vc2UsedDate", "2024");
		// The tv's yearly total is 3 + 2 = 5.00; the lamp's row is not counted.
		assertEquals("5.00", year.mList.get(0));
	}

	@Test
	public void yearlyUsageReportsAnEmptyReplyAndANetworkFailure() throws Exception {
		Cloud.signIn(cloud, ME);
		// With emptyReplies the server answers with nothing, and the job reports this through
		// onFail as a JSONException.
		cloud.emptyReplies = true;
		assertTrue(Cloud.fails(cloud, ME, 1145324612, "vc2UsedDate", "2024") instanceof org.json.JSONException);
		cloud.stop();
		// With the server stopped, the same job must fail; any exception type is accepted here.
		Cloud.fails(cloud, ME, 1145324612, "vc2UsedDate", "2024");
	}

	@Test
	public void remindersAndTips() throws Exception {
		JSONObject user = Cloud.signIn(cloud, ME);
		for (String id : new String[] { "R1", "R2" }) {
			cloud.table(user, "remind").add(row("num_remind_guid", id, "num_remindtype_guid", "1", "vc2_remind_content", "over target", "num_read_flag", "0"));
		}
		cloud.tips.add(row("num_tips_guid", "T1", "vc2_tips_title", "unplug", "vc2_tips_content", "unplug idle chargers", "dat_begin", "2024-01-01"));
		GetUserUnReadRemindNumber unread = run(4112);
		// Both seeded reminders have num_read_flag "0", so the unread count starts at 2.
		assertEquals("2", unread.mList.get(0).num_notreaded);
		PaginationGetUserRemindContentAndSettingReaded page = run(4113, "numRemindtypeGuid", "1");
		assertEquals(2, page.mList.size());
		// Fetching the page of reminders marks them read, so the count drops from 2 to 0.
		assertEquals("0", ((GetUserUnReadRemindNumber) run(4112)).mList.get(0).num_notreaded);
		// Both reminder ids travel in one comma-separated field, and both rows are deleted.
		run(4105, "numRemindGuid", "R1,R2");
		assertEquals(0, cloud.table(user, "remind").size());
		TipsBeansList tips = run(4121);
		assertEquals("unplug", tips.mList.get(0).vc2_tips_title);
	}

	@Test
	public void standbyAndUsageLimit() throws Exception {
		Cloud.signIn(cloud, ME);
		String tv = add(4132, "tv", "TV1");
		run(4118, "numUser2ctrl2devGuid", tv, "numAwaitremindFlag", "1", "numAwaitPower", "5");
		StandbyElesList standby = run(4249);
		// The standby list returns the flag and power set by the previous job for the tv.
		assertEquals("1", standby.mList.get(0).num_awaitremind_flag);
		assertEquals("5", standby.mList.get(0).num_await_power);
		run(4114, "numElecTarget", "300", "numRemindtypeGuid", "1", "vc2RemindName", "monthly use");
		QueryUserRemindSort limit = run(4115);
		// The limit query returns the target and remind name stored by the previous job.
		assertEquals("300", limit.num_elec_target);
		assertEquals("monthly use", limit.mList.get(0).vc2_remind_name);
	}

	@Test
	public void deviceFamiliesStatusAndControl() throws Exception {
		JSONObject user = Cloud.signIn(cloud, ME);
		String ac = add(4183, "air conditioner", "AC1");
		run(4148, "numUser2ctrl2devGuid", ac, "setTemp", "22", "openFlag", "1");
		ConditionsStatus acState = run(4137, "numUser2ctrl2devGuid", ac);
		// The status query returns the temperature set by the control job just before it.
		assertEquals("22", acState.set_temp);
		String heater = add(4184, "water heater", "WH1");
		HotWaterStatus water = run(65876, "numUser2ctrl2devGuid", heater, "setTemp", "60");
		assertEquals("60", water.set_temp);
		String socket = add(4185, "socket", "GS1");
		ControlGTDAdapter adapter = run(4150, "numUser2ctrl2devGuid", socket, "openFlag", "1");
		assertEquals("1", adapter.openFlag);
		String hm = add(65841, "hm light", "HM1");
		HMLightBean light = run(65830, "numUser2ctrl2devGuid", hm, "numBrightness", "40");
		assertEquals("40", light.num_brightness);
		String curtain = add(65842, "curtain", "PL1");
		PLCurtain plwe = run(65846, "numUser2ctrl2devGuid", curtain, "vc2Location", "70");
		assertEquals("70", plwe.vc2_location);
		String purifier = add(65910, "purifier", "MA1");
		MalataPurifierEntity malata = run(65912, "numUser2ctrl2devGuid", purifier, "vc2Speed", "3");
		assertEquals("3", malata.vc2_speed);
		String sp = add(65889, "broadlink sp", "BL1");
		ControlBroadLinkEnity broadlink = run(65891, "numUser2ctrl2devGuid", sp, "openFlag", "1");
		assertEquals("1", broadlink.openFlag);
		cloud.knownDevices.put("JH1", row("vc2_devbrand_code", "JH"));
		// The known JH device carries one child light named hall, which the control job returns as
		// a list.
		cloud.knownDevices.get("JH1").put("childList", new JSONArray(java.util.Arrays.asList(row("vc2_dev_code", "JH1-1", "vc2_dev_name", "hall"))));
		String jh = add(65905, "jh light", "JH1");
		List<JHLightChildLight> children = run(66056, "numUser2ctrl2devGuid", jh, "openFlag", "1");
		assertEquals("hall", children.get(0).vc2_dev_name);
		run(65890, "numUser2ctrl2devGuid", sp);
		// Seven adds leave seven appliance rows, and the first row, the air conditioner, keeps the
		// set_temp of 22 written by its control job.
		assertEquals(7, cloud.table(user, "appliance").size());
		assertEquals("22", cloud.table(user, "appliance").get(0).getString("set_temp"));
	}

	@Test
	public void timers() throws Exception {
		JSONObject user = Cloud.signIn(cloud, ME);
		String ac = add(4183, "air conditioner", "AC1");
		run(4161, "numDevormodelGuid", ac, "vc2TaskTime", "22:00", "vc2TaskType", "1", "vc2TaskActive", "off");
		TimingTask morning = run(4161, "numDevormodelGuid", ac, "vc2TaskTime", "07:00", "vc2TaskType", "1", "vc2TaskActive", "on");
		String task = (String) field(morning, "num_task_guid");
		TimmingTaskBean byTime = run(4216);
		// 22:00 was added first, yet 07:00 comes first in the list, so the list is ordered by task
		// time.
		assertEquals("07:00", field(byTime.mList.get(0), "vc2_task_time"));
		run(4179, "numTaskGuid", task, "numStatus", "0");
		// The morning task is the second row of the task table, so index 1 reads its status.
		assertEquals("0", cloud.table(user, "task").get(1).getString("num_status"));
		run(4181, "numTaskGuid", task);
		assertEquals("1", cloud.table(user, "task").get(1).getString("num_status"));
		run(4167, "numTaskGuid", task, "vc2TaskTime", "06:30");
		run(4179, "numTaskGuid", task);
		// The same job code sent with only the task guid leaves a single row in the task table.
		assertEquals(1, cloud.table(user, "task").size());
	}

	@Test
	public void modes() throws Exception {
		JSONObject user = Cloud.signIn(cloud, ME);
		String ac = add(4183, "air conditioner", "AC1");
		ModeBean mode = run(4226, "vc2ModelName", "sleep", "vc2ImgType", "2");
		// Adds the air conditioner to the new mode, with the settings the mode will apply.
		EditModeEleBean member = run(4231, "numModelGuid", mode.num_model_guid, "numUser2ctrl2devGuid", ac, "openFlag", "1", "setTemp", "27");
		assertEquals(ac, member.num_user2ctrl2dev_guid);
		ModeEleList members = run(4229, "numModelGuid", mode.num_model_guid);
		assertEquals("air conditioner", members.mList.get(0).vc2_dev_name);
		ModeEleList ran = run(4230, "numModelGuid", mode.num_model_guid);
		// Running the mode marks the member's command as sent with cmdFlag "1" and writes its
		// set_temp of 27 onto the appliance row.
		assertEquals("1", ran.mList.get(0).cmdFlag);
		assertEquals("27", cloud.table(user, "appliance").get(0).getString("set_temp"));
		ModeListBean modes = run(4225);
		assertEquals("sleep", modes.mList.get(0).vc2_model_name);
		run(4228, "numModelGuid", mode.num_model_guid);
		// Deleting the mode also empties its member table.
		assertTrue(cloud.table(user, "mode").isEmpty() && cloud.table(user, "modeEle").isEmpty());
	}

	@Test
	public void gateway() throws Exception {
		JSONObject user = Cloud.signIn(cloud, ME);
		cloud.gateways.put("GW01", row("vc2_online", "1", "vc2_version", "1.0"));
		ResCtrlCodeCheck check = run(65864, "vc2CtrlCode", "GW01");
		assertEquals("1", check.vc2_status);
		ResGateway bound = run(65862, "vc2CtrlCode", "GW01");
		assertEquals("1", bound.vc2_online);
		// Binding writes the control code onto the user record itself.
		assertEquals("GW01", user.getString("vc2_ctrl_code"));
		Entity online = run(65865, "vc2CtrlCode", "GW01");
		assertEquals("1", online.flag);
		GateWayUpdateValidate update = run(4210);
		assertEquals("1", update.vc2_isupdate);
		run(4211);
		// After the update job, the gateway's stored version equals the server's newest version.
		assertEquals(cloud.newestGatewayVersion, cloud.gateways.get("GW01").getString("vc2_version"));
	}

	@Test
	public void cameras() throws Exception {
		JSONObject user = Cloud.signIn(cloud, ME);
		cloud.knownDevices.put("CAMUID0001", row("vc2_devbrand_code", "TUTK"));
		EleCertificationQurey free = run(65881, "vc2DevUid", "CAMUID0001");
		assertEquals("1", free.num_canused);
		CameraBean camera = run(65873, "vc2DevUid", "CAMUID0001", "vc2DevName", "door", "vc2Channel", "0");
		run(65874, "numCameraGuid", camera.num_camera_guid, "vc2DevName", "front door");
		List<CameraBean> list = run(65872);
		assertEquals("front door", list.get(0).vc2_dev_name);
		// Once the camera is added its uid is no longer free, so num_canused becomes "0".
		assertEquals("0", ((EleCertificationQurey) run(65881, "vc2DevUid", "CAMUID0001")).num_canused);
		run(65875, "numCameraGuid", camera.num_camera_guid);
		assertEquals(0, cloud.table(user, "camera").size());
	}

	@Test
	public void billsAndPowerAccounts() throws Exception {
		JSONObject user = Cloud.signIn(cloud, ME);
		run(66067, "consNo", "3200001", "consName", "home", "elecAddr", "1 river road");
		Entity bound = run(66067, "consNo", "3200002", "consName", "shop", "elecAddr", "2 river road");
		assertEquals("1", bound.flag);
		run(66069, "consNo", "3200002");
		// Selecting the second account marks its row, and the bills URL then ends with that
		// consNo.
		assertEquals("1", cloud.table(user, "cons").get(1).getString("num_isselected"));
		EleBillsAndPaymentRecordsUrl urls = run(66066);
		assertTrue(urls.billsUrl, urls.billsUrl.endsWith("/bills/3200002"));
		String billsUrl = run(65893);
		// The separate URL job returns the same bills address as the combined job.
		assertEquals(urls.billsUrl, billsUrl);
		cloud.payParams.put("320102", row("vc2_channel_code", "05", "vc2_area_name", "Nanjing", "vc2_pay_thresholdval", "100"));
		// Pay settings are seeded under the key "320102", and the job returns that row's area
		// name.
		PaySet pay = run(65793);
		assertEquals("Nanjing", pay.vc2_area_name);
	}

	@Test
	public void distributionBox() throws Exception {
		JSONObject user = Cloud.signIn(cloud, ME);
		// The box row sits on the user record, while sub-boxes are kept in their own table.
		user.put("box", row("num_elec_box_guid", "B1", "vc2_box_code", "EB01", "vc2_online", "1"));
		cloud.table(user, "subbox").add(row("num_sub_elec_box_guid", "S1", "vc2_sub_box_name", "kitchen", "num_ismain", "0", "num_power", "800", "vc2_open_flag", "1"));
		ElecBoxAllInfo box = run(66070);
		assertEquals("EB01", box.boxInfo.vc2_box_code);
		assertEquals("kitchen", box.boxGuidAndNames.get(0).vc2_sub_box_name);
		SubElecBoxStatusInfo status = run(66071, "numSubElecBoxGuid", "S1");
		assertEquals("800", status.num_power);
	}

	@Test
	public void pushSettingsFeedbackAndPassword() throws Exception {
		JSONObject user = Cloud.signIn(cloud, ME);
		run(65795, "numRemindFlag", "1", "numContentFlag", "0");
		User2Push push = run(65796);
		assertEquals("1", push.num_remind_flag);
		run(65797, "vc2Content", "works well");
		assertEquals("works well", cloud.table(user, "feedback").get(0).getString("vc2Content"));
		// Passwords are sent as the MD5 of the plain text, and the server stores the new hash.
		run(65798, "vc2UserPassword", CloudServer.md5("secret1"), "vc2NewPassword", CloudServer.md5("secret2"));
		assertEquals(CloudServer.md5("secret2"), user.getString("password"));
		Exception wrong = Cloud.fails(cloud, ME, 65798, "vc2UserPassword", CloudServer.md5("nope"), "vc2NewPassword", "x");
		// A wrong old password makes the job fail, with the server's message as the exception
		// message.
		assertEquals("old password wrong", wrong.getMessage());
	}

	@Test
	public void signUpSmsCodeAndPasswordReset() throws Exception {
		// signed out, with the service address not looked up yet: the code request looks it up first
		Cloud.Dao sms = Cloud.dao(65812, "vc2Mobilephone", "13900000002");
		HttpUtils.getInstance().sendVerificationCode(Cloud.context(), sms);
		// A flag of "1" means the code request was accepted; the code itself is then read from the
		// server's record for that phone.
		assertEquals("1", ((Entity) sms.await().result).flag);
		String code = cloud.smsCodes.get("13900000002");
		Cloud.Dao signUp = Cloud.dao(65792, "vc2UserAccount", "13900000002", "vc2UserPassword", CloudServer.md5("pw1"), "vc2MessageCode", code);
		HttpUtils.getInstance().sendVerificationCode(Cloud.context(), signUp);
		assertEquals("1", ((Entity) signUp.await().result).flag);
		assertEquals(CloudServer.md5("pw1"), cloud.users.get("13900000002").getString("password"));
		HttpUtils.getInstance().sendVerificationCode(Cloud.context(), Cloud.dao(65812, "vc2Mobilephone", "13900000002"));
		// Polls until the server holds a code for the phone; the reset then uses whichever code is
		// stored at that moment.
		Backend_await(() -> cloud.smsCodes.containsKey("13900000002"));
		Cloud.Dao reset = Cloud.dao(65813, "vc2Mobilephone", "13900000002", "vc2UserPassword", CloudServer.md5("pw2"), "vc2MessageCode", cloud.smsCodes.get("13900000002"));
		HttpUtils.getInstance().sendVerificationCode(Cloud.context(), reset);
		assertEquals("1", ((Entity) reset.await().result).flag);
		assertEquals(CloudServer.md5("pw2"), cloud.users.get("13900000002").getString("password"));
	}

	/**
	 * Forwards to Backend.await, which polls the condition until it holds.
	 */
	private static void Backend_await(java.util.function.BooleanSupplier done) throws InterruptedException {
		com.evtevia.smartelectriclife.Backend.await(done);
	}

	@Test
	public void versionCheckThroughReserveHostAndDownload() throws Exception {
		// lookupDown makes the primary address lookup fail, so the check goes through the reserve
		// host, as the request log then shows.
		cloud.lookupDown = true;
		Cloud.Dao check = Cloud.dao(-1, "vc2Version", "1.0");
		HttpUtils.getInstance().getDisableServiceAddress1(check);
		TerminalProductCheckout version = (TerminalProductCheckout) check.await().result;
		assertEquals("1", version.vc2_isupdate);
		assertEquals(cloud.appVersion, version.vc2_version);
		assertTrue(cloud.requests.contains("lookup reserve"));
		List<Integer> steps = new ArrayList<Integer>();
		// Each message's what value is recorded on the main looper, so steps keeps the download's
		// messages in the order they were handled.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(android.os.Message msg) {
				steps.add(msg.what);
			}
		};
		File apk = new File(android.os.Environment.getExternalStorageDirectory(), "download_cache/MiniFetion-2.8.4.apk");
		assertTrue(apk.mkdirs()); // no file can be written there: the download fails and is not reported finished
		HttpUtils.getInstance().downloadSyreTroAPK(handler, version.vc2_download_path);
		// The sleep gives the download thread time to fail before the looper runs any queued
		// messages.
		Thread.sleep(1000);
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		assertTrue(steps.isEmpty());
		assertTrue(apk.delete());
		HttpUtils.getInstance().downloadSyreTroAPK(handler, version.vc2_download_path);
		// Waits for message 2. The first message recorded must be 0, and the file must then hold
		// the bytes of "apk".
		Backend_await(() -> steps.contains(2));
		assertEquals(Integer.valueOf(0), steps.get(0));
		assertEquals("apk", new String(Files.readAllBytes(apk.toPath())));
	}
}
