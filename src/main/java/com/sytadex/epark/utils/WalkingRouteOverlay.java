/*
 * Binds a walking route to RouteOverlay; setData only stores the line, and addToMap or zoomToSpan
 * must follow to show it.
 */
package com.sytadex.epark.utils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.route.WalkingRouteLine;

/**
 * 步行路线图层
 */
public class WalkingRouteOverlay extends RouteOverlay {

	public WalkingRouteOverlay(BaiduMap poBaiduMap) {
		super(poBaiduMap);
	}

	public void setData(WalkingRouteLine poRouteLine) {
		setRouteLine(poRouteLine);
	}
}
