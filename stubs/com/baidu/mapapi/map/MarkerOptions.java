// Stand-in for the Baidu map SDK's MarkerOptions.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
	private LatLng moPosition;

	public MarkerOptions position(LatLng poPosition) {
		moPosition = poPosition;
		return this;
	}

	/** nothing is drawn here */
	public MarkerOptions icon(BitmapDescriptor poIcon) {
		return this;
	}

	/** drawing order; nothing is drawn here */
	public MarkerOptions zIndex(int piZIndex) {
		return this;
	}

	@Override
	Overlay create() {
		return new Marker(moPosition);
	}
}
