// Stand-in for the Baidu search SDK's PoiResult: the places of one nearby search, nearest first.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
	private final List<PoiInfo> moPois;

	PoiResult(List<PoiInfo> poPois) {
		moPois = poPois;
		if (poPois.isEmpty())
			error = ERRORNO.RESULT_NOT_FOUND;
	}

	public List<PoiInfo> getAllPoi() {
		return moPois;
	}
}
