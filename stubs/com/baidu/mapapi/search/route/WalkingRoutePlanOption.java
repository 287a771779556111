// Stand-in for the Baidu route search's WalkingRoutePlanOption.
package com.baidu.mapapi.search.route;

public class WalkingRoutePlanOption {
	PlanNode moFrom, moTo;

	public WalkingRoutePlanOption from(PlanNode poFrom) {
		moFrom = poFrom;
		return this;
	}

	public WalkingRoutePlanOption to(PlanNode poTo) {
		moTo = poTo;
		return this;
	}
}
