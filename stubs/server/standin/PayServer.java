// Stand-in for the payment service of UserPayHttpUtils (com.evtevia.cs.netty.MessageClient): billing,
// a plain TCP server on 127.0.0.1, one request per connection, frames "LLLLL" (5-digit byte length)
// + body, closed after the reply. 070052 (obtain CA) comes in plain text and sets the DES key of the
// following requests; the others come as CODE + Base64(TripleDES(fields)) + "|" and are answered the
// same way with "CODE|retCode|retMsg|fields|". It answers from the customers, bills and orders it
// holds. Every order it makes stays unpaid (payStatus 0): it takes no payment. Not the real service;
// used by the tests.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;

public class PayServer {

	/** customers by consNo: name, address, org, meter, balance, price (yuan per kWh) */
	public final Map<String, Map<String, String>> customers = new LinkedHashMap<String, Map<String, String>>();
	/** bills by consNo: {ym, amt, penalty, paid} */
	public final Map<String, List<Map<String, String>>> bills = new LinkedHashMap<String, List<Map<String, String>>>();
	/** orders by orderNo: consNo, amount (fen), payStatus ("0" unpaid), tn */
	public final Map<String, Map<String, String>> orders = new LinkedHashMap<String, Map<String, String>>();
	/** order records logged (071047): transId, merchantId, orderId, amount, respCode, respDesc */
	public final List<List<String>> orderLogs = Collections.synchronizedList(new ArrayList<List<String>>());
	/** trans codes in the order they came */
	public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	/** the DES key set by the last 070052 */
	public volatile String desKey;

	private final AtomicInteger ids = new AtomicInteger(1);
	private ServerSocket server;

	public void start() throws IOException {
		server = new ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"));
		Thread t = new Thread(() -> {
			while (!server.isClosed()) {
				try (Socket s = server.accept()) {
					serve(s);
				} catch (Exception e) {
					// next connection
				}
			}
		}, "pay-server");
		t.setDaemon(true);
		t.start();
	}

	/** Points MessageClient's settings at this stand-in. */
	public void pointAt() {
		System.setProperty("pay.host", "127.0.0.1");
		System.setProperty("pay.port", String.valueOf(server.getLocalPort()));
	}

	public void stop() throws IOException {
		server.close();
	}

	public synchronized void customer(String consNo, String name, String balance, String price) {
		Map<String, String> c = new LinkedHashMap<String, String>();
		c.put("consName", name);
		c.put("elecAddr", name + " road 1");
		c.put("orgNo", "3201");
		c.put("meterId", "M" + consNo);
		c.put("balance", balance);
		c.put("price", price);
		customers.put(consNo, c);
	}

	public synchronized void bill(String consNo, String ym, String amt, String penalty) {
		Map<String, String> b = new LinkedHashMap<String, String>();
		b.put("ym", ym);
		b.put("amt", amt);
		b.put("penalty", penalty);
		b.put("paid", "0");
		bills.computeIfAbsent(consNo, k -> new ArrayList<Map<String, String>>()).add(b);
	}

	private void serve(Socket s) throws Exception {
		InputStream in = s.getInputStream();
		byte[] head = readN(in, 5);
		String body = new String(readN(in, Integer.parseInt(new String(head, StandardCharsets.US_ASCII))), StandardCharsets.UTF_8);
		String code = body.substring(0, 6);
		requests.add(code);
		String reply;
		if ("070052".equals(code)) {
			String[] f = body.substring(7).split("\\|", -1);
			desKey = f[1];
			reply = frame(code + "|0000|ok|" + desKey + "|CERT" + ids.incrementAndGet() + "|");
		} else {
			String enc = body.substring(6, body.length() - (body.endsWith("|") ? 1 : 0));
			String fields = new String(CloudServer.des(Cipher.DECRYPT_MODE, String.valueOf(desKey), Base64.getDecoder().decode(enc)), StandardCharsets.UTF_8);
			String answer = code + "|" + answer(code, fields.split("\\|", -1)) + "|";
			reply = frame(code + Base64.getEncoder().encodeToString(
					CloudServer.des(Cipher.ENCRYPT_MODE, String.valueOf(desKey), answer.getBytes(StandardCharsets.UTF_8))) + "|");
		}
		OutputStream out = s.getOutputStream();
		out.write(reply.getBytes(StandardCharsets.UTF_8));
		out.flush();
	}

