/*
 * Encrypts text to bytes and decrypts bytes back to text with one key, fixed once in the
 * constructor. Each call builds its own Cipher, so calls share no cipher state and the only field
 * is the final key.
 */
package com.syretro.net.network;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** DESede/ECB/PKCS5Padding; the key is the first 24 UTF-8 bytes of the key string, zero-padded. */
public class TripleDESEncryption {

	private static final String ALGORITHM = "DESede";
	private static final String TRANSFORMATION = "DESede/ECB/PKCS5Padding";

	private final SecretKeySpec key;

	public TripleDESEncryption(String keyString) {
		byte[] keyBytes = new byte[24];
		try {
			// Keys longer than 24 bytes are cut, and shorter ones leave zero bytes at the end: a
			// 10-byte key fills bytes 0 to 9 and leaves 14 zeros.
			byte[] source = keyString.getBytes("UTF-8");
			System.arraycopy(source, 0, keyBytes, 0, Math.min(source.length, keyBytes.length));
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
		key = new SecretKeySpec(keyBytes, ALGORITHM);
	}

	public byte[] encrypt(String plain, String charset) throws UnsupportedEncodingException {
		byte[] input = plain.getBytes(charset);
		try {
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, key);
			// PKCS5 padding always adds 1 to 8 bytes, so 10 input bytes give 16 output bytes and
			// 16 input bytes give 24.
			return cipher.doFinal(input);
		} catch (GeneralSecurityException e) {
			throw new RuntimeException(e);
		}
	}

	public String decrypt(byte[] data, String charset) throws UnsupportedEncodingException {
		byte[] output;
		try {
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, key);
			// A wrong key or damaged input usually fails at the padding check, and that error is
			// rethrown here as a RuntimeException.
			output = cipher.doFinal(data);
		} catch (GeneralSecurityException e) {
			throw new RuntimeException(e);
		}
		return new String(output, charset);
	}
}
