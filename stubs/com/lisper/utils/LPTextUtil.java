// Replaces the absent com.lisper framework (own code written from the app's callers): text helpers.
package com.lisper.utils;

public class LPTextUtil {

	/** true for null and "" ("null" is not empty). */
	public static boolean isEmpty(String psText) {
		return psText == null || psText.length() == 0;
	}
}
