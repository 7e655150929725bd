// Stand-in for the TUTK IOTC camera SDK (com.tutk.IOTC.Camera): simulates in memory the cameras a run names (addSimulatedDevice, or the system property tutk.cameras = "UID:password,UID:password"); no network traffic.
package com.tutk.IOTC;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A camera session. connect, start, stop, disconnect and sendIOCtrl run in order on one worker thread
 * per camera and report through the registered listeners, as the SDK does from its own threads.
 * Session and channel results: 1 connecting, 2 connected, 4 unknown device, 5 wrong password, 8
 * connect failed (library not initialised, or the camera is offline).
 */
public class Camera {

	public static final int CONNECTION_STATE_NONE = 0;
	public static final int CONNECTION_STATE_CONNECTING = 1;
	public static final int CONNECTION_STATE_CONNECTED = 2;
	/**
	 * This stub never reports DISCONNECTED, TIMEOUT or UNSUPPORTED (3, 6 and 7), which the SDK can
	 * report, for example when a connection attempt times out.
	 */
	public static final int CONNECTION_STATE_DISCONNECTED = 3;
	public static final int CONNECTION_STATE_UNKNOWN_DEVICE = 4;
	public static final int CONNECTION_STATE_WRONG_PASSWORD = 5;
	public static final int CONNECTION_STATE_TIMEOUT = 6;
	public static final int CONNECTION_STATE_UNSUPPORTED = 7;
	public static final int CONNECTION_STATE_CONNECT_FAILED = 8;

	/** Session modes as getSessionMode reports them. */
	public static final int SESSION_MODE_P2P = 0;
	public static final int SESSION_MODE_RELAY = 1;
	public static final int SESSION_MODE_LAN = 2;

	/** The state one simulated camera keeps. */
	public static class SimulatedDevice {
		public final String uid;
		public String account = "admin";
		public String password;
		/** false: the camera is switched off or off the network (connect fails, no LAN search answer). */
		public boolean online = true;
		public String ip = "127.0.0.1";
		public int port;
		public String model = "IPCAM-SIM";
		public String vendor = "SIM";
		public int version = 0x01000000;
		/** SD card size in MB; -1 while the card is not formatted. */
		public int sdTotal = 7580;
		public int sdFree = 7000;
		public int quality = AVIOCTRLDEFs.AVIOCTRL_QUALITY_MIDDLE;
		public int gmtDiff = 480;
		public String timeZone = "GMT+08:00";

		SimulatedDevice(String uid, String password, int port) {
			this.uid = uid;
			this.password = password;
			this.port = port;
		}
	}

	private static final Map<String, SimulatedDevice> devices = new LinkedHashMap<String, SimulatedDevice>();
	private static boolean propertyRead = false;
	private static volatile boolean initialized = false;

	public static synchronized SimulatedDevice addSimulatedDevice(String uid, String password) {
		readProperty();
		SimulatedDevice device = new SimulatedDevice(uid, password, 32761 + devices.size());
		devices.put(uid.toUpperCase(), device);
		return device;
	}

	public static synchronized SimulatedDevice getSimulatedDevice(String uid) {
		readProperty();
		return uid == null ? null : devices.get(uid.toUpperCase());
	}

	private static void readProperty() {
		if (propertyRead)
			return;
		propertyRead = true;
		String list = System.getProperty("tutk.cameras", "");
		for (String entry : list.split(",")) {
			String[] parts = entry.trim().split(":", 2);
			if (parts[0].length() > 0)
				addSimulatedDevice(parts[0], parts.length > 1 ? parts[1] : "");
		}
	}

	/**
	 * Unlike the SDK's init, which starts the IOTC and AV libraries, this only sets the flag that
	 * connect checks; without it every connect ends in CONNECT_FAILED (8).
	 */
	public static synchronized void init() {
		initialized = true;
	}

	public static synchronized void uninit() {
		initialized = false;
	}

	/** Every simulated camera answers a LAN search with its UID, IP and port. */
	public static synchronized st_LanSearchInfo[] SearchLAN() {
		readProperty();
		List<st_LanSearchInfo> answers = new ArrayList<st_LanSearchInfo>();
		for (SimulatedDevice device : devices.values()) {
			if (!device.online)
				continue;
			st_LanSearchInfo info = new st_LanSearchInfo();
			info.UID = device.uid.getBytes();
			info.IP = device.ip.getBytes();
			info.port = device.port;
			answers.add(info);
		}
		return answers.toArray(new st_LanSearchInfo[0]);
	}

