// Stand-in for the Baidu route search's WalkingRouteResult: one route line, the straight one between the two ends.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class WalkingRouteResult extends SearchResult {
	private final List<WalkingRouteLine> moLines = new ArrayList<>();

	WalkingRouteResult(PlanNode poFrom, PlanNode poTo) {
		moLines.add(new WalkingRouteLine(poFrom.moLocation, poTo.moLocation));
	}

	public List<WalkingRouteLine> getRouteLines() {
		return moLines;
	}
}
