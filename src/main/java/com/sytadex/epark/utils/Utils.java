/*
 * Static helpers: whole-string character class checks, the app's version name and code, and a
 * yyyy-MM-dd date comparison. It also formats numbers, shares text through a send chooser,
 * registers receivers limited to the app, and trims newly typed text to a UTF-8 byte limit.
 */
package com.sytadex.epark.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;

import com.sytadex.epark.R;
import com.sytadex.epark.application.EApplication;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 工具类
 */
public class Utils {

	/** 整串都是数字 */
	public static boolean isNumeric(String psStr) {
		// matches tests the whole string and + needs at least one character, so an empty string
		// gives false here and in the two checks below.
		return psStr.matches("[0-9]+");
	}

	/** 整串都是字母 */
	public static boolean isLetter(String psStr) {
		// Only ASCII letters qualify, so accented or Chinese letters give false.
		return psStr.matches("[a-zA-Z]+");
	}

	/** 整串都是符号(既非数字也非字母) */
	public static boolean isSymbol(String psStr) {
		// Any character outside ASCII letters and digits counts, so spaces and Chinese characters
		// make a symbol string.
		return psStr.matches("[^a-zA-Z0-9]+");
	}

	/** 版本名 */
	public static String getAppVersion() {
		return getPackageInfo().versionName;
	}

	/** 版本号 */
	public static int getAppVersionCode() {
		return getPackageInfo().versionCode;
	}

	/** the app's own package, which is always installed */
	private static PackageInfo getPackageInfo() {
		Context loContext = EApplication.getInstance();
		try {
			return loContext.getPackageManager().getPackageInfo(loContext.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** 开始日期是否晚于结束日期, both yyyy-MM-dd */
	public static boolean compareDate(String psStart, String psEnd) {
		SimpleDateFormat loFormat = new SimpleDateFormat("yyyy-MM-dd");
		try {
			// True only when the start date is strictly later; equal dates give false, and a
			// string that does not parse is logged and also gives false.
			return loFormat.parse(psStart).after(loFormat.parse(psEnd));
		} catch (ParseException e) {
			e.printStackTrace();
			return false;
		}
	}

	/** 2.345 -> "2.345", 2.0 -> "2": at most three decimals (metres of a km) */
	public static String doubleChangeString(double pdValue) {
		return new DecimalFormat("0.###").format(pdValue);
	}

	/** 分享 the app's own line through the system's send chooser (every caller passes psText null) */
	public static void showShare(Context poContext, String psText) {
		Intent loIntent = new Intent(Intent.ACTION_SEND);
		loIntent.setType("text/plain");
		loIntent.putExtra(Intent.EXTRA_TEXT, "我在用" + poContext.getString(R.string.app_name) + "停车");
		// createChooser shows the picker, titled with the app name, each time instead of going
		// straight to a default app.
		poContext.startActivity(Intent.createChooser(loIntent, poContext.getString(R.string.app_name)));
	}

	/**
	 * 注册只收本应用广播的接收器: not exported from Android 13, and below that open only to holders of
	 * the signature permission that AndroidManifest.xml declares
	 */
	public static void registerInnerReceiver(Context poContext, BroadcastReceiver poReceiver, IntentFilter poFilter) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			poContext.registerReceiver(poReceiver, poFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			// A null scheduler runs onReceive on the main thread.
			poContext.registerReceiver(poReceiver, poFilter, poContext.getPackageName() + ".permission.INNER_BROADCAST", null);
		}
	}

	/** 文本超过piMaxBytes字节(UTF-8)时，删除本次新输入(从piStart起piCount个字符)中超出的部分 */
	public static void cutNewInput(Editable psText, int piStart, int piCount, int piMaxBytes) {
		// Example with piMaxBytes 7: "ab" plus new input "中文" at piStart 2, piCount 2 is 8 bytes,
		// excess 1. The loop steps back one code point from 4 to 3 and subtracts the 3 bytes of 文,
		// and delete(3, 4) leaves "ab中" at 5 bytes.
		int liExcess = psText.toString().getBytes(StandardCharsets.UTF_8).length - piMaxBytes;
		int liEnd = Math.min(piStart + piCount, psText.length());
		int liCut = liEnd;
		while (liExcess > 0 && liCut > piStart) {
			// Stepping by code points keeps surrogate pairs whole, and the max keeps cuts inside
			// the new input, so earlier text is never removed even if some excess remains.
			int liPrev = Math.max(piStart, Character.offsetByCodePoints(psText, liCut, -1));
			liExcess -= psText.subSequence(liPrev, liCut).toString().getBytes(StandardCharsets.UTF_8).length;
			liCut = liPrev;
		}
		if (liCut < liEnd) {
			psText.delete(liCut, liEnd);
		}
	}
}
