// Small in-process replacement for the absent Hyphenate chat SDK: time text of the conversation list.
package com.hyphenate.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
	/** "HH:mm" today, "MM-dd HH:mm" this year, else "yyyy-MM-dd HH:mm". */
	public static String getTimestampString(Date poDate) {
		Calendar loNow = Calendar.getInstance();
		Calendar loThen = Calendar.getInstance();
		loThen.setTime(poDate);
		String lsPattern = "yyyy-MM-dd HH:mm";
		if (loNow.get(Calendar.YEAR) == loThen.get(Calendar.YEAR)) {
			lsPattern = loNow.get(Calendar.DAY_OF_YEAR) == loThen.get(Calendar.DAY_OF_YEAR) ? "HH:mm" : "MM-dd HH:mm";
		}
		return new SimpleDateFormat(lsPattern, Locale.getDefault()).format(poDate);
	}
}
