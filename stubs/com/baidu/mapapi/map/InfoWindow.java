// Stand-in for the Baidu map SDK's InfoWindow: a popup above a point; BaiduMap.performInfoWindowClick taps it.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
	public interface OnInfoWindowClickListener {
		void onInfoWindowClick();
	}

	private final BitmapDescriptor moContent;
	private final LatLng moPosition;
	final OnInfoWindowClickListener moListener;

	public InfoWindow(BitmapDescriptor poContent, LatLng poPosition, int piYOffset, OnInfoWindowClickListener poListener) {
		moContent = poContent;
		moPosition = poPosition;
		moListener = poListener;
	}

	public BitmapDescriptor getContent() {
		return moContent;
	}

	public LatLng getPosition() {
		return moPosition;
	}
}
