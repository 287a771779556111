// Stand-in for the Baidu map SDK's Polyline: a line through points (the route overlays draw one).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class Polyline extends Overlay {
	private final List<LatLng> moPoints;

	Polyline(List<LatLng> poPoints) {
		moPoints = poPoints;
	}

	public List<LatLng> getPoints() {
		return moPoints;
	}
}
