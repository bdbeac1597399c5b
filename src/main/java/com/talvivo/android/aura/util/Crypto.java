package com.talvivo.android.aura.util;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts short texts (the account password) with AES, keyed by a seed (the account email).
 * The key is the SHA-256 digest of the seed; the result is the random IV followed by the cipher
 * text, written as hex so it can be kept in preferences.
 */
public class Crypto {

	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	private static final int IV_LENGTH = 16;
	private static final String HEX = "0123456789abcdef";

	private Crypto() {
	}

	/**
	 * The output differs on every call for the same text because the IV is random. A 10-byte text
	 * gives 16 IV bytes plus 16 cipher bytes, which is 64 hex characters.
	 */
	public static String encrypt(String seed, String cleartext) throws Exception {
		byte[] iv = new byte[IV_LENGTH];
		new SecureRandom().nextBytes(iv);

		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, getKey(seed), new IvParameterSpec(iv));
		byte[] encrypted = cipher.doFinal(cleartext.getBytes("UTF-8"));

		byte[] result = new byte[iv.length + encrypted.length];
		System.arraycopy(iv, 0, result, 0, iv.length);
		System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
		return toHex(result);
	}

	public static String decrypt(String seed, String encrypted) throws Exception {
		byte[] data = fromHex(encrypted);

		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		// The first 16 bytes are the IV. Input shorter than that throws here. A wrong seed or
		// altered text usually makes doFinal throw.
		cipher.init(Cipher.DECRYPT_MODE, getKey(seed), new IvParameterSpec(data, 0, IV_LENGTH));
		byte[] decrypted = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
		return new String(decrypted, "UTF-8");
	}

	private static SecretKeySpec getKey(String seed) throws Exception {
		MessageDigest digest = MessageDigest.getInstance("SHA-256");
		// SHA-256 gives 32 bytes, so the cipher runs as AES-256. The same seed always gives the
		// same key.
		byte[] key = digest.digest(seed.getBytes("UTF-8"));
		return new SecretKeySpec(key, "AES");
	}

	private static String toHex(byte[] data) {
		StringBuilder sb = new StringBuilder(data.length * 2);
		for (byte b : data) {
			// The 0x0f mask undoes sign extension on negative bytes: -1 (0xff) gives "ff".
			sb.append(HEX.charAt((b >> 4) & 0x0f));
			sb.append(HEX.charAt(b & 0x0f));
		}
		return sb.toString();
	}

	private static byte[] fromHex(String hex) {
		// A trailing odd character is dropped by the integer division.
		int length = hex.length() / 2;
		byte[] result = new byte[length];
		for (int i = 0; i < length; i++) {
			result[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return result;
	}
}
