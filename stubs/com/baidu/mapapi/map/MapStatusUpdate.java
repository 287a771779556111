// Stand-in for the Baidu map SDK's MapStatusUpdate: a change of the map's centre and/or zoom.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
	private final LatLng moTarget;
	private final float mfZoom;

	MapStatusUpdate(LatLng poTarget, float pfZoom) {
		moTarget = poTarget;
		mfZoom = pfZoom;
	}

	MapStatus applyTo(MapStatus poStatus) {
		return new MapStatus(moTarget != null ? moTarget : poStatus.target, Float.isNaN(mfZoom) ? poStatus.zoom : mfZoom);
	}
}
