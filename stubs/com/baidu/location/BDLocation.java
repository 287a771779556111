// Stand-in for the Baidu location SDK's BDLocation: one position fix (bd09ll), built by LocationClient.
package com.baidu.location;

public class BDLocation {
	/** locType of a good fix; callers drop 167 (no fix) only */
	public static final int TypeGpsLocation = 61;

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

	public int getLocType() {
		return TypeGpsLocation;
	}

	/** accuracy in metres */
	public float getRadius() {
		return 10f;
	}
}
