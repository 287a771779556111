// Replaces the absent com.lisper framework (own code written from the app's callers): MD5 digest.
package com.lisper.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

	/** Lower-case hex MD5 of the UTF-8 bytes. */
	public static String md5(String psText) {
		try {
			StringBuilder loHex = new StringBuilder();
			for (byte lbByte : MessageDigest.getInstance("MD5").digest(psText.getBytes(StandardCharsets.UTF_8))) {
				loHex.append(String.format("%02x", lbByte & 0xff));
			}
			return loHex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
