// Stand-in for the Lannebex assignment server (serverProduct.php, the address ABSimpleConfig reads
// from the settings lannebex.assign.url / lannebex.assign.url.ip): a plain HTTP server on 127.0.0.1.
// It keeps the IoT services it can hand out and, per caller session (cookie session_id, given on the
// first request), the service it assigned; each POST is answered from that state with
// {"error":"","ip","port","domain"}, or {"error":"..."} when it has no service to hand out.
// Not the real server; used by the tests.
package standin;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AssignServer {
	public static final String PATH = "/serverProduct.php";

	/** services it can assign: ip, port, domain */
	public final List<JSONObject> services = new ArrayList<JSONObject>();
	/** the service assigned to each session */
	public final Map<String, JSONObject> assigned = new LinkedHashMap<String, JSONObject>();
	/** requests in the order they came: session, cookie sent, content type */
	public final List<JSONObject> requests = new ArrayList<JSONObject>();

	private HttpServer server;
	private int sessions;

	public AssignServer service(String ip, int port, String domain) {
		JSONObject s = new JSONObject(true);
		s.put("ip", ip);
		s.put("port", String.valueOf(port));
		s.put("domain", domain);
		services.add(s);
		return this;
	}

	/** Starts on 127.0.0.1 at a free port; returns the URL of serverProduct.php. */
	public synchronized String start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext(PATH, this::assign);
		server.start();
		return url();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
	}

	public void stop() {
		server.stop(0);
	}

	private void assign(HttpExchange exchange) throws IOException {
		String cookie = exchange.getRequestHeaders().getFirst("Cookie");
		exchange.getRequestBody().readAllBytes();
		JSONObject reply;
		synchronized (this) {
			String session = cookie != null && cookie.startsWith("session_id=") ? cookie.substring("session_id=".length()) : null;
			if (session == null || !assigned.containsKey(session)) {
				session = "s" + (++sessions);
				exchange.getResponseHeaders().add("Set-Cookie", "session_id=" + session + "; path=/");
				// the least loaded service
				JSONObject pick = null;
				int load = Integer.MAX_VALUE;
				for (JSONObject s : services) {
					int n = 0;
					for (JSONObject a : assigned.values()) {
						n += a == s ? 1 : 0;
					}
					if (n < load) {
						pick = s;
						load = n;
					}
				}
				assigned.put(session, pick);
			}
			JSONObject request = new JSONObject(true);
			request.put("session", session);
			request.put("cookie", cookie);
			request.put("contentType", exchange.getRequestHeaders().getFirst("Content-Type"));
			requests.add(request);
			JSONObject service = assigned.get(session);
			if (service == null) {
				reply = new JSONObject();
				reply.put("error", "no service to assign");
			} else {
				reply = new JSONObject(true);
				reply.put("error", "");
				reply.putAll(service);
			}
		}
		byte[] bytes = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
