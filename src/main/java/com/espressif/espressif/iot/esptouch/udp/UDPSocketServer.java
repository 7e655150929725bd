package com.espressif.espressif.iot.esptouch.udp;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;

/**
 * Listens on one UDP port for a device's datagram and hands it back as UTF-8 text. A multicast lock
 * is held while listening so broadcast datagrams get through.
 */
public class UDPSocketServer {

	private DatagramSocket mServerSocket;
	private WifiManager.MulticastLock mLock;
	private volatile boolean mIsClosed = false;

	/**
	 * @param port          port to listen on
	 * @param socketTimeout receive timeout in milliseconds, -1 for none
	 */
	public UDPSocketServer(int port, int socketTimeout, Context context) {
		WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		if (manager != null) {
			mLock = manager.createMulticastLock("udp server " + port);
		}
		try {
			mServerSocket = new DatagramSocket(null);
			mServerSocket.setReuseAddress(true);
			mServerSocket.bind(new InetSocketAddress(port));
			if (socketTimeout > 0) {
				mServerSocket.setSoTimeout(socketTimeout);
			}
		} catch (IOException e) {
			e.printStackTrace();
			if (mServerSocket != null) {
				mServerSocket.close();
			}
			mServerSocket = null;
		}
	}

	/**
	 * Blocks until one datagram arrives.
	 *
	 * @return its content as text, or null when interrupted, timed out or the port could not be
	 *         bound
	 */
	public String receiveSpecLenBytes() {
		DatagramSocket socket = mServerSocket;
		if (socket == null || mIsClosed) {
			return null;
		}
		if (mLock != null && !mLock.isHeld()) {
			mLock.acquire();
		}
		try {
			byte[] buffer = new byte[1024];
			DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
			socket.receive(packet);
			return new String(buffer, 0, packet.getLength(), Charset.forName("UTF-8"));
		} catch (IOException e) {
			return null;
		} finally {
			if (mLock != null && mLock.isHeld()) {
				mLock.release();
			}
		}
	}

	/**
	 * Closes the socket, which ends a blocked receive.
	 */
	public synchronized void interrupt() {
		mIsClosed = true;
		if (mServerSocket != null) {
			mServerSocket.close();
			mServerSocket = null;
		}
	}
}
