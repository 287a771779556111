// Replaces the absent com.lisper framework (own code written from the app's callers): screen size and network state.
package com.lisper.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class LPAppUtil {

	public static int getDeviceWidth(Context poContext) {
		return poContext.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getDeviceHeight(Context poContext) {
		return poContext.getResources().getDisplayMetrics().heightPixels;
	}

	/** 0 no network, 1 Wi-Fi, 2 other network */
	public static int getNetWorkStatus(Context poContext) {
		ConnectivityManager loManager = (ConnectivityManager) poContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo loInfo = loManager.getActiveNetworkInfo();
		if (loInfo == null || !loInfo.isConnected()) {
			return 0;
		}
		return loInfo.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
	}
}
