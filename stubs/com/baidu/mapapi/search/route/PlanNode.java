// Stand-in for the Baidu route search's PlanNode: an end of a route.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class PlanNode {
	final LatLng moLocation;

	private PlanNode(LatLng poLocation) {
		moLocation = poLocation;
	}

	public static PlanNode withLocation(LatLng poLocation) {
		return new PlanNode(poLocation);
	}
}
