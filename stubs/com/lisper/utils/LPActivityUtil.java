// Replaces the absent com.lisper framework (own code written from the app's callers): starts a screen with typed extras.
package com.lisper.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class LPActivityUtil {

	/** pmExtras may be null; each value keeps its own type. */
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
				String lsKey = loEntry.getKey();
				Object loValue = loEntry.getValue();
				if (loValue == null || loValue instanceof String) {
					loIntent.putExtra(lsKey, (String) loValue);
				} else if (loValue instanceof Integer) {
					loIntent.putExtra(lsKey, (int) (Integer) loValue);
				} else if (loValue instanceof Double) {
					loIntent.putExtra(lsKey, (double) (Double) loValue);
				} else if (loValue instanceof Boolean) {
					loIntent.putExtra(lsKey, (boolean) (Boolean) loValue);
				} else if (loValue instanceof Long) {
					loIntent.putExtra(lsKey, (long) (Long) loValue);
				} else if (loValue instanceof Float) {
					loIntent.putExtra(lsKey, (float) (Float) loValue);
				} else {
					loIntent.putExtra(lsKey, (Serializable) loValue);
				}
			}
		}
		return loIntent;
	}
}
