package com.evtevia.cs.netty;

import android.content.Context;
import android.util.Base64;

import com.syretro.net.network.TripleDESEncryption;

/**
 * Encrypts and decrypts the payment messages with the DES key obtained through 070052 (obtainCA).
 * loginEncrypt gives Base64(TripleDES(text)) followed by "|"; loginDecrypt takes a whole reply frame
 * (5-digit length, 6-digit trans code, Base64 text, "|") and gives the plain reply text.
 */
public class CAHelper {

	private static CAHelper instance;

	private String desKey;

	public static synchronized CAHelper getInstance() {
		if (instance == null) {
			instance = new CAHelper();
		}
		return instance;
	}

	private CAHelper() {
	}

	public String getDesKey() {
		return desKey;
	}

	/** Set from the obtainCA reply (DataParse type 47). */
	public void setDesKey(String desKey) {
		this.desKey = desKey;
	}

	public String loginEncrypt(Context context, String text) {
		try {
			byte[] data = new TripleDESEncryption(String.valueOf(desKey)).encrypt(text, "UTF-8");
			return Base64.encodeToString(data, Base64.NO_WRAP) + "|";
		} catch (Exception e) {
			return "";
		}
	}

	public String loginDecrypt(Context context, String frame) {
		try {
			String body = frame.substring(5 + 6);
			if (body.endsWith("|")) {
				body = body.substring(0, body.length() - 1);
			}
			return new TripleDESEncryption(String.valueOf(desKey)).decrypt(Base64.decode(body, Base64.NO_WRAP), "UTF-8");
		} catch (Exception e) {
			return null;
		}
	}
}
