/*
 * Exercises the SDK against local simulated devices and a local HTTP server. The first test
 * initialises and releases the SDK and checks its MD5. It then sends a command that the device
 * applies to its state, runs AP provisioning, and shows two failure cases: a device that never
 * answers yields a null response, and a request closed mid-wait yields no response at all. A
 * second test repeats provisioning with a six-digit device type. The HTTP test covers form and
 * JSON bodies, the session cookie carried between requests, and the error objects returned for a
 * non-JSON reply and for an unreachable server.
 */
package cn.com.lannebex.iotsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import cn.com.lannebex.iotsdk.common.ConvertUtil;
import cn.com.lannebex.iotsdk.request.ABAbstractRequest;
import cn.com.lannebex.iotsdk.request.ABAbstractResponse;
import cn.com.lannebex.iotsdk.request.ABApConfig;
import cn.com.lannebex.iotsdk.request.ABHttpRequest;
import cn.com.lannebex.iotsdk.request.ABSocketPacket;
import cn.com.lannebex.iotsdk.request.ABSocketRequest;
import standin.LannebexDevice;

@RunWith(RobolectricTestRunner.class)
public class LannebexSdkTest {

	/**
	 * Adapts a listener to a queue: a null response is queued as the string "none", so a test can
	 * tell a delivered null apart from no delivery at all, which poll reports as null.
	 */
	private static <T> ABAbstractRequest.RequestResultLisener<T> into(final BlockingQueue<Object> answers) {
		return new ABAbstractRequest.RequestResultLisener<T>() {
			@Override
			public void requestResult(ABAbstractRequest request, ABAbstractResponse<T> response) {
				answers.add(response.response == null ? "none" : response.response);
			}
		};
	}

	@Test
	public void lanCommandsAndApConfigReachTheDeviceAndASilentOneTimesOut() throws Exception {
		// The socket requests that follow run after releaseSdk, so they work without an
		// initialised SDK.
		assertSame(ABIotSdk.initSDK(RuntimeEnvironment.getApplication()), ABIotSdk.sdk());
		ABIotSdk.releaseSdk();
		assertNull(ABIotSdk.sdk());
		// The expected value is the standard MD5 of "abc", so md5 must return lower-case hex.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", ABIotSdk.md5("abc"));

		// Each simulated device listens on its own port, 9527 or 9528; the one built with false is
		// the one the test expects never to answer.
		LannebexDevice device = new LannebexDevice("02:52:54:00:00:51", 9527, true).start();
		LannebexDevice silent = new LannebexDevice("02:52:54:00:00:52", 9528, false).start();
		try {
			// Four slots are enough, because each step takes its answer off the queue before the
			// next step runs.
			BlockingQueue<Object> answers = new ArrayBlockingQueue<Object>(4);
			// the route command, synchronous
			byte[] route = { 0x00, 0x04, 0x05, 127, 0, 0, 1, 0x01, 0x02, 0x03, 0x24, 0x5c, 4, 2, 0x0c, 'x', 0, 3, 2, 0x0c, 'u', 0, 2, 2, 0x0c, 'p', 0 };
			new ABSocketRequest("route", 1, (byte) 1, (byte) 2, ConvertUtil.hexStringToBytes("025254000051", 6), 13056, 51, "127.0.0.1", 9527, 2, false)
					.sendCmdData(route, into(answers), 3, false);
			// The listener receives an ABSocketPacket rather than raw bytes, so the cast fails
			// loudly if the SDK hands on anything else.
			ABSocketPacket packet = (ABSocketPacket) answers.poll(1, TimeUnit.SECONDS);
			assertEquals(0, packet.retCode);
			assertEquals(3, packet.cmd1);
			// These entries show that the device parsed the command body; both are stored as text,
			// even the port.
			assertEquals("9308", device.state.get("serverPort"));
			assertEquals("x", device.state.get("domain"));

			// AP provisioning: the device's answer reaches the caller, then the acknowledgement reaches the device
			ABApConfig ap = new ABApConfig("ap", 2, (byte) 1, (byte) 4, ConvertUtil.hexStringToBytes("025254000051", 6), 13056, 51, "127.0.0.1", 9527, 2);
			ap.startApConfig("127.0.0.1", "login", "loginpw", "HomeNet", "secret88", (byte) 1, into(answers));
			packet = (ABSocketPacket) answers.poll(5, TimeUnit.SECONDS);
			assertEquals(5, packet.cmd1);
			// Waits at most 100 × 20 ms = 2 s for the device to see the acknowledgement, which
			// arrives after the caller's answer.
			for (int i = 0; i < 100 && !device.acknowledged; i++) {
				Thread.sleep(20);
			}
			assertTrue(device.acknowledged);
			// Closing before the state checks does not affect them, because the device recorded
			// ssid, password and deviceType during provisioning.
			ap.closeRequest();
			assertEquals("HomeNet", device.state.get("ssid"));
			assertEquals("secret88", device.state.get("password"));
			// deviceType mirrors the 13056 passed to the ABApConfig constructor.
			assertEquals("13056", device.state.get("deviceType"));

			// a device that never answers: each try waits out the timeout, the caller hears of none
			new ABSocketRequest("silent", 3, (byte) 1, (byte) 2, ConvertUtil.hexStringToBytes("025254000052", 6), 13056, 51, "127.0.0.1", 9528, 1, false)
					.sendCmdData(route, into(answers), 1, true);
			// "none" means the listener ran with a null response; the five-second poll leaves room
			// for both timeouts.
			assertEquals("none", answers.poll(5, TimeUnit.SECONDS));
			// Two commands reached the silent device, so the request sent more than once before
			// giving up.
			assertEquals(2, silent.commands.size());
			// closed while waiting: no answer is handed on
			ABSocketRequest closed = new ABSocketRequest("closed", 4, (byte) 1, (byte) 2, ConvertUtil.hexStringToBytes("025254000052", 6), 13056, 51, "127.0.0.1", 9528, 2, false);
			closed.sendCmdData(route, into(answers), 0, true);
			// The 300 ms pause lets the request send and start waiting before it is closed.
			Thread.sleep(300);
			closed.closeRequest();
			// Here a null from poll means no delivery at all, because into never queues null.
			assertNull(answers.poll(3, TimeUnit.SECONDS));
		} finally {
			// Stopping both devices in finally frees ports 9527 and 9528 even when an assertion
			// fails.
			device.stop();
			silent.stop();
		}
	}

