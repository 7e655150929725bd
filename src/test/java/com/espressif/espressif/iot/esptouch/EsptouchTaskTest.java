/*
 * Runs an ESPTouch provisioning task against a simulated device, with Robolectric's Wi-Fi shadows
 * reporting a loopback address. With the right password, the device joins and the task returns one
 * successful result naming the device and its address. The listener hears both events, and a hello
 * message reaches a UDP server on port 7788. With a wrong password nothing answers, and
 * interrupting the task after four seconds yields a cancelled, unsuccessful result and no hello.
 */
package com.espressif.espressif.iot.esptouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.espressif.espressif.iot.esptouch.task.IEsptouchListener;
import com.espressif.espressif.iot.esptouch.task.IEsptouchResult;
import com.espressif.espressif.iot.esptouch.udp.UDPSocketServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import standin.JingYiDevice;

/** ESPTouch to one simulated device on 127.0.0.1 (esptouch.target.host), and to none. */
@RunWith(RobolectricTestRunner.class)
public class EsptouchTaskTest {

	/**
	 * Holds listener events in arrival order; eight slots are more than the two that each test
	 * expects.
	 */
	private final BlockingQueue<String> heard = new ArrayBlockingQueue<String>(8);
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * A cached pool lets the task and the UDP receiver block on separate threads at the same time.
	 */
	private final ExecutorService threads = Executors.newCachedThreadPool();

	private Future<List<IEsptouchResult>> run(String password, final BlockingQueue<String> heard) throws Exception {
		WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = ShadowWifiInfo.newInstance();
		Shadows.shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
		Shadows.shadowOf(wifi).setConnectionInfo(info);
		final EsptouchTask task = new EsptouchTask("HomeNet", "02:00:00:aa:bb:cc", password, false, context);
		task.setEsptouchListener(new IEsptouchListener() {
			@Override
			public void onEsptouchResultAdded(IEsptouchResult result) {
				heard.add("added " + result.getBssid());
			}

			@Override
			public void sendComplete(boolean isSuc) {
				heard.add("complete " + isSuc);
			}
		});
		// Kept in a field so a test can interrupt the task while executeForResults still blocks on
		// another thread.
		tasks = task;
		return threads.submit(new Callable<List<IEsptouchResult>>() {
			@Override
			public List<IEsptouchResult> call() throws Exception {
				// executeForResults(1) asks for one result and blocks until it has one or is
				// stopped, which is why it runs on the pool.
				return task.executeForResults(1);
			}
		});
	}

	private EsptouchTask tasks;

	@Test
	public void deviceJoinsAnswersAndSaysHello() throws Exception {
		JingYiDevice device = new JingYiDevice("5c:cf:7f:00:00:51", "JY0051", "HomeNet", "secret88").start();
		// The server and its receive start before the task, so the hello sent after the device
		// joins finds the port already open.
		final UDPSocketServer server = new UDPSocketServer(7788, -1, context);
		try {
			Future<String> hello = threads.submit(server::receiveSpecLenBytes);
			List<IEsptouchResult> results = run("secret88", heard).get(30, TimeUnit.SECONDS);
			assertTrue(results.get(0).isSuc());
			// The BSSID comes back as the device MAC without colons: 5c:cf:7f:00:00:51 becomes
			// 5ccf7f000051.
			assertEquals("5ccf7f000051", results.get(0).getBssid());
			assertEquals("127.0.0.1", results.get(0).getInetAddress().getHostAddress());
			// the receiver reports the device on its own thread after it marks the task succeeded, so
			// sendComplete (sender thread) may come first, even after executeForResults returned
			Set<String> events = new HashSet<String>();
			events.add(heard.poll(5, TimeUnit.SECONDS));
			events.add(heard.poll(5, TimeUnit.SECONDS));
			assertEquals(new HashSet<String>(Arrays.asList("added 5ccf7f000051", "complete true")), events);
			// The hello carries the device serial JY0051 as a JSON entry.
			assertTrue(hello.get(5, TimeUnit.SECONDS).contains("\"devSn\":\"JY0051\""));
		} finally {
			// Interrupting the server ends its blocking receive, so the pool thread is not left
			// waiting.
			server.interrupt();
			device.stop();
		}
	}

	@Test
	public void nothingAnswersUntilInterrupted() throws Exception {
		JingYiDevice device = new JingYiDevice("5c:cf:7f:00:00:52", "JY0052", "HomeNet", "secret88").start();
		final UDPSocketServer server = new UDPSocketServer(7788, -1, context);
		try {
			Future<String> hello = threads.submit(server::receiveSpecLenBytes);
			// The device is set up with secret88, so a task using another password does not get it
			// to join.
			Future<List<IEsptouchResult>> results = run("wrong-password", heard);
			// Four seconds lets the task send and wait with nothing answering before it is
			// stopped.
			Thread.sleep(4000);
			tasks.interrupt();
			server.interrupt();
			IEsptouchResult result = results.get(5, TimeUnit.SECONDS).get(0);
			assertFalse(result.isSuc());
			assertTrue(result.isCancelled());
			// poll without a timeout: sendComplete(false) must already have been delivered by the
			// time executeForResults returned.
			assertEquals("complete false", heard.poll());
			// A null from the receiver shows that no hello arrived before the interrupt.
			assertNull(hello.get(5, TimeUnit.SECONDS));
			assertFalse(device.joined);
		} finally {
			device.stop();
		}
	}
}