	private static String frame(String body) {
		return String.format(Locale.US, "%05d", body.getBytes(StandardCharsets.UTF_8).length) + body;
	}

	private static byte[] readN(InputStream in, int n) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[n];
		while (out.size() < n) {
			int r = in.read(buf, 0, n - out.size());
			if (r < 0) {
				throw new IOException("short frame");
			}
			out.write(buf, 0, r);
		}
		return out.toByteArray();
	}

	/** retCode|retMsg|fields of the reply to one request */
	private synchronized String answer(String code, String[] f) {
		switch (code) {
		case "110501": {
			Map<String, String> c = customers.get(f[7]);
			if (c == null) {
				return "1001|no such customer";
			}
			double total = 0;
			StringBuilder items = new StringBuilder();
			for (Map<String, String> b : bills.getOrDefault(f[7], Collections.<Map<String, String>>emptyList())) {
				if ("1".equals(f[8]) || "0".equals(b.get("paid"))) {
					total += Double.parseDouble(b.get("amt")) + Double.parseDouble(b.get("penalty"));
					items.append(items.length() == 0 ? "" : "$").append(b.get("ym")).append('&').append(b.get("amt")).append('&').append(b.get("penalty"));
				}
			}
			return "0000|ok|" + f[7] + "|" + c.get("consName") + "|" + c.get("elecAddr") + "|" + money(total) + "|" + items;
		}
		case "070207":
		case "100010":
		case "100014": {
			String consNo = f[6];
			Map<String, String> c = customers.get(consNo);
			if (c == null) {
				return "1001|no such customer";
			}
			if ("070207".equals(code)) {
				double arrears = 0;
				for (Map<String, String> b : bills.getOrDefault(consNo, Collections.<Map<String, String>>emptyList())) {
					if ("0".equals(b.get("paid"))) {
						arrears += Double.parseDouble(b.get("amt")) + Double.parseDouble(b.get("penalty"));
					}
				}
				return "0000|ok|" + consNo + "|" + c.get("consName") + "|" + c.get("elecAddr") + "|" + c.get("orgNo") + "|" + c.get("balance") + "|" + money(arrears);
			}
			return "0000|ok|" + consNo + "|" + c.get("consName") + "|" + c.get("elecAddr") + "|" + c.get("meterId") + "|" + c.get("balance");
		}
		case "100009":
		case "100013": {
			String consNo = "100009".equals(code) ? f[7] : f[8];
			String fen = "100009".equals(code) ? f[6] : f[12];
			Map<String, String> c = customers.get(consNo);
			if (c == null) {
				return "1001|no such customer";
			}
			double price = Double.parseDouble(c.get("price"));
			double kwh = Long.parseLong(fen) / 100.0 / price;
			return "0000|ok|" + consNo + "|" + c.get("consName") + "|" + fen + "|" + money(kwh) + "|" + c.get("price");
		}
		case "070002": {
			if (!customers.containsKey(f[6])) {
				return "1001|no such customer";
			}
			String orderNo = "O" + ids.incrementAndGet();
			Map<String, String> o = new LinkedHashMap<String, String>();
			o.put("consNo", f[6]);
			o.put("amount", f[12]);
			o.put("payStatus", "0");
			orders.put(orderNo, o);
			return "0000|ok|" + orderNo + "|" + f[6] + "|" + f[12] + "|" + o.get("payStatus");
		}
		case "070213": {
			Map<String, String> o = orders.get(f[6]);
			if (o == null) {
				return "1002|no such order";
			}
			o.put("tn", "TN" + ids.incrementAndGet());
			return "0000|ok|" + f[6] + "|" + o.get("tn") + "|" + o.get("payStatus");
		}
		case "071047": {
			orderLogs.add(java.util.Arrays.asList(f).subList(0, Math.min(6, f.length)));
			Map<String, String> o = orders.get(f[2]);
			if (o == null) {
				return "1002|no such order";
			}
			return "0000|ok|" + f[2] + "|" + o.get("payStatus");
		}
		default:
			return "9999|unknown trans code";
		}
	}

	private static String money(double v) {
		return String.format(Locale.US, "%.2f", v);
	}
}
