// Stand-in for the Baidu search SDK's PoiDetailSearchOption.
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchOption {
	String msUid;

	public PoiDetailSearchOption poiUid(String psUid) {
		msUid = psUid;
		return this;
	}
}
