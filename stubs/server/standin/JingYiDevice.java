// Stand-in for a JingYi infrared socket (an ESPTouch Wi-Fi module): one simulated device on
// 127.0.0.1, near one Wi-Fi network (SSID and password). It
// 1. listens for ESPTouch on 127.0.0.1:7001 (the app's target is the setting esptouch.target.host)
//    and reads the data code from the packet lengths (three lengths per byte, CRC8 checked):
//    password length, SSID CRC, phone IPv4, password, checksum;
// 2. joins when the SSID CRC, the checksum and the password match its network, then answers ESPTouch
//    on the phone's port 18266 (SSID+password length+9, its MAC, its IPv4);
// 3. says hello to the phone on UDP 7788: {"devSn","address","port"} (its own reply socket), again
//    each second until the phone answers {"domain","port","seed","devSn"};
// 4. reports to the cloud it was handed: HTTP POST http://domain:port/device with
//    {"devSn","mac","seed","deviceModel":"101"} (the backend stand-in's device door).
// Its state (joined, seed, cloud, reported) is kept in memory for the runs to read.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class JingYiDevice {
	public static final int ESPTOUCH_PORT = 7001;
	public static final int PHONE_ACK_PORT = 18266;
	public static final int PHONE_HELLO_PORT = 7788;

	public final String mac;
	public final String devSn;
	private final String apSsid;
	private final String apPassword;

	public volatile boolean joined;
	public volatile String phoneIp;
	public volatile String seed;
	public volatile String cloud;
	public volatile int reportStatus;

	private DatagramSocket esptouch;
	private DatagramSocket lan;
	private volatile boolean stopped;

	public JingYiDevice(String mac, String devSn, String apSsid, String apPassword) {
		this.mac = mac;
		this.devSn = devSn;
		this.apSsid = apSsid;
		this.apPassword = apPassword;
	}

	public JingYiDevice start() throws IOException {
		esptouch = new DatagramSocket(null);
		esptouch.setReuseAddress(true);
		esptouch.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), ESPTOUCH_PORT));
		Thread thread = new Thread(this::run, "jingyi-device");
		thread.setDaemon(true);
		thread.start();
		return this;
	}

	public void stop() {
		stopped = true;
		esptouch.close();
		if (lan != null) {
			lan.close();
		}
	}

	private void run() {
		try {
			byte[] code = listen();
			if (code == null) {
				return;
			}
			joined = true;
			phoneIp = (code[5] & 0xFF) + "." + (code[6] & 0xFF) + "." + (code[7] & 0xFF) + "." + (code[8] & 0xFF);
			esptouchAnswer();
			JSONObject reply = hello();
			if (reply == null) {
				return;
			}
			seed = reply.getString("seed");
			cloud = reply.getString("domain") + ":" + reply.getString("port");
			report();
		} catch (IOException e) {
			if (!stopped) {
				e.printStackTrace();
			}
		}
	}

	/** Reads ESPTouch data codes until a complete one for its network arrives; its bytes by index. */
	private byte[] listen() throws IOException {
		byte[] ssid = apSsid.getBytes(StandardCharsets.UTF_8);
		Map<Integer, Integer> bytes = new HashMap<Integer, Integer>();
		int[] window = new int[3];
		byte[] buffer = new byte[1600];
		while (!stopped) {
			DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
			esptouch.receive(packet);
			window[0] = window[1];
			window[1] = window[2];
			window[2] = packet.getLength();
			int a = window[0] - 40, b = window[1] - 40 - 0x100, c = window[2] - 40;
			if (a < 0 || a > 0xFF || b < 0 || b > 0xFF || c < 0 || c > 0xFF) {
				continue;
			}
			int value = (a & 0x0F) << 4 | (c & 0x0F);
			int crc = (a & 0xF0) | (c >> 4);
			if (crc8(new byte[] { (byte) value, (byte) b }) != crc) {
				continue;
			}
			bytes.put(b, value);
			if (!bytes.containsKey(0) || !bytes.containsKey(1)) {
				continue;
			}
			int pwdLen = bytes.get(1);
			int sent = 9 + pwdLen;
			boolean complete = true;
			for (int i = 0; i < sent; i++) {
				complete &= bytes.containsKey(i);
			}
			if (!complete) {
				continue;
			}
			byte[] code = new byte[sent + ssid.length];
			int xor = 0;
			for (int i = 0; i < sent; i++) {
				code[i] = (byte) (int) bytes.get(i);
				xor ^= i == 4 ? 0 : code[i] & 0xFF;
			}
			for (int i = 0; i < ssid.length; i++) {
				xor ^= ssid[i] & 0xFF;
			}
			String password = new String(code, 9, pwdLen, StandardCharsets.UTF_8);
			if ((code[0] & 0xFF) == 9 + pwdLen + ssid.length && (code[2] & 0xFF) == crc8(ssid) && (code[4] & 0xFF) == xor
					&& password.equals(apPassword)) {
				return code;
			}
			bytes.clear();
		}
		return null;
	}

	private void esptouchAnswer() throws IOException {
		byte[] answer = new byte[11];
		answer[0] = (byte) (apSsid.getBytes(StandardCharsets.UTF_8).length + apPassword.getBytes(StandardCharsets.UTF_8).length + 9);
		String[] parts = mac.split(":");
		for (int i = 0; i < 6; i++) {
			answer[1 + i] = (byte) Integer.parseInt(parts[i], 16);
		}
		System.arraycopy(InetAddress.getByName("127.0.0.1").getAddress(), 0, answer, 7, 4);
		try (DatagramSocket socket = new DatagramSocket()) {
			for (int i = 0; i < 3; i++) {
				socket.send(new DatagramPacket(answer, answer.length, InetAddress.getByName(phoneIp), PHONE_ACK_PORT));
			}
		}
	}

	/** Says hello to the phone each second until it answers for this device; its answer. */
	private JSONObject hello() throws IOException {
		lan = new DatagramSocket(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0));
		lan.setSoTimeout(1000);
		JSONObject hello = new JSONObject(true);
		hello.put("devSn", devSn);
		hello.put("address", "127.0.0.1");
		hello.put("port", lan.getLocalPort());
		byte[] out = hello.toJSONString().getBytes(StandardCharsets.UTF_8);
		byte[] buffer = new byte[1024];
		for (int i = 0; i < 120 && !stopped; i++) {
			lan.send(new DatagramPacket(out, out.length, InetAddress.getByName(phoneIp), PHONE_HELLO_PORT));
			DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
			try {
				lan.receive(packet);
			} catch (SocketTimeoutException e) {
				continue;
			}
			JSONObject reply = JSON.parseObject(new String(buffer, 0, packet.getLength(), StandardCharsets.UTF_8));
			if (devSn.equals(reply.getString("devSn"))) {
				return reply;
			}
		}
		return null;
	}

	private void report() throws IOException {
		JSONObject body = new JSONObject(true);
		body.put("devSn", devSn);
		body.put("mac", mac);
		body.put("seed", seed);
		body.put("deviceModel", "101");
		HttpURLConnection connection = (HttpURLConnection) new URL("http://" + cloud + "/device").openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
		}
		reportStatus = connection.getResponseCode();
		connection.disconnect();
	}

	static int crc8(byte[] buffer) {
		int value = 0;
		for (byte b : buffer) {
			int data = (b ^ value) & 0xFF;
			int remainder = data;
			for (int bit = 0; bit < 8; bit++) {
				remainder = (remainder & 1) != 0 ? (remainder >>> 1) ^ 0x8C : remainder >>> 1;
			}
			value = (remainder ^ (value << 8)) & 0xFF;
		}
		return value;
	}
}
