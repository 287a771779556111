// Stand-in for the Baidu route search's route line: the stand-in route is the straight line between its two ends.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class RouteLine {
	private final LatLng moStarting, moTerminal;

	RouteLine(LatLng poStarting, LatLng poTerminal) {
		moStarting = poStarting;
		moTerminal = poTerminal;
	}

	public LatLng getStarting() {
		return moStarting;
	}

	public LatLng getTerminal() {
		return moTerminal;
	}
}
