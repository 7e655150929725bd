// Stand-in for a Lannebex (WanQian) Wi-Fi socket's LAN side: one simulated device listening for the
// IoT SDK's LAN commands (the UDP packets the ABIoTSDK native stand-in sends, layout in
// stubs/native/ABIoTSDK/ABIoTSDK.c) on 127.0.0.1 at its port (9527, the port ABSimpleConfig names).
// It keeps what it was told in memory and answers from it:
// - the route command (data 00 04 05 + server IPv4 + 01 02 03 + port + TLVs 2 phone id, 3 gateway
//   id, 4 domain): remembers the server and ids, answers retCode 0;
// - AP provisioning (TLVs 0 ssid, 1 password, 2 auth type, 3 login name, 4 login password,
//   5 service address, 6 device type): remembers them, answers retCode 0;
// - the provisioning acknowledgement (cmd0 0, cmd1 9, no data): remembers it, no answer;
// - commands for another MAC: no answer; anything else: retCode 1.
// Answers carry cmd1 + 1. A device made with answers=false takes the commands in and never answers.
package standin;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LannebexDevice {
	public static final int PORT = 9527;
	private static final int HEAD = 61;

	public final byte[] mac;
	public final int port;
	public final boolean answers;

	/** what the device was told, by field: server, serverPort, phoneId, gatewayId, domain, ssid, ... */
	public final Map<String, String> state = new LinkedHashMap<String, String>();
	/** the (cmd0, cmd1) of each command that reached it, as "cmd0/cmd1" */
	public final List<String> commands = new ArrayList<String>();
	public volatile boolean acknowledged;

	private DatagramSocket socket;

	public LannebexDevice(String mac, int port, boolean answers) {
		this.mac = new byte[6];
		String[] parts = mac.split(":");
		for (int i = 0; i < 6; i++) {
			this.mac[i] = (byte) Integer.parseInt(parts[i], 16);
		}
		this.port = port;
		this.answers = answers;
	}

	public LannebexDevice start() throws IOException {
		socket = new DatagramSocket(null);
		socket.setReuseAddress(true);
		socket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
		Thread thread = new Thread(this::serve, "lannebex-device-" + port);
		thread.setDaemon(true);
		thread.start();
		return this;
	}

	public void stop() {
		socket.close();
	}

	private void serve() {
		byte[] buffer = new byte[2048];
		while (!socket.isClosed()) {
			DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
			try {
				socket.receive(packet);
			} catch (IOException e) {
				return;
			}
			byte[] in = Arrays.copyOf(buffer, packet.getLength());
			if (in.length < HEAD || in[0] != 'A' || in[1] != 'B') {
				continue;
			}
			Integer retCode;
			synchronized (this) {
				retCode = handle(in);
			}
			if (retCode != null && answers) {
				byte[] out = new byte[HEAD];
				System.arraycopy(in, 0, out, 0, 18);
				out[8] = (byte) (in[8] + 1);
				byte[] self = socket.getLocalAddress().getAddress();
				System.arraycopy(self, 0, out, 40, 4);
				out[44] = (byte) (port >> 8);
				out[45] = (byte) port;
				if (state.containsKey("server")) {
					try {
						System.arraycopy(InetAddress.getByName(state.get("server")).getAddress(), 0, out, 46, 4);
					} catch (IOException e) {
						// left empty
					}
					int serverPort = Integer.parseInt(state.get("serverPort"));
					out[50] = (byte) (serverPort >> 8);
					out[51] = (byte) serverPort;
				}
				out[53] = (byte) (int) retCode;
				try {
					socket.send(new DatagramPacket(out, out.length, packet.getSocketAddress()));
				} catch (IOException e) {
					return;
				}
			}
		}
	}

	/** Takes one command in; returns the answer's retCode, or null for no answer. */
	private Integer handle(byte[] in) {
		if (!Arrays.equals(Arrays.copyOfRange(in, 10, 16), mac)) {
			return null;
		}
		int cmd0 = in[7] & 0xFF;
		int cmd1 = in[8] & 0xFF;
		commands.add(cmd0 + "/" + cmd1);
		int len = (in[55] & 0xFF) << 8 | (in[56] & 0xFF);
		byte[] data = Arrays.copyOfRange(in, HEAD, Math.min(in.length, HEAD + len));
		if (cmd0 == 0 && cmd1 == 9 && len == 0) {
			acknowledged = true;
			return null;
		}
		if (data.length >= 12 && data[0] == 0 && data[1] == 4 && data[2] == 5 && data[7] == 1 && data[8] == 2 && data[9] == 3) {
			Map<String, String> tlv = tlvs(data, 12);
			if (tlv == null || !tlv.containsKey("2") || !tlv.containsKey("3") || !tlv.containsKey("4")) {
				return 1;
			}
			state.put("server", (data[3] & 0xFF) + "." + (data[4] & 0xFF) + "." + (data[5] & 0xFF) + "." + (data[6] & 0xFF));
			state.put("serverPort", String.valueOf((data[10] & 0xFF) << 8 | (data[11] & 0xFF)));
			state.put("phoneId", tlv.get("2"));
			state.put("gatewayId", tlv.get("3"));
			state.put("domain", tlv.get("4"));
			return 0;
		}
		Map<String, String> tlv = tlvs(data, 0);
		if (tlv != null && tlv.containsKey("0") && tlv.containsKey("1") && tlv.containsKey("5")) {
			String[] names = { "ssid", "password", "authType", "loginName", "loginPassword", "serviceIp", "deviceType" };
			for (int i = 0; i < names.length; i++) {
				if (tlv.containsKey(String.valueOf(i))) {
					state.put(names[i], tlv.get(String.valueOf(i)));
				}
			}
			return 0;
		}
		return 1;
	}

	/** Entries id, length, type, value (strings end with 0x00) from offset on; null if malformed. */
	private static Map<String, String> tlvs(byte[] data, int offset) {
		Map<String, String> found = new LinkedHashMap<String, String>();
		int i = offset;
		while (i + 3 <= data.length) {
			int id = data[i] & 0xFF;
			int len = data[i + 1] & 0xFF;
			int type = data[i + 2] & 0xFF;
			if (len == 0) {
				break; // zero padding after the last entry
			}
			if (i + 3 + len > data.length) {
				return null;
			}
			if (type == 0x0C) {
				found.put(String.valueOf(id), new String(data, i + 3, len - 1, StandardCharsets.UTF_8));
			} else {
				found.put(String.valueOf(id), String.valueOf(data[i + 3] & 0xFF));
			}
			i += 3 + len;
		}
		return found.isEmpty() ? null : found;
	}
}
