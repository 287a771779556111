/*
 * Measures and empties the app's internal cache directory and, when external storage is available,
 * its external cache directory, walking each tree recursively; the size is formatted with a unit.
 */
package com.sytadex.epark.utils;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 缓存清理: the app's cache dir and its external cache dir
 */
public class DataCleanManager {

	/** 缓存大小, e.g. "1.5MB" */
	public static String getTotalCacheSize(Context poContext) {
		long llSize = getFolderSize(poContext.getCacheDir());
		File loExternal = poContext.getExternalCacheDir();// null while external storage is missing
		if (loExternal != null) {
			llSize += getFolderSize(loExternal);
		}
		String[] lsUnits = {"B", "KB", "MB", "GB"};
		double ldSize = llSize;
		int i = 0;
		// Divides by 1024 per step up to GB: 1572864 bytes becomes 1536 KB and then 1.5 MB, and
		// anything past 1024 GB stays in GB.
		while (ldSize >= 1024 && i < lsUnits.length - 1) {
			ldSize /= 1024;
			i++;
		}
		return new DecimalFormat("0.##").format(ldSize) + lsUnits[i];
	}

	/** 清除缓存: empties both folders, keeping the folders themselves */
	public static void clearAllCache(Context poContext) {
		deleteContent(poContext.getCacheDir());
		File loExternal = poContext.getExternalCacheDir();
		if (loExternal != null) {
			deleteContent(loExternal);
		}
	}

	private static long getFolderSize(File poFile) {
		File[] loFiles = poFile.listFiles();
		if (loFiles == null) {
			// listFiles returns null for a plain file, so its own length is its size.
			return poFile.length();
		}
		long llSize = 0;
		for (File loFile : loFiles) {
			llSize += getFolderSize(loFile);
		}
		return llSize;
	}

	private static void deleteContent(File poDir) {
		File[] loFiles = poDir.listFiles();
		if (loFiles != null) {
			for (File loFile : loFiles) {
				// Emptying a subdirectory first lets its delete succeed, since File.delete removes
				// only empty directories.
				deleteContent(loFile);
				loFile.delete();
			}
		}
	}
}
