// Replaces the absent com.lisper framework (own code written from the app's callers): input checks.
package com.lisper.utils;

public class LPRegUtil {

	/** An 11-digit mainland mobile number. */
	public static boolean isMobileVallid(String psMobile) {
		return psMobile.matches("1[3-9]\\d{9}");
	}
}
