/*
 * Wraps the system WifiManager taken from the application context. It switches Wi-Fi on when it is
 * off, reports its state, scans, and builds and joins a network configuration. getWifiList returns
 * null until startScan has run, and afterwards it returns the list saved by the last scan call.
 */
package com.sytadex.epark.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * Wi-Fi 管理: open, scan, and join a network by SSID and password
 */
public class WifiAdmin {
	private WifiManager moWifiManager;
	private List<ScanResult> mlWifiList;

	public WifiAdmin(Context poContext) {
		moWifiManager = (WifiManager) poContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	}

	/** 打开wifi */
	public void openWifi(Context poContext) {
		if (!moWifiManager.isWifiEnabled()) {
			moWifiManager.setWifiEnabled(true);
		}
	}

	/** WifiManager.WIFI_STATE_* */
	public int checkState(Context poContext) {
		return moWifiManager.getWifiState();
	}

	/** 扫描; getWifiList then holds the latest results the system has */
	public void startScan(Context poContext) {
		moWifiManager.startScan();
		// startScan only requests a scan, which completes later; getScanResults returns what the
		// system already holds at this moment.
		mlWifiList = moWifiManager.getScanResults();
	}

	public List<ScanResult> getWifiList() {
		return mlWifiList;
	}

	/** piType 1: open, 2: WEP, 3: WPA/WPA2 */
	public WifiConfiguration CreateWifiInfo(String psSSID, String psPassword, int piType) {
		WifiConfiguration loConfig = new WifiConfiguration();
		// WifiConfiguration takes ASCII SSIDs and keys inside double quotes, so SSID Park is
		// stored with the quote characters around it.
		loConfig.SSID = "\"" + psSSID + "\"";
		if (piType == 1) {
			loConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
		} else if (piType == 2) {
			loConfig.wepKeys[0] = "\"" + psPassword + "\"";
			loConfig.wepTxKeyIndex = 0;
			loConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			loConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
		} else {
			loConfig.preSharedKey = "\"" + psPassword + "\"";
			loConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
		}
		return loConfig;
	}

	/** 连接 */
	public void addNetwork(WifiConfiguration poConfig) {
		int liNetId = moWifiManager.addNetwork(poConfig);
		// Passing true disables the other configured networks, so the device tries this one.
		moWifiManager.enableNetwork(liNetId, true);
	}
}
