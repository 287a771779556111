// Stand-in for the Baidu map SDK's DistanceUtil: great-circle (haversine) distance.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class DistanceUtil {
	private static final double EARTH_RADIUS = 6371008.8; // metres, mean radius

	/** distance in metres between two points */
	public static double getDistance(LatLng poA, LatLng poB) {
		double ldLat1 = Math.toRadians(poA.latitude), ldLat2 = Math.toRadians(poB.latitude);
		double ldSinLat = Math.sin((ldLat2 - ldLat1) / 2);
		double ldSinLng = Math.sin(Math.toRadians(poB.longitude - poA.longitude) / 2);
		double ldH = ldSinLat * ldSinLat + Math.cos(ldLat1) * Math.cos(ldLat2) * ldSinLng * ldSinLng;
		return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(ldH)));
	}
}
