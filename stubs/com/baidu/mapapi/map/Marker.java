// Stand-in for the Baidu map SDK's Marker: a point, with the caller's extra Bundle (the icon is not drawn).
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
	private final LatLng moPosition;
	private Bundle moExtraInfo;

	Marker(LatLng poPosition) {
		moPosition = poPosition;
	}

	public LatLng getPosition() {
		return moPosition;
	}

	public Bundle getExtraInfo() {
		return moExtraInfo;
	}

	public void setExtraInfo(Bundle poExtraInfo) {
		moExtraInfo = poExtraInfo;
	}
}
