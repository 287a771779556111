// Stand-in for the Baidu place search: looks in the data file pois.json beside this class (class path); a place
// matches when its name holds the keyword and it lies within the radius. Answers are posted on the main looper.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
	private final Handler moHandler = new Handler(Looper.getMainLooper());
	private OnGetPoiSearchResultListener moListener;

	public static PoiSearch newInstance() {
		return new PoiSearch();
	}

	public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener poListener) {
		moListener = poListener;
	}

	/**
	 * This stub searches the bundled file and always returns true, while Baidu's SDK queries its
	 * online service.
	 */
	public boolean searchNearby(PoiNearbySearchOption poOption) {
		List<PoiInfo> llFound = new ArrayList<>();
		for (JSONObject loPlace : places()) {
			PoiInfo loInfo = new PoiInfo();
			loInfo.name = loPlace.optString("name");
			loInfo.address = loPlace.optString("address");
			loInfo.uid = loPlace.optString("uid");
			loInfo.location = new LatLng(loPlace.optDouble("lat"), loPlace.optDouble("lng"));
			if (loInfo.name.contains(poOption.msKeyword)
					&& DistanceUtil.getDistance(poOption.moLocation, loInfo.location) <= poOption.miRadius)
				llFound.add(loInfo);
		}
		llFound.sort(Comparator.comparingDouble(poInfo -> DistanceUtil.getDistance(poOption.moLocation, poInfo.location)));
		int liFrom = Math.min(llFound.size(), poOption.miPageNum * poOption.miPageCapacity);
		PoiResult loResult = new PoiResult(new ArrayList<>(
				llFound.subList(liFrom, Math.min(llFound.size(), liFrom + poOption.miPageCapacity))));
		moHandler.post(() -> {
			if (moListener != null)
				moListener.onGetPoiResult(loResult);
		});
		return true;
	}

	/**
	 * A uid not found in the file gives RESULT_NOT_FOUND, with no online lookup.
	 */
	public boolean searchPoiDetail(PoiDetailSearchOption poOption) {
		String lsUrl = null;
		for (JSONObject loPlace : places())
			if (loPlace.optString("uid").equals(poOption.msUid))
				lsUrl = loPlace.optString("detail_url");
		PoiDetailResult loResult = new PoiDetailResult(lsUrl);
		moHandler.post(() -> {
			if (moListener != null)
				moListener.onGetPoiDetailResult(loResult);
		});
		return true;
	}

	public void destroy() {
		moListener = null;
		moHandler.removeCallbacksAndMessages(null);
	}

	private static List<JSONObject> places() {
		List<JSONObject> llPlaces = new ArrayList<>();
		try (InputStream loIn = PoiSearch.class.getResourceAsStream("pois.json")) {
			JSONArray laPlaces = new JSONObject(new String(loIn.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("places");
			for (int i = 0; i < laPlaces.length(); i++)
				llPlaces.add(laPlaces.getJSONObject(i));
		} catch (Exception e) {
			throw new IllegalStateException("pois.json", e);
		}
		return llPlaces;
	}
}
