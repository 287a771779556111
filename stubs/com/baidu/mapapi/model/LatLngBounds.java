// Stand-in for the Baidu map SDK's LatLngBounds: the box around some points, kept as its centre.
package com.baidu.mapapi.model;

public class LatLngBounds {
	private final LatLng moCenter;

	LatLngBounds(LatLng poCenter) {
		moCenter = poCenter;
	}

	public LatLng getCenter() {
		return moCenter;
	}

	public static class Builder {
		private double mdNorth = -90, mdSouth = 90, mdEast = -180, mdWest = 180;

		public Builder include(LatLng poPoint) {
			mdNorth = Math.max(mdNorth, poPoint.latitude);
			mdSouth = Math.min(mdSouth, poPoint.latitude);
			mdEast = Math.max(mdEast, poPoint.longitude);
			mdWest = Math.min(mdWest, poPoint.longitude);
			return this;
		}

		public LatLngBounds build() {
			return new LatLngBounds(new LatLng((mdNorth + mdSouth) / 2, (mdEast + mdWest) / 2));
		}
	}
}
