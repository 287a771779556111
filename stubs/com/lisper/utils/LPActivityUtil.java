// Replaces the absent com.lisper framework (own code written from the app's callers): starts a screen with typed extras.
package com.lisper.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class LPActivityUtil {

	/** pmExtras may be null; each value goes in as it is (Integer, Double, String...), so getIntExtra etc. read it back. */
	public static void startActivity(Context poContext, Class<?> poClass, HashMap<String, ?> pmExtras) {
		poContext.startActivity(intent(poContext, poClass, pmExtras));
	}

	public static void startActivityForResult(Activity poActivity, Class<?> poClass, HashMap<String, ?> pmExtras,
			int piRequestCode) {
		poActivity.startActivityForResult(intent(poActivity, poClass, pmExtras), piRequestCode);
	}

	private static Intent intent(Context poContext, Class<?> poClass, HashMap<String, ?> pmExtras) {
		Intent loIntent = new Intent(poContext, poClass);
		if (pmExtras != null) {
			for (Map.Entry<String, ?> loEntry : pmExtras.entrySet()) {
				loIntent.putExtra(loEntry.getKey(), (Serializable) loEntry.getValue());
			}
		}
		return loIntent;
	}
}
