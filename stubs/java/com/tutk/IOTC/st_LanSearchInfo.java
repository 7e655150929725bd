// Stand-in for the TUTK IOTC camera SDK (com.tutk.IOTC.st_LanSearchInfo): one answer of a LAN search.
package com.tutk.IOTC;

public class st_LanSearchInfo {
	public byte[] UID;
	public byte[] IP;
	public int port;
}
