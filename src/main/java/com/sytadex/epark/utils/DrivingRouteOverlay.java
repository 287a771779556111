/*
 * Binds a driving route to RouteOverlay; setData only stores the line, and addToMap or zoomToSpan
 * must follow to show it.
 */
package com.sytadex.epark.utils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.route.DrivingRouteLine;

/**
 * 驾车路线图层
 */
public class DrivingRouteOverlay extends RouteOverlay {

	public DrivingRouteOverlay(BaiduMap poBaiduMap) {
		super(poBaiduMap);
	}

	public void setData(DrivingRouteLine poRouteLine) {
		setRouteLine(poRouteLine);
	}
}