	private final List<IRegisterIOTCListener> listeners = new CopyOnWriteArrayList<IRegisterIOTCListener>();
	private final Set<Integer> channels = ConcurrentHashMap.newKeySet();
	private final Map<Integer, Thread> shows = new ConcurrentHashMap<Integer, Thread>();
	private volatile SimulatedDevice session = null;
	private volatile int sessionMode = -1;
	private final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "IOTC-camera");
			t.setDaemon(true);
			return t;
		}
	});

	public boolean registerIOTCListener(IRegisterIOTCListener listener) {
		if (listeners.contains(listener))
			return false;
		return listeners.add(listener);
	}

	public boolean unregisterIOTCListener(IRegisterIOTCListener listener) {
		return listeners.remove(listener);
	}

	public void connect(final String uid) {
		worker.execute(new Runnable() {
			public void run() {
				sessionInfo(CONNECTION_STATE_CONNECTING);
				if (!initialized) {
					sessionInfo(CONNECTION_STATE_CONNECT_FAILED);
					return;
				}
				SimulatedDevice device = getSimulatedDevice(uid);
				if (device == null) {
					sessionInfo(CONNECTION_STATE_UNKNOWN_DEVICE);
					return;
				}
				if (!device.online) {
					sessionInfo(CONNECTION_STATE_CONNECT_FAILED);
					return;
				}
				session = device;
				// Always LAN here, whereas the SDK reports the mode the session actually took
				// (P2P, relay or LAN).
				sessionMode = SESSION_MODE_LAN;
				sessionInfo(CONNECTION_STATE_CONNECTED);
			}
		});
	}

	public void start(final int avChannel, final String viewAccount, final String viewPassword) {
		worker.execute(new Runnable() {
			public void run() {
				SimulatedDevice device = session;
				if (device == null)
					return;
				channelInfo(avChannel, CONNECTION_STATE_CONNECTING);
				if (device.account.equals(viewAccount) && device.password.equals(viewPassword)) {
					channels.add(avChannel);
					channelInfo(avChannel, CONNECTION_STATE_CONNECTED);
				} else {
					channelInfo(avChannel, CONNECTION_STATE_WRONG_PASSWORD);
				}
			}
		});
	}

	public void stop(final int avChannel) {
		worker.execute(new Runnable() {
			public void run() {
				stopShow(avChannel);
				channels.remove(avChannel);
			}
		});
	}

	public void disconnect() {
		worker.execute(new Runnable() {
			public void run() {
				for (Integer channel : new ArrayList<Integer>(shows.keySet()))
					stopShow(channel);
				channels.clear();
				session = null;
				sessionMode = -1;
			}
		});
	}

	public boolean isSessionConnected() {
		return session != null;
	}

	public boolean isChannelConnected(int avChannel) {
		return session != null && channels.contains(avChannel);
	}

	public int getSessionMode() {
		return sessionMode;
	}

	/** The simulated cameras all support formatting their SD card. */
	public boolean getSDCardFormatSupported(int avChannel) {
		return isChannelConnected(avChannel);
	}

	public void sendIOCtrl(final int avChannel, final int type, final byte[] data) {
		worker.execute(new Runnable() {
			public void run() {
				SimulatedDevice device = session;
				if (device == null || !channels.contains(avChannel))
					return;
				byte[] reply;
				synchronized (device) {
					reply = answer(device, avChannel, type, data);
				}
				if (reply != null)
					for (IRegisterIOTCListener listener : listeners)
						listener.receiveIOCtrlData(Camera.this, avChannel, type + 1, reply);
			}
		});
	}

	/** The device's reply to one IO-control request, or null when the type has none. */
	private static byte[] answer(SimulatedDevice device, int avChannel, int type, byte[] data) {
		switch (type) {
		case AVIOCTRLDEFs.IOTYPE_USER_IPCAM_DEVINFO_REQ:
			return AVIOCTRLDEFs.SMsgAVIoctrlDeviceInfoResp.parseContent(device.model, device.vendor, device.version, 1,
					device.sdTotal, device.sdTotal < 0 ? 0 : device.sdFree);
		case AVIOCTRLDEFs.IOTYPE_USER_IPCAM_GETSUPPORTSTREAM_REQ: {
			// int number of streams, then per stream short index, short channel
			byte[] reply = new byte[8];
			System.arraycopy(Packet.intToByteArray_Little(1), 0, reply, 0, 4);
			return reply;
		}
		case AVIOCTRLDEFs.IOTYPE_USER_IPCAM_GETAUDIOOUTFORMAT_REQ: {
			// int channel, int codec (0x8A G.711 A-law), byte sample rate, byte bits, byte channels, byte reserved
			byte[] reply = new byte[12];
			System.arraycopy(Packet.intToByteArray_Little(avChannel), 0, reply, 0, 4);
			System.arraycopy(Packet.intToByteArray_Little(0x8A), 0, reply, 4, 4);
			return reply;
		}
		case AVIOCTRLDEFs.IOTYPE_USER_IPCAM_GET_TIMEZONE_REQ:
			return AVIOCTRLDEFs.SMsgAVIoctrlTimeZone.parseContent(268, 1, device.gmtDiff, device.timeZone.getBytes());
		case AVIOCTRLDEFs.IOTYPE_USER_IPCAM_FORMATEXTSTORAGE_REQ: {
			device.sdTotal = 7580;
			device.sdFree = 7580;
			byte[] reply = new byte[8];
			System.arraycopy(data, 0, reply, 0, 4);
			reply[4] = 0;
			return reply;
		}
		case AVIOCTRLDEFs.IOTYPE_USER_IPCAM_SETPASSWORD_REQ: {
			String oldPassword = cString(data, 0, 32);
			String newPassword = cString(data, 32, 32);
			int result = -1;
			if (device.password.equals(oldPassword)) {
				device.password = newPassword;
				result = 0;
			}
			byte[] reply = new byte[8];
			System.arraycopy(Packet.intToByteArray_Little(result), 0, reply, 0, 4);
			return reply;
		}
		case AVIOCTRLDEFs.IOTYPE_USER_IPCAM_GETSTREAMCTRL_REQ: {
			byte[] reply = new byte[8];
			System.arraycopy(data, 0, reply, 0, 4);
			reply[4] = (byte) device.quality;
			return reply;
		}
		case AVIOCTRLDEFs.IOTYPE_USER_IPCAM_SETSTREAMCTRL_REQ: {
			int result = -1;
			if (data[4] >= AVIOCTRLDEFs.AVIOCTRL_QUALITY_MAX && data[4] <= AVIOCTRLDEFs.AVIOCTRL_QUALITY_MIN) {
				device.quality = data[4];
				result = 0;
			}
			byte[] reply = new byte[8];
			System.arraycopy(Packet.intToByteArray_Little(result), 0, reply, 0, 4);
			return reply;
		}
		default:
			return null;
		}
	}

	private static String cString(byte[] data, int from, int max) {
		int end = from;
		while (end < from + max && end < data.length && data[end] != 0)
			end++;
		return new String(data, from, end - from);
	}

	/**
	 * Starts the video of a started channel (after the calls queued before it): a frame about every
	 * 200 ms, sized after the device's quality setting, each followed by its frame info.
	 */
	public void startShow(final int avChannel) {
		worker.execute(new Runnable() {
			public void run() {
				if (!isChannelConnected(avChannel) || shows.containsKey(avChannel))
					return;
				Thread show = new Thread(new Runnable() {
					public void run() {
						showFrames(avChannel);
					}
				}, "IOTC-show");
				show.setDaemon(true);
				shows.put(avChannel, show);
				show.start();
			}
		});
	}

	private void showFrames(int avChannel) {
		int frameCount = 0;
		while (!Thread.currentThread().isInterrupted() && isChannelConnected(avChannel)) {
			SimulatedDevice device = session;
			if (device == null)
				break;
			// Frames are solid-colour bitmaps rather than decoded video, and their size follows
			// the quality setting: MIDDLE (3) gives 160 << 2 = 640 x 360, MAX (1) gives 2560 x
			// 1440 and MIN (5) gives 160 x 90.
			int width = 160 << (5 - Math.max(1, Math.min(5, device.quality)));
			Bitmap frame = Bitmap.createBitmap(width, width * 9 / 16, Bitmap.Config.ARGB_8888);
			frame.eraseColor(Color.rgb(40, 40 + (frameCount * 8) % 200, 120));
			frameCount++;
			for (IRegisterIOTCListener listener : listeners) {
				listener.receiveFrameData(this, avChannel, frame);
				// The bit rate (twice the width) and the frame rate (5, matching the 200 ms sleep)
				// are fixed figures, not the measured ones the SDK passes.
				listener.receiveFrameInfo(this, avChannel, width * 2L, 5, 1, frameCount, 0);
			}
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				break;
			}
		}
		shows.remove(avChannel, Thread.currentThread());
	}

	public void stopShow(int avChannel) {
		Thread show = shows.remove(avChannel);
		if (show != null)
			show.interrupt();
	}

	private void sessionInfo(int result) {
		for (IRegisterIOTCListener listener : listeners)
			listener.receiveSessionInfo(this, result);
	}

	private void channelInfo(int avChannel, int result) {
		for (IRegisterIOTCListener listener : listeners)
			listener.receiveChannelInfo(this, avChannel, result);
	}
}
