// Replaces the absent com.lisper framework (own code written from the app's callers): reads reply JSON (org.json) into Strings and maps.
package com.lisper.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Map and list values are Strings: numbers as written (2, not 2.0), null as "null", nested
 * arrays and objects as their JSON text, so callers can parse them again.
 */
public class LPJsonUtil {

	/** Missing key: "". */
	public static String getString(JSONObject poJson, String psKey) {
		return poJson.optString(psKey);
	}

	public static String getString(JSONObject poJson, String psKey, String psDefault) {
		return poJson.optString(psKey, psDefault);
	}

	public static int getInt(JSONObject poJson, String psKey) {
		return poJson.optInt(psKey);
	}

	public static int getInt(JSONObject poJson, String psKey, int piDefault) {
		return poJson.optInt(psKey, piDefault);
	}

	public static double getDouble(JSONObject poJson, String psKey) {
		return poJson.optDouble(psKey, 0);
	}

	public static double getDouble(JSONObject poJson, String psKey, double pdDefault) {
		return poJson.optDouble(psKey, pdDefault);
	}

	public static boolean getBoolean(JSONObject poJson, String psKey) {
		return poJson.optBoolean(psKey);
	}

	/** JSON array text -> rows (objects become HashMaps); text that is no array gives an empty list. */
	@SuppressWarnings("unchecked")
	public static <T> ArrayList<T> changeGsonToListMap(String psJson) {
		ArrayList<Object> llList = new ArrayList<Object>();
		try {
			JSONArray loArray = new JSONArray(psJson);
			for (int i = 0; i < loArray.length(); i++) {
				Object loItem = loArray.get(i);
				llList.add(loItem instanceof JSONObject ? toMap((JSONObject) loItem) : String.valueOf(loItem));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return (ArrayList<T>) llList;
	}

	/** JSON object text -> HashMap; text that is no object gives an empty map. */
	public static HashMap<String, Object> changeGsonToMap(String psJson) {
		try {
			return toMap(new JSONObject(psJson));
		} catch (JSONException e) {
			e.printStackTrace();
			return new HashMap<String, Object>();
		}
	}

	private static HashMap<String, Object> toMap(JSONObject poJson) throws JSONException {
		HashMap<String, Object> lmMap = new HashMap<String, Object>();
		Iterator<String> loKeys = poJson.keys();
		while (loKeys.hasNext()) {
			String lsKey = loKeys.next();
			lmMap.put(lsKey, String.valueOf(poJson.get(lsKey)));
		}
		return lmMap;
	}
}
