// Stand-in for the Baidu map SDK's LatLngBounds: the box around some points.
package com.baidu.mapapi.model;

public class LatLngBounds {
	public final LatLng northeast;
	public final LatLng southwest;

	LatLngBounds(LatLng poNortheast, LatLng poSouthwest) {
		northeast = poNortheast;
		southwest = poSouthwest;
	}

	public LatLng getCenter() {
		return new LatLng((northeast.latitude + southwest.latitude) / 2, (northeast.longitude + southwest.longitude) / 2);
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
			return new LatLngBounds(new LatLng(mdNorth, mdEast), new LatLng(mdSouth, mdWest));
		}
	}
}
