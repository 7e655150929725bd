// Stand-in for the syretro cloud of com.syretro.net (HttpUtils, SocketUtils): the service lookup
// (TerminalSelectIpPort, main and reserve host), the httpCloud2Client HTTP API (and
// httpCloud2ClientEB for the distribution box), the app download, and the long socket connection.
// A plain server on 127.0.0.1 that keeps per user what the jobs store (appliances and their states,
// timers, modes and their members, reminders, standby settings, cameras, gateway, power accounts,
// bills, usage readings) and answers each service id from that state, in the shape its parser reads.
// Not the real server; used by the tests.
//
// Wire: form values arrive Base64-encoded; replies are Base64 of
// {"msgType","flag","resultForm","result","code","message","uniqueCode"}. Job-specific request
// fields are the reply field names in the code's own camel form (vc2_dev_name -> vc2DevName,
// num_user2ctrl2dev_guid -> numUser2ctrl2devGuid), as the library names its common keys.
// Blank names: where a parser reads a blank name (getString("")), each object of the reply carries a
// member with that blank name; it holds the value of the field the code reads first under the blank
// name in that object (its local variable names it, e.g. num_user2ctrl2dev_guid for an appliance, the
// appliance itself in an add reply). Blank request keys ("" = ...) are received and ignored.
// Socket: frames as SocketUtils writes them (24-byte header, the msgId's own bytes, then content of
// at most 1000 bytes per packet, TripleDES keyed on msgId + ts + ts); a blank msgId is taken as
// blank. Replies are written the same way and carry the msgId they answer.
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
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CloudServer {

	/** users by account: password (md5 hex), num_user_guid, phone, address, controller (gateway) */
	public final Map<String, JSONObject> users = new LinkedHashMap<String, JSONObject>();
	/** per user guid, per table: appliance, task, mode, modeEle, remind, remindSort, usage, camera, cons, feedback, sleep, rm2, subbox */
	public final Map<String, Map<String, List<JSONObject>>> data = new HashMap<String, Map<String, List<JSONObject>>>();
	/** verify codes handed out (socket) and not used yet, with their account */
	public final Map<String, String> verifyCodes = Collections.synchronizedMap(new LinkedHashMap<String, String>());
	/** SMS codes sent, by phone */
	public final Map<String, String> smsCodes = new LinkedHashMap<String, String>();
	/** device codes the cloud knows (certification): code -> brand, type, agreement version */
	public final Map<String, JSONObject> knownDevices = new LinkedHashMap<String, JSONObject>();
	/** gateway controllers the cloud knows, by ctrl code: online, version */
	public final Map<String, JSONObject> gateways = new LinkedHashMap<String, JSONObject>();
	/** power-saving tips (all users) */
	public final List<JSONObject> tips = new ArrayList<JSONObject>();
	/** pay parameters by area guid */
	public final Map<String, JSONObject> payParams = new LinkedHashMap<String, JSONObject>();
	/** newest app: version, number, download file */
	public String appVersion = "2.0", appVersionNumber = "20";
	public byte[] apk = "apk".getBytes(StandardCharsets.UTF_8);
	public String newestGatewayVersion = "1.1";
	/** service ids and socket messages in the order they came ("login u1 ok", "verify u1 ...") */
	public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	/** the main lookup host answers flag 0 while this is set (the reserve host then serves) */
	public volatile boolean lookupDown;
	/** the service API answers 200 with an empty body while this is set */
	public volatile boolean emptyReplies;

	private final AtomicInteger ids = new AtomicInteger(1000);
	private HttpServer http, reserve;
	private ServerSocket socketServer;
	private final List<Socket> sockets = Collections.synchronizedList(new ArrayList<Socket>());

	public synchronized void start() throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/SelectService/servlet/TerminalSelectIpPort", e -> lookup(e, false));
		http.createContext("/httpCloud2Client/", this::api);
		http.createContext("/httpCloud2ClientEB/", this::api);
		http.createContext("/download/", this::download);
		http.start();
		reserve = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		reserve.createContext("/SelectService/servlet/TerminalSelectIpPort", e -> lookup(e, true));
		reserve.start();
		socketServer = new ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"));
		Thread t = new Thread(this::acceptLoop, "cloud-socket");
		t.setDaemon(true);
		t.start();
	}

	/** Points the library's settings at this stand-in. */
	public void pointAt() {
		String lookupPath = "/SelectService/servlet/TerminalSelectIpPort";
		System.setProperty("syretro.lookup.url", "http://" + httpIpPort() + lookupPath);
		System.setProperty("syretro.register.lookup.url", "http://" + httpIpPort() + lookupPath);
		System.setProperty("syretro.lookup.reserve.url", "http://127.0.0.1:" + reserve.getAddress().getPort() + lookupPath);
		System.setProperty("syretro.eb.url", "http://" + httpIpPort());
	}

	public String httpIpPort() {
		return "127.0.0.1:" + http.getAddress().getPort();
	}

	public String socketIpPort() {
		return "127.0.0.1:" + socketServer.getLocalPort();
	}

	public void stop() {
		http.stop(0);
		reserve.stop(0);
		try {
			socketServer.close();
			synchronized (sockets) {
				for (Socket s : sockets) {
					s.close();
				}
			}
		} catch (IOException e) {
			// closing
		}
	}

	// ---------------------------------------------------------------- users and state

	/** A stored user with a gateway controller, as sign-up and gateway binding leave it. */
	public synchronized JSONObject user(String account, String password) {
		JSONObject u = new JSONObject();
		u.put("vc2_user_account", account);
		u.put("password", md5(password));
		u.put("num_user_guid", "U" + ids.incrementAndGet());
		u.put("vc2_mobilephone", account);
		u.put("vc2_address", "");
		u.put("vc2_area_path", "320102");
		u.put("num_area_guid", "320102");
		u.put("vc2_version", "1.0");
		u.put("vc2_ctrltype", "1");
		u.put("vc2_flag", "1");
		u.put("num_user2ctrl_guid", "");
		u.put("vc2_ctrl_code", "");
		users.put(account, u);
		return u;
	}

	public synchronized List<JSONObject> table(String userGuid, String name) {
		return data.computeIfAbsent(userGuid, k -> new HashMap<String, List<JSONObject>>())
				.computeIfAbsent(name, k -> new ArrayList<JSONObject>());
	}

	public List<JSONObject> table(JSONObject user, String name) {
		return table(user.getString("num_user_guid"), name);
	}

	/** What the verify-code message does: a one-time code for that account. */
	public String issueCode(String account) {
		String code = "V" + ids.incrementAndGet();
		verifyCodes.put(code, account);
		return code;
	}

	public String newId(String prefix) {
		return prefix + ids.incrementAndGet();
	}

	public static String md5(String text) {
		try {
			StringBuilder b = new StringBuilder();
			for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
				b.append(String.format("%02x", x & 0xFF));
			}
			return b.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	static String camel(String snake) {
		String[] p = snake.split("_");
		StringBuilder b = new StringBuilder(p[0]);
		for (int i = 1; i < p.length; i++) {
			if (!p[i].isEmpty()) {
				b.append(Character.toUpperCase(p[i].charAt(0))).append(p[i].substring(1));
			}
		}
		return b.toString();
	}

	static String now() {
		return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
	}

	// ---------------------------------------------------------------- HTTP

	private void lookup(HttpExchange e, boolean reserveHost) throws IOException {
		requests.add(reserveHost ? "lookup reserve" : "lookup");
		JSONObject reply = new JSONObject();
		boolean up = reserveHost || !lookupDown;
		reply.put("flag", up ? "1" : "0");
		reply.put("resultForm", "1");
		reply.put("code", up ? "0000" : "9999");
		reply.put("message", up ? "ok" : "service unavailable");
		reply.put("msgType", "1");
		JSONObject result = new JSONObject();
		result.put("httpIpPort", httpIpPort());
		result.put("socketIpPort", socketIpPort());
		reply.put("result", result);
		send(e, 200, base64(reply.toJSONString()));
	}

	private void download(HttpExchange e) throws IOException {
		requests.add("download " + e.getRequestURI().getPath());
		e.sendResponseHeaders(200, apk.length);
		try (OutputStream out = e.getResponseBody()) {
			out.write(apk);
		}
	}

	/** One request: the service id, its decoded form fields, the user the verify code names. */
	public static class Req {
		public String sid;
		public Map<String, String> p = new LinkedHashMap<String, String>();
		public JSONObject user;

		/** the caller's field for a reply name, in the code's camel form */
		public String get(String snake) {
			return p.get(camel(snake));
		}

		public String get(String snake, String otherwise) {
			String v = get(snake);
			return v == null ? otherwise : v;
		}
	}

	static class Refused extends Exception {
		Refused(String message) {
			super(message);
		}
	}

	interface Job {
		Object run(Req r) throws Refused;
	}

	/** service ids answered without a verify code */
	private static final java.util.Set<String> OPEN = new java.util.HashSet<String>(java.util.Arrays.asList(
			"S004M001F001", "S002M001F004", "S002M001F005", "S005M001F001"));

	private void api(HttpExchange e) throws IOException {
		String path = e.getRequestURI().getPath();
		Req r = new Req();
		r.sid = path.substring(path.lastIndexOf('/') + 1);
		String body = new String(readAll(e.getRequestBody()), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
			String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
			r.p.put(key, new String(Base64.getMimeDecoder().decode(value), StandardCharsets.UTF_8));
		}
		requests.add(r.sid);
		JSONObject reply = new JSONObject();
		reply.put("msgType", "1");
		reply.put("resultForm", "1");
		reply.put("uniqueCode", newId("Q"));
		try {
			Job job = jobs.get(r.sid);
			if (job == null) {
				throw new Refused("unknown service " + r.sid);
			}
			synchronized (this) {
				if (!OPEN.contains(r.sid)) {
					String account = verifyCodes.remove(r.p.get("vc2VerifyCode"));
					if (account == null) {
						throw new Refused("verify code invalid");
					}
					r.user = users.get(account);
				}
				Object result = job.run(r);
				reply.put("flag", "1");
				reply.put("code", "0000");
				reply.put("message", "ok");
				reply.put("result", result == null ? "" : result);
			}
		} catch (Refused refused) {
			reply.put("flag", "0");
			reply.put("code", "9999");
			reply.put("message", refused.getMessage());
			reply.put("result", "");
		}
		send(e, 200, emptyReplies ? "" : base64(reply.toJSONString()));
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}

	private static String base64(String text) {
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange e, int status, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		e.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = e.getResponseBody()) {
			out.write(bytes);
		}
	}

	// ---------------------------------------------------------------- rendering

	/** the reply fields each service's parser reads (nested lists are added by the jobs) */
	static final Map<String, String> F = new HashMap<String, String>();

	/** A record in the shape the service's parser reads; the blank name carries the lost field. */
	static JSONObject render(String sid, JSONObject rec, String lost) {
		JSONObject o = new JSONObject(true);
		String fields = F.get(sid);
		if (fields != null && !fields.isEmpty()) {
			for (String f : fields.split(",")) {
				Object v = rec.get(f);
				o.put(f, v == null ? "" : v);
			}
		}
		Object blank = lost == null ? null : rec.get(lost);
		o.put("", blank == null ? "" : blank);
		return o;
	}

	static JSONArray renderAll(String sid, List<JSONObject> recs, String lost) {
		JSONArray a = new JSONArray();
		for (JSONObject rec : recs) {
			a.add(render(sid, rec, lost));
		}
		return a;
	}

	/** Copies the caller's fields (camel names) of the reply names of that service into the record. */
	static void fill(JSONObject rec, Req r, String... extra) {
		List<String> names = new ArrayList<String>();
		String fields = F.get(r.sid);
		if (fields != null && !fields.isEmpty()) {
			names.addAll(java.util.Arrays.asList(fields.split(",")));
		}
		names.addAll(java.util.Arrays.asList(extra));
		for (String f : names) {
			String v = r.get(f);
			if (v != null && !"num_user_guid".equals(f)) {
				rec.put(f, v);
			}
		}
	}

	static JSONObject find(List<JSONObject> table, String key, String value) throws Refused {
		for (JSONObject rec : table) {
			if (value != null && value.equals(rec.getString(key))) {
				return rec;
			}
		}
		throw new Refused("no record " + key + "=" + value);
	}

	static String fmt(double v) {
		return String.format(java.util.Locale.US, "%.2f", v);
	}

	// ---------------------------------------------------------------- jobs by service id

	private final Map<String, Job> jobs = new HashMap<String, Job>();

	static final String DEV = "num_user2ctrl2dev_guid";

	private void on(String sids, Job job) {
		for (String sid : sids.split(" ")) {
			jobs.put(sid, job);
		}
	}

	private List<JSONObject> t(Req r, String table) {
		return table(r.user, table);
	}

	/** The device's sleep lines, rendered for the reply to r. */
	private JSONArray sleepLines(Req r, JSONObject d) {
		JSONArray lines = new JSONArray();
		for (JSONObject s : t(r, "sleep")) {
			if (d.getString(DEV).equals(s.getString(DEV))) {
				lines.add(render(r.sid, s, null));
			}
		}
		return lines;
	}

	private JSONObject device(Req r) throws Refused {
		return find(t(r, "appliance"), DEV, r.get(DEV));
	}

	/** usage readings of the user: {num_user2ctrl2dev_guid, vc2_used_date "yyyy-MM-dd HH", num_count} */
	private List<JSONObject> usage(Req r, String device, String period) {
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject u : t(r, "usage")) {
			if ((device == null || device.equals(u.getString(DEV)))
					&& (period == null || u.getString("vc2_used_date").startsWith(period))) {
				rows.add(u);
			}
		}
		return rows;
	}

	private static double sum(List<JSONObject> rows) {
		double s = 0;
		for (JSONObject u : rows) {
			s += u.getDoubleValue("num_count");
		}
		return s;
	}

	/** per appliance share of the rows */
	private JSONArray pie(Req r, String sid, List<JSONObject> rows) {
		Map<String, Double> by = new LinkedHashMap<String, Double>();
		for (JSONObject u : rows) {
			by.merge(u.getString(DEV), u.getDoubleValue("num_count"), Double::sum);
		}
		double total = sum(rows);
		JSONArray a = new JSONArray();
		for (Map.Entry<String, Double> en : by.entrySet()) {
			JSONObject rec = new JSONObject();
			rec.put(DEV, en.getKey());
			rec.put("num_user_guid", r.user.getString("num_user_guid"));
			for (JSONObject d : t(r, "appliance")) {
				if (en.getKey().equals(d.getString(DEV))) {
					rec.put("vc2_dev_name", d.getString("vc2_dev_name"));
					rec.put("num_status", d.getString("num_status"));
				}
			}
			rec.put("num_count", fmt(en.getValue()));
			rec.put("elec_percent", fmt(total == 0 ? 0 : en.getValue() * 100 / total));
			a.add(render(sid, rec, DEV));
		}
		return a;
	}

	/** {num_sum, perdate_list:[{num_count, vc2_used_date}]} grouped by the first n chars of the time */
	private JSONObject trend(List<JSONObject> rows, int n) {
		Map<String, Double> by = new TreeMap<String, Double>();
		for (JSONObject u : rows) {
			by.merge(u.getString("vc2_used_date").substring(0, n), u.getDoubleValue("num_count"), Double::sum);
		}
		JSONArray list = new JSONArray();
		for (Map.Entry<String, Double> en : by.entrySet()) {
			JSONObject p = new JSONObject();
			p.put("num_count", fmt(en.getValue()));
			p.put("vc2_used_date", en.getKey());
			p.put("elec_percent", "");
			p.put("num_elec", fmt(en.getValue()));
			list.add(p);
		}
		JSONObject o = new JSONObject();
		o.put("num_sum", fmt(sum(rows)));
		o.put("perdate_list", list);
		return o;
	}

	private JSONArray total(List<JSONObject> rows) {
		JSONObject o = new JSONObject();
		o.put("num_count", fmt(sum(rows)));
		JSONArray a = new JSONArray();
		a.add(o);
		return a;
	}

	private JSONObject pieAndTrend(Req r, List<JSONObject> rows, int n) {
		JSONObject o = new JSONObject();
		o.put("pieJsonData", pie(r, r.sid, rows));
		o.put("trendJsonData", trend(rows, n));
		return o;
	}

	/** a new appliance of a family, from the caller's fields */
	private JSONObject addDevice(Req r, String family) throws Refused {
		String code = r.get("vc2_dev_code");
		for (JSONObject d : t(r, "appliance")) {
			if (code != null && code.equals(d.getString("vc2_dev_code"))) {
				throw new Refused("appliance already added");
			}
		}
		JSONObject d = new JSONObject();
		d.put("family", family);
		d.put("num_user_guid", r.user.getString("num_user_guid"));
		d.put("vc2_user_account", r.user.getString("vc2_user_account"));
		d.put("num_user2ctrl_guid", r.user.getString("num_user2ctrl_guid"));
		d.put("num_status", "1");
		d.put("num_await_power", "0");
		d.put("num_ctrl_times", "0");
		d.put("num_isintelligent", "1");
		d.put("elec_power", "0");
		d.put("dat_create", now());
		d.put("dat_update", now());
		d.put("vc2_nodeid", code);
		JSONObject known = code == null ? null : knownDevices.get(code);
		if (known != null) {
			d.putAll(known);
		}
		defaults(d, family);
		fill(d, r, "vc2_dev_name", "vc2_dev_code", "vc2_equtype_code", "vc2_nodeid");
		d.put(DEV, newId("D"));
		t(r, "appliance").add(d);
		return d;
	}

	/** the state a device of that family starts in */
	private static void defaults(JSONObject d, String family) {
		String[] kv;
		switch (family) {
		case "ac":
			kv = new String[] { "openFlag", "0", "mode", "1", "set_temp", "26", "wind", "1", "in_temp", "25", "out_temp", "30", "softSleep", "0", "sleepType", "0" };
			break;
		case "water":
			kv = new String[] { "openFlag", "0", "mode", "1", "setTemp", "50", "currentTemp", "20", "waterLevel", "0", "remainTime", "0" };
			break;
		case "adapter":
			kv = new String[] { "openFlag", "0", "numElec", "0", "numPower", "0", "overLoad", "0", "powError", "0" };
			break;
		case "curtain":
			kv = new String[] { "currStatus", "0" };
			break;
		case "light":
			kv = new String[] { "openFlag", "0", "lightness", "0" };
			break;
		case "hm":
			kv = new String[] { "vc2_openFlag", "0", "num_brightness", "100", "num_colorTemp", "100", "num_nightLightNormally", "0", "num_humanDetection", "0" };
			break;
		case "plwe":
			kv = new String[] { "vc2_openFlag", "0", "vc2_location", "0" };
			break;
		case "malata":
			kv = new String[] { "vc2_openFlag", "0", "vc2_sleep", "0", "vc2_clean", "0", "vc2_speed", "1", "vc2_auto", "0", "vc2_hydro", "0", "vc2_det_level", "1", "vc2_pm25_level", "1" };
			break;
		default:
			kv = new String[] { "openFlag", "0" };
		}
		for (int i = 0; i < kv.length; i += 2) {
			d.put(kv[i], kv[i + 1]);
		}
	}

	private JSONObject addReply(Req r, JSONObject d) {
		JSONObject o = new JSONObject();
		o.put("num_flag", "1");
		o.put("", render(r.sid, withCounts(r, d), DEV));
		return o;
	}

	/** the appliance with today's and this month's use from the readings */
	private JSONObject withCounts(Req r, JSONObject d) {
		String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
		d.put("num_day_count", fmt(sum(usage(r, d.getString(DEV), day))));
		d.put("num_month_count", fmt(sum(usage(r, d.getString(DEV), day.substring(0, 7)))));
		return d;
	}

	/** a command to an appliance: its state takes the caller's fields; the reply is its state */
	private JSONObject control(Req r) throws Refused {
		JSONObject d = device(r);
		fill(d, r);
		d.put("num_ctrl_times", String.valueOf(d.getIntValue("num_ctrl_times") + 1));
		d.put("dat_update", now());
		d.put("cmdFlag", true);
		JSONObject o = render(r.sid, withCounts(r, d), DEV);
		o.put("cmdFlag", true);
		return o;
	}

	private JSONObject task(Req r, boolean add) throws Refused {
		JSONObject k;
		if (add) {
			k = new JSONObject();
			k.put("num_task_guid", newId("T"));
			k.put("num_user_guid", r.user.getString("num_user_guid"));
			k.put("vc2_user_account", r.user.getString("vc2_user_account"));
			k.put("num_user2ctrl_guid", r.user.getString("num_user2ctrl_guid"));
			k.put("num_status", "1");
			k.put("num_issuccess", "1");
			k.put("dat_stamp", now());
			t(r, "task").add(k);
		} else {
			k = find(t(r, "task"), "num_task_guid", r.get("num_task_guid"));
		}
		fill(k, r);
		k.put("dat_update", now());
		String target = k.getString("num_devormodel_guid");
		for (JSONObject d : t(r, "appliance")) {
			if (d.getString(DEV).equals(target)) {
				for (String f : new String[] { "vc2_nodeid", "num_isintelligent", "vc2_equtype_code", "vc2_real_equtype_code", "vc2_real_equbrand", "vc2_agree_version", "vc2_dev_code" }) {
					k.put(f, d.get(f));
				}
			}
		}
		for (JSONObject m : t(r, "mode")) {
			if (m.getString("num_model_guid").equals(target)) {
				k.put("model_name", m.getString("vc2_model_name"));
			}
		}
		return render(r.sid, k, "num_user2ctrl_guid");
	}

	private JSONArray sortedTasks(Req r, String key) {
		List<JSONObject> list = new ArrayList<JSONObject>(t(r, "task"));
		list.sort(Comparator.comparing((JSONObject k) -> String.valueOf(k.get(key))));
		return renderAll(r.sid, list, "num_user2ctrl_guid");
	}

	private JSONObject modeEle(Req r) throws Refused {
		JSONObject m = find(t(r, "mode"), "num_model_guid", r.get("num_model_guid"));
		JSONObject d = device(r);
		JSONObject e = new JSONObject();
		e.put("num_model2dev_guid", newId("M"));
		e.put("num_model_guid", m.getString("num_model_guid"));
		for (String f : new String[] { DEV, "vc2_nodeid", "num_isintelligent", "vc2_real_equbrand", "vc2_real_equtype_code", "vc2_dev_name", "vc2_equtype_code", "vc2_agree_version", "vc2_dev_code" }) {
			e.put(f, d.get(f));
		}
		e.put("vc2_mode_active", "1");
		fill(e, r, "openFlag", "mode", "set_temp", "wind", "lightness", "currStatus", "vc2_openFlag", "vc2_location", "num_brightness", "num_colorTemp", "vc2_sleep", "vc2_clean", "vc2_speed", "vc2_auto", "vc2_hydro", "vc2_det_level", "vc2_pm25_level", "setTemp");
		t(r, "modeEle").add(e);
		return render(r.sid, e, DEV);
	}

	private static final String[] STATE = { "openFlag", "mode", "set_temp", "setTemp", "wind", "lightness", "currStatus", "vc2_openFlag", "vc2_location", "num_brightness", "num_colorTemp", "vc2_sleep", "vc2_clean", "vc2_speed", "vc2_auto", "vc2_hydro", "vc2_det_level", "vc2_pm25_level" };

	/** runs one mode member: its appliance takes the member's state */
	private JSONObject runMember(Req r, JSONObject e) {
		JSONObject out = new JSONObject();
		boolean done = false;
		for (JSONObject d : t(r, "appliance")) {
			if (d.getString(DEV).equals(e.getString(DEV))) {
				for (String f : STATE) {
					if (e.get(f) != null) {
						d.put(f, e.get(f));
					}
				}
				done = true;
				out.put("openFlag", d.getString("openFlag") != null ? d.getString("openFlag") : d.getString("vc2_openFlag"));
			}
		}
		out.put("cmd", e.getString("vc2_smartequ_modecmd") == null ? "" : e.getString("vc2_smartequ_modecmd"));
		out.put("cmdFlag", done ? "1" : "0");
		out.put("vc2_agree_version", String.valueOf(e.getString("vc2_agree_version")));
		out.put("vc2_nodeid", String.valueOf(e.getString("vc2_nodeid")));
		if (out.get("openFlag") == null) {
			out.put("openFlag", "");
		}
		return out;
	}

	private JSONObject gatewayReply(Req r) {
		JSONObject g = gateways.get(r.user.getString("vc2_ctrl_code"));
		JSONObject rec = new JSONObject();
		rec.put("vc2_ctrl_code", r.user.getString("vc2_ctrl_code"));
		rec.put("num_user2ctrl_guid", r.user.getString("num_user2ctrl_guid"));
		rec.put("vc2_version", g == null ? "" : g.getString("vc2_version"));
		rec.put("vc2_version_number", g == null ? "" : g.getString("vc2_version"));
		rec.put("vc2_version_type", "gateway");
		rec.put("vc2_isupdate", g != null && !newestGatewayVersion.equals(g.getString("vc2_version")) ? "1" : "0");
		rec.put("vc2_online", g == null ? "0" : g.getString("vc2_online"));
		rec.put("vc2_status", "1");
		return render(r.sid, rec, "vc2_ctrl_code");
	}

	private JSONObject bindGateway(Req r) throws Refused {
		String code = r.get("vc2_ctrl_code");
		if (code == null || !gateways.containsKey(code)) {
			throw new Refused("unknown gateway");
		}
		for (JSONObject u : users.values()) {
			if (u != r.user && code.equals(u.getString("vc2_ctrl_code"))) {
				throw new Refused("gateway bound to another user");
			}
		}
		r.user.put("vc2_ctrl_code", code);
		r.user.put("num_user2ctrl_guid", newId("C"));
		return gatewayReply(r);
	}

	private JSONArray consList(Req r) {
		JSONArray a = new JSONArray();
		for (JSONObject c : t(r, "cons")) {
			JSONObject o = new JSONObject();
			for (String f : new String[] { "cons_no", "cons_name", "num_isselected", "ts_flag", "elec_addr" }) {
				o.put(f, c.get(f) == null ? "" : c.get(f));
			}
			a.add(o);
		}
		return a;
	}


	public CloudServer() {
		fields();
		// account: sign-up, SMS code, password reset, user info, password, phone, push, feedback
		on("S002M001F004", r -> {
			String phone = r.get("vc2_mobilephone");
			if (phone == null || phone.isEmpty()) {
				throw new Refused("phone number missing");
			}
			String code = String.format("%06d", ids.incrementAndGet() % 1000000);
			smsCodes.put(phone, code);
			return "";
		});
		on("S004M001F001", r -> {
			String account = r.get("vc2_user_account");
			if (account == null || users.containsKey(account)) {
				throw new Refused("account exists or missing");
			}
			if (!String.valueOf(smsCodes.get(account)).equals(r.get("vc2_message_code"))) {
				throw new Refused("SMS code wrong");
			}
			JSONObject u = user(account, "");
			u.put("password", r.get("vc2_user_password"));
			smsCodes.remove(account);
			return u.getString("num_user_guid");
		});
		on("S002M001F005", r -> {
			String phone = r.get("vc2_mobilephone");
			JSONObject u = users.get(phone);
			if (u == null || !String.valueOf(smsCodes.get(phone)).equals(r.get("vc2_message_code"))) {
				throw new Refused("SMS code wrong");
			}
			u.put("password", r.get("vc2_user_password"));
			smsCodes.remove(phone);
			return "";
		});
		on("S002M001F002", r -> {
			JSONObject o = render(r.sid, r.user, "num_user2ctrl_guid");
			o.put("consNoList", consList(r));
			return o;
		});
		on("S004M001F003", r -> {
			if (!r.user.getString("password").equals(r.get("vc2_user_password"))) {
				throw new Refused("old password wrong");
			}
			r.user.put("password", r.get("vc2_new_password"));
			return "";
		});
		on("S004M001F004", r -> {
			r.user.put("vc2_mobilephone", r.get("vc2_mobilephone"));
			return gatewayReply(r);
		});
		on("S003M001F088", r -> {
			JSONObject push = r.user.getJSONObject("push");
			if (push == null) {
				push = new JSONObject();
				push.put("num_user2push_guid", newId("P"));
				push.put("num_user_guid", r.user.getString("num_user_guid"));
				r.user.put("push", push);
			}
			fill(push, r, "num_remind_flag", "num_content_flag");
			push.put("dat_stamp", now());
			return "";
		});
		on("S003M001F089", r -> {
			JSONObject push = r.user.getJSONObject("push");
			if (push == null) {
				throw new Refused("no push setting");
			}
			return render(r.sid, push, "num_user2push_guid");
		});
		on("S003M001F090", r -> {
			JSONObject f = new JSONObject(new LinkedHashMap<String, Object>(r.p));
			f.remove("vc2VerifyCode");
			f.put("dat_stamp", now());
			t(r, "feedback").add(f);
			return "";
		});
		on("S005M001F001", r -> {
			JSONObject v = new JSONObject();
			v.put("vc2_isupdate", appVersion.equals(r.get("vc2_version", appVersion)) ? "0" : "1");
			v.put("vc2_version", appVersion);
			v.put("vc2_version_number", appVersionNumber);
			v.put("vc2_version_type", r.get("vc2_version_type", "aphone"));
			v.put("vc2_download_path", "http://" + httpIpPort() + "/download/smartelectriclife.apk");
			return v;
		});

		// electricity analysis from the readings
		on("S002M003F001", r -> pie(r, r.sid, usage(r, null, r.get("vc2_used_date"))));
		on("S002M003F002", r -> pie(r, r.sid, usage(r, null, r.get("vc2_used_date"))));
		on("S002M003F003", r -> pie(r, r.sid, usage(r, null, r.get("vc2_used_date"))));
		on("S002M003F004", r -> trend(usage(r, r.get(DEV), r.get("vc2_used_date")), 7));
		on("S002M003F005", r -> trend(usage(r, r.get(DEV), r.get("vc2_used_date")), 10));
		on("S002M003F006", r -> trend(usage(r, r.get(DEV), r.get("vc2_used_date")), 13));
		on("S002M003F007", r -> trend(usage(r, null, r.get("vc2_used_date")), 7));
		on("S002M003F009", r -> trend(usage(r, null, r.get("vc2_used_date")), 10));
		on("S002M003F008", r -> trend(usage(r, null, r.get("vc2_used_date")), 13));
		on("S002M003F010 S002M003F011 S002M003F012", r -> total(usage(r, r.get(DEV), r.get("vc2_used_date"))));
		on("S002M003F013 S002M003F014 S002M003F015", r -> total(usage(r, null, r.get("vc2_used_date"))));
		on("S002M003F034 S002M003F046", r -> pieAndTrend(r, usage(r, null, r.get("vc2_used_date")), 10));
		on("S002M003F044", r -> pieAndTrend(r, usage(r, null, r.get("vc2_used_date")), 13));
		on("S002M003F045", r -> pieAndTrend(r, usage(r, null, r.get("vc2_used_date")), 7));
		on("S002M003F047", r -> pieAndTrend(r, usage(r, r.get(DEV), r.get("vc2_used_date")), 13));
		on("S002M003F048", r -> pieAndTrend(r, usage(r, r.get(DEV), r.get("vc2_used_date")), 7));

		// reminders, tips, standby, usage limit
		on("S002M003F016", r -> {
			t(r, "remind").clear();
			return "";
		});
		on("S002M003F017", r -> {
			t(r, "remind").remove(find(t(r, "remind"), "num_remind_guid", r.get("num_remind_guid")));
			return "";
		});
		on("S002M003F018", r -> {
			for (String g : r.get("num_remind_guid", "").split(",")) {
				t(r, "remind").remove(find(t(r, "remind"), "num_remind_guid", g));
			}
			return "";
		});
		on("S002M003F019", r -> {
			Map<String, int[]> by = new TreeMap<String, int[]>();
			for (JSONObject m : t(r, "remind")) {
				int[] n = by.computeIfAbsent(m.getString("num_remindtype_guid"), k -> new int[2]);
				n[0]++;
				if (!"1".equals(m.getString("num_read_flag"))) {
					n[1]++;
				}
			}
			JSONArray a = new JSONArray();
			for (Map.Entry<String, int[]> en : by.entrySet()) {
				JSONObject o = new JSONObject();
				o.put("num_remindtype_guid", en.getKey());
				o.put("num_all", String.valueOf(en.getValue()[0]));
				o.put("num_notreaded", String.valueOf(en.getValue()[1]));
				a.add(o);
			}
			return a;
		});
		on("S002M003F020", r -> {
			String type = r.get("num_remindtype_guid");
			List<JSONObject> page = new ArrayList<JSONObject>();
			for (JSONObject m : t(r, "remind")) {
				if (type == null || type.equals(m.getString("num_remindtype_guid"))) {
					page.add(m);
				}
			}
			JSONArray a = renderAll(r.sid, page, "num_user2ctrl_guid");
			for (JSONObject m : page) {
				m.put("num_read_flag", "1");
			}
			return a;
		});
		on("S002M003F021", r -> {
			if (r.get("num_elec_target") != null) {
				r.user.put("num_elec_target", r.get("num_elec_target"));
			}
			String type = r.get("num_remindtype_guid");
			if (type != null) {
				JSONObject s = null;
				for (JSONObject x : t(r, "remindSort")) {
					if (type.equals(x.getString("num_remindtype_guid"))) {
						s = x;
					}
				}
				if (s == null) {
					s = new JSONObject();
					s.put("num_user2remind_guid", newId("R"));
					s.put("num_user_guid", r.user.getString("num_user_guid"));
					s.put("num_user2ctrl_guid", r.user.getString("num_user2ctrl_guid"));
					t(r, "remindSort").add(s);
				}
				fill(s, r, "num_remindtype_guid", "vc2_remind_name");
				s.put("dat_stamp", now());
			}
			return "";
		});
		on("S002M003F022", r -> {
			JSONObject o = new JSONObject();
			o.put("num_elec_target", r.user.getString("num_elec_target") == null ? "" : r.user.getString("num_elec_target"));
			o.put("user2Reminds", renderAll(r.sid, t(r, "remindSort"), "num_user2ctrl_guid"));
			return o;
		});
		on("S002M003F023", r -> renderAll(r.sid, t(r, "appliance"), DEV));
		on("S002M003F024", r -> {
			List<JSONObject> on = new ArrayList<JSONObject>();
			for (JSONObject d : t(r, "appliance")) {
				if ("1".equals(d.getString("num_awaitremind_flag"))) {
					on.add(d);
				}
			}
			return renderAll(r.sid, on, DEV);
		});
		on("S002M003F025", r -> {
			JSONObject d = device(r);
			fill(d, r, "num_awaitremind_flag", "num_await_power");
			return "";
		});
		on("S002M003F026", r -> {
			JSONObject o = new JSONObject();
			o.put("num_elec_target", r.user.getString("num_elec_target") == null ? "" : r.user.getString("num_elec_target"));
			o.put("num_user_guid", r.user.getString("num_user_guid"));
			return o;
		});
		on("S002M003F027", r -> {
			r.user.put("num_elec_target", r.get("num_elec_target"));
			return "";
		});
		on("S002M003F028", r -> renderAll(r.sid, tips, null));
		on("S002M003F029", r -> render(r.sid, find(tips, "num_tips_guid", r.get("num_tips_guid")), null));
		on("S002M003F030", r -> String.valueOf(tips.size()));
		on("S002M003F031", r -> renderAll(r.sid, t(r, "appliance"), null));

		// appliances: add, list, edit, delete, certification, power
		on("S003M001F002", r -> addReply(r, addDevice(r, "generic")));
		on("S003M001F033", r -> addReply(r, addDevice(r, "ac")));
		on("S003M001F034", r -> addReply(r, addDevice(r, "water")));
		on("S003M001F035", r -> addReply(r, addDevice(r, "adapter")));
		on("S003M001F107", r -> addReply(r, addDevice(r, "hm")));
		on("S003M001F119", r -> addReply(r, addDevice(r, "plwe")));
		on("S003M001F147 S003M001F151", r -> addReply(r, addDevice(r, "broadlink")));
		on("S003M001F156", r -> addReply(r, addDevice(r, "jh")));
		on("S003M001F162", r -> addReply(r, addDevice(r, "malata")));
		on("S003M001F189", r -> addReply(r, addDevice(r, "infrared")));
		on("S003M001F001 S003M001F193", r -> {
			String type = r.get("vc2_equtype_code");
			List<JSONObject> list = new ArrayList<JSONObject>();
			for (JSONObject d : t(r, "appliance")) {
				if (type == null || type.equals(d.getString("vc2_equtype_code"))) {
					list.add(withCounts(r, d));
				}
			}
			return renderAll(r.sid, list, DEV);
		});
		on("S003M001F003 S003M001F054 S003M001F130 S003M001F131 S003M001F153 S003M001F157 S003M001F190", r -> {
			JSONObject d = device(r);
			fill(d, r, "vc2_dev_name", "vc2_equtype_code", "vc2_rmk");
			d.put("dat_update", now());
			return "";
		});
		on("S003M001F004 S003M001F036 S003M001F037 S003M001F038 S003M001F108 S003M001F120 S003M001F148 S003M001F152 S003M001F158 S003M001F163 S003M001F191", r -> {
			JSONObject d = device(r);
			t(r, "appliance").remove(d);
			t(r, "modeEle").removeIf(e -> d.getString(DEV).equals(e.getString(DEV)));
			t(r, "task").removeIf(k -> d.getString(DEV).equals(k.getString("num_devormodel_guid")));
			return "";
		});
		on("S003M001F006 S003M001F145", r -> {
			String code = r.get("vc2_dev_code", r.get("vc2_dev_uid"));
			JSONObject known = code == null ? null : knownDevices.get(code);
			if (known == null) {
				throw new Refused("device code unknown");
			}
			JSONObject rec = new JSONObject(known);
			boolean used = false;
			for (String g : data.keySet()) {
				for (JSONObject d : table(g, "appliance")) {
					used |= code.equals(d.getString("vc2_dev_code"));
				}
				for (JSONObject c : table(g, "camera")) {
					used |= code.equals(c.getString("vc2_dev_uid"));
				}
			}
			rec.put("num_canused", used ? "0" : "1");
			rec.put("num_dev_status", known.getString("num_dev_status") == null ? "1" : known.getString("num_dev_status"));
			return render(r.sid, rec, null);
		});
		on("S003M001F005 S003M001F039 S003M001F040 S003M001F041 S003M001F042 S003M001F043 S003M001F109 S003M001F150 S003M001F166",
				r -> render(r.sid, withCounts(r, device(r)), DEV));

		// device families: status and control (the appliance's state in the stand-in)
		on("S003M001F007 S003M001F008 S003M001F009 S003M001F010 S003M001F011 S003M001F046 S003M001F047 S003M001F065 S003M001F066"
				+ " S003M001F183 S003M001F184 S003M001F110 S003M001F121 S003M001F165 S003M001F192", r -> {
			JSONObject d = device(r);
			JSONObject o = render(r.sid, withCounts(r, d), DEV);
			o.put("cmdFlag", true);
			o.put("sleepListJson", sleepLines(r, d));
			return o;
		});
		on("S003M001F012 S003M001F013 S003M001F014 S003M001F015 S003M001F016 S003M001F020 S003M001F140 S003M001F111 S003M001F112"
				+ " S003M001F113 S003M001F114 S003M001F115 S003M001F116 S003M001F122 S003M001F123 S003M001F164 S003M001F149 S003M001F160"
				+ " S003M001F154", r -> {
			JSONObject o = control(r);
			o.put("sleepListJson", new JSONArray());
			return o;
		});
		on("S003M001F198", r -> {
			control(r);
			return "";
		});
		on("S003M001F169", r -> {
			for (JSONObject d : t(r, "appliance")) {
				if ("jh".equals(d.getString("family"))) {
					fill(d, r, "openFlag");
				}
			}
			JSONObject o = new JSONObject();
			o.put("cmdFlag", "1");
			o.put("openFlag", r.get("open_flag", r.get("openFlag")));
			return o;
		});
		on("S003M001F197 S003M001F196", r -> {
			JSONObject d = device(r);
			fill(d, r, "vc2_smartequ_statuscmd", "vc2_addequ_cmd");
			return "";
		});
		on("S003M001F019", r -> {
			List<JSONObject> rows = new ArrayList<JSONObject>();
			for (JSONObject s : t(r, "sleep")) {
				if (String.valueOf(r.get(DEV)).equals(s.getString(DEV))) {
					rows.add(s);
				}
			}
			JSONObject o = new JSONObject();
			o.put("tempFlag", rows.isEmpty() ? "0" : "1");
			StringBuilder temps = new StringBuilder();
			for (JSONObject s : rows) {
				temps.append(temps.length() == 0 ? "" : ",").append(s.getString("vc2_set_temp"));
			}
			o.put("tempData", temps.toString());
			return o;
		});
		on("S003M001F103 S003M001F106", r -> {
			JSONObject d = device(r);
			if ("S003M001F106".equals(r.sid)) {
				fill(d, r);
			}
			JSONObject o = render(r.sid, withCounts(r, d), DEV);
			o.put("cmdFlag", true);
			o.put("sleepAndGuidMapperJsonList", sleepLines(r, d));
			return o;
		});
		on("S003M001F104", r -> {
			JSONObject d = device(r);
			JSONObject s = new JSONObject();
			s.put("num_airsleep_guid", newId("S"));
			s.put(DEV, d.getString(DEV));
			s.put("vc2_nodeid", d.getString("vc2_nodeid"));
			fill(s, r, "vc2_sleeptype", "vc2_softsleep", "mode", "num_timeset", "vc2_set_temp");
			t(r, "sleep").add(s);
			JSONObject o = render(r.sid, s, null);
			o.put("cmdFlag", true);
			return o;
		});
		on("S003M001F105", r -> {
			JSONObject s = find(t(r, "sleep"), "num_airsleep_guid", r.get("num_airsleep_guid"));
			t(r, "sleep").remove(s);
			JSONObject o = render(r.sid, s, null);
			o.put("cmdFlag", true);
			return o;
		});
		on("S003M001F146", r -> {
			JSONArray a = new JSONArray();
			for (Map.Entry<String, JSONObject> k : knownDevices.entrySet()) {
				if (String.valueOf(r.user.getString("vc2_ctrl_code")).equals(k.getValue().getString("vc2_ctrl_code"))) {
					JSONObject rec = new JSONObject(k.getValue());
					rec.put("vc2_dev_code", k.getKey());
					a.add(render(r.sid, rec, null));
				}
			}
			return a;
		});
		on("S003M001F155", r -> {
			String code = r.get("vc2_dev_code");
			JSONObject known = code == null ? null : knownDevices.get(code);
			if (known == null) {
				throw new Refused("device code unknown");
			}
			JSONObject rec = new JSONObject(known);
			rec.put("vc2_dev_code", code);
			JSONObject o = render(r.sid, rec, null);
			o.put("childList", known.get("childList") == null ? new JSONArray() : known.get("childList"));
			return o;
		});
		on("S003M001F159 S003M001F199 S003M001F200", r -> {
			JSONObject d = device(r);
			JSONArray children = d.getJSONArray("childList");
			if (children == null) {
				children = new JSONArray();
				JSONObject known = knownDevices.get(d.getString("vc2_dev_code"));
				for (Object c : known == null || known.get("childList") == null ? new JSONArray() : known.getJSONArray("childList")) {
					JSONObject child = new JSONObject((JSONObject) c);
					child.put("num_user2ctrl2dev_child_guid", newId("H"));
					child.put(DEV, d.getString(DEV));
					child.put("num_user_guid", r.user.getString("num_user_guid"));
					child.put("vc2_user_account", r.user.getString("vc2_user_account"));
					child.put("num_status", "1");
					child.put("openFlag", "0");
					children.add(child);
				}
				d.put("childList", children);
			}
			String which = r.get("num_user2ctrl2dev_child_guid");
			JSONArray a = new JSONArray();
			for (Object c : children) {
				JSONObject child = (JSONObject) c;
				if ("S003M001F200".equals(r.sid) && (which == null || which.equals(child.getString("num_user2ctrl2dev_child_guid")))) {
					fill(child, r, "openFlag");
				}
				JSONObject o = render(r.sid, child, "num_user2ctrl2dev_child_guid");
				o.put("cmdFlag", true);
				o.put("cmdMessage", "");
				a.add(o);
			}
			return a;
		});
		on("S003M001F185", r -> {
			JSONObject rm = new JSONObject();
			rm.put("num_infrared_trans_guid", newId("I"));
			rm.put("num_user_guid", r.user.getString("num_user_guid"));
			rm.put("vc2_user_account", r.user.getString("vc2_user_account"));
			rm.put("num_status", "1");
			fill(rm, r, "vc2_dev_code", "vc2_dev_name");
			t(r, "rm2").add(rm);
			return render(r.sid, rm, null);
		});
		on("S003M001F186", r -> {
			fill(find(t(r, "rm2"), "num_infrared_trans_guid", r.get("num_infrared_trans_guid")), r, "vc2_dev_name");
			return "";
		});
		on("S003M001F187", r -> {
			t(r, "rm2").remove(find(t(r, "rm2"), "num_infrared_trans_guid", r.get("num_infrared_trans_guid")));
			return "";
		});
		on("S003M001F195", r -> {
			JSONObject o = new JSONObject();
			List<JSONObject> equs = new ArrayList<JSONObject>(), infrared = new ArrayList<JSONObject>();
			for (JSONObject d : t(r, "appliance")) {
				("infrared".equals(d.getString("family")) ? infrared : equs).add(withCounts(r, d));
			}
			o.put("equs", renderAll(r.sid, equs, DEV));
			o.put("infraredcontrols", renderAll(r.sid, infrared, DEV));
			o.put("transEqus", renderAll(r.sid, t(r, "rm2"), null));
			return o;
		});

		// timers
		on("S003M001F021 S003M001F022 S003M001F023 S003M001F024 S003M001F025 S003M001F026 S003M001F117 S003M001F124 S003M001F141"
				+ " S003M001F167 S003M001F180", r -> task(r, true));
		on("S003M001F027 S003M001F028 S003M001F029 S003M001F030 S003M001F031 S003M001F032 S003M001F118 S003M001F125 S003M001F142"
				+ " S003M001F168 S003M001F181", r -> task(r, false));
		on("S003M001F050 S003M001F051", r -> {
			JSONObject k = find(t(r, "task"), "num_task_guid", r.get("num_task_guid"));
			if (r.get("num_status") == null) {
				t(r, "task").remove(k);
			} else {
				k.put("num_status", r.get("num_status"));
			}
			return "";
		});
		on("S003M001F052 S003M001F053 S003M001F178 S003M001F182", r -> {
			find(t(r, "task"), "num_task_guid", r.get("num_task_guid")).put("num_status", r.get("num_status", "1"));
			return "";
		});
		on("S003M001F082", r -> {
			for (JSONObject k : t(r, "task")) {
				if (String.valueOf(r.get("num_model_guid")).equals(k.getString("num_devormodel_guid"))) {
					return "1";
				}
			}
			return "0";
		});
		on("S003M001F079", r -> sortedTasks(r, "vc2_task_time"));
		on("S003M001F080", r -> sortedTasks(r, "num_status"));
		on("S003M001F081", r -> sortedTasks(r, "vc2_task_type"));

		// modes and their members
		on("S003M001F083", r -> {
			for (JSONObject m : t(r, "mode")) {
				boolean timed = false;
				for (JSONObject k : t(r, "task")) {
					timed |= m.getString("num_model_guid").equals(k.getString("num_devormodel_guid"));
				}
				m.put("num_setTask_flag", timed ? "1" : "0");
			}
			return renderAll(r.sid, t(r, "mode"), "num_user2ctrl_guid");
		});
		on("S003M001F070", r -> {
			JSONObject m = new JSONObject();
			m.put("num_model_guid", newId("MO"));
			m.put("num_user_guid", r.user.getString("num_user_guid"));
			m.put("num_user2ctrl_guid", r.user.getString("num_user2ctrl_guid"));
			m.put("num_is_default_model", "0");
			fill(m, r, "vc2_model_name", "vc2_img_type");
			t(r, "mode").add(m);
			return render(r.sid, m, "num_user2ctrl_guid");
		});
		on("S003M001F071", r -> {
			fill(find(t(r, "mode"), "num_model_guid", r.get("num_model_guid")), r, "vc2_model_name", "vc2_img_type");
			return "";
		});
		on("S003M001F072", r -> {
			JSONObject m = find(t(r, "mode"), "num_model_guid", r.get("num_model_guid"));
			t(r, "mode").remove(m);
			t(r, "modeEle").removeIf(e -> m.getString("num_model_guid").equals(e.getString("num_model_guid")));
			return "";
		});
		on("S003M001F084", r -> {
			List<JSONObject> members = new ArrayList<JSONObject>();
			for (JSONObject e : t(r, "modeEle")) {
				if (String.valueOf(r.get("num_model_guid")).equals(e.getString("num_model_guid"))) {
					members.add(e);
				}
			}
			return renderAll(r.sid, members, DEV);
		});
		on("S003M001F085", r -> {
			JSONArray a = new JSONArray();
			for (JSONObject e : t(r, "modeEle")) {
				if (String.valueOf(r.get("num_model_guid")).equals(e.getString("num_model_guid"))) {
					a.add(runMember(r, e));
				}
			}
			return a;
		});
		on("S003M001F102", r -> {
			runMember(r, find(t(r, "modeEle"), "num_model2dev_guid", r.get("num_model2dev_guid")));
			return "";
		});
		on("S003M001F074", r -> {
			t(r, "modeEle").remove(find(t(r, "modeEle"), "num_model2dev_guid", r.get("num_model2dev_guid")));
			return "";
		});
		on("S003M001F055 S003M001F056 S003M001F057 S003M001F058 S003M001F059 S003M001F126 S003M001F128 S003M001F143 S003M001F171"
				+ " S003M001F176 S003M001F201", this::modeEle);
		on("S003M001F060 S003M001F061 S003M001F062 S003M001F063 S003M001F064 S003M001F127 S003M001F129 S003M001F144 S003M001F172"
				+ " S003M001F177 S003M001F202", r -> {
			fill(find(t(r, "modeEle"), "num_model2dev_guid", r.get("num_model2dev_guid")), r, STATE);
			return "";
		});

		// gateway
		on("S004M001F005 S004M001F006", this::bindGateway);
		on("S004M001F007", r -> {
			String code = r.get("vc2_ctrl_code");
			boolean free = gateways.containsKey(code);
			for (JSONObject u : users.values()) {
				free &= !String.valueOf(code).equals(u.getString("vc2_ctrl_code"));
			}
			JSONObject rec = new JSONObject();
			rec.put("vc2_ctrl_code", code);
			rec.put("vc2_status", free ? "1" : "0");
			return render(r.sid, rec, "vc2_ctrl_code");
		});
		on("S004M001F008", r -> {
			JSONObject g = gateways.get(r.get("vc2_ctrl_code", r.user.getString("vc2_ctrl_code")));
			if (g == null || !"1".equals(g.getString("vc2_online"))) {
				throw new Refused("gateway offline");
			}
			return "1";
		});
		on("S003M001F075", this::gatewayReply);
		on("S003M001F076 S003M001F077", r -> {
			JSONObject g = gateways.get(r.user.getString("vc2_ctrl_code"));
			if (g == null) {
				throw new Refused("no gateway");
			}
			g.put("vc2_version", "S003M001F076".equals(r.sid) ? newestGatewayVersion : r.get("vc2_version_number", g.getString("vc2_version")));
			return "";
		});
		on("S003M001F078", r -> {
			JSONObject o = new JSONObject();
			JSONObject terminal = new JSONObject();
			terminal.put("vc2_isupdate", appVersion.equals(r.get("vc2_version", appVersion)) ? "0" : "1");
			terminal.put("vc2_version", appVersion);
			terminal.put("vc2_version_number", appVersionNumber);
			terminal.put("vc2_version_type", "aphone");
			terminal.put("vc2_download_path", "http://" + httpIpPort() + "/download/smartelectriclife.apk");
			o.put("terminal_version", terminal);
			o.put("gateway_version", gatewayReply(r));
			return o;
		});

		// cameras
		on("S003M001F134", r -> {
			JSONObject c = new JSONObject();
			c.put("num_camera_guid", newId("CAM"));
			c.put("num_user_guid", r.user.getString("num_user_guid"));
			c.put("num_status", "1");
			c.put("dat_stamp", now());
			fill(c, r, "vc2_dev_pwd", "vc2_view_acc", "vc2_view_pwd");
			c.put("dat_lastupdate", now());
			t(r, "camera").add(c);
			return render(r.sid, c, "vc2_dev_pwd");
		});
		on("S003M001F135", r -> {
			JSONObject c = find(t(r, "camera"), "num_camera_guid", r.get("num_camera_guid"));
			fill(c, r, "vc2_dev_pwd", "vc2_view_acc", "vc2_view_pwd");
			c.put("dat_lastupdate", now());
			return render(r.sid, c, "vc2_dev_pwd");
		});
		on("S003M001F136", r -> {
			t(r, "camera").remove(find(t(r, "camera"), "num_camera_guid", r.get("num_camera_guid")));
			return "";
		});
		on("S003M001F137", r -> renderAll(r.sid, t(r, "camera"), "vc2_dev_pwd"));

		// bills, pay parameters, power accounts
		on("S006M001F001", r -> {
			String area = r.get("num_area_guid", "");
			JSONObject p = payParams.get(area.isEmpty() ? r.user.getString("num_area_guid") : area);
			if (p == null) {
				throw new Refused("no pay parameters for the area");
			}
			return render(r.sid, p, null);
		});
		on("S002M003F049", r -> selectedBillUrl(r, "bills"));
		on("S007M001F010", r -> selectedBillUrl(r, "payments"));
		on("S007M001F012", r -> {
			JSONObject o = new JSONObject();
			o.put("bill_address", selectedBillUrl(r, "bills"));
			o.put("pay_address", selectedBillUrl(r, "payments"));
			return o;
		});
		on("S007M001F001", r -> {
			String no = r.get("cons_no");
			for (JSONObject c : t(r, "cons")) {
				if (c.getString("cons_no").equals(no)) {
					throw new Refused("account already bound");
				}
			}
			JSONObject c = new JSONObject();
			c.put("num_isselected", t(r, "cons").isEmpty() ? "1" : "0");
			c.put("ts_flag", "0");
			fill(c, r, "cons_no", "cons_name", "elec_addr");
			t(r, "cons").add(c);
			return consList(r);
		});
		on("S007M001F002", r -> {
			t(r, "cons").remove(find(t(r, "cons"), "cons_no", r.get("cons_no")));
			return consList(r);
		});
		on("S007M001F004", r -> {
			JSONObject chosen = find(t(r, "cons"), "cons_no", r.get("cons_no"));
			for (JSONObject c : t(r, "cons")) {
				c.put("num_isselected", c == chosen ? "1" : "0");
			}
			return consList(r);
		});

		// distribution box
		on("S005M001F012", r -> {
			JSONObject box = r.user.getJSONObject("box");
			if (box == null) {
				throw new Refused("no distribution box");
			}
			JSONObject o = new JSONObject();
			JSONObject info = render(r.sid, box, null);
			info.put("num_subRootBox", t(r, "subbox").size());
			o.put("userBindElecBoxInfo", info);
			o.put("subElecBoxList", renderAll(r.sid, t(r, "subbox"), null));
			return o;
		});
		on("S005M001F007", r -> render(r.sid, find(t(r, "subbox"), "num_sub_elec_box_guid", r.get("num_sub_elec_box_guid")), null));
		on("S005M001F008 S005M001F009 S005M001F010", r -> {
			int n = "S005M001F009".equals(r.sid) ? 13 : "S005M001F008".equals(r.sid) ? 10 : 7;
			List<JSONObject> rows = new ArrayList<JSONObject>();
			Map<String, Double> by = new LinkedHashMap<String, Double>();
			for (JSONObject u : t(r, "boxUsage")) {
				if (u.getString("vc2_used_date").startsWith(r.get("vc2_used_date", ""))) {
					rows.add(u);
					by.merge(u.getString("num_sub_elec_box_guid"), u.getDoubleValue("num_count"), Double::sum);
				}
			}
			double total = sum(rows);
			JSONArray pieData = new JSONArray();
			for (JSONObject sub : t(r, "subbox")) {
				double v = by.getOrDefault(sub.getString("num_sub_elec_box_guid"), 0.0);
				JSONObject p = new JSONObject(sub);
				p.put("num_user_guid", r.user.getString("num_user_guid"));
				p.put("num_elec", fmt(v));
				p.put("elec_percent", fmt(total == 0 ? 0 : v * 100 / total));
				pieData.add(render(r.sid, p, null));
			}
			JSONObject o = new JSONObject();
			o.put("pieData", pieData);
			o.put("trendData", trend(rows, n));
			return o;
		});
		for (String sid : F.keySet()) {
			if (!jobs.containsKey(sid)) {
				jobs.put(sid, r -> {
					throw new Refused("service not kept by the stand-in");
				});
			}
		}
	}

	private String selectedBillUrl(Req r, String what) throws Refused {
		for (JSONObject c : t(r, "cons")) {
			if ("1".equals(c.getString("num_isselected"))) {
				return "http://" + httpIpPort() + "/" + what + "/" + c.getString("cons_no");
			}
		}
		throw new Refused("no power account bound");
	}

	// ---------------------------------------------------------------- socket (long connection)

	private void acceptLoop() {
		while (!socketServer.isClosed()) {
			try {
				Socket s = socketServer.accept();
				sockets.add(s);
				Thread t = new Thread(() -> serve(s), "cloud-socket-client");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				return;
			}
		}
	}

	/** the connections open now */
	public int openConnections() {
		synchronized (sockets) {
			sockets.removeIf(Socket::isClosed);
			return sockets.size();
		}
	}

	private void serve(Socket s) {
		String[] account = { null };
		try {
			InputStream in = s.getInputStream();
			OutputStream out = s.getOutputStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			ByteArrayOutputStream content = new ByteArrayOutputStream();
			byte[] chunk = new byte[4096];
			while (true) {
				byte[] b = buf.toByteArray();
				int[] packet = packet(b);
				if (packet == null) {
					int n = in.read(chunk);
					if (n < 0) {
						break;
					}
					buf.write(chunk, 0, n);
					continue;
				}
				int idLength = packet[0], size = packet[1], total = ByteBuffer.wrap(b, 0, 4).getInt(), length = ByteBuffer.wrap(b, 4, 4).getInt();
				long ts = ByteBuffer.wrap(b, 16, 8).getLong();
				String msgId = new String(b, 24, idLength, StandardCharsets.UTF_8);
				content.write(b, 24 + idLength, length);
				buf.reset();
				buf.write(b, size, b.length - size);
				if (content.size() < total) {
					continue;
				}
				String text = new String(des(Cipher.DECRYPT_MODE, msgId + ts + "" + ts, content.toByteArray()), StandardCharsets.UTF_8);
				content.reset();
				JSONObject answer = message(msgId, text, account);
				if (answer != null) {
					write(out, msgId, answer.toJSONString());
				}
			}
		} catch (Exception e) {
			// connection ends
		} finally {
			try {
				s.close();
			} catch (IOException e) {
				// closed
			}
		}
	}

	/**
	 * A whole packet at the start of b: {msgId length, packet size}, or null. The msgId stands
	 * between the 24-byte header and the content; a blank one (what the library sends) is taken when
	 * the content right after the header decrypts with the key of a blank id.
	 */
	private static int[] packet(byte[] b) {
		if (b.length < 24) {
			return null;
		}
		int total = ByteBuffer.wrap(b, 0, 4).getInt(), length = ByteBuffer.wrap(b, 4, 4).getInt();
		long ts = ByteBuffer.wrap(b, 16, 8).getLong();
		if (b.length >= 24 + length && total == length) {
			try {
				byte[] plain = des(Cipher.DECRYPT_MODE, "" + ts + "" + ts, java.util.Arrays.copyOfRange(b, 24, 24 + length));
				String text = new String(plain, StandardCharsets.UTF_8);
				if (text.isEmpty() || text.startsWith("{")) {
					return new int[] { 0, 24 + length };
				}
			} catch (Exception e) {
				// not a blank id
			}
		}
		return b.length >= 36 + length ? new int[] { 12, 36 + length } : null;
	}

	/** answers one message of the long connection from the users it knows */
	private synchronized JSONObject message(String msgId, String text, String[] account) {
		JSONObject reply = new JSONObject();
		reply.put("msgType", "1");
		reply.put("resultForm", "1");
		reply.put("code", "0000");
		reply.put("message", "ok");
		reply.put("result", "");
		reply.put("flag", "1");
		JSONObject m = text.isEmpty() ? new JSONObject() : JSON.parseObject(text);
		String name = m.getString("username");
		JSONObject u = name == null ? null : users.get(name);
		if (m.isEmpty()) {
			requests.add("heartbeat " + account[0] + " [" + msgId + "]");
		} else if (m.containsKey("password")) {
			boolean ok = u != null && u.getString("password").equals(m.getString("password"));
			requests.add("login " + name + (ok ? " ok" : " refused") + " [" + msgId + "]");
			if (ok) {
				account[0] = name;
				reply.put("result", issueCode(name));
			} else {
				reply.put("flag", "0");
				reply.put("code", "9999");
				reply.put("message", "wrong user name or password");
			}
		} else if (m.containsKey("userguid")) {
			boolean ok = u != null && name.equals(account[0]);
			String code = ok ? issueCode(name) : "";
			requests.add("verify " + name + (ok ? " " + code : " refused") + " [" + msgId + "]");
			reply.put("result", code);
			reply.put("uniqueCode", newId("Q"));
			if (!ok) {
				reply.put("flag", "0");
				reply.put("message", "not logged in");
			}
		} else {
			requests.add("logout " + name + " [" + msgId + "]");
			account[0] = null;
		}
		return reply;
	}

	/** writes a reply as the library writes its messages: packets of at most 1000 bytes */
	private static void write(OutputStream out, String msgId, String json) throws Exception {
		long ts = System.currentTimeMillis();
		byte[] content = des(Cipher.ENCRYPT_MODE, msgId + ts + "" + ts, json.getBytes(StandardCharsets.UTF_8));
		byte[] id = msgId.getBytes(StandardCharsets.UTF_8);
		int packages = (content.length + 999) / 1000;
		for (int serial = 1, offset = 0; offset < content.length; serial++, offset += 1000) {
			int length = Math.min(1000, content.length - offset);
			ByteBuffer p = ByteBuffer.allocate(24 + id.length + length);
			p.putInt(content.length).putInt(length).putInt(offset).putShort((short) packages).putShort((short) serial).putLong(ts);
			p.put(id).put(content, offset, length);
			out.write(p.array());
		}
		out.flush();
	}

	/** TripleDES (ECB, PKCS5) keyed on the first 24 UTF-8 bytes of the key text */
	static byte[] des(int mode, String keyText, byte[] data) throws Exception {
		byte[] key = new byte[24];
		byte[] k = keyText.getBytes(StandardCharsets.UTF_8);
		System.arraycopy(k, 0, key, 0, Math.min(24, k.length));
		Cipher c = Cipher.getInstance("DESede/ECB/PKCS5Padding");
		c.init(mode, new SecretKeySpec(key, "DESede"));
		return c.doFinal(data);
	}

	private static void fields() {
		F.put("S002M001F002", "num_user_guid,vc2_user_account,vc2_address,vc2_area_path,vc2_version,vc2_ctrltype,vc2_mobilephone,vc2_flag,cons_no,cons_name,num_isselected,ts_flag,elec_addr");
		F.put("S002M001F004", "httpIpPort,socketIpPort");
		F.put("S002M001F005", "httpIpPort,socketIpPort");
		F.put("S002M003F001", "elec_percent,num_count,num_user_guid,vc2_dev_name");
		F.put("S002M003F002", "elec_percent,num_count,num_user_guid,vc2_dev_name");
		F.put("S002M003F003", "elec_percent,num_count,num_user_guid,vc2_dev_name");
		F.put("S002M003F004", "num_sum,num_count,vc2_used_date");
		F.put("S002M003F005", "num_sum,num_count,vc2_used_date");
		F.put("S002M003F006", "num_sum,num_count,vc2_used_date");
		F.put("S002M003F007", "num_sum,num_count,vc2_used_date");
		F.put("S002M003F008", "num_sum,num_count,vc2_used_date");
		F.put("S002M003F009", "num_sum,num_count,vc2_used_date");
		F.put("S002M003F010", "num_count");
		F.put("S002M003F011", "num_count");
		F.put("S002M003F012", "num_count");
		F.put("S002M003F013", "num_count");
		F.put("S002M003F014", "num_count");
		F.put("S002M003F015", "num_count");
		F.put("S002M003F016", "");
		F.put("S002M003F017", "");
		F.put("S002M003F018", "");
		F.put("S002M003F019", "num_all,num_notreaded,num_remindtype_guid");
		F.put("S002M003F020", "num_read_flag,num_remind_guid,num_remindtype_guid,num_user_guid,vc2_dev_name,vc2_equtype_code,vc2_remind_content");
		F.put("S002M003F021", "");
		F.put("S002M003F022", "num_elec_target,dat_stamp,num_remindtype_guid,num_user_guid,vc2_remind_name");
		F.put("S002M003F023", "num_await_power,num_isintelligent,num_user_guid,vc2_dev_code,vc2_dev_name,vc2_equtype_code,num_awaitremind_flag,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version,vc2_nodeid");
		F.put("S002M003F024", "dat_stamp,num_status,num_user_guid,vc2_dev_authcode");
		F.put("S002M003F025", "");
		F.put("S002M003F026", "num_elec_target,num_user_guid");
		F.put("S002M003F027", "");
		F.put("S002M003F028", "num_tips_guid,vc2_tips_content,vc2_tips_title,dat_begin");
		F.put("S002M003F029", "num_tips_guid,vc2_tips_content,vc2_tips_title");
		F.put("S002M003F030", "");
		F.put("S002M003F031", "vc2_dev_code,vc2_dev_name");
		F.put("S002M003F034", "elec_percent,num_count,num_status,num_user2ctrl2dev_guid,num_user_guid,vc2_dev_name,num_sum,vc2_used_date");
		F.put("S002M003F044", "num_user_guid,num_user2ctrl2dev_guid,vc2_dev_name,num_status,num_count,elec_percent,num_sum,vc2_used_date");
		F.put("S002M003F045", "num_user_guid,num_user2ctrl2dev_guid,vc2_dev_name,num_status,num_count,elec_percent,num_sum,vc2_used_date");
		F.put("S002M003F046", "num_user_guid,num_user2ctrl2dev_guid,vc2_dev_name,num_status,num_count,elec_percent,num_sum,vc2_used_date");
		F.put("S002M003F047", "num_user_guid,num_user2ctrl2dev_guid,vc2_dev_name,num_status,num_count,elec_percent,num_sum,vc2_used_date");
		F.put("S002M003F048", "num_user_guid,num_user2ctrl2dev_guid,vc2_dev_name,num_status,num_count,elec_percent,num_sum,vc2_used_date");
		F.put("S002M003F049", "");
		F.put("S003M001F001", "num_user_guid,vc2_user_account,vc2_dev_code,vc2_nodeid,vc2_dev_name,vc2_dev_flag,num_status,num_await_power,num_ctrl_times,num_isintelligent,vc2_equtype_code,vc2_smartequ_statuscmd,vc2_agree_version,dat_create,dat_update,vc2_real_equtype_code,vc2_real_equbrand,num_day_count,num_month_count,vc2_addequ_cmd");
		F.put("S003M001F002", "num_flag,num_user_guid,vc2_user_account,vc2_dev_code,vc2_nodeid,vc2_dev_name,vc2_dev_flag,num_status,num_await_power,num_ctrl_times,num_isintelligent,vc2_equtype_code,vc2_smartequ_statuscmd,vc2_agree_version,dat_create,dat_update,vc2_real_equtype_code,vc2_real_equbrand,num_day_count,num_month_count");
		F.put("S003M001F003", "");
		F.put("S003M001F004", "");
		F.put("S003M001F005", "num_day_count,num_month_count,elec_power");
		F.put("S003M001F006", "num_canused,num_dev_status,vc2_devbrand_code,vc2_devtype_code,vc2_agree_version,num_isintelligent");
		F.put("S003M001F007", "vc2_nodeid,cmdFlag,openFlag,mode,set_temp,wind,in_temp,out_temp,softSleep,sleepType,vc2_sleeptype,vc2_set_temp");
		F.put("S003M001F008", "vc2_nodeid,cmdFlag,openFlag,mode,setTemp,currentTemp,waterLevel,remainTime");
		F.put("S003M001F009", "vc2_nodeid,cmdFlag,openFlag,numElec,numPower,overLoad,powError");
		F.put("S003M001F010", "vc2_nodeid,cmdFlag,currStatus");
		F.put("S003M001F011", "vc2_nodeid,cmdFlag,openFlag,lightness");
		F.put("S003M001F012", "vc2_nodeid,cmdFlag,openFlag,mode,set_temp,wind,in_temp,out_temp,softSleep,sleepType,vc2_sleeptype,vc2_set_temp");
		F.put("S003M001F013", "vc2_nodeid,cmdFlag,openFlag,mode,setTemp,currentTemp,waterLevel,remainTime");
		F.put("S003M001F014", "vc2_nodeid,cmdFlag,openFlag,numElec,numPower,overLoad,powError");
		F.put("S003M001F015", "vc2_nodeid,cmdFlag,currStatus");
		F.put("S003M001F016", "vc2_nodeid,cmdFlag,openFlag,lightness");
		F.put("S003M001F019", "tempFlag,tempData");
		F.put("S003M001F020", "vc2_nodeid,cmdFlag,openFlag,mode,set_temp,wind,in_temp,out_temp,softSleep,sleepType");
		F.put("S003M001F021", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,vc2_datestamp,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version");
		F.put("S003M001F022", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,vc2_datestamp,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version");
		F.put("S003M001F023", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,vc2_datestamp,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version");
		F.put("S003M001F024", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,vc2_datestamp,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version");
		F.put("S003M001F025", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,vc2_datestamp,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version");
		F.put("S003M001F026", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,vc2_datestamp,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version");
		F.put("S003M001F027", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,vc2_datestamp,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version");
		F.put("S003M001F028", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,vc2_datestamp,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version");
		F.put("S003M001F029", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,vc2_datestamp,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version");
		F.put("S003M001F030", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,vc2_datestamp,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version");
		F.put("S003M001F031", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,num_user2ctrl_guid,vc2_rmk,vc2_datestamp,vc2_smartequ_taskcmd,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version");
		F.put("S003M001F032", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,num_user2ctrl_guid,vc2_rmk,vc2_datestamp,vc2_smartequ_taskcmd,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version");
		F.put("S003M001F033", "num_flag,num_user_guid,vc2_user_account,vc2_dev_code,vc2_nodeid,vc2_dev_name,vc2_dev_flag,num_status,num_await_power,num_ctrl_times,num_isintelligent,vc2_equtype_code,vc2_smartequ_statuscmd,vc2_agree_version,dat_create,dat_update,vc2_real_equtype_code,vc2_real_equbrand,num_day_count,num_month_count");
		F.put("S003M001F034", "num_flag,num_user_guid,vc2_user_account,vc2_dev_code,vc2_nodeid,vc2_dev_name,vc2_dev_flag,num_status,num_await_power,num_ctrl_times,num_isintelligent,vc2_equtype_code,vc2_smartequ_statuscmd,vc2_agree_version,dat_create,dat_update,vc2_real_equtype_code,vc2_real_equbrand,num_day_count,num_month_count");
		F.put("S003M001F035", "num_flag,num_user_guid,vc2_user_account,vc2_dev_code,vc2_nodeid,vc2_dev_name,vc2_dev_flag,num_status,num_await_power,num_ctrl_times,num_isintelligent,vc2_equtype_code,vc2_smartequ_statuscmd,vc2_agree_version,dat_create,dat_update,vc2_real_equtype_code,vc2_real_equbrand,num_day_count,num_month_count");
		F.put("S003M001F036", "");
		F.put("S003M001F037", "");
		F.put("S003M001F038", "");
		F.put("S003M001F039", "num_day_count,num_month_count,elec_power");
		F.put("S003M001F040", "num_day_count,num_month_count,elec_power");
		F.put("S003M001F041", "num_day_count,num_month_count,elec_power");
		F.put("S003M001F042", "num_day_count,num_month_count,elec_power");
		F.put("S003M001F043", "num_day_count,num_month_count,elec_power");
		F.put("S003M001F046", "openFlag,mode,set_temp,wind,in_temp,out_temp,softSleep,sleepType");
		F.put("S003M001F047", "openFlag,mode,setTemp,currentTemp,waterLevel,remainTime");
		F.put("S003M001F050", "");
		F.put("S003M001F051", "");
		F.put("S003M001F052", "");
		F.put("S003M001F053", "");
		F.put("S003M001F054", "");
		F.put("S003M001F055", "num_model_guid,vc2_nodeid,num_isintelligent,vc2_mode_active,vc2_smartequ_modecmd,vc2_real_equbrand,vc2_real_equtype_code");
		F.put("S003M001F056", "num_model_guid,vc2_nodeid,num_isintelligent,vc2_mode_active,vc2_smartequ_modecmd,vc2_real_equbrand,vc2_real_equtype_code");
		F.put("S003M001F057", "num_model_guid,vc2_nodeid,num_isintelligent,vc2_mode_active,vc2_smartequ_modecmd,vc2_real_equbrand,vc2_real_equtype_code");
		F.put("S003M001F058", "num_model_guid,vc2_nodeid,num_isintelligent,vc2_mode_active,vc2_smartequ_modecmd,vc2_real_equbrand,vc2_real_equtype_code");
		F.put("S003M001F059", "num_model_guid,vc2_nodeid,num_isintelligent,vc2_mode_active,vc2_smartequ_modecmd,vc2_real_equbrand,vc2_real_equtype_code");
		F.put("S003M001F060", "");
		F.put("S003M001F061", "");
		F.put("S003M001F062", "");
		F.put("S003M001F063", "");
		F.put("S003M001F064", "");
		F.put("S003M001F065", "openFlag,mode,set_temp,wind,in_temp,out_temp,sleepType");
		F.put("S003M001F066", "openFlag,mode,setTemp,currentTemp,waterLevel,remainTime");
		F.put("S003M001F070", "num_model_guid,num_user_guid,vc2_model_name,vc2_img_type,num_is_default_model");
		F.put("S003M001F071", "");
		F.put("S003M001F072", "");
		F.put("S003M001F074", "");
		F.put("S003M001F075", "vc2_isupdate,vc2_version,vc2_version_number,vc2_version_type");
		F.put("S003M001F076", "");
		F.put("S003M001F077", "");
		F.put("S003M001F078", "vc2_isupdate,vc2_version,vc2_version_number,vc2_version_type,vc2_download_path");
		F.put("S003M001F079", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,vc2_datestamp,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version,vc2_dev_code");
		F.put("S003M001F080", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,vc2_datestamp,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version");
		F.put("S003M001F081", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,vc2_datestamp,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version");
		F.put("S003M001F082", "");
		F.put("S003M001F083", "num_model_guid,num_user_guid,vc2_model_name,vc2_img_type,num_is_default_model,num_setTask_flag");
		F.put("S003M001F084", "num_model_guid,vc2_nodeid,num_isintelligent,vc2_mode_active,vc2_smartequ_modecmd,vc2_real_equbrand,vc2_real_equtype_code,vc2_dev_name,vc2_equtype_code,vc2_agree_version,vc2_dev_code,num_status");
		F.put("S003M001F085", "cmd,cmdFlag,vc2_agree_version,vc2_nodeid,openFlag");
		F.put("S003M001F088", "");
		F.put("S003M001F089", "num_user_guid,num_content_flag,num_remind_flag,dat_stamp");
		F.put("S003M001F090", "");
		F.put("S003M001F102", "");
		F.put("S003M001F103", "vc2_nodeid,cmdFlag,openFlag,mode,set_temp,wind,in_temp,out_temp,vc2_sleeptype,num_airsleep_guid,num_day_count,num_month_count,vc2_softsleep,num_timeset");
		F.put("S003M001F104", "num_user2ctrl2dev_guid,vc2_nodeid,cmdFlag,mode,num_airsleep_guid,vc2_sleeptype");
		F.put("S003M001F105", "num_user2ctrl2dev_guid,cmdFlag,num_airsleep_guid");
		F.put("S003M001F106", "vc2_nodeid,cmdFlag,openFlag,mode,set_temp,wind,in_temp,out_temp,vc2_sleeptype,num_airsleep_guid,vc2_softsleep,num_timeset");
		F.put("S003M001F107", "num_flag,num_user_guid,vc2_user_account,vc2_dev_code,vc2_nodeid,vc2_dev_name,vc2_dev_flag,num_status,num_await_power,num_ctrl_times,num_isintelligent,vc2_equtype_code,vc2_smartequ_statuscmd,vc2_agree_version,dat_create,dat_update,vc2_real_equtype_code,vc2_real_equbrand,num_day_count,num_month_count");
		F.put("S003M001F108", "");
		F.put("S003M001F109", "num_day_count,num_month_count,elec_power");
		F.put("S003M001F110", "vc2_nodeid,cmdFlag,vc2_openFlag,num_brightness,num_colorTemp,num_nightLightNormally,num_humanDetection,num_day_count,num_month_count");
		F.put("S003M001F111", "vc2_nodeid,cmdFlag,vc2_openFlag,num_brightness,num_colorTemp,num_nightLightNormally,num_humanDetection");
		F.put("S003M001F112", "vc2_nodeid,cmdFlag,vc2_openFlag,num_brightness,num_colorTemp,num_nightLightNormally,num_humanDetection");
		F.put("S003M001F113", "vc2_nodeid,cmdFlag,vc2_openFlag,num_brightness,num_colorTemp,num_nightLightNormally,num_humanDetection");
		F.put("S003M001F114", "vc2_nodeid,cmdFlag,vc2_openFlag,num_brightness,num_colorTemp,num_nightLightNormally,num_humanDetection");
		F.put("S003M001F115", "vc2_nodeid,cmdFlag,vc2_openFlag,num_brightness,num_colorTemp,num_nightLightNormally,num_humanDetection");
		F.put("S003M001F116", "vc2_nodeid,cmdFlag,vc2_openFlag,num_brightness,num_colorTemp,num_nightLightNormally,num_humanDetection");
		F.put("S003M001F117", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,vc2_datestamp,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version");
		F.put("S003M001F118", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,vc2_datestamp,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version");
		F.put("S003M001F119", "num_flag,num_user_guid,vc2_user_account,vc2_dev_code,vc2_nodeid,vc2_dev_name,vc2_dev_flag,num_status,num_await_power,num_ctrl_times,num_isintelligent,vc2_equtype_code,vc2_smartequ_statuscmd,vc2_agree_version,dat_create,dat_update,vc2_real_equtype_code,vc2_real_equbrand,num_day_count,num_month_count");
		F.put("S003M001F120", "");
		F.put("S003M001F121", "vc2_nodeid,cmdFlag,vc2_openFlag,vc2_location");
		F.put("S003M001F122", "vc2_nodeid,cmdFlag,vc2_openFlag,vc2_location");
		F.put("S003M001F123", "vc2_nodeid,cmdFlag,vc2_openFlag,vc2_location");
		F.put("S003M001F124", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,vc2_datestamp,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version");
		F.put("S003M001F125", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,vc2_datestamp,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version");
		F.put("S003M001F126", "num_model_guid,vc2_nodeid,num_isintelligent,vc2_mode_active,vc2_smartequ_modecmd,vc2_real_equbrand,vc2_real_equtype_code");
		F.put("S003M001F127", "");
		F.put("S003M001F128", "num_model_guid,vc2_nodeid,num_isintelligent,vc2_mode_active,vc2_smartequ_modecmd,vc2_real_equbrand,vc2_real_equtype_code");
		F.put("S003M001F129", "");
		F.put("S003M001F130", "");
		F.put("S003M001F131", "");
		F.put("S003M001F134", "num_user_guid,num_camera_guid,vc2_dev_uid,vc2_dev_name,vc2_event_notification,vc2_channel,dat_stamp,dat_lastupdate,num_status");
		F.put("S003M001F135", "num_user_guid,num_camera_guid,vc2_dev_uid,vc2_dev_name,vc2_event_notification,vc2_channel,dat_stamp,dat_lastupdate,num_status");
		F.put("S003M001F136", "");
		F.put("S003M001F137", "num_user_guid,num_camera_guid,vc2_dev_uid,vc2_dev_name,vc2_event_notification,vc2_channel,dat_stamp,dat_lastupdate,num_status");
		F.put("S003M001F140", "vc2_nodeid,cmdFlag,openFlag,mode,setTemp,currentTemp,waterLevel,remainTime");
		F.put("S003M001F141", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,vc2_datestamp,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version");
		F.put("S003M001F142", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,vc2_datestamp,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version");
		F.put("S003M001F143", "num_model_guid,vc2_nodeid,num_isintelligent,vc2_mode_active,vc2_smartequ_modecmd,vc2_real_equbrand,vc2_real_equtype_code");
		F.put("S003M001F144", "");
		F.put("S003M001F145", "num_canused,num_dev_status,vc2_devbrand_code,vc2_devtype_code,vc2_agree_version,num_isintelligent");
		F.put("S003M001F146", "vc2_dev_code,vc2_dev_name,vc2_devbrand_code,vc2_devtype_code,num_isintelligent,vc2_agree_version");
		F.put("S003M001F147", "num_flag,num_user_guid,vc2_user_account,vc2_dev_code,vc2_nodeid,vc2_dev_name,vc2_dev_flag,num_status,num_await_power,num_ctrl_times,num_isintelligent,vc2_equtype_code,vc2_smartequ_statuscmd,vc2_agree_version,dat_create,dat_update,vc2_real_equtype_code,vc2_real_equbrand,num_day_count,num_month_count");
		F.put("S003M001F148", "");
		F.put("S003M001F149", "cmdFlag,openFlag");
		F.put("S003M001F150", "num_day_count,num_month_count,elec_power");
		F.put("S003M001F151", "num_flag,num_user_guid,vc2_user_account,vc2_dev_code,vc2_nodeid,vc2_dev_name,vc2_dev_flag,num_status,num_await_power,num_ctrl_times,num_isintelligent,vc2_equtype_code,vc2_smartequ_statuscmd,vc2_agree_version,dat_create,dat_update,vc2_real_equtype_code,vc2_real_equbrand,num_day_count,num_month_count,vc2_addequ_cmd");
		F.put("S003M001F152", "");
		F.put("S003M001F153", "");
		F.put("S003M001F154", "cmdFlag");
		F.put("S003M001F155", "vc2_devbrand_code,vc2_dev_code,vc2_nodeid,vc2_devtype_code,num_isintelligent,vc2_agree_version,num_isonline,num_canused,vc2_dev_name");
		F.put("S003M001F156", "num_flag,num_user_guid,vc2_user_account,vc2_dev_code,vc2_nodeid,vc2_dev_name,vc2_dev_flag,num_status,num_await_power,num_ctrl_times,num_isintelligent,vc2_equtype_code,vc2_smartequ_statuscmd,vc2_agree_version,dat_create,dat_update,vc2_real_equtype_code,vc2_real_equbrand,num_day_count,num_month_count");
		F.put("S003M001F157", "");
		F.put("S003M001F158", "");
		F.put("S003M001F159", "num_status,num_user_guid,vc2_dev_code,vc2_dev_flag,vc2_dev_name,vc2_user_account");
		F.put("S003M001F160", "cmdFlag,openFlag");
		F.put("S003M001F162", "num_flag,num_user_guid,vc2_user_account,vc2_dev_code,vc2_nodeid,vc2_dev_name,vc2_dev_flag,num_status,num_await_power,num_ctrl_times,num_isintelligent,vc2_equtype_code,vc2_smartequ_statuscmd,vc2_agree_version,dat_create,dat_update,vc2_real_equtype_code,vc2_real_equbrand,num_day_count,num_month_count");
		F.put("S003M001F163", "");
		F.put("S003M001F164", "vc2_nodeid,cmdFlag,vc2_openFlag,vc2_sleep,vc2_clean,vc2_speed,vc2_auto");
		F.put("S003M001F165", "vc2_nodeid,cmdFlag,vc2_openFlag,vc2_sleep,vc2_clean,vc2_speed,vc2_auto,num_day_count,num_month_count");
		F.put("S003M001F166", "num_day_count,num_month_count,elec_power");
		F.put("S003M001F167", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,vc2_datestamp,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version,num_user2ctrl_guid,vc2_rmk,vc2_smartequ_taskcmd");
		F.put("S003M001F168", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,num_user2ctrl_guid,vc2_rmk,vc2_datestamp,vc2_smartequ_taskcmd,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version");
		F.put("S003M001F169", "cmdFlag,openFlag");
		F.put("S003M001F171", "num_model_guid,vc2_nodeid,num_isintelligent,vc2_mode_active,vc2_smartequ_modecmd,vc2_real_equbrand,vc2_real_equtype_code");
		F.put("S003M001F172", "");
		F.put("S003M001F176", "num_model_guid,num_user2ctrl2dev_guid,num_model2dev_guid,vc2_nodeid,num_isintelligent,vc2_mode_active,vc2_smartequ_modecmd,vc2_real_equbrand,vc2_real_equtype_code");
		F.put("S003M001F177", "");
		F.put("S003M001F178", "");
		F.put("S003M001F180", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,vc2_datestamp,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version,vc2_dev_code");
		F.put("S003M001F181", "num_task_guid,vc2_task_type,num_devormodel_guid,vc2_nodeid,vc2_task_active,num_once,vc2_task_cycle,vc2_task_time,num_status,num_user_guid,vc2_user_account,vc2_datestamp,num_issuccess,dat_stamp,dat_update,vc2_firstact_time,num_issms,model_name,num_isintelligent,vc2_equtype_code,vc2_real_equtype_code,vc2_real_equbrand,vc2_agree_version,vc2_dev_code");
		F.put("S003M001F182", "");
		F.put("S003M001F183", "vc2_nodeid,cmdFlag,openFlag,mode,setTemp,currentTemp,waterLevel,remainTime,num_day_count,num_month_count");
		F.put("S003M001F184", "vc2_nodeid,cmdFlag,openFlag,numElec,numPower,overLoad,powError,num_day_count,num_month_count");
		F.put("S003M001F185", "num_infrared_trans_guid,num_user_guid,vc2_user_account,vc2_dev_code,vc2_dev_name,num_status,vc2_real_equtype_code,vc2_real_equbrand,vc2_addequ_cmd");
		F.put("S003M001F186", "");
		F.put("S003M001F187", "");
		F.put("S003M001F189", "num_flag,num_user_guid,vc2_user_account,vc2_dev_code,vc2_nodeid,vc2_dev_name,vc2_dev_flag,num_status,num_await_power,num_ctrl_times,num_isintelligent,vc2_equtype_code,vc2_smartequ_statuscmd,vc2_agree_version,dat_create,dat_update,vc2_real_equtype_code,vc2_real_equbrand,vc2_addequ_cmd");
		F.put("S003M001F190", "");
		F.put("S003M001F191", "");
		F.put("S003M001F192", "num_user_guid,vc2_user_account,vc2_dev_code,vc2_nodeid,vc2_dev_name,vc2_dev_flag,num_status,num_await_power,num_ctrl_times,num_isintelligent,vc2_equtype_code,vc2_smartequ_statuscmd,vc2_agree_version,dat_create,dat_update,vc2_real_equtype_code,vc2_real_equbrand,vc2_addequ_cmd");
		F.put("S003M001F193", "num_user_guid,vc2_dev_code,vc2_nodeid,vc2_dev_name,vc2_dev_flag,num_status,num_await_power,dat_create,num_ctrl_times,num_isintelligent,vc2_equtype_code,vc2_smartequ_statuscmd,vc2_agree_version,dat_update,vc2_user_account,vc2_real_equtype_code,vc2_real_equbrand,vc2_addequ_cmd");
		F.put("S003M001F195", "num_user_guid,vc2_user_account,vc2_dev_code,vc2_nodeid,vc2_dev_name,vc2_dev_flag,num_status,num_await_power,num_ctrl_times,num_isintelligent,vc2_equtype_code,vc2_smartequ_statuscmd,vc2_agree_version,dat_create,dat_update,vc2_real_equtype_code,vc2_real_equbrand,vc2_addequ_cmd,num_infrared_trans_guid,num_infrared_control_guid");
		F.put("S003M001F196", "");
		F.put("S003M001F197", "");
		F.put("S003M001F198", "");
		F.put("S003M001F199", "cmdFlag,num_user2ctrl2dev_child_guid,num_user2ctrl2dev_guid,vc2_dev_code,openFlag,vc2_dev_name,cmdMessage,vc2_nodeid");
		F.put("S003M001F200", "num_user2ctrl2dev_child_guid,vc2_dev_code,openFlag,vc2_dev_name,cmdMessage,vc2_nodeid,cmdFlag");
		F.put("S003M001F201", "num_model_guid,num_user2ctrl2dev_guid,num_model2dev_guid,vc2_nodeid,num_isintelligent,vc2_mode_active,vc2_smartequ_modecmd,vc2_real_equbrand,vc2_real_equtype_code,vc2_dev_name,vc2_equtype_code");
		F.put("S003M001F202", "");
		F.put("S004M001F001", "httpIpPort,socketIpPort");
		F.put("S004M001F003", "");
		F.put("S004M001F004", "");
		F.put("S004M001F005", "vc2_isupdate,vc2_version,vc2_version_number,vc2_version_type,vc2_online");
		F.put("S004M001F006", "vc2_isupdate,vc2_version,vc2_version_number,vc2_version_type,vc2_online");
		F.put("S004M001F007", "vc2_status");
		F.put("S004M001F008", "");
		F.put("S005M001F001", "vc2_isupdate,vc2_version,vc2_version_number,vc2_version_type,vc2_download_path");
		F.put("S005M001F007", "num_sub_elec_box_guid,vc2_sub_box_code,vc2_sub_box_name,num_voltage,num_current,num_power,num_elec,num_acc_elec,vc2_open_flag,num_temp,vc2_safe_state");
		F.put("S005M001F008", "num_user_guid,num_sub_elec_box_guid,vc2_sub_box_name,num_elec,elec_percent,num_sum,vc2_used_date");
		F.put("S005M001F009", "num_user_guid,num_sub_elec_box_guid,vc2_sub_box_name,num_elec,elec_percent,num_sum,vc2_used_date");
		F.put("S005M001F010", "num_user_guid,num_sub_elec_box_guid,vc2_sub_box_name,num_elec,elec_percent,num_sum,vc2_used_date");
		F.put("S005M001F012", "num_elec_box_guid,num_subRootBox,vc2_box_code,vc2_box_type,vc2_box_version,vc2_isupdate,vc2_version_number,vc2_online,num_sub_elec_box_guid,vc2_sub_box_name,vc2_sub_box_code,num_ismain");
		F.put("S006M001F001", "vc2_channel_code,vc2_net_code,vc2_oper_code,vc2_terminal_code,vc2_pay_thresholdval,vc2_pay_identify,vc2_area_name,num_area_guid");
		F.put("S007M001F001", "cons_no,cons_name,num_isselected,ts_flag,elec_addr");
		F.put("S007M001F002", "cons_no,cons_name,num_isselected,ts_flag,elec_addr");
		F.put("S007M001F004", "cons_no,cons_name,num_isselected,ts_flag,elec_addr");
		F.put("S007M001F010", "");
		F.put("S007M001F012", "bill_address,pay_address");
	}
}
