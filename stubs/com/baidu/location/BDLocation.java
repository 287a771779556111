// Stand-in for the Baidu location SDK's BDLocation: one position fix (bd09ll), built by LocationClient.
package com.baidu.location;

public class BDLocation {
	private final double mdLat, mdLng;
	private final String msAddr;

	BDLocation(double pdLat, double pdLng, String psAddr) {
		mdLat = pdLat;
		mdLng = pdLng;
		msAddr = psAddr;
	}

	public double getLatitude() {
		return mdLat;
	}

	public double getLongitude() {
		return mdLng;
	}

	public String getAddrStr() {
		return msAddr;
	}

	/** 61, a GPS fix: callers drop 167 (no fix) only */
	public int getLocType() {
		return 61;
	}

	/** accuracy in metres */
	public float getRadius() {
		return 10f;
	}
}
