/*
 * Runs one Esptouch provisioning session on a background thread. executeForResults binds the
 * answer socket and starts a receiver thread. send then repeats guide and data datagrams from an
 * EsptouchGenerator until enough devices answer, interrupt is called or about 45 s pass, and the
 * task waits up to 15 s more for late answers. The caller and the receiver share mResults under
 * its own lock, and the volatile flags mIsInterrupt and mIsSucceed end both loops. interrupt
 * closes both sockets and reports sendComplete at most once, whether the user calls it or the
 * task's own finally block does.
 */
package com.espressif.espressif.iot.esptouch;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.espressif.espressif.iot.esptouch.protocol.EsptouchGenerator;
import com.espressif.espressif.iot.esptouch.task.IEsptouchListener;
import com.espressif.espressif.iot.esptouch.task.IEsptouchResult;
import com.espressif.espressif.iot.esptouch.task.IEsptouchTask;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Esptouch smart config: sends the guide code and the data code as UDP packet lengths to the
 * target (broadcast, port 7001) and listens on port 18266 for the devices' answers of 11 bytes
 * (one check byte, 6 bytes BSSID, 4 bytes IP). The target host is read from the system property
 * "esptouch.target.host" (default 255.255.255.255). When sending ends the listener gets
 * sendComplete with the success flag.
 */
public class EsptouchTask implements IEsptouchTask {

	private static final int TARGET_PORT = 7001;
	private static final int LISTENING_PORT = 18266;
	private static final int RESULT_LEN = 11;
	/**
	 * Pause after each guide or data datagram; three data datagrams carry one byte, so each byte
	 * takes at least 24 ms.
	 */
	private static final long INTERVAL_GUIDE_CODE_MILLIS = 8;
	private static final long INTERVAL_DATA_CODE_MILLIS = 8;
	/**
	 * Each 6000 ms cycle starts with about 2000 ms of repeated guide code and spends the rest on
	 * data code; sending as a whole stops after 45000 ms.
	 */
	private static final long TIMEOUT_GUIDE_CODE_MILLIS = 2000;
	private static final long TIMEOUT_TOTAL_CODE_MILLIS = 6000;
	private static final long WAIT_UDP_SENDING_MILLIS = 45000;
	/**
	 * Time to keep listening after sending ends, checked every 100 ms.
	 */
	private static final long WAIT_UDP_RECEIVING_MILLIS = 15000;
	/**
	 * Three datagrams make one encoded byte, so data code goes out one byte per step.
	 */
	private static final int ONE_DATA_LEN = 3;

	private final String mApSsid;
	private final String mApBssid;
	private final String mApPassword;
	private final boolean mIsSsidHidden;
	private final Context mContext;

	private IEsptouchListener mEsptouchListener;
	/**
	 * Read by the sending loop and the receiver thread; only interrupt sets it, and both loops end
	 * after that.
	 */
	private volatile boolean mIsInterrupt = false;
	/**
	 * Set by the receiver once mExpectCount distinct devices have answered, or from outside
	 * through setIsSucceed.
	 */
	private volatile boolean mIsSucceed = false;
	private volatile boolean mIsExecuted = false;
	/**
	 * Marks that the task ended by itself, through timeout or success, rather than by an outside
	 * interrupt; this keeps isCancelled false.
	 */
	private volatile boolean mIsStoppedByTask = false;
	/**
	 * Guarded by synchronized(this) in interrupt so that sendComplete fires at most once.
	 */
	private boolean mIsCompleteSent = false;
	private final List<IEsptouchResult> mResults = new ArrayList<IEsptouchResult>();
	/**
	 * Number of distinct BSSIDs after which the task succeeds; Integer.MAX_VALUE means it waits
	 * for the full time.
	 */
	private int mExpectCount;
	private DatagramSocket mSendSocket;
	private DatagramSocket mReceiveSocket;

	public EsptouchTask(String apSsid, String apBssid, String apPassword, boolean isSsidHidden,
			Context context) {
		if (apSsid == null || apSsid.length() == 0) {
			throw new IllegalArgumentException("apSsid must not be empty");
		}
		mApSsid = apSsid;
		mApBssid = apBssid;
		// A null password is sent as empty, so its length in the data code and in the receiver's
		// expected check byte is 0.
		mApPassword = apPassword == null ? "" : apPassword;
		mIsSsidHidden = isSsidHidden;
		mContext = context;
	}

	@Override
	public IEsptouchResult executeForResult() throws RuntimeException, IOException {
		// Asks for one device; the returned list is never empty, so get(0) is either the first
		// answer or the failed result.
		return executeForResults(1).get(0);
	}

