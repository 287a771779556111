// Stand-in for the Baidu route search's DrivingRouteLine (a straight line, see RouteLine).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class DrivingRouteLine extends RouteLine {
	DrivingRouteLine(LatLng poStarting, LatLng poTerminal) {
		super(poStarting, poTerminal);
	}
}
