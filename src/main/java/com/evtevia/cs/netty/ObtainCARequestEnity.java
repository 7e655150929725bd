/*
 * Holds a public key and a DES key and builds the public-key request "070052|publicKey|desKey|",
 * which MessageClientHandler sends without encryption. The request is prefixed with its byte
 * length, zero-padded to 5 digits.
 */
package com.evtevia.cs.netty;

public class ObtainCARequestEnity {

	private String publicKey;
	private String desKey;
	private String requestStr;

	public ObtainCARequestEnity(String publicKey, String desKey) {
		super();
		this.publicKey = publicKey;
		this.desKey = desKey;
	}
	public String getPublicKey() {
		return publicKey;
	}
	public void setPublicKey(String publicKey) {
		this.publicKey = publicKey;
	}
	public String getDesKey() {
		return desKey;
	}
	public void setDesKey(String desKey) {
		this.desKey = desKey;
	}
	public String getRequestStr(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("070052|").append(publicKey+"|").append(desKey+"|");
		// Counted in bytes of the default charset. A 40-byte body gives "00040070052|...". That
		// first field is longer than 5, so MessageClientHandler reads the code at characters 5 to
		// 10.
		int requeslen = buffer.toString().getBytes().length;
		int strlen = (requeslen+"").length();
		switch (strlen){
		case 1:
			requestStr = "0000"+requeslen+buffer;
			break;
		case 2:
			requestStr = "000"+requeslen+buffer;
			break;
		case 3:
			requestStr = "00"+requeslen+buffer;
			break;
		case 4:
			requestStr = "0"+requeslen+buffer;
			break;
		// A 5-digit length needs no padding and is used as it is.
		case 5:
			requestStr = ""+requeslen+buffer;
			break;
		}
		return requestStr;
	}
	
}
