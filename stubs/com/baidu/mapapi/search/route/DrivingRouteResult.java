// Stand-in for the Baidu route search's DrivingRouteResult: one route line, or RESULT_NOT_FOUND without an end.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteResult extends SearchResult {
	private final List<DrivingRouteLine> moLines = new ArrayList<>();

	DrivingRouteResult(PlanNode poFrom, PlanNode poTo) {
		if (poFrom == null || poTo == null)
			error = ERRORNO.RESULT_NOT_FOUND;
		else
			moLines.add(new DrivingRouteLine(poFrom.moLocation, poTo.moLocation));
	}

	public List<DrivingRouteLine> getRouteLines() {
		return moLines;
	}
}
