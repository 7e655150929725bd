/*
 * Keeps the service address result in one process-wide object: getInstance creates it on the first
 * call and returns that same object afterwards, and callers fill and read it through setters and
 * getters. Because the object is shared, a value set by one caller is what every other caller then
 * reads, and nothing here resets it.
 */
package com.syretro.net.model;

/** Service address returned by the address lookup; one shared instance. */
public class ServiceAddressBean {

	private static ServiceAddressBean serviceAddressBean;

	private boolean success;
	private String httpIpPort;
	private String socketIpPort;
	private String socketIPAddress;
	/**
	 * Stays 0 until setSocketPort runs; the HTTP endpoint and the socket address and port are held
	 * in separate fields.
	 */
	private int socketPort;
	private String code;
	private String flag;
	private String message;
	private String msgType;
	private String result;
	private String resultForm;

	public static ServiceAddressBean getInstance() {
		// Checking and creating inside the class lock stops two threads that call first at the
		// same moment from each building an object.
		synchronized (ServiceAddressBean.class) {
			if (serviceAddressBean == null) {
				serviceAddressBean = new ServiceAddressBean();
			}
		}
		return serviceAddressBean;
	}

	/**
	 * Private, so getInstance is the only way to obtain an instance.
	 */
	private ServiceAddressBean() {
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getHttpIpPort() {
		return httpIpPort;
	}

	public void setHttpIpPort(String httpIpPort) {
		this.httpIpPort = httpIpPort;
	}

	public void setSocketIpPort(String socketIpPort) {
		this.socketIpPort = socketIpPort;
	}

	public String getSocketIPAddress() {
		return socketIPAddress;
	}

	public void setSocketIPAddress(String socketIPAddress) {
		this.socketIPAddress = socketIPAddress;
	}

	public int getSocketPort() {
		return socketPort;
	}

	public void setSocketPort(int socketPort) {
		this.socketPort = socketPort;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setResultForm(String resultForm) {
		this.resultForm = resultForm;
	}
}
