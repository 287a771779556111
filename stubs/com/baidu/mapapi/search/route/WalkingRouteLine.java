// Stand-in for the Baidu route search's WalkingRouteLine (a straight line, see RouteLine).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class WalkingRouteLine extends RouteLine {
	WalkingRouteLine(LatLng poStarting, LatLng poTerminal) {
		super(poStarting, poTerminal);
	}
}
