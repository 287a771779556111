// Stand-in for the Baidu map SDK's MapStatus: the map's centre and zoom level.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
	public final LatLng target;
	public final float zoom;

	MapStatus(LatLng poTarget, float pfZoom) {
		target = poTarget;
		zoom = pfZoom;
	}

	/** what is not set stays as the map has it */
	public static class Builder {
		private LatLng moTarget;
		private float mfZoom = Float.NaN;

		public Builder target(LatLng poTarget) {
			moTarget = poTarget;
			return this;
		}

		public Builder zoom(float pfZoom) {
			mfZoom = pfZoom;
			return this;
		}

		public MapStatus build() {
			return new MapStatus(moTarget, mfZoom);
		}
	}
}
