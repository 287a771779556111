// Stand-in for the Baidu route search's DrivingRoutePlanOption.
package com.baidu.mapapi.search.route;

public class DrivingRoutePlanOption {
	PlanNode moFrom, moTo;

	public DrivingRoutePlanOption from(PlanNode poFrom) {
		moFrom = poFrom;
		return this;
	}

	public DrivingRoutePlanOption to(PlanNode poTo) {
		moTo = poTo;
		return this;
	}
}
