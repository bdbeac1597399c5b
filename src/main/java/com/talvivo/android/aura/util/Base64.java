package com.talvivo.android.aura.util;

/**
 * Base64 encoding on top of the platform codec. The output is one line with no line breaks, as
 * it is sent whole as a request body.
 */
public class Base64 {

	private Base64() {
	}

	public static String encode(byte[] data) {
		// NO_WRAP drops the line breaks that the platform encoder adds every 76 characters by
		// default.
		return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
	}
}
