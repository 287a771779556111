// Stand-in for the Baidu map SDK's PolylineOptions.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions extends OverlayOptions {
	private List<LatLng> moPoints = new ArrayList<>();

	public PolylineOptions points(List<LatLng> poPoints) {
		moPoints = new ArrayList<>(poPoints);
		return this;
	}

	@Override
	Overlay create() {
		return new Polyline(moPoints);
	}
}
