// Stand-in for the Baidu map SDK's PolylineOptions: a line through points (the route overlays draw one), not drawn here.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class PolylineOptions extends OverlayOptions {
	public PolylineOptions points(List<LatLng> poPoints) {
		return this;
	}

	@Override
	Overlay create() {
		return new Overlay() {
		};
	}
}
