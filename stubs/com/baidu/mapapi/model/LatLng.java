// Stand-in for the Baidu map SDK's LatLng: a point (latitude, longitude), bd09ll.
package com.baidu.mapapi.model;

import java.io.Serializable;

public class LatLng implements Serializable {
	public final double latitude;
	public final double longitude;

	public LatLng(double pdLat, double pdLng) {
		latitude = pdLat;
		longitude = pdLng;
	}

	@Override
	public String toString() {
		return latitude + "," + longitude;
	}
}