	@Override
	public List<IEsptouchResult> executeForResults(int taskResultCount) throws RuntimeException, IOException {
		// Sending sleeps for up to about a minute, so the call must come from a background thread.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			throw new RuntimeException("Don't call the esptouch Task at Main(UI) thread directly.");
		}
		if (mIsExecuted) {
			throw new IllegalStateException("the Esptouch task could be executed only once");
		}
		// Set before anything can fail, so even a failed run cannot be repeated.
		mIsExecuted = true;
		// Zero or a negative count means no limit: 0 becomes Integer.MAX_VALUE, and the task runs
		// until timeout or interrupt.
		mExpectCount = taskResultCount <= 0 ? Integer.MAX_VALUE : taskResultCount;

		// The phone's own Wi-Fi IP is encoded into the data code.
		InetAddress localAddress = localInetAddress();
		EsptouchGenerator generator = new EsptouchGenerator(mApSsid, mApBssid, mApPassword, localAddress,
				mIsSsidHidden);
		InetAddress target = InetAddress.getByName(System.getProperty("esptouch.target.host", "255.255.255.255"));

		try {
			// Created unbound so that SO_REUSEADDR can be set before bind, which allows the port
			// to be bound again soon after an earlier run.
			mReceiveSocket = new DatagramSocket(null);
			mReceiveSocket.setReuseAddress(true);
			mReceiveSocket.bind(new InetSocketAddress(LISTENING_PORT));
			mSendSocket = new DatagramSocket();
			mSendSocket.setBroadcast(true);
			// The receiver starts before sending so that answers arriving during sending are
			// caught.
			Thread receiver = new Thread(new Runnable() {
				@Override
				public void run() {
					receive();
				}
			}, "esptouch-receiver");
			receiver.start();
			send(generator, target);
			// sending is over; wait for late answers
			long start = System.currentTimeMillis();
			// Waiting stops early on interrupt or once enough devices have answered.
			while (!mIsInterrupt && !mIsSucceed && System.currentTimeMillis() - start < WAIT_UDP_RECEIVING_MILLIS) {
				sleep(100);
			}
		} finally {
			// Only an outside interrupt leaves mIsInterrupt already true; otherwise the end is the
			// task's own, and isCancelled will report false.
			if (!mIsInterrupt) {
				mIsStoppedByTask = true;
			}
			// Runs even when sending threw, so the sockets are closed and the listener hears
			// sendComplete.
			interrupt();
		}
		// Copied under the lock because the receiver thread may still be adding results.
		synchronized (mResults) {
			List<IEsptouchResult> results = new ArrayList<IEsptouchResult>(mResults);
			if (results.isEmpty()) {
				// When there are no answers, the list holds one failed result that records whether
				// the user cancelled.
				results.add(new EsptouchResult(false, null, null, isCancelled()));
			}
			return results;
		}
	}

	private void send(EsptouchGenerator generator, InetAddress target) throws IOException {
		byte[][] gcBytes2 = generator.getGCBytes2();
		byte[][] dcBytes2 = generator.getDCBytes2();
		long startTime = System.currentTimeMillis();
		long currentTime = startTime;
		// Starting lastTime one full cycle back makes the first pass send guide code at once.
		long lastTime = currentTime - TIMEOUT_TOTAL_CODE_MILLIS;
		int index = 0;
		while (!mIsInterrupt && !mIsSucceed) {
			if (currentTime - lastTime >= TIMEOUT_TOTAL_CODE_MILLIS) {
				// Guide code repeats for 2000 ms, measured from the start of the cycle.
				while (!mIsInterrupt && System.currentTimeMillis() - currentTime < TIMEOUT_GUIDE_CODE_MILLIS) {
					sendData(gcBytes2, 0, gcBytes2.length, target, INTERVAL_GUIDE_CODE_MILLIS);
				}
				lastTime = currentTime;
			} else {
				sendData(dcBytes2, index, ONE_DATA_LEN, target, INTERVAL_DATA_CODE_MILLIS);
				// The length of dcBytes2 is a multiple of three, so the index always lands on the
				// first datagram of a byte and wraps back to the first byte after the last.
				index = (index + ONE_DATA_LEN) % dcBytes2.length;
			}
			currentTime = System.currentTimeMillis();
			// Gives up after 45000 ms even if no device answered.
			if (currentTime - startTime > WAIT_UDP_SENDING_MILLIS) {
				break;
			}
		}
	}

	private void sendData(byte[][] data, int offset, int count, InetAddress target, long interval)
			throws IOException {
		for (int i = offset; !mIsInterrupt && i < offset + count && i < data.length; i++) {
			// Zero-length entries are not sent.
			if (data[i].length == 0) {
				continue;
			}
			// Read once into a local because interrupt may set the field to null from another
			// thread.
			DatagramSocket socket = mSendSocket;
			if (socket == null) {
				return;
			}
			try {
				socket.send(new DatagramPacket(data[i], data[i].length, target, TARGET_PORT));
			} catch (IOException e) {
				// Closing the socket in interrupt makes a pending send fail; that failure ends
				// sending quietly instead of being thrown.
				if (mIsInterrupt) {
					return;
				}
				throw e;
			}
			sleep(interval);
		}
	}

	private void receive() {
		// The first byte of an answer must equal the low 8 bits of the SSID's UTF-8 length plus
		// the password's length plus 9: SSID "home" and password "12345678" give 4 + 8 + 9 = 21.
		int expectOneByte = mApSsid.getBytes(Charset.forName("UTF-8")).length
				+ mApPassword.getBytes(Charset.forName("UTF-8")).length + 9;
		byte[] buffer = new byte[64];
		while (!mIsInterrupt) {
			DatagramSocket socket = mReceiveSocket;
			if (socket == null) {
				return;
			}
			DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
			try {
				// The 500 ms timeout lets the loop check mIsInterrupt again; a closed socket
				// throws another IOException, which ends the thread.
				socket.setSoTimeout(500);
				socket.receive(packet);
			} catch (SocketTimeoutException e) {
				continue;
			} catch (IOException e) {
				return;
			}
			// Datagrams that are too short or carry a different check byte are ignored.
			if (packet.getLength() < RESULT_LEN || (buffer[0] & 0xFF) != (expectOneByte & 0xFF)) {
				continue;
			}
			StringBuilder bssid = new StringBuilder();
			// Bytes 1 to 6 form the BSSID as lowercase hex without separators: 18 FE 34 A1 B2 C3
			// becomes "18fe34a1b2c3".
			for (int i = 1; i <= 6; i++) {
				bssid.append(String.format("%02x", buffer[i] & 0xFF));
			}
			InetAddress address;
			try {
				// Bytes 7 to 10 are the device's IPv4 address.
				address = InetAddress.getByAddress(new byte[] { buffer[7], buffer[8], buffer[9], buffer[10] });
			} catch (IOException e) {
				continue;
			}
			EsptouchResult result = new EsptouchResult(true, bssid.toString(), address, false);
			boolean added = false;
			synchronized (mResults) {
				// A device may answer many times; only the first answer for each BSSID is kept.
				boolean known = false;
				for (IEsptouchResult r : mResults) {
					known |= r.getBssid().equals(result.getBssid());
				}
				if (!known) {
					mResults.add(result);
					added = true;
					// Reaching the expected count ends both sending and waiting.
					if (mResults.size() >= mExpectCount) {
						mIsSucceed = true;
					}
				}
			}
			// The listener is called outside the lock, on the receiver thread.
			if (added && mEsptouchListener != null) {
				mEsptouchListener.onEsptouchResultAdded(result);
			}
		}
	}

	private InetAddress localInetAddress() throws IOException {
		int ip = 0;
		WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(
				Context.WIFI_SERVICE);
		if (wifiManager != null && wifiManager.getConnectionInfo() != null) {
			ip = wifiManager.getConnectionInfo().getIpAddress();
		}
		// Android gives the IP as an int with the first octet in the low byte, so the bytes are
		// taken from low to high; with no Wi-Fi info the address is 0.0.0.0.
		return InetAddress.getByAddress(new byte[] { (byte) ip, (byte) (ip >> 8), (byte) (ip >> 16),
				(byte) (ip >> 24) });
	}

	private static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// Keeps the thread's interrupt flag set for the caller instead of clearing it.
			Thread.currentThread().interrupt();
		}
	}

	@Override
	public void setIsSucceed(boolean isSucceed) {
		// Setting true from outside ends the sending loop and the wait for late answers.
		mIsSucceed = isSucceed;
	}

	@Override
	public void setEsptouchListener(IEsptouchListener esptouchListener) {
		mEsptouchListener = esptouchListener;
	}

	/**
	 * Stops sending and listening; the listener hears sendComplete once, with the success flag.
	 */
	@Override
	public void interrupt() {
		mIsInterrupt = true;
		// Closing the sockets unblocks the receiver thread and any send in progress.
		if (mSendSocket != null) {
			mSendSocket.close();
			mSendSocket = null;
		}
		if (mReceiveSocket != null) {
			mReceiveSocket.close();
			mReceiveSocket = null;
		}
		boolean notify;
		synchronized (this) {
			// Only a task that was started reports, and only on the first call.
			notify = mIsExecuted && !mIsCompleteSent;
			mIsCompleteSent = true;
		}
		if (notify && mEsptouchListener != null) {
			mEsptouchListener.sendComplete(mIsSucceed);
		}
	}

	@Override
	public boolean isCancelled() {
		// True only when an outside interrupt stopped the task before it succeeded.
		return mIsInterrupt && !mIsSucceed && !mIsStoppedByTask;
	}
}
