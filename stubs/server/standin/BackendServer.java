// Stand-in for the app's backend (HttpUtil.URL = BaseUrl + "/a/mobileApi" and the web pages under
// BaseUrl): a plain HTTP server on 127.0.0.1 that keeps what the app stores in memory and answers
// each request code from that state. Not the real server; used by AppStart and the tests.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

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
	public final List<String> readNotices = new ArrayList<String>();
	/** request codes in the order they came */
	public final List<Integer> requests = new ArrayList<Integer>();
	/** home notices (1130): the demand-response sign-up prompt and the notice image */
	public String signNotice = "no";
	public String demandImg = "";
	public String demandId = "";
	public String appVersion = "1";
	public final List<String> appNotes = new ArrayList<String>();

	private final AtomicInteger ids = new AtomicInteger(1);
	private final Random random = new Random();
	private HttpServer server;

	/** Starts on 127.0.0.1 at a free port; returns the base URL (HttpUtil.BaseUrl). */
	public synchronized String start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext(CONTEXT + "/a/mobileApi", this::api);
		server.createContext(CONTEXT + "/a/slms/", this::page);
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
			JSONObject r = new JSONObject();
			r.put("time", obj.getString("time"));
			r.put("userAccount", obj.getString("userAccount"));
			double total = 0;
			for (JSONObject d : where(devices, "userAccount", obj.getString("userAccount"))) {
				total += d.getDoubleValue("socketOutMonth");
			}
			r.put("total", total);
			return ok(r);
		}
		case 1037:
			readNotices.add(obj.getString("NoticeId"));
			return ok("");
		case 1040: { // reset the socket's infrared codes
			JSONObject d = device(user, obj);
			if (d == null) {
				return fail("设备不存在");
			}
			d.put("instStruct", "");
			d.put("lastInst", "");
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
			d.put("lastInst", obj.getString("inst"));
			d.put("instStruct", obj.getString("inst"));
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
			r.put("deviceList", where(devices, "userName", user, "userAccount", obj.getString("userAccount")));
			r.put("infList", new JSONArray());
			return ok(r);
		}
		case 1109: { // appliances grouped by account
			JSONArray list = new JSONArray();
			for (JSONObject a : where(accounts, "userName", user)) {
				JSONObject row = new JSONObject(a);
				JSONArray homes = new JSONArray();
				for (JSONObject h : where(appliances, "userName", user, "userAccount", a.getString("userAccount"))) {
					JSONObject home = new JSONObject(h);
					List<JSONObject> on = where(devices, "userName", user, "mac", h.getString("mac"));
					if (!on.isEmpty()) {
						home.put("deviceDto", on.get(0));
					}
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
			if ("2".equals(action)) {
				d.put("light", obj.getString("inst"));
			} else if (obj.containsKey("inst") && ("0".equals(action) || "1".equals(action)) && obj.getString("inst").length() > 1) {
				d.put("lastInst", obj.getString("inst"));
			} else {
				d.put("onOff", "0".equals(action) ? "0" : "1");
				d.put("currentPower", "0".equals(action) ? "0" : "1000");
			}
			return ok("控制成功");
		}
		case 1113: { // device state
			JSONObject d = device(user, obj);
			if (d == null) {
				return fail("设备不存在");
			}
			return ok(d);
		}
		case 1114: {
			JSONObject d = device(user, obj);
			return d == null ? fail("设备不存在") : ok(d.getJSONArray("alarms") == null ? new JSONArray() : d.getJSONArray("alarms"));
		}
		case 1115: {
			JSONArray list = new JSONArray();
			for (JSONObject a : where(accounts, "userName", user)) {
				JSONObject row = new JSONObject(a);
				row.put("deviceList", where(devices, "userName", user, "userAccount", a.getString("userAccount")));
				row.put("infList", new JSONArray());
				list.add(row);
			}
			return ok(list);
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
			r.put("demand", demandImg.isEmpty() || readNotices.contains(demandId) ? "no" : "yes");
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

	private String ownerOfAccount(String userAccount) {
		List<JSONObject> found = where(accounts, "userAccount", userAccount);
		return found.isEmpty() ? userAccount : found.get(0).getString("userName");
	}

	/** The web pages under BaseUrl/a/slms/: plain HTML built from the state. */
	private void page(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().substring((CONTEXT + "/a/slms/").length());
		String query = exchange.getRequestURI().getQuery();
		String user = query != null && query.startsWith("userName=") ? query.substring("userName=".length()) : "";
		StringBuilder html = new StringBuilder("<html><head><meta charset=\"UTF-8\"><title>");
		synchronized (this) {
			if (path.equals("spread/push")) {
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

	private static void send(HttpExchange exchange, String type, String text) throws IOException {
		send(exchange, 200, type, text);
	}

	private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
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
