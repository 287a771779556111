// Stand-in for the Baidu search SDK's PoiNearbySearchOption.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiNearbySearchOption {
	String msKeyword;
	LatLng moLocation;
	int miRadius, miPageNum, miPageCapacity;

	public PoiNearbySearchOption keyword(String psKeyword) {
		msKeyword = psKeyword;
		return this;
	}

	public PoiNearbySearchOption location(LatLng poLocation) {
		moLocation = poLocation;
		return this;
	}

	public PoiNearbySearchOption radius(int piMetres) {
		miRadius = piMetres;
		return this;
	}

	public PoiNearbySearchOption pageNum(int piPageNum) {
		miPageNum = piPageNum;
		return this;
	}

	public PoiNearbySearchOption pageCapacity(int piPageCapacity) {
		miPageCapacity = piPageCapacity;
		return this;
	}

	/**
	 * Ignored here, searches sort nearest first; Baidu's option keeps the given sort.
	 */
	public PoiNearbySearchOption sortType(PoiSortType poSortType) {
		return this;
	}
}
