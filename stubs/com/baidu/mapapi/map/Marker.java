// Stand-in for the Baidu map SDK's Marker: an icon at a point, with the caller's extra Bundle.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
	private final LatLng moPosition;
	private final BitmapDescriptor moIcon;
	private Bundle moExtraInfo;

	Marker(LatLng poPosition, BitmapDescriptor poIcon) {
		moPosition = poPosition;
		moIcon = poIcon;
	}

	public LatLng getPosition() {
		return moPosition;
	}

	public BitmapDescriptor getIcon() {
		return moIcon;
	}

	public Bundle getExtraInfo() {
		return moExtraInfo;
	}

	public void setExtraInfo(Bundle poExtraInfo) {
		moExtraInfo = poExtraInfo;
	}
}
