// Replaces the absent com.lisper framework (own code written from the app's callers): logging.
package com.lisper.log;

import android.util.Log;

public class LPLogger {

	public static void i(String psTag, String psMsg) {
		Log.i(psTag, psMsg);
	}

	public static void e(String psTag, Exception e) {
		Log.e(psTag, String.valueOf(e.getMessage()), e);
	}
}
