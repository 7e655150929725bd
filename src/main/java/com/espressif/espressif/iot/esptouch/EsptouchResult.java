/*
 * Immutable value for one Esptouch outcome: whether a device answered, its BSSID and IPv4 address,
 * and whether the task was cancelled. EsptouchTask builds one successful result for each answering
 * device, or a single failed one when no device answered.
 */
package com.espressif.espressif.iot.esptouch;

import com.espressif.espressif.iot.esptouch.task.IEsptouchResult;

import java.net.InetAddress;

/**
 * One device's answer to Esptouch, or the empty result of a task that found none.
 */
public class EsptouchResult implements IEsptouchResult {

	private final boolean mIsSuc;
	private final String mBssid;
	private final InetAddress mInetAddress;
	/**
	 * True only for a failed result of a task that was stopped from outside.
	 */
	private final boolean mIsCancelled;

	public EsptouchResult(boolean isSuc, String bssid, InetAddress inetAddress, boolean isCancelled) {
		mIsSuc = isSuc;
		mBssid = bssid;
		mInetAddress = inetAddress;
		mIsCancelled = isCancelled;
	}

	@Override
	public boolean isSuc() {
		return mIsSuc;
	}

	@Override
	public String getBssid() {
		return mBssid;
	}

	@Override
	public InetAddress getInetAddress() {
		return mInetAddress;
	}

	@Override
	public boolean isCancelled() {
		return mIsCancelled;
	}
}
