// Replaces the absent com.lisper framework (own code written from the app's callers): the app's settings in one SharedPreferences file.
package com.lisper.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class LPPrefsUtil {

	private static LPPrefsUtil moInstance;
	private final SharedPreferences moPrefs;

	private LPPrefsUtil(Context poContext) {
		moPrefs = poContext.getSharedPreferences("lp_prefs", Context.MODE_PRIVATE);
	}

	/** Called by the application on start. */
	public static void init(Context poContext) {
		moInstance = new LPPrefsUtil(poContext.getApplicationContext());
	}

	public static LPPrefsUtil getInstance() {
		return moInstance;
	}

	/** null when the key is absent (HomeActivity tests != null for "logged in"). */
	public String getString(String psKey) {
		return moPrefs.getString(psKey, null);
	}

	public void putString(String psKey, String psValue) {
		moPrefs.edit().putString(psKey, psValue).apply();
	}

	public boolean getBoolean(String psKey) {
		return moPrefs.getBoolean(psKey, false);
	}

	public void putBoolean(String psKey, boolean pbValue) {
		moPrefs.edit().putBoolean(psKey, pbValue).apply();
	}

	public int getInt(String psKey, int piDefault) {
		return moPrefs.getInt(psKey, piDefault);
	}

	public void putInt(String psKey, int piValue) {
		moPrefs.edit().putInt(psKey, piValue).apply();
	}

	public void removeAll() {
		moPrefs.edit().clear().apply();
	}
}
