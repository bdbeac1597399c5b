package com.talvivo.android.aura.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.security.GeneralSecurityException;

/** The stored password: what one email encrypts, that email decrypts, and another does not. */
public class CryptoTest {
	/**
	 * The "ä" makes the round trip also carry text outside ASCII.
	 */
	private static final String PASSWORD = "s3cret pässword";

	@Test
	public void sameEmailDecryptsWhatItEncrypted() throws Exception {
		String stored = Crypto.encrypt("pilot@example.com", PASSWORD);

		// Storing the password as it is would fail here.
		assertNotEquals(PASSWORD, stored);
		assertEquals(PASSWORD, Crypto.decrypt("pilot@example.com", stored));
	}

	/**
	 * With another key the padding check almost always throws; the rare cipher text whose padding
	 * still looks valid decrypts to other text. Either way the password does not come back.
	 */
	@Test
	public void anotherEmailDoesNotGiveThePasswordBack() throws Exception {
		String stored = Crypto.encrypt("pilot@example.com", PASSWORD);

		String other;
		try {
			other = Crypto.decrypt("other@example.com", stored);
		} catch (GeneralSecurityException e) {
			// A thrown padding check counts as a miss; null never equals PASSWORD.
			other = null;
		}
		assertNotEquals(PASSWORD, other);
	}
}
