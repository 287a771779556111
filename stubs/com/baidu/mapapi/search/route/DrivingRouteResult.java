// Stand-in for the Baidu route search's DrivingRouteResult: one route line, the straight one between the two ends.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteResult extends SearchResult {
	private final List<DrivingRouteLine> moLines = new ArrayList<>();

	DrivingRouteResult(PlanNode poFrom, PlanNode poTo) {
		moLines.add(new DrivingRouteLine(poFrom.moLocation, poTo.moLocation));
	}

	public List<DrivingRouteLine> getRouteLines() {
		return moLines;
	}
}
