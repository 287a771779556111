// Stand-in for the Baidu map SDK's MapStatusUpdateFactory.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdateFactory {
	public static MapStatusUpdate newLatLng(LatLng poTarget) {
		return new MapStatusUpdate(poTarget, Float.NaN);
	}

	/** centres on the box; the zoom stays */
	public static MapStatusUpdate newLatLngBounds(LatLngBounds poBounds) {
		return new MapStatusUpdate(poBounds.getCenter(), Float.NaN);
	}

	public static MapStatusUpdate newMapStatus(MapStatus poStatus) {
		return new MapStatusUpdate(poStatus.target, poStatus.zoom);
	}
}
