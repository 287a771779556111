/*
 * Holds one route line and draws it on a Baidu map as a straight polyline from its start to its
 * end, with a marker at each point. zoomToSpan moves the camera to fit those two points.
 * setRouteLine, reached through each subclass's typed setData, must come first, since both drawing
 * methods do nothing while no line is stored. Marker icons come from overridable methods that
 * default to solid coloured squares.
 */
package com.sytadex.epark.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.RouteLine;

import java.util.Arrays;

/**
 * 在地图上画一条路线：路线、起点和终点标记（DrivingRouteOverlay / WalkingRouteOverlay 共用）
 */
public abstract class RouteOverlay implements BaiduMap.OnMarkerClickListener {

	protected BaiduMap moBaiduMap;
	private RouteLine moRouteLine;

	public RouteOverlay(BaiduMap poBaiduMap) {
		moBaiduMap = poBaiduMap;
	}

	protected void setRouteLine(RouteLine poRouteLine) {
		moRouteLine = poRouteLine;
	}

	/** 起点图标，可覆盖 */
	public BitmapDescriptor getStartMarker() {
		return dot(Color.rgb(0x2E, 0xA0, 0x43));
	}

	/** 终点图标，可覆盖 */
	public BitmapDescriptor getTerminalMarker() {
		return dot(Color.rgb(0xD9, 0x3B, 0x30));
	}

	public void addToMap() {
		if (moRouteLine == null)
			return;
		// Only the start and terminal points are joined, so the drawn line is straight; each call
		// adds another line and marker pair to the map.
		moBaiduMap.addOverlay(new PolylineOptions().points(Arrays.asList(moRouteLine.getStarting(), moRouteLine.getTerminal())));
		// zIndex 10 raises the markers above overlays left at a lower z-index.
		moBaiduMap.addOverlay(new MarkerOptions().position(moRouteLine.getStarting()).icon(getStartMarker()).zIndex(10));
		moBaiduMap.addOverlay(new MarkerOptions().position(moRouteLine.getTerminal()).icon(getTerminalMarker()).zIndex(10));
	}

	/** 地图移到整条路线 */
	public void zoomToSpan() {
		if (moRouteLine == null)
			return;
		LatLngBounds loBounds = new LatLngBounds.Builder().include(moRouteLine.getStarting())
				.include(moRouteLine.getTerminal()).build();
		moBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(loBounds));
	}

	@Override
	public boolean onMarkerClick(Marker poMarker) {
		return false;
	}

	private static BitmapDescriptor dot(int piColor) {
		// A 24 by 24 pixel bitmap filled entirely with the colour, made anew on each call.
		Bitmap loBitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
		loBitmap.eraseColor(piColor);
		return BitmapDescriptorFactory.fromBitmap(loBitmap);
	}
}
