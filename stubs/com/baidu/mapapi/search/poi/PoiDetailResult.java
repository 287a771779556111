// Stand-in for the Baidu search SDK's PoiDetailResult: the details page address of one place.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
	private final String msDetailUrl;

	PoiDetailResult(String psDetailUrl) {
		msDetailUrl = psDetailUrl;
		if (psDetailUrl == null)
			error = ERRORNO.RESULT_NOT_FOUND;
	}

	public String getDetailUrl() {
		return msDetailUrl;
	}
}