	@Test
	public void apConfigWithASixDigitDeviceTypeReachesTheDevice() throws Exception {
		LannebexDevice device = new LannebexDevice("02:52:54:00:00:53", 9529, true).start();
		try {
			BlockingQueue<Object> answers = new ArrayBlockingQueue<Object>(4);
			// 130560 has six digits, one more than the 13056 used above; the device must still
			// record the whole value.
			ABApConfig ap = new ABApConfig("ap6", 5, (byte) 1, (byte) 4, ConvertUtil.hexStringToBytes("025254000053", 6), 130560, 51, "127.0.0.1", 9529, 2);
			ap.startApConfig("127.0.0.1", "login", "loginpw", "HomeNet", "secret88", (byte) 1, into(answers));
			ABSocketPacket packet = (ABSocketPacket) answers.poll(5, TimeUnit.SECONDS);
			ap.closeRequest();
			assertEquals("130560", device.state.get("deviceType"));
			// A retCode of 0 shows that provisioning with the longer type is still answered
			// normally.
			assertEquals(0, packet.retCode);
		} finally {
			device.stop();
		}
	}

	@Test
	public void httpRequestsSendFormAndJsonKeepTheSessionAndHandBackErrors() throws Exception {
		// Port 0 lets the system pick a free port, which is read back after start.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// The handler echoes path, Content-Type, Cookie and body back as JSON (except on /text,
		// which returns plain text) and always sets a session cookie.
		server.createContext("/", exchange -> {
			JSONObject seen = new JSONObject();
			try {
				seen.put("path", exchange.getRequestURI().getPath());
				seen.put("type", exchange.getRequestHeaders().getFirst("Content-Type"));
				// String.valueOf turns a missing header into "null", so the JSON always has a
				// cookie entry.
				seen.put("cookie", String.valueOf(exchange.getRequestHeaders().getFirst("Cookie")));
				seen.put("body", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			} catch (org.json.JSONException e) {
				throw new IllegalStateException(e);
			}
			byte[] out = (exchange.getRequestURI().getPath().equals("/text") ? "not json" : seen.toString()).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().add("Set-Cookie", "session_id=abc123; path=/");
			exchange.sendResponseHeaders(200, out.length);
			exchange.getResponseBody().write(out);
			exchange.close();
		});
		server.start();
		int port = server.getAddress().getPort();
		try {
			BlockingQueue<Object> answers = new ArrayBlockingQueue<Object>(4);
			ArrayList<Object> form = new ArrayList<Object>();
			form.add(1);
			form.add(Collections.singletonMap("k", "v w"));
			new ABHttpRequest("http://127.0.0.1:" + port + "/form").startHttpRequest(form, into(answers), false);
			// poll without a timeout returns at once, so the test expects startHttpRequest with
			// false to have called the listener before returning.
			JSONObject first = (JSONObject) answers.poll();
			// List items become data[index] and map entries become data[index][key]; the space in
			// "v w" is encoded as +.
			assertEquals("data[0]=1&data[1][k]=v+w", first.getString("body"));
			assertTrue(first.getString("type").startsWith("application/x-www-form-urlencoded"));

			// This constructor takes host and port separately, and the request goes to path /;
			// with true as the last argument, the test waits up to 5 s for the answer.
			new ABHttpRequest("127.0.0.1", String.valueOf(port)).startHttpJsonRequest("{\"a\":1}", into(answers), true);
			JSONObject second = (JSONObject) answers.poll(5, TimeUnit.SECONDS);
			assertEquals("/", second.getString("path"));
			assertEquals("{\"a\":1}", second.getString("body"));
			assertTrue(second.getString("type").startsWith("application/json"));
			// The cookie set by the first response comes back on this request even though it is a
			// new ABHttpRequest, so the session is held outside any one request object.
			assertEquals("session_id=abc123", second.getString("cookie"));

			new ABHttpRequest("http://127.0.0.1:" + port + "/text").startHttpRequest(null, into(answers), false);
			// A reply that isn't JSON is handed to the listener as a JSONObject with an error
			// entry, not thrown.
			assertEquals("请求结果格式错误", ((JSONObject) answers.poll()).getString("error"));
		} finally {
			server.stop(0);
		}
		// After server.stop the port no longer accepts connections, so this request fails to
		// connect and the listener gets the other error text.
		BlockingQueue<Object> gone = new ArrayBlockingQueue<Object>(1);
		new ABHttpRequest("http://127.0.0.1:" + port + "/gone").startHttpRequest(null, into(gone), false);
		assertEquals("请求失败", ((JSONObject) gone.poll()).getString("error"));
	}
}
