// Stand-in for the Baidu map SDK's Projection: map point <-> screen pixel for the current map status
// (flat: 256 * 2^zoom pixels per 360 degrees, the centre of the view at the map's target).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
	private final LatLng moCentre;
	private final double mdScale;
	private final int miWidth, miHeight;

	Projection(MapStatus poStatus, int piWidth, int piHeight) {
		moCentre = poStatus.target;
		mdScale = 256 * Math.pow(2, poStatus.zoom) / 360;
		miWidth = piWidth;
		miHeight = piHeight;
	}

	public Point toScreenLocation(LatLng poPoint) {
		return new Point((int) Math.round(miWidth / 2.0 + (poPoint.longitude - moCentre.longitude) * mdScale),
				(int) Math.round(miHeight / 2.0 - (poPoint.latitude - moCentre.latitude) * mdScale));
	}

	public LatLng fromScreenLocation(Point poPoint) {
		return new LatLng(moCentre.latitude - (poPoint.y - miHeight / 2.0) / mdScale,
				moCentre.longitude + (poPoint.x - miWidth / 2.0) / mdScale);
	}
}
