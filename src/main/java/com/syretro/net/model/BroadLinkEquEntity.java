/*
 * Four public fields are set directly. The nine private ones are reached only through accessors:
 * mac, id and key can be read and written, name can only be written, and type, lock, password,
 * subdevice and lanaddr can only be read.
 */
package com.syretro.net.model;

/** A BroadLink device; the private fields carry the names of the SDK probe JSON so Gson can fill them. */
public class BroadLinkEquEntity {

	public String num_isintelligent;
	public String vc2_agree_version;
	public String vc2_devbrand_code;
	public String vc2_devtype_code;
	private String mac;
	private int type;
	private String name;
	private int lock;
	private int password;
	private int id;
	private int subdevice;
	private String key;
	private String lanaddr;

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public int getType() {
		return type;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getLock() {
		return lock;
	}

	public int getPassword() {
		return password;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getSubdevice() {
		return subdevice;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getLanaddr() {
		return lanaddr;
	}
}
