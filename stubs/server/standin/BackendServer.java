// Stand-in for the app's backend (HttpUtil.URL = BaseUrl + "/a/mobileApi" and the web pages under
// BaseUrl): a plain HTTP server on 127.0.0.1 that keeps what the app stores in memory and answers
// each request code from that state. Not the real server; used by AppStart and the tests.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class BackendServer {
	public static final String CONTEXT = "/slms_2.0";

	/** users by phone: password (md5 hex), area code, WeChat name bound to it */
	public final Map<String, JSONObject> users = new LinkedHashMap<String, JSONObject>();
	/** last SMS code sent to each phone */
	public final Map<String, String> smsCodes = new LinkedHashMap<String, String>();
	public final List<JSONObject> accounts = new ArrayList<JSONObject>();
	public final List<JSONObject> devices = new ArrayList<JSONObject>();
	public final List<JSONObject> appliances = new ArrayList<JSONObject>();
	public final List<JSONObject> socketTimers = new ArrayList<JSONObject>();
	public final List<JSONObject> acTimers = new ArrayList<JSONObject>();
	public final List<JSONObject> cameras = new ArrayList<JSONObject>();
	/** devices that reported themselves with a seed and are not bound yet */
	public final List<JSONObject> unbound = new ArrayList<JSONObject>();
	public final Map<String, String> seeds = new LinkedHashMap<String, String>();
	public final List<JSONObject> footprints = new ArrayList<JSONObject>();
	/** notice ids each user asked not to be reminded of again (1037), by user */
	public final Map<String, List<String>> readNotices = new LinkedHashMap<String, List<String>>();
	/** request codes in the order they came */
	public final List<Integer> requests = new ArrayList<Integer>();
	/** home notices (1130): the demand-response sign-up prompt and the notice image */
	public String signNotice = "no";
	public String demandImg = "";
	public String demandId = "";
	public String appVersion = "1";
	public final List<String> appNotes = new ArrayList<String>();
	/** files served for download under WEB_CONTEXT/upload/ (the app's update package), by name */
	public final Map<String, byte[]> uploads = new LinkedHashMap<String, byte[]>();
	public static final String WEB_CONTEXT = "/slms_web_2.0";
	/** images its replies name, served under BaseUrl/a/slms/img/: plain placeholders, one colour each */
	public final Map<String, byte[]> images = new LinkedHashMap<String, byte[]>();
	{
		images.put("head.png", placeholder(0x4A78B0));
		images.put("carousel.png", placeholder(0xE08A2E));
		images.put("notice.png", placeholder(0x3C9A5F));
	}

	private final AtomicInteger ids = new AtomicInteger(1);
	private final Random random = new Random();
	private HttpServer server;

	/** Starts on 127.0.0.1 at a free port; returns the base URL (HttpUtil.BaseUrl). */
	public synchronized String start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext(CONTEXT + "/a/mobileApi", this::api);
		server.createContext(CONTEXT + "/a/slms/", this::page);
		server.createContext("/device", this::deviceReport);
		server.createContext(WEB_CONTEXT + "/upload/", this::upload);
		server.start();
		return baseUrl();
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + CONTEXT;
	}

	public void stop() {
		server.stop(0);
	}

	public static String md5(String text) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private void api(HttpExchange exchange) throws IOException {
		String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
		String data = null;
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0 && "data".equals(pair.substring(0, eq))) {
				data = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
			}
		}
		JSONObject reply;
		try {
			JSONObject envelope = JSON.parseObject(data);
			String objText = envelope.getString("obj");
			JSONObject obj = objText == null || objText.isEmpty() ? new JSONObject() : JSON.parseObject(objText);
			synchronized (this) {
				requests.add(envelope.getIntValue("requestCode"));
				reply = answer(envelope.getIntValue("requestCode"), obj);
			}
		} catch (RuntimeException e) {
			reply = fail("请求格式错误: " + e.getMessage());
		}
		send(exchange, "application/json;charset=UTF-8", reply.toJSONString());
	}

	static JSONObject ok(Object msg) {
		JSONObject r = new JSONObject();
		r.put("returnFlag", "0");
		r.put("returnMsg", msg instanceof String ? msg : JSON.toJSONString(msg));
		return r;
	}

	static JSONObject fail(String msg) {
		JSONObject r = new JSONObject();
		r.put("returnFlag", "1");
		r.put("returnMsg", msg);
		return r;
	}

	private String newId() {
		return String.valueOf(ids.getAndIncrement());
	}

	private static List<JSONObject> where(List<JSONObject> rows, String... keyValues) {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject row : rows) {
			boolean match = true;
			for (int i = 0; i < keyValues.length; i += 2) {
				if (!String.valueOf(keyValues[i + 1]).equals(row.getString(keyValues[i]))) {
					match = false;
				}
			}
			if (match) {
				found.add(row);
			}
		}
		return found;
	}

	private static String first(JSONObject obj, String... keys) {
		for (String key : keys) {
			if (obj.getString(key) != null) {
				return obj.getString(key);
			}
		}
		return null;
	}

	JSONObject answer(int code, JSONObject obj) {
		String user = first(obj, "userName", "loginName", "LoginName", "mobilephone", "mobilePhone");
		switch (code) {
		case 1001: { // register
			String phone = first(obj, "userName", "mobilephone", "mobilePhone");
			if (users.containsKey(phone)) {
				return fail("该手机号已注册");
			}
			JSONObject u = new JSONObject();
			u.put("password", obj.getString("password"));
			u.put("area", first(obj, "Address", "address", "code"));
			users.put(phone, u);
			return ok("注册成功");
		}
		case 1002: { // SMS code
			String phone = obj.getString("mobilephone");
			boolean registered = users.containsKey(phone);
			if ("1".equals(obj.getString("codeContants")) && registered) {
				return fail("该手机号已注册");
			}
			if ("2".equals(obj.getString("codeContants")) && !registered) {
				return fail("该手机号未注册");
			}
			String sms = String.format("%06d", random.nextInt(1000000));
			smsCodes.put(phone, sms);
			return ok(sms);
		}
		case 1003: { // login
			String phone = user;
			if ("wx".equals(obj.getString("loginType"))) {
				phone = null;
				for (Map.Entry<String, JSONObject> e : users.entrySet()) {
					if (user != null && user.equals(e.getValue().getString("wxName"))) {
						phone = e.getKey();
					}
				}
				if (phone == null) {
					return fail("微信账号未绑定手机号");
				}
			}
			JSONObject u = users.get(phone);
			if (u == null || !u.getString("password").equals(obj.getString("password"))) {
				return fail("用户名或密码错误");
			}
			JSONObject r = new JSONObject();
			r.put("userName", phone);
			List<JSONObject> mine = where(accounts, "userName", phone);
			r.put("userAccount", mine.isEmpty() ? "" : mine.get(0).getString("userAccount"));
			r.put("imgUrl", baseUrl() + "/a/slms/img/head.png");
			JSONArray carousel = new JSONArray();
			JSONObject figure = new JSONObject();
			figure.put("cfImgUrl", baseUrl() + "/a/slms/img/carousel.png");
			figure.put("cfImgUrlRedirect", baseUrl() + "/a/slms/spread/push");
			carousel.add(figure);
			r.put("carouselFigureDtos", carousel);
			return ok(r);
		}
		case 1004: { // reset password
			JSONObject u = users.get(user);
			if (u == null) {
				return fail("该手机号未注册");
			}
			if (!String.valueOf(smsCodes.get(user)).equals(obj.getString("verificationCode"))) {
				return fail("验证码错误");
			}
			u.put("password", obj.getString("password"));
			return ok("密码重置成功");
		}
		case 1006: { // bind a WeChat user to a phone
			String phone = obj.getString("mobilePhone");
			if (!String.valueOf(smsCodes.get(phone)).equals(obj.getString("verificationCode"))) {
				return fail("验证码错误");
			}
			JSONObject u = users.get(phone);
			if (u == null) {
				u = new JSONObject();
				users.put(phone, u);
			}
			u.put("password", obj.getString("password"));
			u.put("area", obj.getString("Address"));
			u.put("wxName", obj.getString("UserName"));
			return ok("绑定成功");
		}
		case 1007: { // add power account
			if (!where(accounts, "userName", user, "userAccount", obj.getString("UserAccount")).isEmpty()) {
				return fail("该户号已绑定");
			}
			JSONObject a = new JSONObject();
			a.put("id", newId());
			a.put("userName", user);
			a.put("userAccount", obj.getString("UserAccount"));
			a.put("accountName", obj.getString("AccountName"));
			a.put("code", obj.getString("code"));
			accounts.add(a);
			return ok("添加成功");
		}
		case 1009: { // delete power account
			List<JSONObject> found = where(accounts, "userName", user, "userAccount", obj.getString("UserAccount"));
			if (found.isEmpty()) {
				return fail("户号不存在");
			}
			accounts.removeAll(found);
			return ok("删除成功");
		}
		case 1010: { // power accounts
			List<JSONObject> mine = where(accounts, "userName", user);
			return mine.isEmpty() ? fail("暂无户号") : ok(mine);
		}
		case 1011:
			return ok(where(cameras, "userName", user));
		case 1012: { // add camera
			String owner = user != null ? user : ownerOfAccount(obj.getString("userAccount"));
			if (!where(cameras, "userName", owner, "deviceId", obj.getString("deviceId")).isEmpty()) {
				return fail("该摄像头已添加");
			}
			JSONObject c = new JSONObject(obj);
			c.remove("signature");
			c.put("id", newId());
			c.put("userName", owner);
			cameras.add(c);
			return ok(c);
		}
		case 1013: { // delete camera
			List<JSONObject> found = where(cameras, "userName", user, "id", obj.getString("id"));
			if (found.isEmpty()) {
				return fail("摄像头不存在");
			}
			cameras.removeAll(found);
			return ok("删除成功");
		}
		case 1014: { // rename camera
			List<JSONObject> found = where(cameras, "userName", user, "deviceId", obj.getString("deviceId"));
			if (found.isEmpty()) {
				return fail("摄像头不存在");
			}
			found.get(0).put("deviceName", obj.getString("deviceName"));
			return ok("修改成功");
		}
		case 1020:
		case 1110: // seed of a device being paired
			seeds.put(user, obj.getString("seed"));
			return ok("");
		case 1021:
		case 1111: { // devices that showed up with the user's seed
			List<JSONObject> found = where(unbound, "seed", String.valueOf(seeds.get(user)));
			return found.isEmpty() ? fail("未发现设备") : ok(found);
		}
		case 1008:
		case 1070:
		case 1105:
		case 1121: { // bind a device (and, for 1121, an appliance on it)
			String mac = first(obj, "mac", "deviceId");
			if (!where(devices, "userName", user, "mac", mac).isEmpty()) {
				return fail("该设备已添加");
			}
			JSONObject d = new JSONObject(obj);
			d.remove("signature");
			d.remove("sessionId");
			d.put("id", newId());
			d.put("userName", user);
			d.put("mac", mac);
			d.put("onOff", "0");
			d.put("deviceStatus", "1");
			d.put("currentPower", "0");
			d.put("socketOut_W", "0");
			d.put("socketOutMonth", "0");
			d.put("socketOutY_W", "0");
			d.put("light", "1");
			devices.add(d);
			unbound.removeAll(where(unbound, "mac", mac));
			if (code == 1121) {
				JSONObject h = new JSONObject();
				for (String key : new String[] { "userName", "userAccount", "homeDeviceName", "homeDeviceType", "homeDeviceBrand",
						"homeDeviceDetail", "homeDeviceCharge", "isConversion", "airHorseNumber" }) {
					h.put(key, obj.get(key));
				}
				h.put("userName", user);
				h.put("mac", mac);
				h.put("id", newId());
				appliances.add(h);
			}
			return ok("添加成功");
		}
		case 1024: {
			JSONObject u = users.get(user);
			if (u == null) {
				return fail("用户不存在");
			}
			JSONObject r = new JSONObject();
			r.put("code", u.getString("area"));
			return ok(r);
		}
		case 1026: { // monthly analysis from the stored devices' energy
			String month = obj.getString("time"); // yyyy-MM
			Map<String, Double> days = new TreeMap<String, Double>();
			Map<String, Double> byMac = new LinkedHashMap<String, Double>();
			double total = 0;
			for (JSONObject d : where(devices, "userName", user, "userAccount", obj.getString("userAccount"))) {
				meter(d);
				JSONObject daily = d.containsKey("daily") ? d.getJSONObject("daily") : new JSONObject();
				double used = 0;
				for (String day : daily.keySet()) {
					if (day.startsWith(month + "-")) {
						days.merge(day, daily.getDouble(day), Double::sum);
						used += daily.getDouble(day);
					}
				}
				byMac.put(d.getString("mac"), used);
				total += used;
			}
			JSONArray dayList = new JSONArray();
			for (Map.Entry<String, Double> e : days.entrySet()) {
				JSONObject day = new JSONObject();
				day.put("time", e.getKey());
				day.put("value", twoPlaces(e.getValue()));
				dayList.add(day);
			}
			JSONArray equipList = new JSONArray();
			for (JSONObject h : where(appliances, "userName", user, "userAccount", obj.getString("userAccount"))) {
				double used = byMac.getOrDefault(h.getString("mac"), 0.0);
				JSONObject equip = new JSONObject();
				equip.put("homeDeviceId", h.getString("id"));
				equip.put("homeDeviceName", h.getString("homeDeviceName"));
				equip.put("elecValue", twoPlaces(used));
				equip.put("percent", twoPlaces(total == 0 ? 0 : used * 100 / total));
				equipList.add(equip);
			}
			JSONObject r = new JSONObject(); // an ElecAnalysisDto
			r.put("dayElecList", dayList);
			r.put("totalMonthElecValue", twoPlaces(total));
			r.put("equipMonthElecList", equipList);
			return ok(r);
		}
		case 1037:
			readNotices.computeIfAbsent(user, u -> new ArrayList<String>()).add(obj.getString("NoticeId"));
			return ok("");
		case 1040: { // reset the socket's infrared codes
			JSONObject d = device(user, obj);
			if (d == null) {
				return fail("设备不存在");
			}
			for (String key : new String[] { "lastInst", "temperature", "mode", "fanSpeed" }) {
				d.remove(key); // the air conditioner's state is unknown until the socket learns it again
			}
			return ok("重置成功");
		}
		case 1041: { // firmware versions
			JSONObject d = device(user, obj);
			if (d == null) {
				return fail("设备不存在");
			}
			d.put("token", "t" + d.getString("id"));
			JSONArray list = new JSONArray();
			for (String type : new String[] { "1", "2" }) {
				JSONObject f = new JSONObject();
				String have = d.containsKey("firmware" + type) ? d.getString("firmware" + type) : "1.0";
				f.put("firmwareType", type);
				f.put("hasNewVersion", have.equals("1.1") ? "0" : "1");
				f.put("version", "1.1");
				f.put("fileSize", "1024");
				f.put("MD5Code", md5("firmware" + type));
				list.add(f);
			}
			JSONObject r = new JSONObject();
			r.put("token", d.getString("token"));
			r.put("data", list);
			return ok(r);
		}
		case 1042:
		case 1043: { // start an upgrade
			List<JSONObject> found = where(devices, "token", obj.getString("token"));
			if (found.isEmpty()) {
				return fail("设备不存在");
			}
			found.get(0).put("progress" + obj.getString("firmwareType"), 0);
			found.get(0).put("firmware" + obj.getString("firmwareType"), obj.getString("version"));
			return ok("开始升级");
		}
		case 1044: { // upgrade progress: a quarter more at each poll
			List<JSONObject> found = where(devices, "token", obj.getString("token"));
			if (found.isEmpty()) {
				return fail("设备不存在");
			}
			String key = "progress" + obj.getString("firmwareType");
			int progress = Math.min(100, found.get(0).getIntValue(key) + 25);
			found.get(0).put(key, progress);
			JSONObject r = new JSONObject();
			r.put("progress", String.valueOf(progress));
			return ok(r);
		}
		case 1102: { // edit appliance
			List<JSONObject> found = where(appliances, "userName", user, "id", obj.getString("id"));
			if (found.isEmpty()) {
				return fail("家电不存在");
			}
			for (Map.Entry<String, Object> e : obj.entrySet()) {
				if (!"signature".equals(e.getKey())) {
					found.get(0).put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
				}
			}
			return ok("修改成功");
		}
		case 1103: { // air conditioner command through the infrared socket
			JSONObject d = device(user, obj);
			if (d == null) {
				return fail("设备不存在");
			}
			if (!"1".equals(d.getString("deviceStatus"))) {
				return fail("设备不在线");
			}
			if (!"6".equals(obj.getString("actionId"))) {
				return fail("未知操作");
			}
			String inst = obj.getString("inst");
			if (inst.startsWith("T")) { // temperature step "T+1" / "T-1"
				int t = d.getIntValue("temperature") + Integer.parseInt(inst.substring(1));
				d.put("temperature", String.valueOf(Math.max(16, Math.min(30, t))));
			} else { // [power][mode][temperature x2][fan][spare], F = unchanged
				acSet(d, "lastInst", inst.charAt(0), "01", new String[] { "0", "1" });
				acSet(d, "mode", inst.charAt(1), "0123", new String[] { "自动", "制冷", "制热", "抽湿" });
				acSet(d, "fanSpeed", inst.charAt(4), "0123", new String[] { "自动", "低风", "中风", "高风" });
			}
			return ok("控制成功");
		}
		case 1104: {
			List<JSONObject> found = where(appliances, "userName", user, "id", obj.getString("id"));
			if (found.isEmpty()) {
				return fail("家电不存在");
			}
			appliances.removeAll(found);
			return ok("删除成功");
		}
		case 1106: {
			List<JSONObject> found = where(devices, "userName", user, "mac", obj.getString("mac"));
			if (found.isEmpty()) {
				return fail("设备不存在");
			}
			devices.removeAll(found);
			// the appliances on it lose their device
			for (JSONObject h : where(appliances, "userName", user, "mac", obj.getString("mac"))) {
				h.remove("mac");
			}
			return ok("删除成功");
		}
		case 1107: { // rename a device, or register an infrared appliance learned on it
			JSONObject d = device(user, obj);
			if (d == null) {
				return fail("设备不存在");
			}
			d.put("deviceName", obj.getString("deviceName"));
			if (obj.containsKey("userAccount")) {
				d.put("userAccount", obj.getString("userAccount"));
			}
			if (obj.containsKey("homeDeviceJson")) {
				d.put("homeDeviceJson", obj.getString("homeDeviceJson"));
			}
			return ok("修改成功");
		}
		case 1108: {
			JSONObject r = new JSONObject();
			// devices of the account no appliance is related to: sockets, and infrared devices
			r.put("deviceList", deviceRows(user, obj.getString("userAccount"), false, true));
			r.put("infList", deviceRows(user, obj.getString("userAccount"), true, true));
			return ok(r);
		}
		case 1109: { // appliances grouped by account
			JSONArray list = new JSONArray();
			List<JSONObject> groups = new ArrayList<JSONObject>(where(accounts, "userName", user));
			if (!where(appliances, "userName", user, "userAccount", "").isEmpty()) {
				// appliances added without a power account come first, in a group with no name
				JSONObject none = new JSONObject();
				none.put("accountName", "");
				none.put("userAccount", "");
				groups.add(0, none);
			}
			for (JSONObject a : groups) {
				JSONObject row = (JSONObject) a.clone(); // a copy: the reply must not change the stored row
				JSONArray homes = new JSONArray();
				for (JSONObject h : where(appliances, "userName", user, "userAccount", a.getString("userAccount"))) {
					JSONObject home = (JSONObject) h.clone();
					List<JSONObject> on = where(devices, "userName", user, "mac", h.getString("mac"));
					// an appliance without a device comes with an empty deviceDto (deviceType null)
					home.put("deviceDto", on.isEmpty() ? new JSONObject() : on.get(0));
					homes.add(home);
				}
				row.put("homeList", homes);
				list.add(row);
			}
			return ok(list);
		}
		case 1112: { // socket on/off, indicator light
			JSONObject d = device(user, obj);
			if (d == null) {
				return fail("设备不存在");
			}
			if (!"1".equals(d.getString("deviceStatus"))) {
				return fail("设备不在线");
			}
			String action = obj.getString("actionId");
			String inst = obj.getString("inst");
			meter(d);
			if (inst == null) { // socket: "0" off, "2" on
				d.put("onOff", "0".equals(action) ? "0" : "1");
			} else if ("2".equals(action)) { // indicator light: "0" on, "1" off
				d.put("light", inst);
			} else if ("0".equals(action)) { // WanQian socket: inst "0" on, "1" off
				d.put("onOff", "0".equals(inst) ? "1" : "0");
			} else if ("1".equals(action) && inst.length() == 6) { // WanQian air conditioner: inst[5] names the field
				char field = inst.charAt(5);
				if (field == '0') {
					acSet(d, "lastInst", inst.charAt(0), "10", new String[] { "0", "1" });
				} else if (field == '1') {
					acSet(d, "mode", inst.charAt(1), "0124", new String[] { "自动", "制冷", "抽湿", "制热" });
				} else if (field == '2') {
					d.put("temperature", String.valueOf(Math.min(30, 16 + Integer.parseInt(inst.substring(2, 3), 16))));
				} else if (field == '3') {
					acSet(d, "fanSpeed", inst.charAt(3), "0123", new String[] { "自动", "低风", "中风", "高风" });
				}
			} else {
				return fail("未知操作");
			}
			d.put("currentPower", "1".equals(d.getString("onOff")) ? load(d) : "0");
			return ok("控制成功");
		}
		case 1113: { // device state, in the shape each panel reads
			JSONObject d = device(user, obj);
			if (d == null) {
				return fail("设备不存在");
			}
			meter(d);
			JSONObject r = (JSONObject) d.clone();
			if ("5".equals(d.getString("deviceType"))) { // WanQian: "0" on, "1" off, "2" offline; the air conditioner as instStruct
				r.put("deviceStatus", !"1".equals(d.getString("deviceStatus")) ? "2" : "1".equals(d.getString("onOff")) ? "0" : "1");
				r.put("instStruct", d.getString("temperature") == null ? "" : ("1".equals(d.getString("lastInst")) ? "0" : "1")
						+ acDigit(d, "mode", "0124", "自动", "制冷", "抽湿", "制热") + Integer.toHexString(d.getIntValue("temperature") - 16).toUpperCase()
						+ acDigit(d, "fanSpeed", "0123", "自动", "低风", "中风", "高风") + "F0");
			} else if ("3".equals(d.getString("deviceType"))) { // ZhiXin: the socket's state as lastInst
				r.put("lastInst", d.getString("onOff"));
			}
			return ok(r);
		}
		case 1114: { // overload alarms: the socket's power above its rating
			JSONObject d = device(user, obj);
			if (d == null) {
				return fail("设备不存在");
			}
			JSONArray alarms = new JSONArray();
			int rated = String.valueOf(d.getString("connDeviceType")).contains("16A") ? 3520 : 2200;
			if (d.getDoubleValue("currentPower") > rated) {
				JSONObject alarm = new JSONObject();
				alarm.put("msgDetail", "插座超负荷：当前功率" + d.getString("currentPower") + "W，超过额定功率" + rated + "W");
				alarms.add(alarm);
			}
			return ok(alarms);
		}
		case 1115: {
			JSONArray list = new JSONArray();
			for (JSONObject a : where(accounts, "userName", user)) {
				JSONObject row = (JSONObject) a.clone();
				row.put("deviceList", deviceRows(user, a.getString("userAccount"), false, false));
				row.put("infList", deviceRows(user, a.getString("userAccount"), true, false));
				list.add(row);
			}
			return list.isEmpty() ? fail("暂无户号") : ok(list);
		}
		case 1116:
			return ok(where(socketTimers, "userName", user, "mac", obj.getString("mac")));
		case 1117: { // save or delete a socket timer
			JSONObject t = new JSONObject(obj);
			t.remove("signature");
			List<JSONObject> found = obj.getString("id") == null ? new ArrayList<JSONObject>() : where(socketTimers, "id", obj.getString("id"));
			socketTimers.removeAll(found);
			if (!"3".equals(obj.getString("operaterType"))) {
				if (t.getString("id") == null) {
					t.put("id", newId());
				}
				socketTimers.add(t);
			}
			return ok("设置成功");
		}
		case 1120: {
			JSONObject r = new JSONObject();
			r.put("appVersion", appVersion);
			r.put("context", appNotes);
			return ok(r);
		}
		case 1122:
			footprints.add(obj);
			return ok("");
		case 1130: {
			JSONObject r = new JSONObject();
			r.put("accountNotice", where(accounts, "userName", user).isEmpty() ? "yes" : "no");
			r.put("signNotice", signNotice);
			r.put("demand", demandImg.isEmpty() || readNotices.getOrDefault(user, new ArrayList<String>()).contains(demandId) ? "no" : "yes");
			r.put("demandImg", demandImg);
			r.put("demandId", demandId);
			r.put("demandMsg", "");
			return ok(r);
		}
		case 1131:
		case 1133: { // add or update an air-conditioner timer
			JSONObject t = new JSONObject(obj);
			t.remove("signature");
			if (code == 1133) {
				List<JSONObject> found = where(acTimers, "id", obj.getString("id"));
				if (found.isEmpty()) {
					return fail("定时不存在");
				}
				found.get(0).putAll(t);
			} else {
				t.put("id", newId());
				acTimers.add(t);
			}
			return ok("设置成功");
		}
		case 1132: {
			List<JSONObject> found = where(acTimers, "id", obj.getString("id"));
			if (found.isEmpty()) {
				return fail("定时不存在");
			}
			acTimers.removeAll(found);
			return ok("删除成功");
		}
		case 1134:
			return ok(where(acTimers, "userName", user, "mac", obj.getString("mac")));
		default:
			return fail("未知请求: " + code);
		}
	}

	private JSONObject device(String user, JSONObject obj) {
		List<JSONObject> found = where(devices, "userName", user, "mac", obj.getString("mac"));
		return found.isEmpty() ? null : found.get(0);
	}

	/** What the appliance on the socket draws when the socket is on (W). */
	private static String load(JSONObject d) {
		return d.containsKey("load") ? d.getString("load") : "1000";
	}

	/** Adds the energy used since the last reading (the power while on) to today's and this month's figures (kWh). */
	private static void meter(JSONObject d) {
		long now = System.currentTimeMillis();
		if ("1".equals(d.getString("onOff")) && d.containsKey("meteredAt")) {
			double kWh = d.getDoubleValue("currentPower") * (now - d.getLongValue("meteredAt")) / 3600000000.0;
			d.put("socketOut_W", twoPlaces(d.getDoubleValue("socketOut_W") + kWh));
			d.put("socketOutMonth", twoPlaces(d.getDoubleValue("socketOutMonth") + kWh));
			String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(now)); // and to the day's figure
			if (!d.containsKey("daily")) {
				d.put("daily", new JSONObject());
			}
			d.getJSONObject("daily").put(day, d.getJSONObject("daily").getDoubleValue(day) + kWh);
		}
		d.put("meteredAt", now);
	}

	private static String twoPlaces(double value) {
		return String.format(Locale.ROOT, "%.2f", value);
	}

	/** Sets an air-conditioner field from a command digit; F (unchanged) or another digit leaves it. */
	private static void acSet(JSONObject d, String key, char digit, String digits, String[] values) {
		int i = digits.indexOf(digit);
		if (i >= 0) {
			d.put(key, values[i]);
		}
	}

	/** The command digit of an air-conditioner field's value. */
	private static char acDigit(JSONObject d, String key, String digits, String... values) {
		int i = java.util.Arrays.asList(values).indexOf(d.getString(key));
		return i < 0 ? 'F' : digits.charAt(i);
	}

	/** The user's devices of an account, sockets or infrared devices ("红外设备"), each with isAssociated
	 * "1" when an appliance is related to it, else "0"; unboundOnly leaves out the related ones. */
	private List<JSONObject> deviceRows(String user, String userAccount, boolean infrared, boolean unboundOnly) {
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject d : where(devices, "userName", user, "userAccount", userAccount)) {
			boolean related = !where(appliances, "userName", user, "mac", d.getString("mac")).isEmpty();
			if (infrared == "红外设备".equals(d.getString("connDeviceType")) && !(unboundOnly && related)) {
				JSONObject row = (JSONObject) d.clone();
				row.put("isAssociated", related ? "1" : "0");
				rows.add(row);
			}
		}
		return rows;
	}

	private String ownerOfAccount(String userAccount) {
		List<JSONObject> found = where(accounts, "userAccount", userAccount);
		return found.isEmpty() ? userAccount : found.get(0).getString("userName");
	}

	/**
	 * The devices' door (/device, the cloud address the app hands a JingYi socket): a device that
	 * joined reports {devSn, mac, seed, deviceModel} and is kept as unbound (mac also as deviceId,
	 * which 1021 callers read) until the app binds it.
	 */
	private void deviceReport(HttpExchange exchange) throws IOException {
		JSONObject report = JSON.parseObject(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
		synchronized (this) {
			unbound.removeAll(where(unbound, "mac", report.getString("mac")));
			report.put("id", newId());
			report.put("deviceId", report.getString("mac"));
			unbound.add(report);
		}
		send(exchange, "application/json;charset=UTF-8", ok("").toJSONString());
	}

	/** The web pages under BaseUrl/a/slms/: plain HTML built from the state. */
	private void page(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().substring((CONTEXT + "/a/slms/").length());
		String query = exchange.getRequestURI().getQuery();
		String user = query != null && query.matches("(userName|phone)=.*") ? query.substring(query.indexOf('=') + 1) : "";
		StringBuilder html = new StringBuilder("<html><head><meta charset=\"UTF-8\"><title>");
		synchronized (this) {
			if (path.startsWith("img/") && images.containsKey(path.substring(4))) {
				send(exchange, 200, "image/png", images.get(path.substring(4)));
				return;
			} else if (path.equals("spread/push")) {
				html.append("推送消息</title></head><body><h3>推送消息</h3>");
				html.append("<p>").append(where(accounts, "userName", user).size()).append(" 个户号已绑定</p>");
			} else if (path.equals("EBilling/nearFutureElec")) {
				html.append("电费账单</title></head><body><h3>电费账单</h3><ul>");
				for (JSONObject a : where(accounts, "userName", user)) {
					html.append("<li>").append(a.getString("accountName")).append(" ").append(a.getString("userAccount")).append("</li>");
				}
				html.append("</ul>");
			} else if (path.equals("spread/ranking")) {
				html.append("我是节电超人</title></head><body><h3>节电排行</h3><ol>");
				for (String phone : users.keySet()) {
					html.append("<li>").append(phone.length() > 7 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone).append("</li>");
				}
				html.append("</ol>");
			} else if (path.equals("spread/rankingRule")) {
				html.append("排行规则</title></head><body><h3>排行规则</h3><p>按本月节电量排名</p>");
			} else {
				send(exchange, 404, "text/plain", "not found");
				return;
			}
		}
		html.append("</body></html>");
		send(exchange, "text/html;charset=UTF-8", html.toString());
	}

	private void upload(HttpExchange exchange) throws IOException {
		byte[] file;
		synchronized (this) {
			file = uploads.get(exchange.getRequestURI().getPath().substring((WEB_CONTEXT + "/upload/").length()));
		}
		if (file == null) {
			send(exchange, 404, "text/plain", "not found");
			return;
		}
		send(exchange, 200, "application/vnd.android.package-archive", file);
	}

	private static void send(HttpExchange exchange, String type, String text) throws IOException {
		send(exchange, 200, type, text);
	}

	private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
		send(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** a 64x64 PNG of one colour */
	private static byte[] placeholder(int rgb) {
		BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(new Color(rgb));
		g.fillRect(0, 0, 64, 64);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ImageIO.write(image, "png", out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return out.toByteArray();
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
