// Stand-in for the Baidu map SDK's InfoWindow: a popup above a point; BaiduMap.performInfoWindowClick taps it.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
	public interface OnInfoWindowClickListener {
		void onInfoWindowClick();
	}

	private final BitmapDescriptor moContent;
	final OnInfoWindowClickListener moListener;

	/** position and offset: nothing is drawn */
	public InfoWindow(BitmapDescriptor poContent, LatLng poPosition, int piYOffset, OnInfoWindowClickListener poListener) {
		moContent = poContent;
		moListener = poListener;
	}

	public BitmapDescriptor getContent() {
		return moContent;
	}
}
